// Stand-in for the ad service's library (not served, not rebuilt): only what EndLevel and OnlineEnd call.
package com.google.ads;

public enum AdSize {
    BANNER
}
