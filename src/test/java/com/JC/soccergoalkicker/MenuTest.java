/*
 * Drives the launcher menu. It renders the menu to a PNG under target for viewing, then follows
 * the Instructions and View rankings buttons to the screens they start, each opened from the
 * recorded intent.
 */
package com.JC.soccergoalkicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

public class MenuTest extends GameTestSupport {

    /** The start: the launcher activity, saved as a screenshot. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void start() throws Exception {
        Menu menu = open(Menu.class, null);
        View screen = menu.getWindow().getDecorView();
        // Native graphics mode lets the draw paint real pixels into the bitmap, and the bitmap's
        // size comes from the laid-out decor view.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shot));
        File png = new File("target/menu.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Menu screenshot: " + png.getAbsolutePath());

        assertEquals("Start", text(menu, R.id.startBtn));
        // Pressing back on the menu must not finish it.
        menu.onBackPressed();
        assertFalse(menu.isFinishing());
    }

    @Test
    public void instructionsShowHowToPlay() {
        Menu menu = open(Menu.class, null);
        menu.findViewById(R.id.instructionsBtn).performClick();
        Instructions instructions = follow(menu, Instructions.class);
        assertEquals("How to play", text(instructions, R.id.instructions_title));
        assertTrue(text(instructions, R.id.instructions_body).contains("six parts"));
        // The menu stays open beneath the instructions.
        assertFalse(menu.isFinishing());
    }

    @Test
    public void viewRankingsLoadsTheRankingsPage() {
        Menu menu = open(Menu.class, null);
        menu.findViewById(R.id.viewrankingsBtn).performClick();
        ViewRankings rankings = follow(menu, ViewRankings.class);
        // The rankings screen's web view is checked only by the address it loaded last.
        assertEquals("http://rankings.example/viewrankings.aspx", lastUrl(rankings.findViewById(R.id.webscreen)));
    }
}
