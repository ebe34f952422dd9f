/*
 * Declares an empty package-private class without fields or methods.
 */
package br.com.ixravio.convoyv1demo;

class bb_gameSplash {

}
