package com.garsanex.retrofit;

import com.garsanex.constants.Cons;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import javax.crypto.SecretKey;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A reply handled as the screens handle theirs: the loader hidden, the "Body" decrypted with the
 * request key, parsed into the model and handed to the screen, "Something went wrong!" on an HTTP
 * error.
 */
public class Answer<T> implements Callback<JsonObject> {
    public interface Handler<T> {
        void on(T answer) throws Exception;
    }

    private final MvpView view;
    private final SecretKey key;
    private final Class<T> type;
    private final Handler<T> handler;

    public Answer(MvpView view, SecretKey key, Class<T> type, Handler<T> handler) {
        this.view = view;
        this.key = key;
        this.type = type;
        this.handler = handler;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        view.hideLoading();
        try {
            if (response.isSuccessful()) {
                handler.on(new GsonBuilder().create().fromJson(Cons.decryptMsg(response.body().get("Body").getAsString(), key), type));
            } else {
                view.showMessage("Something went wrong!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        view.hideLoading();
    }
}
