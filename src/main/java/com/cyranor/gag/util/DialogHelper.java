/*
 * Builds and shows the app's dialogs: error and success banners, retry and confirmation prompts, a
 * liked-users list, a link entry form, a satisfied-answer prompt and single-choice report pickers.
 * Callers pass an Activity, an AppSetting whose translate calls supply the labels and whose
 * report-reason lists fill the pickers, and listener interfaces that receive the user's choice.
 * Dialogs of both the androidx and the framework AlertDialog types go through a
 * showDialogChangeButtonColors overload that recolours their buttons once they are shown. The
 * liked-users, link and satisfied-answer dialogs store themselves in the static lastDialog field,
 * and their click handlers and the liked-user rows dismiss through it. The banner dialogs post a
 * delayed dismiss 3500 ms after setup.
 */
package com.cyranor.gag.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.AnswerComment;
import com.cyranor.gag.data.model.AnswerReason;
import com.cyranor.gag.data.model.LikeOwner;
import com.cyranor.gag.data.model.QuestionReason;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.model.UserProfileReason;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static helpers; its one piece of shared state is lastDialog.
 */
public class DialogHelper {

    /**
     * Most recent dialog created by showLikedUsersDialog, showLinkDialog or
     * showBibilenSatisfiedAnswerDialog. Their handlers read this field when clicked, not when
     * built, so they dismiss whichever of those dialogs was created last. It is main-thread UI
     * state and is not cleared after dismissal.
     */
    private static AlertDialog lastDialog;

