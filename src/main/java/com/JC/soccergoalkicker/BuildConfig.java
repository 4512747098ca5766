package com.JC.soccergoalkicker;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
