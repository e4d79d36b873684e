/*
 * Single-method callback that hands an implementer one string id.
 */
package com.garsanex.listeners;

public interface CancelOrderListener {
    public void cancelOrder(String id);
}
