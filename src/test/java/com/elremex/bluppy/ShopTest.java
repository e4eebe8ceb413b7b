/*
 * Checks spending coins on unlocking a stage, buying magnet upgrades and resetting progress, each
 * through the game's confirm dialogs, and checks that the balances survive a fresh start.
 * start(coins) seeds the saved balance before the activity starts. answer reads the dialog text
 * before clicking, because the click closes the dialog.
 */
package com.elremex.bluppy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import com.doodlemobile.basket.ui.Button;
import com.doodlemobile.basket.ui.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {
	private final Play p = new Play();

	private Main start(long coins) {
		RuntimeEnvironment.getApplication().getSharedPreferences("GAME_SETTING", Context.MODE_PRIVATE).edit()
				.putString("TOTALCOINS", Codec.encode(String.valueOf(coins))).commit();
		return p.start();
	}

	// The open dialog's message, then the step that answers it.
	private String answer(String answer) {
		// This has to be read first: once the dialog is answered it no longer shows and p.dialog()
		// returns null.
		String message = shadowOf(p.dialog()).getMessage().toString();
		p.step("answer:" + answer);
		return message;
	}

	private String text(Main main, int id) {
		return ((TextView) main.C.c(id)).text;
	}

	@Test
	public void unlocksStageForCoins() {
		Main main = start(5000);
		p.step("tap:stages_button");
		p.step("wait:500");
		p.step("tap:stage_button_2");
		p.step("wait:1000");
		p.step("tap:2131296491");
		// Declining leaves the 5000 coins and the lock as they were; accepting then charges 2000,
		// leaving 3000.
		assertEquals("Unlock stage 2 for 2000 coins?", answer("no"));
		assertEquals(5000, main.totalCoins);
		assertFalse(main.stage2Unlocked);
		p.step("tap:2131296491");
		answer("yes");
		assertEquals(3000, main.totalCoins);
		assertTrue(main.stage2Unlocked);
		assertFalse(main.C.c(R.id.lock_2).k());
		assertEquals(2131296490, ((Button) main.C.c(2131296491)).d());
		assertFalse(main.C.c(R.id.multiplier_label).k());
		assertEquals("X3000", text(main, R.id.coin_label_menu));
		// A second activity reads the saved state, while p keeps driving the first one in the
		// steps after it.
		Main again = new Play().start();
		assertEquals(3000, again.totalCoins);
		assertTrue(again.stage2Unlocked);
		p.step("tap:stage_button_5");
		p.step("wait:1000");
		p.step("tap:2131296491");
		// The 3000 coins left after the unlock do not cover stage 5, so stage 5 stays locked.
		assertEquals("Not enough coins.", answer("yes"));
		assertFalse(main.stage5Unlocked);
	}

	@Test
	public void buysUpgradesAndLeavesShop() {
		Main main = start(2100);
		p.step("tap:shop_open_button");
		p.step("wait:500");
		// 240 is the middle of the 480-wide layout; this point should select shop item 4.
		p.step("touch:240,350");
		assertEquals(4, main.shopItem);
		assertTrue(main.C.c(R.id.cost_magnet).k());
		assertEquals("X1000", text(main, R.id.cost_text));
		p.step("tap:2131296562");
		assertEquals("Upgrade Magnet for 1000 coins?", answer("yes"));
		// 2100 - 1000 = 1100; the next level then costs 1200, more than the 1100 left.
		assertEquals(1100, main.totalCoins);
		assertEquals("l2", text(main, R.id.magnet_level_text));
		assertEquals("X1200", text(main, R.id.cost_text));
		assertEquals("X1100", text(main, R.id.coin_label_shop));
		// Past Main's 1000 threshold but below the shown price.
		p.step("tap:2131296562");
		assertEquals("Not enough coins.", answer("yes"));
		assertEquals(1100, main.totalCoins);
		assertEquals(2, main.magnetLevel);
		Main again = new Play().start();
		assertEquals(1100, again.totalCoins);
		assertEquals(2, again.magnetLevel);
		p.step("tap:2131296559");
		assertEquals(R.id.menu_layout, main.C.j());
		p.step("tap:shop_open_button");
		p.step("wait:500");
		p.step("key:back");
		assertEquals(R.id.menu_layout, main.C.j());
	}

	@Test
	public void resetClearsCoins() {
		Main main = start(5000);
		p.step("tap:options_button");
		p.step("wait:500");
		p.step("tap:2131296516");
		// Accepting zeroes the coins both in the activity and in storage, as the new Play's start
		// shows.
		assertEquals("Reset all scores, coins, stages and upgrades?", answer("yes"));
		assertEquals(0, main.totalCoins);
		assertEquals("X0", text(main, R.id.coin_label_menu));
		assertEquals(0, new Play().start().totalCoins);
	}
}
