/*
 * Builds and drives the in-game heads-up display: it reads a Tiled map for the positions of
 * buttons, icons and digit slots, adds them as actors on an 800×480 stretched viewport, and turns
 * touches and keys into calls on the MaxController singleton and its game stage. Each frame, act
 * shows or hides the fire button and redraws the coin and life counters, while a nested
 * TimeCountdown timer, registered in the controller's scheduled tasks, redraws the three time
 * digits and triggers game over at zero. The stage is also a game, ad and dialog listener, so game
 * over, level completion, window focus after ads and revive-dialog answers all route back here.
 * The shared state between these paths is the countdown, the two ad flags, the tutor mode and the
 * enable flags read by the touch listeners. setup must run before anything else, because it
 * creates the actors and the countdown that the other methods use.
 */
package com.zensalix.supermaxadventure.stage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.objects.TextureMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;
import com.zensalix.supermaxadventure.analytics.AnalyticsEvent;
import com.zensalix.supermaxadventure.actor.WorldUtils;
import com.zensalix.supermaxadventure.actor.hud.ActionButton;
import com.zensalix.supermaxadventure.actor.hud.HudImage;
import com.zensalix.supermaxadventure.actor.hud.LeftRightButton;
import com.zensalix.supermaxadventure.actor.hud.ProgressBar;
import com.zensalix.supermaxadventure.b.MaxController;
import com.zensalix.supermaxadventure.resource.BuyItemDialog;
import com.zensalix.supermaxadventure.resource.ItemActor;
import com.zensalix.supermaxadventure.resource.ItemActor.ItemType;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;
import com.zensalix.supermaxadventure.screen.GameScreen;
import com.zensalix.supermaxadventure.support.AdManager;
import com.zensalix.supermaxadventure.support.Ads;
import com.zensalix.supermaxadventure.support.BaseTimer;
import com.zensalix.supermaxadventure.support.GameManager;
import com.zensalix.supermaxadventure.support.MaxGameListener;
import com.zensalix.supermaxadventure.support.PopupNotice;
import com.zensalix.supermaxadventure.support.ScheduledTask;
import com.zensalix.supermaxadventure.support.ScreenListener;
import com.zensalix.supermaxadventure.support.SoundManager;

import java.util.ArrayList;
import java.util.HashMap;

public class HUDStage extends StackStage implements ScreenListener, MaxGameListener, DialogStage.DialogListener {

	/**
	 * Static, and never assigned in this class.
	 */
	public static Vector2 coinIconPosition;

	ActionButton fireButton;
	ActionButton jumpButton;
	HudImage multipleX1Icon;
	HudImage multipleX2Icon;
	/**
	 * Static and replaced each time the map is loaded, so they point at the icons of the last HUD
	 * built; the fly-to animations below aim at their positions.
	 */
	public static HudImage coinsIcon;
	public static HudImage lifeIcon;
	public static boolean coinShake = false;
	HudImage timerIcon;

	/**
	 * Digit slots filled in the order their objects appear in the map layer; updateScreenDigit
	 * treats index 0 as the hundreds digit and index 2 as the ones digit.
	 */
	Array<HudImage> lifeDigits;
	Array<HudImage> coinDigits;
	Array<HudImage> timeDigits;

	ActionButton pauseButton;
	ItemActor burgerItem;
	ItemActor colaItem;
	ItemActor ballItem;
	ItemActor bootsItem;


	private ProgressBar progressBar;
	LeftRightButton lrButton;

	TimeCountdown countdown;
		
	/**
	 * Read by showHUD and by the left/right touch listener; the jump flag only decides whether
	 * showHUD adds the jump button.
	 */
	boolean jumpEnabled = true;
	boolean leftEnabled = true;
	boolean rightEnabled = true;

	OrthographicCamera camera;
	/**
	 * Map files are found through AdManager.resolveFile rather than the default internal-file
	 * lookup.
	 */
	private FileHandleResolver resolver = new FileHandleResolver() {
		public FileHandle resolve (String fileName) {
			return AdManager.instance().resolveFile(fileName);
		}
	};

	/**
	 * Fire button visibility follows controller.isFire() every frame, so it is hidden whenever Max
	 * has no fire power.
	 */
	public void act (float delta) {
		super.act(delta);
		MaxController controller = MaxController.getInstance();

		if (controller.isFire() == false ) {
			fireButton.setVisible(false
			);
		} else {
			fireButton.setVisible(true
			);
		}

		boolean isDead = controller.phase == MaxController.PhaseState.Dead;
		boolean isComplete = controller.phase == MaxController.PhaseState.Complete;
		// Counters stop updating once Max is dead or the level is complete, so the final values
		// stay on screen under the result board.
		if ( isDead || isComplete) return;

		updateScreenCoins();
		updateScreenLifes();
	}

    /**
     * Opens the shared result board with the given type; a try-again board also counts one more
     * retry for the current level in Ads.retryCounts, starting at 1 the first time that level is
     * seen.
     */
    protected void showResult(BoardStage.BOARD_TYPE type) {
		ResultStage resultStage = ((GameScreen) getScreen()).resultStage;
        resultStage.setType(type);
        resultStage.install();
        resultStage.toggle();
        if (type == BoardStage.BOARD_TYPE.BOARD_TRYAGAIN) {
            Ads ads = Ads.instance();
            int levelNumber = MaxController.getInstance().getLevelNumber();
            if (ads.retryCounts.containsKey(levelNumber)) {
                Integer counts = ads.retryCounts.get(levelNumber);
                ads.retryCounts.put(levelNumber, counts + 1);
            } else {
                ads.retryCounts.put(levelNumber, 1);
            }
        }
	}
	
