/*
 * Declares an empty class; it holds no fields or methods.
 */
package br.com.ixravio.convoyv1demo;

class bb_list{
}
