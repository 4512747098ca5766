/*
 * Hosts the OnlineScreen view and turns a tap into the player's move for an online match. On touch
 * down, Settings.position decides what is stored. A goalie's tap becomes a block zone from 0 to 5
 * on a three-by-two screen grid, and a kicker's tap is stored as raw pixel coordinates in
 * Settings. Either way it then starts DataSend followed by DataReceive. onResume restarts the
 * screen thread kept in Settings.onlineThread once Settings.downloaded is set, and the single
 * options item resets the players and settings before returning to Menu.
 */
package com.JC.soccergoalkicker;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;

public class OnlineActivity extends Activity{
	private Intent intent;
	private OnlineScreen onlineScreen;
	private final int MAIN_MENU_ID = 1;
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.onlineview);
		onlineScreen = (OnlineScreen)findViewById(R.id.onlineView);
		// Makes the volume keys control the music stream while this activity is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}
	//restart when returning to the activity
	@Override
	public void onResume(){
		super.onResume();
		//start onlineScreen thread
		if(Settings.downloaded)
			((OnlineScreen.soccergameThread)Settings.onlineThread).runningThread(true);			
	}
	/**
	 * Each run opens another DataReceive activity, without sending anything first.
	 */
	public Runnable launchReceive = new Runnable(){
		
		@Override
		public void run() {
			intent = new Intent(OnlineActivity.this,DataReceive.class);
			startActivity(intent);
		}
		
	};
	@Override
	public boolean onTouchEvent(MotionEvent event){				
		int touch = event.getAction();
		
		if(touch == MotionEvent.ACTION_DOWN){
			if(Settings.position.equals("Goalie")){
					//determine player's block location; a line belongs to the zone right of or below it
					int xblock = (int) event.getX();
					int yblock = (int) event.getY();
					// Zone boundaries use integer division. For a 480x800 screen the columns split
					// at 160 and 320 and the rows at 400, so a tap at (200,500) gives zone 4. With
					// width 481 the splits are still 160 and 320, and the rightmost column absorbs
					// the remainder.
					if(xblock < Settings.screenW/3 && yblock < Settings.screenH/2)
						Goalie.blockLocation = 0;
					if(xblock >= Settings.screenW/3 && xblock < (Settings.screenW/3*2) && yblock < Settings.screenH/2)
						Goalie.blockLocation = 1;
					if(xblock >= Settings.screenW/3*2 && yblock < Settings.screenH/2)
						Goalie.blockLocation = 2;
					if(xblock < Settings.screenW/3 && yblock >= Settings.screenH/2)
						Goalie.blockLocation = 3;
					if(xblock >= Settings.screenW/3 && xblock < (Settings.screenW/3*2) && yblock >= Settings.screenH/2)
						Goalie.blockLocation = 4;
					if(xblock >= Settings.screenW/3*2 && yblock >= Settings.screenH/2)
						Goalie.blockLocation = 5;
					//send information
					Settings.goalXY = String.valueOf(Goalie.blockLocation);
					// Every touch down starts a fresh DataSend and then a fresh DataReceive, so
					// repeated taps stack more activities.
					intent = new Intent(this,DataSend.class);
					startActivity(intent);
					intent = new Intent(this,DataReceive.class);
					startActivity(intent);
					
			}
			// Any position other than "Goalie" or "Kicker" ignores the tap. The coordinates are
			// screen pixels truncated to whole numbers.
			if(Settings.position.equals("Kicker")){
				//store kick locations
				Settings.kickXY[0] = String.valueOf((int)event.getX());
				Settings.kickXY[1] = String.valueOf((int)event.getY());
				//send information
				intent = new Intent(this,DataSend.class);
				startActivity(intent);
				intent = new Intent(this,DataReceive.class);
				startActivity(intent);
			}
				
		}
		// Returns false even when the tap was handled.
		return false;
	}
	@Override
	public void onPause(){
		super.onPause();
	}
	@Override
	protected void onDestroy(){
		super.onDestroy();
	}
	@Override
	public void onBackPressed()
	{
	
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu){
		super.onCreateOptionsMenu(menu);
		//go back to the menu
		menu.add(0, MAIN_MENU_ID, android.view.Menu.NONE, R.string.menu_main);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		switch(item.getItemId()){
			// Scores and settings are reset before the menu starts, and then this activity
			// finishes.
			case MAIN_MENU_ID:
				//reset player scores, settings
				Player1.reset();
				Player2.reset();
				Settings.reset();
				Intent load = new Intent(OnlineActivity.this,Menu.class);
				startActivity(load);
				finish();
				break;
		}
		return super.onOptionsItemSelected(item);
	}
	

}
