package com.garsanex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.app.PreferencesManager;
import com.garsanex.fragment.MainDashboard;
import com.garsanex.retrofit.ServiceGenerator;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import backend.Backend;
import okhttp3.Dispatcher;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Starts the stand-in backend on a free port, points the app at it (garsanex.server), stores the
 * seed member's login as the larger program's login would, and runs the main looper until the
 * calls in flight have been answered and handled; and the few ways the tests click, type and read.
 */
public final class Harness {
    private static Backend backend;
    private static int port;

    /** A fresh process: a backend on its seed data, with its own calls, and the seed member logged in. */
    public static Backend start() throws Exception {
        if (backend != null) {
            backend.stop();
        }
        backend = Backend.start(0);
        System.setProperty("garsanex.server", backend.url());
        PreferencesManager.isNowLoauched = true;
        MainDashboard.menu = null;
        MainDashboard.bannerList = null;
        login(backend.member(backend.data().get("login").getAsString()));
        return backend;
    }

    public static void login(JsonObject member) {
        Context context = RuntimeEnvironment.getApplication();
        PreferencesManager preferences = PreferencesManager.getInstance(context);
        preferences.setUserid(member.get("Pk_UserId").getAsString());
        preferences.setLoginId(member.get("LoginId").getAsString());
        preferences.setFirstName(member.get("FirstName").getAsString());
        preferences.setFullname(member.get("FirstName").getAsString() + " " + member.get("LastName").getAsString());
        preferences.setMobileno(member.get("Mobile").getAsString());
        preferences.setEmail(member.get("Email").getAsString());
        preferences.setImage(backend.image(member.get("Image").getAsString()));
        preferences.setAssociateStatus(member.get("AssociateStatus").getAsString());
        preferences.setIsPinCreated(member.get("Pin").getAsString().isEmpty() ? "False" : "True");
    }

    /**
     * Runs the main looper, delayed tasks included, until no call is in flight: three passes in a
     * row without one, so that work a handled reply schedules for later runs too.
     */
    public static void settle() throws Exception {
        Field field = ServiceGenerator.class.getDeclaredField("client");
        field.setAccessible(true);
        Dispatcher dispatcher = ((OkHttpClient) field.get(null)).dispatcher();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 20000;
        int quiet = 0;
        while (System.currentTimeMillis() < end) {
            boolean idle = dispatcher.runningCallsCount() == 0;
            looper.runToEndOfTasks();
            quiet = idle && dispatcher.runningCallsCount() == 0 ? quiet + 1 : 0;
            if (quiet == 3) {
                return;
            }
            if (!idle) {
                Thread.sleep(5);
            }
        }
        throw new AssertionError("calls still in flight after 20 s");
    }

    /** Calls fail as on a dropped network until online(), which brings a backend back on the port. */
    public static void offline() {
        port = HttpUrl.get(backend.url()).port();
        backend.stop();
    }

    public static Backend online() throws Exception {
        backend = Backend.start(port);
        return backend;
    }

    /** Clicks and lets what the click started run (a bound click stays disabled until then). */
    public static void click(View view) throws Exception {
        view.performClick();
        settle();
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Replaces the text of the field `id`. */
    public static void type(View parent, int id, String text) {
        ((TextView) parent.findViewById(id)).setText(text);
    }

    public static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    /** Row `position` of a list, made and bound by the list's own adapter (shown or not). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Row `position` as the list shows it now. */
    public static View shown(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The last row of the backend's list `name`. */
    public static JsonObject last(String name) {
        JsonArray rows = backend.list(name);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    /** A bundle of these keys and values. */
    public static Bundle extras(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return bundle;
    }
}
