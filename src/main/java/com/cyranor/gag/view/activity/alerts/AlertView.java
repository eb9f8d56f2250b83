package com.cyranor.gag.view.activity.alerts;

import com.cyranor.gag.mvp.view.BaseViewUserVerification;

/**
 * View contract for the alerts screen, adding nothing to BaseViewUserVerification.
 */
public interface AlertView extends BaseViewUserVerification {
}
