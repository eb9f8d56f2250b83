/*
 * Drives a RecyclerView for the settings shown when asking a question: each AskSetting item's type
 * picks a layout for the anonymous switch, the opinion-privacy radio groups with the gender
 * buttons, the invite search header, or a no-result row. The gender, anonymous and invite choices
 * are written into the AskSettingManager singleton, and binding reads the privacy options back
 * from it, so the manager rather than the items holds the state. The adapter keeps the header
 * holders it created, and checkAnonymus acts only once both exist, greying radio choices and
 * hiding the invite views for anonymous questions. People passed to addInviteItems are filtered by
 * gender and drawn as child views inside the invite header, not as adapter items. Search and focus
 * events go out through the SearchActionItemRow callback; setInputMethodManager must run before
 * the search field is used, and showTutorials after the anonymous switch has been created.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.mobiwise.materialintro.animation.MaterialIntroListener;
import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;
import co.mobiwise.materialintro.view.MaterialIntroView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.AskSetting;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.model.Users;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.AskSettingManager;
import com.cyranor.gag.util.AskSettingType;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.SearchActionItemRow;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.TooltipHelper;
import com.cyranor.gag.util.Utility;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Implements MaterialIntroListener so that a tap on one tutorial spotlight can start the next one;
 * see onUserClicked.
 */
public class AskSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements MaterialIntroListener {

    private final int userNameColor;
    private final int tapButtonTextColor;
    private final Drawable tapButtonColor;
    private final int girlsColor;
    private final int guysColor;
    private final String avatarDomain;
    /**
     * Rows of the list; each item's getType picks its view type. Invite and no-result entries are
     * added and removed in place by addInviteItems and cleanInviteItems.
     */
    private ArrayList<AskSetting> items;
    /**
     * Ids of invited users, taken from the manager when the adapter is built. The constructor
     * replaces a null with an empty list, and each invite tap edits this list and hands it back to
     * the manager.
     */
    private ArrayList<Integer> inviteUsers = AskSettingManager.getInstance().getInviteUsers();
    private SearchActionItemRow callback;
    private boolean isShowTutorial;
    private boolean isFirst;
    private View anonSwitch;
    private View anonOptions;
    private View privateOptions;
    private View questionSettings;
    private Users mPeoples;
    private InputMethodManager _imm;
    /**
     * Every holder created for the INVITE_ROW type; ViewHolderInviteRow compares and hashes by its
     * root view, so each holder is held at most once.
     */
    private Set<RecyclerView.ViewHolder> inviteRowHolders;
    /**
     * Holders of the single-instance sections, kept from onCreateViewHolder so that checkAnonymus,
     * the radio listener and addInviteItems can reach their views outside binding. Each stays null
     * until its section is first created.
     */
    private RecyclerView.ViewHolder viewHolderTopHeader;
    private RecyclerView.ViewHolder viewHolderInviteHeader;
    private RecyclerView.ViewHolder viewHolderInviteNoResult;
    /**
     * Id of the last checked button in the private-opinions group, updated by that group's
     * listener.
     */
    private int oldCheckedId = R.id.radio_private_optional;
    private final Context context;
    /**
     * Index of the invite header; -1 until recalculateHeaders runs, after which a list with no
     * invite header gives 0.
     */
    private int posInviteHeader = -1;
    private AppSetting appSetting;

    /**
     * Resolves its colors and the avatar domain once from the context and settings. The context is
     * later cast to Activity for dialogs, tooltips, tutorials and avatar loading, so it must be
     * one.
     */
    public AskSettingAdapter(Context context, ArrayList<AskSetting> items, final SearchActionItemRow callback, AppSetting appSetting, boolean showTutorial) {
        this.items = items;
        this.callback = callback;
        this.guysColor = ColorHelper.getColor(context, R.color.blue);
        this.girlsColor = ColorHelper.getColor(context, R.color.pink);
        this.tapButtonColor = ContextCompat.getDrawable(context, R.drawable.button_black_26);
        this.tapButtonTextColor = ColorHelper.getColor(context, R.color.black_26);
        this.userNameColor = ColorHelper.getColor(context, R.color.black_1);
        this.inviteRowHolders = new HashSet<>();
        this.isShowTutorial = showTutorial;
        this.avatarDomain = appSetting.getUserAvatarDomain();
        this.context = context;
        this.appSetting = appSetting;
        if (inviteUsers == null) {
            inviteUsers = new ArrayList<>();
        }
    }

