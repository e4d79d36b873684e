/*
 * Stand-in for the PickImage library (com.vansuita.pickimage), which no registry here serves: the
 * screen that receives a picked image.
 */
package com.vansuita.pickimage.listeners;

import com.vansuita.pickimage.bean.PickResult;

public interface IPickResult {
    void onPickResult(PickResult r);
}
