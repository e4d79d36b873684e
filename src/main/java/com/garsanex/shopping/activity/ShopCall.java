package com.garsanex.shopping.activity;

import android.content.Context;

import com.garsanex.app.PreferencesManager;
import com.garsanex.common.LoggerUtil;
import com.garsanex.constants.BaseActivity;
import com.garsanex.constants.Cons;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer of an encrypted shop call: hides the screen's loader, decrypts "Body" into the model
 * and hands it to the screen. Its requests name the logged-in member.
 */
final class ShopCall<T> implements Callback<JsonObject> {
    interface Answer<T> {
        void on(T answer);
    }

    private final BaseActivity screen;
    private final Class<T> type;
    private final Answer<T> answer;

    ShopCall(BaseActivity screen, Class<T> type, Answer<T> answer) {
        this.screen = screen;
        this.type = type;
        this.answer = answer;
    }

    /** A request naming the logged-in member. */
    static JsonObject member(Context context) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("Pk_UserId", PreferencesManager.getInstance(context).getUserid());
        return jsonObject;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        screen.hideLoading();
        try {
            String body = Cons.decryptMsg(response.body().get("Body").getAsString(), screen.cross_intent);
            LoggerUtil.logItem(body);
            answer.on(new Gson().fromJson(body, type));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        screen.hideLoading();
    }
}
