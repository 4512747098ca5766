package com.JC.soccergoalkicker;

import android.app.Activity;
import android.os.Bundle;

//Displays how to play the game
public class Instructions extends Activity{

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Title and text of the instructions come from the layout
        setContentView(R.layout.instructions);
    }
}
