package com.melvezo.videogame.adventure.kids;

import com.zensalix.supermaxadventure.actor.BasculeBridge;
import com.zensalix.supermaxadventure.actor.Cactus;
import com.zensalix.supermaxadventure.actor.GameActor;
import com.zensalix.supermaxadventure.actor.SpiderKing;
import com.zensalix.supermaxadventure.actor.SpineWorm;
import com.zensalix.supermaxadventure.actor.group.SpiderKingGroup;
import com.zensalix.supermaxadventure.b.MaxController.PhaseState;
import com.zensalix.supermaxadventure.b.MaxController.PowerState;
import com.zensalix.supermaxadventure.body.SpiderKingBody;
import com.zensalix.supermaxadventure.physics.DebugBody;
import com.zensalix.supermaxadventure.support.GameManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import static android.view.KeyEvent.KEYCODE_A;
import static android.view.KeyEvent.KEYCODE_D;
import static android.view.KeyEvent.KEYCODE_J;
import static android.view.KeyEvent.KEYCODE_K;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class Level2ObjectsTest extends GameDriver {
	/**
	 * Level 2, unlocked in the world save, opened from its map node. The cactus walks between its
	 * limits (x 11-15) and takes Fire Max's power; Max jumps it and climbs to the drawbridge, which
	 * tilts under him and rises back once he is off. Through the pipe room to the boss: the worm
	 * walks between its limits (x 46.5-49.5) and takes a life, Max comes back at the checkpoint,
	 * takes Fire again and throws axes: the spider king loses one health a hit, none while it
	 * defends, and falls at 0; its group then swaps it for the exit pipe, which ends the level.
	 * The controller's package runs on the looper's clock (the axes' cooldown).
	 */
	@Test
	@Config(instrumentedPackages = "com.zensalix.supermaxadventure.b")
	public void cactusDrawbridgeWormAndSpiderKing() throws Exception {
		// Written before start so the save is there when the game reads it. It unlocks levels 1
		// and 2.
		Files.write(new File(RuntimeEnvironment.getApplication().getFilesDir(), ".worlddbnew").toPath(), ("{\"playmapOrder\":\"0\","
				+ "\"userLevel\":\"1\",\"unlockLevels\":[\"1\",\"2\"],\"levelStarMap\":{},\"maxStandPosName\":\"level1\"}").getBytes());
		start();
		tap(400, 240);
		idle(2);
		// The map node of level 2, in world coordinates.
		tap(576, 224);
		idle(2);
		GameManager game = GameManager.getInstance();
		float lives = game.player.life;
		// Two balls, because the slot at 27, 303 is tapped twice: once before the cactus and once
		// at the checkpoint.
		game.addItem("ball");
		game.addItem("ball");
		// box is not public, so it is read through reflection.
		DebugBody cactus = (DebugBody) field(find(Cactus.class), GameActor.class, "box");
		// 8 s let the cactus reach both ends of its walk.
		float[] walk = range(cactus::getX, 8);
		assertEquals(11, walk[0], 0.1);
		assertEquals(15, walk[1], 0.1);
		tap(27, 303);
		assertEquals(PowerState.Fire, max().powerState);
		key(true, KEYCODE_D);
		until(() -> max().powerState != PowerState.Fire);
		key(false, KEYCODE_D);
		assertEquals(PowerState.Small, max().powerState);
		// Losing the Fire power costs no life.
		assertEquals(lives, game.player.life, 0);

		hold(KEYCODE_A, 1);
		// Waits for the cactus to turn at its right limit and come back left of 12, so the jump
		// clears it.
		until(() -> cactus.getX() > 14.8f);
		until(() -> cactus.getX() < 12f);
		key(true, KEYCODE_D);
		hold(KEYCODE_K, 0.3);
		until(24.5f);
		hold(KEYCODE_K, 0.3);
		until(26.5f);
		hold(KEYCODE_K, 0.3);
		BasculeBridge bridge = find(BasculeBridge.class);
		// Over 2 s the least angle shows the tilt under Max; the greatest shows it still near
		// level.
		float[] tilt = range(bridge::getRotation, 2);
		assertTrue(tilt[0] + " " + tilt[1], tilt[0] < -20 && tilt[1] < 0.1);
		until(38.5f);
		// A second off the bridge lets it rise back.
		idle(1);
		assertEquals(0, bridge.getRotation(), 1);

		hold(KEYCODE_K, 0.3);
		// A levelLength of 25 marks the pipe room; 60 marks the boss part.
		until(() -> max().levelLength == 25 && max().phase == PhaseState.Playing);
		key(false, KEYCODE_D); // a pipe lets go of the pad: press again
		key(true, KEYCODE_D);
		until(() -> max().levelLength == 60);
		key(false, KEYCODE_D);
		until(() -> max().phase == PhaseState.Playing);
		key(true, KEYCODE_D);
		until(45.6f);
		key(false, KEYCODE_D);
		SpineWorm worm = find(SpineWorm.class);
		walk = range(() -> worm.screenRectangle.x, 5);
		// 1488 px is 46.5 × 32, the worm's left limit.
		assertEquals(1488, walk[0], 2);
		assertEquals(1546, walk[1], 2);
		key(true, KEYCODE_D);
		until(() -> max().phase == PhaseState.Dead);
		key(false, KEYCODE_D);
		assertEquals(lives - 1, game.player.life, 0);
		until(() -> max().phase == PhaseState.Playing);
		// Max comes back at the checkpoint, x 45.5.
		assertEquals(45.5, max().avatar.getPositionX(), 0.01);

		tap(27, 303);
		assertEquals(PowerState.Fire, max().powerState);
		// Read again after the life is lost, because the worm found earlier is no longer the one
		// shown.
		SpineWorm newWorm = find(SpineWorm.class);
		// actors is not public, so it is read through reflection.
		List<?> boss = (List<?>) field(find(SpiderKingGroup.class), SpiderKingGroup.class, "actors");
		SpiderKing king = (SpiderKing) boss.get(0);
		SpiderKingBody body = (SpiderKingBody) king.box;
		assertEquals(12, body.health);
		throwAxesUntil(() -> body.health < 12);
		assertEquals(11, body.health);
		// A hit puts the king on defence; the next hits take no health.
		assertTrue(king.isDefencing());
		throwAxesUntil(() -> !king.isDefencing());
		assertEquals(11, body.health);
		throwAxesUntil(() -> body.health == 0);
		until(() -> king.getStage() == null);
		assertTrue(boss.isEmpty());
		until(() -> newWorm.getStage() != null);
		throwAxesUntil(() -> newWorm.faceToDown);
		key(true, KEYCODE_D);
		until(53.4f);
		hold(KEYCODE_K, 0.3);
		assertEquals(PhaseState.PipeExit, max().phase);
		assertTrue(max().avatar.getPositionX() < 57);
		key(false, KEYCODE_D);
		until(() -> events().contains("Page=BOARD_COMPLETE"));
		assertTrue(events().contains("Level_Finish Bundle[{"));
	}

	/** Presses J every 0.35 s until the condition holds, at most 100 s. */
	private void throwAxesUntil(BooleanSupplier condition) {
		// Stops once the condition holds, or quietly after the last round, so the caller's
		// assertion catches a miss.
		for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
			key(true, KEYCODE_J);
			key(false, KEYCODE_J);
			idle(0.35);
		}
	}

	/** The least and greatest value x takes while the game runs the seconds. */
	private float[] range(Supplier<Float> x, double seconds) {
		// -Float.MAX_VALUE is the least float. Float.MIN_VALUE is the smallest positive one and
		// would be a wrong start for the maximum.
		float[] range = {Float.MAX_VALUE, -Float.MAX_VALUE};
		// 50 samples a second: 8 s gives 400.
		for (int i = 0; i < seconds * 50; i++) {
			idle(0.02);
			range[0] = Math.min(range[0], x.get());
			range[1] = Math.max(range[1], x.get());
		}
		return range;
	}

	private static Object field(Object of, Class<?> in, String name) throws Exception {
		Field field = in.getDeclaredField(name);
		// Needed for fields that are not public.
		field.setAccessible(true);
		return field.get(of);
	}
}
