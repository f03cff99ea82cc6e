package com.zensalix.supermaxadventure.actor;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.JointDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.zensalix.supermaxadventure.b.MaxController;
import com.zensalix.supermaxadventure.body.SpiderKingBody;
import com.zensalix.supermaxadventure.body.SpineWormBody;
import com.zensalix.supermaxadventure.physics.BasculeBridgeBody;
import com.zensalix.supermaxadventure.physics.BrokenBrickBody;
import com.zensalix.supermaxadventure.physics.CactusBody;
import com.zensalix.supermaxadventure.physics.DebugBody;

import org.jbox2d.dynamics.joints.RevoluteJointDef;

/**
 * Makes the level's bodies in its physics world; sizes and positions in pixels, as the map gives
 * them (32 a world unit). Every fixture carries the actor being built (GameActor and Enemy set
 * owner in their constructors, before their bodies are made) as user data.
 */
public final class WorldUtils {
	/** The actor (or pipe sensor) whose bodies are being made. */
	public static Object owner;

	/** The screen's left edge in world units. */
	public static float getScreenEdgePosition() {
		OrthographicCamera camera = MaxController.getInstance().camera;
		// Camera centre minus half the viewport, pixels to world units; e.g. centre 400 and width
		// 800 give 0.
		return (camera.position.x - camera.viewportWidth * 0.5f) / 32;
	}

	public static World world() {
		return MaxController.getInstance().stage.world;
	}

	/** A body at (x, y) in world units. */
	public static Body body(BodyType type, float x, float y) {
		BodyDef def = new BodyDef();
		def.type = type;
		def.position.set(x, y);
		return world().createBody(def);
	}

	private static FixtureDef def(float density, float friction, float restitution) {
		FixtureDef def = new FixtureDef();
		def.friction = friction;
		def.restitution = restitution;
		def.density = density;
		return def;
	}

	/** Gives body a box fixture from (x0, y0) to (x1, y1), in its own units, carrying owner. */
	private static Body box(Body body, FixtureDef def, float x0, float y0, float x1, float y1) {
		PolygonShape shape = new PolygonShape();
		// With x0 < x1 and y0 < y1, the corners run counter-clockwise from the bottom left.
		shape.set(new float[] {x0, y0, x1, y0, x1, y1, x0, y1});
		def.shape = shape;
		// The user data is owner at call time, so owner must already be the actor being built.
		body.createFixture(def).setUserData(owner);
		return body;
	}

	/** A body of the pixel rectangle, centred in it. */
	private static Body rect(BodyType type, FixtureDef def, float x, float y, float w, float h) {
		w /= 64;
		h /= 64;
		// Half sizes are in world units (pixels / 64), and the body sits at the rectangle's
		// centre; e.g. x 64, w 32 gives a half of 0.5 and a centre of 2.5.
		return box(body(type, x / 32 + w, y / 32 + h), def, -w, -h, w, h);
	}

	/** A static box over r (pixels) whose fixture carries data; a sensor reports its contacts but stops nothing. */
	public static Body box(Rectangle r, Object data, boolean sensor) {
		// Centre in world units; e.g. r at (0, 0) sized 64 by 32 gives the centre (1, 0.5) and the
		// same half extents.
		Body body = body(BodyType.StaticBody, (r.x + r.width / 2) / 32, (r.y + r.height / 2) / 32);
		PolygonShape shape = new PolygonShape();
		shape.setAsBox(r.width / 64, r.height / 64);
		FixtureDef def = def(1, 0.5f, 0);
		def.shape = shape;
		Fixture fixture = body.createFixture(def);
		fixture.setUserData(data);
		fixture.setSensor(sensor);
		return body;
	}

	/** A static box of the actor being built. */
	static DebugBody createStatic(float x, float y, float width, float height, boolean sensor) {
		// Through register, the actor being built now owns this body and steps it.
		return register(new DebugBody(box(new Rectangle(x, y, width, height), owner, sensor)));
	}

	/** A static sensor (a brick generator's or a pipe's). */
	public static DebugBody createDebugBody(float x, float y, float width, float height) {
		return createStatic(x, y, width, height, true);
	}

	/** A falling piece whose top left corner is (x, y): it hangs under the point it drops from. */
	public static BrokenBrickBody createBrokenBrick(float x, float y, float width, float height) {
		// y - height turns the top left corner into the bottom left one that rect expects.
		BrokenBrickBody body = new BrokenBrickBody(rect(BodyType.DynamicBody, def(1, 0.5f, 0), x, y - height, width, height));
		// owner must be a GameActor here, else the cast throws; the same holds for the Enemy casts
		// below.
		body.actor = (GameActor) owner;
		return register(body);
	}

