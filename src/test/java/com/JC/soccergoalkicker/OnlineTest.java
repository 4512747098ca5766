/*
 * Checks the online flow by answering each web page's script bridge directly. It covers hosting
 * and joining a game, one kick exchange from each side through the send and receive pages, and the
 * receive page's retries. The looper's clock is advanced with idleFor to run the timed polls and
 * page calls that the activities post.
 */
package com.JC.soccergoalkicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OnlineTest extends GameTestSupport {

    static WebView web(Activity activity) {
        return activity.findViewById(R.id.webscreen);
    }

    /** The bridge object that the activity gave its page, to answer as the page's script does. */
    static Object bridge(Activity activity) {
        // Each web screen registers its bridge under the name gameID, and the tests call its
        // methods as the page would.
        return shadowOf(web(activity)).getJavascriptInterface("gameID");
    }

    @Test
    public void hostWaitsForAPlayerToJoin() {
        Menu menu = open(Menu.class, null);
        menu.findViewById(R.id.hostonline).performClick();
        HostGame host = follow(menu, HostGame.class);
        assertEquals("https://games.example/hostgame.aspx", lastUrl(web(host)));
        HostGame.gameID page = (HostGame.gameID) bridge(host);

        // The page reports the new game's id and this player's position.
        page.setTextView("7", "Kicker");
        assertEquals("7", Settings.gameID);
        assertEquals("Kicker", Settings.position);
        // The poll waits on the looper, not on the main thread.
        assertEquals("https://games.example/waitjoin.aspx", lastUrl(web(host)));
        // After about three seconds on the looper, the host polls the game by its id.
        idleFor(3100);
        assertEquals("javascript:window.checkgame('7');", lastUrl(web(host)));

        // Loading a blank page first shows whether the Empty answer schedules a new poll.
        web(host).loadUrl("about:blank");
        page.waiting("Empty");
        idleFor(3100);
        assertEquals("javascript:window.checkgame('7');", lastUrl(web(host)));
        assertNull(shadowOf(host).peekNextStartedActivity());

        // The Full answer starts the online game at once, with no wait.
        page.waiting("Full");
        assertEquals(OnlineActivity.class.getName(), started(host));
    }

    @Test
    public void joinStartsTheOnlineGame() {
        Menu menu = open(Menu.class, null);
        menu.findViewById(R.id.joinonline).performClick();
        JoinGame join = follow(menu, JoinGame.class);
        assertEquals("https://lobby.example/joingame.aspx", lastUrl(web(join)));
        ((JoinGame.gameID) bridge(join)).setTextView("7", "Goalie");
        assertEquals("Goalie", Settings.position);
        assertEquals(OnlineActivity.class.getName(), started(join));
    }

    private OnlineActivity onlineGame(String position) {
        Settings.gameID = "7";
        Settings.position = position;
        OnlineActivity game = open(OnlineActivity.class, null);
        // With one try, a single exchange ends the online match.
        Player1.tries = 1;
        return game;
    }

    @Test
    public void kickerSendsTheKickAndPlaysItAgainstTheReceivedDive() throws Exception {
        OnlineActivity game = onlineGame("Kicker");
        int y = Settings.goalY + 120;
        touch(game, Settings.goalX + 60, y);
        // The screen started last comes first.
        DataReceive receive = follow(game, DataReceive.class);
        DataSend send = follow(game, DataSend.class);
        // The pages get their time to load on the looper, not on the main thread.
        assertEquals("https://gameserver.example/goalie.aspx", lastUrl(web(receive)));
        assertEquals("https://gameserver.example/kicker.aspx", lastUrl(web(send)));
        // 900 ms on the looper lets each page load before its script call is made with the game id
        // and, for the send page, the kick's x and y.
        idleFor(900);
        assertEquals("javascript:window.receivegoal('7');", lastUrl(web(receive)));
        assertEquals("javascript:window.sendkick('7','" + (Settings.goalX + 60) + "','" + y + "');", lastUrl(web(send)));

        ((DataReceive.gameID) bridge(receive)).Receive("3", "1");
        // The received dive zone 3 becomes the goalie's location, and the kick is still scored as
        // a goal.
        assertEquals(3, Goalie.blockLocation);
        OnlineEnd end = waitForScreen(game, OnlineEnd.class);
        assertEquals(1, Player1.goals);
        assertEquals("You lost", text(end, R.id.endonline_body));
        end.findViewById(R.id.endonlineBtn).performClick();
        // The end screen's button leads back to the menu.
        assertEquals(Menu.class.getName(), started(end));
    }

    @Test
    public void goalieSendsTheDiveAndSavesTheReceivedKick() throws Exception {
        OnlineActivity game = onlineGame("Goalie");
        Player1.goals = 1;
        touch(game, Settings.screenW / 2, 100);
        // The screen started last comes first.
        DataReceive receive = follow(game, DataReceive.class);
        DataSend send = follow(game, DataSend.class);
        // The goalie's pages follow the same timing: one receives the kick and the other sends the
        // dive.
        idleFor(900);
        assertEquals("javascript:window.receivekick('7');", lastUrl(web(receive)));
        assertEquals("javascript:window.sendgoal('7','1');", lastUrl(web(send)));

        ((DataReceive.gameID) bridge(receive)).ReceiveKick(String.valueOf(Settings.screenW / 2 - 20),
                String.valueOf(Settings.goalY + 90), "1");
        OnlineEnd end = waitForScreen(game, OnlineEnd.class);
        // The received kick is saved, which raises this player's count from 1 to 2.
        assertEquals(2, Player1.goals);
        assertEquals("You win!", text(end, R.id.endonline_body));
    }

    @Test
    public void receiveAsksAgainUntilItsTriesRunOut() {
        Settings.gameID = "7";
        Settings.position = "Kicker";
        // Sets how many times the receive page may ask for data.
        Settings.downloadTries = 3;
        DataReceive receive = open(DataReceive.class, null);
        DataReceive.gameID page = (DataReceive.gameID) bridge(receive);

        web(receive).loadUrl("about:blank");
        page.Receive("2", "");
        // An answer with no data does not reload the page at once, and the page is asked again
        // after 1800 ms.
        assertEquals("about:blank", lastUrl(web(receive)));
        idleFor(1800);
        assertEquals("javascript:window.receivegoal('7');", lastUrl(web(receive)));
        assertFalse(Settings.downloaded);
        assertNull(ShadowToast.getTextOfLatestToast());

        page.Receive("-1", "5");
        idleFor(1800);
        assertFalse(Settings.downloaded);
        // This second answer without data ends with the connection-lost toast after the same wait.
        assertEquals("Connection lost", ShadowToast.getTextOfLatestToast());

        // The answer to the last request is no new data either.
        page.Receive("-1", "6");
        assertFalse(Settings.downloaded);
    }
}
