/*
 * Lazily created singleton that loads, caches and plays short sounds and holds one streaming music
 * track. Files are resolved through AdManager.getFile, and the sound and music switches in
 * GameSettings are checked at play time. On Android the constructor warms the cache by playing
 * effects at zero volume. On iOS a fixed list of sounds is marked deferred, and playSound never
 * plays those.
 */
package com.zensalix.supermaxadventure.support;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SoundManager {
    public Music currentMusic;
    public HashMap<String, Sound> soundCache = new HashMap<String, Sound>();
    /**
     * Names in this list are still loaded and cached by playSound but skipped for playback.
     */
    private List<String> deferredSounds = new ArrayList<String>();

    private SoundManager() {
        // Each muted play creates and caches its Sound up front; the repeated powerup.mp3 calls
        // just hit the cache.
        if (Gdx.app.getType() == Application.ApplicationType.Android) {
            // preload sounds by playing them muted
            playSound("audio/shot.mp3", 0);
            playSound("audio/breakblock.wav", 0);
            playSound("audio/coin.wav", 0);
            playSound("audio/powerup.mp3", 0);
            playSound("audio/jump.wav", 0);
            playSound("audio/powerup.mp3", 0);
            playSound("audio/powerup.mp3", 0);
            playSound("audio/powerup.mp3", 0);
            playSound("audio/stomp.wav", 0);
            playSound("audio/kick.wav", 0);
            playSound("audio/bump.wav", 0);
            playSound("audio/die.mp3", 0);
            playSound("audio/pause.mp3", 0);
            playSound("audio/failed.wav", 0);
            playSound("audio/win2.wav", 0);
            playSound("audio/u_open_treasure.mp3", 0);
            playSound("audio/wheel_needle.mp3", 0);
        } else if (Gdx.app.getType() == Application.ApplicationType.iOS) {
            deferredSounds.add("audio/breakblock.wav");
            deferredSounds.add("audio/powerup.mp3");
            deferredSounds.add("audio/stomp.wav");
            deferredSounds.add("audio/pause.mp3");
        }
    }

    public static SoundManager instance = null;

    public final static SoundManager getInstance() {
        // The first call runs the constructor, which reads Gdx.app, so the application must
        // already be up.
        if (instance == null) {
            instance = new SoundManager();
        }
        return instance;
    }

    public final Sound getSound(String soundName) {
        Sound sound = soundCache.get(soundName);
        // A missing file is not cached, so each later request retries the lookup.
        if (sound == null) {
            FileHandle soundFile = AdManager.getInstance().getFile(soundName);
            sound = soundFile == null ? null : Gdx.audio.newSound(soundFile);

            if (sound != null)
                soundCache.put(soundName, sound);
        }
        return sound;
    }

    public final Sound playSound(String sName, float volume) {
        Sound sound = getSound(sName);

        // getSound returns null for a missing file, which plays nothing.
        if (sound != null && GameSettings.getInstance().soundOn && !deferredSounds.contains(sName)) {
            // play returns the id of this playback, and setVolume changes only that instance;
            // volume 0 makes it silent.
            sound.setVolume(sound.play(), volume);
        }
        return sound;
    }

    /**
     * Any current track is stopped and disposed first, so at most one track exists. With music
     * off, the new track is still kept as current, so setMusicPaused(false) can start it later
     * once music is on.
     */
    public final void playMusic(String musicName, boolean looping) {
        stopMusic();
        FileHandle musicFile = AdManager.getInstance().getFile(musicName);
        Music music = (musicFile == null) ? null : Gdx.audio.newMusic(musicFile);

        // For a missing file the old track is already gone and currentMusic stays null.
        if (music == null)
            return;
        music.isPlaying();
        if (looping)
            music.setLooping(looping);
        if (GameSettings.getInstance().musicOn)
            music.play();
        currentMusic = music;
    }

    public final void stopMusic() {
        if (currentMusic != null) {
            currentMusic.stop();
            currentMusic.dispose();
            currentMusic = null;
        }
    }

    /**
     * Pausing always pauses, while resuming plays only if the music switch is on.
     */
    public final void setMusicPaused(boolean bPaused) {
        boolean musicOn = GameSettings.getInstance().musicOn;

        if (currentMusic == null)
            return;

        if (musicOn && !bPaused) {
            currentMusic.play();
        }

        if (bPaused) {
            currentMusic.pause();
        }
    }
}
