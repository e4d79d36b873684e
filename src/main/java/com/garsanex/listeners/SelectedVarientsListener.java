/*
 * Single callback passing six strings: attribute and variant ids and names, price, image.
 */
package com.garsanex.listeners;

public interface SelectedVarientsListener {
    public void selectedVarients(String attributesId, String varientId, String attributesName, String varientsName, String price, String image);
}
