/*
 * Shows the result of an online match. The result text comes from Settings.position and
 * Player1.goals, a banner ad is added below it in the table, and a button returns to Menu. The ad
 * listener callbacks do nothing, and onDestroy destroys the AdView before the activity goes away.
 */
package com.JC.soccergoalkicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.HashSet;

public class OnlineEnd extends Activity implements AdListener{
	private Intent load;
	private AdView mAdView;
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.onlineend);
		Button goBtn = (Button)findViewById(R.id.endonlineBtn);
		goBtn.setOnClickListener(goClicked);
		// The result text is filled in before the ad view is built and added to the table.
		scoreBoard();
		mAdView = new AdView(this,AdSize.BANNER,"YOUR_AD_UNIT_ID");
		TableLayout layout = (TableLayout)findViewById(R.id.endOnlineTable);
		layout.addView(mAdView);
		mAdView.setAdListener(this);
		AdRequest testAd = new AdRequest();
		HashSet<String> testDevices = new HashSet<String>();
		// Marks the emulator as a test device for this request.
		testDevices.add(AdRequest.TEST_EMULATOR);
		testAd.setTestDevices(testDevices);
		mAdView.loadAd(testAd);
	}
	/**
	 * The five AdListener callbacks are required by the interface and are all left empty.
	 */
	@Override
	public void onReceiveAd(Ad arg0) {
		
	}
	@Override
	public void onDismissScreen(Ad arg0) {
		
	}
	@Override
	public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
		
	}
	@Override
	public void onLeaveApplication(Ad arg0) {
		
	}
	@Override
	public void onPresentScreen(Ad arg0) {
		
	}
	private View.OnClickListener goClicked = new View.OnClickListener(){
		//go back
		public void onClick(View v){
			load = new Intent(OnlineEnd.this,Menu.class);
			startActivity(load);
			finish();
		}
	};
	/**
	 * A kicker wins with 8 or more goals and a goalie with 2 or more, so a goalie with
	 * Player1.goals of 1 sees Lost. Any other position leaves the text view as the layout set it.
	 */
	private void scoreBoard(){
		TextView scoreboard = (TextView)findViewById(R.id.endonline_body);
		if(Settings.position.equals("Kicker")){
			if(Player1.goals >= 8)
				scoreboard.setText(getResources().getString(R.string.Win));
			else
				scoreboard.setText(getResources().getString(R.string.Lost));
		}
		if(Settings.position.equals("Goalie")){
			if(Player1.goals >= 2)
				scoreboard.setText(getResources().getString(R.string.Win));
			else
				scoreboard.setText(getResources().getString(R.string.Lost));
		}
	}
	@Override
	public void onDestroy(){
		// The ad view is destroyed before the superclass teardown runs.
		mAdView.destroy();
		super.onDestroy();
	}
	/**
	 * Back is disabled, so the go button is the only way out of this screen.
	 */
	@Override
	public void onBackPressed()
	{
	
	}

}
