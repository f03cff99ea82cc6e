package com.zensalix.supermaxadventure.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.zensalix.supermaxadventure.b.MaxController;
import com.zensalix.supermaxadventure.data.ActorData;
import com.zensalix.supermaxadventure.e.Player;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;

/**
 * A fixed brick whose contacts the level's contact listener hands on to it; by default it breaks
 * when the avatar hits it from below.
 */
public class StaticBrick extends GameActor {
	private boolean broken;

	public StaticBrick(ActorData data) {
		super(data);
		// super has already set owner, so this static box's fixture carries the brick and register
		// makes it box.
		WorldUtils.createStatic(data.bounds.x, data.bounds.y, data.bounds.width, data.bounds.height, false);
	}

	public void preSolve(Contact contact, Fixture fixtureA, Fixture fixtureB) {
	}

	/** fixtureA is its own; it breaks if the avatar's centre is under it, within its width. */
	public void beginContact(Contact contact, Fixture fixtureA, Fixture fixtureB) {
		Player avatar = MaxController.getInstance().avatar;
		// |= keeps it broken. The avatar's centre must be below the brick's bottom and within half
		// its width of its middle; e.g. a 32 px brick at x 64 breaks for centres strictly between
		// 64 and 96.
		broken |= avatar.getPositionY() * 32 < screenRectangle.y
				&& Math.abs(avatar.getPositionX() * 32 - screenRectangle.x - screenRectangle.width * 0.5f) < screenRectangle.width * 0.5f;
	}

	/** A broken brick leaves (its body out of the world step). */
	@Override
	public void act(float delta) {
		super.act(delta);
		// The body is destroyed here in act, not in beginContact, which runs during the world
		// step.
		if (broken) {
			box.destroy();
			remove();
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// A Bridge uses this same drawing with the bridge texture.
		batch.draw(NewAssetsManager.getInstance().getTextureRegion(this instanceof Bridge ? TexturePath.bridge : TexturePath.brick),
				screenRectangle.x, screenRectangle.y, screenRectangle.width, screenRectangle.height);
	}
}
