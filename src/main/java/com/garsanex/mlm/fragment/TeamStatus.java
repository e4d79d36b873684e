/*
 * Shows the signed-in member's photo, name and id, then fetches the team status list and displays
 * it. The server reply carries an encrypted "Body" string that is decrypted and parsed with Gson
 * before the adapter is built. The adapter gets this fragment as its TeamDetailsListener, so
 * tapping a level calls getTeamLevel. That call records the choice in static fields and swaps in
 * TeamDetails.
 */
package com.garsanex.mlm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garsanex.R;
import com.garsanex.adapter.TeamStatusAdapter;
import com.garsanex.app.PreferencesManager;
import com.garsanex.common.LoggerUtil;
import com.garsanex.common.NetworkUtils;
import com.garsanex.constants.BaseFragment;
import com.garsanex.constants.Cons;
import com.garsanex.mlm.activity.MLMMainActivity;
import com.garsanex.model.team.ResponseTeamStatus;
import com.garsanex.retrofit.TeamDetailsListener;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TeamStatus extends BaseFragment implements TeamDetailsListener {

    private Unbinder unbinder;
    @BindView(R.id.img_user)
    ImageView imgUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_id)
    TextView tvUserId;
    @BindView(R.id.teamStatusRecycler)
    RecyclerView teamStatusRecycler;

    /**
     * Public static fields, so the chosen level and status outlive this fragment instance and can
     * be read without a reference to it; each getTeamLevel call overwrites them.
     */
    public static String selectedLevel = "";
    public static String selectedStatus = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mlm_team_status, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The same drawable serves as placeholder and error image, and the photo is cropped to a
        // circle.
        Glide.with(context).load(PreferencesManager.getInstance(context).getImage()).apply(RequestOptions.circleCropTransform().placeholder(R.drawable.ic_user_bg).error(R.drawable.ic_user_bg)).into(imgUser);
        tvUserName.setText(PreferencesManager.getInstance(context).getFullname());
        tvUserId.setText(PreferencesManager.getInstance(context).getLoginId());

        LinearLayoutManager llm = new LinearLayoutManager(context);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        // The layout manager is attached before the request, so the adapter set later in the
        // callback has one to lay out with.
        teamStatusRecycler.setLayoutManager(llm);

        // A non-zero connectivity status starts the request; zero shows the internet alert and
        // leaves the list empty.
        if (NetworkUtils.getConnectivityStatus(context) != 0) {
            getTeamStatus();
        } else {
            showMessage(getResources().getString(R.string.alert_internet));
        }
    }

    private void getTeamStatus() {
        showLoading();
        JsonObject jinput = new JsonObject();
        // The request carries only the stored user id, passed through bodyParam before sending.
        jinput.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        LoggerUtil.logItem(jinput);
        apiServices.getTeamStatus(bodyParam(jinput)).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                try {
                    // The loader is dismissed first, so it closes even if decrypting or parsing
                    // below throws.
                    hideLoading();
                    if (response.isSuccessful()) {
                        // The "Body" string is decrypted with cross_intent, and the plain JSON is
                        // then mapped onto ResponseTeamStatus.
                        String decrypt = Cons.decryptMsg(response.body().get("Body").getAsString(), cross_intent);
                        LoggerUtil.logItem(decrypt);
                        ResponseTeamStatus responseTeamStatus = new GsonBuilder().create().fromJson(decrypt, ResponseTeamStatus.class);
                        LoggerUtil.logItem(responseTeamStatus);
                        TeamStatusAdapter teamStatusAdapter = new TeamStatusAdapter(context, responseTeamStatus.getLstteamstatus(), TeamStatus.this);
                        teamStatusRecycler.setAdapter(teamStatusAdapter);
                    }
                } catch (Exception e) {
                    // Any failure in decrypting, parsing or building the adapter ends up here,
                    // leaving the list without an adapter.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                hideLoading();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Bindings are released when the view goes away, before the superclass tears it down.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void getTeamLevel(String key, String status) {
        // Both fields are set before ReplaceFragment runs, so they already hold the new choice
        // when TeamDetails is created. The fragment title is built from the key, e.g. key "3"
        // gives "Level 3".
        selectedLevel = key;
        selectedStatus = status;
        ((MLMMainActivity) context).ReplaceFragment(new TeamDetails(), "Level " + key);
    }
}
