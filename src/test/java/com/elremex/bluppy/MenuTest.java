/*
 * Drives the menu panels through Play's steps and checks what each one leaves on screen: stage
 * choice, the volume bars and their survival across a relaunch, the high score panel, and how
 * running animations block taps. The waits between taps let the frame loop finish each panel
 * animation before the next tap, because a tap made during one is dropped or queued.
 */
package com.elremex.bluppy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.doodlemobile.basket.ui.AnimationView;
import com.doodlemobile.basket.ui.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets its own Play, and main is set
	 * from its start().
	 */
	private final Play p = new Play();
	private Main main;

	private boolean shown(int id) {
		return main.C.c(id).k();
	}

	@Test
	public void stagePanelChoosesStagesAndClosesByButtonOrBack() {
		main = p.start();
		p.step("tap:stages_button");
		p.step("wait:500");
		assertTrue(shown(R.id.stage_group));
		p.step("tap:stage_button_3");
		assertTrue(((Button) main.C.c(R.id.stage_button_3)).selected);
		assertFalse(((Button) main.C.c(R.id.stage_button_1)).selected);
		// Choosing stage 3 puts the buy image on the play button and shows the multiplier label;
		// choosing stage 1 again restores image_play and hides the label.
		assertEquals(R.id.image_buy, ((Button) main.C.c(R.id.play_button)).d());
		assertEquals("X3000", main.C.c(R.id.multiplier_label).text);
		assertTrue(shown(R.id.multiplier_label));
		p.step("wait:500");
		p.step("tap:stage_button_1");
		assertEquals(R.id.image_play, ((Button) main.C.c(R.id.play_button)).d());
		assertFalse(shown(R.id.multiplier_label));
		p.step("wait:500");
		p.step("tap:stage_close_button");
		p.step("wait:1000");
		assertFalse(shown(R.id.stage_group));
		p.step("tap:stages_button");
		p.step("wait:500");
		p.step("key:back");
		p.step("wait:1000");
		assertFalse(shown(R.id.stage_group));
		assertFalse(main.isFinishing());
	}

	@Test
	public void volumeBarsSetTheVolumesWhichSurviveARelaunch() {
		main = p.start();
		p.step("tap:options_button");
		p.step("wait:500");
		// prev then next should leave the sound bar on volume_5 and the music volume at 0.5,
		// values the relaunch below must bring back.
		p.step("tap:prev");
		p.step("tap:next");
		assertEquals(R.id.volume_5, ((AnimationView) main.C.c(R.id.sound_bar)).frame);
		assertEquals(0.5f, Main.soundManager.musicVolume, 0);
		p.step("tap:options_close_button");
		p.step("wait:500");
		assertFalse(shown(R.id.options_group));
		p.step("relaunch");
		// relaunch replaces p.main with the new activity, so the old reference would still point
		// at the destroyed one.
		main = p.main;
		assertEquals(R.id.volume_5, ((AnimationView) main.C.c(R.id.sound_bar)).frame);
		assertEquals(R.id.volume_5, ((AnimationView) main.C.c(R.id.music_bar)).frame);
		p.step("tap:options_button");
		p.step("wait:500");
		p.step("key:back");
		p.step("wait:500");
		assertFalse(shown(R.id.options_group));
	}

	@Test
	public void highScoresOpenAndCloseByButtonOrBack() {
		main = p.start();
		p.step("tap:scores_button");
		p.step("wait:500");
		assertTrue(shown(R.id.scores_group));
		assertEquals("0", main.C.c(R.id.high_score_10).text);
		p.step("tap:scores_close_button");
		p.step("wait:500");
		assertFalse(shown(R.id.scores_group));
		p.step("tap:scores_button");
		p.step("wait:500");
		p.step("key:back");
		p.step("wait:500");
		assertFalse(shown(R.id.scores_group));
	}

	@Test
	public void runningAnimationsLockTheMenuAndQueueDialogs() {
		main = p.start();
		p.step("tap:stages_button");
		p.step("tap:options_button");
		// The stages panel is still opening, so this options tap is dropped.
		assertFalse(shown(R.id.options_group));
		p.step("wait:500");
		p.step("tap:stage_button_2");
		// The stage tap made while the panel closes is queued behind the close animation; 300 ms
		// later F has moved on to anim_stage_2.
		assertEquals(R.id.anim_confirm_close, main.F.e());
		p.step("wait:300");
		assertEquals(R.id.anim_stage_2, main.F.e());
	}

	@Test
	public void backOnTheMenuFinishesTheGame() {
		main = p.start();
		p.step("key:back");
		assertTrue(main.isFinishing());
	}
}
