package com.zensalix.supermaxadventure.stage;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.maps.MapObject;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.objects.RectangleMapObject;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.zensalix.supermaxadventure.actor.BasculeBridge;
import com.zensalix.supermaxadventure.actor.BrickGenerator;
import com.zensalix.supermaxadventure.actor.Bridge;
import com.zensalix.supermaxadventure.actor.Cactus;
import com.zensalix.supermaxadventure.actor.CloudPig;
import com.zensalix.supermaxadventure.actor.GameActor;
import com.zensalix.supermaxadventure.actor.NewMax;
import com.zensalix.supermaxadventure.actor.PipeSensor;
import com.zensalix.supermaxadventure.actor.SpiderKing;
import com.zensalix.supermaxadventure.actor.SpineWorm;
import com.zensalix.supermaxadventure.actor.StaticBrick;
import com.zensalix.supermaxadventure.actor.c.ThrownAxe;
import com.zensalix.supermaxadventure.actor.group.SpiderKingGroup;
import com.zensalix.supermaxadventure.b.AxeThrower;
import com.zensalix.supermaxadventure.b.Level;
import com.zensalix.supermaxadventure.b.MaxController;
import com.zensalix.supermaxadventure.b.Respawner;
import com.zensalix.supermaxadventure.config.ActorConfig;
import com.zensalix.supermaxadventure.data.ActorData;
import com.zensalix.supermaxadventure.e.LevelMap;
import com.zensalix.supermaxadventure.e.Player;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;
import com.zensalix.supermaxadventure.screen.GameScreen;
import com.zensalix.supermaxadventure.support.AdManager;
import com.zensalix.supermaxadventure.support.GameManager;
import com.zensalix.supermaxadventure.support.SoundManager;

import java.util.HashMap;

/**
 * The stage that plays a level: its map, physics world, actors and the pad's input state. A map
 * ("map/levelN.tmx" or a part a pipe leads to) has the properties timeLimit and music and one
 * object layer "objects" of rectangles, each named by its kind: Ground, Pipe, Coin, Start,
 * Checkpoint, PipeSensor (properties To, mapPath, Dir and Id, the name a pipe's "To" gives),
 * CameraLock, or a level object's class. A PipeSensor with property Boss is the spider king's exit, put in
 * play when it falls.
 */
public class NewLevelStage extends StackStage {
	/**
	 * The level's physics world, 32 px a unit; every object's fixtures carry their actor as user
	 * data, so the level's contact listener can hand contacts on to it.
	 */
	public World world;
	private Level level;
	private boolean stopped, left, right, down, jump, run;
	private float stepTime, lockX;
	private Image background;
	/** The map's spider king, if any: its exit pipe is the PipeSensor with property "Boss". */
	private SpiderKingGroup boss;
	private ActorData bossPipe;

	/**
	 * Begin and end go to the owners of both fixtures in turn, so each side sees the other as
	 * other.
	 */
	private final ContactListener contacts = new ContactListener() {
		public void beginContact(Contact contact) {
			hand(contact, contact.getFixtureA(), contact.getFixtureB(), true);
			hand(contact, contact.getFixtureB(), contact.getFixtureA(), true);
		}

		public void endContact(Contact contact) {
			hand(contact, contact.getFixtureA(), contact.getFixtureB(), false);
			hand(contact, contact.getFixtureB(), contact.getFixtureA(), false);
		}

		// preSolve goes to a StaticBrick on either side, its own fixture first, before the contact
		// is solved.
		public void preSolve(Contact contact, Manifold oldManifold) {
			if (contact.getFixtureA().getUserData() instanceof StaticBrick)
				((StaticBrick) contact.getFixtureA().getUserData()).preSolve(contact, contact.getFixtureA(), contact.getFixtureB());
			if (contact.getFixtureB().getUserData() instanceof StaticBrick)
				((StaticBrick) contact.getFixtureB().getUserData()).preSolve(contact, contact.getFixtureB(), contact.getFixtureA());
		}

		public void postSolve(Contact contact, ContactImpulse impulse) {
		}
	};

	/** Hands a contact on to the owner of fixture own (its user data). */
	private void hand(Contact contact, Fixture own, Fixture other, boolean begin) {
		// Player gets begins and ends; StaticBrick and ThrownAxe get begins only. Other owners and
		// null user data are ignored.
		Object owner = own.getUserData();
		if (owner instanceof Player)
			((Player) owner).touch(own, other.getUserData(), begin);
		else if (begin && owner instanceof StaticBrick)
			((StaticBrick) owner).beginContact(contact, own, other);
		else if (begin && owner instanceof ThrownAxe)
			((ThrownAxe) owner).hit(other.getUserData());
	}

