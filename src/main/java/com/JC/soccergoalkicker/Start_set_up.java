/*
 * Prepares the shared static state that the game screens read from Settings, Goalie, Player1 and
 * Player2. screen_size needs Settings.screenW and screenH and the loaded bitmaps first; it centres
 * the goal, scales every image to fixed or screen sizes, then places the ball and goalie. It sets
 * text sizes on the paints, so set_up_graphics must run before it. startGame resets per-round
 * state and player2 hands the turn over.
 */
package com.JC.soccergoalkicker;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

public class Start_set_up extends Activity{
		
	/* PUT ONLY GAME RELATED WORK IN THIS FUNCTION */	
	static void set_up_ball(){
		
		Settings.ballshrink = 0;//Restart ball shrinkage
		
		// The second argument first writes y into the old ballStartPoint and then builds a new
		// Point. With screenW 720 and an 80 px ball, x is 360 - 40 = 320, and y is screenH - 80 -
		// 20.
		Settings.ballStartPoint = new Point((Settings.screenW/2) - (Settings.ball.getWidth()/2), Settings.ballStartPoint.y=Settings.screenH-Settings.ball.getHeight()-20);
		//Restore the ball to original position
		Settings.ballPoint = Settings.ballStartPoint;
		// ballPoint, ballTarget and ballStartPoint now refer to one Point object, so changing the
		// fields of any of them moves all three.
		Settings.ballTarget = Settings.ballStartPoint;
	}
	
	/* PUT ONLY GAME RELATED WORK IN THIS FUNCTION */
	static void set_up_goalie(){
		
		//Set up goalie position
		Goalie.start = new Point((Settings.screenW/2) - (Goalie.goalie.getWidth()/2),Settings.goalY+(Settings.goal.getHeight()/2));
		//Restart goalie location
		Goalie.location = Goalie.start;
		Goalie.target = Goalie.start;
	}
	
	//Scale the ball by the current shrink amount
	static void shrink_ball(){

		// Scaling always starts from ballOriginal, so shrinking again does not lose more detail.
		// With ballSize 80 and ballshrink 30 the result is 50x50.
		Settings.ball = Bitmap.createScaledBitmap(Settings.ballOriginal, Settings.ballSize-Settings.ballshrink, Settings.ballSize-Settings.ballshrink, false);
	}
	static void shrink_ball_instant(){
		
		// Jumps straight to 40 px shrinkage, giving a 40x40 ball when ballSize is 80.
		Settings.ballshrink = 40;
		Settings.ball = Bitmap.createScaledBitmap(Settings.ballOriginal, Settings.ballSize-Settings.ballshrink, Settings.ballSize-Settings.ballshrink, false);
	}
	
	static void set_up_graphics(){
		
		Settings.clear = new Paint();
		Settings.clear.setColor(Color.BLACK);
		Settings.statusPnt = new Paint();
		Settings.statusPnt.setColor(Color.BLUE);
		Settings.curPlayer = new Paint();
		Settings.curPlayer.setColor(Color.BLUE);
		Settings.gamePaint = new Paint();
		Settings.gamePaint.setColor(Color.BLACK);
		Player1.goalBlockPaint = new Paint();
		Player1.goalBlockPaint.setColor(Color.BLACK);
		Player2.goalBlockPaint = new Paint();
		Player2.goalBlockPaint.setColor(Color.BLACK);
	}
	
