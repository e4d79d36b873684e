/*
 * Stand-in for the PickImage library (com.vansuita.pickimage): told when the picker is cancelled.
 */
package com.vansuita.pickimage.listeners;

public interface IPickCancel {
    void onCancelClick();
}
