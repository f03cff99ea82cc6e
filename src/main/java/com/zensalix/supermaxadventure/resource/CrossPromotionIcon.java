package com.zensalix.supermaxadventure.resource;

/** The map's cross promotion icon: TedIconPanel under the name the map uses. */
public class CrossPromotionIcon extends TedIconPanel {
}
