/*
 * Checks that NormalWebViewActivity loads exactly the "link" string from its "garsaNex" bundle
 * extra, query string unchanged, reading the load from the WebView shadow with no backend started.
 */
package com.garsanex.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.garsanex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NormalWebViewActivityTest {

    @Test
    public void loadsTheServiceLink() {
        Bundle bundle = new Bundle();
        bundle.putString("from", "Main");
        bundle.putString("link", "https://tickets.example/movies?src=app&subid=1001");
        // The bundle goes under the same "garsaNex" extra key that OfflineWallet also reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NormalWebViewActivity.class).putExtra("garsaNex", bundle);
        try (ActivityController<NormalWebViewActivity> controller = Robolectric.buildActivity(NormalWebViewActivity.class, intent).setup()) {
            WebView web = controller.get().findViewById(R.id.web_view);
            assertEquals("https://tickets.example/movies?src=app&subid=1001", shadowOf(web).getLastLoadedUrl());
        }
    }
}
