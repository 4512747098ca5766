/*
 * Runs the main menu: the start, instructions, rankings, host and join buttons each open another
 * activity, and two radio groups store the player's choices in static Settings fields. The radio
 * listeners compare the checked button's label with string resources to set Settings.Players,
 * Settings.gameType and Settings.challenge. The start listener then reads those fields to pick the
 * game activity. Settings.reset() runs on every resume, and the second option of the game-type
 * group appears only while Settings.goalieUnlocked is true.
 */
package com.JC.soccergoalkicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class Menu extends Activity {
	/**
	 * Shared by the host, join and start listeners; the instructions and rankings listeners
	 * declare a local of the same name that hides it.
	 */
	Intent load;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		Button startBtn = (Button) findViewById(R.id.startBtn);
		Button instBtn = (Button) findViewById(R.id.instructionsBtn);
		Button rankingsBtn = (Button)findViewById(R.id.viewrankingsBtn);
		RadioGroup gametype = (RadioGroup) findViewById(R.id.gametype);		
		RadioGroup players = (RadioGroup) findViewById(R.id.players);
		Button joinonline =(Button)findViewById(R.id.joinonline);
		Button hostonline = (Button)findViewById(R.id.hostonline);
		startBtn.setOnClickListener(startClick);
		instBtn.setOnClickListener(instClick);
		rankingsBtn.setOnClickListener(rankingsClick);
		gametype.setOnCheckedChangeListener(gametypeGroup);
		players.setOnCheckedChangeListener(selectGroup);
		joinonline.setOnClickListener(joinclick);
		hostonline.setOnClickListener(hostclick);
		new Settings().bitmapOptions();
		// Child index 1 of the game-type group is the only option that changes; GONE also removes
		// the space it would take in the layout.
		if(Settings.goalieUnlocked == true){
			gametype.getChildAt(1).setVisibility(View.VISIBLE);
		}else{
			gametype.getChildAt(1).setVisibility(View.GONE);
		}
	}
	/**
	 * Works from the button's text, not its id, so a label that matches none of the three strings
	 * changes nothing. Both the single-player and challenge labels set Players to 1, but only
	 * challenge sets the challenge flag.
	 */
	private RadioGroup.OnCheckedChangeListener selectGroup = new RadioGroup.OnCheckedChangeListener(){

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			RadioButton selected = (RadioButton)findViewById(checkedId);
			String selStr = selected.getText().toString();
			if(selStr.equals(getResources().getString(R.string.p1))){
				Settings.Players = 1;
				Settings.challenge = false;
			}
			if(selStr.equals(getResources().getString(R.string.p2))){
				Settings.Players = 2;
				Settings.challenge = false;
			}
			if(selStr.equals(getResources().getString(R.string.challenge))){
				Settings.Players = 1;
				Settings.challenge = true;
			}
		}
		
	};
	/**
	 * The challenge label is checked here as well, and it selects gameType 1 with the challenge
	 * flag set, the same game type as the kicker option.
	 */
	private RadioGroup.OnCheckedChangeListener gametypeGroup = new RadioGroup.OnCheckedChangeListener(){

		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId) {
			RadioButton selected = (RadioButton)findViewById(checkedId);
			String selStr = selected.getText().toString();			
			if(selStr.equals(getResources().getString(R.string.goalie))){
				Settings.gameType = 2;
				Settings.challenge = false;
			}
			if(selStr.equals(getResources().getString(R.string.kicker))){
				Settings.gameType = 1;
				Settings.challenge = false;
			}
			if(selStr.equals(getResources().getString(R.string.challenge))){
				Settings.gameType = 1;
				Settings.challenge = true;
			}
		}
		
	};
	
	/**
	 * An empty body makes the back key do nothing on the menu.
	 */
	@Override
	public void onBackPressed()
	{
	
	}
	private View.OnClickListener hostclick = new View.OnClickListener(){
		//host an online game
		public void onClick(View v){
			load = new Intent(Menu.this,HostGame.class);
			startActivity(load);
		}
	};
	private View.OnClickListener joinclick = new View.OnClickListener(){
		//join an online game
		public void onClick(View v){
			load = new Intent(Menu.this,JoinGame.class);
			startActivity(load);
		}
	};
	/**
	 * The challenge flag wins over gameType. Otherwise gameType 1 starts GameActivity, 2 starts
	 * GoalieActivity, and any other value starts nothing. Each launch here finishes the menu,
	 * while the other buttons keep it on the back stack.
	 */
	private View.OnClickListener startClick = new View.OnClickListener(){
		//start an offline game
		public void onClick(View v){
			if(Settings.challenge){
				load = new Intent(Menu.this,ChallengeActivity.class);
				startActivity(load);
				finish();
			}else{
				switch(Settings.gameType){
					case 1:
						load = new Intent(Menu.this,GameActivity.class);
						startActivity(load);
						finish();
						break;
					case 2:
						load = new Intent(Menu.this,GoalieActivity.class);
						startActivity(load);
						finish();
						break;
				}
			}			
		}
	};
	private View.OnClickListener instClick = new View.OnClickListener(){
		public void onClick(View v){
			//read game instructions
			Intent load = new Intent(Menu.this,Instructions.class);
			startActivity(load);
		}
	};
	/**
	 * This runs on the first display after onCreate and again on every return from instructions,
	 * rankings, host or join.
	 */
	@Override
	protected void onResume(){
		super.onResume();
		Settings.reset();
	}
	private View.OnClickListener rankingsClick = new View.OnClickListener(){
		public void onClick(View v){
			//view rankings
			Intent load = new Intent(Menu.this,ViewRankings.class);
			startActivity(load);
		}
	};		
	
}
