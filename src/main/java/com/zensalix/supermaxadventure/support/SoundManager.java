package com.zensalix.supermaxadventure.support;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SoundManager {
    /**
     * Only one music track is held; playMusic stops and disposes the previous one first.
     */
    public com.badlogic.gdx.b.a_2 currentMusic;
    public HashMap<String, com.badlogic.gdx.b.b_2> soundCache = new HashMap<String, com.badlogic.gdx.b.b_2>();
    private List<String> deferredSounds = new ArrayList<String>();

    private SoundManager() {
        // On this platform sounds are loaded up front by playing at volume 0, so the first real
        // play has no load delay.
        if (com.badlogic.gdx.f_2.a.c() == com.badlogic.gdx.a_2.a_3.a) {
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
        } else if (com.badlogic.gdx.f_2.a.c() == com.badlogic.gdx.a_2.a_3.f) {
            deferredSounds.add("audio/breakblock.wav");
            deferredSounds.add("audio/powerup.mp3");
            deferredSounds.add("audio/stomp.wav");
            deferredSounds.add("audio/pause.mp3");
        }
    }

    public static SoundManager instance = null;

    public final static SoundManager getInstance() {
        if (instance == null) {
            instance = new SoundManager();
        }
        return instance;
    }

    public final com.badlogic.gdx.b.b_2 getSound(String soundName) {
        com.badlogic.gdx.b.b_2 sound = soundCache.get(soundName);
        // Only a successful load is cached, so a missing file is looked up again on every call.
        if (sound == null) {
            com.badlogic.gdx.c.a_2 soundFile = AdManager.getInstance().getFile(soundName);
            sound = soundFile == null ? null : com.badlogic.gdx.f_2.c.a(soundFile);

            if (sound != null)
                soundCache.put(soundName, sound);
        }
        return sound;
    }

    public final com.badlogic.gdx.b.b_2 playSound(String sName, float volume) {
        com.badlogic.gdx.b.b_2 sound = getSound(sName);

        // getSound returns null for a missing file, which plays nothing.
        if (sound != null && GameSettings.getInstance().soundOn && !deferredSounds.contains(sName)) {
            sound.a(sound.a(), volume);
        }
        return sound;
    }

    public final void playMusic(String musicName, boolean looping) {
        stopMusic();
        com.badlogic.gdx.c.a_2 musicFile = AdManager.getInstance().getFile(musicName);
        com.badlogic.gdx.b.a_2 music = (musicFile == null) ? null : com.badlogic.gdx.f_2.c.b(musicFile);

        if (music == null)
            return;
        // The track's stop/loop/play calls run before currentMusic is set; if music is off it is
        // still kept so setMusicPaused can start it later.
        music.d();
        if (looping)
            music.a(looping);
        if (GameSettings.getInstance().musicOn)
            music.a();
        currentMusic = music;
    }

    public final void stopMusic() {
        if (currentMusic != null) {
            currentMusic.c();
            currentMusic.dispose();
            currentMusic = null;
        }
    }

    public final void setMusicPaused(boolean bPaused) {
        boolean musicOn = GameSettings.getInstance().musicOn;

        if (currentMusic == null)
            return;

        // Resumes only when music is enabled; pausing happens whatever the setting.
        if (musicOn && !bPaused) {
            currentMusic.a();
        }

        if (bPaused) {
            currentMusic.b();
        }
    }
}
