package com.garsanex.mlm;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

    /** Clicks and lets what the click started run (a bound click stays disabled until then). */
    public static void click(View view) throws Exception {
        view.performClick();
        Harness.settle();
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

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Row `position` of a list, made and bound by the list's own adapter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