    /**
     * Shows an error banner from the dialog_message layout with an error icon, no dimming and a
     * 3500 ms auto-dismiss; onDismissListener runs whether the user or the timer closes it. Null
     * title or description are turned into empty strings first, so the checks below can call
     * isEmpty.
     */
    public static void showDialogError (Activity context, AppSetting appSetting, String title, String description, DialogInterface.OnDismissListener onDismissListener) {
        if (title == null)
            title = "";

        if (description == null)
            description = "";

        // Only one text given: show it as the subtitle
        if (!title.isEmpty() && description.isEmpty()) {
            // Example: title "Timeout" with a null description ends as title "" and subtitle
            // "Timeout", so the title view is hidden further down.
            description = title;
            title = "";
        }

        // Failures in inflating, building or showing, including Errors, are only printed, so the
        // caller gets no signal when the banner cannot appear.
        try {
            // The CustomDialog style and the error shape drawn on the root view give this banner
            // its look instead of the default AlertDialog frame.
            final AlertDialog.Builder dialog = new AlertDialog.Builder(context, R.style.CustomDialog);
            View dialogView = context.getLayoutInflater().inflate(R.layout.dialog_message, null);
            dialog.setView(dialogView);
            dialogView.setBackgroundResource(R.drawable.dialog_alert_error_shape);
            // With the inner dialogWindow made transparent here and the window background cleared
            // below, only the dialog_alert_error_shape background stays visible.
            dialogView.findViewById(R.id.dialogWindow).setBackgroundResource(R.color.completetransparent);

            ImageView dialogIcon = dialogView.findViewById(R.id.dialogIcon);
            dialogIcon.setImageResource(R.drawable.error_icon);

            TextView dialogTitle = dialogView.findViewById(R.id.dialogTitle);
            dialogTitle.setText(title);

            // The title view is hidden when empty, so a description-only banner shows just the
            // icon and the subtitle.
            if (title == null)
                dialogTitle.setVisibility(View.GONE);
            else if (title.equals(""))
                dialogTitle.setVisibility(View.GONE);
            else
                dialogTitle.setVisibility(View.VISIBLE);


            TextView dialogSubtitle = dialogView.findViewById(R.id.dialogSubtitle);
            dialogSubtitle.setText(description);

            // The window exists only after create(), so the background, animation and dim changes
            // below must follow it.
            final AlertDialog errorDialog = dialog.create();
            errorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


            // windowAnimations selects the enter and exit animation style; a dim amount of 0
            // leaves the screen behind the banner undimmed.
            errorDialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;
            errorDialog.getWindow().setDimAmount(0);

            errorDialog.setOnDismissListener(onDismissListener);
            // Registered before show so the colour listener fires on the first display.
            showDialogChangeButtonColors(context, errorDialog);

            // new Handler() binds to the calling thread's Looper, so this method must run on a
            // thread that has one, normally the main thread. The timer starts before show and
            // checks isShowing, so a banner the user already closed is left alone.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (errorDialog != null && errorDialog.isShowing() ) {
                            errorDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 3500);

            // Show is skipped while the activity is finishing, since a dialog cannot be attached
            // to a window that is going away; the delayed dismiss then finds it not showing and
            // does nothing.
            if(context.isFinishing()) {
                Log.v("","DEAD ACTIVITY :(");
            }else{
                errorDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a retry prompt on the default theme with the translated title, text and OK label. OK
     * only dismisses, so the caller's follow-up work belongs in onDismissListener, which also runs
     * when back press closes the dialog. Any exception or Error, including one from translate, is
     * swallowed without logging.
     */
    public static void showDialogAPIError(Activity context,AppSetting appSetting, final DialogInterface.OnDismissListener onDismissListener, View.OnClickListener onClickListener) {

        try {
            String title = appSetting.translate("api-error-retry-title", context, R.string.api_error_retry_title);
            String message = appSetting.translate("api-error-retry-text", context, R.string.api_error_retry_text);
            String ok = appSetting.translate("ok-button",context,R.string.ok_button);

            // Built without the CustomDialog style and without showDialogChangeButtonColors, so
            // the OK button keeps the theme colour.
            AlertDialog.Builder alert = new AlertDialog.Builder(context);
            alert.setTitle(title);
            alert.setMessage(message);
            alert.setPositiveButton(ok, (dialog, which) -> dialog.dismiss());

            AlertDialog alertDialog = alert.create();
            alertDialog.setOnDismissListener(onDismissListener);
            if (context.isFinishing()) {
                Log.v("", "DEAD ACTIVITY :(");
            } else {
                alertDialog.show();
            }
        } catch (Exception e) {

        } catch (Error e) {

        }
    }
    /**
     * Shows the liked-users list: the title is the total like count followed by the translated
     * label, and one row per LikeOwner, built by getLikeOwnerView, is appended to
     * ll_liked_users_container.
     */
    public static void showLikedUsersDialog(Activity context, AppSetting appSetting, ArrayList<LikeOwner> users, int totalLikes, OnFollowUserClickListener onFollowUserClickListener) {
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            // The layout is inflated with a null parent because AlertDialog.Builder attaches it
            // through setView.
            View dialogView = context.getLayoutInflater().inflate(R.layout.dialog_liked_users, null);
            dialog.setView(dialogView);

            dialogView.setBackgroundResource(R.color.white);
            dialogView.findViewById(R.id.dialogWindow);

            // Stored in lastDialog before show because the close icon and each row's follow
            // handler dismiss through that field.
            lastDialog = dialog.create();

            ImageView dialogCloseIcon = dialogView.findViewById(R.id.dialogCloseIcon);

            TextView dialogTitle = dialogView.findViewById(R.id.dialogTitle);
            LinearLayout linearLayout = dialogView.findViewById(R.id.ll_liked_users_container);
            String titleLikedDialog = appSetting.translate("liked", context, R.string.liked);
            // Example: totalLikes 12 with the label "liked" gives "12 liked". totalLikes is shown
            // as given and can differ from users.size().
            dialogTitle.setText(String.valueOf(totalLikes) + " " + titleLikedDialog);

            // The index i is passed to each row as its position, so onFollowClicked reports the
            // row's index within users.
            for (int i = 0 ; i < users.size() ; i++) {
                linearLayout.addView(getLikeOwnerView(context, onFollowUserClickListener , appSetting, users.get(i), i));
            }
            dialogCloseIcon.setOnClickListener(view -> lastDialog.dismiss());

            if (context.isFinishing()) {
                Log.v("", "DEAD ACTIVITY :(");
            } else {
                lastDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a form that takes a link and its title. The transparent window background leaves only
     * the inflated layout visible, and Cancel closes the dialog through lastDialog.
     */
    public static void showLinkDialog(Activity context, AppSetting appSetting, OnDialogLinkClickListener onDialogLinkClickListener) {
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            View dialogView = context.getLayoutInflater().inflate(R.layout.dialog_link, null);
            dialog.setView(dialogView);

            lastDialog = dialog.create();
            lastDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            Button btnAddUrl = dialogView.findViewById(R.id.btnAddUrl);
            Button btnCancel = dialogView.findViewById(R.id.btnCancel);
            EditText edtUrl = dialogView.findViewById(R.id.edtUrl);
            EditText edtUrlTitle = dialogView.findViewById(R.id.edtUrlTitle);

            btnCancel.setOnClickListener(view -> lastDialog.dismiss());

            btnAddUrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both fields must be non-blank after trimming; otherwise the tap does nothing
                    // and the form stays open. Example: url "abc " with an empty title is ignored,
                    // while url " abc" with title "x" calls onAddClicked("abc", "x") and then
                    // dismisses.
                    if (edtUrl.getText().toString().trim().length() > 0 && edtUrlTitle.getText().toString().trim().length()>0) {
                        onDialogLinkClickListener.onAddClicked(edtUrl.getText().toString().trim(), edtUrlTitle.getText().toString().trim());
                        lastDialog.dismiss();
                    }
                }
            });

            if (context.isFinishing()) {
                Log.v("", "DEAD ACTIVITY :(");
            } else {
                lastDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows a prompt whose info text is rendered as HTML. The satisfied button and the close icon
     * each call their listener method first and then dismiss through lastDialog.
     */
    public static void showBibilenSatisfiedAnswerDialog(Activity context, AppSetting appSetting, String info, OnDialogBibilenSatisfiedClickListener onDialogBibilenSatisfiedClickListener) {
        try {
            AlertDialog.Builder dialog = new AlertDialog.Builder(context);
            View dialogView = context.getLayoutInflater().inflate(R.layout.dialog_bibilen_satisfied_answer, null);
            dialog.setView(dialogView);

            lastDialog = dialog.create();
            lastDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            Button btnSatisfied = dialogView.findViewById(R.id.btnSatisfied);
            ImageView imgClose = dialogView.findViewById(R.id.img_close);

            TextView txtInfo = dialogView.findViewById(R.id.txt_info);

            // Html.fromHtml turns tags in info into formatting, so info must be HTML-safe text;
            // plain text containing < or & may render differently.
            txtInfo.setText(Html.fromHtml(info));

            btnSatisfied.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDialogBibilenSatisfiedClickListener.onClick();
                    lastDialog.dismiss();
                }
            });

            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDialogBibilenSatisfiedClickListener.onClose();
                    lastDialog.dismiss();
                }
            });

            if (context.isFinishing()) {
                Log.v("", "DEAD ACTIVITY :(");
            } else {
                lastDialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        }

    }

    /*
      LIKED USERS
      --------------------------------------------------------------
    */
    private static View getLikeOwnerView(Context context, OnFollowUserClickListener onFollowUserClickListener, AppSetting appSetting, final LikeOwner likeOwner, final int pos) {
        // context must be an Activity, because the cast throws ClassCastException otherwise. The
        // row is inflated with a null parent, so the LinearLayout in showLikedUsersDialog gives it
        // default layout params when it is added.
        Activity activity = (Activity)context;
        View convertView;
        //noinspection ConstantConditions
        convertView = activity.getLayoutInflater().inflate(R.layout.view_liked_user_on_dialog, null);
        RelativeLayout rl_meprofile_avatar_container = convertView.findViewById(R.id.rl_avatar_container);
        LinearLayout hasFollowerYou = convertView.findViewById(R.id.follow_linearlayout);

        ImageView ivRecomendedAvatar = convertView.findViewById(R.id.iv_recomended_avatar);
        ImageView ivPostAvatar = convertView.findViewById(R.id.iv_post_avatar_stroke);
        ImageView ivFollowInfo = convertView.findViewById(R.id.iv_follow_info);

        TextView txtUsername = convertView.findViewById(R.id.tv_username);
        TextView txtXpLevel = convertView.findViewById(R.id.tv_recomended_xper);

        TextView txtAge = convertView.findViewById(R.id.tv_user_age);

        TextView txtFollowInfo = convertView.findViewById(R.id.tv_follow_info);

        txtUsername.setText(likeOwner.getUserName());

        // Example: Xper level 5 gives "Xper 5, ", and the trailing comma and space separate it
        // from the age text.
        txtXpLevel.setText("Xper " + likeOwner.getXperLevel() + ", ");
        // The age text is the translated age_user label, a space, then getAge(); for anonymous
        // askers it is replaced by the age range further down.
        txtAge.setText(appSetting.translate("age_user", context, R.string.age_user) + " " + likeOwner.getAge());
        // The follow-state branches below set this icon again, and they decide the final image.
        ivFollowInfo.setImageResource(likeOwner.isFollowed() ? R.drawable.ic_following_like_users : R.drawable.ic_follow_like_users);

        // The avatar URL is the avatar domain and the owner's path joined with no separator added;
        // Glide loads it asynchronously as a bitmap into the avatar view.
        Glide.with(context)
            .load(StringHelper.getAvatarDomain(activity)+ likeOwner.getAvatarPath())
            .asBitmap()
            .into(ivRecomendedAvatar);

        // Only the female and male constants set a name colour and an avatar ring; any other
        // gender value keeps the layout defaults.
        switch (likeOwner.getGender()){
            case Constants.GENDER_FEMALE:
                txtUsername.setTextColor(ContextCompat.getColor(context, R.color.new_pink));
                ivPostAvatar.setImageResource(R.drawable.circle_avatar_girl);
                break;
            case Constants.GENDER_MALE:
                txtUsername.setTextColor(ContextCompat.getColor(context, R.color.new_blue));
                ivPostAvatar.setImageResource(R.drawable.circle_avatar_guy);
        }


        // The signed-in user's own row hides the follow area.
        if(appSetting.getMeProfile(context).getId().equals(likeOwner.getId())){
            hasFollowerYou.setVisibility(View.GONE);
        }else{
            hasFollowerYou.setVisibility(View.VISIBLE);
        }

        // All three labels are translated up front, although only one of them is used for a given
        // row.
        String followingTxt = appSetting.translate("topic_following", context, R.string.topic_following);
        String pendingTxt = appSetting.translate("follow_request_title_small", context, R.string.follow_request_title_small);
        String followTxt = appSetting.translate("follow_content", context, R.string.follow_content);
        // Three follow states: followed shows the following text and icon, a pending request shows
        // the pending text with the icon hidden, and anything else shows the follow text and icon.
        // Only the last state leaves the area enabled, so only unfollowed users react to taps.
        if(likeOwner.isFollowed())
        {
            hasFollowerYou.setEnabled(false);
            txtFollowInfo.setText(followingTxt);
            ivFollowInfo.setImageResource(R.drawable.ic_following_like_users);
        }
        else if(likeOwner.isHasPendingFollowRequest())
        {
            hasFollowerYou.setEnabled(false);
            txtFollowInfo.setText(pendingTxt);
            ivFollowInfo.setVisibility(View.INVISIBLE);
        }
        else
        {
            hasFollowerYou.setEnabled(true);
            txtFollowInfo.setText(followTxt);
            ivFollowInfo.setImageResource(R.drawable.ic_follow_like_users);
        }

        // The liked-users dialog is dismissed through lastDialog before the listener is notified
        // with the id as a string and the row index.
        hasFollowerYou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lastDialog.dismiss();
                onFollowUserClickListener.onFollowClicked(String.valueOf(likeOwner.getId()), pos);
            }
        });

        // An avatar tap opens the profile for that owner's id and gender.
        View.OnClickListener onAvatarClickListener = v -> NavigationHelper.gotoProfileWithLikeOwner(activity, likeOwner.getId(), likeOwner.getGender());
        rl_meprofile_avatar_container.setOnClickListener(onAvatarClickListener);

        // Anonymous askers show their age range instead of their age, lose clickability on the
        // avatar and texts, and have both the Xper text and the follow area hidden. This block
        // runs after the own-row check, so its hiding of the follow area wins.
        if (likeOwner.isAnonymousAsker()) {
            txtAge.setText(likeOwner.getAgeRange());
            rl_meprofile_avatar_container.setClickable(false);
            ivRecomendedAvatar.setClickable(false);
            txtUsername.setClickable(false);
            txtXpLevel.setClickable(false);
            txtAge.setClickable(false);
            txtXpLevel.setVisibility(View.GONE);
            hasFollowerYou.setVisibility(View.GONE);
        }

        // Runs last so the viewer's own row gets its avatar tap back: setOnClickListener makes the
        // container clickable again even if the anonymous block turned that off.
        if (appSetting.getMeProfile(context).getId().equals(likeOwner.getId())) {
            rl_meprofile_avatar_container.setOnClickListener(onAvatarClickListener);
        }

        return convertView;
    }

    /**
     * Shows a single-choice picker of report reasons for a post. selectedReport is a one-element
     * array so the item listener can update it from inside the anonymous class, and it starts at 0
     * to match the item pre-checked by setSingleChoiceItems.
     */
    public static void showReportQuestion(Context context, AppSetting appSetting, int postType, OnReportReasonListener onReportReasonListener) {
        final int[] selectedReport = {0};
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(new ContextThemeWrapper(
                context, R.style.GAGRadioDialogTheme));

        // ids and titles are filled in step, so the checked row index picks the matching reason
        // id.
        ArrayList<Short> ids = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();

        // Reasons are read only when appSetting, its report reasons and the question-reason list
        // exist and that list is non-empty. Article posts then take their entries from the
        // article-reason list, and other posts from the question-reason list.
        if (appSetting != null &&
                appSetting.getReportReasons() != null &&
                appSetting.getReportReasons().getQuestionReason() != null &&
                !appSetting.getReportReasons().getQuestionReason().isEmpty())
        {
            if (postType == Constants.POST_ARTICLE) {
                for (QuestionReason reason: appSetting.getReportReasons().getArticleReason()
                ) {
                    // Null entries are skipped, and admin-only reasons are listed only when the
                    // viewer's profile is an admin. Example: reasons A (open) and B (admin-only)
                    // give [A] to a non-admin and [A, B] to an admin.
                    if (reason != null) {
                        if (!reason.getAdminOnly()) {
                            titles.add(reason.getReason());
                            ids.add(reason.getId());
                        } else if (appSetting.getMeProfile(context).getIsAdmin()) {
                            titles.add(reason.getReason());
                            ids.add(reason.getId());
                        }
                    }
                }
            } else {
                for (QuestionReason reason : appSetting.getReportReasons().getQuestionReason()
                ) {
                    if (reason != null) {
                        if (!reason.getAdminOnly()) {
                            titles.add(reason.getReason());
                            ids.add(reason.getId());
                        } else if (appSetting.getMeProfile(context).getIsAdmin()) {
                            titles.add(reason.getReason());
                            ids.add(reason.getId());
                        }
                    }
                }
            }
        }

        // An empty list still builds a dialog, with no rows to pick.
        String[] reasons = titles.toArray(new String[titles.size()]);


        // Rows use the dialog_item layout with android.R.id.text1 as their text view. The title is
        // wrapped in an HTML font tag to colour it.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.dialog_item, android.R.id.text1, reasons);
        builder.setTitle(Html.fromHtml("<font color='#673ab7'>"+appSetting.translate("report-question", context, R.string.report_question)+"</font>")).setSingleChoiceItems(adapter, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                selectedReport[0] = i;
            }
        });

        // With no reasons, OK does nothing. Otherwise the listener gets the chosen id and false,
        // since this picker has no block option.
        builder.setPositiveButton(appSetting.translate("ok-button-android", context, R.string.ok_button_android), (dialog , which) -> {

            Log.d("RecomendedAdapter", "dialog " + which + " " + dialog);
            Log.d("RecomendedAdapter", "selec " + selectedReport);
            if (!ids.isEmpty())
                onReportReasonListener.onClick(ids.get(selectedReport[0]), false);
        });


        // The empty handler still closes the dialog, because AlertDialog buttons dismiss it after
        // their click handler runs.
        builder.setNegativeButton(appSetting.translate("cancel-button-android", context, R.string.cancel_button_android), (dialog, which) -> {

        });

        android.app.AlertDialog dialog = builder.create();

        // The context is cast to Activity here, so the report pickers need an Activity context.
        showDialogChangeButtonColors((Activity)context, dialog);

        // A failure in show is swallowed without logging.
        try {
            dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Report picker for a user profile. A Bibilen viewer sees only reasons whose id is in
     * getBibilenReportReasons, whatever their admin-only flag. Any other viewer gets the open
     * reasons, plus the admin-only ones when the viewer is an admin.
     */
    public static void showReportUserProfile(Context context, AppSetting appSetting, OnReportReasonListener onReportReasonListener, User user) {
        final int[] selectedReport = {0};
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(new ContextThemeWrapper(
                context, R.style.GAGRadioDialogTheme));

        ArrayList<Short> ids = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        for (UserProfileReason reason: appSetting.getReportReasons().getUserProfileReason()
             ) {
            if(appSetting.getMeProfile(context).isBibilen()) {
                if (appSetting.getBibilenReportReasons().contains(reason.getId())) {
                    titles.add(reason.getReason());
                    ids.add(reason.getId());
                }
            } else if (!reason.getAdminOnly()) {
                titles.add(reason.getReason());
                ids.add(reason.getId());
            } else if(appSetting.getMeProfile(context).getIsAdmin()) {
                titles.add(reason.getReason());
                ids.add(reason.getId());
            }
        }

        String[] reasons = titles.toArray(new String[titles.size()]);


        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.dialog_item, android.R.id.text1, reasons);
        builder.setTitle(Html.fromHtml("<font color='#673ab7'>" + appSetting.translate("report-user", context, R.string.report_user) + "</font>")).setSingleChoiceItems(adapter, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                selectedReport[0] = i;
            }
        });


        // Inflated to host the block checkbox, whose checked state is read when OK is pressed.
        View reportView = ((Activity) context).getLayoutInflater().inflate(R.layout.dialog_report_user, null);
        final CheckBox checkBoxDoNotShow = reportView.findViewById(R.id.cb_block_user);
        // Pattern.quote and Matcher.quoteReplacement make "[username]" match literally and insert
        // the name unchanged even if it contains $ or a backslash. Example: "Also block
        // [username]" with "a$b" gives "Also block a$b".
        checkBoxDoNotShow.setText(appSetting.translate("confirm-block-title", context, R.string.confirm_block_title).replaceAll(Pattern.quote("[username]"), Matcher.quoteReplacement(user.getUserName())));


        // The listener gets the chosen reason id and whether the block checkbox is checked.
        builder.setPositiveButton(appSetting.translate("ok-button-android", context, R.string.ok_button_android), (dialog , which) -> {

            Log.d("RecomendedAdapter", "dialog " + which + " " + dialog);
            Log.d("RecomendedAdapter", "selec " + selectedReport);
            if (!ids.isEmpty())
                onReportReasonListener.onClick(ids.get(selectedReport[0]), checkBoxDoNotShow.isChecked());
        });


        builder.setNegativeButton(appSetting.translate("cancel-button-android", context, R.string.cancel_button_android), (dialog, which) -> {

        });

        android.app.AlertDialog dialog = builder.create();

        showDialogChangeButtonColors((Activity) context, dialog);

        try {
            dialog.show();
        } catch (Exception e) {
            Log.e("Dialog Eror", e.toString());
        }
    }

    /**
     * Report picker for an opinion. Both post types list answer reasons under the same admin-only
     * filter as the other pickers. show is not wrapped in a try here, so a failure propagates to
     * the caller.
     */
    public static void showReportOpinion(Context context, AppSetting appSetting, int postType, OnReportReasonListener onReportReasonListener) {
        final int[] selectedReport = {0};
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(new ContextThemeWrapper(
                context, R.style.GAGRadioDialogTheme));

        ArrayList<Short> ids = new ArrayList<>();

        ArrayList<String> titles = new ArrayList<>();
        if (postType == Constants.POST_ARTICLE) {
            for (AnswerReason reason: appSetting.getReportReasons().getAnswerReason()
            ) {
                if (!reason.getAdminOnly()) {
                    titles.add(reason.getReason());
                    ids.add(reason.getId());
                } else if (appSetting.getMeProfile(context).getIsAdmin()) {
                    titles.add(reason.getReason());
                    ids.add(reason.getId());
                }
            }
        } else {
            for (AnswerReason reason: appSetting.getReportReasons().getAnswerReason()
            ) {
                if (!reason.getAdminOnly()) {
                    titles.add(reason.getReason());
                    ids.add(reason.getId());
                } else if (appSetting.getMeProfile(context).getIsAdmin()) {
                    titles.add(reason.getReason());
                    ids.add(reason.getId());
                }
            }
        }

        // The ids and titles lists stay index-aligned, so the checked row maps to its reason id on
        // OK.
        String[] reasons = titles.toArray(new String[titles.size()]);


        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.dialog_item, android.R.id.text1, reasons);
        builder.setTitle(Html.fromHtml("<font color='#673ab7'>"+appSetting.translate("report-opinion", context, R.string.report_opinion)+"</font>")).setSingleChoiceItems(adapter, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                selectedReport[0] = i;
            }
        });

        builder.setPositiveButton(appSetting.translate("ok-button-android", context, R.string.ok_button_android), (dialog , which) -> {

            Log.d("RecomendedAdapter", "dialog " + which + " " + dialog);
            Log.d("RecomendedAdapter", "selec " + selectedReport);
            if (!ids.isEmpty())
                onReportReasonListener.onClick(ids.get(selectedReport[0]), false);
        });


        builder.setNegativeButton(appSetting.translate("cancel-button-android", context, R.string.cancel_button_android), (dialog, which) -> {

        });

        android.app.AlertDialog dialog = builder.create();

        showDialogChangeButtonColors((Activity)context, dialog);

        dialog.show();
    }

    /**
     * Report picker for a comment, listing AnswerComment entries under the admin-only filter. As
     * in showReportOpinion, a failure in show propagates to the caller.
     */
    public static void showReportComment(Context context, AppSetting appSetting, int postType, OnReportReasonListener onReportReasonListener) {
        final int[] selectedReport = {0};
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(new ContextThemeWrapper(
                context, R.style.GAGRadioDialogTheme));

        ArrayList<Short> ids = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();

        if (postType == Constants.POST_ARTICLE) {
            for (AnswerComment comment: appSetting.getReportReasons().getAnswerComment()
            ) {
                if (!comment.getAdminOnly()) {
                    titles.add(comment.getReason());
                    ids.add(comment.getId());
                } else if (appSetting.getMeProfile(context).getIsAdmin()) {
                    titles.add(comment.getReason());
                    ids.add(comment.getId());
                }
            }
        } else {
            for (AnswerComment comment: appSetting.getReportReasons().getAnswerComment()
            ) {
                if (!comment.getAdminOnly()) {
                    titles.add(comment.getReason());
                    ids.add(comment.getId());
                } else if (appSetting.getMeProfile(context).getIsAdmin()) {
                    titles.add(comment.getReason());
                    ids.add(comment.getId());
                }
            }
        }

        String[] reasons = titles.toArray(new String[titles.size()]);


        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.dialog_item, android.R.id.text1, reasons);
        builder.setTitle(Html.fromHtml("<font color='#673ab7'>"+appSetting.translate("report-comment", context, R.string.report_comment)+"</font>")).setSingleChoiceItems(adapter, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                selectedReport[0] = i;
            }
        });

        builder.setPositiveButton(appSetting.translate("ok-button-android", context, R.string.ok_button_android), (dialog , which) -> {

            Log.d("RecomendedAdapter", "dialog " + which + " " + dialog);
            Log.d("RecomendedAdapter", "selec " + selectedReport);
            if (!ids.isEmpty())
                onReportReasonListener.onClick(ids.get(selectedReport[0]), false);
        });


        builder.setNegativeButton(appSetting.translate("cancel-button-android", context, R.string.cancel_button_android), (dialog, which) -> {

        });

        android.app.AlertDialog dialog = builder.create();

        showDialogChangeButtonColors((Activity)context, dialog);

        dialog.show();
    }

    /**
     * Called from a liked-user row's follow area after the dialog is dismissed. userId is the
     * owner's id turned into text with String.valueOf, and position is the row's index in the list
     * passed to showLikedUsersDialog.
     */
    public interface OnFollowUserClickListener {
        void onFollowClicked(String userId, int position);
    }

    /**
     * DIALOG LISTENER WITH ON GO TO SETTINGS LISTENER
     **/
    public static void showDialogToOpenAlertsSettings(Activity activity, AppSetting appSetting,  final GoToSettingsListener listener){
        // Uses the eight-argument showDialogListener, so the dialog is cancelable. The empty title
        // passes that method's null check. The settings button dismisses first and ignores a
        // dismiss failure, so onGoToSettingsClicked still runs.
        showDialogListener(activity, "",
            appSetting.translate("notification-enable-settings", activity, R.string.notification_enable_settings),
            appSetting.translate("notification-enable-settings_button", activity, R.string.notification_enable_settings_button),
            appSetting.translate("cancel-button-android", activity, R.string.cancel_button_android),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {}
                    listener.onGoToSettingsClicked();
                }
            }, (dialog, which) -> {
                try {
                    dialog.dismiss();
                } catch (Exception e) {

                }
            }, dialog -> {

        });
    }

    /**
     * DIALOG LISTENER to RESEND VERIFICATION listener
     **/
    public static void showDialogUnverifiedAccount(Activity activity, AppSetting appSetting,  final ResendVerificationListener listener){
        // Same pattern with a title: the resend button dismisses and then calls
        // onClickResendVerification, cancel only dismisses, and the dismiss listener does nothing.
        showDialogListener(activity,
            appSetting.translate("unverified-account-title", activity, R.string.unverified_account_title),
            appSetting.translate("unverified-account-body", activity, R.string.unverified_account_body),
            appSetting.translate("resend-button-android", activity, R.string.resend_button_android),
            appSetting.translate("cancel-button-android", activity, R.string.cancel_button_android),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {}
                    listener.onClickResendVerification();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {

                    }
                }
            }, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
    }

    /**
     * Asks for confirmation through the seven-argument showDialogListener. Because a cancel label
     * is passed, it shows the standard title, message and two-button dialog, where cancel only
     * dismisses. OK dismisses and then passes the same user to onClickBlockUser.
     */
    public static void showDialogBlockUser(Activity activity, final AppSetting appSetting, final User user, final BlockUserListener listener) {
        // Gender 0 selects the girl body text; any other value selects the guy text. Example:
        // "Block [username]?" with "ann" gives "Block ann?".
        showDialogListener(activity,
            appSetting.translate("confirm-block-title", activity, R.string.confirm_block_title).replaceAll(Pattern.quote("[username]"), Matcher.quoteReplacement(user.getUserName())),
            (user.getGender().intValue() == Constants.GENDER_FEMALE ? appSetting.translate("confirm-block-body-girl", activity, R.string.confirm_block_body_girl) : appSetting.translate("confirm-block-body-guy", activity, R.string.confirm_block_body_guy)).replaceAll(Pattern.quote("[username]"), Matcher.quoteReplacement(user.getUserName())),
            appSetting.translate("ok-button-android", activity , R.string.ok_button_android),
            appSetting.translate("cancel-button-android", activity , R.string.cancel_button_android),
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {}
                    listener.onClickBlockUser(user);
                }
            },
            new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });

    }

    /**
     * DIALOG LISTENER WITH ON DO NOTHING AFTER RESENDING VERIFICATION
     **/
    public static void showDialogResendVerification(Activity activity, AppSetting appSetting, DialogInterface.OnDismissListener  dialogListener){
        // Shows the resend confirmation as the auto-dismissing success banner of
        // showDialogSimpleMessage, and dialogListener runs when it closes.
        showDialogSimpleMessage(activity, appSetting, appSetting.translate("resend-ok", activity, R.string.resend_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }, dialogListener);
    }

    /**
     * Has two modes, chosen by canceButton. When it is non-null, a standard dialog shows the title
     * and message, with OK bound to onClickOk and a cancel that only dismisses. When it is null, a
     * success banner from dialog_message shows only the message, in a transparent, undimmed window
     * that closes itself after 3500 ms.
     */
    public static void showDialogListener(
            Activity activity,
            String title,
            String message,
            String okButton,
            String canceButton,
            final DialogInterface.OnClickListener onClickOk,
            final DialogInterface.OnDismissListener onDismissOk){

        // A null title or message shows nothing and reports nothing; callers pass "" to have no
        // title.
        if (title == null)
            return;
        if (message == null)
            return;
        final android.app.AlertDialog alertDialog;
        android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(activity);

        if (canceButton != null) {
            alert.setMessage(message);
            alert.setTitle(title);
            alert.setPositiveButton(okButton, onClickOk);
            alert.setNegativeButton(canceButton, new DialogInterface.OnClickListener() {
                @Override
                public void onClick (DialogInterface dialog, int which) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                    }
                }
            });

        } else {
            // Same builder under a second name, so the view set here becomes part of the dialog
            // created from alert.
            final android.app.AlertDialog.Builder dialog = alert;
            View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_message, null);
            dialog.setView(dialogView);

            dialogView.setBackgroundResource(R.drawable.dialog_alert_success_shape);
            dialogView.findViewById(R.id.dialogWindow).setBackgroundResource(R.color.completetransparent);

            ImageView dialogIcon = dialogView.findViewById(R.id.dialogIcon);
            dialogIcon.setImageResource(R.drawable.success_icon);

            TextView dialogTitle = dialogView.findViewById(R.id.dialogTitle);
            dialogTitle.setText("");
            dialogTitle.setVisibility(View.GONE);

            TextView dialogSubtitle = dialogView.findViewById(R.id.dialogSubtitle);
            dialogSubtitle.setText(message);
        }

        try {
            // The window tweaks need the created dialog, so they follow create(); the standard
            // mode keeps the default window.
            alertDialog = alert.create();

            if (canceButton == null) {
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alertDialog.getWindow().setDimAmount(0);
            }

            alertDialog.setOnDismissListener(onDismissOk);
            showDialogChangeButtonColors(activity, alertDialog);

            if (canceButton == null) {
                // Banner mode only. The Handler is bound to the calling thread's Looper, and the
                // isShowing check skips a banner that is already closed.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try{
                            if ( alertDialog.isShowing()  ) {
                                alertDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 3500);
            }

            // There is no isFinishing check here; a show failure on a finishing activity is caught
            // and printed instead.
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates with cancelable set to true, so back press also closes the dialog and runs
     * onDismissOk.
     */
    public static void showDialogListener(
            Activity activity,
            String title,
            String message,
            String okButton,
            String canceButton,
            final DialogInterface.OnClickListener onClickOk,
            final DialogInterface.OnClickListener onClickCancel,
            final DialogInterface.OnDismissListener onDismissOk) {

        showDialogListener(activity,
                title,
                message,
                okButton,
                canceButton,
                onClickOk,
                onClickCancel,
                onDismissOk,
                true);
    }

    /**
     * Title, message and both buttons are set as given. With cancelable false, back press does
     * nothing and the dialog closes through its buttons. A null title or message returns without
     * showing anything.
     */
    public static void showDialogListener(
        Activity activity,
        String title,
        String message,
        String okButton,
        String canceButton,
        final DialogInterface.OnClickListener onClickOk,
        final DialogInterface.OnClickListener onClickCancel,
        final DialogInterface.OnDismissListener onDismissOk,
        boolean cancelable){

        if (title == null)
            return;
        if (message == null)
            return;
        final android.app.AlertDialog alertDialog;
        android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(activity);

        alert.setMessage(message);
        alert.setTitle(title);
        alert.setPositiveButton(okButton, onClickOk);
        // The caller's onClickCancel runs on the negative button, and the dialog then dismisses
        // itself as AlertDialog buttons do.
        alert.setNegativeButton(canceButton, onClickCancel);
        alert.setCancelable(cancelable);

        try {
            alertDialog = alert.create();
            alertDialog.setOnDismissListener(onDismissOk);
            showDialogChangeButtonColors(activity, alertDialog);
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Single-button variant. A null title or message shows nothing, and an empty title is left
     * unset, so only the message and OK appear.
     */
    public static void showDialogListener(
            Activity activity,
            String title,
            String message,
            String okButton,
            final DialogInterface.OnClickListener onClickOk,
            final DialogInterface.OnDismissListener onDismissOk,
            boolean cancelable){

        if (title == null)
            return;
        if (message == null)
            return;
        final android.app.AlertDialog alertDialog;
        android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(activity);

        alert.setMessage(message);
        if (title != null && !title.equals(""))
            alert.setTitle(title);
        alert.setPositiveButton(okButton, onClickOk);
        alert.setCancelable(cancelable);

        try {
            alertDialog = alert.create();
            alertDialog.setOnDismissListener(onDismissOk);
            showDialogChangeButtonColors(activity, alertDialog);
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success banner that shows only the message, using the CustomDialog style and the success
     * icon, and closes itself after 3500 ms. Inflation runs outside the try, so a failure there
     * propagates to the caller. A null message shows nothing.
     */
    public static void showDialogSimpleMessage(Activity activity, AppSetting appSetting, String message, final DialogInterface.OnClickListener onClickOk, final DialogInterface.OnDismissListener onDismissOk){
        if (message == null)
            return;


        final AlertDialog.Builder dialog = new AlertDialog.Builder(activity, R.style.CustomDialog);
        View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_message, null);
        dialog.setView(dialogView);

        dialogView.setBackgroundResource(R.drawable.dialog_alert_success_shape);
        dialogView.findViewById(R.id.dialogWindow).setBackgroundResource(R.color.completetransparent);

        ImageView dialogIcon = dialogView.findViewById(R.id.dialogIcon);
        dialogIcon.setImageResource(R.drawable.success_icon);

        TextView dialogTitle = dialogView.findViewById(R.id.dialogTitle);
        dialogTitle.setText("");
        dialogTitle.setVisibility(View.GONE);

        TextView dialogSubtitle = dialogView.findViewById(R.id.dialogSubtitle);
        dialogSubtitle.setText(message);

        try {
            final AlertDialog messageDialog = dialog.create();
            // The window is made transparent so only the dialog_alert_success_shape background on
            // the root view is visible.
            messageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


            messageDialog.getWindow().getAttributes().windowAnimations = R.style.CustomDialogAnimation;

            messageDialog.setOnDismissListener(onDismissOk);
            showDialogChangeButtonColors(activity, messageDialog);

            // Same timer as the error banner: it is bound to the calling thread's Looper and
            // dismisses only if the banner is still showing.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try{
                        if ( messageDialog.isShowing()  ) {
                            messageDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 3500);
            messageDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirmation without a title. The negative button only dismisses, and onDimissOkCancel runs
     * after either button or back press. show is not wrapped in a try, so a failure propagates to
     * the caller.
     */
    public static void showDialogMessageListener(
            Activity activity,
            String message,
            String okButton,
            String canceButton,
            final DialogInterface.OnClickListener onClickOk,
            final DialogInterface.OnDismissListener onDimissOkCancel){
        if (message == null)
            return;

        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);

        builder.setMessage(message);

        builder.setPositiveButton(okButton, onClickOk);
        builder.setNegativeButton(canceButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {}
            }
        });
        android.app.AlertDialog dialog = builder.create();

        dialog.setOnDismissListener(onDimissOkCancel);
        showDialogChangeButtonColors(activity, dialog);
        dialog.show();
    }

    /**
     * Three-button prompt: positive, neutral (later) and negative, each bound to its own listener.
     * setCancelable(false) blocks back press, so the user must press one of the buttons. It does
     * not go through showDialogChangeButtonColors, so its buttons keep the theme colours. A null
     * message shows nothing.
     */
    public static void showRateDialog(Activity activity,
                                      String title,
                                      String message,
                                      String okButton,
                                      String cancelButton,
                                      String laterButton,
                                      final DialogInterface.OnClickListener onClickOk,
                                      DialogInterface.OnClickListener onClickCancel,
                                      DialogInterface.OnClickListener onClickLater,
                                      final DialogInterface.OnDismissListener onDimissOkCancel){
        if (message == null)
            return;

        android.app.AlertDialog.Builder ad = new android.app.AlertDialog.Builder(activity);

        ad.setTitle(title);
        ad.setMessage(message);
        ad.setCancelable(false);

        ad.setPositiveButton(okButton, onClickOk);
        ad.setNeutralButton(laterButton, onClickLater);
        ad.setNegativeButton(cancelButton, onClickCancel);

        try {
            // onDimissOkCancel runs after any of the three buttons, because each button dismisses
            // the dialog after its listener.
            android.app.AlertDialog dialog = ad.create();
            dialog.setOnDismissListener(onDimissOkCancel);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Overload for the framework AlertDialog. Buttons exist only once the dialog is shown, so they
     * are recoloured in an OnShowListener: negative in black_54, positive in orange. The call
     * replaces any show listener already set, so it must come before show, and no other show
     * listener should be set afterwards.
     */
    public static void showDialogChangeButtonColors(Activity activity, android.app.AlertDialog dialog) {
        dialog.setOnShowListener((new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {
                android.app.AlertDialog alert = (android.app.AlertDialog) dialogInterface;

                Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);

                Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);

                // The null checks keep a missing button from throwing, and invalidate makes the
                // button redraw with the new colour.
                if (nbutton != null) {
                    nbutton.setTextColor(ColorHelper.getColor(activity, R.color.black_54));
                    nbutton.invalidate();
                }
                if (pbutton != null) {
                    pbutton.setTextColor(ColorHelper.getColor(activity, R.color.orange));
                    pbutton.invalidate();
                }

            }
        }));
    }

    /**
     * Same recolouring for the androidx AlertDialog. The two dialog classes share only Dialog,
     * which has no getButton, so each type needs its own overload.
     */
    public static void showDialogChangeButtonColors(Activity activity, AlertDialog dialog) {
        dialog.setOnShowListener((new DialogInterface.OnShowListener() {

            @Override
            public void onShow(DialogInterface dialogInterface) {
                AlertDialog alert = (AlertDialog) dialogInterface;

                Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);

                Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);

                if (nbutton != null) {
                    nbutton.setTextColor(ColorHelper.getColor(activity, R.color.black_54));
                    nbutton.invalidate();
                }
                if (pbutton != null) {
                    pbutton.setTextColor(ColorHelper.getColor(activity, R.color.orange));
                    pbutton.invalidate();
                }

            }
        }));
    }

    /**
     * Receives the trimmed, non-empty url and title from showLinkDialog, which dismisses the form
     * right after this call returns.
     */
    public interface OnDialogLinkClickListener {
        void onAddClicked(String url, String urlTitle);
    }

    /**
     * onClick comes from the satisfied button and onClose from the close icon; the dialog is
     * dismissed right after either one returns.
     */
    public interface OnDialogBibilenSatisfiedClickListener {
        void onClick();
        void onClose();
    }

}