	/**
	 * Order matters: the map load creates the actors, showHUD adds them, and only then can the
	 * countdown be built, since its constructor writes into timeDigits.
	 */
	public void setup () {
		MaxController controller = MaxController.getInstance();
		setupCamera();
		loadHUDTiledMap();
		showHUD();
		countdown = new TimeCountdown(controller.getLevelTimeLimit());
		// A HUD of an earlier game (the activity made again in the same process) leaves its
		// countdown and its registration in the controller, which outlives it: they go.
		for (ScheduledTask task : controller.scheduledTasks) {
			task.cancel();
		}
		controller.scheduledTasks.clear();
		controller.scheduledTasks.add(countdown);
		// When the list is missing or does not already hold this stage it is replaced by a fresh
		// empty list, so any listeners registered before are dropped; the next check then adds
		// this stage exactly once.
		if (controller.listeners == null || !controller.listeners.contains(this)){
			controller.listeners = new ArrayList<>();
		}
		if (controller.listeners.contains(this) == false ){
			controller.listeners.add(this);
		}
		AdManager.instance().addListener(this);
	}

	/**
	 * Clears level coins, redraws both counters, refills the timer to the level limit and leaves
	 * tutorial mode.
	 */
	public void reset() {
		MaxController.getInstance().levelCoins = 0;
		updateScreenCoins();
		updateScreenLifes();
		resetLevelTime();
		tutorMode = 0;
	}

	/**
	 * Does nothing before setup has built the countdown; otherwise refills it to the level limit
	 * and unpauses it.
	 */
	public void resetLevelTime() {
		MaxController controller = MaxController.getInstance();
		if (countdown == null || controller == null) return;
		countdown.setSeconds(controller.getLevelTimeLimit());
		countdown.resumeMe();
	}
	
	/**
	 * Virtual screen of 800×480 with the camera centred on it, so (0,0) is the bottom-left corner;
	 * Scaling.stretch fills the whole device screen, distorting proportions when the aspect ratio
	 * differs.
	 */
	private void setupCamera() {
		camera = new OrthographicCamera(800, 480);
		camera.position.set(camera.viewportWidth / 2, camera.viewportHeight / 2, 0);
		camera.update();

		setViewport(new ScalingViewport(Scaling.stretch,
				800, 480, camera));
		getViewport().setScreenX(0);
		getViewport().setScreenY(0);
		getViewport().setScreenWidth(Gdx.graphics.getWidth());
		getViewport().setScreenHeight(Gdx.graphics.getHeight());
	}

	/**
	 * Rectangle objects give their own bounds; tile objects take their position from the object
	 * and their size from the texture region in pixels; any other object type throws.
	 */
	private Rectangle getRect(MapObject object) {
		Rectangle rect = null;
		if (object instanceof RectangleMapObject) {
			rect = ((RectangleMapObject)object).getRectangle();
		} else if (object instanceof TextureMapObject) {
			TextureMapObject tileObject = (TextureMapObject) object;
			TextureRegion region = tileObject.getTextureRegion();
			rect = new Rectangle(tileObject.getX(), tileObject.getY(), region.getRegionWidth(), region.getRegionHeight());
		} else {
			throw new RuntimeException("unknown Object type");
		}
		return rect;
	}
	
	/**
	 * Returns null when the object has no hitX property; otherwise all four hit properties must be
	 * present as parseable strings or parsing fails.
	 */
	private Rectangle getHitBounds(MapObject object) {
		MapProperties properties = object.getProperties();
		if (properties.containsKey("hitX") == false) return null;
		float x = Float.parseFloat((String) properties.get("hitX"));
		float y = Float.parseFloat((String) properties.get("hitY"));			
		float width = Float.parseFloat((String) properties.get("hitWidth"));
		float height = Float.parseFloat((String) properties.get("hitHeight"));
		return new Rectangle(x, y, width, height);
	}

