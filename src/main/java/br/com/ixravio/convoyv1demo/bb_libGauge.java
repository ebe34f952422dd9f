/*
 * Empty class with no members, so it carries no state or behaviour.
 */
package br.com.ixravio.convoyv1demo;

class bb_libGauge {
}
