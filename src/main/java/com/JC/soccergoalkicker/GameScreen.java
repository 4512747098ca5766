/*
 * Runs the penalty-kick game on a SurfaceView. When kick gets a touch event it sets the ball's
 * target, a horizontal speed for that kick, a random goalie dive and, in one-player mode, a random
 * CPU goal. A background thread then loops, calling updateMovement and then drawScreen on the
 * locked canvas. All game state lives in static fields of Settings, Goalie, Player1, Player2 and
 * CpuScores, which both the UI thread and that thread read and write. onSizeChanged loads the
 * bitmaps and starts play, resetBallTimer counts frames between a landed ball and the next kick,
 * and endLevel stops the loop and calls Settings.endLevel on the UI thread.
 */
package com.JC.soccergoalkicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.HashMap;

public class GameScreen extends SurfaceView implements SurfaceHolder.Callback {
	/**
	 * The hosting Activity, cast from the constructor's context, so this view only works inside an
	 * Activity. endLevel uses it to reach the UI thread and passes it to Settings.endLevel.
	 */
	private Activity gameOver;
	/**
	 * Absolute horizontal gap in pixels between the ball's start and its target, computed again on
	 * every kick.
	 */
	private int x_difference;
	/**
	 * Horizontal pixels per unit of movement interval, chosen so the ball reaches the target x at
	 * about the same frame it reaches the target y.
	 */
	private int x_speed;
	/**
	 * Stays null until the first startGame, and is replaced whenever the game restarts or the
	 * surface comes back.
	 */
	private soccergameThread gameThread;

	public GameScreen(Context context, AttributeSet attrs) {
		super(context, attrs);
		gameOver = (Activity) context;

		// register callback to get events from SurfaceHolder
		getHolder().addCallback(this);
		// The pool plays at most three streams at once, so the net hit and the cheer in goalScored
		// can overlap.
		Settings.gameSounds = new SoundPool(3, AudioManager.STREAM_MUSIC, 0); 
		Settings.gameSoundMap = new HashMap<Integer, Integer>();		
			Settings.gameSoundMap.put(Settings.CHEERGOALBLOCK, Settings.gameSounds.load(context, R.raw.cheer_goal_block, 1));
			Settings.gameSoundMap.put(Settings.RANDOMCHEER, Settings.gameSounds.load(context, R.raw.random_cheer, 1));
		Settings.gameSoundMap.put(Settings.HITNET, Settings.gameSounds.load(context, R.raw.hit_net, 1));
		Settings.gameSoundMap.put(Settings.BLOCK, Settings.gameSounds.load(context, R.raw.block, 1));
		Settings.gameSoundMap.put(Settings.KICK, Settings.gameSounds.load(context, R.raw.kick, 1));
		Settings.gameSoundMap.put(Settings.PITO, Settings.gameSounds.load(context, R.raw.pito, 1));
			
			// Only an index into fieldBG, from 0 to length minus 1, is drawn here; the bitmaps
			// themselves are decoded later in onSizeChanged.
			Settings.selectedBG = Settings.selecBG.nextInt(Settings.fieldBG.length);			
		}
		
