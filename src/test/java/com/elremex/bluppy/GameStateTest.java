/*
 * Unit tests of the obstacle rules. Each test builds obstacle groups by reflection, wires them to
 * a bare player sprite and a stub scene, runs one update of a single sprite, then checks GameState
 * and the player's speeds. start() runs before each test and again inside stopped() for every
 * obstacle, so each try begins a fresh run with the same target pad group.
 */
package com.elremex.bluppy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.doodlemobile.basket.a.b;
import com.doodlemobile.basket.a.e;
import com.doodlemobile.basket.a.i;
import com.doodlemobile.basket.graphics.Animation;
import com.doodlemobile.basket.ui.AnimationView;
import com.doodlemobile.basket.ui.ImageView;
import com.doodlemobile.basket.ui.Panel;
import com.doodlemobile.basket.ui.TextView;
import com.elremex.bluppy.obstacles.FloatingSprite;
import com.elremex.bluppy.obstacles.GameState;
import com.elremex.bluppy.obstacles.TargetPad;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** The rules, through each obstacle's own update of a sprite its group made. */
public class GameStateTest {
	/**
	 * All 17 obstacle class names, in the order stopped() reports them, so an expected list must
	 * keep this order.
	 */
	static final String ALL = "BoostSprite Bumper BumperSprite FlagSprite FlipSprite Flipper GemSprite GoalPad HeightGaugeSprite"
			+ " LaunchSprite PegTarget ReboundBumper ShuttleBumper Slingshot SpringSprite TargetPad WarpSprite";
	final StringBuilder calls = new StringBuilder();
	/**
	 * Every group is aimed at this sprite; start() gives it the normal -20, 20, -40, 0 bounds.
	 */
	final b player = new b(0, 0, 0);
	TargetPad pads;

	// The scene as obstacles see it: records the scene calls they make.
	final e scene = new e(null) {
		public void a(TextView t) { }
		public void b(TextView t) { }
		public void a(Panel p, AnimationView v) { }
		public void a(Panel p, ImageView m, AnimationView v) { }
		public void a(Panel p) { }
		public void a(int stage, boolean hard) { }
		public void a(float s, float i, float m, float u) { }
		public void a(long t) { }
		public void a(int sound) { }
		public void b() { }
		public void c() { }
		public void d() { }
		// Only e and the four power-up calls h to k are recorded, one letter each, so a test can
		// check which fired and how often.
		public void e() { calls.append('e'); }
		public float g() { return 0; }
		public void h() { calls.append('h'); }
		public void i() { calls.append('i'); }
		public void j() { calls.append('j'); }
		public void k() { calls.append('k'); }
		public void l() { }
		public boolean m() { return false; }
		public boolean n() { return false; }
		public void o() { }
		public void p() { }
		public boolean q() { return false; }
		public boolean r() { return false; }
		public void s() { }
	};

	@Before
	public void start() throws Exception {
		player.a(-20, 20, -40, 0);
		// This TargetPad group is both GameState.targets and the group hit() uses, so resetTargets
		// acts on the pads the test hit.
		pads = (TargetPad) group("TargetPad");
		GameState.start(player, pads);
		FloatingSprite.setSoundPlayer(scene);
	}

	// A group of the named obstacle, wired to the player and the scene.
	i group(String name) throws Exception {
		// Each obstacle class needs a (context, Animation) constructor, given null for both.
		// Setters are found by name and handed the player, a fresh tracker sprite or the stub
		// scene.
		i group = (i) Class.forName("com.elremex.bluppy.obstacles." + name)
				.getConstructor(com.doodlemobile.basket.b.b.class, Animation.class).newInstance(null, null);
		for (Method m : group.getClass().getMethods()) {
			switch (m.getName()) {
			case "setAnchor", "setTarget" -> m.invoke(group, player);
			case "setTracker" -> m.invoke(group, new b(0, 0, 0));
			case "setPlayer", "setSoundPlayer" -> m.invoke(group, scene);
			default -> { }
			}
		}
		return group;
	}

	// One update of a sprite at (x, y) from the player at (0, 0); true when the obstacle reacted.
	boolean hit(String name, int x, int y) throws Exception {
		// The player is always put back at (0, 0), so only the sprite's position varies between
		// calls.
		player.a(0, 0);
		i group = name.equals("TargetPad") ? pads : group(name);
		// Slingshot and PegTarget get a kind id; the others get 0.
		b sprite = group.a(x, y, name.equals("Slingshot") ? R.id.slingshot_purple : name.equals("PegTarget") ? R.id.peg_blue_curve : 0);
		if (name.equals("ShuttleBumper")) {
			((com.elremex.bluppy.obstacles.ShuttleBumper) group).reset();
		}
		group.b(0);
		// It counts as a reaction when the sprite got v set or sprite.a() now returns false.
		return sprite.v || !sprite.a();
	}

	// The obstacles that do not react while set() holds, each tried on a fresh run.
	String stopped(Runnable set) throws Exception {
		List<String> out = new ArrayList<>();
		for (String name : ALL.split(" ")) {
			start();
			set.run();
			if (!hit(name, 0, 10)) {
				out.add(name);
			}
		}
		return String.join(" ", out);
	}

