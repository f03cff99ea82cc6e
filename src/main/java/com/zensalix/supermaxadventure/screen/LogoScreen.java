/*
 * Shows a splash screen. The logo atlas is loaded synchronously, its first frame is drawn for half
 * a second and then its animation plays. After three seconds the screen disposes its own asset
 * manager and batch and hands the game a new GameScreen. The constructor also primes the ad status
 * and loads the interstitial group that GameScreen.resume later shows.
 */
package com.zensalix.supermaxadventure.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.zensalix.supermaxadventure.MainGame;
import com.zensalix.supermaxadventure.support.AdManager;
import com.zensalix.supermaxadventure.support.Ads;

import java.util.Iterator;

public final class LogoScreen implements AssetErrorListener, Screen {

	private MainGame game;

	private AssetManager assetManager;
	private SpriteBatch batch;
	private OrthographicCamera camera;

	private Animation animation;
	private TextureRegion frame;

	private Vector2 size;
	private Vector2 position;
	private float time;
	private float elapsed;

	public LogoScreen(MainGame game) {
		this.game = game;

		// initialize asset manager and load atlas
		this.assetManager = new AssetManager();
		this.assetManager.setErrorListener(this);
		this.assetManager.load("logo/LogoAtlas.txt", TextureAtlas.class);
		// Blocks until the atlas is loaded, so the get call just below can return it at once.
		this.assetManager.finishLoading();

		// create sprite and animation
		TextureAtlas atlas = (TextureAtlas) this.assetManager
				.get("logo/LogoAtlas.txt");
		Iterator<Texture> i = atlas.getTextures().iterator();
		while (i.hasNext()) {
			Texture texture = i.next();
			// Linear filtering on every atlas texture keeps the logo smooth when it is scaled.
			texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		}

		this.batch = new SpriteBatch();
		this.camera = new OrthographicCamera();

		// orthographic projection over an 800x480 viewport
		this.camera.up.set(0.0f, 1.0f, 0.0f);
		this.camera.direction.set(0.0f, 0.0f, -1.0f);
		// With the default zoom of 1 the camera sits at (400, 240), the centre of the 800x480
		// view, so world origin is the bottom-left corner.
		this.camera.position.set(this.camera.zoom * 800.0f / 2.0f, this.camera.zoom * 480.0f / 2.0f, 0.0f);
		this.camera.viewportWidth = 800.0f;
		this.camera.viewportHeight = 480.0f;
		this.camera.update();
		this.camera.update();

		// Each frame lasts 0.06 seconds over the atlas regions named "logo".
		this.animation = new Animation(0.06f, atlas.findRegions("logo"));
		this.frame = this.animation.getKeyFrame(0);
		this.time = 0.0f;

		// The size comes from the frame at one second of state time. It centres the logo, so a
		// frame 200 wide gets x = 400 - 100 = 300.
		this.size = new Vector2(this.animation.getKeyFrame(1).getRegionWidth(),
				this.animation.getKeyFrame(1).getRegionHeight());
		this.position = new Vector2(400 - size.x / 2, 240
				- size.y / 2);
		
		Ads.prepareAds();
		Gdx.app.log("Logo", "Load VeteranPlayer Ad: " + Ads.getAdStatus());
		Ads.prepareAds();
		Ads.getAdStatus();
		AdManager.getInstance().loadInterstitial("intersitial_group");
	}

	@Override
	public void show() {
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(1, 1, 1, 1);
		// GL_COLOR_BUFFER_BIT
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		this.camera.update();
		this.batch.setProjectionMatrix(this.camera.combined);
		this.batch.begin();
		this.time += delta;
		// done is taken before drawing, so the frame that passes three seconds is still drawn
		// before the switch.
		boolean done = this.time > 3.0f;
		// elapsed only grows after the first half second, so the animation starts from its own
		// first frame instead of jumping ahead.
		if (this.time > 0.5f) {
			this.batch.draw(this.animation.getKeyFrame(this.elapsed),
					this.position.x, this.position.y);
			this.elapsed += delta;
		} else {
			this.batch.draw(this.frame, this.position.x,
					this.position.y);
		}
		this.batch.end();

		if (done) {
			// Disposing the asset manager also releases the atlas textures, so this screen must
			// not render again after the switch.
			this.assetManager.dispose();
			this.batch.dispose();
			this.game.setScreen(new GameScreen());
		}
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void error(AssetDescriptor asset, Throwable e) {

		Gdx.app.log("Logo",
				"Can't load asset" + asset.fileName + "'",
				e);
	}

}
