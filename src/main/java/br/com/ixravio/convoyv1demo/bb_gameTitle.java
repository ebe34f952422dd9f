/*
 * Declares an empty package-private class with nothing inside.
 */
package br.com.ixravio.convoyv1demo;

class bb_gameTitle {
}
