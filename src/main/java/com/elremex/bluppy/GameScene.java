/*
 * Runs one stage of the bouncing game. The constructor builds the player group and one group per
 * obstacle kind, all aimed at d_3 and reporting back to this scene. a(int, boolean) then resets
 * those groups and fills them from the stage's raw text file. The view setters must run before a
 * stage starts, because endPower and the per-frame update use the badge, hint, score and icon
 * views. f(long) advances the run each frame through GameState, the groups and the HUD, while
 * power-ups, a lost run, a cleared goal and the stage five continue change the shared GameState
 * flags the obstacles test.
 */
package com.elremex.bluppy;

import com.doodlemobile.basket.a.b;
import com.doodlemobile.basket.a.i;
import com.doodlemobile.basket.graphics.Animation;
import com.doodlemobile.basket.ui.AnimationView;
import com.doodlemobile.basket.ui.ImageView;
import com.doodlemobile.basket.ui.Panel;
import com.doodlemobile.basket.ui.TextView;
import com.elremex.bluppy.obstacles.*;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The game: the player sprite d_3 bounces up a stage of obstacles read from res/raw/stageN.txt
 * (480x800 logical, y growing down), tilt steers it, the camera follows it up, and falling below
 * the screen loses the run. Hard mode runs the game 25% faster.
 */
class GameScene extends com.doodlemobile.basket.a.e {
	/**
	 * Indexed by stage - 1, so a(int, boolean) accepts only stages 1 to 5.
	 */
	private static final int[] STAGES = { R.raw.stage1, R.raw.stage2, R.raw.stage3, R.raw.stage4, R.raw.stage5 };
	private final Main main;
	/**
	 * Groups are keyed by their simple class name, which is the name a stage file's first column
	 * must use; the player group is not in this map, so the resets in a(int, boolean) and b()
	 * leave it alone.
	 */
	private final Map<String, i> kinds = new HashMap<>();
	private final PegTarget pegs;
	private final Slingshot slings;
	private final Flipper flippers;
	private final ShuttleBumper shuttles;
	private final HeightGaugeSprite gauges;
	private final FlagSprite flags;
	private final GemSprite gems;
	private final TargetPad pads;
	/**
	 * A sprite outside every group, used only to work out zoneIcon's frame from the height each
	 * frame.
	 */
	private final b zone = new b(0, 0, -1);
	private TextView score, hint, coins;
	private Panel panel3;
	private AnimationView badge, zoneIcon;
	private ImageView pauseIcon;
	private float tilt;
	/**
	 * Power-up durations in seconds, indexed by kind - 1, as a(float, float, float, float) sets
	 * them.
	 */
	private final float[] times = new float[4];
	private int stage, power;
	private boolean hard, intro, lost, reported, cleared, continued;
	private float powerLeft, lostCameraY;
	/**
	 * clock is game time in milliseconds, scaled in hard mode; last is the raw time of the
	 * previous frame, and 0 there means the next frame advances nothing.
	 */
	private long clock, last, lostAt;

	GameScene(com.doodlemobile.basket.b.b context, Main main) {
		super(context);
		this.main = main;
		Animation art = new Animation();
		i player = new i(context, art);
		d_3 = player.a(240, 700, 0);
		groups.add(player);
		pegs = add(new PegTarget(context, art));
		pegs.setTarget(d_3);
		pegs.setPlayer(this);
		slings = add(new Slingshot(context, art));
		slings.setTarget(d_3);
		slings.setPlayer(this);
		flippers = add(new Flipper(context, art));
		flippers.setTarget(d_3);
		flippers.setPlayer(this);
		flippers.setTracker(player.a(0, 0, 0));
		shuttles = add(new ShuttleBumper(context, art));
		shuttles.setTarget(d_3);
		shuttles.setPlayer(this);
		pads = add(new TargetPad(context, art));
		pads.setTarget(d_3);
		pads.setPlayer(this);
		Bumper bumper = add(new Bumper(context, art));
		bumper.setTarget(d_3);
		bumper.setPlayer(this);
		ReboundBumper rebound = add(new ReboundBumper(context, art));
		rebound.setTarget(d_3);
		rebound.setPlayer(this);
		GoalPad goal = add(new GoalPad(context, art));
		goal.setTarget(d_3);
		goal.setPlayer(this);
		gauges = add(new HeightGaugeSprite(context, art));
		gauges.setAnchor(d_3);
		gauges.setSoundPlayer(this);
		flags = add(new FlagSprite(context, art));
		flags.setAnchor(d_3);
		flags.setSoundPlayer(this);
		gems = add(new GemSprite(context, art));
		gems.setAnchor(d_3);
		gems.setSoundPlayer(this);
		BoostSprite boost = add(new BoostSprite(context, art));
		boost.setAnchor(d_3);
		boost.setSoundPlayer(this);
		BumperSprite shrink = add(new BumperSprite(context, art));
		shrink.setAnchor(d_3);
		shrink.setSoundPlayer(this);
		SpringSprite spring = add(new SpringSprite(context, art));
		spring.setAnchor(d_3);
		spring.setSoundPlayer(this);
		FlipSprite flip = add(new FlipSprite(context, art));
		flip.setAnchor(d_3);
		flip.setSoundPlayer(this);
		LaunchSprite launch = add(new LaunchSprite(context, art));
		launch.setAnchor(d_3);
		launch.setSoundPlayer(this);
		WarpSprite warp = add(new WarpSprite(context, art));
		warp.setAnchor(d_3);
		warp.setSoundPlayer(this);
		// FloatingSprite's sound player is set through the class, not through the group instance.
		add(new FloatingSprite(context, art)).setAnchor(d_3);
		FloatingSprite.setSoundPlayer(this);
	}

