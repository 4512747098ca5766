// Stand-in for the ad service's library (not served, not rebuilt): only what EndLevel and OnlineEnd call.
package com.google.ads;

import java.util.Set;

public class AdRequest {
    public static final String TEST_EMULATOR = "TEST_EMULATOR";

    public enum ErrorCode {
    }

    public void setTestDevices(Set<String> testDevices) {
    }
}
