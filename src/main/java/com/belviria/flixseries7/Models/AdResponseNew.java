/*
 * Holds the configuration reply as a list of rows. It has no constructor or setters, so its fields
 * can only be filled by reflection, as a JSON converter does. Each field name therefore has to
 * match its key in the reply.
 */
package com.belviria.flixseries7.Models;

import java.util.List;

/** The configuration web app's answer: {"app": [ one row ]}. */
public class AdResponseNew {

    /**
     * This stays null when the reply has no app key, and the list may be empty, so check it before
     * reading a row.
     */
    private List<App> app;

    public List<App> getApp() { return app; }

    /**
     * One row of settings: ad unit ids, the ad click interval, VPN flags, three extra links and
     * other ad-provider settings.
     */
    public static class App {
        private String privacypolicy;
        private String admobopenappid;
        private String admobrewardid;
        private String admobnativeid;
        private String admobbannerid;
        private String admobinterstitialid;
        private String admobinterstitialid1;
        private String admobnativeid1;
        /**
         * This is the only numeric field, so a missing key leaves it 0 where the strings stay
         * null.
         */
        private int adsclick;
        /**
         * The VPN, show and unity flags are kept as strings, so any test of them compares text.
         */
        private String vpnconnect;
        private String vpnforcetoenter;
        private String vpndirectconnect;
        private String extralink1;
        private String extralink2;
        private String extralink3;
        private String urekalink;
        private String showurekaonly;
        private String urekainterlink;
        private String urekanativelink;
        private String urekabannerlink;
        private String showunityfirst;
        private String unityid;

        public String getPrivacypolicy() { return privacypolicy; }
        public String getAdmobopenappid() { return admobopenappid; }
        public String getAdmobrewardid() { return admobrewardid; }
        public String getAdmobnativeid() { return admobnativeid; }
        public String getAdmobbannerid() { return admobbannerid; }
        public String getAdmobinterstitialid() { return admobinterstitialid; }
        public String getAdmobinterstitialid1() { return admobinterstitialid1; }
        public String getAdmobnativeid1() { return admobnativeid1; }
        public int getAdsclick() { return adsclick; }
        public String getVpnconnect() { return vpnconnect; }
        public String getVpnforcetoenter() { return vpnforcetoenter; }
        public String getVpndirectconnect() { return vpndirectconnect; }
        public String getExtralink1() { return extralink1; }
        public String getExtralink2() { return extralink2; }
        public String getExtralink3() { return extralink3; }
        public String getUrekalink() { return urekalink; }
        public String getShowurekaonly() { return showurekaonly; }
        public String getUrekainterlink() { return urekainterlink; }
        public String getUrekanativelink() { return urekanativelink; }
        public String getUrekabannerlink() { return urekabannerlink; }
        public String getShowunityfirst() { return showunityfirst; }
        public String getUnityid() { return unityid; }
    }
}
