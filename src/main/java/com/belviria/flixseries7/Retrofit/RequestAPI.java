package com.belviria.flixseries7.Retrofit;

import com.belviria.flixseries7.Models.AdResponseNew;

import retrofit2.Call;
import retrofit2.http.GET;

public interface RequestAPI {

    /**
     * This path is resolved against the base URL of the Retrofit instance from APIClient2.
     */
    @GET("/macros/s/YOUR_SCRIPT_DEPLOYMENT_ID/exec")
    Call<AdResponseNew> getAdsData();

}