	/** Level number from its start. A HUD that was popped (disposed) before listens again. */
	public void load(int number) {
		MaxController c = MaxController.getInstance();
		HUDStage hud = getHUDStage();
		// The contains check keeps a HUD from being added twice across reloads; the AdManager
		// listener rides on the same check.
		if (c.listeners != null && hud != null && !c.listeners.contains(hud)) {
			c.listeners.add(hud);
			AdManager.getInstance().addListener(hud);
		}
		// Cleared so a fresh level starts at Start, not at a pipe's arrival.
		c.pipeDestination = null;
		load(number, "map/level" + number + ".tmx");
		// The reset and power state come after the load, which has made c.max if it was null.
		c.reset();
		c.powerState = MaxController.PowerState.Small;
		c.max.setTextureAsSmallMax();
	}

	/** Loads map mapPath of level number, placing the avatar at MaxController.pipeDestination. */
	public void load(int number, String mapPath) {
		MaxController c = MaxController.getInstance();
		TiledMap map = new TmxMapLoader(name -> AdManager.getInstance().resolveFile(name)).load(mapPath);
		// Gravity is -25 units/s², a unit being 32 px.
		world = new World(new Vector2(0, -25));
		world.setContactListener(contacts);
		level = new Level();
		level.number = number;
		level.info = new Level.Info();
		// timeLimit is a string property; a missing or non-numeric value throws here.
		level.info.timeLimit = Integer.parseInt((String) map.getProperties().get("timeLimit"));
		level.info.music = (String) map.getProperties().get("music");
		level.checkpoints = new HashMap<String, Vector2>();
		// Length in units is tile count times tile width over 32: 200 tiles of 32 px give 200
		// units and a right bound of 6400 px.
		c.levelLength = (Integer) map.getProperties().get("width") * (Integer) map.getProperties().get("tilewidth") / 32f;
		c.rightBoundX = c.levelLength * 32;
		c.camera = getCamera();
		c.velocity = new Vector2();
		c.smoothCamera = true;
		c.pendingReload = false;
		// Made only once, then kept for later maps and levels.
		if (c.levelMap == null)
			c.levelMap = new LevelMap();
		if (c.max == null)
			c.max = new NewMax();
		// The background scrolls at half speed, so half the level plus the 800 px view is enough:
		// 6400 px needs 4000 px.
		background = image(TexturePath.hills, new Rectangle(0, 0, c.rightBoundX / 2 + 800, 480));
		// Zero means no CameraLock; act locks only when lockX > 0.
		lockX = 0;
		boss = null;
		Vector2 start = null;
		PipeSensor arrival = null;
		// Objects are read in map order; a later Start or CameraLock overrides an earlier one.
		for (MapObject object : map.getLayers().get("objects").getObjects()) {
			// Every object must be a rectangle; any other shape throws a ClassCastException.
			Rectangle r = ((RectangleMapObject) object).getRectangle();
			MapProperties properties = object.getProperties();
			String name = object.getName();
			// A switch on a null name throws, so every object needs a name.
			switch (name) {
			case "Ground":
			case "Pipe":
				new Player.Platform(r);
				image(name.equals("Pipe") ? TexturePath.pipe : TexturePath.ground, r);
				break;
			case "Coin":
				coin(r);
				break;
			case "PipeSensor":
				// The boss's pipe gets no sensor now; spawn keeps its data for the boss group.
				if (properties.containsKey("Boss")) {
					spawn(name, r, properties);
					break;
				}
				PipeSensor sensor = new PipeSensor(r, properties);
				if ("END".equals(sensor.get("To")))
					image(TexturePath.flag, r);
				// The arrival is the sensor whose Id equals the destination; with no match, the
				// avatar starts at Start.
				if (c.pipeDestination != null && c.pipeDestination.equals(sensor.get("Id")))
					arrival = sensor;
				break;
			case "Start":
			case "Checkpoint":
				// Point in units at the horizontal centre, half a unit above the bottom: 64 wide
				// at (320, 64) gives (11, 2.5).
				Vector2 at = new Vector2(r.x / 32 + r.width / 64, r.y / 32 + 0.5f);
				// Keyed by kind and x, so two checkpoints at the same x share one entry.
				level.checkpoints.put(name + r.x, at);
				if (name.equals("Start"))
					start = at;
				else
					image(TexturePath.checkpoint, r);
				break;
			case "CameraLock":
				// Kept in units, to compare with the avatar's unit position.
				lockX = r.x / 32;
				break;
			default:
				spawn(name, r, properties);
			}
		}
		// Linked after the loop, so the pipe is found whether it comes before or after the boss.
		if (boss != null)
			boss.pipeData = bossPipe;
		// An arriving avatar is made at the origin and then moved by enterPipe.
		c.avatar = new Player(world, arrival == null ? start : new Vector2(0, 0));
		c.reviver = new Respawner(c);
		addActor(c.max);
		if (arrival != null) {
			enterPipe(c, arrival);
		} else {
			// Without a pipe arrival, Start becomes the respawn point.
			c.reviver.setRespawnPosition(start);
		}
		// The camera is placed first; the background reads its position.
		c.scrollCamera();
		updateParallaxBackground(0, c.camera.position.x - 400);
	}

