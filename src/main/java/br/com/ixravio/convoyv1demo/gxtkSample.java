/*
 * Keeps the pool id passed in at construction and nothing else.
 */
package br.com.ixravio.convoyv1demo;

/**
 * A sound loaded into gxtkAudio's SoundPool, known by the pool's sound id.
 */
class gxtkSample {
    int sound;

    gxtkSample(int sound) {
        this.sound = sound;
    }
}
