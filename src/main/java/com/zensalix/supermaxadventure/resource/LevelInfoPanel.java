package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.f.a.b.b_2;
import com.badlogic.gdx.f.a.e_2;

/** The map's panel naming the selected level and its stars. */
public class LevelInfoPanel extends e_2 {
	private final TextLabel title = new TextLabel("");
	private final b_2[] stars = new b_2[3];

	public LevelInfoPanel() {
		addActor(new b_2(NewAssetsManager.getInstance().getTextureRegion(TexturePath.map_info)));
		// WorldMapStage puts the panel 50 px left of the screen.
		title.setPosition(60, 26);
		addActor(title);
		for (int i = 0; i < 3; i++) {
			stars[i] = new b_2(NewAssetsManager.getInstance().getTextureRegion(TexturePath.map_star));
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