    /**
     * The view type is the item type's value, which onCreateViewHolder turns back into a type by
     * indexing AskSettingType.values(); each type's value must therefore equal its position among
     * the enum constants.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType().value;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View v = null;
        // A value outside the enum's range throws ArrayIndexOutOfBoundsException here.
        AskSettingType itemType = AskSettingType.values()[viewType];

        switch (itemType) {
            // HEADER inflates the layout with the anonymous switch and is held by
            // ViewHolderPrivacy; PRIVACY, below, inflates the layout with the privacy radio groups
            // and gender buttons. anonSwitch is kept as the first tutorial target.
            case HEADER:
                v = inflater.inflate(R.layout.ask_setting_privacy, viewGroup, false);
                anonSwitch = v.findViewById(R.id.anonSwitch);
                final TextView tv_anon = (TextView) v.findViewById(R.id.cb_anon);
                tv_anon.setText(appSetting.translate("ask-anonymously", context, R.string.ask_anonymously));
                View iv_ask_anon_tooltip = v.findViewById(R.id.iv_ask_anon_tooltip);
                // The icon and the label both open the same tooltip, anchored at the icon.
                iv_ask_anon_tooltip.setOnClickListener(view -> {
                    TooltipHelper.show((Activity) context, iv_ask_anon_tooltip, appSetting.translate("anonymous-question-tooltip", context, R.string.anonymous_question_tooltip), v1 -> {});
                });
                tv_anon.setOnClickListener(view -> {
                    TooltipHelper.show((Activity) context, iv_ask_anon_tooltip, appSetting.translate("anonymous-question-tooltip", context, R.string.anonymous_question_tooltip), v12 -> {});
                });
                viewHolder = new ViewHolderPrivacy(v);
                break;
            case PRIVACY:
                v = inflater.inflate(R.layout.ask_setting_header, viewGroup, false);
                // questionSettings is the target of the second tutorial step, started from
                // onUserClicked.
                questionSettings = v.findViewById(R.id.questionSettings);
                privateOptions = v.findViewById(R.id.privateOptions);
                anonOptions = v.findViewById(R.id.anonOptions);
                ((TextView) v.findViewById(R.id.tvHeaderOpinion)).setText(appSetting.translate("opinions-wanted-section", context, R.string.opinions_wanted_section));
                ((TextView) v.findViewById(R.id.tvHeaderPrivacyOpinion)).setText(appSetting.translate("private-opinions-setting", context, R.string.private_opinions_setting));
                ((FancyButton) v.findViewById(R.id.ib_sex_both)).setText(appSetting.translate("both-filter", context, R.string.both_button));
                ((FancyButton) v.findViewById(R.id.ib_sex_girl)).setText(appSetting.translate("female-filter", context, R.string.female_filter));
                ((FancyButton) v.findViewById(R.id.ib_sex_guys)).setText(appSetting.translate("male-filter", context, R.string.male_filter));
                ((RadioButton) v.findViewById(R.id.radio_private_optional)).setText(appSetting.translate("optional-option", context, R.string.optional_option));
                ((RadioButton) v.findViewById(R.id.radio_private_none)).setText(appSetting.translate("none-option", context, R.string.none_option));
                ((RadioButton) v.findViewById(R.id.radio_private_all)).setText(appSetting.translate("all-option", context, R.string.all_option));
                ((TextView) v.findViewById(R.id.tvHeaderPrivacyOpiniona)).setText(appSetting.translate("anonymous-opinions-setting", context, R.string.anonymous_opinions_setting));
                ((RadioButton) v.findViewById(R.id.radio_private_anonymous_optional)).setText(appSetting.translate("optional-option", context, R.string.optional_option));
                ((RadioButton) v.findViewById(R.id.radio_private_anonymous_none)).setText(appSetting.translate("none-option", context, R.string.none_option));
                initTooltips(v);
                viewHolder = new ViewHolderTopHeader(v);
                // Remembered so that checkAnonymus and the radio listener can change these radio
                // groups later; creating another holder of this type replaces the reference.
                viewHolderTopHeader = viewHolder;
                final ViewHolderTopHeader topHeaderHolder = (ViewHolderTopHeader) viewHolder;

                // Fires on user taps and also on setChecked calls made on this group's buttons
                // elsewhere in the adapter, so restoring a stored all-private choice in
                // onBindViewHolder can show the confirmation dialog again.
                topHeaderHolder.radio_group_private_optional.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                        int childIndex = 0;
                        // Choosing all-private asks for confirmation and locks the anonymous
                        // group; any other choice unlocks it.
                        if (checkedId == R.id.radio_private_all) {
                            // The dialog's OK action does nothing and its cancel action taps the
                            // optional button, which stores that choice as a tap of the user does.
                            // The tap fires this same listener with the optional id, so the else
                            // branch below re-enables the anonymous buttons.
                            DialogHelper.showDialogListener((Activity) context, appSetting.translate("confirm-question-private-title", context, R.string.confirm_question_private_title), appSetting.translate("confirm-question-private-body", context, R.string.confirm_question_private_body), appSetting.translate("ok-button-android", context, R.string.ok_button_android), appSetting.translate("cancel-button-android", context, R.string.cancel_button_android), (DialogInterface.OnClickListener) (dialog, which) -> {

                            }, (DialogInterface.OnClickListener) (dialog, which) ->
                                    topHeaderHolder.radio_private_optional.performClick(), (DialogInterface.OnDismissListener) dialogInterface -> {

                            });

                            // Making all opinions private forces the anonymous opinions to "none",
                            // in the manager too
                            for (int i = 0; i < ((ViewHolderTopHeader) viewHolderTopHeader).radio_group_private_anonymous_optional.getChildCount(); i++) {
                                View item = ((ViewHolderTopHeader) viewHolderTopHeader).radio_group_private_anonymous_optional.getChildAt(i);
                                item.setEnabled(false);
                                if (item instanceof RadioButton) {
                                    RadioButton rb = (RadioButton) item;

                                    // Index 1 of the anonymous group is the button kept checked
                                    // and enabled, and the manager's no-anonymous flag is set to
                                    // match; every other child is unchecked and greyed.
                                    if (i == 1) {
                                        rb.setChecked(true);
                                        AskSettingManager.getInstance().setNoanonymus(true);
                                        rb.setEnabled(true);
                                        rb.setTextColor(ColorHelper.getColor(context, R.color.black_54));
                                    } else {
                                        rb.setChecked(false);
                                        rb.setTextColor(ColorHelper.getColor(context, R.color.gray_58));

                                    }
                                }
                            }
                        } else {
                            // Unlocks and recolors every anonymous child but changes neither the
                            // checked button nor the manager's no-anonymous flag, so the choice
                            // forced by the all-private branch stays until the user changes it.
                            while (childIndex < ((ViewHolderTopHeader) viewHolderTopHeader).radio_group_private_anonymous_optional.getChildCount()) {

                                ((ViewHolderTopHeader) viewHolderTopHeader).radio_group_private_anonymous_optional.getChildAt(childIndex).setEnabled(true);

                                ((RadioButton) ((ViewHolderTopHeader) viewHolderTopHeader).radio_group_private_anonymous_optional.getChildAt(childIndex)).setTextColor(ColorHelper.getColor(context, R.color.black_54));
                                childIndex++;
                            }
                        }
                        oldCheckedId = checkedId;
                    }
                });
                break;
            // Stored so checkAnonymus can hide or show its search row and people list, and
            // addInviteItems can fill that list.
            case INVITE_HEADER:
                v = inflater.inflate(R.layout.ask_setting_invite_header, viewGroup, false);
                ((TextView) v.findViewById(R.id.tvQuestTitle)).setText(appSetting.translate("invite-friends-section", context, R.string.invite_friends_section));
                ((EditText) v.findViewById(R.id.actv_invite)).setHint(appSetting.translate("search-people", context, R.string.search_people));
                viewHolder = new ViewHolderInviteHeader(v);
                viewHolderInviteHeader = viewHolder;
                break;
            // Each holder created for an invite row is also added to inviteRowHolders.
            case INVITE_ROW:
                v = inflater.inflate(R.layout.invitees_list_item, viewGroup, false);
                viewHolder = new ViewHolderInviteRow(v);
                inviteRowHolders.add(viewHolder);
                break;
            // The no-result row's margins are set at bind time by generateInviteNoResult.
            case INVITE_NO_RESULT:
                v = inflater.inflate(R.layout.invitees_no_result, viewGroup, false);
                ((TextView) v.findViewById(R.id.tv_friends_empty_title)).setText(appSetting.translate("no-users-found", context, R.string.no_users_found));
                viewHolder = new ViewHolderInviteNoResult(v);
                viewHolderInviteNoResult = viewHolder;
                break;
        }

        return viewHolder;
    }

    /**
     * Builds and shows one spotlight over v. Only the two usage ids used in this adapter get info
     * text; any other id gets an empty string. The adapter is the listener, so a tap reaches
     * onUserClicked with focusId.
     */
    private void showTutorial(View v, ShapeType shapeType, String focusId) {
        String info = "";
        if ("questionSettings".equals(focusId)) {
            info = appSetting.translate("tutorial_hear_info", context, R.string.tutorial_hear_info);
        }
        if ("anonSwitch".equals(focusId)) {
            info = appSetting.translate("tutorial_hear_info", context, R.string.tutorial_anon_info);
        }
        MaterialIntroView.Builder builder = new MaterialIntroView.Builder((Activity) context)
                .enableDotAnimation(false)
                .enableIcon(true)
                .setMaskColor(ContextCompat.getColor(context.getApplicationContext(), R.color.mask_color))
                .setFocusGravity(FocusGravity.CENTER)
                .setFocusType(Focus.NORMAL)
                .setDelayMillis(200)
                .enableFadeAnimation(false)
                .performClick(false)
                .setInfoText(info)
                .setShape(shapeType)
                .setTarget(v)
                .setListener(this)
                .setUsageId(focusId);

        builder.show();
    }

