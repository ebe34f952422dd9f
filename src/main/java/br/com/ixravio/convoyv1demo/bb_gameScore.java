/*
 * Declares an empty package-private class holding no members.
 */
package br.com.ixravio.convoyv1demo;

class bb_gameScore {
}