	/** The avatar comes out of the pipe sensor it arrived at, moving its "Dir" way (PipeEnter). */
	private void enterPipe(MaxController c, PipeSensor sensor) {
		String dir = sensor.get("Dir");
		// Default point: the sensor's middle, 0.6 of the avatar's height above its bottom.
		float x = (sensor.getBodyLeft() + sensor.getBodyRight()) / 2, y = sensor.getBodyBottom() + c.avatar.getHeight() * 0.6f;
		float vx = dir.equals("RIGHT") ? 1.5f : dir.equals("LEFT") ? -1.5f : 0;
		// RIGHT starts at the left edge and LEFT at the right; UP starts at the bottom, and any
		// other Dir at the top.
		if (vx != 0)
			x = vx > 0 ? sensor.getBodyLeft() : sensor.getBodyRight();
		else
			y = dir.equals("UP") ? sensor.getBodyBottom() : sensor.getBodyTop();
		c.avatar.setPosition(new Vector2(x, y));
		c.avatar.pipeContact.sensor = sensor;
		// With collisions off, the avatar moves through the pipe's body.
		c.avatar.disableCollisions();
		// The speed is 1.5 units/s: sideways for LEFT or RIGHT, up for UP, down otherwise.
		c.avatar.setVelocity(new Vector2(vx, vx != 0 ? 0 : dir.equals("UP") ? 1.5f : -1.5f));
		c.phase = MaxController.PhaseState.PipeEnter;
		c.max.setZIndexBelowPipe();
	}

	/** A level object of the map, named by its class, or the boss's exit pipe (kept for its group). */
	private void spawn(String name, Rectangle r, MapProperties properties) {
		ActorData data = new ActorData(new Vector2(r.x, r.y), new Vector2(r.width, r.height), name);
		data.properties = properties;
		ActorConfig config = new ActorConfig();
		config.bounds = new Rectangle(r.x, r.y, r.width, r.height);
		Actor actor = null;
		switch (name) {
		case "PipeSensor":
			// No actor is made; the boss group takes this data once the map is read.
			bossPipe = data;
			return;
		case "StaticBrick":
			actor = new StaticBrick(data);
			break;
		case "BrickGenerator":
			actor = new BrickGenerator(data);
			break;
		case "Bridge":
			actor = new Bridge(data);
			break;
		case "BasculeBridge":
			actor = new BasculeBridge(data);
			((GameActor) actor).requestActive(true);
			break;
		case "Cactus":
			actor = new Cactus(data);
			break;
		case "SpineWorm":
			SpineWorm worm = new SpineWorm(config);
			worm.setGenerator(new CloudPig());
			actor = worm;
			break;
		case "SpiderKing":
			// With several SpiderKing objects, only the last is kept as boss.
			actor = boss = new SpiderKingGroup();
			boss.addActor(new SpiderKing(config));
		}
		addActor(actor);
	}

	private Image image(String region, Rectangle r) {
		Image image = new Image(NewAssetsManager.getInstance().getTextureRegion(region));
		image.setBounds(r.x, r.y, r.width, r.height);
		addActor(image);
		return image;
	}

	/** A coin the avatar takes by touching it. */
	private void coin(Rectangle r) {
		addActor(new Image(NewAssetsManager.getInstance().getTextureRegion(TexturePath.coin)) {
			{
				setBounds(r.x, r.y, r.width, r.height);
			}

			@Override
			public void act(float delta) {
				Player avatar = MaxController.getInstance().avatar;
				// It touches when each centre distance is under half the coin's size plus 14 px;
				// the avatar's unit position is times 32 to get pixels.
				if (avatar.alive && Math.abs(avatar.getPositionX() * 32 - getX() - getWidth() / 2) < getWidth() / 2 + 14
						&& Math.abs(avatar.getPositionY() * 32 - getY() - getHeight() / 2) < getHeight() / 2 + 14) {
					// The coin is removed first, so it is taken only once.
					remove();
					MaxController.getInstance().addCoins(1);
					SoundManager.getInstance().playSound("audio/coin.wav", 1);
					if (getHUDStage() != null)
						getHUDStage().addCoinAnimation(getX() - getCamera().position.x + 400, getY());
				}
			}
		});
	}

