/*
 * Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks), whose service is gone:
 * builds long links from their parts and short links itself, and completes the Task at once.
 */
package com.google.firebase.dynamiclinks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
