/*
 * Declares an empty class in this package, with no members at all.
 */
package br.com.ixravio.convoyv1demo;

class bb_libMouse{
}
