package com.belviria.flixseries7.Retrofit;

import com.belviria.flixseries7.Models.AdResponseNew;

import unnamed.gd6;
import unnamed.kc6;

public interface RequestAPI {

    /**
     * This path is resolved against the base URL of the vc6 instance from APIClient2.
     */
    @gd6("/macros/s/YOUR_SCRIPT_DEPLOYMENT_ID/exec")
    kc6<AdResponseNew> getAdsData();

}
