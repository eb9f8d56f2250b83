/*
 * Specializes Post by overriding its display hooks with a fixed badge icon, a fixed analytics
 * name, a read-button text and a review label chosen from the reviewType code. Its own two JSON
 * fields, reviewType and ecomProducts, are read by Gson. Each text value goes through
 * appSetting.translate, which is passed a key together with a matching R.string id.
 */
package com.cyranor.gag.data.model;

import android.content.Context;

import com.cyranor.gag.R;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Constants;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Article extends Post {
    @SerializedName("reviewType")
    private Integer reviewType;

    @SerializedName("ecomProducts")
    private ArrayList<EcomProduct> ecomProducts ;

    @Override
    public boolean IsReadButtonClicked(){
        return true;
    }



    @Override
    public Integer getTypeIcon(){
        return R.drawable.icon_badge_mytakes;
    }


    @Override
    public String getBottomButtonText(AppSetting appSetting, Context context){
        return appSetting.translate("read_small_button" , context , R.string.read_small_button);
    }

    @Override
    public String getReviewTypeText(AppSetting appSetting, Context context){
        // A null reviewType, or any code other than the four constants, falls through to the empty
        // string. The null check is needed because a switch on a null Integer throws
        // NullPointerException.
        if (reviewType != null){
            switch (reviewType){
                case Constants.REVIEW_TAG:
                    return appSetting.translate("mytakes_myReview" , context , R.string.mytakes_myReview);
                case Constants.REVIEW_STORE:
                    return appSetting.translate("mytakes_StoreReview" , context , R.string.mytakes_StoreReview);
                case Constants.REVIEW_INTERVIEW:
                    return appSetting.translate("mytakes_Interview" , context , R.string.mytakes_Interview);
                case Constants.REVIEW_WATCHING:
                    return appSetting.translate("mytakes_Watching" , context , R.string.mytakes_Watching);
            }
        }

        return "";
    }

    @Override
    public String getAnalyticsName() {
        return "myTakes";
    }

    @Override
    public ArrayList<EcomProduct> getEcomProducts() {
        // May be null, because the field has no initializer and a response without ecomProducts
        // leaves it unset.
        return ecomProducts;
    }
}
