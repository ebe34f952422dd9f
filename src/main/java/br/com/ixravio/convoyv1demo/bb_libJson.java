/*
 * Declares an empty class in this package, with no fields, methods or state of its own.
 */
package br.com.ixravio.convoyv1demo;

class bb_libJson{
}