	/** Also drops the level's physics world, with its bodies and axes. */
	@Override
	public void clear() {
		super.clear();
		// world stays null until the next load, so act must not run in between.
		world = null;
		AxeThrower.getInstance().axes.clear();
	}

	/** Restarts the level from the start of its first map. */
	public void reset() {
		clear();
		MaxController.getInstance().levelMap.reset();
		// load(int) clears the pipe destination, so the restart begins at Start.
		load(level.number);
	}

	/** Undoes the death on the stage before GameScreen.revivePlayer moves the avatar. */
	public void revive() {
		MaxController.getInstance().avatar.enableCollisions();
	}

	/**
	 * Each frame unless stopped: the pad moves the avatar, physics steps (a fixed 1/240 s each),
	 * the controller updates and acts Max, then the other actors act.
	 */
	@Override
	public void act(float delta) {
		if (stopped)
			return;
		MaxController c = MaxController.getInstance();
		c.avatar.update(delta);
		// Delta is capped at 0.05 s, about 12 steps of 1/240 s. The loop runs until stepTime is
		// not above 0, and the negative rest is taken from the next frame.
		for (stepTime += Math.min(delta, 0.05f); stepTime > 0; stepTime -= 1 / 240f)
			world.step(8, 3);
		c.update(delta);
		c.updateStage(delta);
		for (Actor actor : getActors()) {
			// Max is acted by updateStage, so it is skipped here to avoid acting it twice.
			if (actor != c.max)
				actor.act(delta);
		}
		// The camera locks once, when the avatar first passes the lock's x.
		if (lockX > 0 && c.avatar.getPositionX() > lockX && !level.isCameraLocked())
			level.lockCamera(c.avatar.getPositionX(), c.avatar.getPositionY());
	}

	public Level getLevel() {
		return level;
	}

	public HUDStage getHUDStage() {
		return screen instanceof GameScreen ? ((GameScreen) screen).hudStage : null;
	}

	public void stopStage() {
		stopped = true;
	}

	public void resumeStage() {
		stopped = false;
	}

	public boolean isStop() {
		return stopped;
	}

	/**
	 * The avatar dies (fell or killed): a life is taken, and where he went down is kept as the
	 * controller's offscreen point (pixels), from which GameScreen.checkLevelEnd finds the
	 * checkpoint. The avatar falls on out; MaxController ends the game below the level.
	 */
	public void playerFall() {
		MaxController c = MaxController.getInstance();
		GameManager.getInstance().addLives(-1);
		// Avatar units times 32 give pixels.
		c.getOffscreenPoint().set(c.avatar.getPositionX() * 32, c.avatar.getPositionY() * 32);
	}

	/** After a revive: no death point is kept, and the background follows the camera. */
	public void playerRevive() {
		MaxController c = MaxController.getInstance();
		c.getOffscreenPoint().set(-100, 0);
		updateParallaxBackground(0, c.camera.position.x - 400);
	}

	/** The background scrolls at half the camera's speed; cameraLeftX is the camera's left edge. */
	public void updateParallaxBackground(float scrolledPx, float cameraLeftX) {
		// A camera left edge at 1200 puts the hills at 600.
		background.setX(cameraLeftX / 2);
	}

	public void leftPressed() {
		left = true;
	}

	public void leftReleased() {
		left = false;
	}

	public void rightPressed() {
		right = true;
	}

	public void rightReleased() {
		right = false;
	}

	/**
	 * Up keeps no state.
	 */
	public void upPressed() {
	}

	public void upReleased() {
	}

	public void downPressed() {
		down = true;
	}

	public void downReleased() {
		down = false;
	}

	public void jumpPressed() {
		jump = true;
	}

	public void jumpReleased() {
		jump = false;
	}

	public void runPressed() {
		run = true;
	}

	public void runReleased() {
		run = false;
	}

	public boolean isLeftPressed() {
		return left;
	}

	public boolean isRightPressed() {
		return right;
	}

	public boolean isDownPressed() {
		return down;
	}

	public boolean isJumpPressed() {
		return jump;
	}

	public boolean isRunPressed() {
		return run;
	}
}