	/**
	 * Registering a second group of the same class replaces its map entry, though both groups stay
	 * in groups.
	 */
	private <T extends i> T add(T group) {
		kinds.put(group.getClass().getSimpleName(), group);
		groups.add(group);
		return group;
	}

	void setTilt(float tilt) {
		this.tilt = tilt;
	}

	@Override public void a(TextView score) { this.score = score; }
	@Override public void b(TextView hint) { this.hint = hint; }

	@Override
	public void a(Panel hud, AnimationView badge) {
		this.badge = badge;
		coins = (TextView) hud.c(R.id.coin_text);
	}

	@Override
	public void a(Panel panel, ImageView pauseIcon, AnimationView zoneIcon) {
		this.pauseIcon = pauseIcon;
		this.zoneIcon = zoneIcon;
	}

	@Override public void a(Panel panel) { panel3 = panel; }

	@Override
	public void a(int stage, boolean hard) {
		this.stage = stage;
		this.hard = hard;
		for (i group : kinds.values()) {
			group.a();
		}
		int top = 0;
		// Each line not starting with '#' must hold four space-separated fields: a registered
		// group's class name, an id resource name or '-' for 0, then x and y; an unknown name or a
		// shorter line fails the load.
		try (BufferedReader in = new BufferedReader(new InputStreamReader(main.getResources().openRawResource(STAGES[stage - 1])))) {
			for (String line; (line = in.readLine()) != null;) {
				String[] w = line.split(" ");
				if (!w[0].startsWith("#")) {
					int y = Integer.parseInt(w[3]);
					kinds.get(w[0]).a(Integer.parseInt(w[2]), y, w[1].equals("-") ? 0 : main.getResources().getIdentifier(w[1], "id", main.getPackageName()));
					// top ends as the y of the last GoalPad line, or stays 0 when the file has
					// none.
					top = w[0].equals("GoalPad") ? y : top;
				}
			}
		} catch (IOException ex) {
			throw new IllegalStateException(ex);
		}
		// Four height zones from the start (y 800) to the goal; each starts at its threshold - 768.
		int q = (800 - top) / 4;
		gauges.setThresholds(1568, 1568 - q, 1568 - 2 * q, 1568 - 3 * q);
		slings.setZones(1568, 1568 - q, 1568 - 2 * q, 1568 - 3 * q);
		// ShuttleBumper.range is set on the class, so every stage start puts it back to 120.
		ShuttleBumper.range = 120;
		if (!shuttles.sprites.isEmpty()) {
			shuttles.reset();
		}
		zone.a(-1);
		endPower();
		// d_3 restarts at (240, 700) with both speeds zeroed.
		d_3.a(240, 700);
		d_3.n = d_3.o = 0;
		GameState.start(d_3, pads);
		c.a((b) null);
		c.y = 0;
		intro = true;
		lost = reported = cleared = continued = false;
		clock = last = 0;
		hint.a(main.getString(R.string.hint));
		hint.b(true);
		score.a("0");
		main.infoPanel.b(false);
	}

	@Override
	public void a(float shrink, float invisible, float magnet, float superman) {
		times[0] = shrink;
		times[1] = invisible;
		times[2] = magnet;
		times[3] = superman;
	}

