/*
 * Holds one ad slot configuration read from JSON by Gson, along with the live ad views that
 * display it at runtime. Raw provider and slot names are stored as strings and turned into the
 * AdType and SlotType enums when read. The delay and frequency getters replace missing values with
 * usable defaults. The three view fields are transient, so Java serialization skips them, as does
 * Gson with its default settings; views are attached through the setters after the object is
 * built, and a deserialized copy comes back with them null.
 */
package com.cyranor.gag.data.model;

import android.webkit.WebView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Ads implements Serializable
{
    /**
     * Explicit stream id; changing it makes previously serialized Ads instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 28430127543523008L;

    private transient WebView mAdWebView;

    public AdManagerAdView getmAdView() {
        return mAdView;
    }

    public void setmAdView(AdManagerAdView mAdView) {
        this.mAdView = mAdView;
    }

    private transient AdManagerAdView mAdView ;
    private transient AdView mAdViewAdmob;

    public AdView getmAdViewAdmob() {
        return mAdViewAdmob;
    }

    public void setmAdViewAdmob(AdView mAdViewAdmob) {
        this.mAdViewAdmob = mAdViewAdmob;
    }

    public WebView getmAdWebView() {
        return mAdWebView;
    }

    public void setmAdWebView(WebView mAdWebView) {
        this.mAdWebView = mAdWebView;
    }

    @SerializedName("adProviderId")
    @Expose
    private Integer adProviderId;
    @SerializedName("adProviderKey")
    @Expose
    private String adProviderKey;
    @SerializedName("adProviderName")
    @Expose
    private String adProviderName;
    @SerializedName("adSlotId")
    @Expose
    private Integer adSlotId;
    @SerializedName("adSlotName")
    @Expose
    private String adSlotName;
    @SerializedName("adUnit")
    @Expose
    private String adUnit;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("delay")
    @Expose
    private Integer delay;
    @SerializedName("height")
    @Expose
    private Integer height;
    @SerializedName("positionInPage")
    @Expose
    private Integer positionInPage;
    @SerializedName("sizes")
    @Expose
    private ArrayList<Size> sizes = new ArrayList<>();
    @SerializedName("width")
    @Expose
    private Integer width;

    @SerializedName("interstitial")
    @Expose
    private boolean isInterstitial = false;

    @SerializedName("frequency")
    @Expose
    private Integer frequency;

    @SerializedName("limitHours")
    @Expose
    private Integer limitHours = 0;

    @SerializedName("limitTime")
    @Expose
    private Integer limitTime = 0;

    @SerializedName("skipFirstView")
    @Expose
    private boolean skipFirstView;


    private Boolean isAdded = false;

    public enum SlotType
    {
        ABOVE_OPINION, BETWEEN_GENDER, BELOW_OPINION, NONE
    }

    public enum AdType
    {
        ADMOB, DFP, ADCOLONY, CUSTOM, NONE, UNITY
    }

    /**
     * Maps the raw provider string by exact, case-sensitive equals, so "DFP" gives DFP but "dfp"
     * gives NONE, as do null and any unknown name. The getter returns the enum while
     * setAdProviderName stores the raw string, so a set followed by a get goes through this
     * mapping.
     */
    public AdType getAdProviderName()
    {
        if(adProviderName != null)
        {
            if(adProviderName.equals("Admob-Android"))
            {
                return AdType.ADMOB;
            }
            else if(adProviderName.equals("DFP"))
            {
                return AdType.DFP;
            }
            else if(adProviderName.equals("AdColony"))
            {
                return AdType.ADCOLONY;
            }
            else if(adProviderName.equals("Custom"))
            {
                return AdType.CUSTOM;
            }

            return AdType.NONE;
        }else{
            return AdType.NONE;
        }
    }

    /**
     * Same exact-match scheme for the three slot strings, with null or any unknown name yielding
     * NONE; getAdSlotNameAsString returns the raw text instead.
     */
    public SlotType getAdSlotName()
    {
        if(adSlotName != null)
        {
            if(adSlotName.equals("App-Above-Opinions-Android"))
            {
                return SlotType.ABOVE_OPINION;
            }
            else if(adSlotName.equals("App-Between-Gender-Android"))
            {
                return SlotType.BETWEEN_GENDER;
            }
            else if(adSlotName.equals("App-Under-Opinions-Android"))
            {
                return SlotType.BELOW_OPINION;
            }else{
                return SlotType.NONE;
            }
        }else{
            return SlotType.NONE;
        }
    }

    public Integer getDelay()
    {
        // A missing delay reads as 0, so callers can unbox the result without a null check; an
        // absent key and an explicit 0 look the same here.
        return delay == null ? 0 : delay;
    }

    public Integer getFrequency() {
        // Both null and 0 become 1, so frequency 0 reads as 1 while 3 stays 3; negative values
        // pass through unchanged.
        return (frequency == null || frequency == 0) ? 1 : frequency;
    }

    public Integer getAdProviderId() {
        return adProviderId;
    }

    public void setAdProviderId(Integer adProviderId) {
        this.adProviderId = adProviderId;
    }

    public String getAdProviderKey() {
        return adProviderKey;
    }

    public void setAdProviderKey(String adProviderKey) {
        this.adProviderKey = adProviderKey;
    }

    public Integer getAdSlotId() {
        return adSlotId;
    }

    public void setAdSlotId(Integer adSlotId) {
        this.adSlotId = adSlotId;
    }

    public void setAdProviderName(String adProviderName) {
        this.adProviderName = adProviderName;
    }

    public String getAdSlotNameAsString()
    {
        // Returns "" instead of null, so the raw slot name can go straight into string operations.
        return adSlotName != null ? adSlotName : "";
    }

    public void setAdSlotName(String adSlotName) {
        this.adSlotName = adSlotName;
    }

    public String getAdUnit() {
        return adUnit;
    }

    public void setAdUnit(String adUnit) {
        this.adUnit = adUnit;
    }

    public Boolean getAdded() {
        return isAdded;
    }

    public void setAdded(Boolean added) {
        isAdded = added;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getHeight() {
        return height;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public Integer getLimitHours() {
        return limitHours;
    }

    public void setLimitHours(Integer limitHours) {
        this.limitHours = limitHours;
    }

    public Integer getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(Integer limitTime) {
        this.limitTime = limitTime;
    }

    public Boolean getNewRequest() {
        return newRequest;
    }

    public void setNewRequest(Boolean newRequest) {
        this.newRequest = newRequest;
    }

    /**
     * Like isAdded, not annotated; it starts true on each new instance and changes only through
     * setNewRequest or a Gson match on its field name.
     */
    private Boolean newRequest = true;

    public Integer getPositionInPage() {
        return positionInPage;
    }

    public void setPositionInPage(Integer positionInPage) {
        this.positionInPage = positionInPage;
    }

    public ArrayList<Size> getSizes() {
        return sizes;
    }

    public void setSizes(ArrayList<Size> sizes) {
        this.sizes = sizes;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public boolean isInterstitial() {
        return isInterstitial;
    }

    public void setInterstitial(boolean interstitial) {
        isInterstitial = interstitial;
    }

    public boolean isSkipFirstView() {
        return skipFirstView;
    }

    public void setSkipFirstView(boolean skipFirstView) {
        this.skipFirstView = skipFirstView;
    }
}
