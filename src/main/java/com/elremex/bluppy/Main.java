/*
 * Main is the activity that runs the whole game. In onCreate it inflates the menu, shop, story,
 * game and game-over views, looks up the widgets it drives, and builds the game controller. Button
 * clicks reach handleClick through a(Button), and key presses go through a(KeyEvent). Both switch
 * screens by pairing a(view, …) with a currentScreen assignment, and they play dialogs through
 * openDialog. Dialogs that arrive while one is already running wait in queuedAnimations until the
 * animation-finish callback starts them. Progress is stored in two SharedPreferences files:
 * APP_SETTING holds unlocks, upgrade levels, volumes and flags, and GAME_SETTING holds ten high
 * scores and the coin total.
 */
package com.elremex.bluppy;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.KeyEvent;

import com.doodlemobile.basket.GameActivity;
import com.doodlemobile.basket.ui.AnimationView;
import com.doodlemobile.basket.ui.Button;
import com.doodlemobile.basket.ui.ImageView;
import com.doodlemobile.basket.ui.Panel;
import com.doodlemobile.basket.ui.TextView;
import com.doodlemobile.basket.ui.UIViewGroup;
import com.doodlemobile.gamecenter.bk;
import com.doodlemobile.gamecenter.cp;
import com.doodlemobile.gamecenter.cq;
import com.flurry.android.FlurryAgent;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Random;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class Main
 extends GameActivity
 implements com.doodlemobile.basket.q, com.doodlemobile.basket.ui.a_2, com.doodlemobile.basket.ui.c {

 private int gameState = 0; // 0 at start, 1-5 the stage being played, 6 in the menus

 /**
  * While true, the pause button, the Home, Menu and Back keys, and the pause in onPause all leave
  * the game alone. The click on 2131296597 sets it back to false.
  */
 private boolean busy = false;
 public boolean mPauseNeeded;
 /**
  * Passed to startMode together with currentStage. Buttons 2131296505 and 2131296507 set it to
  * false and true. Restart, the end of the story and the return from the shop reuse the last
  * value.
  */
 private boolean hardMode = false;

 /**
  * Ten entries kept in descending order by recordScore, so index 0 is the best score. The array is
  * null until the end of onCreate.
  */
 private long[] highScores;

 private UIViewGroup currentGroup;
 private com.doodlemobile.basket.ui.e viewFactory;
 private com.doodlemobile.basket.ui.d overlay;
 private com.doodlemobile.basket.ui.a.j mainMenuScreen;

 private boolean toast = false;
 private com.doodlemobile.basket.ui.a.j gameScreen;
 private com.doodlemobile.basket.ui.a.j storyScreen;

 private com.doodlemobile.basket.ui.a.j gameOverScreen;
 private com.doodlemobile.basket.ui.a.j shopScreen;
 private com.doodlemobile.basket.ui.a.j currentScreen;
 private ImageView pauseIcon;
 private TextView hintText;
 private TextView scoreText;
 private TextView scoreLabel;
 private TextView bestLabel;
 private TextView coinLabelMenu;
 private TextView coinLabelShop;
 private SensorManager sensorManager;
 private SensorEventListener listener;
 private Panel stagePanel;

 private TextView multiplierLabel;
 private TextView multiplierBadge;
 private AnimationView multiplierGlow;
 private TextView multiplierLabelB;
 private AnimationView multiplierGlowB;
 private TextView clearedMultiplierLabel;

 private ImageView clearedIcon;
 private TextView lostMultiplierLabel;
 private AnimationView lostGlow;
 private AnimationView newBestGlow;
 private AnimationView newBestHardGlow;
 private Button toggleButton;
 private Button stageButton1;
 private Button stageButton2;
 private Button stageButton3;
 private Button stageButton4;
 private Button stageButton5;
 private Button playButton;
 private Button backButton;
 private AnimationView lock1;
 AnimationView lock2;
 AnimationView lock3;
 AnimationView lock4;
 AnimationView lock5;
 TextView costText;
 private AnimationView costShrink;
 private AnimationView costInvisible;
 private AnimationView costMagnet;
 private AnimationView costSuperman;

 TextView shrinkLevelText;
 TextView invisibleLevelText;
 TextView magnetLevelText;
 TextView supermanLevelText;

 /**
  * When true, playSound is silent and the draw loop does not turn music back on. It is stored as
  * GAMEMUTE.
  */
 private boolean muted;

 /**
  * This string and the three below, like totalCoinsCode, hold values in their Codec.encode form as
  * written to preferences. The int and long fields are the decoded working copies.
  */
 private String shrinkingCode;

 private String invisibleCode;

 private String magnetCode;

 private String supermanCode;

 private String totalCoinsCode;
 /**
  * Built in onCreate: GameScene on Froyo and later, LegacyGameScene on older systems. It is
  * created before any view is handed to it.
  */
 com.doodlemobile.basket.a.e gameController;

 /**
  * Stored as FIRSTPLAY, with a default of true. While it is true, startMode opens dialog
  * 2131296623 ahead of the two start dialogs.
  */
 public boolean firstPlay;

 com.doodlemobile.basket.ui.d infoPanel;


 /**
  * The encoded form of each highScores entry, index for index. saveScores refreshes it before
  * writing.
  */
 private String[] highScoreCodes;

 private Panel hudPanel;
 private Panel stage3Panel;
 private Panel confirmPanel;

 private AnimationView hudIcon;
 private AnimationView statusBadge;


 /**
  * Defaults to true on first load and after resetAll. updateMultiplier's stage 1 case never reads
  * it.
  */
 private boolean stage1Unlocked;

 boolean stageFlag = false;

 public boolean stage2Unlocked;

 public boolean stage3Unlocked;

 public boolean stage4Unlocked;

 /**
  * Stays true until button 2131296577 clears it and saves it. While it is true, the play button
  * shows the story screen instead of starting the stage.
  */
 private boolean playStory1;

 public boolean stage5Unlocked;
 public boolean newHighScore;

 private boolean exitPending = false;

 // dialogs waiting for the current animation to finish
 private int[] queuedAnimations = new int[20];
 /**
  * Number of valid ids at the front of queuedAnimations. openDialog appends at this index, and the
  * animation-finish callback takes from index 0. Both menu-return clicks set it to 0, which drops
  * anything pending.
  */
 private int queueCount = 0;

 /**
  * When true, the play button opens dialog 2131296642 instead of starting a game, and the stage 5
  * multiplier widgets are hidden.
  */
 public boolean winnieUnlocked = false;
 private boolean endless;

 /**
  * Chooses which upgrade button 2131296562 prices: 2 shrink, 3 invisible, 4 magnet, 5 superman,
  * the same numbering updateUpgradeCost uses. The default 2 matches the updateUpgradeCost(2) call
  * in loadSettings.
  */
 public int shopItem = 2;

 /**
  * Upgrade levels start at 1. startMode turns each level into a duration, and updateUpgradeCost
  * turns it into a price.
  */
 public int shrinkLevel;
 public int invisibleLevel;
 public int magnetLevel;
 public int supermanLevel;
 /**
  * Volume steps from 0 to 10, stored as SOUND and MUSIC. Dividing by 10 gives the 0 to 1 value
  * passed to soundManager.
  */
 private int soundVolume;
 private int musicVolume;
 /**
  * The volumes saved at the moment of muting, so unmuting can restore them.
  */
 private int mutedMusicVolume;
 private int mutedSoundVolume;
 /**
  * A stage number from 1 to 5, set by the stage buttons and handed to startMode.
  */
 public int currentStage = 1;
 private boolean pendingFlag = false;

 /**
  * Set by button 2131296419, which opens the shop from a game. While it is true, leaving the shop
  * restarts currentStage instead of returning to the main menu.
  */
 private boolean shopFromGame = false;
 private boolean fadingFlag = false;
 /**
  * Filled in by startMode from the upgrade levels and passed to the game controller.
  */
 private float shrinkTime;
 private float invisibleTime;

 private float magnetTime;
 private float supermanTime;
 private int mode;
 /**
  * Changed in memory by addCoins. Only saveCoins, saveScores and resetAll touch the stored
  * TOTALCOINS.
  */
 public long totalCoins;

 private float viewWidth;

 private float viewHeight;
 /**
  * The scissor box in pixels, computed by the resize handler and applied on every frame drawn off
  * the game screen.
  */
 private int viewOffsetX;
 private int viewOffsetY;
 private int scissorW;

 private int scissorH;
 private int currentScore;
 /**
  * Static and null until onCreate assigns it, so every use depends on onCreate having run.
  */
 public static com.doodlemobile.basket.c.a_2 soundManager = null;

 private float uiScale = 1.0F;
 /**
  * handleClick posts empty messages here instead of acting inline. It sends 1 when coins fall
  * short, 2 to 5 when a stage's coin amount is met, 7 to 10 for the four shop items, and 12 for
  * button 2131296516.
  */
 private Handler messageHandler = new MainHandler(this);

 /**
  * Sets the five multiplier widgets for a stage. If the stage is unlocked, the badge and glow show
  * until the next stage (or winnieUnlocked, for stage 5) is unlocked, and then everything hides.
  * If the stage is locked, only the label shows, with that stage's coin amount.
  */
 private void updateMultiplier(boolean unlocked, int stage) {
  switch (stage) {

  // Stage 1 ignores unlocked and always counts as playable. Its badge shows only until stage 2 is
  // unlocked.
  case 1:
   if (stage2Unlocked) {
    hideMultiplier();
   } else {
    multiplierLabel.b(false);
    multiplierBadge.b(true);
    multiplierGlow.b(true);
    multiplierLabelB.b(false);
    multiplierGlowB.b(false);
   }
   break;
  case 2:
   if (unlocked) {
    if (stage3Unlocked) {
     hideMultiplier();
    } else {
     multiplierLabel.b(false);
     multiplierBadge.b(true);
     multiplierGlow.b(true);
     multiplierLabelB.b(false);
     multiplierGlowB.b(false);
    }
   } else {
    multiplierLabel.b(true);
    multiplierBadge.b(false);
    multiplierGlow.b(false);
    multiplierLabelB.b(false);
    multiplierGlowB.b(false);
    multiplierLabel.a("X2000");
   }
   break;
  case 3:
   // For example, a locked stage 3 shows only multiplierLabel with the text "X3000". An unlocked
   // stage 3 shows the badge and glow while stage4Unlocked is still false.
   if (unlocked) {
    if (stage4Unlocked) {
     hideMultiplier();
    } else {
     multiplierLabel.b(false);
     multiplierBadge.b(true);
     multiplierGlow.b(true);
     multiplierLabelB.b(false);
     multiplierGlowB.b(false);
    }
   } else {
    multiplierLabel.b(true);
    multiplierBadge.b(false);
    multiplierGlow.b(false);
    multiplierLabelB.b(false);
    multiplierGlowB.b(false);
    multiplierLabel.a("X3000");
   }
   break;
  case 4:
   if (unlocked) {
    if (stage5Unlocked) {
     hideMultiplier();
    } else {
     multiplierLabel.b(false);
     multiplierBadge.b(true);
     multiplierGlow.b(true);
     multiplierLabelB.b(false);
     multiplierGlowB.b(false);
    }
   } else {
    multiplierLabel.b(true);
    multiplierBadge.b(false);
    multiplierGlow.b(false);
    multiplierLabelB.b(false);
    multiplierGlowB.b(false);
    multiplierLabel.a("X4000");
   }
   break;
  case 5:
   // Stage 5 uses the B label and glow instead of the badge pair, and checks winnieUnlocked
   // instead of a stage flag.
   if (unlocked) {
    if (winnieUnlocked) {
     hideMultiplier();
    } else {
     multiplierLabel.b(false);
     multiplierBadge.b(false);
     multiplierGlow.b(false);
     multiplierLabelB.b(true);
     multiplierGlowB.b(true);
    }
   } else {
    multiplierLabel.b(true);
    multiplierBadge.b(false);
    multiplierGlow.b(false);
    multiplierLabelB.b(false);
    multiplierGlowB.b(false);
    multiplierLabel.a("X6000");
   }
   break;
  default:
   break;
  }
 }

 /**
  * Starts stage newMode with the chosen difficulty. It binds and resets the HUD panels, picks the
  * gameState, feeds the power-up durations to the controller, switches to the game view, starts
  * that stage's music and opens the start dialogs.
  */
 private void startMode(int newMode, boolean hard) {
  // The panels are handed to the controller before being hidden, so the stage-specific visibility
  // set below is what the controller starts with.
  gameController.a(stagePanel, pauseIcon, hudIcon);
  // Both panels are hidden first. Only mode 2 shows stagePanel again and only mode 3 shows
  // stage3Panel.
  stagePanel.b(false);
  gameController.a(stage3Panel);
  stage3Panel.b(false);

  // Values outside 1 to 5 still store mode and switch to the game view, but they leave gameState
  // unchanged and start no music.
  mode = newMode;


  switch (newMode) {
  case 1:
   gameState = 1;
   gameController.a(newMode, hard);
   break;
  case 2:
   gameState = 2;
   gameController.a(newMode, hard);
   stagePanel.b(true);
   break;
  case 3:
   gameState = 3;

   gameController.a(newMode, hard);
   stage3Panel.b(true);

   break;
  case 4:

   gameState = 4;
   gameController.a(newMode, hard);

   break;
  case 5:
   gameState = 5;
   gameController.a(newMode, hard);

   break;
  default:
   break;
  }

  // Each level adds 10% to a base of 6, 6, 5 or 4. For example, shrinkLevel 3 gives 6 × 1.1² =
  // 7.26, and magnetLevel 1 gives exactly 5.
  shrinkTime = (float) (6 * Math.pow(1.1f, shrinkLevel - 1));
  invisibleTime = (float) (6 * Math.pow(1.1f, invisibleLevel - 1));
  magnetTime = (float) (5 * Math.pow(1.1f, magnetLevel - 1));
  supermanTime = (float) (4 * Math.pow(1.1f, supermanLevel - 1));
  gameController.a(shrinkTime, invisibleTime, magnetTime, supermanTime);

  // Called before currentScreen is set to gameScreen. Every screen switch in this class pairs an
  // a(view, …) call with the matching currentScreen assignment.
  a(gameView, gameController);

  currentScreen = gameScreen;

  switch (newMode) {
  case 1:
   soundManager.a(this, 2131034131, true);
   break;
  case 2:
   soundManager.a(this, 2131034132, true);
   break;
  case 3:
   soundManager.a(this, 2131034133, true);
   break;
  case 4:
   soundManager.a(this, 2131034134, true);
   break;
  case 5:
   soundManager.a(this, 2131034135, true);
   break;
  default:
   break;
  }

  // The first dialog opened here starts at once if nothing is running. Those opened after it go
  // into queuedAnimations and play in order from the finish callback.
  if (firstPlay) {
   openDialog(2131296623, false);
  }

  openDialog(2131296603, false);
  openDialog(2131296605, false);
  // Runs after the dialogs are opened or queued, so the controller is reset with its score at 0L
  // while the start dialogs play.
  gameController.c();
  gameController.a(0L);
 }

 /**
  * id is the j() value of a clicked button, or one of the ids the key handler passes directly. The
  * click sound 2131034113 plays for every id, including ones no case matches.
  */
 private void handleClick(int id) {


  playSound(2131034113);

  switch (id) {
  // Pause: acts only when the controller and overlay checks allow it and busy is false. The toggle
  // image is set to match muted before the overlay shows, and any running F is stopped and cleared
  // so it does not end behind the overlay.
  case 2131296372:
   if (!gameController.q() && !busy
     && (!gameController.m() || !gameController.n())
     && !gameController.r() && !overlay.k()) {
    if (muted) {
     toggleButton.a(2131296676);
    } else {
     toggleButton.a(2131296428);
    }

    if (F != null) {
     F.d();
     F.c();
     F = null;
    }
    overlay.b(true);

    soundManager.c();
    gameController.c();
   }
   break;
  // Restart keeps the same stage and difficulty.
  case 2131296415:
   gameController.d();
   gameController.b();
   startMode(currentStage, hardMode);

   break;
  // Back to the main menu: music is switched to the menu track, queueCount is zeroed so queued
  // dialogs are dropped, and the root group's k flag is cleared.
  case 2131296417:
   {
    gameController.d();
    endless = false;
    gameState = 6;
    overlay.b(false);
    toggleButton.a(2131296428);
    soundManager.a(true);
    gameController.b();
    a(mainMenu, null);
    soundManager.a(this, 2131034126, true);
    currentScreen = mainMenuScreen;
    queueCount = 0;
    currentGroup.k = false;
   }
   break;
  // Opening the shop from a game sets shopFromGame, so button 2131296559 or a key press in the
  // shop restarts the stage afterwards.
  case 2131296419:
   shopFromGame = true;
   gameController.d();
   gameState = 6;
   overlay.b(false);
   gameController.b();
   a(shopView, null);
   soundManager.a(this, 2131034126, true);
   currentScreen = shopScreen;
   queueCount = 0;
   break;
  // Resume: acts only while the overlay is showing. If m() is false, it opens dialog 2131296602,
  // whose finish handler calls gameController.d(). Otherwise it calls d() at once, so both paths
  // reach d().
  case 2131296424:
   if (overlay.k()) {

    overlay.b(false);

    soundManager.d();

    if (!gameController.m()) {

     openDialog(2131296602, false);

    } else {

     gameController.d();
    }
   }
   break;
  // A second route to the main menu. It differs from 2131296417 by calling gameController.s()
  // first and soundManager.d() after.
  case 2131296426:
   {
    gameController.s();
    gameController.d();
    endless = false;
    toggleButton.a(2131296428);
    soundManager.a(true);

    overlay.b(false);
    gameController.b();
    a(mainMenu, null);
    soundManager.a(this, 2131034126, true);
    gameState = 6;
    soundManager.d();
    currentScreen = mainMenuScreen;
    queueCount = 0;
    currentGroup.k = false;
   }
   break;
  // For example, with musicVolume 7 and soundVolume 4, muting saves 7 and 4, sets both to 0 and
  // blanks both bars. Unmuting restores 7 and 4, sets music to 0.7 and redraws the bars. Every
  // toggle is saved at once.
  case 2131296427:
   muted = !muted;
   soundManager.b(!muted);
   soundManager.a(!muted);
   if (muted) {
    toggleButton.a(2131296676);
    mutedMusicVolume = musicVolume;
    mutedSoundVolume = soundVolume;
    musicVolume = 0;
    soundVolume = 0;
    musicBar.a(-1);
    soundBar.a(-1);

   } else {
    toggleButton.a(2131296428);
    musicVolume = mutedMusicVolume;
    soundVolume = mutedSoundVolume;
    soundManager.a(musicVolume / 10.0f);
    updateVolumeBars();
   }
   saveSettings();
   break;
  // Opens stage select. The play button gets 2131296490 for an unlocked currentStage and
  // 2131296697 for a locked one, the same images updateStageButton uses. Stage 1 always gets
  // 2131296490.
  case 2131296445:
   openDialog(2131296626, false);
   currentGroup = (UIViewGroup) C.c(2131296455);
   switch (currentStage) {

   case 1:
    playButton.a(2131296490);
    break;
   case 2:
    if (stage2Unlocked) {
     playButton.a(2131296490);
    } else {
     playButton.a(2131296697);
    }
    break;
   case 3:
    if (stage3Unlocked) {
     playButton.a(2131296490);
    } else {
     playButton.a(2131296697);
    }
    break;
   case 4:
    if (stage4Unlocked) {
     playButton.a(2131296490);
    } else {
     playButton.a(2131296697);
    }
    break;
   case 5:
    if (stage5Unlocked) {
     playButton.a(2131296490);
    } else {
     playButton.a(2131296697);
    }
    break;
   default:
    break;
   }
   break;
  case 2131296448:
   openDialog(2131296638, false);
   currentGroup = (UIViewGroup) C.c(2131296510);
   break;
  // Each stage button opens 2131296643, then that stage's own dialog, stores currentStage and
  // redraws the selection and play button.
  case 2131296499:
   openDialog(2131296643, false);
   openDialog(2131296636, false);
   currentStage = 4;
   selectStage(4);
   break;
  case 2131296501:
   openDialog(2131296643, false);
   openDialog(2131296637, false);
   currentStage = 5;
   selectStage(5);
   break;
  // Shop from the menu: shopFromGame becomes false, so leaving the shop goes back to the main
  // menu.
  case 2131296451:
   shopFromGame = false;
   a(shopView, null);
   currentScreen = shopScreen;
   break;
  case 2131296489:
   openDialog(2131296643, false);
   openDialog(2131296627, false);
   currentGroup = (UIViewGroup) C.c(2131296437);
   break;
  case 2131296491:
   // The play button's current image decides the branch. 2131296490 means play and any other image
   // means pay to unlock, so updateStageButton must run whenever a lock changes.
   if (playButton.d() == 2131296490) {
    if (winnieUnlocked) {
     openDialog(2131296642, false);
    } else {
     hardMode = false;
     if (playStory1) {
      currentScreen = storyScreen;
      a(storyView, null);
      soundManager.a(this, 2131034136, false);
      // gameState 7 marks the story screen. The finish callback sets 8 when the game-over screen
      // opens.
      gameState = 7;
      openDialog(2131296644, false);
     } else {
      startMode(currentStage, hardMode);
     }
    }
   } else {


    // The coin amounts match the labels from updateMultiplier. For example, with 2500 coins stage
    // 2 posts 2, but stage 3 posts 1. Stage 1 has no case here.
    switch (currentStage) {
    case 2:
     if (totalCoins >= 2000) {
      messageHandler.sendEmptyMessage(2);
     } else {
      messageHandler.sendEmptyMessage(1);
     }
     break;
    case 3:
     if (totalCoins >= 3000) {
      messageHandler.sendEmptyMessage(3);
     } else {
      messageHandler.sendEmptyMessage(1);
     }
     break;
    case 4:
     if (totalCoins >= 4000) {
      messageHandler.sendEmptyMessage(4);
     } else {
      messageHandler.sendEmptyMessage(1);
     }
     break;
    case 5:
     if (totalCoins >= 6000) {
      messageHandler.sendEmptyMessage(5);
     } else {
      messageHandler.sendEmptyMessage(1);
     }
     break;
    default:
     break;
    }

   }

   break;
  case 2131296495:
   openDialog(2131296643, false);
   openDialog(2131296634, false);
   currentStage = 2;
   selectStage(2);
   break;
  case 2131296497:
   openDialog(2131296643, false);
   openDialog(2131296635, false);
   currentStage = 3;
   selectStage(3);
   break;
  case 2131296493:
   openDialog(2131296643, false);
   openDialog(2131296633, false);
   currentStage = 1;
   selectStage(1);
   break;
  case 2131296505:
   hardMode = false;
   openDialog(2131296643, false);
   startMode(currentStage, hardMode);
   break;
  case 2131296507:
   hardMode = true;
   openDialog(2131296643, false);
   startMode(currentStage, hardMode);
   break;
  case 2131296516:
   messageHandler.sendEmptyMessage(12);
   break;
  // Closing this dialog returns to root group 2131296437 and saves settings, which is where volume
  // changes made with the bars are written.
  case 2131296518:
   openDialog(2131296639, false);

   currentGroup = (UIViewGroup) C.c(2131296437);
   saveSettings();
   break;
  case 2131296531:
   openDialog(2131296641, false);

   currentGroup = (UIViewGroup) C.c(2131296437);

   break;
  case 2131296533:

   // Only the best score, index 0, is submitted.
   Leaderboard.submitScore(highScores[0]);
   break;

  case 2131296562:
   // The affordability check uses fixed amounts: 500 for items 2 and 3 and 1000 for items 4 and 5.
   // The result goes to messageHandler as 7 to 10, or as 1 when coins fall short.
   switch (shopItem) {
   case 2:
    if (totalCoins >= 500) {
     messageHandler.sendEmptyMessage(7);
    } else {
     messageHandler.sendEmptyMessage(1);
    }
    break;
   case 3:
    if (totalCoins >= 500) {
     messageHandler.sendEmptyMessage(8);
    } else {
     messageHandler.sendEmptyMessage(1);
    }
    break;
   case 4:
    if (totalCoins >= 1000) {
     messageHandler.sendEmptyMessage(9);
    } else {
     messageHandler.sendEmptyMessage(1);
    }
    break;
   case 5:
    if (totalCoins >= 1000) {
     messageHandler.sendEmptyMessage(10);
    } else {
     messageHandler.sendEmptyMessage(1);
    }
    break;
   default:
    break;

   }

   break;

  case 2131296563:
   // Unlike the pause path, this calls only F.d() and leaves F set.
   if (F != null) {
    F.d();
   }
   break;

  case 2131296577:
   // Saved at once, before the game starts, so the story does not play again even if no later
   // saveSettings runs.
   playStory1 = false;
   getSharedPreferences("APP_SETTING", MODE_PRIVATE).edit()
     .putBoolean("PLAYSTORY1", playStory1).commit();
   startMode(currentStage, hardMode);
   break;
  case 2131296559:
   // Reached from the shop's back button. A game-started shop goes straight back into the same
   // stage.
   if (shopFromGame) {
    startMode(currentStage, hardMode);
   } else {
    a(mainMenu, null);
    currentScreen = mainMenuScreen;
    openDialog(2131296625, false);
    currentGroup = (UIViewGroup) C.c(2131296437);
   }
   break;
  case 2131296579:
   if (F != null) {
    F.d();
   }
   break;
  // Returns to the game view with stage 5 music and dialog 2131296598. That dialog's finish
  // handler decides whether gameController.o() or d() follows.
  case 2131296597:
   busy = false;
   gameState = 5;


   a(gameView, gameController);

   soundManager.a(this, 2131034135, true);
   currentScreen = gameScreen;
   openDialog(2131296598, false);
   gameController.p();
   break;
  case 2131296454: {

   // The ten score labels are filled in from highScores, from the best at index 0 to the tenth at
   // index 9, before the score dialog opens.
   TextView[] views = new TextView[] {
     (TextView) mainMenu.c(2131296521),
     (TextView) mainMenu.c(2131296522),
     (TextView) mainMenu.c(2131296523),
     (TextView) mainMenu.c(2131296524),
     (TextView) mainMenu.c(2131296525),
     (TextView) mainMenu.c(2131296526),
     (TextView) mainMenu.c(2131296527),
     (TextView) mainMenu.c(2131296528),
     (TextView) mainMenu.c(2131296529),
     (TextView) mainMenu.c(2131296530) };
   for (int index = 0; index < 10; index++) {
    views[index].a("" + highScores[index]);
    views[index].d();
   }
   openDialog(2131296640, false);
   currentGroup = (UIViewGroup) C.c(2131296519);

   break;
  }
  default:
   break;
  }

 }

 /**
  * Maps each 0 to 10 volume step to a bar image: 0 gives -1, 1 to 9 give 2131296688 to 2131296696,
  * and 10 gives 2131296512. A value outside 0 to 10 leaves the bar as it was.
  */
 private void updateVolumeBars() {
  switch (soundVolume) {
  case 0:
   soundBar.a(-1);
   break;
  case 1:
   soundBar.a(2131296688);
   break;
  case 2:
   soundBar.a(2131296689);
   break;
  case 3:
   soundBar.a(2131296690);
   break;
  case 4:
   soundBar.a(2131296691);
   break;
  case 5:
   soundBar.a(2131296692);
   break;
  case 6:
   soundBar.a(2131296693);
   break;
  case 7:
   soundBar.a(2131296694);
   break;
  case 8:
   soundBar.a(2131296695);
   break;
  case 9:
   soundBar.a(2131296696);
   break;
  case 10:
   soundBar.a(2131296512);
   break;
  default:
   break;
  }
  switch (musicVolume) {
  case 0:
   musicBar.a(-1);
   break;
  case 1:
   musicBar.a(2131296688);
   break;
  case 2:
   musicBar.a(2131296689);
   break;
  case 3:
   musicBar.a(2131296690);
   break;
  case 4:
   musicBar.a(2131296691);
   break;
  case 5:
   musicBar.a(2131296692);
   break;
  case 6:
   musicBar.a(2131296693);
   break;
  case 7:
   musicBar.a(2131296694);
   break;
  case 8:
   musicBar.a(2131296695);
   break;
  case 9:
   musicBar.a(2131296696);
   break;
  case 10:
   musicBar.a(2131296512);
   break;
  default:
   break;
  }
 }


 /**
  * A missing key reads as 0. Stored strings go through Codec.decode and Long.parseLong, so a
  * decoded string that is not a number throws NumberFormatException out to the caller.
  */
 private void loadScores() {
  SharedPreferences prefs = getSharedPreferences("GAME_SETTING", MODE_PRIVATE);
  for (int index = 0; index < 10; index++) {
   highScoreCodes[index] = prefs.getString("HIGHSCORE" + index, null);
   if (highScoreCodes[index] == null) {
    highScores[index] = 0;
   } else {
    highScores[index] = Long.parseLong(Codec.decode(highScoreCodes[index]));
   }
  }
  totalCoinsCode = prefs.getString("TOTALCOINS", null);
  if (totalCoinsCode == null) {
   totalCoins = 0;
  } else {
   totalCoins = Long.parseLong(Codec.decode(totalCoinsCode));
  }
  coinLabelMenu.a("X" + totalCoins);
  coinLabelShop.a("X" + totalCoins);
 }

 @Override
 public final void a() {
  super.a();
 }

 /**
  * Reads every APP_SETTING value with its default. An upgrade level with no stored code counts as
  * level 1, and each volume defaults to 10.
  */
 private void loadSettings() {
  SharedPreferences prefs = getSharedPreferences("APP_SETTING", MODE_PRIVATE);

  firstPlay = prefs.getBoolean("FIRSTPLAY", true);
  stage1Unlocked = prefs.getBoolean("STAGE1", true);
  stage2Unlocked = prefs.getBoolean("STAGE2", false);
  stage3Unlocked = prefs.getBoolean("STAGE3", false);
  stage4Unlocked = prefs.getBoolean("STAGE4", false);
  stage5Unlocked = prefs.getBoolean("STAGE5", false);
  shrinkingCode = prefs.getString("SHRINKING", null);

  if (shrinkingCode == null) {
   shrinkLevel = 1;
  } else {
   shrinkLevel = Integer.parseInt(Codec.decode(shrinkingCode));
  }

  invisibleCode = prefs.getString("INVISIBLE", null);
  if (invisibleCode == null) {
   invisibleLevel = 1;
  } else {
   invisibleLevel = Integer.parseInt(Codec.decode(invisibleCode));
  }

  magnetCode = prefs.getString("MAGNET", null);
  if (magnetCode == null) {
   magnetLevel = 1;
  } else {
   magnetLevel = Integer.parseInt(Codec.decode(magnetCode));
  }

  supermanCode = prefs.getString("SUPERMAN", null);
  if (supermanCode == null) {
   supermanLevel = 1;
  } else {
   supermanLevel = Integer.parseInt(Codec.decode(supermanCode));
  }
  soundVolume = prefs.getInt("SOUND", 10);
  musicVolume = prefs.getInt("MUSIC", 10);

  mutedSoundVolume = prefs.getInt("MUTESOUND", 10);
  mutedMusicVolume = prefs.getInt("MUTEMUSIC", 10);
  muted = prefs.getBoolean("GAMEMUTE", false);
  // Only music volume is pushed to soundManager here. playSound reads soundVolume on each call, so
  // sound effects need no setup.
  if (!muted) {

   soundManager.a(musicVolume / 10.0f);
  } else {
   soundManager.b(false);
  }
  playStory1 = prefs.getBoolean("PLAYSTORY1", true);
  winnieUnlocked = prefs.getBoolean("WINNIE", false);
  // Redraws locks, level labels, multiplier and volume bars from the values just loaded, and
  // resets the shop's cost display to item 2.
  refreshStages();
  updateUpgradeCost(2);

 }

 /**
  * For example, f = 0.75 gives (int) 7.5 = 7. It clears muted but changes neither the toggle image
  * nor the stored settings.
  */
 public final void setSoundVolume(float f) {

  soundVolume = (int) (10 * f);
  muted = false;
 }

 public final void openDialog(int id) {
  openDialog(id, false);
 }

 /**
  * With replace true, any running F is stopped, cleared and replaced by id at once. With replace
  * false and F still set, id is appended to queuedAnimations and started later by the finish
  * callback, first in, first out.
  */
 public final void openDialog(int id, boolean replace) {
  if (replace) {
   if (F != null) {
    F.d();
    F.c();
    F = null;
   }
  } else {
   if (F != null) {
    queuedAnimations[queueCount++] = id;
    return;
   }

  }
  F = currentScreen.a(id);
  F.b();
  // The k flag of the current group is set only while the main menu is showing. The finish
  // callback clears it once the queue is empty.
  if (currentGroup != null) {
   if (C == mainMenu) {
    currentGroup.k = true;
   }
  }
 }

 @Override
 public final void a(KeyEvent event) {
  int keyCode = event.getKeyCode();
  // Each press acts once, on its way down.
  if (event.getAction() == KeyEvent.ACTION_DOWN) {
   if (C == mainMenu) {
    // Back on the main menu depends on which group is current, as read from currentGroup.j().
    switch (currentGroup.j()) {
    case 2131296510:
     // On the root group (2131296437) Back finishes the activity.
     if (keyCode == KeyEvent.KEYCODE_BACK) {
      openDialog(2131296639, false);
      currentGroup = (UIViewGroup) C.c(2131296437);
     }
     break;
    case 2131296519:
     if (keyCode == KeyEvent.KEYCODE_BACK) {
      openDialog(2131296641, false);
      currentGroup = (UIViewGroup) C.c(2131296437);
     }
     break;

    case 2131296437:
     if (keyCode == KeyEvent.KEYCODE_BACK) {
      gameState = 0;

      exitPending = false;

      toast = false;
      finish();
     }
     break;
    case 2131296455:
     if (keyCode == KeyEvent.KEYCODE_BACK) {
      // On stage select, Back with confirmPanel visible opens only 2131296643. Otherwise it also
      // returns to the root group, the same way button 2131296489 does.
      if (confirmPanel.k()) {
       openDialog(2131296643, false);
      } else {
       openDialog(2131296643, false);
       openDialog(2131296627, false);
       currentGroup = (UIViewGroup) C.c(2131296437);
      }
     }
     break;
    default:
     break;
    }
   } else if (C == shopView) {
    // Any key-down in the shop, not only Back, leaves it.
    if (shopFromGame) {
     startMode(currentStage, hardMode);
    } else {

     a(mainMenu, null);
     currentScreen = mainMenuScreen;
     openDialog(2131296625, false);
     currentGroup = (UIViewGroup) C.c(2131296437);
    }
   }

   else if (C == gameView) {
    // Home and Menu only open the pause overlay. Back toggles it.
    // Nothing happens while busy.
    switch (keyCode) {
    case KeyEvent.KEYCODE_HOME:
     if (!busy) {

      if (!overlay.k()) {
       handleClick(2131296372);
      }
     }
     break;
    case KeyEvent.KEYCODE_MENU:
     if (!busy) {

      if (!overlay.k()) {
       handleClick(2131296372);
      }
     }
     break;
    case KeyEvent.KEYCODE_BACK:
     if (!busy) {
      if (overlay.k()) {
       handleClick(2131296424);
      } else {
       handleClick(2131296372);
      }
     }
     break;
    default:
     break;
    }
   }

  }
 }

 @Override
 public final void a(com.doodlemobile.basket.opengl.m gl) {
  // On the game screen, while o.d() is
  // false, the scissor stays off and nothing is cleared here. Elsewhere the whole surface is first
  // cleared to black, then drawing is clipped to the box set in the resize handler, so the bars
  // outside it stay black.
  if (currentScreen == gameScreen && !com.doodlemobile.basket.o.d()) {
   gl.glDisable(GL10.GL_SCISSOR_TEST);
   E = true;
  } else {
   gl.glDisable(GL10.GL_SCISSOR_TEST);
   E = false;
   gl.glClearColor(0, 0, 0, 0);
   gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
   gl.glEnable(GL10.GL_SCISSOR_TEST);
   gl.glScissor(viewOffsetX, viewOffsetY, scissorW, scissorH);
  }

  // While o.d() is true, music is turned off on every frame. Otherwise music is switched on again
  // whenever the current screen is not the game screen, or b() and a() are both false, provided
  // muted is false.
  if (com.doodlemobile.basket.o.d()) {
   try {
    soundManager.b(false);
   } catch (Exception e) {
    e.printStackTrace();
   }
  } else {
   try {
    if (currentScreen != gameScreen && !muted) {
     soundManager.b(true);
     soundManager.a(musicVolume / 10.0f);
    }
    if (!soundManager.b() && !soundManager.a() && !muted) {
     soundManager.b(true);
     soundManager.a(musicVolume / 10.0f);
    }
   } catch (Exception e) {
    e.printStackTrace();
   }
  }
  // Runs after the scissor box is set, so the superclass draw is clipped to it.
  super.a(gl);
 }

 // letterboxes the screen to a 3:5 area and scales the 480x800 layout into it
 @Override
 public final void a(com.doodlemobile.basket.opengl.m gl, int width, int height) {

  // Sets the GL viewport to the full surface, then passes a virtual size to the superclass. The
  // narrow side is fixed at 480 or 800, and the other side grows with the aspect ratio.
  this.viewWidth = width;
  this.viewHeight = height;

  com.doodlemobile.basket.util.c.d = 0;
  com.doodlemobile.basket.util.c.c = 0;

  gl.glViewport(0, 0, width, height);

  float scale;

  // Taller than 3:5. For example, 720×1280 gives newHeight 1200, diff 80, viewOffsetY 40, scale
  // 480/720 ≈ 0.667 and a virtual size of 480×853.
  if (width * 5 < height * 3) {
   int newHeight = width * 5 / 3;
   int diff = height - newHeight;

   scale = width != 480 ? 480.0f / width : 1;
   float yScale = height * 480.0f / width;

   viewOffsetX = 0;
   viewOffsetY = diff / 2;
   scissorW = width;
   scissorH = newHeight;
   super.a(gl, 480, (int) yScale);
  } else if (width * 5 > height * 3) {
   int newWidth = height * 3 / 5;

   scale = height != 800 ? 800.0f / height : 1;
   float xScale = 800.0f * width / height;

   viewOffsetX = (width - newWidth) / 2;
   viewOffsetY = 0;

   scissorW = newWidth;
   scissorH = height;

   super.a(gl, (int) xScale, 800);
  } else {
   viewOffsetX = 0;
   viewOffsetY = 0;
   scissorW = width;
   scissorH = height;
   super.a(gl, 480, 800);
   scale = 1;
  }
  // Both branches store the same value, scale, which is 1 when the size already matches.
  if (scale != 1) {
   com.doodlemobile.basket.util.c.b = scale;
   com.doodlemobile.basket.util.c.a = scale;
  } else {
   com.doodlemobile.basket.util.c.b = 1;
   com.doodlemobile.basket.util.c.a = 1;
  }
  // Linear filtering is set again on every resize.
  gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,
    GL10.GL_LINEAR);
  gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,
    GL10.GL_LINEAR);
 }

 @Override
 public final void a(com.doodlemobile.basket.opengl.m gl, EGLConfig config) {

  super.a(gl, config);
 }

 private com.doodlemobile.basket.ui.a.p screenLoader;

 @Override
 public void onCreate(Bundle b) {

  // The order matters: sound and controller first, then the menu and shop lookups, then
  // loadSettings, the game view, the story and game-over views, and finally the switch to the menu
  // and loadScores.
  super.onCreate(b);
  m();
  sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
  Sensor accelerometer = sensorManager
    .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
  exitPending = false;
  bk.a(this);
  cp.a(this);
  com.doodlemobile.gamecenter.z.a(this);
  // Reports the version of every installed package named com.android.vending through z.a.
  List<PackageInfo> packages = getPackageManager().getInstalledPackages(0);
  final int num = packages.size();
  for (int i = 0; i < num; i++) {
   if (packages.get(i).packageName.equals("com.android.vending")) {
    com.doodlemobile.gamecenter.z.a("Market Version Code = "
      + packages.get(i).versionCode + "   Version Name = "
      + packages.get(i).versionName, "", "");
   }
  }
  Leaderboard.init(this);

  DisplayMetrics m = new DisplayMetrics();
  getWindowManager().getDefaultDisplay().getMetrics(m);

  sdkVersion = getSdkVersion();
  display = getWindowManager().getDefaultDisplay();
  Class<?> displayClass = display.getClass();
  // Before Honeycomb the starting guess is ROTATION_0, and from Honeycomb on it is ROTATION_270.
  // From Froyo on, Display.getRotation is called by reflection and replaces the guess. If the call
  // throws, the guess stays.
  int rotation = sdkVersion < Build.VERSION_CODES.HONEYCOMB ? Surface.ROTATION_0 : Surface.ROTATION_270;
  if (sdkVersion >= Build.VERSION_CODES.FROYO) {
   try {
    Method getRotation = displayClass
      .getMethod("getRotation");
    rotation = ((Integer) getRotation.invoke(display))
      .intValue();
   } catch (Exception e) {
    e.printStackTrace();
   }
  }

  // Music is switched off before anything plays. The 22 two-argument a(this, id) calls below run
  // before any playSound.
  soundManager = new com.doodlemobile.basket.c.a_2();


  soundManager.b(false);

  soundManager.a(this, 2131034113);

  soundManager.a(this, 2131034112);

  soundManager.a(this, 2131034114);

  soundManager.a(this, 2131034115);

  soundManager.a(this, 2131034116);

  soundManager.a(this, 2131034117);

  soundManager.a(this, 2131034118);

  soundManager.a(this, 2131034123);

  soundManager.a(this, 2131034124);

  soundManager.a(this, 2131034125);

  soundManager.a(this, 2131034127);

  soundManager.a(this, 2131034128);

  soundManager.a(this, 2131034129);

  soundManager.a(this, 2131034130);

  soundManager.a(this, 2131034138);

  soundManager.a(this, 2131034139);

  soundManager.a(this, 2131034140);

  soundManager.a(this, 2131034141);

  soundManager.a(this, 2131034121);

  soundManager.a(this, 2131034119);

  soundManager.a(this, 2131034122);

  soundManager.a(this, 2131034120);



  gameState = 0;

  // The Froyo check also chooses the layout variants below. Froyo and later use 2130968585,
  // 2130968587 and 2130968593, and older systems use the next resource in each pair.
  if (sdkVersion >= Build.VERSION_CODES.FROYO)
   gameController = new GameScene(M, this);
  else
   gameController = new LegacyGameScene(M, this);
  N.a(this);

  listener = null;
  // Any other rotation gets the default listener.
  switch (rotation) {
  case Surface.ROTATION_0:
   listener = new Rotation0SensorListener(this);
   break;
  case Surface.ROTATION_90:
   listener = new Rotation90SensorListener(this);
   break;
  case Surface.ROTATION_180:
   listener = new Rotation180SensorListener(this);
   break;
  case Surface.ROTATION_270:
   listener = new Rotation270SensorListener(this);
   break;
  default:
   listener = new DefaultSensorListener(this);
   break;
  }

  // The same listener is registered again in every onResume, and onPause unregisters it.
  sensorManager.registerListener(listener, accelerometer, SensorManager.SENSOR_DELAY_GAME);

  viewFactory = new com.doodlemobile.basket.ui.e(M, this);

  screenLoader = new com.doodlemobile.basket.ui.a.p(M);
  if (sdkVersion >= Build.VERSION_CODES.FROYO)
   a(new RootScene(viewFactory.a(M.b(2130968585))));
  else
   a(new RootScene(viewFactory.a(M.b(2130968586))));

  if (sdkVersion >= Build.VERSION_CODES.FROYO)
   mainMenu = viewFactory.a(M.b(2130968587));
  else
   mainMenu = viewFactory.a(M.b(2130968588));
  // The main menu starts on root group 2131296437, where Back finishes the activity.
  currentGroup = (UIViewGroup) mainMenu.c(2131296437);
  currentGroup.k = true;

  Random random = new Random(System.currentTimeMillis());
  // The first animation gets a random d from 0.015 to 0.029, since nextInt(15) returns 0 to 14.
  // The other five get values from 0.010 to 0.024.
  float d = (15 + random.nextInt(15)) / 1000f;
  AnimationView animation = (AnimationView) mainMenu.c(2131296457);
  animation.d(d);

  d = (10 + random.nextInt(15)) / 1000f;
  animation = (AnimationView) mainMenu.c(2131296459);
  animation.d(d);

  d = (10 + random.nextInt(15)) / 1000f;
  animation = (AnimationView) mainMenu.c(2131296461);
  animation.d(d);

  d = (10 + random.nextInt(15)) / 1000f;
  animation = (AnimationView) mainMenu.c(2131296463);
  animation.d(d);

  d = (10 + random.nextInt(15)) / 1000f;
  animation = (AnimationView) mainMenu.c(2131296465);
  animation.d(d);

  d = (10 + random.nextInt(15)) / 1000f;
  animation = (AnimationView) mainMenu.c(2131296467);
  animation.d(d);

  lock1 = (AnimationView) mainMenu.c(2131296472);
  lock2 = (AnimationView) mainMenu.c(2131296474);
  lock3 = (AnimationView) mainMenu.c(2131296476);
  lock4 = (AnimationView) mainMenu.c(2131296478);
  lock5 = (AnimationView) mainMenu.c(2131296480);

  stageButton1 = (Button) mainMenu.c(2131296493);
  stageButton2 = (Button) mainMenu.c(2131296495);
  stageButton3 = (Button) mainMenu.c(2131296497);
  stageButton4 = (Button) mainMenu.c(2131296499);
  stageButton5 = (Button) mainMenu.c(2131296501);

  playButton = (Button) mainMenu.c(2131296491);

  multiplierLabel = (TextView) mainMenu.c(2131296481);
  multiplierBadge = (TextView) mainMenu.c(2131296482);
  multiplierGlow = (AnimationView) mainMenu.c(2131296484);
  multiplierLabelB = (TextView) mainMenu.c(2131296485);
  multiplierGlowB = (AnimationView) mainMenu.c(2131296487);
  coinLabelMenu = (TextView) mainMenu.c(2131296468);
  coinLabelMenu.d();

  confirmPanel = (Panel) mainMenu.c(2131296502);

  if (sdkVersion >= Build.VERSION_CODES.FROYO)
   mainMenuScreen = screenLoader.a(M.b(2130968593));
  else
   mainMenuScreen = screenLoader.a(M.b(2130968594));
  mainMenuScreen.a(mainMenu);

  // The two bars are set up the same way, except that soundBar gets b(0) and musicBar b(1). Each
  // is linked to its own button, R.id.prev or R.id.next.
  soundBar = (AnimationView) mainMenu.c(2131296511);
  soundBar.a(this);
  soundBar.b(0);

  soundButton = (Button) mainMenu.c(R.id.prev);
  soundButton.a(soundBar);

  musicBar = (AnimationView) mainMenu.c(2131296514);
  musicBar.a(this);
  musicBar.b(1);

  musicButton = (Button) mainMenu.c(R.id.next);
  musicButton.a(musicBar);
  shopView = viewFactory.a(M.b(2130968589));

  backButton = (Button) shopView.c(2131296562);
  costText = (TextView) shopView
    .c(2131296550);
  costShrink = (AnimationView) shopView
    .c(2131296551);
  costInvisible = (AnimationView) shopView
    .c(2131296553);
  costMagnet = (AnimationView) shopView
    .c(2131296555);
  costSuperman = (AnimationView) shopView
    .c(2131296557);
  shrinkLevelText = (TextView) shopView
    .c(2131296540);

  invisibleLevelText = (TextView) shopView
    .c(2131296543);
  magnetLevelText = (TextView) shopView
    .c(2131296546);
  supermanLevelText = (TextView) shopView
    .c(2131296549);
  coinLabelShop = (TextView) shopView
    .c(2131296535);
  coinLabelShop.d();

  shopScreen = screenLoader.a(M.b(2130968595));
  shopScreen.a(shopView);

  // Must come after every lookup in mainMenu and shopView above, and after soundManager
  // exists. refreshStages and updateUpgradeCost write to those views, and loadSettings sets the
  // volume on soundManager.
  loadSettings();

  gameView = viewFactory.a(M.b(2130968583));

  scoreText = (TextView) gameView.c(2131296394);
  scoreText.d();

  hintText = (TextView) gameView.c(2131296395);
  hintText.i();

  // The score and hint views are handed to the controller before any startMode call uses them.
  gameController.a(scoreText);
  gameController.b(hintText);
  overlay = gameView.c(2131296421);

  infoPanel = gameView.c(2131296397);

  gameScreen = screenLoader.a(M.b(2130968592));
  gameScreen.a(gameView);

  toggleButton = (Button) gameView
    .c(2131296427);

  endless = false;

  stage3Panel = (Panel) gameView.c(2131296364);

  stagePanel = (Panel) gameView.c(2131296389);
  pauseIcon = (ImageView) gameView.c(2131296390);
  pauseIcon.d();
  hudIcon = (AnimationView) gameView
    .c(2131296393);

  hudPanel = (Panel) gameView.c(2131296366);

  statusBadge = (AnimationView) gameView
    .c(2131296369);

  scoreLabel = (TextView) gameView.c(2131296402);

  bestLabel = (TextView) gameView.c(2131296405);

  clearedMultiplierLabel = (TextView) gameView.c(2131296406);

  clearedIcon = (ImageView) gameView.c(2131296407);

  lostMultiplierLabel = (TextView) gameView.c(2131296408);

  lostGlow = (AnimationView) gameView
    .c(2131296410);

  newBestGlow = (AnimationView) gameView
    .c(2131296412);

  newBestHardGlow = (AnimationView) gameView
    .c(2131296414);

  gameController.a(hudPanel, statusBadge);

  storyView = viewFactory.a(M.b(2130968590));
  storyScreen = screenLoader.a(M.b(2130968596));
  storyScreen.a(storyView);

  gameOverView = viewFactory.a(M.b(2130968591));
  gameOverScreen = screenLoader.a(M.b(2130968597));
  gameOverScreen.a(gameOverView);

  // selectStage(1) marks stage 1. The second loadSettings then reads the preferences again, and
  // its refreshStages redraws the multiplier for currentStage 1.
  selectStage(1);
  loadSettings();


  a(mainMenu, null);

  soundManager.a(this, 2131034126, true);

  currentScreen = mainMenuScreen;
  openDialog(2131296625, false);
  // gameState 6 is set after the menu view, menu music, menu screen and dialog 2131296625 are in
  // place.
  gameState = 6;

  // highScores and highScoreCodes stay null until here. loadScores also writes to coinLabelMenu
  // and coinLabelShop, so it has to follow their lookups.
  highScores = new long[10];
  highScoreCodes = new String[10];
  loadScores();


 }

 /**
  * Re-encodes all ten scores and the coin total, then writes them in one commit.
  */
 public final void saveScores() {
  for (int i = 0; i < 10; i++) {
   highScoreCodes[i] = Codec.encode(String.valueOf(highScores[i]));
  }
  totalCoinsCode = Codec.encode(String.valueOf(totalCoins));
  getSharedPreferences("GAME_SETTING", MODE_PRIVATE).edit()
    .putString("HIGHSCORE0", highScoreCodes[0])
    .putString("HIGHSCORE1", highScoreCodes[1])
    .putString("HIGHSCORE2", highScoreCodes[2])
    .putString("HIGHSCORE3", highScoreCodes[3])
    .putString("HIGHSCORE4", highScoreCodes[4])
    .putString("HIGHSCORE5", highScoreCodes[5])
    .putString("HIGHSCORE6", highScoreCodes[6])
    .putString("HIGHSCORE7", highScoreCodes[7])
    .putString("HIGHSCORE8", highScoreCodes[8])
    .putString("HIGHSCORE9", highScoreCodes[9])
    .putString("TOTALCOINS", totalCoinsCode).commit();
 }

 /**
  * f goes to soundManager as given, and the stored step is truncated. For example, 0.55 plays at
  * 0.55 but stores 5.
  */
 public final void setMusicVolume(float f) {
  muted = false;
  soundManager.a(f);
  musicVolume = (int) (10 * f);
 }

 /**
  * Clears all five stage buttons, then selects one. For a stage outside 1 to 5, no button stays
  * selected and updateStageButton shows the locked play image.
  */
 public final void selectStage(int stage) {
  stageButton1.a(false);
  stageButton2.a(false);
  stageButton3.a(false);
  stageButton4.a(false);
  stageButton5.a(false);

  switch (stage) {
  case 1:
   stageButton1.a(true);
   break;
  case 2:
   stageButton2.a(true);
   break;
  case 3:
   stageButton3.a(true);
   break;
  case 4:
   stageButton4.a(true);
   break;
  case 5:
   stageButton5.a(true);
   break;
  default:
   break;
  }

  updateStageButton(stage);
 }

 /**
  * Writes every APP_SETTING key in one commit. The upgrade levels are stored in Codec.encode form,
  * as loadSettings expects.
  */
 public final void saveSettings() {

  shrinkingCode = Codec.encode(String.valueOf(shrinkLevel));
  invisibleCode = Codec.encode(String.valueOf(invisibleLevel));
  magnetCode = Codec.encode(String.valueOf(magnetLevel));
  supermanCode = Codec.encode(String.valueOf(supermanLevel));
  getSharedPreferences("APP_SETTING", MODE_PRIVATE).edit()
    .putBoolean("STAGE1", stage1Unlocked)
    .putBoolean("STAGE2", stage2Unlocked)
    .putBoolean("STAGE3", stage3Unlocked)
    .putBoolean("STAGE4", stage4Unlocked)
    .putBoolean("STAGE5", stage5Unlocked)
    .putString("SHRINKING", shrinkingCode)
    .putString("INVISIBLE", invisibleCode).putString("MAGNET", magnetCode)
    .putString("SUPERMAN", supermanCode).putInt("SOUND", soundVolume)
    .putInt("MUSIC", musicVolume)
    .putInt("MUTESOUND", mutedSoundVolume)
    .putInt("MUTEMUSIC", mutedMusicVolume)
    .putBoolean("GAMEMUTE", muted)
    .putBoolean("PLAYSTORY1", playStory1)
    .putBoolean("WINNIE", winnieUnlocked)
    .putBoolean("FIRSTPLAY", firstPlay).commit();
 }

 /**
  * Stage 1 reads stage1Unlocked here, although updateMultiplier ignores the flag for stage 1.
  */
 public final void updateStageButton(int stage) {
  boolean unlocked = false;
  switch (stage) {
  case 1:
   unlocked = stage1Unlocked;
   break;
  case 2:
   unlocked = stage2Unlocked;
   break;
  case 3:
   unlocked = stage3Unlocked;
   break;
  case 4:
   unlocked = stage4Unlocked;
   break;
  case 5:
   unlocked = stage5Unlocked;
   break;
  default:
   break;
  }

  if (unlocked) {

   playButton.a(2131296490);
  } else {

   playButton.a(2131296697);
  }

  updateMultiplier(unlocked, stage);
 }

 /**
  * Writes only TOTALCOINS and leaves the stored high scores untouched. Both coin labels are then
  * refreshed.
  */
 public final void saveCoins() {
  SharedPreferences prefs = getSharedPreferences("GAME_SETTING", MODE_PRIVATE);
  String s = Codec.encode(String.valueOf(totalCoins));
  prefs.edit().putString("TOTALCOINS", s).commit();

  coinLabelMenu.a("X" + totalCoins);
  coinLabelShop.a("X" + totalCoins);
 }

 /**
  * hideResults runs first so that only this result shows. For example, 3 displays "3X".
  */
 public final void showClearedMultiplier(int multiplier) {
  hideResults();
  clearedMultiplierLabel.b(true);
  clearedIcon.b(true);
  clearedMultiplierLabel.a(multiplier + "X");
 }

 /**
  * Lock views show when their stage is locked. Level labels use an "l" prefix, so level 4 displays
  * "l4". The multiplier is redrawn for currentStage with that stage's own flag.
  */
 public final void refreshStages() {


  lock1.b(!stage1Unlocked);
  lock2.b(!stage2Unlocked);
  lock3.b(!stage3Unlocked);
  lock4.b(!stage4Unlocked);
  lock5.b(!stage5Unlocked);
  shrinkLevelText.a("l" + shrinkLevel);

  invisibleLevelText.a("l" + invisibleLevel);
  magnetLevelText.a("l" + magnetLevel);
  supermanLevelText.a("l" + supermanLevel);

  switch (currentStage) {
  case 1:
   updateMultiplier(stage1Unlocked, 1);
   break;
  case 2:
   updateMultiplier(stage2Unlocked, 2);
   break;
  case 3:
   updateMultiplier(stage3Unlocked, 3);
   break;
  case 4:
   updateMultiplier(stage4Unlocked, 4);
   break;
  case 5:
   updateMultiplier(stage5Unlocked, 5);
   break;
  default:
   break;
  }

  updateVolumeBars();
 }

 /**
  * Hides the other results, then shows the lost label and glow with the same "3X"-style text.
  */
 public final void showLostMultiplier(int multiplier) {
  hideResults();
  lostMultiplierLabel.b(true);
  lostGlow.b(true);
  lostMultiplierLabel.a(multiplier + "X");
 }

 private void hideMultiplier() {
  multiplierLabel.b(false);
  multiplierBadge.b(false);
  multiplierGlow.b(false);
  multiplierLabelB.b(false);
  multiplierGlowB.b(false);
 }

 public final void showBestScore() {
  bestLabel.a("" + highScores[0]);
 }

 /**
  * Shows the hard-mode glow when hard is true and the normal glow when it is false, after hiding
  * the other results.
  */
 public final void showNewBest(boolean hard) {

  hideResults();
  if (hard) {
   newBestHardGlow.b(true);
  } else {

   newBestGlow.b(true);
  }
 }

 public final void showMultiplierStatus() {
  statusBadge.a(2131296685);
 }

 /**
  * newHighScore is true only when the score is strictly above index 0. For example, with [900,
  * 500, 300, 0, …] and score 400, the entries 900 and 500 are passed over, 300 shifts down and 400
  * takes index 2. An equal score goes ahead of the entry it equals.
  */
 public final void recordScore(int score) {
  currentScore = score;
  if (currentScore > highScores[0]) {
   newHighScore = true;
  } else {
   newHighScore = false;
  }


  for (int i = 0; i < 10; i++) {

   if (currentScore < highScores[i]) {
    continue;
   }
   // Shifts indices i..8 down by one, so the old entry at index 9 falls off the list.
   for (int j = 8; j >= i; j--) {
    highScores[j + 1] = highScores[j];
   }
   highScores[i] = currentScore;
   break;
  }
 }

 /**
  * Changes only memory and the labels. saveCoins or saveScores must follow for the total to last.
  */
 public final void addCoins(int coins) {
  totalCoins += coins;
  coinLabelMenu.a("X" + totalCoins);

  coinLabelShop.a("X" + totalCoins);
 }

 private void hideResults() {
  clearedMultiplierLabel.b(false);
  clearedIcon.b(false);
  lostMultiplierLabel.b(false);
  lostGlow.b(false);
  newBestGlow.b(false);
  newBestHardGlow.b(false);
 }

 public final void setScoreLabel(int score) {
  scoreLabel.a("" + score);
 }

 public final void showShrinkStatus() {
  statusBadge.a(2131296677);
 }

 /**
  * Empties both preference files, then resets the fields. loadScores and loadSettings then read
  * the empty files back, so every value, muted and the muted volumes included, comes out at its
  * default. Nothing is written back until the next save.
  */
 public final void resetAll() {

  SharedPreferences appPrefs = getSharedPreferences("APP_SETTING", MODE_PRIVATE);
  SharedPreferences gamePrefs = getSharedPreferences("GAME_SETTING", MODE_PRIVATE);
  appPrefs.edit().clear().commit();
  gamePrefs.edit().clear().commit();

  for (int i = 0; i < 10; i++) {
   highScores[i] = 0;
  }
  totalCoins = 0;
  stage1Unlocked = true;
  stage2Unlocked = false;
  stage3Unlocked = false;
  stage4Unlocked = false;
  stage5Unlocked = false;
  firstPlay = true;
  shrinkLevel = 1;
  invisibleLevel = 1;
  magnetLevel = 1;
  supermanLevel = 1;
  soundVolume = 10;
  musicVolume = 10;

  playStory1 = true;
  winnieUnlocked = false;
  refreshStages();
  loadScores();
  loadSettings();

 }

 public final void showInvisibleStatus() {

  statusBadge.a(2131296679);
 }

 public final void showMagnetStatus() {

  statusBadge.a(2131296681);
 }

 /**
  * Shows the icon for one item and its price. Shrink and invisible cost 500 plus 100 for each
  * level above 1, and magnet and superman cost 1000 plus 200. For example, magnetLevel 3 gives
  * 1400.
  */
 public final void updateUpgradeCost(int item) {
  costShrink.b(false);
  costInvisible.b(false);
  costMagnet.b(false);
  costSuperman.b(false);

  switch (item) {
  case 2:
   costShrink.b(true);
   costText.a("X" + ((shrinkLevel - 1) * 100 + 500));
   break;
  case 3:
   costInvisible.b(true);
   costText.a("X" + ((invisibleLevel - 1) * 100 + 500));
   break;
  case 4:
   costMagnet.b(true);
   costText.a("X" + ((magnetLevel - 1) * 200 + 1000));
   break;
  case 5:
   costSuperman.b(true);
   costText.a("X" + ((supermanLevel - 1) * 200 + 1000));
   break;
  default:
   break;
  }
 }

 /**
  * For example, soundVolume 7 plays at 0.7 on both channels. While muted, nothing plays at all.
  */
 public final void playSound(int soundId) {
  if (!muted) {
   float volume = soundVolume / 10.0F;
   soundManager.a(soundId, volume, volume);
  }
 }

 public final void showSupermanStatus() {

  statusBadge.a(2131296683);
 }

 @Override
 public void onDestroy() {

  super.onDestroy();
  Leaderboard.release();
 }

 /**
  * The game is paused only when it is on screen and no other pause, overlay, info panel or busy
  * state applies. The steps are the same as button 2131296372. When r() is true, only
  * gameController.c() runs.
  */
 @Override
 public void onPause() {

  super.onPause();
  sensorManager.unregisterListener(listener);

  soundManager.c();


  if (C == gameView && !overlay.k() && !infoPanel.k()
    && gameController != null && !gameController.m()
    && !busy && !gameController.r()) {
   if (F != null) {
    F.d();
    F.c();
    F = null;
   }
   overlay.b(true);

   gameController.c();
  }

  else if (gameController.r()) {
   gameController.c();
  }

 }

 @Override
 public void onResume() {

  // Sound resumes only when the pause overlay is not showing, so a game paused in onPause stays
  // silent until the player resumes it.
  if (overlay != null && overlay.k()) {
   super.onResume();
  } else {
   soundManager.d();
   super.onResume();
  }
  sensorManager.registerListener(listener,
    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
 }

 @Override
 protected void onStart() {
  super.onStart();
  // This FlurryAgent call is paired with the one-argument FlurryAgent.a in onStop.
  FlurryAgent.a(this, "YOUR_FLURRY_API_KEY");

  cq.a(this);

 }

 @Override
 protected void onStop() {
  super.onStop();
  FlurryAgent.a(this);
  com.doodlemobile.gamecenter.z.e();
  bk.a();

 }

 private Panel hudPanelSpare;
 private Button soundButton;
 private AnimationView soundBar;
 private Button musicButton;
 private AnimationView musicBar;
 private com.doodlemobile.basket.ui.d mainMenu;
 private com.doodlemobile.basket.ui.d gameView;
 private com.doodlemobile.basket.ui.d storyView;
 private com.doodlemobile.basket.ui.d gameOverView;
 private com.doodlemobile.basket.ui.d shopView;

 @Override
 public final com.doodlemobile.basket.ui.d a(String name, com.doodlemobile.basket.b.b context, AttributeSet attrs) {

   if (name.equals("MapPanel")) {

    int rid = attrs.getAttributeResourceValue(null, "id", -1);
    return new MapPanel(context, attrs, this, rid);
   } else {

    com.doodlemobile.basket.ui.d view = com.doodlemobile.basket.ui.e.a(context, name, attrs);

    if (name.equals("Button")) {

     ((Button) view).k = this;
    }
    return view;
   }
  }

 @Override
 public final void a(Button button) {


  handleClick(button.j());
 }

 /**
  * Parses Build.VERSION.SDK and returns 0 if the string is not a number.
  */
 private static int getSdkVersion() {
  int i = 0;
  try {
   i = Integer.valueOf(Build.VERSION.SDK);
  } catch (NumberFormatException e) {
  }
  return i;
 }

 private int sdkVersion;

 private Display display;
 float extraScale;


 @Override
 protected final void a(com.doodlemobile.basket.ui.a.o animation) {
  // Dialogs 2131296603 (opened by startMode) and 2131296612 end with gameController.l() and d().
  // When m() is true, two more c.a calls follow.
  if ((animation.e() == 2131296603
    || animation.e() == 2131296612) && gameController != null) {

   gameController.l();
   gameController.d();
   if (gameController.m()) {
    gameController.c.a(5.0f);
    gameController.c.a(gameController.d_3);
   }
  }

  if (animation.e() == 2131296598) {

   // If m() and n() are both true, o() runs and the method returns early, so the queue is not
   // advanced on this path.
   if (gameController.m() && gameController.n()) {

    gameController.o();
    currentGroup.k = false;
    return;
   } else {
    if (gameController != null)
     gameController.d();
   }
  }

  // Dialog 2131296602 is the resume dialog opened by button 2131296424, and its end calls d().
  // Dialog 2131296613 moves to the game-over screen and sets gameState 8.
  if (animation.e() == 2131296602) {
   gameController.d();
  } else if (animation.e() == 2131296613) {

   gameController.l();

   gameController.c();
   currentScreen = gameOverScreen;
   a(gameOverView, null);
   soundManager.a(this, 2131034137, true);
   gameState = 8;
   openDialog(2131296645, false);
  }

  // With nothing queued, the group's k flag is cleared. Otherwise the front id is taken and the
  // rest shift left. For example, a queue of [A, B] with count 2 starts A and leaves [B] with
  // count 1.
  if (queueCount == 0) {
   currentGroup.k = false;
  } else {
   int next = queuedAnimations[0];
   queueCount--;
   for (int i = 0; i < queueCount; i++) {

    queuedAnimations[i] = queuedAnimations[i + 1];
   }
   F = currentScreen.a(next);
   F.b();
  }
 }
}
