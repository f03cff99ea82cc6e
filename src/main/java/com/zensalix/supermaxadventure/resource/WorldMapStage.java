/*
 * Shows one world of a level map: the tiled map is drawn behind a HUD of buttons, the camera
 * scrolls sideways on drag, and taps on named actors and on level or world nodes are dispatched.
 * loadWorld rebuilds everything for a world index: it clears the actors, has the LevelManager
 * singleton load the world, and recreates the camera, the renderer, the scroll limits and the HUD.
 * Every act frame advances the shared tweens, adds any actors LevelManager has queued, fixes their
 * draw order, and re-places the HUD relative to the camera so it stays fixed on screen.
 * stageOpened records that a dialog was pushed on top, so that showMe on return only refreshes the
 * reward tip and does not restart the music. dragging is set in touchDragged and cleared in
 * touchUp, and the HUD is hidden while it is set.
 */
package com.zensalix.supermaxadventure.resource;

import a.a.BaseTween;
import a.a.TweenManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMapRenderer;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.zensalix.supermaxadventure.analytics.AnalyticsEvent;
import com.zensalix.supermaxadventure.actor.hud.ActionButton;
import com.zensalix.supermaxadventure.actor.hud.HudImage;
import com.zensalix.supermaxadventure.screen.GameScreen;
import com.zensalix.supermaxadventure.stage.BuyCoinStage;
import com.zensalix.supermaxadventure.stage.BuyGemsStage;
import com.zensalix.supermaxadventure.stage.CommingDialog;
import com.zensalix.supermaxadventure.stage.DailyAwardStage;
import com.zensalix.supermaxadventure.stage.RateStage;
import com.zensalix.supermaxadventure.stage.SettingStage;
import com.zensalix.supermaxadventure.stage.StackStage;
import com.zensalix.supermaxadventure.support.AdManager;
import com.zensalix.supermaxadventure.support.CustomActions;
import com.zensalix.supermaxadventure.support.DateUtil;
import com.zensalix.supermaxadventure.support.GameConfig;
import com.zensalix.supermaxadventure.support.GameManager;
import com.zensalix.supermaxadventure.support.GlobalState;
import com.zensalix.supermaxadventure.support.ScreenCurtain;
import com.zensalix.supermaxadventure.support.SoundManager;
import com.zensalix.supermaxadventure.support.WorldData;

import java.util.HashMap;

public class WorldMapStage extends StackStage {
	
	/**
	 * touchDown matches these tags against actor names, and each HUD button is given its tag with
	 * setName.
	 */
	private static final String TAG_RATE_BUTTON="RateButton";
	private static final String TAG_REMOVE_AD_BUTTON="removeAd";
	private static final String SETTING_BUTTON_TAG = "setting";
	private static final String DAILY_REWARD_TAG = "sign";
	private static final String CROSSPROMOTION_ICON_FILE_TAG="CrossPromotionIcon";
	private static final String BUY_COIN_TAG="buyCoin";
	private static final String BUY_GEMS_TAG="buyGems";
	private static final String NEXT_MAP_TAG="next";
	private static final String LAST_MAP_TAG="last";
	
	
	private LevelManager worldData;
	private TiledMapRenderer mapRenderer;
	private OrthographicCamera camera;
	private float scrollMargin = 400;
	/**
	 * Bounds for the camera's center x. The value 400 is half the 800-wide view, which keeps the
	 * view inside the map.
	 */
	private float minScrollX, maxScrollX;
	
	/**
	 * When set, the touch and key handlers consume the event without acting on it. touchDown still
	 * records lastTouchPos before it checks this flag.
	 */
	public boolean inputLocked;

	
	private boolean stageOpened = false;

	private long rateClickTime=0;
	
	private LevelInfoPanel levelInfo;
	private WorldMapCharacter worldCharacter;
	
