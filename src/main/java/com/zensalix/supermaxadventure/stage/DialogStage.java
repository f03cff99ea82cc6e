package com.zensalix.supermaxadventure.stage;

import com.badlogic.gdx.math.Vector2;

/**
 * A dialog over the stages below it: it takes the input, lets them show through and is disposed
 * when closed. position places the dialog's panel.
 */
public class DialogStage extends StackStage {
	public interface DialogListener {
		void onClose();

		void onCancel();

		void onConfirm(boolean isOk);
	}

	protected final Vector2 position;
	protected DialogListener listener;

	public DialogStage(Vector2 position) {
		this.position = position;
		setAttribute(7);
	}

	public void setDialogListener(DialogListener listener) {
		this.listener = listener;
	}
}