    /**
     * Chains the tutorial: closing the anonymous-switch step spotlights questionSettings, and
     * closing that step hands off to the callback's settings tutorial; other ids do nothing.
     */
    @Override
    public void onUserClicked(String usageId) {
        if (usageId.equals("anonSwitch")) {
            showTutorial(questionSettings, ShapeType.RECTANGLE, "questionSettings");
        }
        if (usageId.equals("questionSettings")) {
            callback.showSettingTutorial();
        }
    }

    /**
     * Wires the private- and anonymous-opinion tooltips the same way as the anonymous switch: the
     * help icon and its heading both show the text anchored at the icon.
     */
    private void initTooltips(View v) {
        final View iv_private_opinion_tooltip = v.findViewById(R.id.iv_private_opinion_tooltip);
        final TextView tvHeaderPrivacyOpinion = (TextView) v.findViewById(R.id.tvHeaderPrivacyOpinion);
        iv_private_opinion_tooltip.setOnClickListener(view -> {
            TooltipHelper.show((Activity) context, iv_private_opinion_tooltip, appSetting.translate("private-opinions-tooltip", context, R.string.private_opinions_tooltip), view1 -> {});
        });
        tvHeaderPrivacyOpinion.setOnClickListener(view -> {
            TooltipHelper.show((Activity) context, iv_private_opinion_tooltip, appSetting.translate("private-opinions-tooltip", context, R.string.private_opinions_tooltip), view1 -> {});
        });

        final View iv_anon_opinion_tooltip = v.findViewById(R.id.iv_anon_opinion_tooltip);
        final TextView tvHeaderPrivacyOpinion_a = (TextView) v.findViewById(R.id.tvHeaderPrivacyOpiniona);
        iv_anon_opinion_tooltip.setOnClickListener(view -> {
            TooltipHelper.show((Activity) context, iv_anon_opinion_tooltip, appSetting.translate("anonymous-opinions-tooltip", context, R.string.anonymous_opinions_tooltip), view1 -> {});
        });
        tvHeaderPrivacyOpinion_a.setOnClickListener(view -> {
            TooltipHelper.show((Activity) context, iv_anon_opinion_tooltip, appSetting.translate("anonymous-opinions-tooltip", context, R.string.anonymous_opinions_tooltip), view1 -> {});
        });
    }

