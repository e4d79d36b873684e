/*
 * Hosts a drawer screen that swaps fragments into one container view. onCreate binds views,
 * attaches the drawer header's entries to onClick, fills the user's name and avatar from
 * PreferencesManager, then shows Dashboard unless a recreated screen restored a fragment. Each
 * header entry closes the drawer and either leaves for another activity or calls ReplaceFragment,
 * which after a 400 ms delay records currentFragment, replaces the container content under the
 * title as tag and shows that title. currentFragment is the shared state: onClick skips re-adding
 * the type already shown, onBackPressed falls back to Dashboard before leaving, and pick and
 * activity results are forwarded to it.
 */
package com.garsanex.mlm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garsanex.R;
import com.garsanex.activity.CreatePin;
import com.garsanex.activity.MainActivity;
import com.garsanex.app.PreferencesManager;
import com.garsanex.constants.BaseActivity;
import com.garsanex.mlm.fragment.ChangePassword;
import com.garsanex.mlm.fragment.Dashboard;
import com.garsanex.mlm.fragment.DirectMember;
import com.garsanex.mlm.fragment.Downline;
import com.garsanex.mlm.fragment.EditProfile;
import com.garsanex.mlm.fragment.MyProfile;
import com.garsanex.mlm.fragment.Support;
import com.garsanex.mlm.fragment.TeamLegCount;
import com.garsanex.mlm.fragment.TeamStatus;
import com.google.android.material.navigation.NavigationView;
import com.vansuita.pickimage.bean.PickResult;
import com.vansuita.pickimage.listeners.IPickResult;

/**
 * Header entries are plain TextViews routed through onClick; the navigation menu's own items do
 * not switch screens.
 */
