/*
 * Runs a prize wheel in its own zero-gravity Box2D world: a dynamic disc with peg fixtures near
 * its rim, joined to a static base, and a dynamic needle joined to a static pivot and to two
 * static stoppers. spin schedules a timer that keeps setting the disc's angular velocity, and each
 * act steps the world through render, which freezes the disc once it has slowed with the needle
 * upright and then starts a delay. beginContact and endContact record which pegs the needle
 * touched and left. When the delay runs out, act grants an item through AdManager based on those
 * two peg names, unlocks the WorldMapStage input and removes the actor, which destroys the world.
 * Pixel inputs are divided by PPM = 32, and needle, peg and stopper sizes are scaled by
 * diameter/512.
 */
package com.zensalix.supermaxadventure.actor;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.physics.box2d.joints.DistanceJointDef;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.Contact;
import com.badlogic.gdx.physics.box2d.ContactImpulse;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.Manifold;
import com.badlogic.gdx.physics.box2d.PolygonShape;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.zensalix.supermaxadventure.support.AdManager;
import com.zensalix.supermaxadventure.support.GameManager;
import com.zensalix.supermaxadventure.support.SoundManager;
import com.zensalix.supermaxadventure.resource.NewAssetsManager;
import com.zensalix.supermaxadventure.resource.TexturePath;
import com.zensalix.supermaxadventure.resource.WorldMapStage;

import java.util.ArrayList;

public class SpinWheel extends Actor implements ContactListener {

	/**
	 * Pegs and both stoppers mask only the needle category, and the needle masks only theirs, so
	 * the disc's own fixture never touches the needle.
	 */
	private static final short	BIT_NEEDLE	= 1 << 3;
	private static final short	BIT_PEG		= 1 << 2;
	private static final short	BIT_B1		= 1 << 4;
	private static final short	BIT_B2		= 1 << 5;

	private static final float	PPM				= 32f;
	/**
	 * Needle, peg and stopper sizes are given for a 512-wide wheel and multiplied by diameter/512;
	 * diameter is in metres, so for 512 px the factor is 16/512 = 1/32.
	 */
	private static final float	STANDARD_SIZE	= 512f;

	/**
	 * incX sets how far each stopper sits to the side of the needle; incY sets the pivot height
	 * above the needle and, times 16, the needle length.
	 */
	private static final float	incX		= 40f;
	private static final float	incY		= 5f;
	/**
	 * Seconds between the wheel stopping and the reward being granted.
	 */
	private static final float	MAX_DELAY_TIME = 4.0f;

	/**
	 * These definitions are shared by every builder, and each builder overwrites only the fields
	 * it sets; filter, bullet, density and damping left by one builder carry into the next, so the
	 * call order changes the result.
	 */
	private final BodyDef bodyDef = new BodyDef();
	private final FixtureDef fixtureDef = new FixtureDef();
	private final RevoluteJointDef revJointDef = new RevoluteJointDef();
	private final DistanceJointDef disJointDef = new DistanceJointDef();

	private boolean debug = true;
	private final float diameter;
	private final float x, y;
	private final int nPegs;
	private final float screenX;

	private final float screenY;
	private final World world;

	private Body wheelCore;
	private Body wheelBase;
	private Body needle;
	private Body needlePivot;
	private Body leftStopper;
	private Body rightStopper;
	/**
	 * Vertical offset from the wheel centre to the needle, set in core_of_needle; the pivot and
	 * stopper builders read it, so core_of_needle must run before them.
	 */
	private float farNeedle;
	/**
	 * Name of the peg the needle last began touching; nextRewardType is the name of the peg it
	 * last stopped touching.
	 */
	private String rewardType;
	private String nextRewardType;

	private Timer timer;

	/**
	 * A value of -1 means no reward is pending; render sets it to 0 when the wheel stops, and act
	 * then adds seconds to it.
	 */
	private float delay = -1.0f;

