/*
 * Seeds two encoded high scores, opens the scores panel and submits, then checks that the last
 * score the leaderboard service recorded is the higher one. It then tears the activity down and
 * checks that the static session and activity fields read at the end are cleared or closed.
 */
package com.elremex.bluppy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.doodlemobile.gamecenter.bk;
import com.doodlemobile.gamecenter.z;
import com.flurry.android.FlurryAgent;

import leaderboard.ScoreService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {
	@Test
	public void submitsTheBestScoreAndClosesTheSessionsOnStop() {
		// Both scores go through Codec.encode, the form the game reads back; 1234 beats 99, so
		// 1234 is the submission expected below.
		RuntimeEnvironment.getApplication().getSharedPreferences("GAME_SETTING", 0).edit()
				.putString("HIGHSCORE0", Codec.encode("1234")).putString("HIGHSCORE1", Codec.encode("99")).commit();
		Play p = new Play();
		Main main = p.start();
		assertNotNull(FlurryAgent.session);
		p.step("tap:scores_button");
		p.step("wait:500");
		p.step("tap:submit_button");
		assertEquals(Long.valueOf(1234), ScoreService.submitted.get(ScoreService.submitted.size() - 1));
		p.controller.pause().stop().destroy();
		assertNull(FlurryAgent.session);
		assertNull(z.activity);
		assertNull(bk.activity);
		assertFalse(Leaderboard.session.isOpen());
	}
}
