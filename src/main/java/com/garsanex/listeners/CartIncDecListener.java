/*
 * Two callbacks: one passes an item id, the other price, quantity and id.
 */
package com.garsanex.listeners;

public interface CartIncDecListener {
    public void removeCartItem(String id);
    public void getCardItemQuantity(String price, String quantity, String id);
}