	ArrayList<Fixture> pegFixtures = new ArrayList<Fixture>();
	private TextureRegion wheel;
	private TextureRegion knob;
	private TextureRegion knob_bg;
	private TextureRegion shadow;
	public SpinWheel(float width, float height, float diameter, float x, float y, float screenX, float screenY, int numberPegs) {
		// Pixel inputs are converted to metres; screenX and screenY stay in pixels as drawing
		// offsets.
		this.diameter = diameter / PPM;
		this.x = x / PPM;
		this.y = y / PPM;
		this.nPegs = numberPegs;
		this.screenX = screenX;
		this.screenY = screenY;
		// Zero gravity, so the disc and needle move only through the spin velocity, the joints and
		// contacts.
		this.world = new World(new Vector2(0,0));
		this.world.setContactListener(this);
		this.wheel = NewAssetsManager.getInstance().getTextureRegion(TexturePath.wheel);
		this.knob = NewAssetsManager.getInstance().getTextureRegion(TexturePath.knob);
		this.knob_bg = NewAssetsManager.getInstance().getTextureRegion(TexturePath.knob_bg);
		this.shadow = NewAssetsManager.getInstance().getTextureRegion(TexturePath.hud2Shadow);
		
		setBounds(-10, -10, 900, 580);
		createWheel();
		createNeedle();
	}

	private void createWheel() {
		base_of_wheel();
		core_of_wheel();
		pegs_of_wheel();

		joint_base_core_of_wheel();
	}

	private void createNeedle() {
		// Needle width 30 and height 5 × 16 = 80 in reference units; for a 512 px wheel that is
		// 0.9375 m by 2.5 m.
		core_of_needle(30 * (diameter / (STANDARD_SIZE)), incY * 16 * (diameter / (STANDARD_SIZE)));
		B0_of_needle();
		joint_B0_CN_Needle();
		B1_of_needle();
		B2_of_needle();
		joint_B1_B2_with_UP_needle();
	}

	private void base_of_wheel() {
		PolygonShape shape = new PolygonShape();

		// Set the body's starting position in the world
		bodyDef.type = BodyType.StaticBody;
		bodyDef.position.set(x, y);

		// Create our body in the world using our body definition
		wheelBase = world.createBody(bodyDef);

		// Half-extents of 1, so the static base is a 2 m square at the wheel centre.
		shape.setAsBox(1f, 1f);

		fixtureDef.shape = shape;
		wheelBase.createFixture(fixtureDef);

		// Clean up after ourselves
		shape.dispose();
	}

	private void core_of_wheel() {
		CircleShape shape = new CircleShape();

		// Set the body's starting position in the world
		bodyDef.type = BodyType.DynamicBody;
		// Angular damping slows the disc after the timer stops setting its speed.
		bodyDef.angularDamping = 0.25f;
		bodyDef.position.set(x, y);

		// Create our body in the world using our body definition
		wheelCore = world.createBody(bodyDef);

		shape.setRadius(diameter / 2);

		fixtureDef.shape = shape;
		fixtureDef.density = 0.25f;
		fixtureDef.friction = 0.25f;
		wheelCore.createFixture(fixtureDef);

		// Clean up after ourselves
		shape.dispose();
	}

	private void pegs_of_wheel() {
		if (nPegs == 0) return;

		CircleShape shape = new CircleShape();

		bodyDef.type = BodyType.DynamicBody;
		bodyDef.position.set(x, y);

		// Zero density, so the pegs add no mass to the disc.
		fixtureDef.density = 0;
		fixtureDef.friction = 0f;
		fixtureDef.filter.categoryBits = BIT_PEG;
		fixtureDef.filter.maskBits = BIT_NEEDLE;

		for (int i = 0; i < nPegs; i++) {
			// The step is computed in integer degrees before conversion; 8 pegs give 45° steps.
			double angle = Math.toRadians((360 / nPegs) * i);
			float cos = (float)Math.cos(angle);
			float sin = (float)Math.sin(angle);

			// Pegs sit slightly inside the wheel's rim
			shape.setPosition(shape.getPosition().set(
				cos * diameter / 2,
				sin * diameter / 2).scl(0.9f)
			);

			// Peg radius is 6 reference units, i.e. half of 12.
			shape.setRadius(12 * (diameter / (STANDARD_SIZE)) /2 );

			fixtureDef.shape = shape;

			// Create our fixture and attach it to the body
			pegFixtures.add(wheelCore.createFixture(fixtureDef));
		}

		// Each name becomes the reward key read by the contact callbacks; indexing up to 7
		// requires at least eight pegs.
		pegFixtures.get(0).setUserData("cola");
		pegFixtures.get(1).setUserData("speedboast");
		pegFixtures.get(2).setUserData("gems");
		pegFixtures.get(3).setUserData("baseball");
		pegFixtures.get(4).setUserData("burge");
		pegFixtures.get(5).setUserData("video");
		pegFixtures.get(6).setUserData("coins");
		pegFixtures.get(7).setUserData("strawberry");

		shape.dispose();
	}

