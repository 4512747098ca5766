package com.JC.soccergoalkicker;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class DataReceive extends Activity {

	private WebView webscreen;
	// Waits between requests run here, so the main thread is not held up
	private Handler handler = new Handler(Looper.getMainLooper());

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.datareceive);

		webscreen = (WebView) findViewById(R.id.webscreen);
		webscreen.setWebViewClient(new WebViewClient());
		webscreen.getSettings().setJavaScriptEnabled(true);
		webscreen.addJavascriptInterface(new gameID(), "gameID");
		
		if (Settings.position.equals("Goalie")) {
			webscreen.loadUrl("https://gameserver.example/kicker.aspx");
		}
		if (Settings.position.equals("Kicker")) {
			webscreen.loadUrl("https://gameserver.example/goalie.aspx");
		}
		loadPage();

	}

	void loadPage() {
		Settings.downloadTries--;
		//If downloadTries reach 0 then we give up and exit
		if(Settings.downloadTries<=0){
			Toast.makeText(getApplicationContext(), getResources().getString(R.string.disc),Toast.LENGTH_LONG).show();
			DataReceive.this.finish();
		}
		
		//We run JavaScript code. If we are kicker we wait for goalie's location
		if (Settings.position.equals("Kicker")) {
			handler.postDelayed(new Runnable() {
				public void run() {
					webscreen.loadUrl("javascript:window.receivegoal('"
							+ Settings.gameID + "');");
				}
			}, 900);
		}
		//If we are goalie we wait for kicker's location
		if (Settings.position.equals("Goalie")) {
			handler.postDelayed(new Runnable() {
				public void run() {
					webscreen.loadUrl("javascript:window.receivekick('"
							+ Settings.gameID + "');");
				}
			}, 900);
		}
		this.finish();

	}

	public class gameID {
		public void Receive(final String goal, final String sequence) {
			DataReceive.this.runOnUiThread(new Runnable() {
				public void run() {
					//If data wasn't downloaded then we try again 
					if ((Settings.sequence.equals(sequence) || goal.equals("-1"))&&Settings.downloadTries>0) {
						handler.postDelayed(new Runnable() {
							public void run() {
								loadPage();
							}
						}, 900);
						DataReceive.this.finish();
					}
					//Otherwise we continue, with new data only: old or failed data is dropped once the tries run out
					else if (!(Settings.sequence.equals(sequence) || goal.equals("-1"))) {
						Settings.sequence = sequence;
						Goalie.blockLocation = Integer.parseInt(goal);
						Settings.downloaded = true;
						Settings.sending = false;
						Settings.downloadTries=10;
					}
				}
			});
		}

		public void ReceiveKick(final String kickx, final String kicky,
				final String sequence) {
			DataReceive.this.runOnUiThread(new Runnable() {
				public void run() {
					//If data wasn't downloaded then we try again
					if ((Settings.sequence.equals(sequence) || kickx.equals("-1"))&&Settings.downloadTries>0) {
						handler.postDelayed(new Runnable() {
							public void run() {
								loadPage();
							}
						}, 900);
						DataReceive.this.finish();
					} 
					//Otherwise we continue, with new data only: old or failed data is dropped once the tries run out
					else if (!(Settings.sequence.equals(sequence) || kickx.equals("-1"))) {
						Settings.sequence = sequence;
						Settings.kickXY[0] = kickx;
						Settings.kickXY[1] = kicky;
						Settings.downloaded = true;
						Settings.sending = false;
						Settings.downloadTries=10;
					}
				}
			});
		}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
