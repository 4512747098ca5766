/*
 * Sends this device's move to the game server through a WebView page. onCreate enables JavaScript,
 * exposes a gameID object to the page, loads the kicker or goalie page chosen by
 * Settings.position, then calls loadPage. loadPage runs only while Settings.sending is false and
 * sets it true. It reloads the page and, 900 ms later, calls the page's send function. DataReceive
 * clears the flag once fresh data arrives.
 */
package com.JC.soccergoalkicker;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DataSend extends Activity {

	private WebView webscreen;
	// The wait for the page runs here, so the main thread is not held up
	private Handler handler = new Handler(Looper.getMainLooper());

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.datasend);

		webscreen = (WebView) findViewById(R.id.webscreen);
		webscreen.setWebViewClient(new WebViewClient());
		webscreen.getSettings().setJavaScriptEnabled(true);
		webscreen.addJavascriptInterface(new gameID(), "gameID");
		if (Settings.position.equals("Kicker")) {
			webscreen.loadUrl("https://gameserver.example/kicker.aspx");
		}
		if (Settings.position.equals("Goalie"))
			webscreen.loadUrl("https://gameserver.example/goalie.aspx");
		loadPage();
	}

	void loadPage() {
		// The flag stops a second send from starting while one is pending, so each new send needs
		// sending reset to false first.
		if (!Settings.sending) {
			Settings.sending = true;
			if (Settings.position.equals("Kicker")) {
				webscreen.loadUrl("https://gameserver.example/kicker.aspx");
				// The 900 ms delay gives the freshly loaded page time to define its send functions
				// before the script call runs.
				handler.postDelayed(new Runnable() {
					public void run() {
						// The kicker's two coordinates go as quoted string arguments after the
						// game ID, so the call reads sendkick(id, x, y).
						webscreen.loadUrl("javascript:window.sendkick('"
								+ Settings.gameID + "','" + Settings.kickXY[0] + "','"
								+ Settings.kickXY[1] + "');");
					}
				}, 900);
			}
			if (Settings.position.equals("Goalie")) {
				webscreen.loadUrl("https://gameserver.example/goalie.aspx");
				handler.postDelayed(new Runnable() {
					public void run() {
						// The goalie sends a single goalXY value instead of a pair.
						webscreen.loadUrl("javascript:window.sendgoal('"
								+ Settings.gameID + "','" + Settings.goalXY + "');");
					}
				}, 900);
			}
			this.finish();
		}

	}

	public class gameID {
		public void setTextView(final String gameid, final String player) {
			DataSend.this.runOnUiThread(new Runnable() {
				public void run() {

				}
			});
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		this.finish();
	}
}
