package com.JC.soccergoalkicker;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.webkit.WebView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Resets the static match state, opens screens as the app does and waits for the game threads. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestSupport {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void resetMatch() {
        Settings.reset();
        Player1.reset();
        Player2.reset();
        CpuScores.reset();
        Player1.gamesWon = Player2.gamesWon = CpuScores.gamesWon = 0;
        Settings.scoreNow = Settings.powerNow = 0;
        Settings.powerKick = Settings.powerKickOn = false;
        Settings.ballKicked = Settings.ballFalling = false;
        Settings.resetBallTimer = -1;
        Goalie.blockRandom = fixed(4);
        Goalie.xyKick = new Random();
        CpuScores.random = fixed(0);
    }

    @After
    public void stopGames() {
        for (ActivityController<?> controller : opened) {
            controller.pause();
        }
        if (Settings.onlineThread != null) {
            ((OnlineScreen.soccergameThread) Settings.onlineThread).runningThread(false);
        }
    }

    /** A Random whose draws are the given numbers, in turn. */
    static Random fixed(final int... values) {
        return new Random() {
            private int drawn;

            @Override
            public int nextInt(int bound) {
                return values[drawn++ % values.length];
            }
        };
    }

    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Opens the menu, clicks the given choices and Start, and opens the game that it starts. */
    <T extends Activity> T startFromMenu(Class<T> type, int... choices) {
        Menu menu = open(Menu.class, null);
        for (int choice : choices) {
            menu.findViewById(choice).performClick();
        }
        menu.findViewById(R.id.startBtn).performClick();
        return follow(menu, type);
    }

    /** Opens the screen that the given activity started last, checking its class. */
    <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return open(type, intent);
    }

    /** The class name of the screen that the activity started last. */
    static String started(Activity from) {
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    static void touch(Activity activity, float x, float y) {
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
    }

    /** Runs the main looper until the game thread's posted work makes the condition true. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets the main looper's clock run on, running what the app posted for that time. */
    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits for the kick in flight to land and the ball to be reset, read between two frames. */
    static void waitForReset(SurfaceView screen) throws InterruptedException {
        waitFor(() -> {
            synchronized (screen.getHolder()) {
                return !Settings.ballKicked && !Settings.ballFalling && Settings.resetBallTimer == -1;
            }
        });
    }

    /** Waits until the activity starts another screen, and opens that one. */
    <T extends Activity> T waitForScreen(Activity from, Class<T> type) throws InterruptedException {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, type);
    }

    /** The text that a TextView (or Button) of the activity shows. */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String lastUrl(WebView web) {
        return shadowOf(web).getLastLoadedUrl();
    }
}
