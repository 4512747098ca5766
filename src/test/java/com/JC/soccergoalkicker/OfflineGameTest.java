/*
 * Plays whole offline matches through the menu as a user would: a kicker match against the CPU and
 * between two players, a goalkeeper match, the challenge mode that posts its score, and unlocking
 * the power kick. Most matches set tries to 1 so that one touch ends them, then follow the end
 * screen that the game thread starts. The last two tests check that each game screen runs one loop
 * thread through surface changes and that the Main menu option resets the match.
 */
package com.JC.soccergoalkicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Point;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OfflineGameTest extends GameTestSupport {

    @Test
    public void kickerAgainstTheCpu() throws Exception {
        GameActivity game = startFromMenu(GameActivity.class);
        // With one try left, this single goal ends the match and the loop opens EndLevel.
        Player1.tries = 1;
        touch(game, Settings.goalX + 60, Settings.goalY + 120);
        EndLevel end = waitForScreen(game, EndLevel.class);
        assertEquals(1, Player1.goals);
        assertEquals("Score: 1 to 0\nGames won: 1 to 0", text(end, R.id.endlevel_body));
        end.findViewById(R.id.nextLvlBtn).performClick();
        // The next-level button replays the kicker game and advances the match's game count.
        assertEquals(GameActivity.class.getName(), started(end));
        assertEquals(2, Settings.game);
    }

    @Test
    public void kickerForTwoPlayers() throws Exception {
        GameActivity game = startFromMenu(GameActivity.class, R.id.p2);
        assertEquals(2, Settings.Players);
        Player1.tries = 1;
        touch(game, Settings.goalX + 60, Settings.goalY + 120);
        // Player 1's last try hands the turn to player 2 and does not end the match.
        waitFor(() -> Settings.currentPlayer == 2);
        assertNull(shadowOf(game).peekNextStartedActivity());
        Player2.tries = 1;
        touch(game, 30, Settings.goalY + 120);
        EndLevel end = waitForScreen(game, EndLevel.class);
        assertEquals(0, Player2.goals);
        // Player 2's miss leaves the score at 1 to 0 for player 1.
        assertEquals("Score: 1 to 0\nGames won: 1 to 0", text(end, R.id.endlevel_body));
    }

    @Test
    public void goalkeeper() throws Exception {
        GoalieActivity game = startFromMenu(GoalieActivity.class, R.id.goalie);
        // Fixes the CPU's kick near the middle of the goal, inside the dive zone touched below.
        Goalie.xyKick = fixed(Settings.screenW / 2 - 20, Settings.goalY + 90);
        Player1.tries = 1;
        touch(game, Settings.screenW / 2, 100);
        // A touch at the top middle picks zone 1 at once, before any frame is drawn.
        assertEquals(1, Goalie.blockLocation);
        EndLevel end = waitForScreen(game, EndLevel.class);
        assertEquals(1, Player1.blocks);
        assertEquals("Score: 1 to 0\nGames won: 1 to 0", text(end, R.id.endlevel_body));
    }

    @Test
    public void powerKickIsUnlockedAtTheEndOfAMatchAndFliesStraight() throws Exception {
        // At the last game with power 40, the next-level button unlocks the power kick and returns
        // to the menu instead of starting another game.
        Settings.game = Settings.lastgame;
        Settings.powerNow = 40;
        EndLevel end = open(EndLevel.class, null);
        end.findViewById(R.id.nextLvlBtn).performClick();
        assertTrue(Settings.powerKick);
        assertEquals("Power kick unlocked!", ShadowToast.getTextOfLatestToast());
        assertEquals(Menu.class.getName(), started(end));

        GameActivity game = open(GameActivity.class, null);
        SurfaceView screen = game.findViewById(R.id.gameView);
        Settings.powerKickOn = true;
        touch(game, 150, Settings.goalY + 120);
        final Point[] landed = new Point[1];
        final int[] shrink = new int[1];
        // Copies the ball point and the shrink under the holder's lock on each poll, so the last
        // copy is the frame in which the power kick ended.
        waitFor(() -> {
            synchronized (screen.getHolder()) {
                landed[0] = new Point(Settings.ballPoint);
                shrink[0] = Settings.ballshrink;
                return !Settings.powerKickOn;
            }
        });
        assertEquals(40, shrink[0]);
        // The ball lands 40 to the left of the touch at x 150, within 2, and near goalY + 80,
        // within 30.
        assertEquals(150 - 40, landed[0].x, 2);
        assertEquals(Settings.goalY + 80, landed[0].y, 30);
    }

    @Test
    public void challengeEndsAtTheFirstSaveAndPostsTheScore() throws Exception {
        ChallengeActivity game = startFromMenu(ChallengeActivity.class, R.id.challenge);
        touch(game, Settings.goalX + 60, Settings.goalY + 120);
        // A goal keeps the challenge going, so no end screen starts yet.
        waitForReset(game.findViewById(R.id.challengeView));
        assertEquals(1, Player1.goals);
        assertNull(shadowOf(game).peekNextStartedActivity());
        touch(game, Settings.screenW / 2, Settings.goalY + 170);
        EndLevel end = waitForScreen(game, EndLevel.class);
        assertEquals("Goals: 1", text(end, R.id.endlevel_body));
        end.findViewById(R.id.nextLvlBtn).performClick();
        AddRankings rankings = follow(end, AddRankings.class);
        WebView web = rankings.findViewById(R.id.webscreen);
        // The score waits for the page to load.
        assertEquals("https://scores.example/addrankings.aspx", lastUrl(web));
        // Finishing the page load is what sends the score, as a script call carrying the goal
        // count.
        shadowOf(web).getWebViewClient().onPageFinished(web, lastUrl(web));
        assertEquals("javascript:window.setScore('1');", lastUrl(web));
        rankings.findViewById(R.id.backBtn).performClick();
        assertEquals(Menu.class.getName(), started(rankings));
        // Going back from the rankings page leaves challenge mode.
        assertFalse(Settings.challenge);
    }

    /** The live game loops: the offline screens name theirs gameThread, the online one onlineThread. */
    static long gameLoops() {
        // Counts the live threads with either name, across every thread of the JVM.
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread.isAlive()
                && (thread.getName().equals("gameThread") || thread.getName().equals("onlineThread"))).count();
    }

    @Test
    public void everyGameScreenRunsOneLoopThroughAResizeAndAReturn() throws Exception {
        Class<?>[] types = {GameActivity.class, GoalieActivity.class, ChallengeActivity.class, OnlineActivity.class};
        int[] views = {R.id.gameView, R.id.goalieView, R.id.challengeView, R.id.onlineView};
        for (int i = 0; i < types.length; i++) {
            // Waits for the previous screen's loop to end so the count starts from zero.
            waitFor(() -> gameLoops() == 0);
            SurfaceView screen = open(types[i].asSubclass(Activity.class), null).findViewById(views[i]);
            SurfaceHolder.Callback surface = (SurfaceHolder.Callback) screen;
            // Laying the view out to a size is the resize, and it must not start a second loop.
            screen.layout(0, 0, 700, 1100);
            assertEquals(types[i].getSimpleName(), 1, gameLoops());
            // The user leaves the app and comes back.
            surface.surfaceDestroyed(screen.getHolder());
            surface.surfaceCreated(screen.getHolder());
            // After the surface is destroyed and created again, exactly one loop still runs.
            assertEquals(types[i].getSimpleName(), 1, gameLoops());
            surface.surfaceDestroyed(screen.getHolder());
        }
    }

    @Test
    public void mainMenuLeavesAGameWithAFreshMatch() {
        for (Class<? extends Activity> type : java.util.List.of(
                GameActivity.class, GoalieActivity.class, ChallengeActivity.class, OnlineActivity.class)) {
            Activity game = open(type, null);
            Settings.Players = 2;
            Settings.game = 4;
            Player1.goals = 3;
            // Item id 1 of each game screen's options menu is Main menu.
            assertEquals("Main menu", shadowOf(game).getOptionsMenu().findItem(1).getTitle().toString());
            shadowOf(game).clickMenuItem(1);
            assertEquals(Menu.class.getName(), started(game));
            assertTrue(game.isFinishing());
            // Choosing it resets the players, the game count and the score set above.
            assertEquals(1, Settings.Players);
            assertEquals(1, Settings.game);
            assertEquals(0, Player1.goals);
        }
    }
}