	@Override public void a(long time) { clock = time; }
	@Override public void a(int soundId) { main.playSound(soundId); }

	@Override
	public void f(long time) {
		// The first frame after a start or after l() gets dt 0, and any gap longer than 50 ms
		// counts as 50. last is updated before the pause check, so time spent paused is never
		// added later.
		long dt = last == 0 ? 0 : Math.min(time - last, 50);
		last = time;
		if (GameState.isPaused() || cleared) {
			return;
		}
		// In hard mode, 40 ms of real time become 50 ms of game time.
		dt = hard ? dt * 5 / 4 : dt;
		clock += dt;
		float s = dt / 1000f;
		// Eases the horizontal speed n towards tilt * 60 instead of setting it. At s 0.02 the
		// factor is 0.08, so from 0 with tilt 2 (goal 120) n becomes 9.6. dt is at most 62 ms
		// after the hard-mode scale, so the factor never reaches 1.
		d_3.n += (tilt * 60 - d_3.n) * Math.min(1, 4 * s);
		if (d_3.o < 0) {
			// Rising through a platform arms it again for the landing.
			for (i group : new i[] { pegs, slings, flippers, shuttles, gauges }) {
				for (b platform : group.sprites) {
					platform.v = false;
				}
			}
		}
		GameState.tick(s);
		// The magnet pulls pickups before the groups update; superman resets the vertical speed to
		// -600 every frame, after tick has added gravity.
		if (power == 3) {
			pull(flags.sprites, s);
			pull(gems.sprites, s);
		} else if (power == 4) {
			d_3.o = -600;
		}
		FloatingSprite.active = false;
		super.f(clock);
		// Clamps d_3's x to 20..460, which keeps the normal -20..20 bounds inside the 480 width.
		d_3.a(Math.max(20, Math.min(460, d_3.b())), d_3.c());
		// The ground bounces the player, and so does the screen's bottom while it is invisible.
		if (!lost && d_3.o > 0 && (d_3.c() >= 760 || power == 2 && d_3.c() >= c.y + 780)) {
			d_3.o = -GameState.BOUNCE;
		}
		if (!lost) {
			// c.y only ever decreases here and stays at most 400 above d_3's y. The run is lost
			// when d_3 drops more than 840 below c.y; for example, with c.y at -1000 it is lost at
			// a y above -160.
			c.y = Math.min(c.y, d_3.c() - 400);
			if (d_3.c() > c.y + 840) {
				lost = GameState.isDying = true;
				lostAt = clock;
				lostCameraY = c.y;
				if (!shuttles.sprites.isEmpty()) {
					shuttles.kick();
				}
				c();
				main.openDialog(2131296612);
			}
		} else if (!reported && clock - lostAt >= 1000) {
			reported = true;
			bank();
			result(false);
			main.openDialog(2131296613);
		}
		// powerLeft counts game seconds, so in hard mode a power also runs out 25% sooner in real
		// time.
		if (power > 0 && (powerLeft -= s) <= 0) {
			endPower();
		}
		int height = (int) d_3.c();
		for (b gauge : gauges.sprites) {
			gauges.updateFrame(gauge, height);
		}
		for (b sling : slings.sprites) {
			slings.selectFrame(sling, height);
		}
		gauges.updateFrame(zone, height);
		zoneIcon.a(zone.l());
		// panel3 is hidden once c.y goes below -100, and nothing here shows it again.
		if (c.y < -100) {
			panel3.b(false);
		}
		// While a power runs, its status badge stays; otherwise the badge shows the multiplier
		// status during the target lock, or is cleared.
		if (power == 0) {
			if (GameState.isTargetLocked()) {
				main.showMultiplierStatus();
			} else {
				badge.a(-1);
			}
		}
		score.a("" + GameState.score);
		score.d();
		coins.a("X" + GameState.coins);
	}

	// The magnet draws flags and gems within 300 units towards the player.
	private void pull(List<b> sprites, float s) {
		for (b item : sprites) {
			// Aims at the point 40 above d_3's y and moves the item 3 * s of the gap each frame.
			// At s 0.02 that is 6%, so items close in gradually; items 300 or more away stay put.
			float dx = d_3.b() - item.b(), dy = d_3.c() - 40 - item.c();
			if (dx * dx + dy * dy < 300 * 300) {
				item.a(item.b() + dx * 3 * s, item.c() + dy * 3 * s);
			}
		}
	}