	private void B1_of_needle() {
		// /////////////////BOX2D CIRCLE/////////////////////
		CircleShape shape = new CircleShape();
		shape.setRadius(4 * (diameter / (STANDARD_SIZE)));

		fixtureDef.shape = shape;
		bodyDef.type = BodyType.StaticBody;
		// The bullet flag gives these bodies continuous collision handling.
		bodyDef.bullet = true;

		// The left stopper sits 40 reference units left of the wheel centre, level with the needle
		// origin; B2_of_needle mirrors it to the right.
		bodyDef.position.set(x - (incX * (diameter / (STANDARD_SIZE))),
			y + farNeedle);

		leftStopper = world.createBody(bodyDef);
		fixtureDef.density = 1.0f;
		// A restitution of 1 makes the needle bounce back off the stopper.
		fixtureDef.restitution = 1.0f;
		fixtureDef.friction = 1f;

		fixtureDef.filter.categoryBits = BIT_B1;
		fixtureDef.filter.maskBits = BIT_NEEDLE;

		leftStopper.createFixture(fixtureDef);

		shape.dispose();
	}

	private void B2_of_needle() {
		// /////////////////BOX2D CIRCLE/////////////////////
		CircleShape shape = new CircleShape();
		shape.setRadius(4 * (diameter / (STANDARD_SIZE)));

		fixtureDef.shape = shape;
		bodyDef.type = BodyType.StaticBody;
		bodyDef.bullet = true;

		bodyDef.position.set(x + (incX * (diameter / (STANDARD_SIZE))),
			y + farNeedle);

		rightStopper = world.createBody(bodyDef);
		fixtureDef.density = 1.0f;
		fixtureDef.restitution = 1.0f;
		fixtureDef.friction = 1f;

		fixtureDef.filter.categoryBits = BIT_B2;
		fixtureDef.filter.maskBits = BIT_NEEDLE;

		rightStopper.createFixture(fixtureDef);

		shape.dispose();
	}

	private void B0_of_needle() {
		CircleShape shape = new CircleShape();
		shape.setRadius(4 * (diameter / (STANDARD_SIZE)));
		fixtureDef.shape = shape;

		bodyDef.type = BodyType.StaticBody;

		// Set the body's starting position in the world
		bodyDef.position.set(x,
			y + farNeedle + (incY * (diameter / (STANDARD_SIZE))));

		// Create our body in the world using our body definition
		needlePivot = world.createBody(bodyDef);

		fixtureDef.density = 0.0f;
		needlePivot.createFixture(fixtureDef);

		shape.dispose();
	}

	private void core_of_needle(float incX, float incY) {
		PolygonShape shape = new PolygonShape();
		// Four-point outline of width incX that rises incY/4 above the origin and falls 3·incY/4
		// below it, so the longer point faces the wheel.
		shape.set(new float[] {
				-incX / 2, 0, 0, incY / 4,
				incX / 2, 0, 0, -(3 * incY / 4)
		});

		fixtureDef.shape = shape;

		bodyDef.type = BodyType.DynamicBody;

		// Dividing by 1.95 instead of 2 puts the needle origin just outside the rim.
		farNeedle = diameter / 1.95f;
		// Set the body's starting position in the world
		bodyDef.position.set(x, y + farNeedle);
		bodyDef.bullet = true;
		bodyDef.angularDamping = 0.25f;

		// Create our body in the world using our body definition
		fixtureDef.density = 1.0f;
		fixtureDef.friction = 0f;

		needle = world.createBody(bodyDef);

		fixtureDef.filter.categoryBits = BIT_NEEDLE;
		fixtureDef.filter.maskBits = BIT_B1 | BIT_PEG | BIT_B2;

		needle.createFixture(fixtureDef);

		shape.dispose();
	}

	private void joint_base_core_of_wheel() {
		// Both bodies are created at (x, y), and the joint's anchors are left at their defaults,
		// so the disc spins about its centre on the base.
		revJointDef.bodyA = wheelBase;
		revJointDef.bodyB = wheelCore;
		revJointDef.collideConnected = false;

		world.createJoint(revJointDef);
	}