    /**
     * Only the top header and the anonymous-switch holders get their state from the manager; the
     * invite header gets listeners, and the no-result row gets its layout only.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolderTopHeader) {

            final ViewHolderTopHeader holder = (ViewHolderTopHeader) viewHolder;
            // Order matters: gender listeners and highlight first, then the default checks, then
            // the anonymous lock, and last the stored choices, which skip disabled buttons so the
            // lock wins over them.
            generateTopHeader(holder);
            resetOpinionsImages(holder);

            checkAnonymus(AskSettingManager.getInstance().isAnonymus());

            // Maps the two stored flags to one private-opinions choice: neither set gives
            // optional, only the anonymous one gives none, only the private one gives all; both
            // set leaves the default from resetOpinionsImages. An anonymous question stores
            // private false and anonymous-private true, so radio_private_none is checked if it is
            // still enabled. Any exception thrown in this block is dropped.
            try {
                if (!AskSettingManager.getInstance().getPrivateOption()
                        && !AskSettingManager.getInstance().getPrivateAnonimusOption()
                        && ((ViewHolderTopHeader) viewHolder).radio_private_optional.isEnabled()) {

                    ((ViewHolderTopHeader) viewHolder).radio_private_optional.setChecked(true);
                } else if (!AskSettingManager.getInstance().getPrivateOption()
                        && AskSettingManager.getInstance().getPrivateAnonimusOption()
                        && ((ViewHolderTopHeader) viewHolder).radio_private_none.isEnabled()) {

                    ((ViewHolderTopHeader) viewHolder).radio_private_none.setChecked(true);
                } else if (AskSettingManager.getInstance().getPrivateOption()
                        && !AskSettingManager.getInstance().getPrivateAnonimusOption()
                        && ((ViewHolderTopHeader) viewHolder).radio_private_all.isEnabled()) {

                    ((ViewHolderTopHeader) viewHolder).radio_private_all.setChecked(true);
                }

                // The no-anonymous flag picks between the two anonymous-opinion buttons, again
                // only if the chosen button is enabled.
                if (!AskSettingManager.getInstance().isNoanonymus()
                        && ((ViewHolderTopHeader) viewHolder).radio_private_anonymous_optional.isEnabled()) {

                    ((ViewHolderTopHeader) viewHolder).radio_private_anonymous_optional.setChecked(true);
                } else if (AskSettingManager.getInstance().isNoanonymus()
                        && ((ViewHolderTopHeader) viewHolder).radio_private_anonymous_none.isEnabled()) {

                    ((ViewHolderTopHeader) viewHolder).radio_private_anonymous_none.setChecked(true);
                }

            } catch (Exception ex) {

            }
        } else if (viewHolder instanceof ViewHolderPrivacy) {
            generatePrivacySection((ViewHolderPrivacy) viewHolder);
        } else if (viewHolder instanceof ViewHolderInviteHeader) {
            generateInviteHeader((ViewHolderInviteHeader) viewHolder);
        } else if (viewHolder instanceof ViewHolderInviteRow) {
            generateInviteRow((ViewHolderInviteRow) viewHolder, position);
        } else if (viewHolder instanceof ViewHolderInviteNoResult) {
            generateInviteNoResult((ViewHolderInviteNoResult) viewHolder, position);
        }
    }

    /**
     * Linear search with equals, so ids compare by value rather than by Integer identity; userId
     * must not be null.
     */
    private boolean checkInviteUser(Integer userId) {
        for (Integer id : inviteUsers) {
            if (userId.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Gives the no-result row top and bottom margins of an eighth of the display height each. On a
     * 1920 px tall display that is (1920 * 0.25) / 2 = 240 px above and 240 px below.
     */
    private void generateInviteNoResult(ViewHolderInviteNoResult holder, int position) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.mView.getLayoutParams();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int height = size.y;

        layoutParams.setMargins(0, (int) ((height * 0.25) / 2), 0, (int) ((height * 0.25) / 2));

        holder.mView.setLayoutParams(layoutParams);
    }

    /**
     * A null list counts as empty.
     */
    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Binds the three gender buttons and highlights the one matching the stored target, falling
     * back to both for any unknown value. A tap stores the target and rebuilds the invite list
     * from mPeoples, the people last passed to addInviteItems; before any arrive mPeoples is null,
     * so a tap takes the empty path there and appends a no-result row.
     */
    private void generateTopHeader(final ViewHolderTopHeader hold) {
        hold.ib_both.setOnClickListener(v -> {
            // Like the other two buttons, choosing "both" rebuilds the invite list, here with
            // everyone.
            AskSettingManager.getInstance().setGenderTarget(Constants.GENDER_BOTH);
            changeButtonBorder(hold, hold.ib_both);
            addInviteItems(mPeoples, Constants.GENDER_BOTH);
        });

        hold.ib_girls.setOnClickListener(v -> {
            AskSettingManager.getInstance().setGenderTarget(Constants.GENDER_GIRLS);
            changeButtonBorder(hold, hold.ib_girls);
            addInviteItems(mPeoples, Constants.GENDER_GIRLS);
        });

        hold.ib_guys.setOnClickListener(v -> {
            AskSettingManager.getInstance().setGenderTarget(Constants.GENDER_GUYS);
            changeButtonBorder(hold, hold.ib_guys);
            addInviteItems(mPeoples, Constants.GENDER_GUYS);
        });

        switch (AskSettingManager.getInstance().getGenderTarget()) {
            case Constants.GENDER_GIRLS:
                changeButtonBorder(hold, hold.ib_girls);
                break;
            case Constants.GENDER_GUYS:
                changeButtonBorder(hold, hold.ib_guys);
                break;
            case Constants.GENDER_BOTH:
                changeButtonBorder(hold, hold.ib_both);
                break;
            default:
                changeButtonBorder(hold, hold.ib_both);
        }
    }

    /**
     * Resets all three buttons to a 1 dp grey border with dark text, then gives fb a 2 dp border
     * and text in the primary color. Resetting first is what un-highlights the previous choice.
     */
    private void changeButtonBorder(final ViewHolderTopHeader holder, FancyButton fb) {
        holder.ib_both.setBorderColor(ColorHelper.getColor(context, R.color.black_26));
        holder.ib_both.setTextColor(ColorHelper.getColor(context, R.color.black_54));
        holder.ib_girls.setBorderColor(ColorHelper.getColor(context, R.color.black_26));
        holder.ib_girls.setTextColor(ColorHelper.getColor(context, R.color.black_54));
        holder.ib_guys.setBorderColor(ColorHelper.getColor(context, R.color.black_26));
        holder.ib_guys.setTextColor(ColorHelper.getColor(context, R.color.black_54));

        holder.ib_both.setBorderWidth(Utility.convertDpToPixel(1.0f));
        holder.ib_girls.setBorderWidth(Utility.convertDpToPixel(1.0f));
        holder.ib_guys.setBorderWidth(Utility.convertDpToPixel(1.0f));


        fb.setBorderColor(ColorHelper.getColor(context, R.color.colorPrimary));
        fb.setTextColor(ColorHelper.getColor(context, R.color.colorPrimary));
        fb.setBorderWidth(Utility.convertDpToPixel(2.0f));

    }

    /**
     * Puts both groups back to their defaults before the stored state is applied: index 1 checked
     * in the private-opinions group and index 0 in the anonymous one. Every child is cast to
     * RadioButton, so the groups must hold nothing else.
     */
    private void resetOpinionsImages(final ViewHolderTopHeader hold) {
        for (int i = 0; i < hold.radio_group_private_optional.getChildCount(); i++) {
            RadioButton rb = (RadioButton) hold.radio_group_private_optional.getChildAt(i);

            if (i == 1) {
                rb.setChecked(true);
            } else {
                rb.setChecked(false);
            }
        }

        for (int i = 0; i < hold.radio_group_private_anonymous_optional.getChildCount(); i++) {
            RadioButton rb = (RadioButton) hold.radio_group_private_anonymous_optional.getChildAt(i);

            if (i == 0) {
                rb.setChecked(true);
            } else {
                rb.setChecked(false);
            }
        }
    }

    /**
     * The listener is attached before setChecked, so restoring a stored value that differs from
     * the switch's current state also runs checkAnonymus.
     */
    private void generatePrivacySection(final ViewHolderPrivacy hold) {
        hold.scAnon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                checkAnonymus(isChecked);
            }
        });

