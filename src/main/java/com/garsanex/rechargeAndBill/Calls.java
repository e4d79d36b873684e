package com.garsanex.rechargeAndBill;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.adapter.AdapterRecentRecharge;
import com.garsanex.app.PreferencesManager;
import com.garsanex.constants.BaseActivity;
import com.garsanex.model.response.recentRecharges.ResponseRecentBills;
import com.garsanex.retrofit.Answer;
import com.garsanex.retrofit.ApiServices;
import com.garsanex.retrofit.ServiceGenerator;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import retrofit2.Call;

/**
 * What the recharge and bill screens share: an encrypted call with the loader, the operator
 * picker and the list of the member's recent recharges or payments.
 */
public final class Calls {

    public interface Picked {
        void picked(String id, String name);
    }

    /** The recharge service (BuildConfig.RECHARGE_URL). */
    public static ApiServices recharge() {
        return ServiceGenerator.createServiceRecharge(ApiServices.class);
    }

    /** A request that names the member. */
    public static JsonObject request(BaseActivity activity) {
        JsonObject request = new JsonObject();
        request.addProperty("Pk_UserId", PreferencesManager.getInstance(activity).getUserid());
        return request;
    }

    /**
     * The request of a recharge (member, number, operator, amount), or null, with the field's
     * error shown, while the operator or the amount is missing.
     */
    public static JsonObject rechargeRequest(BaseActivity activity, String number, String operatorId, TextInputLayout operator, TextInputLayout amount) {
        operator.setError(operatorId == null ? "Select operator" : null);
        String value = amount.getEditText().getText().toString().trim();
        amount.setError(operatorId != null && (value.isEmpty() || Double.parseDouble(value) <= 0) ? "Enter amount" : null);
        if (operatorId == null || amount.getError() != null) {
            return null;
        }
        JsonObject request = request(activity);
        request.addProperty("NUMBER", number);
        request.addProperty("OPERATOR", operatorId);
        request.addProperty("AMOUNT", value);
        return request;
    }

    /** Sends the call with the loader up and hands the reply, parsed into the type, on. */
    public static <T> void send(BaseActivity activity, Call<JsonObject> call, Class<T> type, Answer.Handler<T> reply) {
        activity.showLoading();
        call.enqueue(new Answer<>(activity, activity.cross_intent, type, reply));
    }

    /** Lists the backend's operators of a service (Prepaid, Postpaid, DataCard, DTH) to pick one. */
    public static void pickOperator(BaseActivity activity, String type, Picked picked) {
        JsonObject request = new JsonObject();
        request.addProperty("TYPE", type);
        send(activity, activity.apiServices.GetOperator(activity.bodyParam(request)), JsonObject.class, answer -> {
            JsonArray operators = answer.getAsJsonArray("lstoperator");
            String[] names = new String[operators.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = operators.get(i).getAsJsonObject().get("OperatorName").getAsString();
            }
            new AlertDialog.Builder(activity)
                    .setTitle("Select Operator")
                    .setItems(names, (dialog, which) -> picked.picked(operators.get(which).getAsJsonObject().get("OperatorId").getAsString(), names[which]))
                    .show();
        });
    }

    /** Shows the member's recent recharges or payments of a kind (Mobile, DTH or the bill's name). */
    public static void recent(BaseActivity activity, RecyclerView list, String type) {
        JsonObject request = request(activity);
        request.addProperty("Type", type);
        send(activity, activity.apiServices.GetRecentRecharges(activity.bodyParam(request)), ResponseRecentBills.class, recent -> {
            if ("0".equals(recent.getStatus())) {
                list.setLayoutManager(new LinearLayoutManager(activity));
                list.setAdapter(new AdapterRecentRecharge(activity, recent.getLstdetails()));
            }
        });
    }
}
