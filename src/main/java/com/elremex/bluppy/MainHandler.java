/*
 * Turns Main's message codes into coin dialogs on the main looper. Each confirm dialog carries out
 * its action only on yes. A purchase then takes the coins, sets the unlock or level on Main, saves
 * and refreshes. Codes other than 1, 2-5, 7-10 and 12 are ignored.
 */
package com.elremex.bluppy;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

// The coin dialogs Main asks for: 1 not enough coins, 2-5 unlock stage n, 7-10 buy the next level
// of shrink, invisible, magnet or superman, 12 reset everything.
final class MainHandler extends Handler {
	/**
	 * Indexed by stage - 2: stage 2 costs 2000 and stage 5 costs 6000.
	 */
	private static final int[] STAGE_PRICES = { 2000, 3000, 4000, 6000 };
	private static final int[] ITEM_NAMES = { R.string.item_shrink, R.string.item_invisible,
			R.string.item_magnet, R.string.item_superman };
	private final Main main;

	MainHandler(Main main) {
		super(Looper.getMainLooper());
		this.main = main;
	}

	@Override
	public void handleMessage(Message msg) {
		int n = msg.what;
		if (n >= 2 && n <= 5) {
			int price = STAGE_PRICES[n - 2];
			confirm(main.getString(R.string.unlock_stage, n, price), (dialog, which) -> unlock(n, price));
		} else if (n >= 7 && n <= 10) {
			// Codes 7 to 10 map to items 2 to 5, the numbering used by level(), buy() and
			// updateUpgradeCost; ITEM_NAMES is indexed by item - 2.
			int item = n - 5;
			int level = level(item);
			// The price updateUpgradeCost shows; Main only checked the level-1 price.
			int price = item < 4 ? (level - 1) * 100 + 500 : (level - 1) * 200 + 1000;
			if (main.totalCoins < price) {
				notEnough();
			} else {
				// The price and the next level are fixed when the dialog opens, not when yes is
				// tapped.
				confirm(main.getString(R.string.buy_upgrade, main.getString(ITEM_NAMES[item - 2]), price),
						(dialog, which) -> buy(item, level + 1, price));
			}
		} else if (n == 1) {
			notEnough();
		} else if (n == 12) {
			confirm(main.getString(R.string.reset_confirm), (dialog, which) -> main.resetAll());
		}
	}

	private void notEnough() {
		new AlertDialog.Builder(main).setMessage(R.string.not_enough_coins).setPositiveButton(R.string.ok, null).show();
	}

	private void confirm(String text, DialogInterface.OnClickListener yes) {
		new AlertDialog.Builder(main).setMessage(text).setPositiveButton(R.string.yes, yes)
				.setNegativeButton(R.string.no, null).show();
	}

	/**
	 * Pays, flags the stage, then saves coins and settings before refreshing the stage list and
	 * that stage's button.
	 */
	private void unlock(int stage, int price) {
		main.totalCoins -= price;
		switch (stage) {
		case 2 -> main.stage2Unlocked = true;
		case 3 -> main.stage3Unlocked = true;
		case 4 -> main.stage4Unlocked = true;
		default -> main.stage5Unlocked = true;
		}
		main.saveCoins();
		main.saveSettings();
		main.refreshStages();
		main.updateStageButton(stage);
	}

	private int level(int item) {
		return switch (item) {
		case 2 -> main.shrinkLevel;
		case 3 -> main.invisibleLevel;
		case 4 -> main.magnetLevel;
		default -> main.supermanLevel;
		};
	}

	private void buy(int item, int level, int price) {
		main.totalCoins -= price;
		switch (item) {
		case 2 -> main.shrinkLevel = level;
		case 3 -> main.invisibleLevel = level;
		case 4 -> main.magnetLevel = level;
		default -> main.supermanLevel = level;
		}
		main.saveCoins();
		main.saveSettings();
		main.refreshStages();
		main.updateUpgradeCost(item);
	}
}
