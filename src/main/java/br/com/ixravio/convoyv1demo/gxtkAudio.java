/*
 * Audio device for the game. Samples are loaded into one SoundPool and played on 32 numbered
 * channels, each holding its last stream plus its volume, pan and rate. Music uses a single
 * MediaPlayer that is replaced on each PlayMusic and paused and resumed with the activity.
 */
package br.com.ixravio.convoyv1demo;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.SoundPool;
import java.io.IOException;

/**
 * Samples play through a SoundPool on numbered channels, music through one MediaPlayer; both
 * read asset files.
 */
class gxtkAudio {
    Context context;
    /**
     * 32 streams, one per channel.
     */
    SoundPool pool = new SoundPool.Builder().setMaxStreams(32).build();
    gxtkChannel[] channels = new gxtkChannel[32];
    MediaPlayer music;
    float musicVolume = 1.0f;
    boolean musicSuspended;

    gxtkAudio(Context context) {
        this.context = context;
        for (int i = 0; i < channels.length; i++) {
            channels[i] = new gxtkChannel();
        }
    }

    gxtkSample LoadSample(String path) {
        try (AssetFileDescriptor fd = context.getAssets().openFd(path)) {
            // SoundPool loads asynchronously, so a sample played right after loading may not sound
            // yet; a missing asset gives null.
            return new gxtkSample(pool.load(fd, 1));
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Stops what the channel played, then plays with its volume, pan and rate; flags&1 loops.
     */
    int PlaySample(gxtkSample sample, int channel, int flags) {
        // channel must be 0 to 31.
        gxtkChannel chan = channels[channel];
        if (chan.stream != 0) {
            pool.stop(chan.stream);
        }
        // Pan lowers only the opposite side: pan 0.5 at volume 1 gives left 0.5 and right 1, while
        // pan -0.5 gives left 1 and right 0.5.
        float left = chan.volume * (chan.pan > 0 ? 1 - chan.pan : 1);
        float right = chan.volume * (chan.pan < 0 ? 1 + chan.pan : 1);
        // Loop -1 repeats until stopped; 0 plays once.
        chan.stream = pool.play(sample.sound, left, right, 0, (flags & 1) != 0 ? -1 : 0, chan.rate);
        return 0;
    }

    /**
     * Replaces the current music; flags&1 loops. Returns -1 when the file can't be played.
     */
    int PlayMusic(String path, int flags) {
        StopMusic();
        try (AssetFileDescriptor fd = context.getAssets().openFd(path)) {
            music = new MediaPlayer();
            music.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            music.setLooping((flags & 1) != 0);
            music.setVolume(musicVolume, musicVolume);
            // prepare blocks until the file is ready, then playback starts at once.
            music.prepare();
            music.start();
            return 0;
        } catch (IOException e) {
            StopMusic();
            return -1;
        }
    }

    int StopMusic() {
        if (music != null) {
            music.release();
            music = null;
        }
        // Clearing the flag keeps Resume from starting a released player.
        musicSuspended = false;
        return 0;
    }

    int SetMusicVolume(float volume) {
        musicVolume = volume;
        if (music != null) {
            music.setVolume(volume, volume);
        }
        return 0;
    }

    void Suspend() {
        // Only music that was playing is marked, so Resume does not restart music that had already
        // finished.
        if (music != null && music.isPlaying()) {
            music.pause();
            musicSuspended = true;
        }
    }

    void Resume() {
        if (musicSuspended) {
            music.start();
            musicSuspended = false;
        }
    }
}
