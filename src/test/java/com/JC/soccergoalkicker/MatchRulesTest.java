/*
 * Checks the match rules one at a time on screens opened directly rather than through the menu.
 * One test judges a kick as a goal, a save or a miss, another maps a touch to one of the goalie's
 * six dive zones, and a third checks how the end screen counts games won. Each kick waits, under
 * the surface holder's lock, for the ball to be reset before the scores are read.
 */
package com.JC.soccergoalkicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;
import android.view.SurfaceView;

import org.junit.Test;
import org.robolectric.shadows.ShadowSoundPool;

public class MatchRulesTest extends GameTestSupport {

    @Test
    public void hitTestTellsGoalFromSaveFromMiss() throws Exception {
        GameActivity game = open(GameActivity.class, null);
        SurfaceView screen = game.findViewById(R.id.gameView);
        // The sounds that play tell a goal (net) from a save (block) where the goal count alone
        // cannot.
        ShadowSoundPool sounds = shadowOf(Settings.gameSounds);

        touch(game, Settings.goalX + 60, Settings.goalY + 120);
        waitForReset(screen);
        assertEquals(1, Player1.goals);
        assertTrue(sounds.wasResourcePlayed(R.raw.hit_net));
        assertFalse(sounds.wasResourcePlayed(R.raw.block));

        sounds.clearPlayed();
        // The reset gives the goalie a Random that always draws 4, so this kick at the middle is
        // blocked and not scored.
        touch(game, Settings.screenW / 2, Settings.goalY + 170);
        waitForReset(screen);
        assertEquals(1, Player1.goals);
        assertTrue(sounds.wasResourcePlayed(R.raw.block));

        sounds.clearPlayed();
        // A kick far to the left of the goal plays neither sound. After three kicks of any
        // outcome, 7 tries are left.
        touch(game, 30, Settings.goalY + 120);
        waitForReset(screen);
        assertEquals(1, Player1.goals);
        assertFalse(sounds.wasResourcePlayed(R.raw.block));
        assertFalse(sounds.wasResourcePlayed(R.raw.hit_net));
        assertEquals(7, Player1.tries);
    }

    @Test
    public void goalieDivesToTheTouchedThirdAndHalf() throws Exception {
        GoalieActivity game = open(GoalieActivity.class, null);
        GoalieScreen screen = game.findViewById(R.id.goalieView);
        // Stops the loop so that only the direct block calls below set the dive zone, and the
        // sleep gives the loop thread time to end.
        screen.halt();
        Thread.sleep(100);
        int w = Settings.screenW, h = Settings.screenH;
        // The zone is the column plus three times the row, with thirds across and halves down. For
        // example, (w*5/6, h*3/4) is column 2, row 1, which gives zone 5.
        int[][] touches = {{w / 6, h / 4}, {w / 2, h / 4}, {w * 5 / 6, h / 4},
                {w / 6, h * 3 / 4}, {w / 2, h * 3 / 4}, {w * 5 / 6, h * 3 / 4}};
        for (int zone = 0; zone < touches.length; zone++) {
            Settings.ballKicked = false;
            screen.block(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, touches[zone][0], touches[zone][1], 0));
            assertEquals(zone, Goalie.blockLocation);
        }
    }

    /**
     * Sets goals and blocks alike on both sides, so either game type reads the intended score.
     * Opening EndLevel does the counting.
     */
    private void endGame(int type, int players, int p1, int other) {
        Settings.gameType = type;
        Settings.Players = players;
        Player1.goals = Player1.blocks = p1;
        Player2.goals = Player2.blocks = CpuScores.goals = CpuScores.blocks = other;
        open(EndLevel.class, null);
    }

    @Test
    public void endLevelCountsTheWinner() {
        endGame(1, 1, 3, 2);
        assertEquals(1, Player1.gamesWon);
        endGame(1, 1, 2, 4);
        assertEquals(1, CpuScores.gamesWon);
        // A 2 to 2 tie counts for nobody, and six end screens leave the game count at 7.
        endGame(1, 1, 2, 2);
        assertEquals(1, Player1.gamesWon);
        assertEquals(1, CpuScores.gamesWon);
        endGame(2, 1, 0, 1);
        assertEquals(2, CpuScores.gamesWon);
        endGame(2, 2, 1, 3);
        assertEquals(1, Player2.gamesWon);
        endGame(1, 2, 5, 1);
        assertEquals(2, Player1.gamesWon);
        assertEquals(7, Settings.game);
    }
}