	/**
	 * A plank of length by height hinged at its top end (x, y), reaching right for direction
	 * "Left", else left. A motor holds it level and lets a load tilt its free end down.
	 */
	public static BasculeBridgeBody createBasculeBridge(float x, float y, float length, float height, String direction) {
		final boolean left = "Left".equals(direction);
		float s = left ? 1 : -1;
		// The plank hangs from the hinge, spanning x from 0 to s * length / 32; e.g. 128 px with
		// "Left" spans 0 to 4 units.
		Body plank = box(body(BodyType.DynamicBody, x / 32, y / 32), def(0.05f, 1, 0), Math.min(0, s * length / 32), -height / 32, Math.max(0, s * length / 32), 0);
		JointDef hinge = new JointDef() {
			protected org.jbox2d.dynamics.joints.JointDef jbox() {
				RevoluteJointDef def = new RevoluteJointDef();
				// The limits let it turn only between -0.5 and 0 rad ("Left") or 0 and 0.5 rad.
				// The motor drives it back toward level, and its 50 torque cap lets a heavy enough
				// load tip it.
				def.enableLimit = def.enableMotor = true;
				def.lowerAngle = left ? -0.5f : 0;
				def.upperAngle = left ? 0 : 0.5f;
				def.motorSpeed = left ? 1 : -1;
				def.maxMotorTorque = 50;
				return def;
			}
		};
		// The static anchor sits at the same point as the plank's origin.
		hinge.bodyA = body(BodyType.StaticBody, x / 32, y / 32);
		hinge.bodyB = plank;
		world().createJoint(hinge);
		// e.g. a 256 px plank not reaching right gives -1; a height of 32 px gives 1.
		BasculeBridgeBody body = new BasculeBridgeBody(plank, s * length / 256, height / 32);
		body.actor = (GameActor) owner;
		return register(body);
	}

	/** A heavy stack sliding without friction; CactusBody turns it at its limits. */
	public static CactusBody createCactus(float x, float y, float width, float height) {
		// height / 64 is its half height in world units; e.g. 128 px gives 2.
		CactusBody cactus = new CactusBody(rect(BodyType.DynamicBody, def(20, 0, 0), x, y, width, height), height / 64);
		cactus.owner = (GameActor) owner;
		return register(cactus);
	}

	/**
	 * A worm walking between the left and right edges of the map's rectangle, as a square of its
	 * height; it starts as an egg at the rectangle's centre. Its CloudPig drops it again there
	 * after it is gone.
	 */
	public static SpineWormBody createSpineWorm(float x, float y, float width, float height) {
		// The rectangle's centre, half its height, and its left and right edges, all in world
		// units; e.g. x 64 and width 128 give edges 2 and 6.
		SpineWormBody worm = new SpineWormBody((x + width * 0.5f) / 32, (y + height * 0.5f) / 32, height / 64, x / 32, (x + width) / 32);
		worm.owner = (Enemy) owner;
		return register(worm);
	}

	/** A square body sliding without friction, centred at (x, y) in world units. */
	public static Body createSlider(float x, float y, float half) {
		// x, y and half are already in world units, unlike the pixel makers. The body is not
		// registered, though its fixture still carries owner.
		return box(body(BodyType.DynamicBody, x, y), def(1, 0, 0), -half, -half, half, half);
	}

	/** The boss: a static body, which SpiderKingBody bobs on its string until it falls. */
	public static SpiderKingBody createSpiderKing(float x, float y, float width, float height) {
		// Static, so the world never moves it; SpiderKingBody places it with setTransform.
		SpiderKingBody king = new SpiderKingBody(rect(BodyType.StaticBody, def(0, 0.5f, 0), x, y, width, height));
		king.owner = (Enemy) owner;
		return register(king);
	}

	/** Hands the body to the actor being built, which steps it. */
	private static <T extends DebugBody> T register(T body) {
		// Any other owner, such as a pipe sensor, gets no body handed over; the body is returned
		// either way.
		if (owner instanceof GameActor) {
			((GameActor) owner).box = body;
		} else if (owner instanceof Enemy) {
			((Enemy) owner).box = body;
		}
		return body;
	}
}
