package com.garsanex.listeners;

/**
 * Callback for a chosen package, passing its price and id as strings.
 */
public interface PrimePackageListener {
    public void getPackageId(String price , String id);
}
