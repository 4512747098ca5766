/*
 * Runs a penalty-kick round on a SurfaceView and keeps all game state in static fields of
 * Settings, Goalie, Player1 and Player2. The constructor loads sounds and picks a background.
 * onSizeChanged decodes the bitmaps, runs the setup calls and starts a soccergameThread, which
 * calls updateMovement and then drawScreen for each frame while it holds the canvas. A touch goes
 * to block, which picks a ball target, takes a try from the current player and chooses the
 * goalie's dive. updateMovement moves the goalie and ball, decides between a block and the net,
 * counts down a reset delay and ends the level when tries run out.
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

public class GoalieScreen extends SurfaceView implements
		SurfaceHolder.Callback {

	/**
	 * Null until the first size change and replaced on every start or restart; the surface
	 * callbacks, endLevel and halt all act on it.
	 */
	private soccergameThread gameThread;

	/**
	 * The constructor's cast means this view must be hosted by an Activity; endLevel uses it to
	 * reach the UI thread and to end the level.
	 */
	private Activity gameOver;
	
	/**
	 * Written by block on the touch thread and read by the game thread on each frame; x_speed is
	 * the ball's sideways movement per unit of interval.
	 */
	private int x_difference, x_speed;

	public GoalieScreen(Context context, AttributeSet attrs) {
		super(context, attrs);
		gameOver = (Activity) context;

		getHolder().addCallback(this);

		// At most three sounds play at once. Each load returns a sound ID, which is stored under a
		// Settings key so that play calls can look it up.
		Settings.gameSounds = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		Settings.gameSoundMap = new HashMap<Integer, Integer>();
		Settings.gameSoundMap.put(Settings.CHEERGOALBLOCK, Settings.gameSounds.load(context,
				R.raw.cheer_goal_block, 1));
		Settings.gameSoundMap.put(Settings.RANDOMCHEER, Settings.gameSounds.load(context,
				R.raw.random_cheer, 1));
		Settings.gameSoundMap.put(Settings.HITNET, Settings.gameSounds.load(context,
				R.raw.hit_net, 1));
		Settings.gameSoundMap.put(Settings.BLOCK, Settings.gameSounds.load(context,
				R.raw.block, 1));
		Settings.gameSoundMap.put(Settings.KICK, Settings.gameSounds.load(context,
				R.raw.kick, 1));
		Settings.gameSoundMap.put(Settings.PITO, Settings.gameSounds.load(context,
				R.raw.pito, 1));
		
		// nextInt gives an index from 0 to fieldBG.length - 1, so any background decoded in
		// onSizeChanged can be chosen.
		Settings.selectedBG = Settings.selecBG.nextInt(Settings.fieldBG.length);
	}

	/**
	 * The kick sound plays on every touch, but the rest is skipped while a kick is still in
	 * flight.
	 */
	public void block(MotionEvent event) {
		Settings.gameSounds.play(Settings.gameSoundMap.get(Settings.KICK), 1, 1, 1, 0, 1.0f);
		if (!Settings.ballKicked) {
			// The ball's left edge is drawn from 0 up to just below goalX + goal width +
			// goalBorder - ballSize. A value left of the goal is then raised to its inner left
			// edge, goalX + goalBorder.
			int xpoint = Goalie.xyKick.nextInt(Settings.goal.getWidth() + Settings.goalBorder - Settings.ballSize + Settings.goalX);
			if(xpoint < Settings.goalX + Settings.goalBorder) {
				xpoint = Settings.goalX + Settings.goalBorder;
			}
			// The vertical position works the same way, bounded by the goal's height and clamped
			// to goalY + goalBorder.
			int ypoint = Goalie.xyKick.nextInt(Settings.goal.getHeight() + Settings.goalBorder - Settings.ballSize + Settings.goalY);
			if(ypoint < Settings.goalY + Settings.goalBorder) {
				ypoint = Settings.goalY + Settings.goalBorder;
			}
			Settings.ballTarget = new Point(xpoint, ypoint);
			// Only players 1 and 2 lose a try.
			if (Settings.currentPlayer == 1) {
				Player1.tries--;
			}
			if (Settings.currentPlayer == 2) {
				Player2.tries--;
			}
			x_difference = Settings.ballStartPoint.x - Settings.ballTarget.x;
			if(x_difference < 0) {
				x_difference = x_difference * -1;
			}
			try {
				// The ball rises ballSpeed per unit of interval, so the rise takes (start.y -
				// target.y) / ballSpeed units, and x_speed spreads the sideways distance over
				// them. For example, 150 px across and 1000 px up at speed 20 gives 1000 / 20 = 50
				// and 150 / 50 = 3. With integer division, a rise smaller than ballSpeed makes the
				// divisor 0; the ArithmeticException is caught and x_speed keeps the last kick's
				// value.
				x_speed = x_difference / ((Settings.ballStartPoint.y - Settings.ballTarget.y) / Settings.ballSpeed);
			} catch (Exception e) {
				
			}

			int xblock = (int) event.getX();
			int yblock = (int) event.getY();
			// screen is split into three columns and two rows of block zones; a line belongs to
			// the zone right of or below it
			if (xblock < Settings.screenW / 3 && yblock < Settings.screenH / 2) {
				Goalie.blockLocation = 0;
			}
			// On a screen 900 wide, a touch at x = 300 lands here, because 900 / 3 = 300 belongs
			// to the middle column.
			if (xblock >= Settings.screenW / 3
					&& xblock < (Settings.screenW / 3) * 2
					&& yblock < Settings.screenH / 2) {
				Goalie.blockLocation = 1;
			}
			if (xblock >= (Settings.screenW / 3) * 2
					&& yblock < Settings.screenH / 2) {
				Goalie.blockLocation = 2;
			}
			if (xblock < Settings.screenW / 3
					&& yblock >= Settings.screenH / 2) {
				Goalie.blockLocation = 3;
			}
			if (xblock >= Settings.screenW / 3
					&& xblock < (Settings.screenW / 3) * 2
					&& yblock >= Settings.screenH / 2) {
				Goalie.blockLocation = 4;
			}
			if (xblock >= (Settings.screenW / 3) * 2
					&& yblock >= Settings.screenH / 2) {
				Goalie.blockLocation = 5;
			}
			// Each case sets the pose bitmap and the point the goalie moves to. Zone 4, bottom
			// middle, matches no case, so the pose, target and blocking keep their earlier values.
			switch (Goalie.blockLocation) {
			case 0:
				Goalie.goalie = Goalie.goalie_side_topL;
				Goalie.target = new Point(Settings.goalX + Settings.goalBorder * 2,
						Settings.goalY + Settings.goalBorder * 2);
				Goalie.blocking = true;
				break;
			case 1:
				Goalie.goalie = Goalie.goalie_up;
				// The goalie is centred using the width of the jump pose assigned on the line
				// before, so the pose must be set first.
				Goalie.target = new Point(Settings.screenW / 2
						- Goalie.goalie.getWidth() / 2, Settings.goalY + Settings.goalBorder * 2);
				Goalie.blocking = true;
				break;
			case 2:
				Goalie.goalie = Goalie.goalie_side_topR;
				// The right-hand target subtracts the new pose's width, so the goalie's right edge
				// stays goalBorder * 2 inside the goal.
				Goalie.target = new Point(Settings.goal.getWidth()
						+ Settings.goalX - (Settings.goalBorder * 2 + Goalie.goalie.getWidth()),
						Settings.goalY + Settings.goalBorder * 2);
				Goalie.blocking = true;
				break;
			case 3:
				Goalie.goalie = Goalie.goalie_sideL;
				Goalie.target = new Point(Settings.goalX + Settings.goalBorder, Settings.goalY
						+ Settings.goalH / 2 + 10);
				Goalie.blocking = true;
				break;
			case 5:
				Goalie.goalie = Goalie.goalie_sideR;
				Goalie.target = new Point(Settings.goal.getWidth() + Settings.goalX
						- (Settings.goalBorder * 2 + Goalie.goalie.getWidth()), Settings.goalY
						+ Settings.goalH / 2);
				Goalie.blocking = true;
				break;
			}
			// In one-player mode, a one-in-six draw that equals CpuScores.randomIs adds a block to
			// CpuScores.
			if (Settings.Players == 1) {
				if (CpuScores.random.nextInt(6) == CpuScores.randomIs) {
					CpuScores.blocks++;
				}
			}
			// Set last, so the game thread never moves the ball with the previous kick's speed
			Settings.ballKicked = true;
		}

	}

	/**
	 * Stores the new size, decodes every bitmap, runs the setup calls and starts play. A later
	 * size change repeats the whole sequence, and startGame stops the old thread first.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		Settings.screenH = h;
		Settings.screenW = w;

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

		// Two decodes give two separate bitmap objects, so replacing or shrinking ball leaves
		// ballOriginal as loaded.
		Settings.ball = BitmapFactory.decodeResource(getResources(),
				R.drawable.ball, Settings.options);
		Settings.ballOriginal = BitmapFactory.decodeResource(getResources(),
				R.drawable.ball, Settings.options);
		Settings.goal = BitmapFactory.decodeResource(getResources(),
				R.drawable.goal, Settings.options);

		Goalie.goalie = BitmapFactory.decodeResource(getResources(),
				R.drawable.portero_standing1, Settings.options);

		Goalie.goalie_sideL = BitmapFactory.decodeResource(getResources(),
				R.drawable.portero_left_bottom, Settings.options);
		Goalie.goalie_side_topL = BitmapFactory.decodeResource(
				getResources(), R.drawable.portero_left_top,
				Settings.options);
		Goalie.goalie_sideR = BitmapFactory
				.decodeResource(getResources(), R.drawable.portero_right_bottom,
						Settings.options);
		Goalie.goalie_side_topR = BitmapFactory.decodeResource(
				getResources(), R.drawable.portero_right_top,
				Settings.options);
		Goalie.goalie_up = BitmapFactory.decodeResource(getResources(),
				R.drawable.portero_jump, Settings.options);

		// The setup calls run only after every bitmap has been decoded.
		Start_set_up.set_up_graphics();
		Start_set_up.screen_size();
		startGame();
	}

	private void startGame() {
		// The thread of an earlier size stops before the new one starts
		if (gameThread != null) {
			surfaceDestroyed(getHolder());
		}
		// The whistle plays on every start, including a restart after a size change.
		Settings.gameSounds.play(Settings.gameSoundMap.get(Settings.PITO), 1, 1, 1, 0, 1.0f);
		Start_set_up.startGame();

		// A fresh thread is built each time because a Java Thread can be started only once.
		gameThread = new soccergameThread(getHolder());
		gameThread.start();
	}

	/**
	 * On the first creation gameThread is still null, so starting the thread is left to
	 * onSizeChanged.
	 */
	public void surfaceCreated(SurfaceHolder holder) {
		// The thread stopped when the surface went; the game goes on when it comes back
		if (gameThread != null && !gameThread.isAlive()) {
			gameThread = new soccergameThread(getHolder());
			gameThread.start();
		}
	}

	/**
	 * Size changes are handled in onSizeChanged instead.
	 */
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
	}

	/**
	 * Clears the loop flag, then waits for the thread to finish its current frame and exit,
	 * retrying join if interrupted. After this returns, nothing draws on the surface. gameThread
	 * must not be null here.
	 */
	public void surfaceDestroyed(SurfaceHolder holder) {
		boolean ended = true;
		gameThread.runningThread(false);
		while (ended) {
			try {
				gameThread.join();
				ended = false;
			} catch (InterruptedException ex) {
			}
		}
	}

	/**
	 * Runs one frame per loop pass with no fixed rate; movement is scaled by the time measured
	 * between passes.
	 */
	private class soccergameThread extends Thread {
		/**
		 * Declared volatile so that a false written from another thread is seen at the loop's next
		 * check.
		 */
		private volatile boolean isitRunning = true;
		private SurfaceHolder surface;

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
			// The first pass measures its time from when the thread started.
			long previousTick = System.currentTimeMillis();

			while (isitRunning) {
				try {
					// lockCanvas can return null while the surface is not ready. The movement
					// update still runs, drawScreen's catches absorb the null canvas, and nothing
					// is posted.
					canvas = surface.lockCanvas(null);
					// The update and the draw run one after the other under the holder's lock, so
					// each frame shows the positions just computed.
					synchronized (surface) {
						long currentTick = System.currentTimeMillis();
						double elapsedTick = currentTick - previousTick;

						updateMovement(elapsedTick);
						drawScreen(canvas);

						previousTick = currentTick;
					}
				} finally {
					// Do this no matter what.
					if (canvas != null) {
						surface.unlockCanvasAndPost(canvas);
					}
				}
			}
		}
	}

	/**
	 * Runs on the UI thread. It stops the loop by its flag only, without a join, then recycles the
	 * bitmaps and hands over to Settings.endLevel. Any exception while recycling is ignored. The
	 * thread can still draw a frame after this, and drawScreen's catches absorb it.
	 */
	void endLevel() {
		gameOver.runOnUiThread(new Runnable() {
			public void run() {
				gameThread.runningThread(false);

				try {
					Settings.goal.recycle();
					Settings.ball.recycle();
					Goalie.goalie.recycle();
					for(int i = 0; i < Settings.fieldBG.length; i++) {
						Settings.fieldBG[i].recycle();
					}
				} catch (Exception e) {

				}
				new Settings().endLevel(gameOver);
			}
		});
	}

	/**
	 * Replaces the shrunk ball with a fresh full-size decode before the next kick.
	 */
	private void reset_ball_graphic() {
		Settings.ball = BitmapFactory.decodeResource(getResources(),
				R.drawable.ball, Settings.options);
	}

	/**
	 * Puts the standing pose back after a dive.
	 */
	private void reset_goalie_graphic() {
		Goalie.goalie = BitmapFactory.decodeResource(getResources(),
				R.drawable.portero_standing1, Settings.options);
	}

	/**
	 * Credits the block to player 1 or player 2 only, then plays the block sound and the cheer
	 * together.
	 */
	private void goalBlocked() {
		switch (Settings.currentPlayer) {
		case 1:
			Player1.blocks++;
			break;
		case 2:
			Player2.blocks++;
			break;
		}
		Settings.gameSounds.play(Settings.gameSoundMap.get(Settings.BLOCK), 1, 1, 1, 0, 1.0f);
		Settings.gameSounds.play(Settings.gameSoundMap.get(Settings.CHEERGOALBLOCK), 1, 1, 1, 0, 1.0f);
	}

	/**
	 * Advances one frame. An interval of 1 equals 20 ms: elapsedTime 20 gives 50 * 0.02 = 1.0, so
	 * every speed is in pixels per 20 ms.
	 */
	private void updateMovement(double elapsedTime) {
		// scale movement by the elapsed fraction of a second
		double interval = 50 * (elapsedTime / 1000);
		
		// curDisplay counts frames, not time, for the centred player banner that drawScreen shows.
		if(Settings.curDisplay > 0) {
			Settings.curDisplay--;
		}

		if (Goalie.blocking && Settings.ballKicked) {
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
			// Each axis moves goalieSpeed * interval toward the target. When the target equals the
			// start on an axis, both of that axis's branches run. Location is checked before each
			// step, so the goalie can pass the target by up to one step. For zone 1 the dive ends
			// when the goalie arrives vertically; for every other zone it ends when it arrives
			// horizontally.
			if (Goalie.target.y >= Goalie.start.y) {
				if (Goalie.location.y < Goalie.target.y) {
					Goalie.location.y += Goalie.goalieSpeed * interval;
				} else {
					if (Goalie.blockLocation == 1) {
						Goalie.blocking = false;
					}
				}
			}
			if (Goalie.target.y <= Goalie.start.y) {
				if (Goalie.location.y > Goalie.target.y) {
					Goalie.location.y -= Goalie.goalieSpeed * interval;
				} else {
					if (Goalie.blockLocation == 1) {
						Goalie.blocking = false;
					}
				}
			}
			if (Goalie.target.x <= Goalie.start.x) {
				if (Goalie.location.x > Goalie.target.x) {
					Goalie.location.x -= Goalie.goalieSpeed * interval;
				} else {
					if (Goalie.blockLocation != 1) {
						Goalie.blocking = false;
					}
				}
			}
			if (Goalie.target.x >= Goalie.start.x) {
				if (Goalie.location.x < Goalie.target.x) {
					Goalie.location.x += Goalie.goalieSpeed * interval;
				} else {
					if (Goalie.blockLocation != 1) {
						Goalie.blocking = false;
					}
				}
			}
		}

		// A resetBallTimer of -1 means no reset is pending, so the ball flies only between resets.
		if (Settings.ballKicked && Settings.resetBallTimer == -1) {
			if (Settings.ballTarget.x <= Settings.ballStartPoint.x) {
				Settings.ballPoint.x -= x_speed * interval;
				// When the ball climbs to target.y, the flight switches to falling, and ballGoal
				// requests one block-or-net check.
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
			Settings.ballPoint.y -= Settings.ballSpeed * interval;
			// ballshrink grows by 2 per frame up to 40, and shrink_ball is called on every flying
			// frame.
			if(Settings.ballshrink < 40) {
				Settings.ballshrink += 2;
			}
			Start_set_up.shrink_ball();

		}

		// Tests whether the goalie's rectangle overlaps the ball's, with the ball inset by
		// ballBorder on each side. Only when they miss does the net sound play, and then only if
		// the ball lies fully inside the goal inset by goalBorder. Clearing ballGoal makes this
		// check run once per kick.
		if (Settings.ballGoal && Settings.ballFalling) {
			if ((Settings.ballPoint.x + Settings.ballBorder) < Goalie.location.x
					+ Goalie.goalie.getWidth()
					&& (Settings.ballPoint.x + Settings.ball.getWidth() - Settings.ballBorder) > Goalie.location.x
					&& (Settings.ballPoint.y + Settings.ballBorder) < Goalie.location.y
					+ Goalie.goalie.getHeight()
					&& (Settings.ballPoint.y + Settings.ball.getHeight() - Settings.ballBorder) > Goalie.location.y) {
				goalBlocked();
			} else {
				if (Settings.ballPoint.x > Settings.goalX + Settings.goalBorder
						&& (Settings.ballPoint.x + Settings.ball.getWidth()) < Settings.goalX
								+ Settings.goalW - Settings.goalBorder
						&& Settings.ballPoint.y > Settings.goalY
								+ Settings.goalBorder
						&& (Settings.ballPoint.y + Settings.ball.getHeight()) < Settings.goalY
								+ Settings.goalH - Settings.goalBorder) {
					Settings.gameSounds.play(Settings.gameSoundMap.get(Settings.HITNET), 1, 1,
							1, 0, 1.0f);
				}
			}
			Settings.ballGoal = false;
		}

		// The ball drops until its bottom reaches the goal's bottom edge, and then a 100-frame
		// reset delay starts. Meanwhile the goalie drops toward goalY + goalH - up_height.
		if (Settings.ballFalling) {
			if (Settings.ballPoint.y < Settings.goalY + Settings.goalH
					- Settings.ball.getHeight()) {
				Settings.ballPoint.y += Settings.ballSpeed * interval;
			} else {
				Settings.ballFalling = false;
				Settings.resetBallTimer = 100;
			}
			if (Goalie.location.y < Settings.goalY + Settings.goalH
					- Goalie.up_height) {
				Goalie.location.y += Goalie.goalieSpeed * interval;
			}
		}

		// Counts frames. At 0 the timer is set to -1 first, so the reset block runs once,
		// restoring the graphics and positions.
		if (Settings.resetBallTimer > 0) {
			Settings.resetBallTimer--;
		} else if (Settings.resetBallTimer == 0) {
			Settings.resetBallTimer = -1;
			reset_ball_graphic();
			reset_goalie_graphic();
			Start_set_up.screen_size();
			Start_set_up.set_up_goalie();
			Start_set_up.set_up_ball();
			// With one player, a try count of zero ends the level; player 2 reaching zero also
			// ends it. In two-player mode, player 1 at zero while player 2 still has 10 tries
			// passes the turn through Start_set_up.player2.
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
		}

	}

	/**
	 * Draws back to front: clear, background and goal, goalie and ball, then text. Each group has
	 * its own try, so a failure in one group still lets the later groups draw.
	 */
	public void drawScreen(Canvas canvas) {
		try {
			canvas.drawRect(0, 0, Settings.screenW, Settings.screenH,
					Settings.clear);
		} catch (Exception e) {

		}

		try {
			canvas.drawBitmap(Settings.fieldBG[Settings.selectedBG], 0, 0, null);
			canvas.drawBitmap(Settings.goal, Settings.goalX, Settings.goalY,
					null);
		} catch (Exception e) {
			// bitmaps may already be recycled
		}
		try {

			canvas.drawBitmap(Goalie.goalie, Goalie.location.x,
					Goalie.location.y, null);
			canvas.drawBitmap(Settings.ball, Settings.ballPoint.x,
					Settings.ballPoint.y, null);
		} catch (Exception e) {
			// bitmaps may already be recycled
		}
		try {
			// The text rows sit 20, 40 and 60 px above the bottom edge, with the game number and
			// tries on the left and the blocks and current player on the right.
			canvas.drawText(getResources().getString(R.string.game_no,
					Settings.game, Settings.lastgame), 5, Settings.screenH - 40,
					Settings.gamePaint);
			switch (Settings.currentPlayer) {
			case 1:
				canvas.drawText(getResources().getString(R.string.tries_left,
						Player1.tries), 5, Settings.screenH - 20,
						Player1.goalBlockPaint);
				break;
			case 2:
				canvas.drawText(getResources().getString(R.string.tries_left,
						Player2.tries), 5, Settings.screenH - 20,
						Player2.goalBlockPaint);
				break;
			}

			// Right-aligned: x is screenW minus the measured width of the same formatted string.
			canvas.drawText(getResources().getString(R.string.goals_blockedP1,
					Player1.blocks), Settings.screenW
					- Player1.goalBlockPaint
							.measureText(getResources().getString(
									R.string.goals_blockedP1, Player1.blocks)),
					Settings.screenH - 60, Player1.goalBlockPaint);
			canvas.drawText(getResources().getString(R.string.goals_blockedP2,
					Player2.blocks), Settings.screenW
					- Player2.goalBlockPaint
							.measureText(getResources().getString(
									R.string.goals_blockedP2, Player2.blocks)),
					Settings.screenH - 40, Player2.goalBlockPaint);
			canvas.drawText(getResources().getString(R.string.player,
					Settings.currentPlayer), Settings.screenW
					- Player1.goalBlockPaint
							.measureText(getResources().getString(
									R.string.player, Settings.currentPlayer)),
					Settings.screenH - 20, Player1.goalBlockPaint);
			
			// Centred: x is half the screen width minus half the text width.
			if(Settings.curDisplay > 0) {
				canvas.drawText(getResources().getString(
						R.string.player, Settings.currentPlayer), Settings.screenW
						/ 2
						- Settings.curPlayer.measureText(getResources()
								.getString(R.string.player, Settings.currentPlayer))
						/ 2, Settings.screenH / 2, Settings.curPlayer);
			}
		} catch (Exception e) {
		}

	}

	/**
	 * Only clears the flag; unlike surfaceDestroyed, it does not wait for the thread to end.
	 */
	public void halt() {
		if (gameThread != null) {
			gameThread.runningThread(false);
		}
	}
}
