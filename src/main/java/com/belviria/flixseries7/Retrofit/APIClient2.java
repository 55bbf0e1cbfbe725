package com.belviria.flixseries7.Retrofit;

import com.belviria.flixseries7.Utils.Utils;

import java.util.concurrent.TimeUnit;

import unnamed.a56;
import unnamed.t46;
import unnamed.vc6;
import unnamed.w46;
import unnamed.y46;
import unnamed.yc6;

/**
 * Holds one shared vc6 instance; getClient builds it lazily and changeApiBaseUrl replaces it.
 */
public class APIClient2 {

    private static vc6 retrofit = null;

    public static class UserAgentInterceptor implements t46 {
        private final String userAgent;

        public UserAgentInterceptor(String userAgent) {
            this.userAgent = userAgent;
        }

        @Override
        public a56 intercept(t46.a chain) {
            y46.a requestBuilder = chain.b().i();
            requestBuilder.g("User-Agent", userAgent);
            return chain.a(requestBuilder.b());
        }
    }

    /**
     * A new w46 client is built on every call, but it is used only while retrofit is still null;
     * later calls return the existing instance.
     */
    public static vc6 getClient() {

        w46.a clientBuilder = new w46().y();
        clientBuilder.e(5L, TimeUnit.MINUTES);
        clientBuilder.K(5L, TimeUnit.MINUTES);
        clientBuilder.L(5L, TimeUnit.MINUTES);
        // Utils.BASE_URL2 is passed as the user-agent value, the same string used as the base URL
        // below.
        clientBuilder.a(new UserAgentInterceptor(Utils.BASE_URL2));
        w46 interceptor = clientBuilder.c();

        if (retrofit == null) {
            vc6.b retrofitBuilder = new vc6.b();
            retrofitBuilder.b(Utils.BASE_URL2);
            retrofitBuilder.f(interceptor);
            retrofitBuilder.a(yc6.d());
            retrofit = retrofitBuilder.d();
        }
        return retrofit;
    }

    /**
     * Always replaces the shared instance, so later getClient calls return a client for
     * newApiBaseUrl, not BASE_URL2.
     */
    public static void changeApiBaseUrl(String newApiBaseUrl, String userAgent) {
        w46.a clientBuilder = new w46().y();
        clientBuilder.e(5L, TimeUnit.MINUTES);
        clientBuilder.K(5L, TimeUnit.MINUTES);
        clientBuilder.L(5L, TimeUnit.MINUTES);
        clientBuilder.a(new UserAgentInterceptor(userAgent));
        w46 interceptor = clientBuilder.c();

        vc6.b retrofitBuilder = new vc6.b();
        retrofitBuilder.b(newApiBaseUrl);
        retrofitBuilder.f(interceptor);
        retrofitBuilder.a(yc6.d());
        retrofit = retrofitBuilder.d();
    }
}
