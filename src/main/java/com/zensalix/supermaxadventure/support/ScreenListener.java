package com.zensalix.supermaxadventure.support;

/** A stage that wants the window's focus changes. */
public interface ScreenListener extends FocusChangeListener {
}
