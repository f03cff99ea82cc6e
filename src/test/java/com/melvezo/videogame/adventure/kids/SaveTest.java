package com.melvezo.videogame.adventure.kids;

import android.content.Intent;

import com.zensalix.supermaxadventure.support.AdManager;
import com.zensalix.supermaxadventure.support.GameManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SaveTest extends GameDriver {
	/** Pausing saves the player; a new start of the game loads it back. */
	@Test
	public void savesOnPauseAndLoadsOnStart() throws Exception {
		start();
		AdManager.getInstance().addItem("coin", 100);
		controller.pause();
		// Pause is what writes .playdbnew, so the file is read right after it.
		String saved = new String(Files.readAllBytes(new File(launcher.getFilesDir(), ".playdbnew").toPath()));
		assertTrue(saved.contains("\"coins\":100"));
		// Clearing the singleton makes the next getInstance build a GameManager from the file, as
		// a new start of the game would.
		java.lang.reflect.Field instance = GameManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		start();
		assertEquals(100, GameManager.getInstance().wallet.coins);
	}

	/** On boot the receiver reads the save and logs how long ago the game was closed. */
	@Test
	public void bootReceiverReadsTheSave() {
		start();
		controller.pause();
		// The boot receiver needs the save the pause just wrote; a save from the same run logs 0
		// days.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		idle(1);
		assertTrue(ShadowLog.getLogsForTag("MyReceiver").stream()
				.anyMatch(log -> log.msg.endsWith("delta days = 0")));
	}
}