	private void joint_B1_B2_with_UP_needle() {
		// /////////////////JOINT/////////////////////
		disJointDef.bodyA = leftStopper;
		disJointDef.bodyB = needle;

		// The distance joints pull on a point 0.46875 m above the needle origin.
		disJointDef.localAnchorB.set(0, 0.46875f);

		// Distance from the stopper to that anchor; for a factor of 1/32 this is sqrt(1.25² +
		// (0.46875 + 0.15625)²) = sqrt(1.953125) ≈ 1.398 m.
		disJointDef.length = (float)Math.sqrt(
			Math.pow((incX * (diameter / (STANDARD_SIZE))), 2)
					+ Math.pow((0.46875f + (incY * (diameter / (STANDARD_SIZE)))),
						2));

		disJointDef.collideConnected = true;

		// Create our joint in the world using our joint definition
		world.createJoint(disJointDef);

		// The same length and needle anchor are reused for the right stopper.
		disJointDef.bodyA = rightStopper;
		disJointDef.bodyB = needle;
		disJointDef.collideConnected = true;

		world.createJoint(disJointDef);
	}

	private void joint_B0_CN_Needle() {
		revJointDef.bodyA = needlePivot;
		revJointDef.bodyB = needle;

		world.createJoint(revJointDef);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		render();
		// The delay is non-negative only after render has detected that the wheel stopped.
		if(delay >= 0) {
			delay += delta;
			if(delay > MAX_DELAY_TIME) {
				// The peg last touched picks the reward, and when the peg last left has the same
				// name the next item in a fixed chain is granted instead; for example, cola with
				// cola grants one strawberry, while cola with any other peg grants one cola.
				if("gems".equals(rewardType)) {
					if("gems".equals(nextRewardType)) {
						System.out.println("speedboast");
						AdManager.getInstance().addItem("speedboots", 1);
					}
					else {
						System.out.println("gems");
						AdManager.getInstance().addItem("gem", 10);
					}
				}
				else if("baseball".equals(rewardType)) {
					if("baseball".equals(nextRewardType)) {
						System.out.println("gems");
						AdManager.getInstance().addItem("gem", 10);
					}
					else {
						System.out.println("baseball");
						AdManager.getInstance().addItem("ball", 1);
					}
				}
				else if("speedboast".equals(rewardType)) {
					if("speedboast".equals(nextRewardType)) {
						System.out.println("cola");
						AdManager.getInstance().addItem("cola", 1);
					}
					else {
						System.out.println("speedboast");
						AdManager.getInstance().addItem("speedboots", 1);
					}
				}
				else if("cola".equals(rewardType)) {
					if("cola".equals(nextRewardType)) {
						System.out.println("strawberry");
						AdManager.getInstance().addItem("strawberry", 1);
					}
					else {
						System.out.println("cola");
						AdManager.getInstance().addItem("cola", 1);
					}
				}
				else if("strawberry".equals(rewardType)) {
					if("strawberry".equals(nextRewardType)) {
						System.out.println("coins");
						AdManager.getInstance().addItem("coin", 100);
					}
					else {
						System.out.println("strawberry");
						AdManager.getInstance().addItem("strawberry", 1);
					}
				}
				else if("coins".equals(rewardType)) {
					if("coins".equals(nextRewardType)) {
						System.out.println("video");
					}
					else {
						System.out.println("coins");
						AdManager.getInstance().addItem("coin", 100);
					}
				}
				else if("video".equals(rewardType)) {
					if("video".equals(nextRewardType)) {
						System.out.println("burge");
						AdManager.getInstance().addItem("burger", 1);
						
					}
				}
				else if("burge".equals(rewardType)) {
					if("burge".equals(nextRewardType)) {
						System.out.println("baseball");
						AdManager.getInstance().addItem("ball", 1);
					}
					else {
						System.out.println("burge");
						AdManager.getInstance().addItem("burger", 1);
					}
				}
				
				((WorldMapStage)getStage()).inputLocked = false;
				if(GameManager.getInstance().player.life == 0){
					getStage();
				}
				// remove tears down the physics world, so this must be the last step of act.
				remove();
			}
		}
	}
    @Override
	public void draw(Batch batch, float alpha) {
		super.draw(batch, alpha);
		
		batch.draw(shadow, screenX - 10, screenY - 10, 850, 530);
		batch.draw(knob_bg, screenX + 356, screenY + 373, 89, 67);
		// The wheel art rotates about its centre (182, 180) by the disc angle plus a fixed 25°;
		// the knob rotates about (21, 70) by the needle angle.
		batch.draw(wheel, screenX + 218, screenY + 50, 182, 180, 364, 361, 1, 1, wheelCore.getAngle()
			* MathUtils.radiansToDegrees + 25);
		
		batch.draw(knob, screenX + 379, screenY + 344, 21, 70, 42, 87, 1, 1, needle.getAngle()
			* MathUtils.radiansToDegrees);
	}

