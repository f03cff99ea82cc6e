package com.zensalix.supermaxadventure.support;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.SerializationException;
import com.badlogic.gdx.utils.Json;

import java.util.HashMap;

/**
 * The player's progress: lives, coins, gems, items, shop and reward state. It is saved as one line
 * of JSON to the local file ".playdbnew", which MyReceiver reads on boot.
 */
public final class GameManager {
	public enum ChestState {
		READY, CHEST, NO_CHEST, IDLE
	}

	/** What is saved. The code reads it under several holder names, which all point here. */
	public static final class PlayData {
		/**
		 * A new player starts with 3 lives. The value is a float, so fractions can be added.
		 */
		public float life = 3;
		public int coins;
		public int gems;
		public HashMap<String, Integer> items = new HashMap<String, Integer>();
		public boolean removeAd;
		public boolean tutorialDone;
		public long rewardTime;
		public long lastLoginTime;
		/** Start of the session that saved last, in epoch milliseconds. */
		public long lastOpenTimeNode;
		/** Seconds that session had played when it saved. */
		public long thisplaySecond;
	}

	private static final String FILE = ".playdbnew";
	private static GameManager instance;

	/**
	 * All eight names always point to one PlayData, set together by use(). Assigning one alone
	 * would split the saved data from what the others see.
	 */
	public PlayData player, playerData, profile, playData, wallet, account, shopData, rewardData;
	public ChestState chestState = ChestState.IDLE;

	private GameManager() {
		// Gives a fresh player at once, so no holder is null before load.
		use(new PlayData());
	}

	/** The game's instance, loaded from the save file on first use; its session starts now. */
	public static GameManager getInstance() {
		if (instance == null) {
			FileHandle file = Gdx.files.local(FILE);
			instance = create();
			// A missing file passes null, which gives a fresh player.
			instance.load(file.exists() ? file.readString() : null);
			// Set after load, so the saved session values are replaced. save() measures
			// thisplaySecond from this moment.
			instance.playData.lastOpenTimeNode = System.currentTimeMillis();
			instance.playData.thisplaySecond = 0;
		}
		return instance;
	}

	/** A fresh instance, apart from the game's, for reading a save. */
	public static GameManager create() {
		return new GameManager();
	}

	/** Reads a saved line; null or an unreadable line gives a fresh player. */
	public void load(String line) {
		PlayData data = null;
		if (line != null) {
			try {
				// Fields missing from the line keep their PlayData defaults.
				data = new Json().fromJson(PlayData.class, line);
			} catch (SerializationException e) {
				System.out.println("load player failed");
			}
		}
		// A null result, like a failed parse, also gives a fresh player.
		use(data != null ? data : new PlayData());
	}

	private void use(PlayData data) {
		player = playerData = profile = playData = wallet = account = shopData = rewardData = data;
	}

	public void save() {
		// Whole seconds since the session opened. Opened at 1000000 ms and saved at 1125500 ms
		// gives 125.
		playData.thisplaySecond = (System.currentTimeMillis() - playData.lastOpenTimeNode) / 1000;
		// false replaces the file rather than appending, so it always holds one line.
		Gdx.files.local(FILE).writeString(new Json().toJson(playData), false);
	}

	public void saveProgress() {
		save();
	}

	public void addCoins(int amount) {
		// No bounds: a negative amount subtracts, with no floor at zero.
		wallet.coins += amount;
	}

	public void addGems(int amount) {
		wallet.gems += amount;
	}

	public void addLives(int amount) {
		player.life += amount;
	}

	/** Adds one item of the type. */
	public void addItem(String type) {
		// An absent type counts as 0, so the first add stores 1.
		player.items.put(type, getItemCount(type) + 1);
	}

	/** Uses one item of the type, if there is one. */
	public void consumeItem(String type) {
		int count = getItemCount(type);
		// Never goes below 0. An absent type is left absent, with no key added.
		if (count > 0) {
			player.items.put(type, count - 1);
		}
	}

	public int getItemCount(String type) {
		Integer count = player.items.get(type);
		return count == null ? 0 : count;
	}

	/** Notes that the player wanted an item they have none of. */
	public void requestItem(String type) {
		System.out.println("item requested: " + type);
	}

	public void removeAds() {
		// Sets the flag only; it reaches the file at the next save.
		shopData.removeAd = true;
	}
}
