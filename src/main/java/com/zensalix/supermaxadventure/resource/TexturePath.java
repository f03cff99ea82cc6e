/*
 * Holds the atlas files to load and the region names looked up in them. NewAssetsManager loads
 * every path of atlases, then AnimationPath.atlas, on first use, searches them in that order and
 * returns the indexed regions from the first atlas that has the name, throwing
 * IllegalArgumentException when none does. PathLoader clones this array's defaults when that class
 * is first initialised and writes localized paths back by index. The paths must therefore be set
 * before the first lookup; once the manager has loaded, a changed path only counts after cleanup.
 */
package com.zensalix.supermaxadventure.resource;

/**
 * Names of the game's images, each a region of one of the atlases; PathLoader points the atlases
 * at the device language's files where it has its own.
 */
public final class TexturePath {
	/**
	 * Order is lookup order. A name present in two of these atlases resolves to the earlier one,
	 * and any name here hides a region of the same name in the animation atlas, which is searched
	 * last. PathLoader loops over its clone's length, so a new atlas only needs adding here, and
	 * adding it before that class initialises.
	 */
	public static String[] atlases = {"atlas/ui.atlas", "atlas/map.atlas", "atlas/level.atlas", "atlas/player.atlas"};
	/**
	 * Each value is its own name, a region name in an atlas. getTextureRegion takes index 0 of the
	 * regions of that name, so a single image needs a region of that name at index 0. A name no
	 * atlas holds throws at lookup time, not at load.
	 */
	public static final String HudPause = "HudPause";
	public static final String HudcoinsGet = "HudcoinsGet";
	public static final String HudcoinsIcon = "HudcoinsIcon";
	public static final String basculeBridgeHead = "basculeBridgeHead";
	public static final String basculeBridgeJoint = "basculeBridgeJoint";
	public static final String basculeBridgeMid = "basculeBridgeMid";
	public static final String baseballIcon = "baseballIcon";
	public static final String bloodIn = "bloodIn";
	public static final String bloodOut = "bloodOut";
	public static final String brokenBrick1 = "brokenBrick1";
	public static final String brokenBrick2 = "brokenBrick2";
	public static final String burgerIcon = "burgerIcon";
	public static final String buyCoin = "buyCoin";
	public static final String buyGems = "buyGems";
	public static final String buyShadow = "buyShadow";
	public static final String cactusBallArm = "cactusBallArm";
	public static final String cactusBallBody = "cactusBallBody";
	public static final String cactusBallHead = "cactusBallHead";
	public static final String close_small = "close_small";
	public static final String coin100 = "coin100";
	public static final String coleIcon = "coleIcon";
	public static final String comment = "comment";
	public static final String fireButton = "fireButton";
	public static final String fireButtonDown = "fireButtonDown";
	/**
	 * getTextureRegionArray returns every indexed region of a name; getTextureRegion on such a
	 * name yields only index 0.
	 */
	public static final String hud2NumberArray = "hud2NumberArray";
	public static final String hud2Shadow = "hud2Shadow";
	public static final String hud2Stamina = "hud2Stamina";
	public static final String hud2StaminaEmpty = "hud2StaminaEmpty";
	public static final String hud2StaminaHalf = "hud2StaminaHalf";
	public static final String hud2Timer = "hud2Timer";
	public static final String hud2X = "hud2X";
	public static final String itemBuyBg = "itemBuyBg";
	public static final String itemPlus = "itemPlus";
	public static final String jumpButton = "jumpButton";
	public static final String jumpButtonDown = "jumpButtonDown";
	public static final String knob = "knob";
	public static final String knob_bg = "knob_bg";
	public static final String moreGame = "moreGame";
	public static final String nativeIcon = "nativeIcon";
	public static final String rateNo = "rateNo";
	public static final String rateYes = "rateYes";
	public static final String ratebg = "ratebg";
	public static final String redTip = "redTip";
	public static final String removeAd = "removeAd";
	public static final String result_blink = "result_blink";
	public static final String result_complete = "result_complete";
	public static final String result_digit = "result_digit";
	public static final String result_nativead_bg = "result_nativead_bg";
	public static final String result_nextLevel_button = "result_nextLevel_button";
	public static final String result_pause = "result_pause";
	public static final String result_pressed_nextLevel_button = "result_pressed_nextLevel_button";
	public static final String result_pressed_resume_button = "result_pressed_resume_button";
	public static final String result_pressed_retry_button = "result_pressed_retry_button";
	public static final String result_pressed_worldmap_button = "result_pressed_worldmap_button";
	public static final String result_resume_button = "result_resume_button";
	public static final String result_retry_button = "result_retry_button";
	public static final String result_tryagain = "result_tryagain";
	public static final String result_worldmap_button = "result_worldmap_button";
	public static final String settingMap = "settingMap";
	public static final String solitaire_icon = "solitaire_icon";
	public static final String speedbootsitem = "speedbootsitem";
	public static final String spiderString = "spiderString";
	public static final String spine_egg = "spine_egg";
	public static final String ted_icon = "ted_icon";
	public static final String ted_icon_bg = "ted_icon_bg";
	public static final String videoIcon = "videoIcon";
	public static final String waitingButton = "waitingButton";
	public static final String wheel = "wheel";

