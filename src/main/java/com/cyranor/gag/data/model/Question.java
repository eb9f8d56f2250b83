/*
 * Specializes Post for questions. It supplies the question icon, the add-opinion button label
 * looked up through AppSetting.translate, and the fixed analytics name Question.
 */
package com.cyranor.gag.data.model;

import android.content.Context;

import com.cyranor.gag.R;
import com.cyranor.gag.util.AppSetting;

import java.util.ArrayList;

public class Question extends Post {



    @Override
    public Integer getTypeIcon() {
        return R.drawable.ic_question;
    }

    /**
     * Returns null, as getEcomProducts also does, so callers must handle a missing value for
     * questions.
     */
    @Override
    public String getReviewTypeText(AppSetting appSetting, Context context) {
        return null;
    }

    @Override
    public String getBottomButtonText(AppSetting appSetting, Context context) {
        return appSetting.translate("add-opinion-small-button", context, R.string.add_opinion_small_button);
    }

    @Override
    public boolean IsReadButtonClicked() {
        return false;
    }

    @Override
    public String getAnalyticsName() {
        return "Question";
    }

    @Override
    public ArrayList<EcomProduct> getEcomProducts() {
        return null;
    }
}
