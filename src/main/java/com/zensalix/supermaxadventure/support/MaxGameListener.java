package com.zensalix.supermaxadventure.support;

/** A MaxListener, under the name the HUD implements. */
public interface MaxGameListener extends MaxListener {
}
