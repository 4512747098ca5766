/*
 * Shows a web page in a WebView with JavaScript on, and once that page first finishes loading,
 * passes Player1.goals to the page's setScore function. A Java object is exposed to the page under
 * the name scoreScript. The back button clears the static game state and opens the main Menu.
 */
package com.JC.soccergoalkicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

public class AddRankings extends Activity {
	private WebView	webscreen;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.addrankings);
		Button backbtn = (Button) findViewById(R.id.backBtn);
		backbtn.setOnClickListener(backclick);
		webscreen = (WebView) findViewById(R.id.webscreen);
		webscreen.setWebViewClient(new WebViewClient() {
			// Stays true after the first finished load, so later loads in the same view do not
			// send the score again.
			private boolean scoreSet = false;

			// The page's script is there once the page has loaded; the score goes to it once
			@Override
			public void onPageFinished(WebView view, String url) {
				if (!scoreSet) {
					scoreSet = true;
					webscreen.loadUrl("javascript:window.setScore('" + Player1.goals  + "');");
				}
			}
		});
		// JavaScript is switched on before loadPage runs, so the page's script and the later
		// javascript: call can execute.
		webscreen.getSettings().setJavaScriptEnabled(true);
		webscreen.addJavascriptInterface(new scoreHandler(), "scoreScript");
		loadPage();
	}

	
	
	void loadPage() {
		webscreen.loadUrl("https://scores.example/addrankings.aspx");
		 
	}
	public class scoreHandler {
		public void setTextView(String val) {
			AddRankings.this.runOnUiThread(new Runnable() {
			    public void run() {
			    	
			    }
			});
	    }
	}
	
	
	private View.OnClickListener backclick = new View.OnClickListener() {
		public void onClick(View v) {
			// Game state is static, so it is cleared here before the menu starts a new game;
			// finish keeps this screen off the back stack.
			Player1.reset();
			Player2.reset();
			Settings.reset();
			Intent load = new Intent(AddRankings.this, com.JC.soccergoalkicker.Menu.class);
			AddRankings.this.startActivity(load);
			finish();
		}
	};
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}
}
