package com.zensalix.supermaxadventure.actor.c;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zensalix.supermaxadventure.actor.Enemy;
import com.zensalix.supermaxadventure.actor.PipeSensor;
import com.zensalix.supermaxadventure.actor.WorldUtils;
import com.zensalix.supermaxadventure.b.AxeThrower;
import com.zensalix.supermaxadventure.b.MaxController;
import com.zensalix.supermaxadventure.e.Player;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;
import com.zensalix.supermaxadventure.stage.NewLevelStage;

/**
 * An axe thrown by Fire Max, spinning straight on until it hits something or leaves the screen;
 * an enemy it hits takes the hit (Enemy.hit).
 */
public class ThrownAxe extends Image {
	/** The axe's physics box. */
	public static class Box {
		Body body;

		public Body getBody() {
			return body;
		}
	}

	public final Box box = new Box();
	public boolean movingLeft;
	private boolean done;

	/** At (x, y) in world units, on the level stage. */
	public ThrownAxe(float x, float y) {
		super(NewAssetsManager.getInstance().getTextureRegion(TexturePath.axe));
		NewLevelStage stage = MaxController.getInstance().stage;
		// A 12 by 12 px box centred on (x, y); its fixture carries the axe as user data.
		box.body = WorldUtils.box(new Rectangle(x * 32 - 6, y * 32 - 6, 12, 12), this, false);
		// The helper makes it static, so it is switched to dynamic; a gravity scale of 0 keeps its
		// flight straight.
		box.body.setType(BodyDef.BodyType.DynamicBody);
		box.body.setGravityScale(0);
		setOrigin(getWidth() / 2, getHeight() / 2);
		stage.addActor(this);
		// Runs after addActor because act reads getStage; it places the image on its body before
		// the first frame.
		act(0);
	}

	/** Its body touched the thing whose user data is other. */
	public void hit(Object other) {
		if (other instanceof Enemy)
			((Enemy) other).hit();
		// Players and pipe sensors don't stop it, while anything else does, enemies included; |=
		// keeps it done.
		done |= !(other instanceof Player || other instanceof PipeSensor);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		float x = box.body.getPosition().x * 32;
		setPosition(x - getWidth() / 2, box.body.getPosition().y * 32 - getHeight() / 2);
		setRotation(box.body.getAngle() * MathUtils.radiansToDegrees);
		// Leaves once done, or once more than 450 px from the camera's centre horizontally.
		if (done || Math.abs(x - getStage().getCamera().position.x) > 450) {
			remove();
			MaxController.getInstance().stage.world.destroyBody(box.body);
			// The image, body and list entry all go together, so the count of axes in flight
			// drops.
			AxeThrower.getInstance().axes.remove(this);
		}
	}
}
