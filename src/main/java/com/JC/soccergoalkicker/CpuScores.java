/*
 * Static state of the CPU opponent; reset restores the counters but leaves gamesWon, random and
 * randomIs unchanged.
 */
package com.JC.soccergoalkicker;

import java.util.Random;

public class CpuScores {
	static int goals = 0;
	static int blocks = 0;
	static int tries = 10;
	static int player = 1;
	static int gamesWon = 0;
	static Random random = new Random();
	static int randomIs = 1;
	
	static void reset() {
		goals = 0;
		blocks = 0;
		tries = 10;
		player = 1;
	}

}
