/*
 * Ends a match by recording the winner, showing the tally and deciding where to go next. onCreate
 * calls endLevel before scoreBoard, so the game count and wins already include this match when the
 * text is built. It then adds a banner ad to the table. The button listener compares Settings.game
 * with lastgame and checks the challenge flag. From that it opens rankings, the menu or the next
 * level.
 */
package com.JC.soccergoalkicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.HashSet;

public class EndLevel extends Activity implements AdListener{

	private Intent load;
	private AdView mAdView;
	private View.OnClickListener goClicked = new View.OnClickListener() {

		public void onClick(View v) {

			// Once the game count passes lastgame, or in challenge mode, the run is over.
			// Otherwise the next level of the same game type starts.
			if (Settings.game > Settings.lastgame || Settings.challenge == true) {
					if (Settings.challenge) {
						load = new Intent(EndLevel.this, AddRankings.class);
						startActivity(load);
						finish();
					} else {
						// Returning to the menu puts the mode back to one player kicking.
						Settings.Players = 1;
						Settings.gameType = 1;
						// The goalie unlocks only when scoreNow exactly matches scoreNeeded. The
						// power kick unlocks for any powerNow at or above powerScore.
						if(Settings.scoreNow==Settings.scoreNeeded){
							Settings.goalieUnlocked=true;
							Toast.makeText(getApplicationContext(),
									getResources().getString(R.string.goalieunlock), Toast.LENGTH_LONG)
									.show();
						}
						if(Settings.powerNow>=Settings.powerScore){
							Settings.powerKick=true;
							Toast.makeText(getApplicationContext(),
									getResources().getString(R.string.powerkickunlock), Toast.LENGTH_LONG)
									.show();
						}
						load = new Intent(EndLevel.this, Menu.class);
						startActivity(load);
						finish();
					}
				}
			 else {

				// A gameType other than 1 or 2 leaves the button without effect.
				switch (Settings.gameType) {
				case 1:
					load = new Intent(EndLevel.this, GameActivity.class);
					startActivity(load);
					finish();
					break;
				case 2:

					load = new Intent(EndLevel.this, GoalieActivity.class);
					startActivity(load);
					finish();
					break;
				default:
					break;
				}
			}
		}
	};

	// ------------------------------------------Create the Activity
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.endlevel);

		Button goBtn = (Button) findViewById(R.id.nextLvlBtn);
		goBtn.setOnClickListener(goClicked);

		endLevel();
		scoreBoard();
		mAdView = new AdView(this, AdSize.BANNER, "YOUR_AD_UNIT_ID");
		TableLayout layout = (TableLayout) findViewById(R.id.endLevelTable);
		layout.addView(mAdView);
		mAdView.setAdListener(this);
		// The request names the emulator as a test device, so ads shown there are test ads.
		AdRequest testAd = new AdRequest();
		HashSet<String> devices = new HashSet<String>();
		devices.add(AdRequest.TEST_EMULATOR);
		testAd.setTestDevices(devices);
		
		mAdView.loadAd(testAd);

	}

	private void scoreBoard() {
		TextView scoreboard = (TextView) findViewById(R.id.endlevel_body);
		// Score board
		if (Settings.Players == 1 && Settings.challenge == false) {
			switch (Settings.gameType) {
			case 1:
				scoreboard.setText(getResources().getString(
						R.string.end_levelbody, Player1.goals, CpuScores.goals,
						Player1.gamesWon, CpuScores.gamesWon));
				break;
			case 2:
				scoreboard.setText(getResources().getString(
						R.string.end_levelbody, Player1.blocks, CpuScores.blocks,
						Player1.gamesWon, CpuScores.gamesWon));
				break;
			default:
				break;
			}
		} else {
			// This branch also runs for two players, and the Players == 2 block below then
			// replaces its text. In challenge mode it shows only Player1.goals.
			scoreboard.setText(getResources().getString(
					R.string.end_Challengebody, Player1.goals));
		}
		if (Settings.Players == 2) {
			switch (Settings.gameType) {
			case 1:
				scoreboard.setText(getResources().getString(
						R.string.end_levelbody, Player1.goals, Player2.goals,
						Player1.gamesWon, Player2.gamesWon));
				break;
			case 2:
				scoreboard.setText(getResources().getString(
						R.string.end_levelbody, Player1.blocks, Player2.blocks,
						Player1.gamesWon, Player2.gamesWon));
				break;
			default:
				break;
			}
		}

	}

	// ---------------------------------------------------Check who the winner
	// is
	private void endLevel() {
		// The count rises once per finished match, before the button later compares it with
		// lastgame.
		Settings.game++;

		switch (Settings.gameType) {
		case 1:
			if (Settings.Players == 1) {
				// A tie awards no win. For example, goals of 2 to 2 leave both gamesWon unchanged,
				// while 3 to 2 adds one to Player1.gamesWon.
				if (Player1.goals > CpuScores.goals) {
					Player1.gamesWon++;
				}
				if (CpuScores.goals > Player1.goals) {
					CpuScores.gamesWon++;
				}
			}
			if (Settings.Players == 2) {
				if (Player1.goals > Player2.goals) {
					Player1.gamesWon++;
				}
				if (Player2.goals > Player1.goals) {
					Player2.gamesWon++;
				}
			}
			break;
		// Goalie games compare blocks instead of goals, with the same tie rule.
		case 2:
			if (Settings.Players == 1) {
				if (Player1.blocks > CpuScores.blocks) {
					Player1.gamesWon++;
				}

				if (CpuScores.blocks > Player1.blocks) {
					CpuScores.gamesWon++;
				}
			}
			if (Settings.Players == 2) {
				if (Player1.blocks > Player2.blocks) {
					Player1.gamesWon++;
				}
				if (Player2.blocks > Player1.blocks) {
					Player2.gamesWon++;
				}
			}
			break;
		default:
			break;
		}

	}

	/**
	 * Left empty so the back key cannot leave this screen; the button is the only way on.
	 */
	@Override
	public void onBackPressed() {

	}

	@Override
	public void onDestroy() {
		// The ad view is destroyed before the activity finishes tearing down.
		mAdView.destroy();
		super.onDestroy();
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

	@Override
	public void onReceiveAd(Ad arg0) {
		
	}
}
