package com.zensalix.supermaxadventure.stage;

/** The kinds of result board that ResultStage shows. */
public final class BoardStage {
	/**
	 * Nested in a final holder, so it is referenced as BoardStage.BOARD_TYPE.
	 */
	public enum BOARD_TYPE {
		BOARD_TRYAGAIN, BOARD_PAUSE, BOARD_COMPLETE
	}
}
