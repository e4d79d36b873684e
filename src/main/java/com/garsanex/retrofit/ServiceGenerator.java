package com.garsanex.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.garsanex.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit services for the API base, the recharge service and the file upload. The system
 * property "garsanex.server" (for example http://127.0.0.1:8089), when set, replaces the scheme,
 * host and port of BuildConfig's addresses and keeps their paths. Replies are handled on the main
 * thread.
 */
public class ServiceGenerator {
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    public static <S> S createService(Class<S> serviceClass) {
        return create(BuildConfig.BASE_URL, serviceClass);
    }

    public static <S> S createServiceRecharge(Class<S> serviceClass) {
        return create(BuildConfig.RECHARGE_URL, serviceClass);
    }

    public static <S> S createServiceFile(Class<S> serviceClass) {
        return create(BuildConfig.BASE_URL_IMAGE, serviceClass);
    }

    private static <S> S create(String baseUrl, Class<S> serviceClass) {
        HttpUrl url = HttpUrl.get(baseUrl);
        String server = System.getProperty("garsanex.server");
        if (server != null && !server.isEmpty()) {
            HttpUrl host = HttpUrl.get(server);
            url = url.newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build();
        }
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(serviceClass);
    }
}
