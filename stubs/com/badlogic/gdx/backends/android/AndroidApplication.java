/*
 * Runs a libGDX ApplicationListener inside an Android Activity, with a frame loop posted on the
 * main looper rather than libGDX's GL render thread. Unlike libGDX, it creates no OpenGL surface,
 * loads no audio and makes no GL calls.
 */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Timer;

import java.io.File;

/**
 * Stand-in for libGDX's Android backend: an Activity whose game View hands touches and keys to
 * the input processor, and whose frame loop runs on the main looper every 16 ms (the timers,
 * then the listener's render). There is no renderer and no sound device.
 */
public class AndroidApplication extends Activity implements Application, Files, Net, Audio, GL20 {
	private static final long FRAME_MILLIS = 16;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private ApplicationListener listener;
	private GameView view;
	private boolean firstResume = true;
	private long lastFrame;

	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			view.deltaTime = (now - lastFrame) / 1000f;
			lastFrame = now;
			Timer.advance(view.deltaTime);
			listener.render();
			// Each frame is posted 16 ms after the last one ends, so frames are at least 16 ms
			// apart. libGDX instead renders continuously on its GL thread, paced by the display.
			handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	/** Makes the game View, sets the services in Gdx and calls the listener's create. */
	public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
		this.listener = listener;
		view = new GameView(this);
		if (config.useWakelock) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		Gdx.app = this;
		Gdx.files = this;
		Gdx.net = this;
		Gdx.audio = this;
		Gdx.gl = this;
		Gdx.graphics = view;
		Gdx.input = view;
		listener.create();
		return view;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (listener == null) {
			return;
		}
		if (!firstResume) {
			listener.resume();
		}
		firstResume = false;
		lastFrame = SystemClock.uptimeMillis();
		handler.postDelayed(frame, FRAME_MILLIS);
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (listener != null) {
			handler.removeCallbacks(frame);
			listener.pause();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (listener != null) {
			handler.removeCallbacks(frame);
			listener.dispose();
		}
	}

	@Override
	public void log(String tag, String message) {
		Log.i(tag, message);
	}

	@Override
	public void log(String tag, String message, Throwable exception) {
		Log.i(tag, message, exception);
	}

	@Override
	public ApplicationType getType() {
		return ApplicationType.Android;
	}

	@Override
	public void exit() {
		finish();
	}

	@Override
	public FileHandle internal(String path) {
		return new FileHandle(path, getAssets());
	}

	@Override
	public FileHandle local(String path) {
		return new FileHandle(new File(getFilesDir(), path));
	}

	@Override
	public boolean openURI(String uri) {
		try {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
			return true;
		} catch (ActivityNotFoundException e) {
			return false;
		}
	}

	@Override
	public Sound newSound(FileHandle file) {
		// Returns a Sound that ignores the file and plays nothing, where libGDX decodes the file
		// for the device's audio.
		return new Sound();
	}

	@Override
	public Music newMusic(FileHandle file) {
		return new Music();
	}

	/**
	 * These bodies are empty, where libGDX's Android GL20 passes the calls on to OpenGL ES.
	 */
	@Override
	public void glClearColor(float red, float green, float blue, float alpha) {
	}

	@Override
	public void glClear(int mask) {
	}

	/** The game's View: its size is the screen's, its touches (y down) and keys go to the input processor. */
	static class GameView extends View implements Input, Graphics {
		private InputProcessor processor;
		private boolean catchBack;
		private float deltaTime;

		GameView(Context context) {
			super(context);
			setFocusable(true);
			setFocusableInTouchMode(true);
		}

		@Override
		public InputProcessor getInputProcessor() {
			return processor;
		}

		@Override
		public void setInputProcessor(InputProcessor processor) {
			this.processor = processor;
		}

		@Override
		public void setCatchBackKey(boolean catchBack) {
			this.catchBack = catchBack;
		}

		@Override
		public float getDeltaTime() {
			return deltaTime;
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			if (processor == null) {
				return true;
			}
			int index = event.getActionIndex();
			int x = (int) event.getX(index);
			int y = (int) event.getY(index);
			int pointer = event.getPointerId(index);
			switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				processor.touchDown(x, y, pointer, 0);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			case MotionEvent.ACTION_CANCEL:
				processor.touchUp(x, y, pointer, 0);
				break;
			case MotionEvent.ACTION_MOVE:
				for (int i = 0; i < event.getPointerCount(); i++) {
					processor.touchDragged((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
				}
				break;
			default:
				break;
			}
			return true;
		}

		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
			if (processor != null) {
				processor.keyDown(keyCode);
			}
			return (keyCode == KeyEvent.KEYCODE_BACK && catchBack) || super.onKeyDown(keyCode, event);
		}

		@Override
		public boolean onKeyUp(int keyCode, KeyEvent event) {
			if (processor != null) {
				processor.keyUp(keyCode);
			}
			return (keyCode == KeyEvent.KEYCODE_BACK && catchBack) || super.onKeyUp(keyCode, event);
		}
	}
}