	public void render() {
		world.step(8,2);

		// Once the disc is static the check is skipped, so the delay is started only once.
		if (wheelCore.getType() == BodyType.StaticBody) return;
		else if (wheelCore.getAngle() * MathUtils.radiansToDegrees > 100 && wheelCore.getAngularVelocity() < 0.7f && Math.abs(needle.getAngle()
			* MathUtils.radiansToDegrees) < 1) {
			wheelCore.setType(BodyType.StaticBody);
			SoundManager.getInstance().playMusic("audio/music/wheel_congra.mp3", false);
			delay = 0;
		}
		
	}

	@Override
	public void setDebug(boolean enabled) {
		this.debug = enabled;
	}

	public void spin(float velocity) {
		// Speed is capped at 50 rad/s; the timer first sets it after 0.1 s and then repeats every
		// 0.01 s for 30 to 60 more runs, holding full speed for roughly 0.3 to 0.6 s before
		// damping takes over.
		spin(Math.min(velocity, 50f), 0.1f, 0.01f, MathUtils.random(30, 60));
	}

	private void spin(final float angularSpeed, float delaySeconds, float periodSeconds, int count) {
		// Each call creates a new Timer; pause and resume act only on the latest one.
		timer = new Timer();
		Timer.Task acel = new Timer.Task() {
			@Override
			public void run() {
				wheelCore.setAngularVelocity(angularSpeed);
			}
		};
		timer.scheduleTask(acel, delaySeconds, periodSeconds, count);
	}

	public void pause() {
		if (timer != null) timer.stop();
	}

	public void resume() {
		if (timer != null) timer.start();
	}

	@Override
	public boolean remove() {
		// Bodies and joints of the private world are destroyed, and the world disposed, before the
		// actor leaves the stage.
		int count = world.getBodyCount();
		Array<Body> bodies = new Array<Body>();
		world.getBodies(bodies);
		for(int i = 0; i < count; i++){
			world.destroyBody(bodies.get(i));
		}
		count = world.getJointCount();
		Array<Joint> joints = new Array<Joint>();
		world.getJoints(joints);
		for(int i = 0; i< count; i++){
			world.destroyJoint(joints.get(i));
		}
		world.dispose();
		return super.remove();
	}
	
	@Override
	public void beginContact(Contact contact) {
		Fixture a = contact.getFixtureA();
		Fixture b = contact.getFixtureB();
		// Only contacts involving a peg play the click and update rewardType, and the peg may be
		// either fixture of the pair.
		if(b.getFilterData().categoryBits == BIT_PEG || a.getFilterData().categoryBits == BIT_PEG) {
			SoundManager.getInstance().playSound("audio/wheel_needle.mp3", 1.f);
			if(a.getFilterData().categoryBits == BIT_PEG) {
				rewardType = (String)a.getUserData();
			}
			else {
				rewardType = (String)b.getUserData();
			}
		}
	}

	@Override
	public void endContact(Contact contact) {
		Fixture a = contact.getFixtureA();
		Fixture b = contact.getFixtureB();
		// Like beginContact, only peg contacts count; stopper contacts leave nextRewardType
		// unchanged.
		if(a.getFilterData().categoryBits == BIT_PEG) {
			nextRewardType = (String)a.getUserData();
		}
		else if(b.getFilterData().categoryBits == BIT_PEG) {
			nextRewardType = (String)b.getUserData();
		}
	}

	@Override
	public void preSolve(Contact contact, Manifold oldManifold) {
	}

	@Override
	public void postSolve(Contact contact, ContactImpulse impulse) {
	}

}
