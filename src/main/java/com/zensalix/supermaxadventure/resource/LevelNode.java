package com.zensalix.supermaxadventure.resource;

import com.badlogic.gdx.f.a.b_2;

/** A level on the world map; a tap starts LevelManager's selected level. */
public class LevelNode extends b_2 {
}
