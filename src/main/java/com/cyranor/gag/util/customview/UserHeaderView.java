/*
 * Inflates a header that shows who asked a question (avatar, name, age or sponsor label, user-type
 * badge, date and topic) and fills it from a Question. setAppSetting must come before setQuestion,
 * because populateViews reads appSetting for the avatar domain and for translated labels.
 * setActivityContext is needed before an influencer owner is shown. Anonymous questions get a
 * gender placeholder and no profile tap, while named ones load the avatar with Glide and open the
 * profile on tap. A last step for both cases swaps the age line for the bibilen tag.
 */
package com.cyranor.gag.util.customview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.NavigationHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;

public class UserHeaderView extends RelativeLayout {

    /**
     * Read again by the click listeners when tapped, so they act on whichever question was set
     * last.
     */
    private Question question;
    private AppSetting appSetting;
    private TextView tvCquestionUsertype;
    private TextView tvCquestionUsername;
    private TextView txtBibilenTagUserInfo;
    private TextView tvCquestionTagButton;
    private TextView tvCquestionXper;
    private TextView tvCquestionDate;
    private TextView tvQuestionTopic;
    private CircleImageView civCquestionAvatar;
    private LinearLayout llCquestionAvatar;
    private int guysColor;
    private int girlsColor;
    private RelativeLayout rlUser;
    /**
     * Held weakly so the view does not keep the context alive; stays null until setActivityContext
     * is called, and is read only for influencer owners.
     */
    private WeakReference<Context> activityContext;

    /**
     * Every constructor inflates and resolves colors, so the child views exist before any setter
     * runs.
     */
    public UserHeaderView(Context context) {
        super(context);
        initViews();
        initColors();
    }

