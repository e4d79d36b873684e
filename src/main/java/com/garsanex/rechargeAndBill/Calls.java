package com.garsanex.rechargeAndBill;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garsanex.adapter.AdapterRecentRecharge;
import com.garsanex.app.PreferencesManager;
import com.garsanex.constants.BaseActivity;
import com.garsanex.constants.Cons;
import com.garsanex.model.response.recentRecharges.ResponseRecentBills;
import com.garsanex.retrofit.ApiServices;
import com.garsanex.retrofit.ServiceGenerator;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * What the recharge and bill screens share: an encrypted call with the loader, the operator
 * picker and the list of the member's recent recharges or payments.
 */
public final class Calls {

    public interface Reply {
        void handle(String json) throws Exception;
    }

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

    /** Sends the call with the loader up and hands the decrypted reply on. */
    public static void send(BaseActivity activity, Call<JsonObject> call, Reply reply) {
        activity.showLoading();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                activity.hideLoading();
                try {
                    if (response.isSuccessful()) {
                        reply.handle(Cons.decryptMsg(response.body().get("Body").getAsString(), activity.cross_intent));
                    } else {
                        activity.showMessage("Something went wrong!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    activity.showMessage("Something went wrong!");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                activity.hideLoading();
                activity.showMessage("Something went wrong!");
            }
        });
    }

    /** Lists the backend's operators of a service (Prepaid, Postpaid, DataCard, DTH) to pick one. */
    public static void pickOperator(BaseActivity activity, String type, Picked picked) {
        JsonObject request = new JsonObject();
        request.addProperty("TYPE", type);
        send(activity, activity.apiServices.GetOperator(activity.bodyParam(request)), json -> {
            JsonArray operators = JsonParser.parseString(json).getAsJsonObject().getAsJsonArray("lstoperator");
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
        send(activity, activity.apiServices.GetRecentRecharges(activity.bodyParam(request)), json -> {
            ResponseRecentBills recent = new Gson().fromJson(json, ResponseRecentBills.class);
            if ("0".equals(recent.getStatus())) {
                list.setLayoutManager(new LinearLayoutManager(activity));
                list.setAdapter(new AdapterRecentRecharge(activity, recent.getLstdetails()));
            }
        });
    }
}
