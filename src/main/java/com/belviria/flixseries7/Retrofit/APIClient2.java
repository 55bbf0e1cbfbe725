/*
 * Keeps one process-wide Retrofit instance with a Gson converter and an OkHttp client whose
 * connect, read and write timeouts are each five minutes, and which sets a User-Agent header on
 * every request. getClient creates the instance on first use from Utils.BASE_URL2.
 * changeApiBaseUrl overwrites it for a new base URL and User-Agent, so getClient calls made
 * afterwards return the replacement, while services created earlier keep the old instance.
 */
package com.belviria.flixseries7.Retrofit;

import com.belviria.flixseries7.Utils.Utils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one shared Retrofit instance; getClient builds it lazily and changeApiBaseUrl replaces it.
 */
public class APIClient2 {

    /**
     * Written by getClient and changeApiBaseUrl; it stays null until one of them runs.
     */
    private static Retrofit retrofit = null;

    /**
     * Request.Builder.header replaces any User-Agent already on the request, so every call through
     * this client carries exactly the string given at construction.
     */
    public static class UserAgentInterceptor implements Interceptor {
        private final String userAgent;

        public UserAgentInterceptor(String userAgent) {
            this.userAgent = userAgent;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request.Builder requestBuilder = chain.request().newBuilder();
            requestBuilder.header("User-Agent", userAgent);
            return chain.proceed(requestBuilder.build());
        }
    }

    /**
     * A new OkHttpClient is built on every call, but it is used only while retrofit is still null;
     * later calls return the existing instance.
     */
    public static Retrofit getClient() {

        OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
        clientBuilder.connectTimeout(5L, TimeUnit.MINUTES);
        clientBuilder.readTimeout(5L, TimeUnit.MINUTES);
        clientBuilder.writeTimeout(5L, TimeUnit.MINUTES);
        clientBuilder.addInterceptor(new UserAgentInterceptor(Utils.BASE_URL2));
        OkHttpClient client = clientBuilder.build();

        if (retrofit == null) {
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(Utils.BASE_URL2);
            retrofitBuilder.client(client);
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
            retrofit = retrofitBuilder.build();
        }
        return retrofit;
    }

    /**
     * Unlike getClient, this rebuilds unconditionally. newApiBaseUrl must be accepted by
     * Retrofit.Builder.baseUrl, which throws if a URL with a path does not end in a slash.
     */
    public static void changeApiBaseUrl(String newApiBaseUrl, String userAgent) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
        clientBuilder.connectTimeout(5L, TimeUnit.MINUTES);
        clientBuilder.readTimeout(5L, TimeUnit.MINUTES);
        clientBuilder.writeTimeout(5L, TimeUnit.MINUTES);
        clientBuilder.addInterceptor(new UserAgentInterceptor(userAgent));
        OkHttpClient client = clientBuilder.build();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(newApiBaseUrl);
        retrofitBuilder.client(client);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofit = retrofitBuilder.build();
    }
}
