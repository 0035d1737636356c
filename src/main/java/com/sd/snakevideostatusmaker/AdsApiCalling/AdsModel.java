/*
 * Holds one ad configuration entry that Gson parses from the remote JSON. It has an ad unit id
 * string for each ad format, read back through plain getters.
 */
package com.sd.snakevideostatusmaker.AdsApiCalling;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdsModel {

    /**
     * Gson matches this key against the JSON exactly as written here, whatever the field is named.
     */
    @SerializedName("interstital")
    @Expose
    private String interstitial;
    @SerializedName("banner")
    @Expose
    private String banner;
    /**
     * The field carries an underscore because native is a reserved word in Java, and the key still
     * maps to it.
     */
    @SerializedName("native")
    @Expose
    private String _native;
    @SerializedName("app_opne")
    @Expose
    private String appOpen;
    @SerializedName("rewarded")
    @Expose
    private String rewarded;

    public String getInterstitial() {
        return interstitial;
    }

    public void setInterstitial(String interstitial) {
        this.interstitial = interstitial;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getNative() {
        return _native;
    }

    public void setNative(String _native) {
        this._native = _native;
    }

    public String getAppOpen() {
        return appOpen;
    }

    public void setAppOpen(String appOpen) {
        this.appOpen = appOpen;
    }

    public String getRewarded() {
        return rewarded;
    }

    public void setRewarded(String rewarded) {
        this.rewarded = rewarded;
    }

}
