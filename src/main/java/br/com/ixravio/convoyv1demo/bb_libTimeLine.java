/*
 * Declares an empty package-private class with no fields or methods.
 */
package br.com.ixravio.convoyv1demo;

class bb_libTimeLine{
}
