package com.garsanex.listeners;

/**
 * Callback for a chosen package, passing its id and type as strings.
 */
public interface PrimePackageListener {
    public void getPackageId(String id, String type);
}
