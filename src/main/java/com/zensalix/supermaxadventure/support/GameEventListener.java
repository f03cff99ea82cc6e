package com.zensalix.supermaxadventure.support;

/** The platform's side of the game, under the name the Android bridge implements. */
public interface GameEventListener extends AdController {
}
