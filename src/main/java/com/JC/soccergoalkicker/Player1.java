/*
 * Static score, tries and games won for player one; reset starts a new round but leaves gamesWon
 * and the paint unchanged.
 */
package com.JC.soccergoalkicker;

import android.graphics.Paint;

public class Player1 {
    static int goals = 0;
    static int blocks = 0;
    static int tries = 10;
    static int player = 1;
    static int gamesWon = 0;
    static Paint goalBlockPaint;

    static void reset() {
        goals = 0;
        blocks = 0;
        tries = 10;
        player = 1;
    }
}
