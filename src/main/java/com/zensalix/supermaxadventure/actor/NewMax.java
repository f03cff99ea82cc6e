package com.zensalix.supermaxadventure.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.zensalix.supermaxadventure.b.MaxController;
import com.zensalix.supermaxadventure.resource.AnimationPath;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;
import com.zensalix.supermaxadventure.support.SoundManager;

/**
 * Max as drawn over the avatar, in stage pixels: his look (Small, Big, Fire), effects and the items
 * he uses; MaxController.max. Its act runs from MaxController.updateStage and counts down the
 * controller's blink and invincibility.
 */
public class NewMax extends Actor {
	private String look = TexturePath.maxSmall;
	private float blinkTime, bootsTime, throwTime, pipeX = -1;

	@Override
	public void act(float delta) {
		super.act(delta);
		MaxController c = MaxController.getInstance();
		blinkTime += delta;
		// bootsTime and throwTime keep falling below 0 once expired; the checks use <= 0 and > 0.
		bootsTime -= delta;
		throwTime -= delta;
		c.blinkTimer -= delta;
		// The invincibility timer counts down only while invincible; once it reaches 0, the
		// level's music plays again.
		if (c.isInvincible() && (c.invincibleTimer -= delta) <= 0)
			SoundManager.getInstance().playMusic(c.stage.getLevel().info.music, true);
		// Small and dying Max are 32 by 32 pixels, Big and Fire 32 by 64.
		float width = 32, height = TexturePath.maxSmall.equals(look) || c.isDying() ? 32 : 64;
		// Centred on the avatar's x, e.g. x 10 gives a left edge of 304; inside a pipe, centred on
		// pipeX instead. His feet sit 15 px under the avatar's centre.
		setBounds(pipeX >= 0 ? pipeX - width / 2 : c.avatar.getPositionX() * 32 - width / 2,
				c.avatar.getPositionY() * 32 - 15, width, height);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		MaxController c = MaxController.getInstance();
		// While airborne, a negative width mirrors him; x then moves right by the width so he
		// covers the same pixels.
		float width = c.isAirborne() ? -getWidth() : getWidth();
		// Precedence: the dead pose, then the blink loop (0.3 s a cycle), then the throw pose,
		// then his look.
		batch.draw(c.isDying() ? NewAssetsManager.getInstance().getTextureRegion(TexturePath.maxDead)
				: c.isBlinking() || c.isInvincible() ? NewAssetsManager.getInstance().getAnimation(AnimationPath.maxBlink).getKeyFrame(blinkTime % 0.3f)
				: NewAssetsManager.getInstance().getTextureRegion(throwTime > 0 ? TexturePath.maxThrow : look),
				width < 0 ? getX() - width : getX(), getY(), width, getHeight());
	}

	public void setTextureAsSmallMax() {
		look = TexturePath.maxSmall;
	}

	/** Big or Fire Max hit: small again, blinking a while. */
	public void requestSmallMaxAnimation() {
		look = TexturePath.maxSmall;
		MaxController.getInstance().startBlink(2);
	}

	public void requestThrowAxe() {
		// The throw pose shows for 0.25 s.
		throwTime = 0.25f;
	}

	public void startBlinkEffect() {
		blinkTime = 0;
	}

	/** Max sinks into a pipe centred at pxX (pixels). */
	public void startInPipeEffect(float pxX, float y) {
		// pipeX >= 0 means he is in a pipe and -1 means he is not, so pxX must not be negative.
		pipeX = pxX;
	}

	public void stopInPipeEffect() {
		pipeX = -1;
	}

	public void setZIndexAbovePipe() {
		// Integer.MAX_VALUE puts him last among his parent's children, so he is drawn on top.
		setZIndex(Integer.MAX_VALUE);
	}

	/** Behind everything but the background, the pipes hiding him. */
	public void setZIndexBelowPipe() {
		setZIndex(1);
	}

	public boolean isSpeedBootsTimeOut() {
		return bootsTime <= 0;
	}

	public void addSpeedBootsTimer(float seconds) {
		// Expired time counts as 0, so new seconds are never eaten by the overrun; e.g. -2 + 18
		// gives 18.
		bootsTime = Math.max(bootsTime, 0) + seconds;
	}

	/** The cola makes him invincible for a while. */
	public boolean isColaActive() {
		return MaxController.getInstance().isInvincible();
	}

	/** The items come from the HUD's (x, y), in stage pixels. A burger makes him Big. */
	public void useBurger(float x, float y) {
		look = TexturePath.maxBig;
		MaxController.getInstance().powerState = MaxController.PowerState.Big;
	}

	/** A baseball gives him Fire power: he throws axes. */
	public void useBaseball(float x, float y) {
		look = TexturePath.maxFire;
		MaxController.getInstance().powerState = MaxController.PowerState.Fire;
	}

	public void useCola(float x, float y) {
		MaxController.getInstance().startInvincibility();
	}

	/** Speed boots: 18 s more of running half as fast again. */
	public void useSpeedboots(float x, float y) {
		MaxController.getInstance().updateSpeedBoots();
	}
}
