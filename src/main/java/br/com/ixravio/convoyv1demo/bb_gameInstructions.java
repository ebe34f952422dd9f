/*
 * Declares an empty package-private class bb_gameInstructions with no members.
 */
package br.com.ixravio.convoyv1demo;

class bb_gameInstructions{
}
