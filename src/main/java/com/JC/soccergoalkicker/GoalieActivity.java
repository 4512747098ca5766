/*
 * Hosts the GoalieScreen from the goalieview layout and forwards each touch-down to its block
 * method. It halts that screen's loop on pause and ignores Back. Its single menu item resets
 * Player1, Player2 and Settings, opens Menu and finishes this activity.
 */
package com.JC.soccergoalkicker;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;

public class GoalieActivity extends Activity {
	private GoalieScreen gameScreen;
	private final int MAIN_MENU_ID = 1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.goalieview);
		gameScreen = (GoalieScreen) findViewById(R.id.goalieView);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}


	@Override
	public boolean onTouchEvent(MotionEvent point) {
		// Only ACTION_DOWN is forwarded. Both paths return false, so later events in that gesture
		// are not claimed here.
		int touch = point.getAction();
		switch (touch) {
		case MotionEvent.ACTION_DOWN:
			gameScreen.block(point);
			return false;
		}
		return false;
	}

	@Override
	public void onPause() {
		super.onPause();
		gameScreen.halt();
	}
	@Override
	protected void onDestroy() { 
		super.onDestroy();
		this.finish(); 
	}
	/**
	 * Back is swallowed, which leaves the options menu as the way out of this screen.
	 */
	@Override
    public void onBackPressed() { 
        return; 
    } 
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
		menu.add(0, MAIN_MENU_ID, 0, R.string.menu_main);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case MAIN_MENU_ID:
			Player1.reset();
			Player2.reset();
			Settings.reset();
			Intent load = new Intent(this, Menu.class);
			startActivity(load);
			finish();
			break;

		default:
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}
