/*
 * Hosts an online game through a JavaScript-enabled WebView page, which reports back through the
 * gameID bridge. setTextView stores the game ID and position, loads the waiting page and starts
 * polling. Each poll runs the page's checkgame with the quoted ID after 3.1 s. The page answers
 * through waiting, which opens OnlineActivity on "Full" and otherwise polls again.
 */
package com.JC.soccergoalkicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.util.Locale;

public class HostGame extends Activity {
	private WebView webscreen;
	/**
	 * Decremented before each poll, so at most 19 polls are scheduled before the disconnect toast.
	 */
	private int waitTries = 20;
	// The wait between polls runs here, so the main thread is not held up
	private Handler handler = new Handler(Looper.getMainLooper());
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hostgame);
        
		webscreen = (WebView) findViewById(R.id.webscreen);
		webscreen.setWebViewClient(new WebViewClient());
		webscreen.getSettings().setJavaScriptEnabled(true);
		webscreen.addJavascriptInterface(new gameID(), "gameID");

		loadPage();
    }
    
    void loadPage() {
    		webscreen.loadUrl("https://games.example/hostgame.aspx");
    }
    
    void checkGame() {
    		waitTries--;
    		if(waitTries > 0) {
    			handler.postDelayed(new Runnable() {
    				public void run() {
    					webscreen.loadUrl("javascript:window.checkgame(" + jsString(Settings.gameID) + ");");
    				}
    			}, 3100);
    		} else {
    			Toast.makeText(getApplicationContext(), getResources().getString(R.string.disc), Toast.LENGTH_LONG).show();
    		}
    }

    /**
     * Builds a single-quoted JavaScript literal. ASCII letters and digits pass through unchanged,
     * and every other character becomes a Unicode escape with four hex digits, so a hyphen is
     * written with code 002d. A null value becomes the text null.
     */
    private static String jsString(String value) {
    		String text = String.valueOf(value);
    		StringBuilder out = new StringBuilder(text.length() + 2);
    		out.append('\'');
    		for (int i = 0; i < text.length(); i++) {
    			char c = text.charAt(i);
    			if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
    				out.append(c);
    			} else {
    				out.append(String.format(Locale.US, "\\u%04x", (int) c));
    			}
    		}
    		out.append('\'');
    		return out.toString();
    }
	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}
	
	public class gameID {
		/**
		 * Bridge calls arrive off the UI thread, so the WebView work is posted to the UI thread.
		 */
		public void setTextView(final String gameid, final String player) {
			runOnUiThread(new Runnable() {
				public void run() {
					Settings.gameID = gameid;
					Settings.position = player;
					webscreen.loadUrl("https://games.example/waitjoin.aspx");
					checkGame();
				}
			});
		}
		
		/**
		 * Only the exact string "Full" moves on to the game; any other answer schedules another
		 * poll through checkGame.
		 */
		public void waiting(final String gamefull) {
			runOnUiThread(new Runnable() {
				public void run() {
					if(gamefull.equals("Full")) {
			        		Intent intent = new Intent(HostGame.this, OnlineActivity.class);
			        		startActivity(intent);
			        		finish();
					} else {
						checkGame();
					}
				}
			});
		
		}
		
	}
}