	//Fit the bitmaps for each screen
	static void screen_size(){
		
		//Get goal's left and top respective to all screen sizes (the width and height won't change to maintain user's gameplay)
		Settings.goalX = (Settings.screenW - Settings.goalW)/2;
		// Example: a screenH of 1280 and goalH of 220 give (1060)/2 - 60 = 470, which puts the
		// goal above the vertical centre.
		Settings.goalY = (Settings.screenH - Settings.goalH)/2-60;
		
		Settings.fieldBG[0] = Bitmap.createScaledBitmap(Settings.fieldBG[0], Settings.screenW, Settings.screenH, false);
		Settings.fieldBG[1] = Bitmap.createScaledBitmap(Settings.fieldBG[1], Settings.screenW, Settings.screenH, false);
		Settings.fieldBG[2] = Bitmap.createScaledBitmap(Settings.fieldBG[2], Settings.screenW, Settings.screenH, false);
		Settings.fieldBG[3] = Bitmap.createScaledBitmap(Settings.fieldBG[3], Settings.screenW, Settings.screenH, false);
		Settings.fieldBG[4] = Bitmap.createScaledBitmap(Settings.fieldBG[4], Settings.screenW, Settings.screenH, false);
		Settings.fieldBG[5] = Bitmap.createScaledBitmap(Settings.fieldBG[5], Settings.screenW, Settings.screenH, false);
			
		Settings.ball = Bitmap.createScaledBitmap(Settings.ball, Settings.ballSize, Settings.ballSize, false);
		Settings.goal = Bitmap.createScaledBitmap(Settings.goal, Settings.goalW, Settings.goalH, false);
		
		Goalie.goalie = Bitmap.createScaledBitmap(Goalie.goalie, Goalie.stand_width, Goalie.stand_height, false);
		Goalie.goalie_sideL = Bitmap.createScaledBitmap(Goalie.goalie_sideL, Goalie.side_width, Goalie.side_down_height, false);
		Goalie.goalie_side_topL = Bitmap.createScaledBitmap(Goalie.goalie_side_topL, Goalie.side_width, Goalie.side_height, false);
		Goalie.goalie_sideR = Bitmap.createScaledBitmap(Goalie.goalie_sideR, Goalie.side_width, Goalie.side_down_height, false);
		Goalie.goalie_side_topR = Bitmap.createScaledBitmap(Goalie.goalie_side_topR, Goalie.side_width, Goalie.side_height, false);
		Goalie.goalie_up = Bitmap.createScaledBitmap(Goalie.goalie_up, Goalie.up_width, Goalie.up_height, false);
		
		// An exception from the flash or icon scaling is ignored, so ball and goalie placement
		// still run.
		try{
		
		Settings.flash = Bitmap.createScaledBitmap(Settings.flash, Settings.screenW, Settings.screenH, false);
		Settings.powerkickIcon = Bitmap.createScaledBitmap(Settings.powerkickIcon, 40, 40,false);
		}catch(Exception e){}
		
		// This must come after the ball and goal are scaled, because both placements read the
		// current bitmap sizes.
		set_up_ball();
		set_up_goalie();
			
		Settings.gamePaint.setTextSize(24);
		Player1.goalBlockPaint.setTextSize(24);
		Player2.goalBlockPaint.setTextSize(24);
		Settings.curPlayer.setTextSize(96);
		
		Settings.statusPnt.setTextSize(Settings.statusTxt);
	}
	
	/* PUT ONLY GAME RELATED WORK IN THIS FUNCTION */
	static void startGame(){
		
		Player1.reset();
		Player2.reset();
		CpuScores.reset();
		
		Settings.curDisplay = 140;
		Settings.currentPlayer = 1;
		Settings.ballKicked = false;
		Settings.ballFalling = false;
		Settings.resetBallTimer = -1;
		Settings.ballGoal = false;
		Goalie.blocking = false;
		
		// Once the round counter passes lastgame, the match is over, so rounds restart at 1 and
		// all win tallies and scoreNow go back to zero.
		if(Settings.game > Settings.lastgame){Settings.game = 1;
			Player1.gamesWon = 0;
			CpuScores.gamesWon = 0;
			Player2.gamesWon = 0;
			Settings.scoreNow = 0;
		}
		
		// In challenge mode player 1 gets 500 tries.
		if(Settings.challenge){ Player1.tries = 500; }
		
		Settings.downloadTries = 10;
	}
	
	/* PUT ONLY GAME RELATED WORK IN THIS FUNCTION */
	static void player2(){
		
		Settings.currentPlayer = 2;
		// Restarts the countdown that shows whose turn it is.
		Settings.curDisplay = 140;
	}
}
