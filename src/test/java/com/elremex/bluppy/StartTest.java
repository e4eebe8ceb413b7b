/*
 * Checks the first start with no saved data: the menu layout, menu music, zero coins, and only
 * stage 1 unlocked and selected. It then checks that leaving unregisters the accelerometer
 * listener and returning registers exactly one. It also checks that saved scores and coins are
 * stored encoded and read back after a relaunch, and that an SDK string of 7 picks the legacy
 * scene.
 */
package com.elremex.bluppy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Build;

import com.doodlemobile.basket.ui.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void startsToTheMenuAndReadsBackWhatItSaved() {
		Play p = new Play();
		Main main = p.start();
		assertEquals(R.id.menu_layout, main.C.j());
		assertNull(main.F);
		assertTrue(main.C.c(R.id.menu_root).k());
		assertEquals(R.raw.music_menu, Main.soundManager.music);
		assertEquals("X0", main.C.c(R.id.coin_label_menu).text);
		assertFalse(main.C.c(R.id.lock_1).k());
		for (int lock : new int[] { R.id.lock_2, R.id.lock_3, R.id.lock_4, R.id.lock_5 }) {
			assertTrue(main.C.c(lock).k());
		}
		assertTrue(((Button) main.C.c(R.id.stage_button_1)).selected);
		SensorManager sensors = (SensorManager) main.getSystemService(Context.SENSOR_SERVICE);
		p.step("leave");
		assertTrue(shadowOf(sensors).getListeners().isEmpty());
		p.step("return");
		assertEquals(1, shadowOf(sensors).getListeners().size());

		main.recordScore(500);
		main.addCoins(700);
		main.saveScores();
		// The stored coins are not plain text, yet the relaunch below still reads back 700.
		assertNotEquals("700", main.getSharedPreferences("GAME_SETTING", 0).getString("TOTALCOINS", null));
		p.step("relaunch");
		main = p.main;
		// There is still exactly one listener after the destroy and the new start.
		assertEquals(1, shadowOf(sensors).getListeners().size());
		assertEquals("X700", main.C.c(R.id.coin_label_menu).text);
		p.step("tap:scores_button");
		assertEquals("500", main.C.c(R.id.high_score_1).text);
	}

	@Test
	public void oldDevicesStartWithTheLegacySceneAndPlay() {
		// This is set before GameTest starts the activity, so the version check sees it.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK", "7");
		GameTest game = new GameTest();
		game.play(1);
		assertTrue(game.main.gameController instanceof LegacyGameScene);
		assertEquals(R.id.game_layout, game.main.C.j());
		assertFalse(game.scene.q());
		// The frame loop runs during the wait, so d_3's y must change; a delta of 0 lets any
		// movement pass.
		float y = game.scene.d_3.c();
		game.p.step("wait:300");
		assertNotEquals(y, game.scene.d_3.c(), 0);
	}
}