    public UserHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        initColors();
    }

    public UserHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        initColors();
    }

    public UserHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
        initColors();
    }

    public void setActivityContext(Context context) {
        activityContext = new WeakReference<>(context);
    }

    private void initColors() {
        guysColor = ColorHelper.getColor(getContext(), R.color.blue);
        girlsColor = ColorHelper.getColor(getContext(), R.color.pink);
    }

    private void initViews() {
        // Passing this as root attaches the layout's views as children, which is what lets the
        // findViewById calls below find them.
        inflate(getContext(), R.layout.user_info_header, this);
        txtBibilenTagUserInfo = findViewById(R.id.txtBibilenTagUserInfo);
        civCquestionAvatar = findViewById(R.id.civ_cquestion_avatar);
        tvCquestionUsertype = findViewById(R.id.tv_cquestion_usertype);
        tvCquestionUsername = findViewById(R.id.tv_cquestion_username);
        tvCquestionTagButton = findViewById(R.id.tv_cquestion_tagButton);
        tvCquestionXper = findViewById(R.id.tv_cquestion_xper);
        llCquestionAvatar = findViewById(R.id.ll_cquestion_avatar);
        tvCquestionDate = findViewById(R.id.tv_cquestion_date);
        tvQuestionTopic = findViewById(R.id.tv_cquestion_topic);
        rlUser = findViewById(R.id.rl_user);
    }

    /**
     * Each call rebinds every field from the new question, so one header can be reused for
     * different questions.
     */
    public void setQuestion(Question question) {
        this.question = question;
        populateViews();
    }

    private void populateViews() {

        // The value is unboxed, so getIsAnonymous must not return null.
        Boolean isAnnonymous = question.getIsAnonymous();
        // The anonymous branch leaves the date, topic, tag button and user-type badge untouched,
        // so they keep whatever an earlier question set.
        if (isAnnonymous) {
            // Cancels any pending Glide load into this image so an earlier avatar request cannot
            // overwrite the placeholder set next.
            Glide.clear(civCquestionAvatar);
            // gender: 0 = female, 1 = male
            switch (question.getOwner().getGender()) {
                // A gender matching neither constant leaves the image, border and text color as
                // they were.
                case Constants.GENDER_MALE:
                    civCquestionAvatar.setImageResource(R.drawable.anonymousmph);
                    civCquestionAvatar.setBorderColor(guysColor);
                    tvCquestionUsername.setTextColor(guysColor);
                    break;
                case Constants.GENDER_FEMALE:
                    civCquestionAvatar.setImageResource(R.drawable.anonymousfph);
                    civCquestionAvatar.setBorderColor(girlsColor);
                    tvCquestionUsername.setTextColor(girlsColor);
                    break;
            }
            // Removes profile listeners left by an earlier named question so an anonymous owner
            // cannot be opened.
            llCquestionAvatar.setOnClickListener(null);
            civCquestionAvatar.setOnClickListener(null);

            // Anonymity is already true here, so only whether the viewer asked decides between the
            // translated anonymous-me label and the owner's name.
            if (question.getIsAnonymous() && question.getIsUserAsker()) {
                tvCquestionUsername.setText(appSetting.translate("anonymous-me", getContext(), R.string.anonymous_me));
            } else {
                tvCquestionUsername.setText(question.getOwner().getFullUserName());
            }
            // A brand id that is null or 0 means a normal user; any other value shows the
            // translated sponsored label in the post title color.
            if (question.getOwner().getBrandId() != null && question.getOwner().getBrandId() != 0) {
                tvCquestionXper.setTextColor(ColorHelper.getColor(getContext(), R.color.post_title));
                tvCquestionXper.setText(appSetting.translate("sponsored-question", getContext(), R.string.sponsored_question));
            } else {
                tvCquestionXper.setTextColor(ColorHelper.getColor(getContext(), R.color.black_26));
                // Anonymous owners show getUserAge here, whereas named owners show getXperAge.
                tvCquestionXper.setText(question.getOwner().getUserAge());
            }
        } else {
            switch (question.getOwner().getGender()) {
                case Constants.GENDER_MALE:
                    civCquestionAvatar.setBorderColor(guysColor);
                    tvCquestionUsername.setTextColor(guysColor);
                    break;
                case Constants.GENDER_FEMALE:
                    civCquestionAvatar.setBorderColor(girlsColor);
                    tvCquestionUsername.setTextColor(girlsColor);
                    break;
            }
            tvCquestionUsername.setText(question.getOwner().getFullUserName());
            // The URL is the avatar domain joined to the owner's avatar path. The placeholder is
            // the female one only for GENDER_FEMALE and the male one for any other value.
            Glide.with(getContext()).load(appSetting.getUserAvatarDomain() + question.getOwner().getAvatar()).asBitmap().placeholder(question.getOwner().getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph).into(civCquestionAvatar);
            // The listener checks anonymity again when tapped. The cast requires the view's
            // context to be an Activity.
            llCquestionAvatar.setOnClickListener(view -> {
                if (!question.getIsAnonymous()) {
                    NavigationHelper.gotoProfile((Activity) getContext(), question.getOwner());
                }
            });
            civCquestionAvatar.setOnClickListener(view -> {
                if (!question.getIsAnonymous()) {
                    NavigationHelper.gotoProfile((Activity) getContext(), question.getOwner());
                }
            });
            if (question.getOwner().getBrandId() != null && question.getOwner().getBrandId() != 0) {
                tvCquestionXper.setTextColor(ColorHelper.getColor(getContext(), R.color.post_title));
                tvCquestionXper.setText(appSetting.translate("sponsored-question", getContext(), R.string.sponsored_question));
            } else {
                tvCquestionXper.setTextColor(ColorHelper.getColor(getContext(), R.color.black_26));
                tvCquestionXper.setText(question.getOwner().getXperAge());
            }

            // For influencers this overwrites the text set just above, sponsored label included,
            // with " / " plus the translated age label and the age. For example, age 25 gives " /
            // " + label + " 25".
            if (question.getIsOwnerInfluencer()) {
                tvCquestionTagButton.setVisibility(View.VISIBLE);
                tvCquestionXper.setText(" / " + appSetting.translate("age_user", activityContext.get(), R.string.age_user) + " " + question.getOwner().getAge());
            } else {
                tvCquestionTagButton.setVisibility(View.GONE);
            }

            // The user-type image is a drawable resource id, where 0 means no badge.
            if (question.getOwner().getUserTypeImage() != 0) {
                tvCquestionUsertype.setBackgroundResource(question.getOwner().getUserTypeImage());
                tvCquestionUsertype.setVisibility(View.VISIBLE);
                tvCquestionUsertype.setText("");

                // Converts 20 dp to pixels, e.g. 40 px at density 2.0, so the badge is a fixed
                // width.
                float image_width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        20.0f, getContext().getResources().getDisplayMetrics());

                ViewGroup.LayoutParams params = tvCquestionUsertype.getLayoutParams();
                params.width = (int) (image_width);
                tvCquestionUsertype.setLayoutParams(params);

            } else {
                tvCquestionUsertype.setBackgroundResource(0);
                tvCquestionUsertype.setVisibility(View.GONE);
                tvCquestionUsertype.setText("");

                ViewGroup.LayoutParams params = tvCquestionUsertype.getLayoutParams();
                // Zero width together with GONE keeps the hidden badge from taking space.
                params.width = 0;
                tvCquestionUsertype.setLayoutParams(params);
            }

            tvCquestionDate.setText(question.getPostedOnElapsed());
            tvQuestionTopic.setText(question.getTopic().getName());
        }

        // Runs for both branches. A bibilen owner hides the age line and tag button; otherwise the
        // age line shows and the tag button keeps its earlier visibility.
        if (question.getOwner().isBibilen()) {
            txtBibilenTagUserInfo.setVisibility(View.VISIBLE);
            tvCquestionXper.setVisibility(View.GONE);
            tvCquestionTagButton.setVisibility(View.GONE);
        } else {
            txtBibilenTagUserInfo.setVisibility(View.GONE);
            tvCquestionXper.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must be set before setQuestion, since populateViews reads it without a null check.
     */
    public void setAppSetting(AppSetting appSetting) {
        this.appSetting = appSetting;
    }
}