	@Test
	public void eachStateStopsExactlyTheObstaclesThatTestIt() throws Exception {
		// With no state set every obstacle reacts, so each later list names only the obstacles a
		// state stopped.
		assertEquals("", stopped(() -> { }));
		for (Runnable set : new Runnable[] { () -> GameState.isLaunching = true, () -> GameState.isFlipping = true,
				() -> GameState.isWarping = true, () -> GameState.isDying = true, () -> GameState.isLevelComplete = true,
				() -> GameState.isPaused = true }) {
			assertEquals(ALL, stopped(set));
		}
		// isBounceDisabled stops six kinds and isHeightGaugeDisabled stops five, while
		// isTargetLocked stops only TargetPad.
		assertEquals("BoostSprite Bumper BumperSprite ReboundBumper SpringSprite TargetPad", stopped(() -> GameState.isBounceDisabled = true));
		assertEquals("Flipper HeightGaugeSprite PegTarget ShuttleBumper Slingshot", stopped(() -> GameState.isHeightGaugeDisabled = true));
		assertEquals("TargetPad", stopped(() -> GameState.isTargetLocked = true));
	}

	@Test
	public void platformsBounceAFallingPlayerAndPushItOutAtTheirEnds() throws Exception {
		player.o = 100;
		hit("PegTarget", 0, 10);
		assertEquals(-GameState.BOUNCE, player.o, 0);
		assertEquals(10, GameState.score);
		GameState.multiplier = 3;
		// The player is still rising at -900 from the last bounce, so nothing is scored; at 100 it
		// scores 10 * 3, giving 40.
		hit("HeightGaugeSprite", 0, 10);
		assertEquals(10, GameState.score);
		player.o = 100;
		hit("HeightGaugeSprite", 0, 10);
		assertEquals(40, GameState.score);
		// A platform to the player's right pushes it left, and one to its left pushes it right.
		hit("PegTarget", 70, 10);
		assertEquals(-GameState.PUSH, player.n, 0);
		hit("Slingshot", -100, 10);
		assertEquals(GameState.PUSH, player.n, 0);
	}

	@Test
	public void dartsLaunchesAndFlipsCarryThePlayer() throws Exception {
		hit("Flipper", 60, 120);
		// 0.6 and -0.8 form a unit direction, so the dart's speed is exactly LAUNCH.
		assertEquals(0.6f * GameState.LAUNCH, player.n, 0.01);
		assertEquals(-0.8f * GameState.LAUNCH, player.o, 0.01);
		i flippers = group("Flipper");
		b flipper = flippers.a(0, 500, 0);
		flipper.n = 100;
		flippers.b(1);
		// With n at 100, two updates 1000 apart leave the flipper at x 100.
		flippers.b(1001);
		assertEquals(100, flipper.b(), 0.01);
		hit("LaunchSprite", 0, 10);
		assertTrue(GameState.isLaunching());
		player.a(300, -100);
		GameState.tick(0.1f);
		// The launch range caps x at 240; at y -340 the launch has reached its top, so it ends
		// with a bounce.
		assertEquals(240, player.b(), 0);
		assertEquals(-GameState.LAUNCH, player.o, 0);
		player.a(0, -340);
		GameState.tick(0.1f);
		assertFalse(GameState.isLaunching());
		assertEquals(-GameState.BOUNCE, player.o, 0);
		hit("FlipSprite", 0, 10);
		assertTrue(GameState.isFlipping());
		assertEquals(-GameState.FLIP, player.o, 0);
		// -1400 + 1500 * 0.9 = -50, so the player is still rising; another 0.1 s makes it 100, so
		// the flip ends.
		GameState.tick(0.9f);
		assertTrue(GameState.isFlipping());
		GameState.tick(0.1f);
		assertFalse(GameState.isFlipping());
	}

	@Test
	public void pickupsBumpersTargetsAndGoalChangeTheRun() throws Exception {
		hit("FlagSprite", 0, 10);
		hit("GemSprite", 0, 10);
		// A flag gives 10 coins and a gem 50.
		assertEquals(60, GameState.coins);
		assertFalse(GameState.flagCollected || GameState.gemCollected);
		hit("Bumper", 0, 10);
		assertEquals(GameState.KNOCK, player.o, 0);
		assertTrue(hit("TargetPad", 0, 10));
		// The first pad raises the multiplier and locks the pads, so the second does not fire;
		// tick(5) runs the 5 s lock out.
		assertFalse(hit("TargetPad", 0, 10));
		assertEquals(2, GameState.multiplier);
		GameState.tick(5);
		assertFalse(GameState.isTargetLocked());
		hit("GoalPad", 0, 10);
		// The goal adds 1000 * 2, rearms the pads and calls the scene's e() once.
		assertEquals(2000, GameState.score);
		assertFalse(pads.sprites.get(0).v);
		assertEquals("e", calls.toString());
	}
}
