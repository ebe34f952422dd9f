/*
 * Declares an empty class that has no members at all.
 */
package br.com.ixravio.convoyv1demo;

class bb_libVirtualKeyboard{
}
