/*
 * Builds reward items from a fixed set of nine type names and applies them to game state through
 * GameManager, reporting a message through the listener. createReward rejects unknown names with
 * null, and giveReward then treats null as nothing granted.
 */
package com.zensalix.supermaxadventure.support;

import java.util.HashSet;

public final class RewardManager {
	static private HashSet<String> rewardTypes;

	public static RewardItem createReward(String rewardType, int amount) {
		// The shared set is built on the first call and filled once; later calls only look up.
		if (rewardTypes == null) {
			rewardTypes = new HashSet<String>();
		}

		// init reward types
		if (rewardTypes.size() == 0) {
			rewardTypes.add("gem");
			rewardTypes.add("ball");
			rewardTypes.add("coin");
			rewardTypes.add("burger");
			rewardTypes.add("cola");
			rewardTypes.add("speedboots");
			rewardTypes.add("revive");
			rewardTypes.add("strawberry");
			rewardTypes.add("chest");
		}

		// An unknown name, null included, prints an error and yields null.
		if (rewardTypes.contains(rewardType)) {
			RewardItem rewardItem = new RewardItem();
			rewardItem.type = rewardType;
			rewardItem.amount = amount;
			return rewardItem;
		} else {
			System.err.print("error rewardType");
			return null;
		}
	}

	private static String getRewardType(RewardItem rewardItem) {
		if (rewardItem == null) {
			return null;
		} else {
			try {
				return rewardItem.type;
			} catch (Exception e) {
				return null;
			}
		}
	}

	private static int getRewardAmount(RewardItem rewardItem) {
		if (rewardItem == null) {
			return 0;
		} else {
			try {
				return rewardItem.amount;
			} catch (Exception e) {
				return 0;
			}
		}
	}

	/**
	 * Returns false only for a null item or a null type; any other type returns true, even one
	 * that matches no branch. Gems and coins add the amount. Burger, cola, ball and speedboots
	 * call addItem with the type name and ignore the amount. Revive and strawberry add the amount
	 * as lives. Chest only marks the chest ready and never calls the listener. Every other listed
	 * type calls show, so the listener must be non-null for them.
	 */
	public static boolean giveReward(RewardItem rewardItem, RewardListener rewardListener) {
		if (rewardItem == null) {
			return false;
		}

		String rewardType = getRewardType(rewardItem);
		if (rewardType == null) {
			return false;
		}

		int amount = getRewardAmount(rewardItem);
		if ("gem".equals(rewardType)) {
			GameManager.getInstance().addGems(amount);
			rewardListener.show(String.format("congratulations, you get %d gems", amount));
		} else if ("coin".equals(rewardType)) {
			GameManager.getInstance().addCoins(amount);
			rewardListener.show(String.format("congratulations, you get %d coins", amount));
		} else if ("burger".equals(rewardType)) {
			GameManager.getInstance().addItem(rewardType);
			rewardListener.show("congratulations, you get a burger");
		} else if ("cola".equals(rewardType)) {
			GameManager.getInstance().addItem(rewardType);
			rewardListener.show("congratulations, you get a  cole");
		} else if ("ball".equals(rewardType)) {
			GameManager.getInstance().addItem(rewardType);
			rewardListener.show("congratulations, you get a baseball");
		} else if ("revive".equals(rewardType)) {
			GameManager.getInstance().addLives(amount);
			System.out.println("show toast:" + "congratulations, you revive");
			rewardListener.show("congratulations, you revive");
		} else if ("speedboots".equals(rewardType)) {
			GameManager.getInstance().addItem(rewardType);
			rewardListener.show("congratulations, you get a new speedboots");
		} else if ("strawberry".equals(rewardType)) {
			GameManager.getInstance().addLives(amount);
			rewardListener.show("congratulations,you get a new life");
		} else if ("chest".equals(rewardType)) {
			(GameManager.getInstance()).chestState = GameManager.ChestState.READY;
		}

		return true;
	}

}
