/*
 * Hosts the kicking game view and passes input and lifecycle events to it. onCreate finds the
 * GameScreen in the layout and ties the volume keys to the music stream. Each finger press is
 * passed to kick, and onPause calls halt on the view. The back key is ignored, so the options
 * menu's single item is the way out. It resets Player1, Player2 and Settings, then opens the main
 * menu.
 */
package com.JC.soccergoalkicker;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;

public class GameActivity extends Activity {

    
    // Identifiers for the menu items.
    private final int MAIN_MENU_ID = 1;

    private GameScreen gameScreen;
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gameview);

		gameScreen = (GameScreen)findViewById(R.id.gameView);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

    public boolean onTouchEvent(MotionEvent event){
    	int touch = event.getAction();
    	switch(touch){
    	case MotionEvent.ACTION_UP:
    		break;
    	// Only the press starts a kick; lifting the finger and any other action are ignored.
    	case MotionEvent.ACTION_DOWN:
    		gameScreen.kick(event);
    		break;
    	}
    	// Returning false reports every touch as not consumed.
    	return false;
    }
    
    @Override
    public void onPause(){
    	super.onPause();
    	gameScreen.halt();
    }
    @Override
	protected void onDestroy() {
		super.onDestroy();
		GameActivity.this.finish();
	}
    
    @Override
	public void onBackPressed() {
    }
    
    @Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);

		// Add items to the menu.
		menu.add(0, MAIN_MENU_ID, 0, R.string.menu_main);
		return true;
	}
    
    @Override
	// -------------------------------------------------------Actions taken when
	// a option is selected
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case MAIN_MENU_ID:
			Player1.reset();
			Player2.reset();
			Settings.reset();
			Intent load = new Intent(GameActivity.this, Menu.class);
			startActivity(load);
			GameActivity.this.finish();
			
			break;
		}
		return super.onOptionsItemSelected(item);

	}
}