	/**
	 * Each named object in the "hud" layer becomes one actor; unknown names are ignored.
	 */
	private void loadHUDTiledMap() {
		clear();
		TiledMap map = new TmxMapLoader(resolver).load("map/hud.tmx");
		lifeDigits = new Array<HudImage>();
		coinDigits = new Array<HudImage>();
		timeDigits = new Array<HudImage>();
		for (MapObject object : map.getLayers().get("hud").getObjects()) {
			Rectangle rect = getRect(object);

			String name = object.getName();
			// Fire and jump buttons take fixed positions and scales, not the map rectangle.
			if (name.equals("FireButton")) {
				fireButton = new ActionButton(NewAssetsManager.getInstance()
						.getTextureRegion(TexturePath.fireButton),
						"FireButton", 535, 2, 1.2f);
				fireButton.pressedRegion = NewAssetsManager.getInstance()
						.getTextureRegion(TexturePath.fireButtonDown);
				fireButton.addListener(fireListener);
			} else if (name.equals("JumpButton")) {
				jumpButton = new ActionButton(NewAssetsManager.getInstance()
						.getTextureRegion(TexturePath.jumpButton),
						"JumpButton", 664, 2, 1.4f);
				jumpButton.pressedRegion = NewAssetsManager.getInstance()
						.getTextureRegion(TexturePath.jumpButtonDown);
				jumpButton.addListener(jumpListener);
			} else if (name.equals("Coins")) {
				coinsIcon = new HudImage(NewAssetsManager.getInstance()
						.getTextureRegion(TexturePath.HudcoinsIcon), "Coins", rect.x, rect.y, rect.width,
						rect.height);
				coinsIcon.setOrigin(coinsIcon.getWidth() * 0.5f, coinsIcon.getHeight() * 0.5f);
			} else if (name.equals("lifes")) {
				lifeIcon = new HudImage(NewAssetsManager.getInstance()
						.getTextureRegion(TexturePath.hud2Stamina), "lifes", rect.x, rect.y, rect.width,
						rect.height);
				lifeIcon.setOrigin(lifeIcon.getWidth() * 0.5f, lifeIcon.getHeight() * 0.5f);
			} else if (name.equals("Timer")) {
				timerIcon = new HudImage(NewAssetsManager.getInstance()
						.getTextureRegion(TexturePath.hud2Timer), "Timer", rect.x, rect.y, rect.width,
						rect.height);
			} else if (name.equals("X1")) {
				multipleX1Icon = new HudImage(NewAssetsManager.getInstance()
						.getTextureRegion(TexturePath.hud2X), "Multiple", rect.x, rect.y, rect.width,
						rect.height);
			} else if (name.equals("X2")) {
				multipleX2Icon = new HudImage(NewAssetsManager.getInstance()
						.getTextureRegion(TexturePath.hud2X), "Multiple", rect.x, rect.y, rect.width,
						rect.height);
			} else if (name.equals("CoinsDigit")) {
				HudImage digit = new HudImage((TextureRegion) NewAssetsManager.getInstance()
						.getTextureRegionArray(TexturePath.hud2NumberArray)
						.get(0), "Digit", rect.x, rect.y, rect.width, rect.height);
				coinDigits.add(digit);
			} else if (name.equals("lifeDigit")) {
				HudImage digit = new HudImage((TextureRegion) NewAssetsManager.getInstance()
						.getTextureRegionArray(TexturePath.hud2NumberArray)
						.get(0), "lifeDigit", rect.x, rect.y, rect.width, rect.height);
				lifeDigits.add(digit);
			} else if (name.equals("TimeDigit")) {
				HudImage digit = new HudImage((TextureRegion) NewAssetsManager.getInstance()
						.getTextureRegionArray(TexturePath.hud2NumberArray)
						.get(0), "Digit", rect.x, rect.y, rect.width, rect.height);
				timeDigits.add(digit);
			} else if (name.equals("Pause")) {
				// The pause button uses only the map position, truncated to whole units.
				int x = (int) rect.x;
				int y = (int) rect.y;
				pauseButton = new ActionButton(NewAssetsManager.getInstance()
						.getTextureRegion(TexturePath.HudPause), "Pause", x, y, 1);
				pauseButton.addListener(pauseListener);
			} 
		}
		// Only positions are read from the map; textures come from the asset manager, so the map
		// can be released here.
		map.dispose();
	}

	/**
	 * Clears any actors left from the map pass and adds everything again; add order is draw order,
	 * so actors added later draw on top.
	 */
	private void showHUD() {
		clear();
		// Item slots stack down the left edge at heights 336, 278, 217 and 162.
		burgerItem = new ItemActor(ItemType.burger);
		burgerItem.setPosition(0, 336);
		burgerItem.setName("burgerItem");
		burgerItem.addListener(burgerItemListener);

		ballItem = new ItemActor(ItemType.ball);
		ballItem.setPosition(0, 278);
		ballItem.setName("baseBallItem");
		ballItem.addListener(baseballItemListener);

		colaItem = new ItemActor(ItemType.cola);
		colaItem.setPosition(0, 217);
		colaItem.setName("coleItem");
		colaItem.addListener(coleItemListener);

		bootsItem = new ItemActor(ItemType.speedboots);
		bootsItem.setPosition(0, 162);
		bootsItem.setName("speedbootsItem");
		bootsItem.addListener(bootsItemListener);

		progressBar = new ProgressBar();
		addActor(progressBar);

		lrButton = new LeftRightButton();
		lrButton.setName("LRBtn");
		lrButton.setPosition(50, 20);
		lrButton.setScale(1.2f);
		lrButton.addListener(lrBtnListener);
		addActor(lrButton);

		addActor(burgerItem);
		addActor(colaItem);
		addActor(ballItem);
		addActor(bootsItem);

		addActor(fireButton);
		// With jumping disabled the button is built but left off the stage until enableJumpButton
		// adds it.
		if (jumpEnabled) {
			addActor(jumpButton);
		}
		addActor(coinsIcon);
		addActor(lifeIcon);
		addActor(multipleX1Icon);
		addActor(multipleX2Icon);
		for (HudImage digit : coinDigits) {
			addActor(digit);
		}
		for (HudImage digit : lifeDigits) {
			addActor(digit);
		}

		addActor(timerIcon);
		for (HudImage digit : timeDigits) {
			addActor(digit);
		}

		addActor(pauseButton);
	}
	
	public boolean touchDown (int x, int y, int pointer, int button) {
		return super.touchDown(x, y, pointer, button);
	}

	public boolean touchUp (int x, int y, int pointer, int button) {
		return super.touchUp(x, y, pointer, button);
	}

