/*
 * Declares an empty package-private class bb_gameOver with no members.
 */
package br.com.ixravio.convoyv1demo;

class bb_gameOver{
}
