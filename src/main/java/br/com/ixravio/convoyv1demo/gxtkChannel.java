/*
 * Holds a channel's stream id, volume, rate and pan settings.
 */
package br.com.ixravio.convoyv1demo;

class gxtkChannel {
    int stream;
    /**
     * Volume and rate start at 1.0 and pan at 0.
     */
    float volume = 1.0F;
    float rate = 1.0F;
    float pan;
}
