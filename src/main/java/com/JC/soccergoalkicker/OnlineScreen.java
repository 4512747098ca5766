/*
 * Runs the online penalty screen, where one device kicks and the other keeps goal, with all game
 * state held in static fields of Settings, Goalie, Player1 and Player2. The constructor loads the
 * sounds, and onSizeChanged decodes the bitmaps and then calls startGame, which launches the
 * render thread. Each frame, the thread calls updateMovement with the elapsed milliseconds and
 * then drawScreen on a locked canvas. When Settings.downloaded is true, a frame fires kick or
 * block, depending on Settings.position. After each shot a frame-count timer resets the pieces,
 * and once Player1.tries reaches zero, endLevel hands control to the UI thread.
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
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.HashMap;

public class OnlineScreen extends SurfaceView implements SurfaceHolder.Callback {
    public soccergameThread gameThread;
    /**
     * The hosting Activity, used to run endLevel's work on the UI thread and passed to endOnline.
     */
    private Activity gameOver;
    /**
     * Set once per shot by kick or block and read on every frame by updateMovement; x_speed is
     * horizontal pixels per unit of interval.
     */
    private int x_difference, x_speed;

    public OnlineScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view must be inflated inside an Activity, or this cast throws ClassCastException.
        gameOver = (Activity) context;
        getHolder().addCallback(this);

        // Up to three sounds can play at once. SoundPool.load works asynchronously, so a play call
        // made before a sample has finished loading stays silent.
        Settings.gameSounds = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        Settings.gameSoundMap = new HashMap<Integer, Integer>();
        Settings.gameSoundMap.put(Settings.CHEERGOALBLOCK, Settings.gameSounds.load(context, R.raw.cheer_goal_block, 1));
        Settings.gameSoundMap.put(Settings.RANDOMCHEER, Settings.gameSounds.load(context, R.raw.random_cheer, 1));
        Settings.gameSoundMap.put(Settings.HITNET, Settings.gameSounds.load(context, R.raw.hit_net, 1));
        Settings.gameSoundMap.put(Settings.BLOCK, Settings.gameSounds.load(context, R.raw.block, 1));
        Settings.gameSoundMap.put(Settings.KICK, Settings.gameSounds.load(context, R.raw.kick, 1));
        Settings.gameSoundMap.put(Settings.PITO, Settings.gameSounds.load(context, R.raw.pito, 1));

        // Only the index is chosen here; the bitmaps it indexes are decoded later in
        // onSizeChanged.
        Settings.selectedBG = Settings.selecBG.nextInt(Settings.fieldBG.length);
    }

    public class soccergameThread extends Thread {
        private SurfaceHolder surface;
        /**
         * Volatile because runningThread is called from other threads while run reads the flag on
         * the game thread.
         */
        private volatile boolean isitRunning = true;

        public soccergameThread(SurfaceHolder holder) {
            surface = holder;
            setName("onlineThread");
        }

        public void runningThread(boolean running) {
            isitRunning = running;
        }

        @Override
        public void run() {
            Canvas canvas = null;
            long previousTick = System.currentTimeMillis();

            // The flag is checked only between frames, so a stop takes effect after the current
            // update and draw finish.
            while (isitRunning) {
                try {
                    // lockCanvas returns null while the surface is not ready; drawScreen then
                    // swallows the exceptions, and the finally block posts only a real canvas.
                    canvas = surface.lockCanvas(null);
                    synchronized (surface) {
                        long currentTick = System.currentTimeMillis();
                        // Milliseconds from the start of the last frame to the start of this one;
                        // the first frame sees about 0.
                        double elapsedTick = currentTick - previousTick;

                        updateMovement(elapsedTick);
                        drawScreen(canvas);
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

    public void kick() {
        // Ignored while a ball is already in flight, so a repeated trigger cannot spend a second
        // try.
        if (Settings.ballKicked == false) {
            Settings.gameSounds.play(Settings.gameSoundMap.get(Settings.KICK), 1, 1, 1, 0, 1);
            // Half the ball size is subtracted so that the ball's top-left corner lands where its
            // centre meets the received point. A non-numeric kickXY entry throws
            // NumberFormatException, which is not caught here.
            Settings.ballTarget = new Point(Integer.parseInt(Settings.kickXY[0]) - Settings.ballSize / 2, Integer.parseInt(Settings.kickXY[1]) - Settings.ballSize / 2);
            Settings.ballKicked = true;
            if (Settings.currentPlayer == 1)
                Player1.tries--;
            if (Settings.currentPlayer == 2)
                Player2.tries--;
            // Only the distance is kept; updateMovement picks the direction by comparing
            // ballTarget.x with ballStartPoint.x.
            x_difference = Settings.ballStartPoint.x - Settings.ballTarget.x;
            if (x_difference < 0)
                x_difference *= -1;
            try {
                // Horizontal speed is chosen so x and y arrive together, using integer division.
                // For example, dx 120, dy 300, ballSpeed 10 gives 120 / 30 = 4. If dy / ballSpeed
                // is 0, the ball gets there in one step, so it covers the whole gap at once.
                x_speed = x_difference / ((Settings.ballStartPoint.y - Settings.ballTarget.y) / Settings.ballSpeed);
            } catch (Exception e) {
                x_speed = x_difference;
            }

            // Sets the dive pose and target for the goalie; a blockLocation not listed here leaves
            // the goalie's pose, target and blocking flag as they were.
            switch (Goalie.blockLocation) {
                case 0:
                    Goalie.goalie = Goalie.goalie_side_topL;
                    Goalie.target = new Point((Settings.goalX + Settings.goalBorder * 2), (Settings.goalY + Settings.goalBorder * 2));
                    Goalie.blocking = true;
                    break;
                case 1:
                    Goalie.goalie = Goalie.goalie_up;
                    // Centred horizontally on the screen, so this dive goes straight up.
                    Goalie.target = new Point(Settings.screenW / 2 - Goalie.goalie.getWidth() / 2, (Settings.goalY + Settings.goalBorder * 2));
                    Goalie.blocking = true;
                    break;
                case 2:
                    Goalie.goalie = Goalie.goalie_side_topR;
                    Goalie.target = new Point(((Settings.goal.getWidth() + Settings.goalX) - (Settings.goalBorder * 2 + Goalie.goalie.getWidth())), (Settings.goalY + Settings.goalBorder * 2));
                    Goalie.blocking = true;
                    break;
                case 3:
                    Goalie.goalie = Goalie.goalie_sideL;
                    // Aims 10 pixels below the middle of the goal's height.
                    Goalie.target = new Point((Settings.goalX + Settings.goalBorder), (Settings.goalY + Settings.goalH / 2 + 10));
                    Goalie.blocking = true;
                    break;
                case 5:
                    Goalie.goalie = Goalie.goalie_sideR;
                    Goalie.target = new Point(((Settings.goal.getWidth() + Settings.goalX) - (Settings.goalBorder * 2 + Goalie.goalie.getWidth())), (Settings.goalY + Settings.goalH / 2));
                    Goalie.blocking = true;
                    break;
            }
        }
    }

    /**
     * Same flow as kick, but the received point is used as the ball's top-left corner with no
     * centring, and the kick sound plays even when a shot is already in flight.
     */
    public void block() {
        Settings.gameSounds.play(Settings.gameSoundMap.get(Settings.KICK), 1, 1, 1, 0, 1);
        if (Settings.ballKicked == false) {
            Settings.ballTarget = new Point(Integer.parseInt(Settings.kickXY[0]), Integer.parseInt(Settings.kickXY[1]));
            Settings.ballKicked = true;
            if (Settings.currentPlayer == 1)
                Player1.tries--;
            if (Settings.currentPlayer == 2)
                Player2.tries--;
            x_difference = Settings.ballStartPoint.x - Settings.ballTarget.x;
            if (x_difference < 0)
                x_difference *= -1;
            try {
                // Integer division as in kick; a zero divisor raises ArithmeticException and the
                // whole gap is covered in one step.
                x_speed = x_difference / ((Settings.ballStartPoint.y - Settings.ballTarget.y) / Settings.ballSpeed);
            } catch (Exception e) {
                x_speed = x_difference;
            }

            switch (Goalie.blockLocation) {
                case 0:
                    Goalie.goalie = Goalie.goalie_side_topL;
                    Goalie.target = new Point((Settings.goalX + Settings.goalBorder * 2), (Settings.goalY + Settings.goalBorder * 2));
                    Goalie.blocking = true;
                    break;
                case 1:
                    Goalie.goalie = Goalie.goalie_up;
                    Goalie.target = new Point(Settings.screenW / 2 - Goalie.goalie.getWidth() / 2, (Settings.goalY + Settings.goalBorder * 2));
                    Goalie.blocking = true;
                    break;
                case 2:
                    Goalie.goalie = Goalie.goalie_side_topR;
                    Goalie.target = new Point(((Settings.goal.getWidth() + Settings.goalX) - (Settings.goalBorder * 2 + Goalie.goalie.getWidth())), (Settings.goalY + Settings.goalBorder * 2));
                    Goalie.blocking = true;
                    break;
                case 3:
                    Goalie.goalie = Goalie.goalie_sideL;
                    Goalie.target = new Point((Settings.goalX + Settings.goalBorder), (Settings.goalY + Settings.goalH / 2 + 10));
                    Goalie.blocking = true;
                    break;
                case 5:
                    Goalie.goalie = Goalie.goalie_sideR;
                    Goalie.target = new Point(((Settings.goal.getWidth() + Settings.goalX) - (Settings.goalBorder * 2 + Goalie.goalie.getWidth())), (Settings.goalY + Settings.goalH / 2));
                    Goalie.blocking = true;
                    break;
            }

            // In single-player mode a CPU block is counted when a draw from 0 to 5 equals
            // CpuScores.randomIs.
            if ((Settings.Players == 1) && (CpuScores.random.nextInt(6) == CpuScores.randomIs))
                CpuScores.blocks++;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        Settings.screenH = h;
        Settings.screenW = w;

        Settings.fieldBG[0] = BitmapFactory.decodeResource(getResources(), R.drawable.field1, Settings.options);
        Settings.fieldBG[1] = BitmapFactory.decodeResource(getResources(), R.drawable.field2, Settings.options);
        Settings.fieldBG[2] = BitmapFactory.decodeResource(getResources(), R.drawable.field3, Settings.options);
        Settings.fieldBG[3] = BitmapFactory.decodeResource(getResources(), R.drawable.field4, Settings.options);
        Settings.fieldBG[4] = BitmapFactory.decodeResource(getResources(), R.drawable.field5, Settings.options);
        Settings.fieldBG[5] = BitmapFactory.decodeResource(getResources(), R.drawable.field6, Settings.options);
        Settings.ball = BitmapFactory.decodeResource(getResources(), R.drawable.ball, Settings.options);
        Settings.ballOriginal = BitmapFactory.decodeResource(getResources(), R.drawable.ball, Settings.options);
        Settings.goal = BitmapFactory.decodeResource(getResources(), R.drawable.goal, Settings.options);
        Goalie.goalie = BitmapFactory.decodeResource(getResources(), R.drawable.portero_standing1, Settings.options);
        Goalie.goalie_sideL = BitmapFactory.decodeResource(getResources(), R.drawable.portero_left_bottom, Settings.options);
        Goalie.goalie_side_topL = BitmapFactory.decodeResource(getResources(), R.drawable.portero_left_top, Settings.options);
        Goalie.goalie_sideR = BitmapFactory.decodeResource(getResources(), R.drawable.portero_right_bottom, Settings.options);
        Goalie.goalie_side_topR = BitmapFactory.decodeResource(getResources(), R.drawable.portero_right_top, Settings.options);
        Goalie.goalie_up = BitmapFactory.decodeResource(getResources(), R.drawable.portero_jump, Settings.options);

        // Runs only after every bitmap above has been decoded, and before startGame resets the
        // round.
        Start_set_up.set_up_graphics();
        Start_set_up.screen_size();
        startGame();
    }

    public void startGame() {
        // The thread of an earlier size stops before the new one starts
        if (Settings.onlineThread != null) {
            surfaceDestroyed(getHolder());
        }
        // The whistle marks the start; the round state is reset before the new thread draws its
        // first frame.
        Settings.gameSounds.play(Settings.gameSoundMap.get(Settings.PITO), 1, 1, 1, 0, 1);
        Start_set_up.startGame();
        Settings.onlineThread = new soccergameThread(getHolder());
        Settings.onlineThread.start();
    }

    void endLevel() {
        // endLevel is reached from updateMovement on the game thread, so the stop, the bitmap
        // recycling and the move to endOnline are all posted to the UI thread.
        gameOver.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((soccergameThread) Settings.onlineThread).runningThread(false);
                // A failure during recycling is swallowed so that endOnline still runs.
                try {
                    Settings.goal.recycle();
                    Settings.ball.recycle();
                    Goalie.goalie.recycle();
                    for (int i = 0; i < Settings.fieldBG.length; i++) {
                        Settings.fieldBG[i].recycle();
                    }
                } catch (Exception e) {
                }
                new Settings().endOnline(gameOver);
            }
        });
    }

    private void reset_ball_graphic() {
        Settings.ball = BitmapFactory.decodeResource(getResources(), R.drawable.ball, Settings.options);
        // Clears the sending flag, which also hides the waiting text in drawScreen.
        Settings.sending = false;
    }

    private void reset_goalie_graphic() {
        Goalie.goalie = BitmapFactory.decodeResource(getResources(), R.drawable.portero_standing1, Settings.options);
    }

    private void goalBlocked() {
        // Only the device playing goalie scores the block in Player1.goals; both devices hear the
        // block sound.
        if (Settings.position.equals("Goalie")) {
            Player1.goals++;
            Settings.gameSounds.play(Settings.gameSoundMap.get(Settings.BLOCK), 1, 1, 1, 0, 1);
            Settings.gameSounds.play(Settings.gameSoundMap.get(Settings.CHEERGOALBLOCK), 1, 1, 1, 0, 1);
        } else {
            Settings.gameSounds.play(Settings.gameSoundMap.get(Settings.BLOCK), 1, 1, 1, 0, 1);
        }
    }

    private void goalScored() {
        // Mirrors goalBlocked: a goal is counted only on the kicker's device.
        if (Settings.position.equals("Kicker")) {
            Player1.goals++;
            Settings.gameSounds.play(Settings.gameSoundMap.get(Settings.HITNET), 1, 1, 1, 0, 1);
            Settings.gameSounds.play(Settings.gameSoundMap.get(Settings.CHEERGOALBLOCK), 1, 1, 1, 0, 1);
        } else {
            Settings.gameSounds.play(Settings.gameSoundMap.get(Settings.HITNET), 1, 1, 1, 0, 1);
        }
    }

    private void updateMovement(double elapsedTime) {
        // A received shot is consumed once: the flag is cleared right after kick or block runs.
        if (Settings.downloaded && Settings.position.equals("Kicker")) {
            kick();
            Settings.downloaded = false;
        }

        if (Settings.downloaded && Settings.position.equals("Goalie")) {
            block();
            Settings.downloaded = false;
        }

        // Converts the frame time into movement units at 50 per second; for example, a 20 ms frame
        // gives 50 × 0.02 = 1.0, so every speed below is scaled by that.
        double interval = 50 * (elapsedTime / 1000);

        // Counts down once per frame, not by elapsed time.
        if (Settings.curDisplay > 0)
            Settings.curDisplay--;

        // Re-applies the dive pose on every frame while the dive lasts, since the reset can swap
        // in the standing bitmap.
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

            // When target and start share a y, both vertical checks run and neither moves the
            // goalie. For the straight-up dive (1), blocking ends when y reaches the target; for
            // the other dives it ends on x.
            if (Goalie.target.y >= Goalie.start.y) {
                if (Goalie.location.y < Goalie.target.y) {
                    Goalie.location.y += Goalie.goalieSpeed * interval;
                } else {
                    if (Goalie.blockLocation == 1)
                        Goalie.blocking = false;
                }
            }

            if (Goalie.target.y <= Goalie.start.y) {
                if (Goalie.location.y > Goalie.target.y) {
                    Goalie.location.y -= Goalie.goalieSpeed * interval;
                } else {
                    if (Goalie.blockLocation == 1)
                        Goalie.blocking = false;
                }
            }

            // Steps may overshoot, since the position moves by goalieSpeed × interval and is
            // compared afterwards, not clamped.
            if (Goalie.target.x <= Goalie.start.x) {
                if (Goalie.location.x > Goalie.target.x) {
                    Goalie.location.x -= Goalie.goalieSpeed * interval;
                } else {
                    if (Goalie.blockLocation != 1)
                        Goalie.blocking = false;
                }
            }

            if (Goalie.target.x >= Goalie.start.x) {
                if (Goalie.location.x < Goalie.target.x) {
                    Goalie.location.x += Goalie.goalieSpeed * interval;
                } else {
                    if (Goalie.blockLocation != 1)
                        Goalie.blocking = false;
                }
            }
        }

        // The ball moves only when no reset countdown is active (timer at -1). When target x
        // equals start x, both horizontal branches run, but x_speed is then 0.
        if (Settings.ballKicked && Settings.resetBallTimer == -1) {
            if (Settings.ballTarget.x <= Settings.ballStartPoint.x) {
                Settings.ballPoint.x -= x_speed * interval;
                // Arrival is judged by y alone: once the ball rises to the target's y, flight
                // stops and the hit test below runs once.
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

            // Screen y grows downward, so subtracting moves the ball up the screen toward the
            // goal.
            Settings.ballPoint.y -= Settings.ballSpeed * interval;
            // ballshrink grows by 2 per frame of flight and stops at 40, after which shrink_ball
            // gets a fixed value.
            if (Settings.ballshrink < 40)
                Settings.ballshrink += 2;
            Start_set_up.shrink_ball();
        }

        if (Settings.ballGoal && Settings.ballFalling) {
            // A rectangle-overlap test between the goalie and the ball, with the ball's box shrunk
            // by ballBorder on every side. A block takes priority over a goal.
            if (((Settings.ballPoint.x + Settings.ballBorder) < (Goalie.location.x + Goalie.goalie.getWidth())) &&
                    ((Settings.ballPoint.x + Settings.ball.getWidth() - Settings.ballBorder) > Goalie.location.x) &&
                    ((Settings.ballPoint.y + Settings.ballBorder) < (Goalie.location.y + Goalie.goalie.getHeight())) &&
                    ((Settings.ballPoint.y + Settings.ball.getHeight() - Settings.ballBorder) > Goalie.location.y)) {
                goalBlocked();
            } else if ((Settings.ballPoint.x > (Settings.goalX + Settings.goalBorder)) &&
                    ((Settings.ballPoint.x + Settings.ball.getWidth()) < (Settings.goalX + Settings.goalW - Settings.goalBorder)) &&
                    (Settings.ballPoint.y > (Settings.goalY + Settings.goalBorder)) &&
                    ((Settings.ballPoint.y + Settings.ball.getHeight()) < (Settings.goalY + Settings.goalH - Settings.goalBorder))) {
                // Reached only when the goalie is missed and the whole ball lies inside the goal
                // frame, inset by goalBorder; a ball that misses both counts for neither side.
                goalScored();
            }
            // Cleared so that each shot is judged only once.
            Settings.ballGoal = false;
        }

        if (Settings.ballFalling) {
            // The ball drops until its bottom reaches the bottom of the goal, then a 100-frame
            // pause starts before the reset.
            if (Settings.ballPoint.y < (Settings.goalY + Settings.goalH - Settings.ball.getHeight())) {
                Settings.ballPoint.y += Settings.ballSpeed * interval;
            } else {
                Settings.ballFalling = false;
                Settings.resetBallTimer = 100;
            }
            // The goalie falls back too, until he is up_height above the bottom of the goal.
            if (Goalie.location.y < (Settings.goalY + Settings.goalH - Goalie.up_height))
                Goalie.location.y += Goalie.goalieSpeed * interval;
        }

        // Timer states: above 0 counts down per frame, 0 triggers the reset once, and -1 means
        // idle and allows ball motion.
        if (Settings.resetBallTimer > 0) {
            Settings.resetBallTimer--;
        } else if (Settings.resetBallTimer == 0) {
            Settings.resetBallTimer = -1;
            reset_ball_graphic();
            reset_goalie_graphic();
            // Resets the positions after the bitmaps are re-decoded, restoring the full-size ball
            // and the standing goalie.
            Start_set_up.screen_size();
            Start_set_up.set_up_goalie();
            Start_set_up.set_up_ball();
            // Only Player1.tries is checked to end the level.
            if (Player1.tries == 0) {
                endLevel();
            }
        }
    }

    /**
     * Each layer sits in its own try, so a null canvas or a missing bitmap skips that layer only.
     * The order is background, goal, goalie, ball, then text on top.
     */
    public void drawScreen(Canvas canvas) {
        try {
            canvas.drawRect(0, 0, Settings.screenW, Settings.screenH, Settings.clear);
        } catch (Exception e) {
        }

        try {
            canvas.drawBitmap(Settings.fieldBG[Settings.selectedBG], 0, 0, null);
            canvas.drawBitmap(Settings.goal, Settings.goalX, Settings.goalY, null);
        } catch (Exception e) {
        }

        try {
            canvas.drawBitmap(Goalie.goalie, Goalie.location.x, Goalie.location.y, null);
            canvas.drawBitmap(Settings.ball, Settings.ballPoint.x, Settings.ballPoint.y, null);
        } catch (Exception e) {
        }

        try {
            // Text rows count up from the bottom edge: tries at 20 pixels, game number at 40 and
            // points at 60.
            canvas.drawText(getResources().getString(R.string.game_no, Settings.game, Settings.lastgame), 5, Settings.screenH - 40, Settings.gamePaint);

            switch (Settings.currentPlayer) {
                case 1:
                    canvas.drawText(getResources().getString(R.string.tries_left, Player1.tries), 5, Settings.screenH - 20, Player1.goalBlockPaint);
                    break;
                case 2:
                    canvas.drawText(getResources().getString(R.string.tries_left, Player2.tries), 5, Settings.screenH - 20, Player2.goalBlockPaint);
                    break;
            }
            // Right-aligned by measuring the text width and subtracting it from the screen width.
            canvas.drawText(getResources().getString(R.string.Ppoints, Player1.goals), (Settings.screenW - Player1.goalBlockPaint.measureText(getResources().getString(R.string.Ppoints, Player1.goals))), Settings.screenH - 60, Player1.goalBlockPaint);
            // Shown centred while this device is sending and no shot has arrived yet.
            if (Settings.downloaded == false && Settings.sending)
                canvas.drawText(getResources().getString(R.string.data), (Settings.screenW / 2) - Settings.statusPnt.measureText(getResources().getString(R.string.data)) / 2, Settings.screenH / 2, Settings.statusPnt);
        } catch (Exception e) {
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The thread stopped when the surface went; the game goes on when it comes back
        if (Settings.onlineThread != null && !Settings.onlineThread.isAlive()) {
            Settings.onlineThread = new soccergameThread(getHolder());
            Settings.onlineThread.start();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        boolean runthread = true;

        ((soccergameThread) Settings.onlineThread).runningThread(false);
        while (runthread) {
            try {
                Settings.onlineThread.join();
                runthread = false;
            } catch (InterruptedException e) {
                // we will try it again and again...
            }
        }
    }

    /**
     * Only clears the running flag; unlike surfaceDestroyed, it does not wait for the thread to
     * finish.
     */
    public void halt() {
        if(Settings.onlineThread != null)
            ((soccergameThread) Settings.onlineThread).runningThread(false);
    }
}
