package com.zensalix.supermaxadventure.stage;

import com.badlogic.gdx.math.Vector2;

/**
 * A dialog over the stages below it: it takes the input, lets them show through and is disposed
 * when closed.
 */
public class DialogStage extends StackStage {
	public interface DialogListener {
		void onClose();

		void onCancel();

		void onConfirm(boolean isOk);
	}

	protected DialogListener listener;

	/**
	 * position is not kept here; subclasses lay out their actors from it.
	 */
	public DialogStage(Vector2 position) {
		setAttribute(7);
	}

	public void setDialogListener(DialogListener listener) {
		this.listener = listener;
	}
}
