/*
 * Shows the two settings as switch images kept in step with GameSettings: the constructor lays out
 * the panel and calls showSwitches once, and each touch flips at most one flag before showSwitches
 * redraws both images from the flags.
 */
package com.zensalix.supermaxadventure.stage;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zensalix.supermaxadventure.actor.hud.ActionButton;
import com.zensalix.supermaxadventure.actor.hud.HudImage;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;
import com.zensalix.supermaxadventure.support.GameSettings;
import com.zensalix.supermaxadventure.support.SoundManager;

/** Sound and music switches over the world map; it takes the input and is disposed when closed. */
public class SettingStage extends StackStage {
	private final HudImage sound, music;
	private final ActionButton close;

	public SettingStage() {
		setAttribute(5);
		NewAssetsManager assets = NewAssetsManager.getInstance();
		addActor(new HudImage(assets.getTextureRegion(TexturePath.settingBg), "bg", 250, 90, 300, 300));
		sound = new HudImage(assets.getTextureRegion(TexturePath.soundOn), "sound", 300, 175, 200, 50);
		music = new HudImage(assets.getTextureRegion(TexturePath.musicOn), "music", 300, 105, 200, 50);
		close = new ActionButton(assets.getTextureRegion(TexturePath.close_small), "close", 510, 350, 1.5f);
		addActor(sound);
		addActor(music);
		addActor(close);
		// The on regions set above only hold until this call shows the stored flags; without it an
		// off setting would first show as on.
		showSwitches();
	}

	private void showSwitches() {
		GameSettings settings = GameSettings.getInstance();
		NewAssetsManager assets = NewAssetsManager.getInstance();
		sound.setRegion(assets.getTextureRegion(settings.soundOn ? TexturePath.soundOn : TexturePath.soundOff));
		music.setRegion(assets.getTextureRegion(settings.musicOn ? TexturePath.musicOn : TexturePath.musicOff));
	}

	/** A switch flips its setting (music also pauses or resumes the playing track); close goes back. */
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		Actor actor = hitScreen(x, y);
		GameSettings settings = GameSettings.getInstance();
		if (actor == sound) {
			settings.soundOn = !settings.soundOn;
		} else if (actor == music) {
			settings.musicOn = !settings.musicOn;
			// Paused is the inverse of the new flag, so turning music off (musicOn false) pauses
			// the track.
			SoundManager.getInstance().setMusicPaused(!settings.musicOn);
		} else if (actor == close) {
			back();
		}
		// Runs on every touch, even one that hits nothing, redrawing both switches from the
		// current flags.
		showSwitches();
		return true;
	}
}
