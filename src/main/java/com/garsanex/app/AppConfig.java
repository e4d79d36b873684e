/*
 * Holds app-wide constants and shared mutable state: authToken starts as an empty string and
 * responseViewProfile starts as null.
 */
package com.garsanex.app;

import com.garsanex.model.profile.ResponseViewProfile;

public class AppConfig {

    public static final String SHARED_PREF = "dw_firebase";
    public static final String PAYLOAD_BUNDLE = "garsaNex";
    public static String authToken = "";
    public static ResponseViewProfile responseViewProfile;
}
