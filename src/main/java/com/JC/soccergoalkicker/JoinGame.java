/*
 * Shows the join page in a JavaScript-enabled WebView with the gameID bridge. When the page calls
 * setTextView, the game ID and position are stored in Settings and OnlineActivity starts, while
 * this activity stays open.
 */
package com.JC.soccergoalkicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class JoinGame extends Activity {
	private WebView webscreen;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.joingame);
		webscreen = (WebView) findViewById(R.id.webscreen);
		webscreen.setWebViewClient(new WebViewClient());
		webscreen.getSettings().setJavaScriptEnabled(true);
		
		webscreen.addJavascriptInterface(new gameID(), "gameID");

		loadPage();
	}
	
    void loadPage() {
		webscreen.loadUrl("https://lobby.example/joingame.aspx");
    }
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}
	
	public class gameID {
		/**
		 * Bridge calls come from a thread other than the UI thread, so the work is posted to the
		 * UI thread.
		 */
		public void setTextView(final String gameid, final String player) {
			runOnUiThread(new Runnable() {
				public void run() {
					Settings.gameID = gameid;
					Settings.position = player;
		        		Intent intent = new Intent(JoinGame.this, OnlineActivity.class);
		        		startActivity(intent);
				}
			});
		}
	}
}
