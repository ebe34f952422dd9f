/*
 * Declares an empty package-private class bb_gamePhase with no members.
 */
package br.com.ixravio.convoyv1demo;

class bb_gamePhase{
}
