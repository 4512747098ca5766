/*
 * Holds static goalie state shared across the game: sprite bitmaps loaded from outside, fixed
 * sprite sizes and speed, and the start, location and target points along with the dive choice
 * that GameScreen.kick picks and updateMovement moves toward.
 */
package com.JC.soccergoalkicker;

import android.graphics.Bitmap;
import android.graphics.Point;

import java.util.Random;

public class Goalie {
	static Bitmap goalie;
	static Bitmap goalie_sideL;
	static Bitmap goalie_sideL2;
	static Bitmap goalie_sideR;
	static Bitmap goalie_sideR2;
	static Bitmap goalie_side_topL;
	static Bitmap goalie_side_topL2;
	static Bitmap goalie_side_topR;
	static Bitmap goalie_side_topR2;
	static Bitmap goalie_up;
	static int goalieSpeed = 15;
	static int stand_width 			= 100;
	static int stand_height 		= 110;
	static int side_width 			= 180;
	static int side_height 			= 80;
	static int side_down_height 	= 100;
	static int up_width 			= 100;
	static int up_height 			= 160;
	
	static Point start 	= new Point();
	static Point location = new Point();
	static Point target = new Point();
	static Random xyKick = new Random();
	
	/**
	 * Starts at 4, which GameScreen's switches have no case for, so the sprite stays unchanged
	 * until a kick picks another value.
	 */
	static int blockLocation = 4;
	static Random blockRandom = new Random();
	static boolean blocking = false;
}
