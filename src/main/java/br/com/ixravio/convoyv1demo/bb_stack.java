/*
 * Declares an empty class with no fields or methods.
 */
package br.com.ixravio.convoyv1demo;

class bb_stack {
}
