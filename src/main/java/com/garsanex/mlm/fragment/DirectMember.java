/*
 * Fills the shared member list from the direct-member call, with one row per member across all
 * returned groups.
 */
package com.garsanex.mlm.fragment;

import com.garsanex.model.direct.DircetDetailsItem;
import com.garsanex.model.direct.LstdirectlistItem;
import com.garsanex.model.direct.ResponseDirect;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * My Referral: the members the logged-in member sponsored.
 */
public class DirectMember extends MemberList {

    @Override
    Call<JsonObject> request(JsonObject body) {
        return apiServices.getDirectMember(body);
    }

    @Override
    List<String[]> rows(JsonObject answer) {
        // Gson maps the raw JSON answer onto the response model.
        ResponseDirect direct = new GsonBuilder().create().fromJson(answer, ResponseDirect.class);
        // Any status other than "0" returns null rather than an empty list.
        if (!direct.getStatus().equalsIgnoreCase("0")) {
            return null;
        }
        List<String[]> rows = new ArrayList<>();
        for (LstdirectlistItem group : direct.getLstdirectlist()) {
            for (DircetDetailsItem item : group.getDircetDetails()) {
                // The last column comes from the item's own level, so level 2 shows as "Level 2".
                rows.add(row(item.getAssociateName(), item.getStatus(), item.getLoginId(), item.getMobile(),
                        item.getJoiningDate(), item.getParentName(), item.getParentLoginId(), "Level " + item.getLevel()));
            }
        }
        return rows;
    }
}
