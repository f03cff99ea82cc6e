/*
 * A final AnimatedActor with no members of its own; all of its behavior is inherited.
 */
package com.zensalix.supermaxadventure.resource;

public final class SpriteActor extends AnimatedActor {
}
