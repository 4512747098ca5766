package com.JC.soccergoalkicker;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

//Displays the leadershipboard in a webview layout
public class ViewRankings extends Activity{

    private WebView webscreen;//The webscreens which will be displayed on webview layout

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.viewrankings);
        
        webscreen = (WebView) this.findViewById(R.id.webscreen);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webscreen.setWebViewClient(new WebViewClient());
        
        //Get the contents of leadershipboard from its webpage
        webscreen.loadUrl("http://rankings.example/viewrankings.aspx");
    }
    
    @Override
   	protected void onDestroy() {
    	
    	super.onDestroy();
    	finish();
    }
}
