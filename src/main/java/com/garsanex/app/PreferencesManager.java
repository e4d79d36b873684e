/*
 * Wraps the app's private shared preferences file with one getter and setter per session field,
 * all stored as strings through get and set. Each getInstance call builds a new wrapper over the
 * application context, so wrappers made anywhere read and write the same file. Getters give a
 * default for a key that was never written: empty text for ids, names, contacts, image and PIN,
 * "Inactive" for the associate status and "False" for whether a PIN was made.
 */
package com.garsanex.app;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The member's session and settings, kept in the app's shared preferences. The login of the
 * larger program stores the member's ids, names and contact details here.
 */
public class PreferencesManager {
    /** True until the first home dashboard of this process has asked for the launch popup. */
    public static boolean isNowLoauched = true;
    private final SharedPreferences preferences;

    private PreferencesManager(Context context) {
        // The application context keeps the wrapper from holding a screen, and MODE_PRIVATE limits
        // the file to this app.
        preferences = context.getApplicationContext().getSharedPreferences(AppConfig.SHARED_PREF, Context.MODE_PRIVATE);
    }

    /** A light wrapper: the framework keeps one SharedPreferences per file. */
    public static PreferencesManager getInstance(Context context) {
        return new PreferencesManager(context);
    }

    private String get(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    private void set(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a get right after
        // a set already sees the new value.
        preferences.edit().putString(key, value).apply();
    }

    public String getLoginId() {
        return get("LoginId", "");
    }

    public void setLoginId(String loginId) {
        set("LoginId", loginId);
    }

    public String getUserid() {
        return get("Userid", "");
    }

    public void setUserid(String userid) {
        set("Userid", userid);
    }

    public String getMobileno() {
        return get("Mobileno", "");
    }

    public void setMobileno(String mobileno) {
        set("Mobileno", mobileno);
    }

    public String getEmail() {
        return get("Email", "");
    }

    public void setEmail(String email) {
        set("Email", email);
    }

    public String getFirstName() {
        return get("FirstName", "");
    }

    public void setFirstName(String firstName) {
        set("FirstName", firstName);
    }

    public String getFullname() {
        return get("Fullname", "");
    }

    public void setFullname(String fullname) {
        set("Fullname", fullname);
    }

    public String getImage() {
        return get("Image", "");
    }

    public void setImage(String image) {
        set("Image", image);
    }

    public String getAssociateStatus() {
        return get("AssociateStatus", "Inactive");
    }

    public void setAssociateStatus(String associateStatus) {
        set("AssociateStatus", associateStatus);
    }

    /**
     * Kept as text, not a boolean, and reads "False" until a value is stored.
     */
    public String getIsPinCreated() {
        return get("IsPinCreated", "False");
    }

    public void setIsPinCreated(String isPinCreated) {
        set("IsPinCreated", isPinCreated);
    }

    /**
     * VerifyPIN compares six typed digits with this value, so while none is stored the empty
     * default never matches.
     */
    public String getTransactionPIN() {
        return get("TransactionPIN", "");
    }

    public void setTransactionPIN(String transactionPIN) {
        set("TransactionPIN", transactionPIN);
    }
}
