/*
 * Decides on each call whether to show a two-step rating prompt, using a start counter and a
 * reminder stamp held through ConfigHelper and a permanent opt-out flag in Hawk. checkRateAction
 * counts calls, skips while opted out or inside a reminder window, and once past the threshold
 * asks whether the user likes the app; yesResponse and noResponse then offer a store rating or a
 * feedback page, a refusal, or a later reminder. The context must be an Activity, since every
 * dialog call casts it.
 */
package com.cyranor.gag.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.cyranor.gag.R;
import com.orhanobut.hawk.Hawk;

import java.util.Calendar;

public class RateHelper {

    public static void checkRateAction(AppSetting appSetting, Context context) {

        // The first call only seeds the counter with 1 and shows nothing.
        if(ConfigHelper.ReadConfig(context, "app_starts").isEmpty()) {
            ConfigHelper.WriteConfig(context, "app_starts", 1);
            return;
        }

        Boolean dontAskMeAnymore = Hawk.get("rate_dont_ask_anymore", false);
        if (dontAskMeAnymore) {
            return;
        }

        // A counter of -1 is the stop marker written by the rate, refuse and feedback answers; it
        // blocks the prompt even when the Hawk flag is not set, as after declining in the feedback
        // dialog.
        int appStarts = Integer.valueOf(ConfigHelper.ReadConfig(context, "app_starts"));
        if (appStarts == -1) {
            return;
        }

        // The reminder is stored as day-of-year, year and hour joined by dashes. Taking day 40 and
        // hour 15 as an example, no prompt appears for the rest of day 40, and on day 41 only from
        // 15:00 on; in a different year there is no suppression.
        String reminderValue = ConfigHelper.ReadConfig(context, "rate_reminder");
        if (!reminderValue.isEmpty()) {
            String[] remindTime = reminderValue.split("-");
            int currentDay = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);

            if (currentYear == Integer.valueOf(remindTime[1])) {
                if (currentDay == Integer.valueOf(remindTime[0])) {
                    return;
                } else if (currentDay == Integer.valueOf(remindTime[0]) + 1) {
                    if (currentHour < Integer.valueOf(remindTime[2])) {
                        return;
                    }
                }
            }
        }

        // The five calls after seeding raise the counter to 6, so the dialog first appears on the
        // seventh call. While it is shown the counter no longer rises, so a dismissal without an
        // answer brings the prompt back on the next call; the early returns above also leave the
        // counter unchanged.
        if (appStarts > 5) {
            DialogHelper.showDialogListener((Activity)context,
                    appSetting.translate("like-app-prompt",context, R.string.like_app_prompt),
                    "",
                    appSetting.translate("yes-option-caps",context, R.string.yes_option_caps),
                    appSetting.translate("no-option-caps",context, R.string.no_option_caps),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            yesResponse(appSetting, context);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            noResponse(appSetting, context);
                        }
                    }, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });
        } else {
            ConfigHelper.WriteConfig(context, "app_starts", String.valueOf(appStarts+1));
        }
    }

    /**
     * Offers the store page, a refusal or a reminder. Both the rate and refuse answers set the
     * Hawk flag and the -1 marker, ending all future prompts.
     */
    private static void yesResponse(AppSetting appSetting, final Context context) {
        DialogHelper.showRateDialog((Activity)context,
                appSetting.translate("please-rate-title",context, R.string.please_rate_title),
                appSetting.translate("please-rate-message-android",context, R.string.please_rate_message_android),
                appSetting.translate("rate-app-caps",context, R.string.rate_app_caps),
                appSetting.translate("no-thanks-caps",context, R.string.no_thanks_caps),
                appSetting.translate("remind-later-caps",context, R.string.remind_later_caps),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // If no activity can open the store page, the method returns before
                            // recording anything, so the prompt can come back.
                            context.startActivity(new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())
                            ));
                        } catch (ActivityNotFoundException anfe) {
                            return;
                        }
                        Hawk.put("rate_dont_ask_anymore", true);
                        ConfigHelper.WriteConfig(context, "app_starts", String.valueOf(-1));
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Hawk.put("rate_dont_ask_anymore", true);
                        ConfigHelper.WriteConfig(context, "app_starts", String.valueOf(-1));
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Saves the current day, year and hour; the counter stays above the
                        // threshold, so the prompt returns once the window checked in
                        // checkRateAction has passed.
                        String reminderTime = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)+"-"+Calendar.getInstance().get(Calendar.YEAR)+"-"+Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                        ConfigHelper.WriteConfig(context, "rate_reminder", reminderTime);
                    }
                }, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });
    }

    /**
     * Follow-up for users who said no: sending feedback or refusing only writes the -1 marker,
     * leaving the Hawk flag unset, and remind-later stores the same timestamp as in yesResponse.
     */
    private static void noResponse(final AppSetting appSetting,final Context context) {
        DialogHelper.showRateDialog((Activity)context,
                appSetting.translate("sorry-title",context, R.string.sorry_title),
                appSetting.translate("sorry-message", context, R.string.sorry_message),
                appSetting.translate("send-feedback-caps",context, R.string.send_feedback_caps),
                appSetting.translate("no-thanks-caps",context, R.string.no_thanks_caps),
                appSetting.translate("remind-later-caps",context, R.string.remind_later_caps),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Passes the translated feedback URL to NavigationHelper, then writes the
                        // marker that stops future prompts.
                        NavigationHelper.gotoActivityWeb((Activity) context,
                                appSetting.translate("send-feedback-url",context, R.string.send_feedback_url));
                        ConfigHelper.WriteConfig(context, "app_starts", String.valueOf(-1));
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ConfigHelper.WriteConfig(context, "app_starts", String.valueOf(-1));
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String reminderTime = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)+"-"+Calendar.getInstance().get(Calendar.YEAR)+"-"+Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                        ConfigHelper.WriteConfig(context, "rate_reminder", reminderTime);
                    }
                }, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });
    }
}
