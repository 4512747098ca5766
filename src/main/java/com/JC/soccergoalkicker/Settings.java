package com.JC.soccergoalkicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Point;
import android.media.SoundPool;

import java.util.Map;
import java.util.Random;

/**
 * Activity holding the game's shared state in static fields, so every screen reads and writes the
 * same values. Subclasses inherit endLevel and endOnline, which close the calling instance.
 */
public class Settings extends Activity {	
	Intent load;
	
	// Variables needed for online game	
	static String gameID = "";
	static boolean downloaded = false;
	static boolean sending = false;
	static String sequence = "";
	/**
	 * Both reset() and Start_set_up.startGame() set this back to 10.
	 */
	static int downloadTries = 10;//Number of times a player can try to download data

	static String position = "";
	static String[] kickXY = new String[2];//X,Y of where the ball was kicked
	static String goalXY = "";
	
	static Thread onlineThread;
	static int statusTxt = 40;//Size of the status text
	static Paint statusPnt = new Paint();//Paint object created for status text
	
	static int game = 1;//Current game round
	static int lastgame = 5;//The finish line for game rounds
	
	static BitmapFactory.Options options = new BitmapFactory.Options();//Options created to be used with Bitmaps
	/**
	 * Six backgrounds; screen_size() scales indices 0 to 5, so selectedBG must stay in that range.
	 */
	static Bitmap[] fieldBG = new Bitmap[6];//Array of bitmaps to handle the Game BG
	static Random selecBG = new Random();//Random used to select which BG to display
	static int selectedBG = 0;//Actual Bitmap to be drawn 
	static Bitmap ball;//The ball's actual image
	static Bitmap ballOriginal;
	static Point ballPoint = new Point();//The ball's current location in screen
	static Point ballTarget = new Point();//Ball's goal location in screen
	static Point ballStartPoint = new Point();//Starting ball's location in screen
	static int screenW, screenH;//Device's screen width and height
	static int ballSpeed = 10;//Ball's velocity
	/**
	 * Scaled size is ballSize minus ballshrink, so ballshrink must stay below 80 or the bitmap
	 * width would be zero or negative.
	 */
	static int ballSize = 80;//Size of the ball (No matter the device and screen size it will be the same everywhere)
	static int ballshrink = 0;//Over time the ball will shrink (with this variable we manipulated it shrinking)
	static int ballBorder = 10;
	static boolean ballGoal = false;//Detects whether a player scored a goal or not
	static volatile boolean ballKicked = false;//Ball is currently kicked
	static boolean ballFalling = false;
	static int resetBallTimer;
	static Bitmap goal;//Image to be drawn as goal line
	/**
	 * Only defaults. Start_set_up.screen_size() recomputes goalX and goalY from the screen size.
	 */
	static int goalX = 60; //Goal coordinates, with this we have to draw the bitmap to be displayed
	static int goalY = 60;
	static int goalW = 540;//Goal's width and height
	static int goalH = 220;
	static int goalBorder = 12;//The left and right side of the goal, this border is needed for ball detection
	//Power Kick bonus variables
	static boolean powerKick = false;//Power Kick bonus is on
	static int powerNow = 0;
	static final int powerScore = 40;
	static Random powerKtrigger = new Random();// Random for the use of Power Kick
	static boolean powerKickOn = false;
	static boolean powerFlash = false;//Flash of white in screen after power kick is activated
	static Bitmap flash; //The image with the flash of white
	static Bitmap powerkickIcon;//Icon showing of Power Kick is activated
	static int pkChance = 10;
	
	
	//multi purpose goalie variables
	static boolean goalieUnlocked = true;//Goalkeeper game mode is always available	
	
	static Paint gamePaint;//Paint used to draw all Texts in game
	static Paint clear;
	
	//multi purpose cpu variables
	//how many goals we need to get until end
	static final int scoreNeeded = 50;
	//score counter
	static int scoreNow = 0;
	//multi purpose player variables
	static Paint curPlayer;//Display if it's player 1 or 2's turn
	static int currentPlayer = 1;//Current player playing the game
	static int curDisplay = 140;//Timer to display current player on screen
	static int Players = 1;//Current mode of play selected by player (1 or 2 player)
	static int gameType = 1;//Current game type selected by player
	static boolean challenge = false;//If a player is on challenge game type
	
	static boolean gameEnd = false;
	static SoundPool gameSounds;//SoundPool to play all game sounds
	static Map<Integer,Integer> gameSoundMap;//Map to point each and every Sound variable with an Integer
	/**
	 * Keys into gameSoundMap, so each value must stay distinct.
	 */
	static final int CHEERGOALBLOCK = 0;
	static final int RANDOMCHEER = 1;
	static final int HITNET = 2;
	static final int BLOCK = 3;
	static final int KICK = 4;
	static final int PITO = 5;
	
	/* PUT ONLY GAME RELATED WORK IN THIS FUNCTION */
	static void reset(){
		
		currentPlayer = 1;
		
		Players = 1;
		gameType = 1;
		game = 1;
		
		challenge = false;
		
		gameID = "";
		downloaded = false;
		sending = false;
		sequence = "";
		downloadTries = 10;//Number of times a player can try to download data

		position = "";
		kickXY = new String[2];//X,Y of where the ball was kicked
		goalXY = "";
	}
	
	//Load end level screen
	void endLevel(Context context){
		
		// Starts the next screen from the given context, then closes this activity.
		load = new Intent(context,EndLevel.class);
    	context.startActivity(load);
    	finish();
	}
	
	//Load end online match screen
	void endOnline(Context context){
		
		load = new Intent(context,OnlineEnd.class);
    	context.startActivity(load);
    	finish();
	}
	
	/**
	 * options is static, so calling this changes decoding for every bitmap loaded with it
	 * afterwards.
	 */
	void bitmapOptions(){
		
		//Options for bitmap loading
		options.inDither = false;
		options.inPurgeable = true;
		options.inInputShareable = true;
		// Reusable decode buffer of 16 * 1024 = 16384 bytes.
		options.inTempStorage = new byte[16 * 1024];
	}
	
}