	public boolean touchDragged (int x, int y, int pointer) {
		return super.touchDragged(x, y, pointer);
	}
	
	/**
	 * Touch focus keeps the touch-up coming to this listener even if the finger leaves the button.
	 */
	private InputListener pauseListener = new InputListener() {

		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			pauseButton.getStage().addTouchFocus(this, event.getListenerActor(), event.getTarget(), pointer, button);
			pauseGame();
			return true;
		}

		@Override
		public void touchDragged(InputEvent event, float x, float y, int pointer) {
			super.touchDragged(event, x, y, pointer);
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			pauseButton.getStage().removeTouchFocus(this, event.getListenerActor(), event.getTarget(), pointer, button);
			super.touchUp(event, x, y, pointer, button);
		}
	};

	public void disableLeftMove() {
		leftEnabled = false;
	}

	public void enableLeftMove() {
		leftEnabled = true;
	}

	public void disableRightMove() {
		rightEnabled = false;
	}

	public void enableRightMove() {
		rightEnabled = true;
	}

	public void disableDownMove() {
	}

	public void disableUpMove() {
	}

	public void enableUpMove() {
	}

	public void enableDownMove() {
	}

	/**
	 * Press and release are forwarded to the game stage separately, so holding the button holds
	 * the jump.
	 */
	private InputListener jumpListener = new InputListener() {
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			jumpButton.getStage().addTouchFocus(this, event.getListenerActor(), event.getTarget(), pointer, button);
			jumpButton.pressed = true;
			MaxController.getInstance().stage.jumpPressed();
			return true;
		}

		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			jumpButton.getStage().removeTouchFocus(this, event.getListenerActor(), event.getTarget(), pointer, button);
			jumpButton.pressed = false;
			MaxController.getInstance().stage.jumpReleased();
			// Releasing jump during the jump tutorial step unlocks the touchpad again.
			if (tutorMode == TUTOR_MODE_JUMP) {
				resetTutorial();
			}
		}

		public void touchDragged(InputEvent event, float x, float y, int pointer) {
		}

	};
	

	/**
	 * Removing the actor stops its touches; enableJumpButton adds it back on top of the other
	 * actors.
	 */
	public void disableJumpButton() {
		jumpEnabled = false;
		jumpButton.remove();
	}

	public void enableJumpButton() {
		jumpEnabled = true;
		addActor(jumpButton);
	}

	public void disablePauseButton() {
		pauseButton.remove();
	}

	/**
	 * Only pauses the countdown; the timer icon and digits stay on screen.
	 */
	public void disableStoptimer() {
		countdown.pauseMe();
	}

	/**
	 * Re-adds the timer icon and digits, which brings them to the front, then resumes counting.
	 */
	public void enableStoptimer() {
		addActor(timerIcon);
		for (HudImage digit : timeDigits) {
			addActor(digit);
		}
		countdown.resumeMe();
	}

	public void enablePauseButton() {
		addActor(pauseButton);
	}

	/**
	 * Shows the hint finger on the left half and restarts its timing from 0 with a fixed origin,
	 * step and target; the right variant below uses its own values.
	 */
	public void enableLeftPressFinger() {
		lrButton.leftFingerVisible = true;
		lrButton.fingerOrigin.set(80, -100);
		lrButton.fingerStep.set(0, 2);
		lrButton.fingerTarget.set(75, -200);
		lrButton.fingerTime = 0;
	}

	public void disableLeftPressFinger() {
		lrButton.leftFingerVisible = false;
	}

	public void enableRightPressFinger() {
		lrButton.rightFingerVisible = true;
		lrButton.fingerOrigin.set(225, -100);
		lrButton.fingerStep.set(0, 1.2F);
		lrButton.fingerTarget.set(220, -200);
		lrButton.fingerTime = 0;
	}

	public void disableRightPressFinger() {
		lrButton.rightFingerVisible = false;
	}

	/**
	 * The left and right flags gate the left/right button listener below; while both are false,
	 * touches on it change nothing.
	 */
	public void lockTouchpad() {
		disableLeftMove();
		disableRightMove();
		disableUpMove();
		disableDownMove();
	}

	public void unlockTouchpad() {
		enableLeftMove();
		enableRightMove();
		enableUpMove();
		enableDownMove();
	}

	public void releaseButtons() {
	}

	private void resetTutorial() {
		unlockTouchpad();
	}

	/**
	 * Tutorial steps compared in the jump and fire touch-up handlers; reset sets the mode back to
	 * 0.
	 */
	private static final int TUTOR_MODE_JUMP = 3;
	private static final int TUTOR_MODE_FIRE = 5;
	private int tutorMode;

	/**
	 * Each press throws one axe; the release only restores the button image and may end the fire
	 * tutorial step.
	 */
	private InputListener fireListener = new InputListener() {
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			fireButton.getStage().addTouchFocus(this, event.getListenerActor(), event.getTarget(), pointer, button);
			fireButton.pressed = true;
			MaxController.getInstance().throwAxe();
			return true;
		}

		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			fireButton.getStage().removeTouchFocus(this, event.getListenerActor(), event.getTarget(), pointer, button);
			fireButton.pressed = false;
			MaxController.getInstance();
			if (tutorMode == TUTOR_MODE_FIRE) {
				resetTutorial();
			}
		}

		public void touchDragged(InputEvent event, float x, float y, int pointer) {
		}
	};

	/**
	 * The side is chosen from the touch x in the button's own coordinates against half its width:
	 * with a width of 200, x = 60 is left and x = 140 is right.
	 */
	private InputListener lrBtnListener = new InputListener() {
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			Vector3 touchPoint = new Vector3(x, y, 0);
			getCamera().unproject(touchPoint);

			float centerX = lrButton.getWidth() / 2;
			if (x <= centerX) {
				if (leftEnabled) {
					// The opposite direction is released before the new one is pressed, so the
					// stage never sees both held at once.
					lrButton.direction = -1;
					MaxController.getInstance().stage.rightReleased();
					MaxController.getInstance().stage.leftPressed();
				}
			} else {
				if (rightEnabled) {
					lrButton.direction = 1;
					MaxController.getInstance().stage.leftReleased();
					MaxController.getInstance().stage.rightPressed();
				}
			}
			return true;
		}

		// A drag is handled as a fresh press, so sliding a finger across the middle switches
		// direction without lifting it.
		public void touchDragged(InputEvent event, float x, float y, int pointer) {
			touchDown(event, x, y, pointer, 0);
		}

		// Only directions that are enabled get released, and the drawn direction returns to
		// neutral.
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			if (leftEnabled) {
				MaxController.getInstance().stage.leftReleased();
			}
			if (rightEnabled) {
				MaxController.getInstance().stage.rightReleased();
			}
			lrButton.direction = 0;
		}
	};

	/**
	 * A tap with items in stock uses one when allowed; a tap with none left pauses the game stage
	 * and opens the buy dialog at the same height as the icon.
	 */
	private InputListener burgerItemListener = new InputListener() {
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			burgerItem.getStage().addTouchFocus(this, event.getListenerActor(), event.getTarget(), pointer, button);
			int burgerCount = GameManager.getInstance().getItemCount("burger");
			boolean hasBurger = burgerCount > 0;

			// A burger is refused while Max is already big or has fire power, or while he is
			// dying; the tap then does nothing, even with burgers in stock.
			boolean invisible = (MaxController.getInstance().isBig() || MaxController.getInstance().isFire());
			if (!invisible && !MaxController.getInstance().isDying() && hasBurger) {
				MaxController controller = MaxController.getInstance();
				// Converts the icon centre into a world x by adding the screen-edge position,
				// scaled by 32, to the HUD x; the y is the HUD y of the icon centre.
				float x1 = WorldUtils.getScreenEdgePosition() * 32 + burgerItem.getX() + burgerItem.getWidth() * 0.5f;
				float y1 = burgerItem.getY() + burgerItem.getHeight() * 0.5f;
				SoundManager.getInstance().playSound("audio/item.mp3", 1);
				controller.max.useBurger(x1, y1);
				GameManager.getInstance().consumeItem("burger");
			}
			if (!hasBurger) {
				MaxController.getInstance().stage.stopStage();
				BuyItemDialog dialog = (BuyItemDialog) screen.createStage(BuyItemDialog.class);
				dialog.layoutButtons(336);
				dialog.itemType = ItemType.burger;
				dialog.install();
			}
			return true;
		}

		public void touchDragged(InputEvent event, float x, float y, int pointer) {
			super.touchDragged(event, x, y, pointer);
		}

		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			burgerItem.getStage().removeTouchFocus(this, event.getListenerActor(), event.getTarget(), pointer, button);
			super.touchUp(event, x, y, pointer, button);
		}
	};

	/**
	 * Same flow as the burger: the ball is refused while Max has fire power or is dying.
	 */
	private InputListener baseballItemListener = new InputListener() {
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			ballItem.getStage().addTouchFocus(this, event.getListenerActor(), event.getTarget(), pointer, button);
			int ballCount = GameManager.getInstance().getItemCount("ball");
			boolean hasBall = ballCount > 0;

			boolean fireActive = (!MaxController.getInstance().isDying() && MaxController.getInstance().isFire());
			if (!fireActive && !MaxController.getInstance().isDying() && hasBall) {
				MaxController controller = MaxController.getInstance();
				float x1 = WorldUtils.getScreenEdgePosition() * 32 + ballItem.getX() + ballItem.getWidth() * 0.5f;
				float y1 = ballItem.getY() + ballItem.getHeight() * 0.5f;
				SoundManager.getInstance().playSound("audio/item.mp3", 1);
				controller.max.useBaseball(x1, y1);
				GameManager.getInstance().consumeItem("ball");
			}
			if (!hasBall) {
				MaxController.getInstance().stage.stopStage();
				BuyItemDialog dialog = (BuyItemDialog) screen.createStage(BuyItemDialog.class);
				dialog.layoutButtons(278);
				dialog.itemType = ItemType.ball;
				dialog.install();
			}
			return true;
		}

		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			ballItem.getStage().removeTouchFocus(this, event.getListenerActor(), event.getTarget(), pointer, button);
		}

		public void touchDragged(InputEvent event, float x, float y, int pointer) {
		}
	};

	/**
	 * Same flow again: cola is refused while its effect is still active or Max is dying.
	 */
	private InputListener coleItemListener = new InputListener() {
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			colaItem.getStage().addTouchFocus(this, event.getListenerActor(), event.getTarget(), pointer, button);
			int colaCount = GameManager.getInstance().getItemCount("cola");
			boolean hasCola = colaCount > 0;

			boolean colaActive = (!MaxController.getInstance().isDying() && MaxController.getInstance().max.isColaActive());
			if (!colaActive && !MaxController.getInstance().isDying() && hasCola) {
				MaxController controller = MaxController.getInstance();
				float x1 = WorldUtils.getScreenEdgePosition() * 32 + colaItem.getX() + colaItem.getWidth() * 0.5f;
				float y1 = colaItem.getY() + colaItem.getHeight() * 0.5f;
				SoundManager.getInstance().playSound("audio/item.mp3", 1);
				controller.max.useCola(x1, y1);
				GameManager.getInstance().consumeItem("cola");
			}
			if (!hasCola) {
				MaxController.getInstance().stage.stopStage();
				BuyItemDialog dialog = (BuyItemDialog) screen.createStage(BuyItemDialog.class);
				dialog.layoutButtons(217);
				dialog.itemType = ItemType.cola;
				dialog.install();
			}
			return true;
		}

		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			colaItem.getStage().removeTouchFocus(this, event.getListenerActor(), event.getTarget(), pointer, button);
		}

		public void touchDragged(InputEvent event, float x, float y, int pointer) {
		}
	};

	private InputListener bootsItemListener = new InputListener() {
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			bootsItem.getStage().addTouchFocus(this, event.getListenerActor(), event.getTarget(), pointer, button);
			int bootsCount = GameManager.getInstance().getItemCount("speedboots");
			boolean hasBoots = bootsCount > 0;

			// True while Max is alive and the boots have not timed out, so new boots are used only
			// after the previous pair has run out.
			boolean bootsActive = (!MaxController.getInstance().isDying()
					&& !MaxController.getInstance().max.isSpeedBootsTimeOut());
			if (!bootsActive && !MaxController.getInstance().isDying() && hasBoots) {
				MaxController controller = MaxController.getInstance();
				float x1 = WorldUtils.getScreenEdgePosition() * 32 + bootsItem.getX() + bootsItem.getWidth() * 0.5f;
				float y1 = bootsItem.getY() + bootsItem.getHeight() * 0.5f;
				SoundManager.getInstance().playSound("audio/item.mp3", 1);
				controller.max.useSpeedboots(x1, y1);
				GameManager.getInstance().consumeItem("speedboots");
			}
			if (!hasBoots) {
				MaxController.getInstance().stage.stopStage();
				BuyItemDialog dialog = (BuyItemDialog) screen.createStage(BuyItemDialog.class);
				dialog.layoutButtons(160);
				dialog.itemType = ItemType.speedboots;
				dialog.install();
			}
			return true;
		}

		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			bootsItem.getStage().removeTouchFocus(this, event.getListenerActor(), event.getTarget(), pointer, button);
		}

		public void touchDragged(InputEvent event, float x, float y, int pointer) {
		}
	};

	/**
	 * Cache values for the two counter redraws; -1 never equals a real count, so the first update
	 * always draws.
	 */
	private int life = -1;
	private int coins = -1;

	/**
	 * Splits the wallet coins into three digits after capping at 999: 257 shows 2, 5, 7, and 1234
	 * shows 9, 9, 9.
	 */
	private void updateScreenCoins() {
		int goldCoins = GameManager.getInstance().wallet.coins;
		if (coins == goldCoins) return;
		if (goldCoins > 999) {
			goldCoins = 999;
		}
		int c3 = (goldCoins % 1000) / 100;
		int c2 = (goldCoins % 100) / 10;
		int c1 = (goldCoins % 10) / 1;
		updateScreenDigit(coinDigits, c3, c2, c1);
	}


	/**
	 * Splits the player's life count, truncated to an int, into hundreds, tens and ones, the same
	 * way as the coins: 7 shows 0, 0, 7.
	 */
	private void updateScreenLifes() {
		int goldLifes = (int) GameManager.getInstance().player.life;
		if (life == goldLifes) return;
		if (life > 99) {
			life = 99;
		}
		int c3 = (goldLifes % 1000) / 100;
		int c2 = (goldLifes % 100) / 10;
		int c1 = (goldLifes % 10) / 1;
		updateScreenDigit(lifeDigits, c3, c2, c1);
	}

	/**
	 * Each argument must be a single digit, since it indexes the number texture array directly;
	 * the digits list must hold at least three slots.
	 */
	private void updateScreenDigit(Array<HudImage> digits, int c3, int c2, int c1) {
		digits.get(0).setRegion(
				(TextureRegion) NewAssetsManager.getInstance()
						.getTextureRegionArray(TexturePath.hud2NumberArray)
						.get(c3));
		digits.get(1).setRegion(
				(TextureRegion) NewAssetsManager.getInstance()
						.getTextureRegionArray(TexturePath.hud2NumberArray)
						.get(c2));
		digits.get(2).setRegion(
				(TextureRegion) NewAssetsManager.getInstance()
						.getTextureRegionArray(TexturePath.hud2NumberArray)
						.get(c1));
	}

	/**
	 * Runs only when the game is not already paused: pauses the controller, plays the pause sound,
	 * shows the pause board and stops the game stage.
	 */
	private void pauseGame() {
		MaxController controller = MaxController.getInstance();
		if (!(controller.phase == MaxController.PhaseState.Paused)) {
			controller.pause();
			SoundManager.getInstance().playSound("audio/pause.mp3", 1);
			showResult(BoardStage.BOARD_TYPE.BOARD_PAUSE);
			controller.stage.stopStage();
		}
	}

	/**
	 * Keyboard controls for desktop play; returning false lets other input processors see the same
	 * key.
	 */
	@Override
	public boolean keyDown(int keycode) {
		MaxController controller = MaxController.getInstance();
		switch (keycode) {
		case Input.Keys.A:
			controller.stage.leftPressed();
			break;
		case Input.Keys.D:
			controller.stage.rightPressed();
			break;
		case Input.Keys.W:
			controller.stage.upPressed();
			break;
		case Input.Keys.S:
			controller.stage.downPressed();
			break;
		case Input.Keys.J:
			controller.throwAxe();
			break;
		case Input.Keys.K:
			controller.stage.jumpPressed();
			break;
		case Input.Keys.L:
			controller.stage.runPressed();
			break;
		default:
			break;
		}
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		MaxController controller = MaxController.getInstance();
		switch (keycode) {
		case Input.Keys.A:
			controller.stage.leftReleased();
			break;
		// C exists only on key-up and starts the crash effect.
		case Input.Keys.C:
			controller.startCrashEffect();
			break;
		case Input.Keys.D:
			controller.stage.rightReleased();
			break;
		case Input.Keys.K:
			controller.stage.jumpReleased();
			break;
		case Input.Keys.L:
			controller.stage.runReleased();
			break;
		case Input.Keys.S:
			controller.stage.downReleased();
			break;
		case Input.Keys.W:
			controller.stage.upReleased();
			break;
		default:
			break;
		}
		return false;
	}

	/**
	 * Unregisters from the ad manager and the controller so neither calls back into a discarded
	 * HUD.
	 */
	@Override
	public void dispose() {
		AdManager.instance().removeListener(this);
		MaxController controller = MaxController.getInstance();
		if (controller.listeners != null) {
			controller.listeners.remove(this);
		}
		System.out.println("HUD stage dispose");
	}

	/**
	 * The coin sprite flies from (x, y) to 20 units below the coin icon in 0.3 s, then removes
	 * itself: from (400, 240) with the icon at (100, 440) it moves by (-300, 180).
	 */
	public void addCoinAnimation(float x, float y) {
		HudImage image = new HudImage(NewAssetsManager
				.getInstance().getTextureRegion(TexturePath.HudcoinsGet), "Coins", x, y, 25.6f, 25.6f);
		image.setOrigin(image.getWidth()*0.5f, image.getHeight()*0.5f);
		image.addAction(
				Actions.sequence(
						Actions.moveBy(coinsIcon.getX() - x, coinsIcon.getY() - y - 20, 0.3f, null),
						Actions.removeActor()));
		addActor(image);
	}

	/**
	 * Same fly-to as the coins, aimed at the life icon over 0.5 s.
	 */
	public void addLifeAnimation(float x, float y) {
		HudImage image = new HudImage(NewAssetsManager
				.getInstance().getTextureRegion(TexturePath.hud2Stamina), "lifes", x, y, 25.6f, 25.6f);
		image.setOrigin(image.getWidth()*0.5f, image.getHeight()*0.5f);
		image.addAction(
				Actions.sequence(
						Actions.moveBy(lifeIcon.getX() - x, lifeIcon.getY() - y - 20, 0.5f, null),
						Actions.removeActor()));
		addActor(image);
	}

	public float getLevelProgressPercentage() {
		return progressBar.progress;
	}

	/**
	 * Holds the remaining time as three decimal digits and counts down by one each time it runs,
	 * redrawing the time digits after each step.
	 */
	class TimeCountdown extends BaseTimer {
		private int sec;
		private int deci_sec;
		private int centi_sec;
		private boolean pause;

		public TimeCountdown(int seconds) {
			setSeconds(seconds);
			// The first display comes from the controller's level time limit split into three
			// digits, not from the seconds argument.
			updateScreenDigit(timeDigits, MaxController.getInstance().getLevelTimeLimit() / 100,
					MaxController.getInstance().getLevelTimeLimit() / 10 % 10,
					MaxController.getInstance().getLevelTimeLimit() % 10);
			prefix = "TimeCountdown";
		}

		public void run() {
			if (pause) {return;}
			// With all three digits at zero the counter stops moving; each run from then on flags
			// a revive, reports a time penalty and triggers game over.
			if (sec == 0 && deci_sec == 0 && centi_sec == 0) {
				MaxController controller = MaxController.getInstance();
				controller.reviving = true;
				controller.reportPunished("time", 1);
				controller.triggerGameOver();
			} else {
				// Borrowing works like a three-digit odometer: 120 becomes 119, and 100 becomes
				// 099.
				if (centi_sec == 0) {
					centi_sec = 9;
					if (deci_sec == 0) {
						deci_sec = 9;
						sec--;
					} else {
						deci_sec--;
					}
				} else {
					centi_sec--;
				}
			}
			updateScreenDigit(timeDigits, sec, deci_sec, centi_sec);
		}

		public void pauseMe() {
			pause = true;
		}

		public void resumeMe() {
			pause = false;
		}

		/**
		 * Splits a value into hundreds, tens and ones: 150 gives sec 1, deci_sec 5 and centi_sec
		 * 0.
		 */
		private void setSeconds(int seconds){
			this.sec = seconds / 100;
			this.deci_sec = seconds % 100/ 10;
			this.centi_sec = seconds % 10;
		}
	}

	/*
		implements listener
	 */

	@Override
	public void onWindowFocusChanged(boolean show) {
		// Only regaining focus matters, for example after an ad closes; the branches are checked
		// in order and only the first match runs.
		if (!show) {
			return;
		}
		if (hasShowAdOnGameover) {
			Gdx.app.log("HUDStage", "Ad closed and resume stage");
			showReviveScreen();
		} else if (hasShowVideoAd) {
			Gdx.app.log("HUDStage", "Show VideoAd closed and resume stage life: "+ GameManager.getInstance().player.life);
			if (GameManager.getInstance().player.life >= 1) {
				reviveAfterVideoAd();
			}
		} else if (GameManager.getInstance().chestState == GameManager.ChestState.CHEST) {
			Gdx.app.log("HUDStage", "Show VideoAd closed and show chest ");
			GameManager.getInstance().chestState = GameManager.ChestState.IDLE;
			if (getScreen().currentStage() instanceof RewardDialog) {
				((RewardDialog)getScreen().currentStage()).showTreasure();
			} else {
				// When a chest arrives while some other stage is on top, the stage's class name is
				// sent as an ErrorStage analytics event instead.
				String screenName = getScreen().currentStage().getClass().getSimpleName();
				HashMap<String, String> map = new HashMap<>();
				map.put("stageClass", screenName);
				AdManager.instance().trackEvent(AnalyticsEvent.ErrorStage.name(), map);
			}
		} else if (GameManager.getInstance().chestState == GameManager.ChestState.NO_CHEST) {
			Gdx.app.log("HUDStage", "Show VideoAd closed and no chest");
			GameManager.getInstance().chestState = GameManager.ChestState.IDLE;
			if (getScreen().currentStage() instanceof RewardDialog) {
				((RewardDialog) getScreen().currentStage()).closeDialog();
			}
		}

	}

	@Override
	public void onMaxGameComplete() {
		MaxController.getInstance();
		MaxController controller = MaxController.getInstance();
		if (controller.offscreenPoint == null) {
			controller.offscreenPoint = new Vector2(-100, 0);
		}
		controller.offscreenPoint.set(-100, 0);
		MaxController.getInstance().pause();
		showResult(BoardStage.BOARD_TYPE.BOARD_COMPLETE);
	}

	/**
	 * Ad state read when the window regains focus: the first leads to the revive screen, the
	 * second to a revive after a video ad.
	 */
	private boolean hasShowAdOnGameover;
	private boolean hasShowVideoAd;

	/**
	 * Out of lives leads to the ad and game-over dialog; otherwise the player is revived, through
	 * the revive screen unless a reload is pending.
	 */
	@Override
	public void onMaxGameover() {
		if (GameManager.getInstance().player.life < 1 ) {
			showAdAndGameOver();
		} else if (!MaxController.getInstance().pendingReload){
			showReviveScreen();
		} else {
			((GameScreen) screen).revivePlayer();
		}
	}

	@Override
	public void onClose() {

	}

	/**
	 * Saves progress and freezes the countdown, controller and game stage before showing the
	 * revive dialog centred on the 800×480 screen; registering this stage as its listener sends
	 * the answer back to onCancel or onConfirm.
	 */
	private void showAdAndGameOver() {
		GameManager.getInstance().saveProgress();
		countdown.pauseMe();
		MaxController.getInstance().pause();
		MaxController.getInstance().stage.stopStage();
		DialogStage dialog = screen.createDialog(ReviveDialog.class, new Vector2(400, 240));
		dialog.install();
		dialog.setDialogListener(this);
		AdManager.instance().showInterstitial("intersitial_group");
	}

	/**
	 * Declining the revive shows the try-again board, which also counts a retry for this level.
	 */
	@Override
	public void onCancel() {
        showResult(BoardStage.BOARD_TYPE.BOARD_TRYAGAIN);
	}

	/**
	 * A yes resumes play straight away; a no only sets the video-ad flag, so the revive happens
	 * once the window regains focus with at least one life.
	 */
	@Override
	public void onConfirm(boolean isOk) {
		if (isOk) {
			countdown.resumeMe();
			MaxController.getInstance().stage.resumeStage();
			((GameScreen)screen).checkLevelEnd();
			SoundManager.getInstance().setMusicPaused(false);
		} else {
			hasShowVideoAd = true;
		}
	}

	/**
	 * Resumes the countdown and game stage, saves progress, and shows the remaining lives in a
	 * popup whose action runs checkLevelEnd once and then finishes.
	 */
	private void showReviveScreen() {
		hasShowAdOnGameover = false;
		countdown.resumeMe();
		MaxController.getInstance().stage.resumeStage();
		GameManager.getInstance().saveProgress();
		PopupNotice.show(screen.currentStage(), " X " + (int)GameManager.getInstance().player.life, new Action() {
			@Override
			public boolean act(float delta) {
				((GameScreen)screen).checkLevelEnd();
				return true;
			}
		});
	}

	/**
	 * Calls back() first, then refills the timer to the full level limit before resuming, so a
	 * revive after a video ad starts with the whole time again.
	 */
	private void reviveAfterVideoAd() {
		back();

		hasShowVideoAd = false;
		resetLevelTime();
		countdown.resumeMe();
		MaxController.getInstance().stage.resumeStage();
		PopupNotice.show(screen.currentStage(), " X " + (int) GameManager.getInstance().player.life, new Action() {
			@Override
			public boolean act(float delta) {
				((GameScreen)screen).checkLevelEnd();
				return true;
			}
		});
	}
}