        hold.scAnon.setChecked(AskSettingManager.getInstance().isAnonymus());
    }

    /**
     * Applies the anonymous mode to both header sections. Until both the top header and the invite
     * header holders exist it does nothing, not even storing the flag in the manager.
     */
    private void checkAnonymus(boolean anonymous) {
        if (viewHolderTopHeader != null && viewHolderInviteHeader != null) {
            AskSettingManager.getInstance().setAnonymus(anonymous);
            // An anonymous question stores private-anonymous true and private false, leaves only
            // the index-1 button of the private group and the index-0 button of the anonymous
            // group enabled and checked, greys the rest, and hides the invite search and people
            // list.
            if (anonymous) {
                AskSettingManager.getInstance().setPrivateAnonimusOption(true);
                AskSettingManager.getInstance().setPrivateOption(false);
                // setEnabled(false) runs on every child first, then the chosen RadioButton is
                // checked and re-enabled, so it ends as the only enabled child in its group.
                for (int i = 0; i < ((ViewHolderTopHeader) viewHolderTopHeader).radio_group_private_optional.getChildCount(); i++) {
                    View item = ((ViewHolderTopHeader) viewHolderTopHeader).radio_group_private_optional.getChildAt(i);
                    item.setEnabled(false);
                    if (item instanceof RadioButton) {
                        RadioButton rb = (RadioButton) item;

                        if (i == 1) {
                            rb.setChecked(true);
                            rb.setEnabled(true);
                        } else {
                            rb.setChecked(false);
                            rb.setTextColor(ColorHelper.getColor(context, R.color.gray_58));
                        }
                    }
                }

                for (int i = 0; i < ((ViewHolderTopHeader) viewHolderTopHeader).radio_group_private_anonymous_optional.getChildCount(); i++) {
                    View item = ((ViewHolderTopHeader) viewHolderTopHeader).radio_group_private_anonymous_optional.getChildAt(i);
                    item.setEnabled(false);
                    if (item instanceof RadioButton) {
                        RadioButton rb = (RadioButton) item;

                        if (i == 0) {
                            rb.setChecked(true);
                            rb.setEnabled(true);
                        } else {
                            rb.setChecked(false);
                            rb.setTextColor(ColorHelper.getColor(context, R.color.gray_58));

                        }
                    }
                }

                ((ViewHolderInviteHeader) viewHolderInviteHeader).rlAskInviteContainer.setVisibility(View.GONE);
                ((ViewHolderInviteHeader) viewHolderInviteHeader).llInvitePeople.setVisibility(View.GONE);
            } else {
                // Turning anonymity off re-enables and recolors every child of both groups and
                // shows the invite views again; the checked buttons and the manager's option flags
                // stay as they are. These loops cast each child to RadioButton without checking
                // its type.
                for (int i = 0; i < ((ViewHolderTopHeader) viewHolderTopHeader).radio_group_private_optional.getChildCount(); i++) {

                    ((ViewHolderTopHeader) viewHolderTopHeader).radio_group_private_optional.getChildAt(i).setEnabled(true);

                    ((RadioButton) ((ViewHolderTopHeader) viewHolderTopHeader).radio_group_private_optional.getChildAt(i)).setTextColor(ColorHelper.getColor(context, R.color.black_54));
                }

                for (int i = 0; i < ((ViewHolderTopHeader) viewHolderTopHeader).radio_group_private_anonymous_optional.getChildCount(); i++) {

                    ((ViewHolderTopHeader) viewHolderTopHeader).radio_group_private_anonymous_optional.getChildAt(i).setEnabled(true);

                    ((RadioButton) ((ViewHolderTopHeader) viewHolderTopHeader).radio_group_private_anonymous_optional.getChildAt(i)).setTextColor(ColorHelper.getColor(context, R.color.black_54));
                }

                ((ViewHolderInviteHeader) viewHolderInviteHeader).rlAskInviteContainer.setVisibility(View.VISIBLE);
                ((ViewHolderInviteHeader) viewHolderInviteHeader).llInvitePeople.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Binds the search field. The search icon doubles as a clear button: it shows a close image
     * while there is text, and a tap empties the field, runs a search on the empty text, hides the
     * keyboard and reports focus. _imm must have been set through setInputMethodManager before any
     * tap or focus loss, since it is used without a null check.
     */
    private void generateInviteHeader(final ViewHolderInviteHeader hold) {
        hold.iv_search.setOnClickListener(v -> {
            hold.et_autocomplete.setText("");
            callback.onSearch(hold.et_autocomplete);
            hold.iv_search.setBackgroundResource(R.drawable.search_dark);
            hold.et_autocomplete.requestFocus();
            _imm.hideSoftInputFromWindow(hold.et_autocomplete.getWindowToken(), 0);
            callback.onSearchFocus();
        });

        // Only the keyboard's search action triggers a search and is consumed; other actions
        // return false and keep their default handling.
        hold.et_autocomplete.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean result = false;
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        callback.onSearch(hold.et_autocomplete);
                        result = true;
                        break;
                }
                return result;
            }
        });

        // Gaining focus is reported to the callback. Losing it asks for focus straight back and,
        // 100 ms later on the main thread, asks for the keyboard again.
        hold.et_autocomplete.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    callback.onSearchFocus();
                } else {
                    // Keep the search field focused and bring the keyboard back
                    hold.et_autocomplete.requestFocus();
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            _imm.showSoftInput(hold.et_autocomplete, 0);
                        }
                    }, 100);
                }
            }
        });

        hold.et_autocomplete.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field shows the search image, any text the close image.
                hold.iv_search.setBackgroundResource(s.length() == 0 ? R.drawable.search_dark : R.drawable.search_close_dark);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Removes the item at position and redraws the whole list; position must be a valid index.
     */
    public void removePollOption(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Rebuilds the invite list for one gender and remembers peoples for the gender buttons. Rows
     * are views added to the invite header's llInvitePeople, not adapter items; adapter items
     * change only through cleanInviteItems and the no-result entry. A null or empty peoples hides
     * the list and shows the no-result row instead.
     */
    public void addInviteItems(Users peoples, int gender) {
        mPeoples = peoples;
        if (peoples != null && peoples.hasItems()) {
            // Old invite and no-result items are removed without per-item notices, since
            // notifyDataSetChanged at the end covers them. If the invite header does not exist
            // yet, the method returns after this removal without building rows or notifying.
            cleanInviteItems(false);
            if (viewHolderInviteHeader == null) {
                return;
            } else {
                ((ViewHolderInviteHeader) viewHolderInviteHeader).llInvitePeople.removeAllViews();
                // An empty search before hid the list; it shows again, unless the question is
                // anonymous (see checkAnonymus).
                ((ViewHolderInviteHeader) viewHolderInviteHeader).llInvitePeople.setVisibility(AskSettingManager.getInstance().isAnonymus() ? View.GONE : View.VISIBLE);
            }

            ArrayList<User> usersOfGender = new ArrayList<User>();
            ArrayList<User> female = new ArrayList<User>();
            // Both genders keep every user; girls or guys keep only the users of that gender.
            for (int i = 0; i < peoples.getItem().size(); i++) {
                if (gender == Constants.GENDER_BOTH || peoples.getItem().get(i).getGender() == gender) {
                    usersOfGender.add(peoples.getItem().get(i));
                }
            }
            // Each matching user gets a freshly inflated row whose invite button toggles the
            // user's id in inviteUsers.
            for (final User user : usersOfGender) {
                View view = LayoutInflater.from(context).inflate(R.layout.invitees_list_item, null);
                RelativeLayout b_ask_sett_container = (RelativeLayout) view.findViewById(R.id.rlListItemContainer);
                TextView b_ask_sett_invite = (TextView) view.findViewById(R.id.b_ask_sett_invite);
                TextView tv_asksett_username = (TextView) view.findViewById(R.id.tv_asksett_username);
                TextView tv_asksett_xper = (TextView) view.findViewById(R.id.tv_asksett_xper);
                CircleImageView civ_ask_sett_avatar = (CircleImageView) view.findViewById(R.id.civ_ask_sett_avatar);


                // An id already invited is removed and the button goes back to the add image;
                // otherwise it is added and shows the selected image. The whole list is stored in
                // the manager after each tap, and a later rebuild reads the same list, so the
                // selection survives a gender change.
                b_ask_sett_invite.setOnClickListener(view1 -> {
                    if (checkInviteUser(user.getId())) {
                        b_ask_sett_invite.setBackground(ContextCompat.getDrawable(context, R.drawable.add_inv));
                        inviteUsers.remove(user.getId());
                    } else {
                        b_ask_sett_invite.setBackground(ContextCompat.getDrawable(context, R.drawable.selected));
                        inviteUsers.add(user.getId());
                    }
                    AskSettingManager.getInstance().setInviteUsers(inviteUsers);
                });
                // Default look is the add image with white text; ids already in inviteUsers switch
                // to the selected image and the grey text color resolved in the constructor.
                b_ask_sett_invite.setBackground(ContextCompat.getDrawable(context, R.drawable.add_inv));
                b_ask_sett_invite.setTextColor(ColorHelper.getColor(context, R.color.white));

                if (inviteUsers.contains(user.getId())) {
                    b_ask_sett_invite.setTextColor(tapButtonTextColor);
                    b_ask_sett_invite.setBackground(ContextCompat.getDrawable(context, R.drawable.selected));
                }

                tv_asksett_username.setTextColor(userNameColor);
                // Female users get a pink avatar border and the female placeholder; every other
                // gender value gets blue and the male placeholder.
                if (user.getGender() == Constants.GENDER_FEMALE) {
                    civ_ask_sett_avatar.setBorderColor(ColorHelper.getColor(context, R.color.pink));
                } else {
                    civ_ask_sett_avatar.setBorderColor(ColorHelper.getColor(context, R.color.blue));
                }
                // The avatar URL is the activity's avatar domain followed by the user's avatar
                // path; the placeholder shows while it loads.
                Glide.with(context)
                        .load(StringHelper.getAvatarDomain((Activity) context) + user.getAvatar())
                        .asBitmap()
                        .placeholder(user.getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                        .into(civ_ask_sett_avatar);

                tv_asksett_username.setText(user.getUserName());
                tv_asksett_xper.setText(user.getUserXperMho());

                ((ViewHolderInviteHeader) viewHolderInviteHeader).llInvitePeople.addView(view);
            }
            notifyDataSetChanged();
        } else {
            // The empty path hides the list, removes old invite and no-result items with a notice
            // for each, then appends one no-result item at the end, so an earlier no-result item
            // after index 0 is replaced rather than duplicated.
            if (viewHolderInviteHeader != null) {
                ((ViewHolderInviteHeader) viewHolderInviteHeader).llInvitePeople.setVisibility(View.GONE);
            }
            cleanInviteItems(true);

            items.add(new AskSetting(AskSettingType.INVITE_NO_RESULT, null));
            notifyItemInserted(items.size() - 1);
        }
    }

    /**
     * Walks from the end down to index 1, deleting invite-row and no-result items; going backwards
     * keeps the indices still to visit valid after each removal, and index 0 is never checked.
     * Example: [PRIVACY, HEADER, INVITE_HEADER, INVITE_NO_RESULT] loses index 3 and, with notify
     * set, reports notifyItemRemoved(3).
     */
    private void cleanInviteItems(boolean notify) {
        for (int i = items.size() - 1; i > 0; i--) {
            if (items.get(i).getType() == AskSettingType.INVITE_ROW
                    || items.get(i).getType() == AskSettingType.INVITE_NO_RESULT) {
                items.remove(i);
                if (notify) {
                    notifyItemRemoved(i);
                }
            }
        }
    }

    /**
     * Stores the index of the last INVITE_HEADER item, or 0 when there is none; for [HEADER,
     * PRIVACY, INVITE_HEADER] it is 2.
     */
    public void recalculateHeaders() {
        posInviteHeader = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == AskSettingType.INVITE_HEADER) {
                posInviteHeader = i;
            }
        }
    }

    /**
     * Starts the tutorial chain at the anonymous switch, but only when tutorials were enabled in
     * the constructor and first is true. anonSwitch is set when the HEADER holder is created, so
     * this must run after that.
     */
    public void showTutorials(boolean first) {
        this.isFirst = first;
        if (isShowTutorial && isFirst) {
            isFirst = false;
            showTutorial(anonSwitch, ShapeType.RECTANGLE, "anonSwitch");
        }
    }

    private void generateInviteRow(ViewHolderInviteRow holder, int position) {

    }

    public int getPosInviteHeader() {
        return posInviteHeader;
    }

    /**
     * Must be called before the invite header's search icon is tapped or its field loses focus.
     */
    public void setInputMethodManager(InputMethodManager inputMethodManager) {
        _imm = inputMethodManager;
    }

    /**
     * Holds the gender buttons and the two opinion radio groups with their named buttons, looked
     * up once from the layout that the PRIVACY view type inflates.
     */
    static class ViewHolderTopHeader extends RecyclerView.ViewHolder {
        public FancyButton ib_both;
        public FancyButton ib_girls;
        public FancyButton ib_guys;

        public RadioGroup radio_group_private_optional;
        public RadioButton radio_private_optional;
        public RadioButton radio_private_all;
        public RadioButton radio_private_none;

        public RadioGroup radio_group_private_anonymous_optional;
        public RadioButton radio_private_anonymous_optional;
        public RadioButton radio_private_anonymous_none;

        public ViewHolderTopHeader(View v) {
            super(v);

            ib_both = (FancyButton) v.findViewById(R.id.ib_sex_both);
            ib_girls = (FancyButton) v.findViewById(R.id.ib_sex_girl);
            ib_guys = (FancyButton) v.findViewById(R.id.ib_sex_guys);

            radio_group_private_optional = (RadioGroup) v.findViewById(R.id.radio_group_private_optional);
            radio_private_optional = (RadioButton) v.findViewById(R.id.radio_private_optional);
            radio_private_all = (RadioButton) v.findViewById(R.id.radio_private_all);
            radio_private_none = (RadioButton) v.findViewById(R.id.radio_private_none);

            radio_group_private_anonymous_optional = (RadioGroup) v.findViewById(R.id.radio_group_private_anonymous_optional);
            radio_private_anonymous_optional = (RadioButton) v.findViewById(R.id.radio_private_anonymous_optional);
            radio_private_anonymous_none = (RadioButton) v.findViewById(R.id.radio_private_anonymous_none);
        }
    }

    /**
     * Holds the anonymous-question switch from the layout that the HEADER view type inflates.
     */
    static class ViewHolderPrivacy extends RecyclerView.ViewHolder {

        public SwitchCompat scAnon;
        public LinearLayout llPrivate;

        public ViewHolderPrivacy(View v) {
            super(v);

            scAnon = (SwitchCompat) v.findViewById(R.id.sc_ask_anon);
        }
    }

    /**
     * Holds the search field and icon, the container that checkAnonymus hides, and llInvitePeople,
     * where addInviteItems adds one view per user.
     */
    static class ViewHolderInviteHeader extends RecyclerView.ViewHolder {
        public EditText et_autocomplete;
        public ImageView iv_search;
        public RelativeLayout rlAskInviteContainer;
        public LinearLayout llInvitePeople;

        public ViewHolderInviteHeader(View v) {
            super(v);

            rlAskInviteContainer = (RelativeLayout) v.findViewById(R.id.rlAskInviteContainer);
            llInvitePeople = (LinearLayout) v.findViewById(R.id.llInvitePeople);
            et_autocomplete = (EditText) v.findViewById(R.id.actv_invite);
            iv_search = (ImageView) v.findViewById(R.id.iv_search);
        }

        public LinearLayout getLlInvitePeople() {
            return llInvitePeople;
        }

        public void setLlInvitePeople(LinearLayout llInvitePeople) {
            this.llInvitePeople = llInvitePeople;
        }
    }

    /**
     * Holds the views of one invitee row inflated for the INVITE_ROW type.
     */
    static class ViewHolderInviteRow extends RecyclerView.ViewHolder {
        public RelativeLayout rlListItemContainer;
        public TextView btnInvite;
        public TextView username;
        public TextView tvXper;
        public CircleImageView avatar;
        private final View mView;

        public ViewHolderInviteRow(View v) {
            super(v);
            mView = v;

            rlListItemContainer = (RelativeLayout) v.findViewById(R.id.rlListItemContainer);
            btnInvite = (TextView) v.findViewById(R.id.b_ask_sett_invite);
            username = (TextView) v.findViewById(R.id.tv_asksett_username);
            tvXper = (TextView) v.findViewById(R.id.tv_asksett_xper);
            avatar = (CircleImageView) v.findViewById(R.id.civ_ask_sett_avatar);

        }

        /**
         * Two holders are equal only when they wrap the same root view, and hashCode uses that
         * view too, which keeps the pair consistent for inviteRowHolders.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            ViewHolderInviteRow that = (ViewHolderInviteRow) o;

            return mView.equals(that.mView);
        }

        @Override
        public int hashCode() {
            return mView.hashCode();
        }
    }

    /**
     * Keeps the root view so generateInviteNoResult can change its layout params.
     */
    static class ViewHolderInviteNoResult extends RecyclerView.ViewHolder {
        private final View mView;
        public TextView tvFriendsEmptyTitle;

        public ViewHolderInviteNoResult(View v) {
            super(v);
            mView = v;

            tvFriendsEmptyTitle = (TextView) v.findViewById(R.id.tv_friends_empty_title);

        }
    }
}