	private Actor buyCoinButton;
	private Actor buyGemsButton;
	private ActionButton rateButton;
	private ActionButton removeAdButton;
	private ActionButton settingButton;
	private ActionButton signButton;
	private HudImage redTipButton;
	private ActionButton moreGameButton;
	private int currentWorld;
	
	public WorldMapStage() {
		// The saved play-map index selects the starting world, and it is loaded without a
		// transition.
		int index = WorldData.getInstance().getPlayMapIndex();
		loadWorld(index, false);

		AdManager.getInstance().showBanner();		
	}
	
	/**
	 * Loads the world with the given 0-based index and rebuilds the HUD.
	 * 
	 * @param worldIndex
	 * @param transition
	 */
	public void loadWorld(int worldIndex, boolean transition) {
		// nextWorld and previousWorld step from this index.
		currentWorld=worldIndex;
		// Removes every actor of the previous world, which is why all HUD actors are created again
		// below.
		clear();
		
		// create the game and load the appropriate map
		worldData = LevelManager.getInstance();
		worldData.loadWorld(worldIndex, transition);
		
		// create a camera
		camera = new OrthographicCamera(800, 480);
		// Starting the center at 400,240 puts it at minScrollX, so the view begins at the map's
		// left edge.
		camera.position.set(
				camera.viewportWidth / 2, 
				camera.viewportHeight / 2,
				0);
		camera.update();
		// The stretch viewport maps the fixed 800x480 area onto any screen size and wraps this
		// same camera, so getCamera() returns it.
		setViewport(new ScalingViewport(Scaling.stretch, 800, 480, camera));
				
		// this renderer will render our tile map to the screen; the previous world's is disposed
		if (mapRenderer != null)
			((OrthogonalTiledMapRenderer) mapRenderer).dispose();
		// Renders the tiled map that was just loaded. A renderer left from an earlier world is
		// disposed just above before it is replaced.
		mapRenderer = new OrthogonalTiledMapRenderer(worldData.tiledMap);
		
		
		// determine the scroll limits
		minScrollX = 400;

		// map width in pixels, minus half the viewport width
		MapProperties mapProperties = worldData.tiledMap.getProperties();
		int mapWidth = (Integer)mapProperties.get("width");
		int tileWidth = (Integer)mapProperties.get("tilewidth");
		// The TMX width counts tiles. For example, 50 tiles of 32 pixels give 1600, so maxScrollX
		// is 1200 and the camera center moves between 400 and 1200, showing x from 0 to 1600.
		maxScrollX = mapWidth * tileWidth - 400;
		
		// update layers z-order
		updateLayers();
		
		TextureRegion tempR = NewAssetsManager.getInstance().getTextureRegion(TexturePath.comment);
		// This placement is only initial, because updateLayout sets the position of every HUD
		// actor each frame.
		rateButton = new ActionButton(tempR, "comment", 0,400,1);
		rateButton.setName(TAG_RATE_BUTTON);
		
		tempR = NewAssetsManager.getInstance().getTextureRegion(TexturePath.moreGame);
		moreGameButton = new ActionButton(tempR, "moreGame", -200,400,1);
		moreGameButton.setName("moreGame");
		
		tempR = NewAssetsManager.getInstance().getTextureRegion(TexturePath.removeAd);
		removeAdButton = new ActionButton(tempR, "removeAd", -200,400,1);
		removeAdButton.setName(TAG_REMOVE_AD_BUTTON);
		
		tempR = NewAssetsManager.getInstance().getTextureRegion(TexturePath.settingMap);
		settingButton = new ActionButton(tempR, "setting", -200,400,1);
		settingButton.setName(SETTING_BUTTON_TAG);
		
		tempR = NewAssetsManager.getInstance().getTextureRegion(TexturePath.nativeIcon);
		signButton = new ActionButton(tempR, "sign", -200,400,1);
		signButton.setName(DAILY_REWARD_TAG);
		
		tempR = NewAssetsManager.getInstance().getTextureRegion(TexturePath.redTip);
		// The tip sits over the daily-reward button and is shown only while a reward can be
		// collected.
		redTipButton = new HudImage(tempR,"tip",-160,440,tempR.getRegionWidth(),tempR.getRegionHeight());
		
		tempR = NewAssetsManager.getInstance().getTextureRegion(TexturePath.buyCoin);
		buyCoinButton = new ActionButton(tempR, "buyCoin", 0,400,1);
		buyCoinButton.setName(BUY_COIN_TAG);
		
		tempR = NewAssetsManager.getInstance().getTextureRegion(TexturePath.buyGems);
		buyGemsButton = new ActionButton(tempR, "buyGems", 0,400,1);
		buyGemsButton.setName(BUY_GEMS_TAG);
		
		// Scrolls so that the player marker sits at the camera center, within the scroll limits.
		centerOnActor(worldData.playerMarker);
		
		addActor(rateButton);
		addActor(removeAdButton);
		addActor(settingButton);
		addActor(signButton);
		addActor(redTipButton);
		addActor(buyCoinButton);
		addActor(buyGemsButton);
		
		worldCharacter =  new WorldMapCharacter();
		if(worldCharacter != null)
		   addActor(worldCharacter);
		
		levelInfo = new LevelInfoPanel();
		addActor(levelInfo);
		// Places the HUD for the new camera position before the first draw.
		updateLayout();
		
		// set up the cross promotion icon once, picking one of the two promoted games at random
		CrossPromotionIcon icon = worldData.crossPromotionIcon;
		// The icon belongs to LevelManager, so its initialized flag persists across loadWorld
		// calls; nextWorld and previousWorld call reset() before switching worlds. Math.random()
		// above 0.5 picks FIRST and anything else picks SECOND, about half each.
		if(!icon.initialized)
		{
			if(Math.random() > 0.5)
				icon.index = CrossPromotionIcon.PhaseType.FIRST;
			else
				icon.index = CrossPromotionIcon.PhaseType.SECOND;
			
			// Removes the image of an earlier setup so the icon never holds two images.
			if(icon.iconImage != null)
				icon.removeActor(icon.iconImage);
			
			if(icon.index == CrossPromotionIcon.PhaseType.SECOND)
				icon.iconImage = new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.ted_icon));
			else if(icon.index == CrossPromotionIcon.PhaseType.FIRST)
				icon.iconImage = new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.solitaire_icon));
			
			icon.iconImage.setName(CROSSPROMOTION_ICON_FILE_TAG);
			icon.iconImage.setPosition(0, 35);
			icon.iconImage.setOrigin(40, 40);
			icon.addActor(icon.iconImage);
			icon.initialized = true;
			// The icon starts at y -115. After 2 seconds it slides up 90 pixels to y -25 over 0.6
			// seconds, waits 0.3 seconds and then runs its idle action. updateLayout later changes
			// only its x.
			icon.setPosition(100, -115);
			icon.addAction(Actions.sequence(Actions.delay(2.0f),
					Actions.moveBy(0, 90, 0.6f, Interpolation.exp10Out),
					Actions.delay(0.3f), icon.idleAction));
		}
		
		// The banner shows the 1-based number, so index 0 appears as "World-1".
		ScreenCurtain.showStageBanner(this,"World-"+(worldIndex+1), null);
		
		// Only a life count of exactly 0 is raised to one.
		if(GameManager.getInstance().playerData.life == 0){
			GameManager.getInstance().addLives(1);
		}
	}
	
	private void nextWorld()
	{
		worldData.crossPromotionIcon.reset();
		// An index that TmxConfigReader rejects leaves the current world loaded.
		if(TmxConfigReader.getInstance().isValidIndex(currentWorld+1))
		  loadWorld(currentWorld+1, true);
	}
	
	private void previousWorld()
	{
		worldData.crossPromotionIcon.reset();
		if(TmxConfigReader.getInstance().isValidIndex(currentWorld-1))
		  loadWorld(currentWorld-1, true);
	}
	
	boolean buttonPressed=false;
	/**
	 * Runs every frame from act and from showMe.
	 */
	private void updateLayout()
	{
		// The level title and stars refresh only while LevelManager is not animating.
		if(!worldData.animating)
		{
    		Integer num = worldData.getSelectedLevel();
    		Integer star = 0;
    		
    		// Star counts are stored by the level number as a decimal string, so level 7 is looked
    		// up as "7". A missing entry counts as 0 stars.
    		String tempNumber = WorldData.getInstance().save.levelStarMap.get(String.valueOf(num));
    		star = tempNumber == null?0:Integer.parseInt(tempNumber);
    		
    		String title = worldData.getLevelData(num) == null?"":worldData.getLevelData(num).title;
    		
    		int value = star==null?0:star;
			if(num != null)
			  levelInfo.setInfo(title,value);
			else
			  levelInfo.setInfo("",0);
		}

		// While a drag is in progress the whole HUD is hidden so the map can be seen. Once the
		// drag ends, the next frame shows it again.
		if(dragging)
		{
			levelInfo.setVisible(false);
			rateButton.setVisible(false);
			settingButton.setVisible(false);
			signButton.setVisible(false);
			redTipButton.setVisible(false);
			moreGameButton.setVisible(false);
			removeAdButton.setVisible(false);
			buyCoinButton.setVisible(false);
			buyGemsButton.setVisible(false);
			if(worldCharacter != null)
	       	   worldCharacter.setVisible(false);
		}
		else
		{
			levelInfo.setVisible(true);
			rateButton.setVisible(true);
			settingButton.setVisible(true);
			signButton.setVisible(true);
			removeAdButton.setVisible(true);
			if(isDailyRewardAvailable())
				redTipButton.setVisible(true);
			else
				redTipButton.setVisible(false);
			
			buyCoinButton.setVisible(true);
			buyGemsButton.setVisible(true);
			if(worldCharacter != null)
	       	   worldCharacter.setVisible(true);
		}
		
		// camera.x - 400 is the left edge of the view and camera.x + 400 its right edge. With the
		// camera at x 600, the rate button lands at 920, which is 80 pixels in from the right
		// edge. y values are screen heights because the camera never moves vertically.
		levelInfo.setPosition(getCamera().position.x - 800*0.5f - 50, 415);
		rateButton.setPosition(getCamera().position.x + 800*0.5f - 80, 430);
		settingButton.setPosition(getCamera().position.x + 800*0.5f - 130, 430);
		signButton.setPosition(getCamera().position.x + 800*0.5f - 180, 430);
		redTipButton.setPosition(getCamera().position.x + 800*0.5f - 180 + 32, 432);
		
		moreGameButton.setPosition(getCamera().position.x + 800*0.5f - 230, 430);
		removeAdButton.setPosition(getCamera().position.x + 800*0.5f - 230, 430);
		buyCoinButton.setPosition(getCamera().position.x - 800*0.5f + 10 + 25, 445);
		buyGemsButton.setPosition(getCamera().position.x - 800*0.5f + 310, 445);
		// The icon keeps its own y so that its slide-in action is not overridden.
		if( worldData.crossPromotionIcon != null)
		worldData.crossPromotionIcon.setPosition(getCamera().position.x - 800*0.5f + 10 + 25, worldData.crossPromotionIcon.getY());
		
		
		if(worldCharacter != null)
        	worldCharacter.setPosition(getCamera().position.x - 800*0.5f + 160, 0);
		
	}
	
	private void updateLayers()
	{
		// Runs only when LevelManager has queued new actors. The flag and the queue are cleared so
		// the actors are added once.
		if(worldData.layersChanged)
		{
			for(Actor layer : worldData.pendingActors)
			{
				if(layer != null)
					this.addActor(layer);
			}
			worldData.layersChanged = false;
			worldData.pendingActors.clear();
		    
		    int maxZIndex = -1;
		    
		    for (Actor actor : this.getActors()) {
		        maxZIndex = Math.max(maxZIndex, actor.getZIndex());
		    }
		    
		    // scene2d puts an actor set past the last index at the end of the list. These three
		    // calls in this order leave the corner panel on top, the selected node below it and
		    // the marker below that.
		    worldData.playerMarker.setZIndex(maxZIndex+1);
		    
		    if(worldData.selectedNode!=null){
		    	worldData.selectedNode.setZIndex(maxZIndex+2);
		    }
		    
		    LevelManager.getInstance().cornerPanel.setZIndex(maxZIndex+3);
		}
		
		// While LevelManager animates, the camera follows the marker.
		if(worldData.animating)
		{
		   centerOnActor(worldData.playerMarker);
		}

		
		// With the camera at (x, 240) the panel lands at x+280, y 10, which is 120 pixels in from
		// the right edge of an 800-wide view.
		worldData.cornerPanel.setPosition(getCamera().position.x + 140*2,getCamera().position.y-115*2);	
		worldData.cornerPanel.setBounds(worldData.cornerPanel.getX(), worldData.cornerPanel.getY(), worldData.cornerPanel.getWidth(),
				worldData.cornerPanel.getHeight());
	}
	
	/**
	 * Counts up from 0 after showMe and stops growing once it passes 0.5. touchUp ignores releases
	 * during that window.
	 */
	float elapsedTime;
	@Override
	public void act(float delta)
	{
		super.act(delta);
        // Checked every frame: while the tutorial is enabled and not yet done, an interstitial is
        // shown and level 0 is loaded. stageOpened is cleared so the music restarts on return.
        if(GameConfig.tutorialEnabled && !GameManager.getInstance().playerData.tutorialDone)
        {
        	stageOpened = false;
        	AdManager.getInstance().showInterstitial("Tutorial");
        	((GameScreen)getScreen()).loadLevel(0);
        }

		// remove finished tweens, then advance the remaining ones
		TweenManager manager = GlobalState.tweenManager;
		// Walks backwards so that removing an entry does not shift the indices still to be
		// visited. Only tweens that are finished or killed and have auto-remove on are freed.
		for (int i = manager.objects.size() - 1; i >= 0; i--) {
			BaseTween tween = manager.objects.get(i);
			if ((tween.isFinished || tween.isKilled) && tween.isAutoRemoveEnabled) {
				manager.objects.remove(i);
				tween.free();
			}
		}
		if (!manager.isPaused) {
			if (delta >= 0.0F) {
				// The size is read before the loop, so tweens added during an update wait until
				// the next frame. A negative delta updates the tweens in reverse order.
				int size = manager.objects.size();
				for (int i = 0; i < size; i++) {
					manager.objects.get(i).update(delta);
				}
			} else {
				for (int i = manager.objects.size() - 1; i >= 0; i--) {
					manager.objects.get(i).update(delta);
				}
			}
		}
		
		// Layers are updated before the layout so that a camera move caused by following the
		// marker is already applied when the HUD is placed.
		updateLayers();
		updateLayout();
		
		if(elapsedTime<0.5f)
			elapsedTime+=delta;
	}
	
	@Override
	public void draw()
	{
		// The map is drawn first so the actors appear over it. setView is called every frame to
		// pick up scrolling.
		mapRenderer.setView(camera);
		mapRenderer.render();
		super.draw();
	}
	
	@Override
	public boolean touchDown(int x, int y, int pointer, int button) {
		
		Vector3 unprojectedVector = new Vector3(x,y,0);
		getCamera().unproject(unprojectedVector);

		// Stored in raw screen coordinates because touchDragged takes its differences in raw
		// coordinates too.
		lastTouchPos.set(x, y);
		
		Actor actor = hit(unprojectedVector.x, unprojectedVector.y, true);
		if(actor == null) return true;

		String name = actor.getName();
		// Actors without a name return here, so level nodes, world nodes and item labels react
		// only when they have a name.
		if (name == null) return true;
		
		if (inputLocked)
			return true;
		
		// Set once a tap reaches a named actor. touchUp clears it when no actor handles the
		// release.
		buttonPressed = true;
		
		// Each named button logs an analytics event and then acts. Buttons that open a dialog set
		// stageOpened. The settings stage does not set it, so the music restarts when the map is
		// shown again.
		if(TAG_RATE_BUTTON.equals(name))
		{
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("event", "likeus");
			AdManager.getInstance().logEvent(AnalyticsEvent.WorldMap_LikeUs.name(), map);
			
			rateClickTime = System.currentTimeMillis();
			((GameScreen)getScreen()).createDialog(RateStage.class, new Vector2(0,400)).install();

			stageOpened = true;
		}else if(TAG_REMOVE_AD_BUTTON.equals(name)){
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("event", "removead");
			AdManager.getInstance().logEvent(AnalyticsEvent.WorldMap_REMOVEADS.name(), map);
			
			getScreen();
			AdManager.getInstance().removeAds();
		}else if(name.equals("moreGame")){
			
		}else if(name.equals(SETTING_BUTTON_TAG)){
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("event", "settings");
			AdManager.getInstance().logEvent(AnalyticsEvent.WorldMap_Settings.name(), map);
			
			StackStage setStage = this.screen.createStage(SettingStage.class);
			setStage.setAttribute(2);
			setStage.install();
		}else if(name.equals(DAILY_REWARD_TAG)){
			AdManager test = AdManager.getInstance();
			
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("event", "dailyreward");
			AdManager.getInstance().logEvent(AnalyticsEvent.WorldMap_DailyRewards.name(), map);
			
			if(!test.isNetworkAvailable()){
				test.showNetworkError();
			} else {
				// A reset time of -1 shows a toast instead of the reward dialog.
				if(DateUtil.getResetTime()!=-1)
				{
				  this.screen.createDialog(DailyAwardStage.class, new Vector2(20,230)).install();
				  stageOpened = true;
				}else
				{
					test.showToast("gift is coming, "+" try later");
				}
			}
		}else if(name.equals("native")){
			
		}else if(name.equals(CROSSPROMOTION_ICON_FILE_TAG)){
		   
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("event", "worldmap_ad");
			AdManager.getInstance().logEvent(AnalyticsEvent.House_AD.name(), map);
			
		   
		   CrossPromotionIcon icon = LevelManager.getInstance().crossPromotionIcon;
		   // The store page opened depends on the icon variant chosen in loadWorld.
		   if(icon.index == CrossPromotionIcon.PhaseType.SECOND)
			   Gdx.net.openURI("market://details?id="+"com.example.promo.first");
		   else
			   Gdx.net.openURI("market://details?id="+"com.example.promo.second");
		}else if(BUY_COIN_TAG.equals(name)){
			
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("event", "coinshop");
			AdManager.getInstance().logEvent(AnalyticsEvent.WorldMap_CoinShop.name(), map);
			
			this.screen.createDialog(BuyCoinStage.class, new Vector2(250,430)).install();
			stageOpened = true;
		}else if(BUY_GEMS_TAG.equals(name)){
			
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("event", "diamondshop");
			AdManager.getInstance().logEvent(AnalyticsEvent.WorldMap_GemShop.name(), map);
			
			this.screen.createDialog(BuyGemsStage.class, new Vector2(420,410)).install();
			stageOpened = true;
		}else if(NEXT_MAP_TAG.equals(name)){
			// Switching worlds is ignored while LevelManager animates.
			if(worldData.animating){
				return true;
			}
			nextWorld();
		}else if(LAST_MAP_TAG.equals(name)){
			if(worldData.animating){
				return true;
			}
			previousWorld();
		}
		
		// These type checks are separate ifs that run after the name checks, so a named node can
		// trigger both a name branch and its type branch.
		if(actor instanceof ItemCountLabel){
			if(worldData.animating){
				return true;
			}
			
			float period = 2.0f;
			actor.addAction(CustomActions.rotate(period, 3));
			worldData.onItemClicked(((ItemCountLabel)actor).item);
		}
		
		if(actor instanceof LevelNode){
			if(worldData.animating){
				return true;
			}
			
			// Three outcomes follow. A playable level preloads an interstitial and loads the
			// level. A locked level moves state 0 to 2 and shows a toast, so level 5 reports that
			// it needs level 4. Anything else opens the coming-soon dialog.
			worldData.select((LevelNode) actor, false);
			int levelNumber = worldData.getSelectedLevel();
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("level", Integer.toString(levelNumber));
			map.put("locked", Boolean.toString(!WorldData.getInstance().isLevelUnlocked(levelNumber)));
			AdManager.getInstance().logEvent(AnalyticsEvent.WORLDMAP_CHOSELEVEL.name(), map);
			
			if(worldData.isLevelPlayable(levelNumber))
			{
			  stageOpened = false;
			  Gdx.app.log("PlatformEvent", "loading TedDefeat and StageCompleted ads...");
			  AdManager.getInstance().preloadInterstitial("intersitial_group");
			  ((GameScreen)getScreen()).loadLevel(levelNumber);
			}else if(worldData.lockedLevels.get(levelNumber)){
				int current_level = worldData.getSelectedLevel();
				ItemData data = worldData.getLevelData(current_level);
				if(data.state == 0){
					data.state = 2;
				}
				AdManager.getInstance().showToast("level " + current_level + " will be unlocked after you finish level " + (current_level-1));
			}else{
				
				 this.screen.createDialog(CommingDialog.class, new Vector2(560,60)).install();
				 stageOpened = true;
			}
		}
		
		if(actor instanceof WorldNode){
			
			if(worldData.animating){
				return true;
			}
			
			int mapNumber = ((WorldNode)actor).worldIndex;
			
			// A tap on the world that is already the saved play map is ignored.
			if(mapNumber == WorldData.getInstance().getPlayMapIndex())
				return true;
			
			// A valid world index is loaded with a transition; any other index opens the
			// coming-soon dialog.
			if(TmxConfigReader.getInstance().isValidIndex(mapNumber))
			  loadWorld(mapNumber, true);
			else{
				 this.screen.createDialog(CommingDialog.class, new Vector2(560,60)).install();
				 stageOpened = true;
			}
		}
		
		return true;
	}
	
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		if (inputLocked) return true;

		// super.touchUp returns false when no actor handled the release.
		if (!super.touchUp(screenX, screenY, pointer, button))
			buttonPressed = false;
		
		// Cleared before the early return below, so the HUD comes back even on a quick release.
		dragging = false;
		
		if(elapsedTime<0.5f)
			return true;
		
		Vector3 unprojectedVector = new Vector3(screenX,screenY,0);
		getCamera().unproject(unprojectedVector);
					
		return true;
	};
	
	boolean dragging = false;
	@Override
	public boolean touchDragged(int x, int y, int pointer) {
		if (inputLocked) return true;
		
		// Set even while LevelManager animates, so the HUD hides but the camera stays still.
		dragging = true;
		
		if(worldData.animating)
			return false;
		Vector2 currentTouch = new Vector2(x, y);
		// The movement since the last touchDown or drag event, in screen pixels.
		Vector2 delta = new Vector2(currentTouch).sub(lastTouchPos);
		lastTouchPos = currentTouch;
		
		scrollCamera(delta.x);
		return true;
	}
	
	
	private void scrollCamera(float amount)
	{
		float cameraX = getCamera().position.x;
		// A positive amount moves the camera left, so the map follows the finger. With the camera
		// at 450 and amount 100, the target 350 is below 400, so amount becomes 50 and the camera
		// stops at 400.
		float targetX = cameraX - amount;
		if (targetX < minScrollX) {
			amount = cameraX - minScrollX;
		} else if (targetX > maxScrollX) {
			amount = cameraX - maxScrollX;
		}
		getCamera().translate(-amount, 0);		
	}
	
	@Override
	public boolean keyDown(int keycode) {
		if (inputLocked) return true;

		// Exit or back is handled only when this map is the top stage.
		if ((keycode == Input.Keys.BACK) || (keycode == Input.Keys.B)) {

			StackStage currentStage = getScreen().currentStage();
			if (currentStage != null && currentStage instanceof WorldMapStage) {
				if(GameConfig.exitOnBack)
					Gdx.app.exit();
				else
			       back();

				return true;
			}
		}

		return false;
	}

	private Vector2 lastTouchPos = new Vector2();
	
	private void centerOnActor(Actor actor)
	{
		float x_pos = actor.getX();
		// Passing camera x minus actor x makes the target equal the actor's x. With the camera at
		// 400 and the actor at 900, the amount is -500 and the target is 900, unless maxScrollX
		// clamps it.
		scrollCamera(getCamera().position.x - x_pos);
	}
	
	@Override
	public void showMe() {
		
		// stageOpened means a dialog opened from this map has closed, so only the tip is refreshed
		// and the music keeps playing. Otherwise the map music starts.
		if(stageOpened)
		{
			if(isDailyRewardAvailable())
			{
				redTipButton.setVisible(true);
			}else
			{
				redTipButton.setVisible(false);
			}
			
			stageOpened = false;
		}else
		  SoundManager.getInstance().playMusic("audio/music/worldmap.mp3", true);
		
		updateLayout();
		// Restarts the window in which touchUp ignores releases.
		elapsedTime = 0;
	}


	@Override
	public void beHidden() {
		SoundManager.getInstance().stopMusic();
	}
	
	@Override
	public void dispose() {
		// Frees the map and renderer and drops LevelManager's references, including the singleton
		// held in LevelManager.instance.
		LevelManager manager = worldData;
		manager.tiledMap.dispose();
		((OrthogonalTiledMapRenderer) mapRenderer).dispose();
		manager.selectedNode = null;
		manager.mapObjects = null;
		manager.lockedLevels = null;
		LevelManager.instance = null;
	}
	
	// true when the current date is later than the date of the last collected reward
	private static boolean isDailyRewardAvailable()
	{
		// Both times are formatted as MM/dd/yyyy and compared by year, then month, then day, so
		// the time of day is ignored. A reset time on the first day of a month after a last reward
		// on the last day of the previous month returns true through the month check.
		String[] dateParts = DateUtil.formatDate(DateUtil.getResetTime(), "MM/dd/yyyy").split("/");
		int currentYear = Integer.parseInt(dateParts[2]);
		int currentMonth = Integer.parseInt(dateParts[0]);
		int currentDay = Integer.parseInt(dateParts[1]);
		
		dateParts = DateUtil.formatDate(GameManager.getInstance().rewardData.rewardTime, "MM/dd/yyyy").split("/");
		int lastYear = Integer.parseInt(dateParts[2]);
		int lastMonth = Integer.parseInt(dateParts[0]);
		int lastDay = Integer.parseInt(dateParts[1]);
		
		if(currentYear > lastYear)
			 return true;
		
		if(currentYear == lastYear && currentMonth > lastMonth)
			 return true;
		
		if(currentYear == lastYear && currentMonth == lastMonth && currentDay > lastDay)
			 return true;
		
		return false;
		
		
	}

	@Override
	public void restore() {
		
	}
}
