/*
 * Fills the shared member list from the downline call. It flattens every group's members into rows
 * with the same eight columns the referral list uses.
 */
package com.garsanex.mlm.fragment;

import com.garsanex.model.downline.DircetDetailsItem;
import com.garsanex.model.downline.LstdirectlistItem;
import com.garsanex.model.downline.ResponseDownline;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * My Team: the logged-in member's whole downline, level by level (each group's title names it).
 */
public class Downline extends MemberList {

    @Override
    Call<JsonObject> request(JsonObject body) {
        return apiServices.getDownline(body);
    }

    @Override
    List<String[]> rows(JsonObject answer) {
        ResponseDownline downline = new GsonBuilder().create().fromJson(answer, ResponseDownline.class);
        // Any status other than "0" returns null rather than an empty list.
        if (!downline.getStatus().equalsIgnoreCase("0")) {
            return null;
        }
        List<String[]> rows = new ArrayList<>();
        for (LstdirectlistItem group : downline.getLstdirectlist()) {
            for (DircetDetailsItem item : group.getDircetDetails()) {
                // Unlike the referral list, the last column takes the group's title, so every
                // member of one group shows the same label.
                rows.add(row(item.getAssociateName(), item.getStatus(), item.getLoginId(), item.getMobile(),
                        item.getJoiningDate(), item.getParentName(), item.getParentLoginId(), group.getTitle()));
            }
        }
        return rows;
    }
}
