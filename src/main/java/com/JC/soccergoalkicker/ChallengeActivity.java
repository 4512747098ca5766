/*
 * Hosts the ChallengeScreen view. Each finger-down touch is passed to the view's kick method, and
 * pausing stops its game thread. The single options-menu item clears Player1, Player2 and Settings
 * and returns to Menu. The back key does nothing, so it cannot leave mid-game.
 */
package com.JC.soccergoalkicker;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;

public class ChallengeActivity extends Activity {
	private ChallengeScreen challengeScreen;
	private final int MAIN_MENU_ID=1;
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.challengeview);
        challengeScreen = (ChallengeScreen) findViewById(R.id.challengeView);
        // Volume keys then change the music stream, which is the stream the screen's SoundPool
        // plays on.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		if (action==MotionEvent.ACTION_DOWN)
			challengeScreen.kick(event);
		return false;
	}
	@Override
    public void onPause() {
		super.onPause();
		challengeScreen.halt();
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(0, MAIN_MENU_ID, 0, R.string.menu_main );
		return true;
	}
	@Override
	protected void onDestroy() {
    	super.onDestroy();
    	finish();
    }
    public void onBackPressed() {
    	return;
    }
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch ( item.getItemId() ) {
			case MAIN_MENU_ID:	Player1.reset();
								Player2.reset();
								Settings.reset();
    	  						Intent load = new Intent(ChallengeActivity.this, Menu.class);
    	  						startActivity(load);
    	  						finish();
    	  						break;
		}
		return super.onOptionsItemSelected(item);
	}
}
