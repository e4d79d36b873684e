/*
 * Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks): the result of a short
 * link request.
 */
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();

    Uri getPreviewLink();
}
