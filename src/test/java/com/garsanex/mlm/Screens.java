package com.garsanex.mlm;

import static com.garsanex.Harness.click;
import static com.garsanex.Harness.text;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.garsanex.Harness;
import com.garsanex.R;
import com.garsanex.mlm.activity.MLMMainActivity;
import com.google.android.material.navigation.NavigationView;

import org.robolectric.android.controller.ActivityController;

/** Opens the business area and reads its screens as the tests need them. */
public final class Screens {

    /** The business area, loaded, on its first screen (Business Dashboard). */
    public static MLMMainActivity open(ActivityController<MLMMainActivity> controller) throws Exception {
        MLMMainActivity activity = controller.setup().get();
        Harness.settle();
        return activity;
    }

    /** Taps a drawer entry and lets the screen it opens load. */
    public static void drawer(MLMMainActivity activity, int id) throws Exception {
        click(header(activity).findViewById(id));
    }

    public static View header(MLMMainActivity activity) {
        return ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0);
    }

    public static Fragment current(MLMMainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    public static String title(MLMMainActivity activity) {
        return text(activity.findViewById(R.id.toolbar), R.id.toolbar_title);
    }
}