	// A power-up for its time: 1 shrink, 2 invisible, 3 magnet, 4 superman.
	private void power(int kind) {
		// Calling endPower first undoes any earlier power, so only one power runs at a time, and a
		// new pickup restarts the time from times[kind - 1].
		endPower();
		power = kind;
		powerLeft = times[kind - 1];
		GameState.isBounceDisabled = true;
		switch (kind) {
		case 1:
			d_3.f = d_3.g = 0.6f;
			// The bounds are 0.6 of the normal -20, 20, -40, 0, matching the 0.6 scale.
			d_3.a(-12, 12, -24, 0);
			main.showShrinkStatus();
			break;
		case 2:
			d_3.l = 0.5f;
			main.showInvisibleStatus();
			break;
		case 3:
			main.showMagnetStatus();
			break;
		default:
			GameState.isHeightGaugeDisabled = true;
			main.showSupermanStatus();
			break;
		}
	}

	/**
	 * badge must already be set through a(Panel, AnimationView), because a(int, boolean) calls
	 * this method at each start.
	 */
	private void endPower() {
		power = 0;
		d_3.f = d_3.g = d_3.l = 1;
		d_3.a(-20, 20, -40, 0);
		GameState.isBounceDisabled = GameState.isHeightGaugeDisabled = false;
		badge.a(-1);
	}

	@Override public void h() { power(1); }
	@Override public void i() { power(2); }
	@Override public void j() { power(3); }
	@Override public void k() { power(4); }

	private void bank() {
		main.recordScore(GameState.score);
		main.addCoins(GameState.coins);
		// Coins are zeroed after being added, so a later s() bank does not add them a second time.
		GameState.coins = 0;
		main.saveScores();
	}

	private void result(boolean clear) {
		main.setScoreLabel(GameState.score);
		main.showBestScore();
		if (main.newHighScore) {
			main.showNewBest(hard);
		} else if (clear) {
			main.showClearedMultiplier(GameState.multiplier);
		} else {
			main.showLostMultiplier(GameState.multiplier);
		}
		// A lost run's panel takes no taps before the game-over screen, which has the same buttons.
		((Panel) main.infoPanel).k = !clear;
		main.infoPanel.b(true);
	}

	@Override
	public void e() {
		// isLevelComplete stops every obstacle from reacting, and cleared makes f return before
		// advancing.
		cleared = GameState.isLevelComplete = true;
		bank();
		result(true);
		// Clearing stage 5 sets winnieUnlocked, saves it and refreshes the stage list.
		if (stage == 5) {
			main.winnieUnlocked = true;
			main.saveSettings();
			main.refreshStages();
		}
	}

	@Override
	public void c() {
		GameState.isPaused = true;
		pauseIcon.b(true);
	}

	// Resuming also ends an intro that leaving the app cut short.
	@Override
	public void d() {
		GameState.isPaused = false;
		pauseIcon.b(false);
		if (intro) {
			l();
		}
	}

	@Override
	public void b() {
		// Empties every obstacle group and leaves GameState paused until the next start clears it.
		for (i group : kinds.values()) {
			group.a();
		}
		GameState.isPaused = true;
		intro = lost = reported = cleared = false;
		main.infoPanel.b(false);
	}

	@Override
	public void l() {
		intro = false;
		hint.b(false);
		// last 0 makes the next frame advance nothing, so the intro's length is not added to the
		// run.
		last = 0;
		if (main.firstPlay) {
			main.firstPlay = false;
			main.saveSettings();
		}
	}

	@Override public float g() { return c.y; }
	@Override public boolean q() { return intro; }
	@Override public boolean m() { return lost; }
	@Override public boolean n() { return reported; }
	@Override public boolean r() { return cleared; }
	@Override public void s() { bank(); }
	@Override public void o() { main.openDialog(2131296613); }

	// Stage 5 goes on once a run: the player flies back up from the screen's bottom.
	@Override
	public void p() {
		// continued is reset only by a(int, boolean), so a second fall in the same run gets no
		// continue. The launch starts at the bottom edge (c.y + 800), rises to c.y + 400 and spans
		// the full width 0..480. GameState.tick clears isWarping when the launch ends.
		if (stage == 5 && !continued) {
			continued = true;
			lost = reported = GameState.isDying = false;
			main.infoPanel.b(false);
			c.a((b) null);
			c.y = lostCameraY;
			d_3.a(d_3.b(), c.y + 800);
			shuttles.reset();
			GameState.startLaunch((int) c.y + 400, 0, 480);
			GameState.isWarping = true;
		}
	}
}
