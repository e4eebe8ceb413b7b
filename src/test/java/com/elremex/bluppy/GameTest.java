/*
 * Robolectric tests that drive Main from the menu through Play steps such as taps, waits, keys,
 * tilt and leaving. They then read views from main.C by id, the scene's state and the saved
 * preferences. play() reaches a running stage, while place() and drop() move d_3 straight to an
 * obstacle or below the screen. GameState is static, so its score, coins and flags are those of
 * the latest run.
 */
package com.elremex.bluppy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.doodlemobile.basket.a.b;
import com.doodlemobile.basket.ui.AnimationView;
import com.elremex.bluppy.obstacles.GameState;
import com.elremex.bluppy.obstacles.Slingshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The game as a user plays it, through Play's steps; the player is placed to reach a spot quickly. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	final Play p = new Play();
	Main main;
	GameScene scene;

	boolean shown(int id) {
		return main.C.c(id).k();
	}

	String text(int id) {
		return main.C.c(id).text;
	}

	int anim() {
		// Returns -1 when main.F is null.
		return main.F == null ? -1 : main.F.e();
	}

	// From the menu into a stage, through its story where it has one, and the intro.
	void play(int stage) {
		main = p.start();
		scene = (GameScene) main.gameController;
		// Stages 3 and 5 are opened directly, so play(3) and play(5) need no coins.
		main.stage3Unlocked = main.stage5Unlocked = true;
		p.step("tap:stages_button");
		p.step("wait:1000");
		p.step("tap:stage_button_" + stage);
		p.step("wait:1000");
		p.step("tap:play_button");
		p.step("wait:3000");
		// story_layout shows only when the stage's story is due; otherwise this step is skipped.
		if (main.C.j() == R.id.story_layout) {
			p.step("tap:story_start_button");
		}
		// 3100 ms covers the intro, which the first test times as 1500 ms to ready and 1000 ms
		// more to go.
		p.step("wait:3100");
	}

	// The player just under an obstacle at (x, y) of the stage file, then one frame.
	void place(int x, int y) {
		// Puts d_3 30 below the obstacle's y and runs one 20 ms frame.
		scene.d_3.a(x, y + 30);
		p.step("wait:20");
	}

	// The player at rest below the screen.
	void drop() {
		// 900 below c.y is past the 840 loss line, so the next frame loses the run.
		scene.d_3.a(240, scene.c.y + 900);
		scene.d_3.o = 0;
		p.step("wait:20");
	}

	void fall() {
		drop();
		// 4000 ms is well past the 1000 ms delay before the lost run is reported.
		p.step("wait:4000");
	}

	@Test
	public void storyOnceThenIntroWithTutorialAndHint() {
		main = p.start();
		scene = (GameScene) main.gameController;
		p.step("tap:stages_button");
		p.step("wait:1000");
		p.step("tap:play_button");
		assertEquals(R.id.anim_story, anim());
		p.step("wait:3000");
		p.step("tap:story_start_button");
		assertEquals(R.id.anim_tutorial, anim());
		assertTrue(shown(R.id.hint_text));
		assertTrue(scene.q());
		p.step("wait:1500");
		assertEquals(R.id.anim_ready, anim());
		assertTrue(shown(R.id.hint_text));
		p.step("wait:1000");
		assertEquals(R.id.anim_go, anim());
		assertFalse(shown(R.id.hint_text));
		assertFalse(scene.q());
		p.step("tap:pause_button");
		p.step("tap:quit_button");
		// Playing again after quitting skips the story and tutorial and goes straight to ready.
		p.step("tap:play_button");
		assertEquals(R.id.game_layout, main.C.j());
		assertEquals(R.id.anim_ready, anim());
	}

	@Test
	public void tiltMovesThePlayerAndBouncesRaiseTheScore() {
		play(1);
		float x = scene.d_3.b();
		p.step("tilt:left");
		p.step("wait:300");
		assertTrue(scene.d_3.b() < x - 20);
		int score = GameState.score;
		scene.d_3.o = 100;
		place(240, 570);
		assertEquals("" + (score + 10), text(R.id.score_text));
	}

	@Test
	public void pauseByButtonKeysAndLeavingResumesAfterTheCountdown() {
		play(1);
		SharedPreferences prefs = main.getSharedPreferences("APP_SETTING", 0);
		// Each way of pausing must freeze d_3 for 500 ms. Back resumes after back, and the others
		// need the resume button; both go through the countdown before the player moves again.
		for (String pause : new String[] { "tap:pause_button", "key:back", "key:menu", "key:home", "leave" }) {
			p.step(pause);
			p.step(pause.equals("leave") ? "return" : "wait:20");
			assertTrue(pause, shown(R.id.pause_overlay));
			float y = scene.d_3.c();
			p.step("wait:500");
			assertEquals(y, scene.d_3.c(), 0);
			p.step(pause.equals("key:back") ? "key:back" : "tap:resume_button");
			assertFalse(shown(R.id.pause_overlay));
			assertEquals(R.id.anim_countdown, anim());
			p.step("wait:1100");
			assertTrue(scene.d_3.c() != y);
		}
		// The flag at (220, 180) gives 10 coins, which quitting from the pause banks into
		// totalCoins.
		place(220, 180);
		p.step("key:back");
		p.step("tap:mute_button");
		// Mute is saved at once as GAMEMUTE in APP_SETTING.
		assertTrue(prefs.getBoolean("GAMEMUTE", false));
		p.step("tap:mute_button");
		assertFalse(prefs.getBoolean("GAMEMUTE", true));
		p.step("tap:quit_button");
		assertEquals(R.id.menu_layout, main.C.j());
		assertEquals(10, main.totalCoins);
	}

	@Test
	public void fallingEndsTheRunWithTheResultsSaved() {
		play(1);
		place(220, 180);
		// A falling bounce on the platform at (240, 570) scores 10.
		scene.d_3.o = 100;
		place(240, 570);
		drop();
		assertTrue(scene.m());
		assertEquals(R.id.anim_lost, anim());
		p.step("wait:1300");
		float camera = scene.c.y;
		p.step("wait:500");
		// After the fall, c.y keeps growing, by more than 100 in 500 ms.
		assertTrue(scene.c.y > camera + 100);
		p.step("wait:600");
		assertTrue(scene.n());
		assertEquals(R.id.anim_end, anim());
		assertTrue(shown(R.id.result_panel));
		assertEquals("10", text(R.id.score_label));
		assertEquals("10", text(R.id.best_label));
		assertTrue(shown(R.id.bonus_glow_b));
		p.step("tap:restart_button");
		p.step("wait:1300");
		assertEquals(R.id.gameover_layout, main.C.j());
		assertEquals(R.id.anim_gameover, anim());
		SharedPreferences prefs = main.getSharedPreferences("GAME_SETTING", 0);
		// The best score and the coins are saved Codec-encoded in GAME_SETTING, and decoding gives
		// the plain digits.
		assertEquals("10", Codec.decode(prefs.getString("HIGHSCORE0", null)));
		assertEquals("10", Codec.decode(prefs.getString("TOTALCOINS", null)));
	}

	@Test
	public void stageFiveContinuesOnceARun() {
		play(5);
		fall();
		p.step("tap:continue_button");
		assertEquals(R.id.game_layout, main.C.j());
		// The continue keeps the run going with the warp launch under way, and the launch has
		// ended within 1500 ms.
		assertFalse(scene.m());
		assertTrue(GameState.isWarping());
		p.step("wait:1500");
		assertFalse(GameState.isWarping());
		assertFalse(scene.m());
		// A second fall in the same run gets no continue, so tapping it leads to the end animation
		// and the game-over screen.
		fall();
		p.step("tap:continue_button");
		p.step("wait:900");
		assertEquals(R.id.anim_end, anim());
		p.step("wait:1300");
		assertEquals(R.id.gameover_layout, main.C.j());
	}

	@Test
	public void theGoalClearsTheStageAndStageFiveOpensTheNormalHardPanel() {
		play(5);
		// Stage five's goal is at y -3300.
		place(240, -3300);
		assertTrue(scene.r());
		assertTrue(shown(R.id.result_panel));
		assertTrue(main.getSharedPreferences("APP_SETTING", 0).getBoolean("WINNIE", false));
		p.step("tap:menu_button");
		assertFalse(shown(R.id.multiplier_label_b));
		p.step("tap:play_button");
		p.step("wait:500");
		// With WINNIE saved, play first asks for normal or hard.
		assertTrue(shown(R.id.confirm_panel));
		p.step("tap:hard_button");
		assertEquals(R.id.game_layout, main.C.j());
		assertEquals(R.raw.music_stage5, Main.soundManager.music);
		assertFalse(scene.r());
	}

	@Test
	public void theHudIconAndSlingshotsShowTheZoneOfTheHeight() {
		play(3);
		AnimationView zone = (AnimationView) main.C.c(R.id.hud_icon);
		b sling = scene.groups.stream().filter(g -> g instanceof Slingshot).findFirst().get().sprites.get(0);
		assertEquals(R.id.gauge_zone_4, zone.frame);
		// The heights come out of order so the zone is checked both rising and falling: -1100 is
		// zone 3, -1500 zone 2 and -2400 zone 1, with the slingshot colour following.
		int[][] heights = { { -1500, R.id.gauge_zone_2, R.id.slingshot_yellow }, { -1100, R.id.gauge_zone_3, R.id.slingshot_green },
				{ -2400, R.id.gauge_zone_1, R.id.slingshot_red } };
		for (int[] height : heights) {
			scene.d_3.a(240, height[0]);
			p.step("wait:20");
			assertEquals(height[1], zone.frame);
			assertEquals(height[2], sling.l());
		}
	}

	@Test
	public void pickupsShowOnTheHud() {
		play(1);
		AnimationView badge = (AnimationView) main.C.c(R.id.status_badge);
		place(220, 180);
		assertEquals("X10", text(R.id.coin_text));
		// The target pad at (150, -840) shows the multiplier status.
		place(150, -840);
		assertEquals(R.id.status_multiplier, badge.frame);
		int[][] powerUps = { { 300, -1350, R.id.status_shrink }, { 140, -1860, R.id.status_invisible },
				{ 260, -2370, R.id.status_magnet }, { 210, -160, R.id.status_superman } };
		for (int[] powerUp : powerUps) {
			place(powerUp[0], powerUp[1]);
			assertEquals(powerUp[2], badge.frame);
			// Quitting and playing again ends each power before the next, since a new start calls
			// endPower; superman comes last so its timeout can be watched.
			if (powerUp[2] != R.id.status_superman) {
				p.step("tap:pause_button");
				p.step("tap:quit_button");
				p.step("tap:play_button");
				p.step("wait:1600");
			}
		}
		// Superman still shows after 3900 ms and has ended 200 ms later.
		p.step("wait:3900");
		assertEquals(R.id.status_superman, badge.frame);
		p.step("wait:200");
		assertEquals(-1, badge.frame);
	}
}