public class MLMMainActivity extends BaseActivity implements View.OnClickListener, IPickResult, NavigationView.OnNavigationItemSelectedListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    ImageView img_side_menu;
    ImageView img_user;
    DrawerLayout drawer;
    /**
     * Collapsible group under the my_team entry; onClick flips it between GONE and VISIBLE.
     */
    LinearLayout my_team_lo;
    TextView tv_dashboard, tv_support, tv_profile, tv_home, tv_direct_mem, tv_team_status, tv_user_name;
    TextView tv_club_dashboard, tv_chng_pswd, tv_chng_transaction_pswd, tv_downline, my_team,tv_trainings;
    /**
     * Set by ReplaceFragment's delayed step or restored in onCreate; for the 400 ms after a
     * replace is requested it still holds the previous fragment.
     */
    public Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mlm_activity_main);
        ButterKnife.bind(this);
        // Looks up the same view ButterKnife already put in the toolbar field, shadowing it
        // locally.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The built-in title is hidden so the toolbarTitle TextView carries the title instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The app name is shown only until the first delayed ReplaceFragment overwrites the text
        // with the fragment title.
        setTitle(context, getResources().getString(R.string.app_name), R.color.white, 18);
        img_side_menu = findViewById(R.id.img_side_menu);
        drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Every entry below is looked up in the navigation header, not in the activity layout.
        View header = navigationView.getHeaderView(0);
        img_side_menu.setOnClickListener(toggleView -> {
            if (drawer.isDrawerOpen(Gravity.START)) {
                drawer.closeDrawers();
            } else {
                drawer.openDrawer(Gravity.START);
            }
        });
        my_team_lo = header.findViewById(R.id.my_team_lo);
        img_user = header.findViewById(R.id.img_user);
        my_team = header.findViewById(R.id.my_team);
        my_team.setOnClickListener(this);
        tv_trainings = header.findViewById(R.id.tv_trainings);
        tv_trainings.setOnClickListener(this);
        tv_support = header.findViewById(R.id.tv_support);
        tv_user_name = header.findViewById(R.id.tv_user_name);
        tv_profile = header.findViewById(R.id.tv_profile);
        tv_dashboard = header.findViewById(R.id.tv_dashboard);
        tv_support.setOnClickListener(this);
        tv_profile.setOnClickListener(this);
        tv_dashboard.setOnClickListener(this);
        tv_team_status = header.findViewById(R.id.tv_team_status);
        tv_team_status.setOnClickListener(this);
        tv_club_dashboard = header.findViewById(R.id.tv_club_dashboard);
        tv_club_dashboard.setOnClickListener(this);
        tv_home = header.findViewById(R.id.tv_home);
        tv_home.setOnClickListener(this);
        tv_chng_pswd = header.findViewById(R.id.tv_chng_pswd);
        tv_chng_pswd.setOnClickListener(this);
        tv_chng_transaction_pswd = header.findViewById(R.id.tv_chng_transaction_pswd);
        tv_chng_transaction_pswd.setOnClickListener(this);
        tv_downline = header.findViewById(R.id.tv_downline);
        tv_downline.setOnClickListener(this);
        tv_direct_mem = header.findViewById(R.id.tv_direct_mem);
        tv_direct_mem.setOnClickListener(this);

        // The header shows the stored full name and stored image; placeholder and error both fall
        // back to ic_user_bg, cropped to a circle.
        tv_user_name.setText(PreferencesManager.getInstance(context).getFullname());

        Glide.with(context)
                .load(PreferencesManager.getInstance(context).getImage())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_user_bg).error(R.drawable.ic_user_bg))
                .into(img_user);

        // The first fragment is added after the same 400 ms delay as every switch, so the
        // container stays empty for that time. A recreated screen keeps the fragment it restored.
        currentFragment = savedInstanceState == null ? null : getSupportFragmentManager().findFragmentById(R.id.container);
        if (currentFragment == null) {
            ReplaceFragment(new Dashboard(), "Business Dashboard");
        } else {
            // The fragment tag is the title ReplaceFragment added it with, so the restored tag
            // reproduces the toolbar text.
            toolbarTitle.setText(currentFragment.getTag());
        }
    }

    /**
     * Menu items only close the drawer; returning true marks the tapped item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * color is a resource id resolved through the resources, and size goes to setTextSize, which
     * reads it as sp.
     */
    @SuppressLint("ResourceAsColor")
    public void setTitle(Context context, String name, int color, int size) {
        toolbarTitle.setText(name);
        toolbarTitle.setTextSize(size);
        toolbarTitle.setTextColor(context.getResources().getColor(color));
    }

    /**
     * Nothing changes until the posted block runs; the Handler is bound to the calling thread's
     * looper, the main thread for the callers here.
     */
    public void ReplaceFragment(Fragment fragment, String title) {
        new Handler().postDelayed(() -> {
            currentFragment = fragment;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace removes whatever the container holds; no back stack entry is added, so back
            // presses reach onBackPressed's empty-stack branch.
            transaction.replace(R.id.container, fragment, title);
            toolbarTitle.setText(title);
            // Allows the commit even if state was saved during the 400 ms delay; such a change may
            // be missing after the screen is restored.
            transaction.commitAllowingStateLoss();
        }, 400);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            // Toggles the team submenu and swaps the trailing icon between down and right arrows
            // to match.
            case R.id.my_team:
                if (my_team_lo.getVisibility() == View.GONE) {
                    my_team_lo.setVisibility(View.VISIBLE);
                    my_team.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_downline, 0, R.drawable.ic_down_arrow, 0);
                } else {
                    my_team_lo.setVisibility(View.GONE);
                    my_team.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_downline, 0, R.drawable.right_arrow, 0);
                }
                break;
            case R.id.tv_chng_pswd:
                drawer.closeDrawer(Gravity.START);
                // An empty branch means tapping the entry already on screen only closes the
                // drawer; the same pattern repeats for each fragment entry.
                if (currentFragment instanceof ChangePassword) {
                } else {
                    ReplaceFragment(new ChangePassword(), "Change Password");
                }
                break;
            case R.id.tv_chng_transaction_pswd:
                drawer.closeDrawer(Gravity.START);
                // Only the value "False", in any letter case, opens CreatePin directly; any other
                // value asks first through createInfoDialog.
                if (PreferencesManager.getInstance(context).getIsPinCreated().equalsIgnoreCase("False")) {
                    goToActivity(context, CreatePin.class, null);
                } else {
                    createInfoDialog(context, "Transaction PIN", "The PIN has already been created, would you like to update your PIN?");
                }
                break;
            case R.id.tv_club_dashboard:
                drawer.closeDrawer(Gravity.START);
                if (currentFragment instanceof TeamLegCount) {
                } else {
                    ReplaceFragment(new TeamLegCount(), "Club Dashboard");
                }
                break;
            case R.id.tv_dashboard:
                drawer.closeDrawer(Gravity.START);
                if (currentFragment instanceof Dashboard) {
                } else {
                    ReplaceFragment(new Dashboard(), "Business Dashboard");
                }
                break;
            case R.id.tv_home:
                drawer.closeDrawer(Gravity.START);
                // Home leaves this screen through goToActivityWithFinish instead of swapping a
                // fragment.
                goToActivityWithFinish(context, MainActivity.class, null);
                break;
            case R.id.tv_team_status:
                drawer.closeDrawer(Gravity.START);
                if (currentFragment instanceof TeamStatus) {
                } else {
                    ReplaceFragment(new TeamStatus(), "Level Status");
                }
                break;
            case R.id.tv_trainings:
                drawer.closeDrawer(Gravity.START);
                // Trainings has no screen yet; it only closes the drawer and shows a message.
                showMessage("Coming Soon");
                break;
            case R.id.tv_support:
                drawer.closeDrawer(Gravity.START);
                if (currentFragment instanceof Support) {
                } else {
                    ReplaceFragment(new Support(), "24 x 7 Help");
                }
                break;
            case R.id.tv_profile:
                drawer.closeDrawer(Gravity.START);
                if (currentFragment instanceof MyProfile) {
                } else {
                    ReplaceFragment(new MyProfile(), "My Profile");
                }
                break;
            case R.id.tv_direct_mem:
                drawer.closeDrawer(Gravity.START);
                if (currentFragment instanceof DirectMember) {
                } else {
                    ReplaceFragment(new DirectMember(), "My Referral");
                }
                break;
            case R.id.tv_downline:
                drawer.closeDrawer(Gravity.START);
                if (currentFragment instanceof Downline) {
                } else {
                    ReplaceFragment(new Downline(), "My Team");
                }
                break;

        }
    }


    /**
     * With an empty back stack, Dashboard leaves via the base back handling and then opens
     * MainActivity; any other fragment is first replaced by Dashboard, after the usual delay.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() < 1) {
            if (currentFragment instanceof Dashboard) {
                super.onBackPressed();
                goToActivityWithFinish(context, MainActivity.class, null);
            } else {
                ReplaceFragment(new Dashboard(), "Business Dashboard");
            }
        } else fm.popBackStack();
    }

    @Override
    public void onPickResult(PickResult r) {
        // Tries MyProfile, then EditProfile, then Support; any exception, a failed cast or one
        // thrown inside a handler, moves to the next cast, and a failure at Support propagates.
        try {
            ((MyProfile) currentFragment).onPickResult(r);
        } catch (Exception e) {
            try {
                ((EditProfile) currentFragment).onPickResult(r);
            } catch (Exception e1) {
                ((Support) currentFragment).onPickResult(r);
            }
        }
    }

    /**
     * The result is forwarded to the current fragment: the one restored with a recreated screen, or
     * else the one the first delayed replace shows.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        currentFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Yes opens CreatePin and dismisses; Cancel and, since the dialog is cancelable, back or
     * outside taps only dismiss. context must be an Activity for the cast in the Yes handler.
     */
    @Override
    public void createInfoDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", (di, which) -> {
            goToActivity((Activity) context, CreatePin.class, null);
            di.cancel();
        });
        builder.setNegativeButton("Cancel", (di, which) -> di.cancel());
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