	/**
	 * Ignored while ballKicked is true, so a second touch during a flight neither changes the
	 * target nor costs a try.
	 */
	public void kick(MotionEvent point) {
		if (Settings.ballKicked == false) {		
			Settings.gameSounds.play(Settings.gameSoundMap.get(Settings.KICK), 1, 1, 1, 0, 1f);				
			// Subtracting half of ballSize turns the touch point into the ball's top-left corner,
			// so the ball centres on the finger.
			Settings.ballTarget = new Point((int) point.getX()- Settings.ballSize / 2, (int)  point.getY() - Settings.ballSize / 2);
			if (Settings.currentPlayer == 1) {
				Player1.tries--;
			}
			if (Settings.currentPlayer == 2) {
				Player2.tries--;
			}
			// Taking the absolute value here lets updateMovement pick the direction itself by
			// comparing the target with the start.
			x_difference = Settings.ballStartPoint.x - Settings.ballTarget.x ;
			if (x_difference < 0) {
				x_difference*=-1;
			}
			try {			
				// Integer division. With start (200,600), target (100,300) and ballSpeed 10, this
				// gives 100 / (300/10) = 3. If the vertical gap is less than ballSpeed, the
				// divisor is 0: the ball gets there in one step, so it covers the whole gap at once.
				x_speed = x_difference / ((Settings.ballStartPoint.y - Settings.ballTarget.y) / Settings.ballSpeed);				
				} catch (Exception e) { 
					x_speed = x_difference;
				}
			// nextInt(6) returns 0 to 5, and the switch handles 0, 1, 2, 3 and 5. A 4 leaves the
			// goalie sprite, target and blocking flag as they were.
			Goalie.blockLocation = Goalie.blockRandom.nextInt(6);
				switch (Goalie.blockLocation) {
				case 0:					
					Goalie.goalie = Goalie.goalie_side_topL;
					// Top-left corner of the goal, two border widths in from its left and top
					// edges.
					Goalie.target = new Point(Settings.goalX + Settings.goalBorder *2, Settings.goalY + Settings.goalBorder *2);
					Goalie.blocking = true;
					break;

				case 1:
					Goalie.goalie = Goalie.goalie_up;
					// Centred on the screen width rather than on the goal, at the top of the goal.
					Goalie.target = new Point(Settings.screenW / 2 - Goalie.goalie.getWidth() / 2, Settings.goalY + Settings.goalBorder *2 );
					Goalie.blocking = true;
					break;

				case 2:
					Goalie.goalie = Goalie.goalie_side_topR;
					// Top-right corner: the goal's right edge minus two borders and the sprite
					// width, so the sprite stays inside the posts.
					Goalie.target = new Point(Settings.goal.getWidth() + Settings.goalX - (Settings.goalBorder *2 +Goalie.goalie.getWidth()), Settings.goalY + Settings.goalBorder *2);
					Goalie.blocking = true;
					break;

				case 3:					
					Goalie.goalie = Goalie.goalie_sideL;
					// Lower left of the goal, at half its height plus 10 pixels.
					Goalie.target = new Point(Settings.goalX + Settings.goalBorder, Settings.goalY + Settings.goalH /2 + 10);
					Goalie.blocking = true;
					break;

				case 5:
					Goalie.goalie = Goalie.goalie_sideR;
					Goalie.target = new Point(Settings.goal.getWidth() + Settings.goalX - (Settings.goalBorder * 2 + Goalie.goalie.getWidth()), Settings.goalY + Settings.goalH /2);
					Goalie.blocking = true;
					break;

				}
				// One-player mode only. Each nextInt(6) draw is compared with a multiple of
				// CpuScores.randomIs, and the first match adds one CPU goal; later draws are
				// skipped once one matches.
				if (Settings.Players == 1) {
					if (CpuScores.random.nextInt(6) == CpuScores.randomIs ||
						CpuScores.random.nextInt(6) == CpuScores.randomIs * 2 ||
						CpuScores.random.nextInt(6) == CpuScores.randomIs * 3 ||
						CpuScores.random.nextInt(6) == CpuScores.randomIs * 4 ||
						CpuScores.random.nextInt(6) == CpuScores.randomIs * 5) {
							CpuScores.goals++;
				}
			}			
			// Set last, so the game thread never moves the ball with the previous kick's speed
			Settings.ballKicked = true;
		}
	}
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// Screen size is stored before the bitmaps are decoded and before the Start_set_up calls
		// that follow.
		Settings.screenH = h;
		Settings.screenW = w;
		// load background images
		Settings.fieldBG[0] = BitmapFactory.decodeResource(getResources(),
				R.drawable.field1, Settings.options);
		Settings.fieldBG[1] = BitmapFactory.decodeResource(getResources(),
				R.drawable.field2, Settings.options);
		Settings.fieldBG[2] = BitmapFactory.decodeResource(getResources(),
				R.drawable.field3, Settings.options);
		Settings.fieldBG[3] = BitmapFactory.decodeResource(getResources(),
				R.drawable.field4, Settings.options);
		Settings.fieldBG[4] = BitmapFactory.decodeResource(getResources(),
				R.drawable.field5, Settings.options);
		Settings.fieldBG[5] = BitmapFactory.decodeResource(getResources(),
				R.drawable.field6, Settings.options);
		// load ball images, goal images, goalie images, power_kick images
		Settings.ball = BitmapFactory.decodeResource(getResources(),
				R.drawable.ball, Settings.options);
		// A second decode of the same ball resource, kept apart from Settings.ball, which
		// reset_ball_graphic later replaces.
		Settings.ballOriginal = BitmapFactory.decodeResource(getResources(),
				R.drawable.ball, Settings.options);
		Settings.goal = BitmapFactory.decodeResource(getResources(),
				R.drawable.goal, Settings.options);
		Goalie.goalie = BitmapFactory.decodeResource(getResources(),
				R.drawable.portero_standing1, Settings.options);
		Goalie.goalie_sideL = BitmapFactory.decodeResource(getResources(),
				R.drawable.portero_left_bottom, Settings.options);
		Goalie.goalie_side_topL = BitmapFactory.decodeResource(getResources(),
				R.drawable.portero_left_top, Settings.options);
		Goalie.goalie_sideR = BitmapFactory.decodeResource(getResources(),
				R.drawable.portero_right_bottom, Settings.options);
		Goalie.goalie_side_topR = BitmapFactory.decodeResource(getResources(),
				R.drawable.portero_right_top, Settings.options);
		Goalie.goalie_up = BitmapFactory.decodeResource(getResources(),
				R.drawable.portero_jump, Settings.options);
		Settings.flash = BitmapFactory.decodeResource(getResources(),
				R.drawable.powerkick, Settings.options);
		Settings.powerkickIcon = BitmapFactory.decodeResource(getResources(),
				R.drawable.power_kick_icon, Settings.options);
		// set up graphics, screen size, start game
		Start_set_up.set_up_graphics();
		Start_set_up.screen_size();
		// Runs on every size change, so each resize reloads all images and restarts play.
		startGame();
	}

	private void startGame() {		
		// The thread of an earlier size stops before the new one starts
		if (gameThread != null) {
			surfaceDestroyed(getHolder());
		}
		// The whistle is played before the game state is set up and the loop begins.
		Settings.gameSounds.play(Settings.gameSoundMap.get(Settings.PITO), 1, 1, 1, 0, 1f);
		Start_set_up.startGame();
		gameThread = new soccergameThread(getHolder());
		gameThread.start();
	}
	/**
	 * updateMovement calls this on the game thread, so the work is posted to the UI thread. It
	 * clears the loop flag without joining, recycles the bitmaps, swallows any exception while
	 * doing so, and then calls Settings.endLevel.
	 */
	void endLevel() {
		gameOver.runOnUiThread(new Runnable() { 
			public void run() {				
				gameThread.runningThread(false);
				try {
					Settings.goal.recycle();
					Settings.ball.recycle();
					Goalie.goalie.recycle();

					for (int i=0; i< Settings.fieldBG.length;i++) {
					Settings.fieldBG[i].recycle();
					}

				} catch (Exception e) {
				}
				new Settings().endLevel(gameOver);
			}
		});
	} 
	/**
	 * Replaces whatever Settings.ball holds after a flight with a fresh decode of the ball
	 * resource.
	 */
	private void reset_ball_graphic() {
		Settings.ball = BitmapFactory.decodeResource(getResources(),
				R.drawable.ball, Settings.options);		
	}
	/**
	 * Puts the goalie back to the standing sprite after a dive sprite has been swapped in.
	 */
	private void reset_goalie_graphic() {
		Goalie.goalie = BitmapFactory.decodeResource(getResources(),
				R.drawable.portero_standing1, Settings.options);
	}
	/**
	 * Credits the goal to the current player. In one-player mode it also raises scoreNow and
	 * powerNow, then plays the net and cheer sounds together.
	 */
	private void goalScored() {
		switch (Settings.currentPlayer) {
		case 1:
			if (Settings.Players == 1) {
				Settings.scoreNow++;
				Settings.powerNow++;
				}
			Player1.goals++;			
			break;
		case 2:
			Player2.goals++;
			break;
		}
		Settings.gameSounds.play(Settings.gameSoundMap.get(Settings.HITNET), 1, 1, 1, 0, 1f);			
		Settings.gameSounds.play(Settings.gameSoundMap.get(Settings.CHEERGOALBLOCK), 1, 1, 1, 0, 1f);			
}
	private void updateMovement(double elapsedTime) {

		// Converts the frame time into units of 20 ms. For example, a 40 ms frame gives 50 × 0.04
		// = 2.0, so every speed below moves twice its base step.
		double interval = 50.0 * (elapsedTime / 1000.0);
		
		// Counts down the frames during which drawScreen shows the large centred player label.
		if (Settings.curDisplay > 0) {
			Settings.curDisplay-- ;
		}
		// The dive sprite is reselected every frame while the goalie is blocking and the ball is
		// in flight.
		if (Goalie.blocking== true && Settings.ballKicked==true) {
			switch (Goalie.blockLocation) {
			case 0:					
				Goalie.goalie = Goalie.goalie_side_topL;
				break;
			case 1:
				Goalie.goalie = Goalie.goalie_up;
				break;
			case 2:
				Goalie.goalie = Goalie.goalie_side_topR;
				break;
			case 3:					
				Goalie.goalie = Goalie.goalie_sideL;
				break;			
			case 5:
				Goalie.goalie = Goalie.goalie_sideR;
				break;
			}
			// Point fields are ints, so each compound add truncates: goalieSpeed 15 × interval 0.9
			// = 13.5 moves the goalie 13 pixels. When the target and start are equal on an axis,
			// both branches for that axis run.
			if (Goalie.target.y >= Goalie.start.y) {
			if (Goalie.location.y < Goalie.target.y) {
			Goalie.location.y += Goalie.goalieSpeed  * interval;
			} else {					
				// For the straight-up dive, reaching the target y ends blocking. For every other
				// dive, the x checks below end it instead.
				if (Goalie.blockLocation == 1) {
					Goalie.blocking = false;
				}
			}

			}
			if (Goalie.target.y <= Goalie.start.y) {
  				if (Goalie.location.y > Goalie.target.y) {
				Goalie.location.y -= Goalie.goalieSpeed  * interval;
			} else {
				if (Goalie.blockLocation == 1) {
					Goalie.blocking = false;
				}
			}
 
			} 
			if (Goalie.target.x <= Goalie.start.x) {
				if (Goalie.location.x > Goalie.target.x) {
					Goalie.location.x -= Goalie.goalieSpeed  * interval;
				} else {
					if (Goalie.blockLocation != 1) {
						Goalie.blocking = false;
					}	
				}
			} 
			if (Goalie.target.x >= Goalie.start.x) {
				if (Goalie.location.x < Goalie.target.x) {
					Goalie.location.x += Goalie.goalieSpeed  * interval;
			} else {
				if (Goalie.blockLocation != 1) {
					Goalie.blocking = false;
					}	
				}				
				} 
		}		
		// The flight runs only while a kick is active and resetBallTimer is -1, which marks no
		// reset pending.
		if (Settings.ballKicked==true && Settings.resetBallTimer == -1) {
			// A power kick jumps the ball straight to its target and shrinks it at once, and is
			// used up by this one kick.
			if (Settings.powerKickOn == true) {
				Start_set_up.shrink_ball_instant();
				Settings.ballPoint.x = Settings.ballTarget.x;
				Settings.ballPoint.y = Settings.ballTarget.y;
				Settings.powerKickOn = false;
			} else {
			// The ball moves left or right depending on which side of the start the target lies.
			// Once it rises to the target y, the flight ends and it is marked for the goal check
			// and the fall.
			if (Settings.ballTarget.x <= Settings.ballStartPoint.x) {
				Settings.ballPoint.x -= x_speed * interval;
				if (Settings.ballPoint.y <= Settings.ballTarget.y) {
					Settings.ballFalling = true;
					Settings.ballKicked = false;
					Settings.ballGoal = true;
				}
			} 
			if (Settings.ballTarget.x >= Settings.ballStartPoint.x) {
				Settings.ballPoint.x += x_speed * interval;
				if (Settings.ballPoint.y <= Settings.ballTarget.y) {
					Settings.ballFalling = true;
					Settings.ballKicked = false;
					Settings.ballGoal = true;
				}
			}
			}
			// Every frame the ball rises by ballSpeed × interval, and ballshrink grows by 2 until
			// it passes 38, so it stops at 40.
			Settings.ballPoint.y -= Settings.ballSpeed * interval;
			if (Settings.ballshrink < 40) {
				Settings.ballshrink += 2;
			}
			Start_set_up.shrink_ball();
			
		}		
		// Judged once per kick, because ballGoal is cleared at the end. An overlap with the
		// goalie's box, shrunk by ballBorder, counts as a block. Otherwise the goal counts only if
		// the whole ball lies inside the goal minus its border.
		if (Settings.ballGoal == true && Settings.ballFalling == true) {
			if (Settings.ballPoint.x + Settings.ballBorder < Goalie.location.x + Goalie.goalie.getWidth() 
			&& Settings.ballPoint.x + Settings.ball.getWidth()-Settings.ballBorder > Goalie.location.x
			&& Settings.ballPoint.y + Settings.ballBorder < Goalie.location.y + Goalie.goalie.getHeight() 
			&& Settings.ballPoint.y + Settings.ball.getHeight()-Settings.ballBorder > Goalie.location.y) {
				Settings.gameSounds.play(Settings.gameSoundMap.get(Settings.BLOCK), 1, 1, 1, 0, 1f);			
			}
			else if (Settings.ballPoint.x > Settings.goalX + Settings.goalBorder && Settings.ballPoint.x + Settings.ball.getWidth() < Settings.goalX + Settings.goalW - Settings.goalBorder 
			&& Settings.ballPoint.y > Settings.goalY + Settings.goalBorder && Settings.ballPoint.y + Settings.ball.getHeight() < Settings.goalY + Settings.goalH - Settings.goalBorder) {
				goalScored();
			}			
			Settings.ballGoal = false;
		}
		// The ball drops until its bottom reaches the bottom of the goal, and then the 100-frame
		// reset countdown starts. The goalie also sinks toward the ground during the fall.
		if (Settings.ballFalling) {
			if (Settings.ballPoint.y < Settings.goalY + Settings.goalH - Settings.ball.getHeight()) {
				Settings.ballPoint.y += Settings.ballSpeed * interval;
			} else {
				Settings.ballFalling = false;
				Settings.resetBallTimer = 100;
			}
			if (Goalie.location.y < Settings.goalY + Settings.goalH - Goalie.up_height) {
				Goalie.location.y += Goalie.goalieSpeed  * interval;
			}		
		}
		if (Settings.resetBallTimer > 0) {
			Settings.resetBallTimer--;
		}
		else if (Settings.resetBallTimer == 0) {
			Settings.resetBallTimer = -1;
			reset_ball_graphic();
			reset_goalie_graphic();
			Start_set_up.screen_size();
			Start_set_up.set_up_goalie();
			Start_set_up.set_up_ball();
			// In one-player mode, any zero tries ends the level. Player2 reaching 0 also ends it.
			// In two-player mode, Player1 at 0 with Player2 still at 10 hands the turn to player
			// 2.
			if (Player1.tries == 0 || Player2.tries == 0) {
				if (Settings.Players == 1) {
					endLevel();
				}
				if (Player2.tries == 0) {
					endLevel();
				}
				if (Settings.Players == 2 && Player2.tries == 10) {
					Start_set_up.player2();
				}
			}
			if (Settings.powerKick) {
				// Each reset has a one-in-pkChance chance to make the next kick a power kick;
				// nextInt needs pkChance above 0.
				if (Settings.powerKtrigger.nextInt(Settings.pkChance) == 0) {
					Settings.powerKickOn = true;
				}
			}
		}
	}
	/**
	 * Each layer group sits in its own try, so a failing group, such as a null canvas, skips only
	 * that group. The order is clear, field, goal, goalie, ball, power-kick overlays, then text.
	 */
	public void drawScreen(Canvas canvas) {
		try {
			canvas.drawRect(0, 0, Settings.screenW, Settings.screenH, Settings.clear);
		} catch (Exception e) { }
		// This is where I draw the scene.
		try {
			canvas.drawBitmap(Settings.fieldBG[Settings.selectedBG],
					0, 0, null);
			canvas.drawBitmap(Settings.goal, Settings.goalX, Settings.goalY,
					null);
		} catch (Exception e) {
		}
		try {			
			
			canvas.drawBitmap(Goalie.goalie, Goalie.location.x,
					Goalie.location.y, null);
			canvas.drawBitmap(Settings.ball, Settings.ballPoint.x,
					Settings.ballPoint.y, null);
			// powerFlash flips every frame while a power kick is pending, so the flash image is
			// drawn on every other frame and blinks.
			if (Settings.powerKickOn) { 
				if (Settings.powerFlash) {
					canvas.drawBitmap(Settings.flash, 0, 0, null);
					Settings.powerFlash = false;
				} else {
					Settings.powerFlash = true;
				}
			}			
			if (Settings.powerKick) { 
				canvas.drawBitmap(Settings.powerkickIcon, 0, 0, null);
			}						
		} catch (Exception e) {
		}
		try {
			canvas.drawText(getResources().getString(R.string.game_no, Settings.game, Settings.lastgame), 5, Settings.screenH - 40, Settings.gamePaint);
			switch (Settings.currentPlayer) {
			case 1:
				canvas.drawText(getResources().getString(R.string.tries_left, Player1.tries), 5, Settings.screenH - 20, Player1.goalBlockPaint);
				break;
			case 2:
				canvas.drawText(getResources().getString(R.string.tries_left, Player2.tries), 5, Settings.screenH - 20, Player2.goalBlockPaint);
				break;
			}
			// Right-aligned by subtracting the measured text width from screenW, with rows at 60,
			// 40 and 20 pixels above the bottom.
			canvas.drawText(getResources().getString(R.string.goalsP1, Player1.goals), Settings.screenW - Player1.goalBlockPaint.measureText(getResources().getString(R.string.goalsP1, Player1.goals)), Settings.screenH - 60, Player1.goalBlockPaint);
			canvas.drawText(getResources().getString(R.string.goalsP2, Player2.goals), Settings.screenW - Player2.goalBlockPaint.measureText(getResources().getString(R.string.goalsP2, Player2.goals)), Settings.screenH - 40, Player2.goalBlockPaint);
			canvas.drawText(getResources().getString(R.string.player, Settings.currentPlayer), Settings.screenW - Player1.goalBlockPaint.measureText(getResources().getString(R.string.player, Settings.currentPlayer)), Settings.screenH - 20, Player1.goalBlockPaint);
			if (Settings.curDisplay > 0) {
				canvas.drawText(getResources().getString(R.string.player, Settings.currentPlayer), Settings.screenW /2 - Settings.curPlayer.measureText(getResources().getString(R.string.player, Settings.currentPlayer))/2, Settings.screenH /2, Settings.curPlayer);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Only clears the loop flag and does not wait. surfaceDestroyed is what joins the thread.
	 */
	public void halt() {
		if (gameThread != null) {
			gameThread.runningThread(false);
		}
	}

	private class soccergameThread extends Thread {
		private SurfaceHolder surface;
		/**
		 * Volatile because the UI thread writes it while the game thread's loop reads it.
		 */
		private volatile boolean isitRunning = true;

		public soccergameThread(SurfaceHolder holder) {
			surface = holder;
			setName("gameThread");
		}

		public void runningThread(boolean running) {
			isitRunning = running;
		}

		@Override
		public void run() {
			Canvas canvas = null;
			// The first elapsed time counts from this line, not from some earlier frame.
			long previousTick = System.currentTimeMillis();

			// There is no sleep: each pass locks, updates, draws and posts. A null canvas still
			// runs updateMovement, and drawScreen catches the resulting failures.
			while (isitRunning) {
				try {
					canvas = surface.lockCanvas(null);
					synchronized (surface) {
						long currentTick = System.currentTimeMillis();

						double elapsedTick = currentTick - previousTick;
						updateMovement(elapsedTick);
						drawScreen(canvas);
						// previousTick advances only after the frame is drawn, so the next elapsed
						// time covers the update, the draw and the post.
						previousTick = currentTick;
					}
				} finally {
					if (canvas != null) {
						surface.unlockCanvasAndPost(canvas);
					}
				}
			}
		}
	}
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The thread stopped when the surface went; the game goes on when it comes back
		if (gameThread != null && !gameThread.isAlive()) {
			gameThread = new soccergameThread(getHolder());
			gameThread.start();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Clears the flag and then joins, retrying on interrupt, so the game thread has stopped
		// drawing before this returns. startGame uses it too.
		boolean runthread = true;
		gameThread.runningThread(false);
		while (runthread) {
			try {
				gameThread.join();
				runthread = false;
			} catch (InterruptedException e) {
			}
		}
	}
}
