package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.Group;

/** The map's panel naming the selected level and its stars. */
public class LevelInfoPanel extends Group {
	private final TextLabel title = new TextLabel("");
	private final Image[] stars = new Image[3];

	public LevelInfoPanel() {
		addActor(new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.map_info)));
		// WorldMapStage puts the panel 50 px left of the screen.
		title.setPosition(60, 26);
		addActor(title);
		for (int i = 0; i < 3; i++) {
			stars[i] = new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.map_star));
			// Stars sit 22 px apart, at x 180, 202 and 224.
			stars[i].setPosition(180 + 22 * i, 10);
			addActor(stars[i]);
		}
	}

	public void setInfo(String title, int stars) {
		this.title.text = title;
		for (int i = 0; i < 3; i++)
			this.stars[i].setVisible(i < stars);
	}
}
