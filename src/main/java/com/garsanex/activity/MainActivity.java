/*
 * Hosts the app's screens as fragments in one container, with the toolbar title following the
 * screen on show. A fresh start puts the dashboard in the container; after a restore the fragment
 * manager brings the shown fragment back itself. replaceFragment uses each title as both fragment
 * tag and back-stack name, and the back-stack listener reads that tag back to restore titles. The
 * menu either leaves for the business area or shows My Orders.
 */
package com.garsanex.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garsanex.R;
import com.garsanex.constants.BaseActivity;
import com.garsanex.fragment.MainDashboard;
import com.garsanex.mlm.activity.MLMMainActivity;
import com.garsanex.myorders_all.MyOrders;

/**
 * The launcher: hosts the home dashboard and the screens it opens in its container, with the
 * current screen's title in the toolbar.
 */
public class MainActivity extends BaseActivity {
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Popping the back stack leaves the earlier fragment in the container, and its tag is the
        // title it was shown under.
        fragmentManager.addOnBackStackChangedListener(() ->
                toolbar.setTitle(fragmentManager.findFragmentById(R.id.container).getTag()));
        if (savedInstanceState == null) {
            replaceFragment(new MainDashboard(), getString(R.string.app_name));
        }
    }

    /** Shows the fragment under the title; back returns to the screen before it. */
    public void replaceFragment(Fragment fragment, String title) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .replace(R.id.container, fragment, title);
        // The first screen is not put on the back stack, so back from the dashboard leaves the
        // activity instead of showing an empty container.
        if (fragmentManager.findFragmentById(R.id.container) != null) {
            transaction.addToBackStack(title);
        }
        transaction.commit();
        // Set here because commit only schedules the transaction and the back-stack listener fires
        // only when the stack changes.
        toolbar.setTitle(title);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_business) {
            // Finishes this activity, so back from the business area does not come here.
            goToActivityWithFinish(this, MLMMainActivity.class, null);
            return true;
        }
        if (item.getItemId() == R.id.menu_orders) {
            replaceFragment(new MyOrders(), "My Orders");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
