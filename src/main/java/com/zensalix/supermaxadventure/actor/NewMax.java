package com.zensalix.supermaxadventure.actor;

import com.badlogic.gdx.f.a.b_2;

/** Max as drawn: animations, effects and the items he uses; MaxController.max. */
public class NewMax extends b_2 {
	public void setTextureAsSmallMax() {
		// TODO fill: switch to the Small animations
	}

	public void requestSmallMaxAnimation() {
		// TODO fill: the shrink animation after a hit
	}

	public void requestThrowAxe() {
		// TODO fill: the throwing animation
	}

	public void startBlinkEffect() {
		// TODO fill: blink while MaxController's blink/invincible timer runs
	}

	/** Max sinks into a pipe centred at pxX (pixels). */
	public void startInPipeEffect(float pxX, float y) {
		// TODO fill: pipe entry effect at (pxX, y)
	}

	public void stopInPipeEffect() {
		// TODO fill: end the pipe effect
	}

	public void setZIndexAbovePipe() {
		// TODO fill: draw above pipes
	}

	public void setZIndexBelowPipe() {
		// TODO fill: draw below pipes (inside one)
	}

	public boolean isSpeedBootsTimeOut() {
		// TODO fill: no speed boots time left
		return true;
	}

	public void addSpeedBootsTimer(float seconds) {
		// TODO fill: run fast for seconds more
	}

	public boolean isColaActive() {
		// TODO fill: a cola's effect is running
		return false;
	}

	/** The items fly from the HUD's (x, y), in stage pixels. */
	public void useBurger(float x, float y) {
		// TODO fill: burger: grow to Big (HUDStage:611)
	}

	public void useBaseball(float x, float y) {
		// TODO fill: baseball: Fire power (HUDStage:648)
	}

	public void useCola(float x, float y) {
		// TODO fill: cola effect (HUDStage:681)
	}

	public void useSpeedboots(float x, float y) {
		// TODO fill: speed boots, as MaxController.updateSpeedBoots (HUDStage:717)
	}
}