	// Title, settings and dialogs (atlas/ui)
	public static final String title = "title";
	public static final String tapToPlay = "tapToPlay";
	public static final String settingBg = "settingBg";
	public static final String soundOn = "soundOn";
	public static final String soundOff = "soundOff";
	public static final String musicOn = "musicOn";
	public static final String musicOff = "musicOff";
	public static final String reviveBg = "reviveBg";
	public static final String coinShopBg = "coinShopBg";
	public static final String gemShopBg = "gemShopBg";
	public static final String coin500 = "coin500";
	public static final String coin1000 = "coin1000";
	public static final String coin2000 = "coin2000";
	public static final String coin5000 = "coin5000";
	public static final String gem10 = "gem10";
	public static final String gem20 = "gem20";
	public static final String gem50 = "gem50";
	public static final String gem100 = "gem100";
	public static final String dailyBg = "dailyBg";
	public static final String spinButton = "spinButton";
	public static final String spinDone = "spinDone";
	public static final String comingSoon = "comingSoon";
	public static final String chest = "chest";
	public static final String chestOpen = "chestOpen";
	public static final String lrPad = "lrPad";
	public static final String lrPressed = "lrPressed";
	public static final String finger = "finger";
	public static final String progressBg = "progressBg";
	public static final String progressFill = "progressFill";
	public static final String progressMarker = "progressMarker";

	// World map (atlas/map)
	public static final String map_gate = "map_gate";
	/**
	 * LevelInfoPanel adds this image first, so it lies under the title and star images it adds
	 * after.
	 */
	public static final String map_info = "map_info";
	/**
	 * LevelManager turns this region and map_next into Image buttons named "last" and "next" at x
	 * 0 and x 60 of the corner panel; the names, not the regions, identify them.
	 */
	public static final String map_last = "map_last";
	/**
	 * LevelNode draws getTextureRegionArray(map_level).get(level), with level parsed from the node
	 * name "levelN". The atlas therefore needs indexed regions of this name up to the highest
	 * level number on a map. For level 12 it reads index 12, and a shorter array makes libGDX's
	 * Array.get throw.
	 */
	public static final String map_level = "map_level";
	/**
	 * Drawn with the same level index as map_level whenever a node's state is not 1, including
	 * state 2 set by a tap.
	 */
	public static final String map_locked = "map_locked";
	public static final String map_max = "map_max";
	public static final String map_next = "map_next";
	/**
	 * LevelInfoPanel makes three images of this region 22 px apart and shows the first stars of
	 * them: 0 hides all, 2 shows the first two, and any count above 3 shows all three.
	 */
	public static final String map_star = "map_star";

	// Level: Max, ground and items (atlas/player)
	public static final String maxSmall = "maxSmall";
	public static final String maxBig = "maxBig";
	public static final String maxFire = "maxFire";
	public static final String maxThrow = "maxThrow";
	public static final String maxDead = "maxDead";
	public static final String coin = "coin";
	public static final String ground = "ground";
	public static final String pipe = "pipe";
	public static final String checkpoint = "checkpoint";
	public static final String flag = "flag";
	public static final String axe = "axe";
	public static final String hills = "hills";

	// Level objects and enemies (atlas/level)
	public static final String brick = "brick";
	public static final String bridge = "bridge";
}
