/*
 * Declares an empty class with no members in this package.
 */
package br.com.ixravio.convoyv1demo;

class bb_enemy{
}
