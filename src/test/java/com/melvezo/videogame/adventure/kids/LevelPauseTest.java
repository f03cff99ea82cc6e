package com.melvezo.videogame.adventure.kids;

import android.view.View;
import android.view.ViewGroup;

import com.duapps.ad.NativeAdView;
import com.zensalix.supermaxadventure.b.MaxController;
import com.zensalix.supermaxadventure.resource.WorldMapStage;
import com.zensalix.supermaxadventure.stage.HUDStage;
import com.zensalix.supermaxadventure.stage.ResultStage;

import org.junit.Test;

import static android.view.KeyEvent.KEYCODE_D;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LevelPauseTest extends GameDriver {
	/**
	 * Pause stops play under the pause board, whose native ad shows in the launcher's layout; its
	 * resume plays on and hides the ad; its world map button leaves for the map.
	 */
	@Test
	public void pauseResumeAndBackToTheMap() {
		playLevel1();
		// 755, 440 is the HUD's pause button; the same tap pauses again below, before leaving for
		// the map.
		tap(755, 440);
		assertTrue(top() instanceof ResultStage);
		assertTrue(events().contains("Page_Show Bundle[{Page=BOARD_PAUSE}]"));
		assertEquals(MaxController.PhaseState.Paused, max().phase);
		// The stage itself is stopped as well as the phase, so nothing moves under the board.
		assertTrue(max().stage.isStop());
		assertEquals(View.VISIBLE, nativeAd().getVisibility());
		// The board needs a moment before its buttons answer; 551, 375 is resume.
		idle(1);
		tap(551, 375);
		assertTrue(top() instanceof HUDStage);
		assertEquals(View.GONE, nativeAd().getVisibility());
		assertEquals(MaxController.PhaseState.Playing, max().phase);
		// Half a second of D must carry Max past x 4, which proves play really went on.
		hold(KEYCODE_D, 0.5);
		assertTrue(max().avatar.getPositionX() > 4);
		tap(755, 440);
		idle(1);
		// 701, 375 is the board's world map button.
		tap(701, 375);
		assertTrue(top() instanceof WorldMapStage);
		assertTrue(events().contains("BackToMap_IS"));
	}

	/** The native ad view in the launcher's layout, beside the game view and the banner. */
	private View nativeAd() {
		// The ad is a sibling of the game view, so the search starts at the game view's parent. A
		// missing ad fails the test instead of returning null.
		ViewGroup root = (ViewGroup) gameView().getParent();
		for (int i = 0; i < root.getChildCount(); i++) {
			if (root.getChildAt(i) instanceof NativeAdView)
				return root.getChildAt(i);
		}
		throw new AssertionError("no native ad in the layout");
	}
}
