/*
 * Renders a question-composition screen as a RecyclerView built from a list of PollItem rows. Each
 * item's AskItemType picks the layout: a question form, a row of attached images, and an optional
 * poll section made of a header, option rows and a footer. Binding copies typed text into shared
 * adapter state (title, detail) or into the bound PollItem, and reports changes and image actions
 * through the ActionItemRow callback. showTogglePollList adds the poll section to the end of
 * items, or moves it out into tempPollItems so a later call can restore it. When isShowTutorial is
 * set, binding the form starts a MaterialIntroView tutorial chain that onUserClicked advances.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.mobiwise.materialintro.animation.MaterialIntroListener;
import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;
import co.mobiwise.materialintro.view.MaterialIntroView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.PollItem;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.util.ActionItemRow;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.AskItemType;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.ImageStatusButton;
import com.cyranor.gag.util.UploadAskImageHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class AskPollAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements MaterialIntroListener {
    private final String TAG = AskPollAdapter.class.getSimpleName();
    /**
     * The rows shown, one per adapter position. The adapter adds and removes entries in this list
     * directly, and getItems hands out the same list, so the caller and the adapter share one
     * list.
     */
    private ArrayList<PollItem> items;
    /**
     * Holds the poll section's rows while the section is hidden. removePollOption removes from it
     * as well, so a deleted option does not come back on the next show.
     */
    private ArrayList<PollItem> tempPollItems;
    private Topic topic;
    /**
     * Held weakly so the adapter does not keep the Context alive. Any get() may return null, which
     * is why many paths return early.
     */
    private WeakReference<Context> context;
    private ActionItemRow callback;
    private AppSetting appSetting;
    /**
     * When true, every bind of the form row starts the tutorial at its "title" step.
     */
    private boolean isShowTutorial;

    /**
     * The list is stored as given, not copied, so later changes the adapter makes are visible to
     * whoever passed it in.
     */
    public AskPollAdapter(Context mContext, ArrayList<PollItem> items, ActionItemRow callback, AppSetting setting, boolean isShowTutorial) {
        this.context = new WeakReference<>(mContext);
        this.items = items;
        this.tempPollItems = new ArrayList<>();
        this.callback = callback;
        this.appSetting = setting;
        this.isShowTutorial = isShowTutorial;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item's AskItemType value. onCreateViewHolder turns it back into a
        // constant with values()[viewType], so this works only while each constant's value equals
        // its index in values().
        PollItem item = items.get(position);
        return item.getType().value;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null when a header or footer is requested after the context is gone, and for any
        // type the switch does not handle.
        RecyclerView.ViewHolder resp = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AskItemType askType = AskItemType.values()[viewType];
        switch (askType) {
            case FORM: {
                resp = new ViewHolderForm(inflater.inflate(R.layout.poll_list_form, parent, false));
                break;
            }
            case ASK_IMGS:
                resp = new ViewHolderRowImgs(inflater.inflate(R.layout.poll_list_imgs, parent, false));
                break;
            case POLL_HEADER: {
                // The header's texts are translated through the context, so no header holder is
                // built without one.
                if (context.get() == null) {
                    break;
                }
                View v = inflater.inflate(R.layout.poll_list_option_header, parent, false);
                TextView tvHeader = v.findViewById(R.id.tv_poll_opt);
                tvHeader.setText(appSetting.translate("poll-options-title", context.get(), R.string.show_poll_options));
                // Header and footer share one layout. The header hides the add button and shows
                // only the title; the footer, below, does the reverse.
                v.findViewById(R.id.btn_poll_new).setVisibility(View.GONE);
                TextView btn_poll_new = v.findViewById(R.id.btn_poll_new);
                btn_poll_new.setText(appSetting.translate("add-poll-option", context.get(), R.string.add_poll_option));

                resp = new ViewHolderOptionHeader(v);
                break;
            }
            case POLL_OPTION: {
                resp = new ViewHolderOption(inflater.inflate(R.layout.poll_list_option_item, parent, false));
                // firstOptionFocus is raised by showTogglePollList. It is cleared here by the
                // first option holder created while it is still set, or by showTogglePollList
                // itself, whichever checks it first.
                if (firstOptionFocus) {
                    firstOptionFocus = false;
                    if (context.get() == null) {
                        return null;
                    }
                    new Handler(context.get().getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 500);
                }
                break;
            }
            case POLL_FOOTER: {
                // Same context check as for the header, since the footer's button text is
                // translated too.
                if (context.get() == null) {
                    break;
                }
                View v = inflater.inflate(R.layout.poll_list_option_header, parent, false);
                TextView tvHeader = v.findViewById(R.id.tv_poll_opt);
                tvHeader.setText(appSetting.translate("poll-options-title", context.get(), R.string.show_poll_options));
                TextView btn_poll_new = v.findViewById(R.id.btn_poll_new);
                btn_poll_new.setText(appSetting.translate("add-poll-option", context.get(), R.string.add_poll_option));
                v.findViewById(R.id.tv_poll_opt).setVisibility(View.GONE);
                resp = new ViewHolderOptionFooter(v);
                break;
            }
        }
        return resp;
    }

    /**
     * Picks the info text from usageId; an id other than the three listed gets an empty text. The
     * context is cast to Activity, so the tutorial needs the adapter to be built with an Activity.
     * The adapter registers itself as listener, so the library calls onUserClicked with this
     * usageId, and onUserClicked picks the next step from it.
     */
    private void showTutorial(View target, ShapeType shape, String usageId) {

        String text = "";
        if ("title".equals(usageId))
            text = appSetting.translate("tutorial_title_info", context.get(), R.string.tutorial_title_info);
        else if ("topic".equals(usageId))
            text = appSetting.translate("tutorial_topic_info", context.get(), R.string.tutorial_topic_info);
        else if ("details".equals(usageId))
            text = appSetting.translate("tutorial_details_info", context.get(), R.string.tutorial_details_info);

        new MaterialIntroView.Builder((Activity) context.get())
                .enableDotAnimation(false)
                .enableIcon(true)
                .setMaskColor(ContextCompat.getColor(context.get(), R.color.mask_color))
                .setFocusGravity(FocusGravity.CENTER)
                .setFocusType(Focus.NORMAL)
                .setDelayMillis(200)
                .enableFadeAnimation(false)
                .performClick(false)
                .setInfoText(text)
                .setShape(shape)
                .setTarget(target)
                .setListener(this)
                .setUsageId(usageId) //THIS SHOULD BE UNIQUE ID
                .show();
    }

    /**
     * The tutorial runs as a chain: title, then details, then the callback. The form has no topic
     * field, so the title step leads straight to the details. The ids checked here must match the
     * usageId strings passed to showTutorial.
     */
    @Override
    public void onUserClicked(String materialIntroViewId) {
        if (materialIntroViewId.equals("title")) {
            showTutorial(detailsView, ShapeType.RECTANGLE, "details");
        } else if ("topic".equals(materialIntroViewId)) {
            showTutorial(detailsView, ShapeType.RECTANGLE, "details");
        } else if ("details".equals(materialIntroViewId)) {
            // The details step is the last one here, so control passes to the callback to go on
            // with any further tutorials.
            callback.showTutorials();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder's class rather than the view type, so each holder kind gets its
        // own bind routine.
        if (holder instanceof ViewHolderForm) {
            generateFormItem((ViewHolderForm) holder);
        } else if (holder instanceof ViewHolderOption) {
            // Keeps the holder of the first option row so that showTogglePollList's delayed task
            // can reach it.
            if (getFirstPollOptionSectionIndex() == position) {
                firstViewHolderOption = (ViewHolderOption) holder;
            }
            generateOptionRow((ViewHolderOption) holder, position);
            PollItem current = null, next = null;
            // For the final row, items.get(position + 1) throws, and the catch handles that case:
            // there lastOptionFocus, which addPollOption raises, is cleared when an option row is
            // bound as the last row.
            try {
                current = items.get(position);
                next = items.get(position + 1);
                if (current.getType() == AskItemType.POLL_OPTION && next.getType() != AskItemType.POLL_OPTION) {
                }

            } catch (Exception e) {
                // thrown when there is no next item
                if (lastOptionFocus) {
                    lastOptionFocus = false;
                    if (current.getType() == AskItemType.POLL_OPTION) {
                        if (context.get() == null) {
                            return;
                        }
                        new Handler(context.get().getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {

                            }
                        }, 500);
                    }
                }
            }
        } else if (holder instanceof ViewHolderRowImgs) {
            generateImgsRow((ViewHolderRowImgs) holder, position);
        } else if (holder instanceof ViewHolderOptionHeader) {
            generateOptionHeader((ViewHolderOptionHeader) holder, position);
        } else if (holder instanceof ViewHolderOptionFooter) {
            generateOptionFooter((ViewHolderOptionFooter) holder, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return (items != null) ? items.size() : 0;
    }

    //IMAGES
    private void generateImgsRow(ViewHolderRowImgs holder, final int pos) {
        // Each RelativeLayout in item.getImgs() belongs to the PollItem and is moved into this
        // holder on every bind. It is taken off its old parent first, because Android rejects
        // adding a view that already has a parent.
        final PollItem item = items.get(pos);
        if (item.getImgs().size() > 0) {
            holder.ll_row_container.setVisibility(View.VISIBLE);
            holder.ll_row_imgs.removeAllViews();
            for (final RelativeLayout v : item.getImgs()) {
                ImageStatusButton mBtnRemoveImg = null;
                if (((ViewGroup) v.getParent()) != null) {
                    ((ViewGroup) v.getParent()).removeView(v);
                }
                // Only the first ImageStatusButton among the container's direct children is used
                // as its remove control.
                for (int i = 0; i < v.getChildCount(); i++) {
                    if (v.getChildAt(i) instanceof ImageStatusButton) {
                        mBtnRemoveImg = ((ImageStatusButton) v.getChildAt(i));
                        break;
                    }
                }
                if (mBtnRemoveImg != null) {
                    // The listener keeps pos from bind time, and item and v are captured as they
                    // were at this bind.
                    mBtnRemoveImg.setOnClickListener(view -> {
                        if (context.get() == null) {
                            return;
                        }
                        String uid = "";
                        // A container without a tag has no upload uid, so it is dropped locally
                        // right away.
                        if (v.getTag() == null) { //removed case
                            //remove pos from list
                            item.getImgs().remove(v);
                            if (item.getImgs().size() == 0) {
                                // When the last image goes, the whole images row leaves items.
                                // Later positions shift, hence the full refresh rather than a
                                // single-item notify.
                                items.remove(pos);
                                notifyDataSetChanged();
                            } else {
                                notifyItemChanged(pos);
                            }
                        } else {
                            // The status is read before deleteImage is called; the CANCELED test
                            // below reads the button again after the call. Only for those two
                            // states is the container removed here; otherwise it stays in the row.
                            ImageStatusButton statusButton = (ImageStatusButton) view;
                            UploadAskImageHelper.State status = statusButton.getStatus();
                            uid = v.getTag().toString();
                            callback.deleteImage(uid);

                            if (status == UploadAskImageHelper.State.UPLOADING || (statusButton.getStatus() == UploadAskImageHelper.State.CANCELED)) {
                                //remove pos from list
                                item.getImgs().remove(v);
                                if (item.getImgs().size() == 0) {
                                    items.remove(pos);
                                    notifyDataSetChanged();
                                } else {
                                    notifyItemChanged(pos);
                                }
                            }
                        }
                    });
                }

                holder.ll_row_imgs.addView(v);
            }
        } else {
            // With no images the row is hidden, but it still takes a position in items.
            holder.ll_row_container.setVisibility(View.GONE);
        }
    }

    //POLL OPT HEADER
    private void generateOptionHeader(ViewHolderOptionHeader holder, int pos) {
        PollItem item = items.get(pos);
        // A hidden header still has a position; it is only drawn as GONE.
        holder.itemView.setVisibility((item.isVisible) ? View.VISIBLE : View.GONE);

        // Tapping the header's button adds an option the same way as the footer's does.
        holder.btn_poll_new.setOnClickListener(view -> addPollOption());
    }

    //POLL OPT FOOTER
    private void generateOptionFooter(ViewHolderOptionFooter holder, int pos) {
        PollItem item = items.get(pos);
        // Same visibility rule as the header.
        holder.itemView.setVisibility((item.isVisible) ? View.VISIBLE : View.GONE);

        holder.btn_poll_new.setOnClickListener(view -> addPollOption());
    }

    //POLL OPTION
    private void generateOptionRow(final ViewHolderOption hold, final int pos) {
        final PollItem item = items.get(pos);
        // A RelativeLayout child is an image container left from the item this holder showed
        // before: it goes first, whether or not this item has an image of its own. The loop walks
        // backwards so that a removal does not skip the child after it.
        for (int i = hold.rl_add_picture.getChildCount() - 1; i >= 0; i--) {
            if (hold.rl_add_picture.getChildAt(i) instanceof RelativeLayout) {
                hold.rl_add_picture.removeViewAt(i);
            }
        }
        // pollImage is the option's own image view, moved into this holder. If it has no parent,
        // the removal call throws and the empty catch lets the add go ahead.
        if (item.getPollImage() != null) {
            // The add-picture icon is hidden while an image is shown, so the two never show
            // together.
            hold.iv_add_picture.setVisibility(View.GONE);
            try {
                ((ViewGroup) item.getPollImage().getParent()).removeView(item.getPollImage());
            } catch (Exception e) {

            }
            hold.rl_add_picture.addView(item.getPollImage());
        } else {
            hold.iv_add_picture.setVisibility(View.VISIBLE);
        }
        hold.iv_add_picture.refreshDrawableState();

        hold.itemView.setVisibility((item.isVisible) ? View.VISIBLE : View.GONE);

        //ICON REMOVE
        int optionIndex = getPollOptionIndex(pos);//pos - this pos has diferent meaning, it s section  type header - option - option - footer type.. looking for the pos of type POLL_OPTION
        // The first two options never get a close icon. Indices shift after a removal, so closing
        // can never bring the poll below two options.
        if (optionIndex == 0 || optionIndex == 1) {
            hold.iv_close.setVisibility(View.GONE);
        } else {
            hold.iv_close.setVisibility(View.VISIBLE);
        }
        //FIELD
        hold.et_text.setTag(item);

        // The tag set just above binds the field to the current item. The listeners below read the
        // tag instead of capturing item, so they follow whichever item the recycled holder shows
        // at the time. getTitle must not be null here.
        if (item.getTitle().equals("")) {
            hold.et_text.setText("");
            if (context.get() == null) {
                return;
            }
            // The visible option number is one-based. The third option (optionIndex 2) gets "[N]"
            // replaced by "3".
            hold.et_text.setHint(appSetting.translate("poll-option-text", context.get(), R.string.poll_option_text).replace("[N]", String.valueOf(optionIndex + 1)));
        } else {
            hold.et_text.setHint(appSetting.translate("poll-option-text", context.get(), R.string.poll_option_text).replace("[N]", String.valueOf(optionIndex + 1)));
            // setText fires the watchers already on this field; they read the tag set above and
            // write the same title back to this item.
            hold.et_text.setText(item.getTitle());
        }

        // Each bind adds another watcher to the same EditText. Every watcher looks up the item
        // through the tag on each change, so text lands on the item bound at that moment.
        hold.et_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                final PollItem item = (PollItem) hold.et_text.getTag();
                item.setTitle(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Finds the status button inside the image container that was added above, if this item
        // has an image.
        final ImageStatusButton imageButton = searchImageButon(hold);
        //ACTION
        if (imageButton != null) {
            hold.iv_add_picture.setOnClickListener(null);
            imageButton.setOnClickListener(v -> removePollItem((PollItem) hold.et_text.getTag(), imageButton));
        } else {
            hold.iv_add_picture.setOnClickListener(v -> removePollItem((PollItem) hold.et_text.getTag(), imageButton));
        }

        // Closing first asks for the option's uploaded image to be deleted when an image button is
        // present, then removes the option itself.
        hold.iv_close.setOnClickListener(v -> {
            final PollItem cleanItem = (PollItem) hold.et_text.getTag();
            ImageStatusButton statusButton = searchImageButon(hold);
            if (statusButton != null) {
                removePollItem(cleanItem, statusButton);
            }
            removePollOption(cleanItem);
        });
    }

    /**
     * Collects only POLL_OPTION rows and finds the bound item among them with indexOf. The result
     * is -1 when the row at pos is not an option.
     */
    private int getPollOptionIndex(int pos) {
        List<PollItem> opList = new ArrayList<>();
        for (PollItem i : items) {
            if (i.getType() == AskItemType.POLL_OPTION) {
                opList.add(i);
            }
        }

        return opList.indexOf(items.get(pos));
    }

    /**
     * Looks one level down inside each RelativeLayout child. The inner break stops at the first
     * button in a container, but the outer loop goes on, so the last container that holds a button
     * decides the result.
     */
    private ImageStatusButton searchImageButon(ViewHolderOption hold) {
        RelativeLayout container;
        ImageStatusButton imageButton = null;
        for (int i = 0; i < hold.rl_add_picture.getChildCount(); i++) {
            if (hold.rl_add_picture.getChildAt(i) instanceof RelativeLayout) {
                container = (RelativeLayout) hold.rl_add_picture.getChildAt(i);
                for (int j = 0; j < container.getChildCount(); j++) {
                    if (container.getChildAt(j) instanceof ImageStatusButton) {
                        imageButton = (ImageStatusButton) container.getChildAt(j);
                        break;
                    }
                }
            }
        }
        return imageButton;
    }

    /**
     * With an image, its tag uid is reported for deletion. The image is dropped from the item only
     * while the upload is in progress; after that the button's tag is cleared. Without an image,
     * the tap goes to the callback as position 0.
     */
    private void removePollItem(PollItem item, ImageStatusButton view) {
        if (item.getPollImage() != null) {
            UploadAskImageHelper.State status = view.getStatus();
            String uid = item.getPollImage().getTag().toString();
            callback.deleteImage(uid);

            if (status == UploadAskImageHelper.State.UPLOADING) {
                item.setPollImage(null);
                notifyDataSetChanged();
                view.setTag(null); //clean tag it has pointer now to old item
            }
        } else {
            callback.onTap(item, 0);
        }
    }

    /**
     * Removes the object from both the visible list and the hidden poll copy, then rebuilds every
     * row because positions after it shift.
     */
    public void removePollOption(PollItem item) {
        items.remove(item);
        tempPollItems.remove(item);
        notifyDataSetChanged();
    }

    /**
     * Replaces the element in place without any notify call, so the caller has to refresh the row.
     */
    public void updateItem(PollItem item, int pos) {
        items.remove(pos);
        items.add(pos, item);
    }

    /**
     * Inserts just before the last element, the footer while the poll section is the tail of
     * items. Example: [form, header, option, option, footer] has size 5, so the option goes in at
     * 4; after the add the size is 6 and notifyItemInserted(4) reports it.
     */
    public void addPollOption() {
        if (context.get() == null) {
            return;
        }

        pollOptionCount++;
        items.add(items.size() - 1, new PollItem("", AskItemType.POLL_OPTION, true));
        lastOptionFocus = true;
        notifyItemInserted(items.size() - 2);

        callback.scrollToEnd();
    }

    //####################################################################
    //FORM
    int pollOptionCount = 2;// it s poll by default
    //questiontStuff
    private View titleView;
    /**
     * Target of the tutorial's second step, set when the form is bound with the tutorial on.
     */
    private View detailsView;
    /**
     * The last title and details text, kept so that rebinding the form restores what was typed.
     */
    private String title;
    private String detail;

    private View topicView;
    /**
     * Set in onBindViewHolder for the option at the first option position, and read by
     * showTogglePollList's delayed task.
     */
    private ViewHolderOption firstViewHolderOption;

    private boolean firstOptionFocus = false;
    /**
     * Raised by addPollOption and cleared when an option row is bound as the last row.
     */
    private boolean lastOptionFocus = false;

    /**
     * Counters start as "0 / max" in red and are then overwritten from the cached title and
     * detail. Example: with a title minimum of 10, a cached "Why?" shows "4 / max" in red.
     */
    private void generateFormItem(final ViewHolderForm hold) {
        if (topic != null) {
            hold.etQuestDetails.requestFocus();
        }

        hold.tvQuestTitleCount.setText("0 / " + appSetting.getQuestionTitleMaxLength());

        hold.tvQuestDescrCount.setText("0 / " + appSetting.getQuestionDetailMaxLength());
        hold.tvQuestTitleCount.setTextColor(ColorHelper.getColor(context.get(), R.color.red_google));
        hold.tvQuestDescrCount.setTextColor(ColorHelper.getColor(context.get(), R.color.red_google));

        if (title != null) {
            hold.etQuestTitle.setText(title);

            hold.tvQuestTitleCount.setText(title.length() + " / " + appSetting.getQuestionTitleMaxLength());
            hold.tvQuestTitleCount.refreshDrawableState();
            hold.tvQuestTitleCount.setTextColor(ColorHelper.getColor(context.get(), title.length() < appSetting.getQuestionTitleMinLength() ? R.color.red_google : R.color.black_54));
        }

        if (detail != null) {
            hold.etQuestDetails.setText(detail);

            hold.tvQuestDescrCount.setText(detail.length() + " / " + appSetting.getQuestionDetailMaxLength());
            hold.tvQuestDescrCount.setTextColor(ColorHelper.getColor(context.get(), detail.length() < appSetting.getquestionDetailMinLength() ? R.color.red_google : R.color.black_54));
        }

        // With the flag on, the tutorial starts again on every bind of the form row.
        if (isShowTutorial) {
            titleView = hold.getRlQuestContent();
            detailsView = hold.getRlQuestDetails();
            showTutorial(titleView, ShapeType.RECTANGLE, "title");
        }

        hold.tvQuestTitle.setText(appSetting.translate("insert-question-title", context.get(), R.string.insert_question_title));
        hold.etQuestTitle.setHint(appSetting.translate("question-title-field", context.get(), R.string.question_title_field));
        hold.tvDetailsTitle.setText(appSetting.translate("details-title", context.get(), R.string.details_title));
        hold.etQuestDetails.setHint(appSetting.translate("details-field", context.get(), R.string.details_field));

        // Pattern.quote is needed because replaceAll reads "[HH]" as a regex character class.
        // Without a topic the warning's visibility is left as it was.
        if (topic != null) {
            if (topic.isAutoClosePosts()) {
                String message = appSetting.translate("expiring-question-warning", context.get(), R.string.expiring_question_warning)
                        .replaceAll(Pattern.quote("[HH]"), appSetting.getQuestionHoursAutoClose().toString());
                hold.tvQuestionTopicWarn.setText(message);
                hold.rlTopicWarning.setVisibility(View.VISIBLE);
            } else {
                hold.rlTopicWarning.setVisibility(View.GONE);
            }
        }

        // Focusing the details field scrolls to the end only while no poll section is shown.
        hold.etQuestDetails.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus && !isPollVisible()) {
                    callback.scrollToEnd();
                }
            }
        });

        // ensures the title always ends with '?'
        hold.etQuestTitle.addTextChangedListener(new TextWatcher() {
            // Set while the corrected title is pending, so that the change caused by this watcher
            // is not handled again as user input.
            private boolean isUpdating = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (context.get() == null || isUpdating) {
                    return;
                }

                String inputText = s.toString();
                // Clearing the field reports nothing, so title keeps its previous value.
                if (inputText.length() == 0) {
                    return;
                }

                // Example: "Why?" with "s" typed at the end becomes "Why?s"; every "?" is removed
                // and one is appended, giving "Whys?". afterTextChanged for this same change sees
                // isUpdating, clears it and reports "Why?s". The posted setText then fires
                // onTextChanged again with "Whys?", which ends with "?" and is reported.
                if (!inputText.endsWith("?")) {
                    isUpdating = true;

                    inputText = inputText.replace("?", "") + "?";
                    final String finalText = inputText;

                    // the text is replaced after the current change has finished
                    hold.etQuestTitle.post(new Runnable() {
                        @Override
                        public void run() {
                            hold.etQuestTitle.setText(finalText);
                            // Puts the cursor just before the trailing "?", so typing continues
                            // inside the question.
                            hold.etQuestTitle.setSelection(finalText.length() - 1);
                        }
                    });
                    return;
                }

                hold.tvQuestTitleCount.setText(inputText.length() + " / " + appSetting.getQuestionTitleMaxLength());
                hold.tvQuestTitleCount.setTextColor(ColorHelper.getColor(context.get(), inputText.length() < appSetting.getQuestionTitleMinLength() ? R.color.red_google : R.color.black_54));

                title = inputText;
                callback.onChangeTitle(inputText);
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!isUpdating) {
                    return;
                }

                isUpdating = false;

                String inputText = s != null ? s.toString() : "";
                if (inputText.length() <= 0 || context.get() == null) {
                    return;
                }

                hold.tvQuestTitleCount.setText(inputText.length() + " / " + appSetting.getQuestionTitleMaxLength());
                hold.tvQuestTitleCount.setTextColor(ColorHelper.getColor(context.get(), inputText.length() < appSetting.getQuestionTitleMinLength() ? R.color.red_google : R.color.black_54));

                title = inputText;
                callback.onChangeTitle(inputText);
            }
        });

        hold.etQuestTitle.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only key-down events are handled; the key-up event returns false.
                if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }

                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER: {
                        // Enter moves focus to the details field. Returning true consumes the key,
                        // so no newline is entered in the title.
                        hold.etQuestTitle.clearFocus();
                        hold.etQuestDetails.requestFocus();
                        return true;
                    }
                }
                return false;
            }
        });

        // The tag holds the last measured height. When the height changes, as it does when the
        // details text wraps to a new line, the list scrolls to the end, but only while no poll is
        // shown. The first layout has no tag yet and only records the height.
        hold.etQuestDetails.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (hold.etQuestDetails.getTag() != null
                    && hold.etQuestDetails.getMeasuredHeight() != Integer.parseInt(hold.etQuestDetails.getTag().toString())
                    && !isPollVisible()) {

                callback.scrollToEnd();
            }
            hold.etQuestDetails.setTag(hold.etQuestDetails.getMeasuredHeight());
        });

        hold.etQuestDetails.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                hold.tvQuestDescrCount.setText(s.length() + " / " + appSetting.getQuestionDetailMaxLength());
                hold.tvQuestDescrCount.refreshDrawableState();
                // A detail minimum of 0 means there is no minimum, so the counter never turns red.
                hold.tvQuestDescrCount.setTextColor(ColorHelper.getColor(context.get(), appSetting.getquestionDetailMinLength() != 0 && s.length() < appSetting.getquestionDetailMinLength() ? R.color.red_google : R.color.black_54));
                callback.onChangeSubtitle(s.toString());

                // Records the height before the new text is laid out, so the layout listener
                // compares against it.
                hold.etQuestDetails.setTag(hold.etQuestDetails.getMeasuredHeight());
                detail = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public int getAskSectionIndex(AskItemType type) {
        // A type's position equals its value when the images row is present, and is one less
        // otherwise. items must hold more than ASK_IMGS.value rows, or the lookup throws.
        int modifyPoll = 0;// one less when the images row is not in the list
        if (items.get(AskItemType.ASK_IMGS.value).getType() != AskItemType.ASK_IMGS) {
            modifyPoll--;
        }
        return type.value + modifyPoll;
    }

    /**
     * The poll counts as shown when a header or an option is in items; a footer alone does not
     * count.
     */
    private boolean isPollVisible() {
        if (items != null) {
            for (PollItem i : items) {
                if (i.getType() == AskItemType.POLL_HEADER || i.getType() == AskItemType.POLL_OPTION) {
                    return true;
                }
            }
        }
        return false;
    }

    public void showTogglePollList() {
        boolean isMaskVisible = isPollVisible();
        int posToChange = 0;
        firstOptionFocus = true;
        // The first show builds a header, two empty options and a footer. This matches the default
        // of two in pollOptionCount and the rule that the first two options cannot be closed.
        if (!isMaskVisible && tempPollItems.size() == 0) {
            items.add(new PollItem(null, AskItemType.POLL_HEADER, true));
            items.add(new PollItem("", AskItemType.POLL_OPTION, true));
            items.add(new PollItem("", AskItemType.POLL_OPTION, true));
            items.add(new PollItem("", AskItemType.POLL_FOOTER, true));
            posToChange = 4;
        } else if (!isMaskVisible && tempPollItems.size() > 0) {
            // tempPollItems is not cleared after restoring, so the next hide rebuilds it from the
            // rows then in items.
            items.addAll(tempPollItems);
            posToChange = tempPollItems.size();
        } else {
            // When the poll is hidden, the header's position marks where the section starts.
            posToChange = getAskSectionIndex(AskItemType.POLL_HEADER);
            // Everything from the header to the end of the list is moved out, so the poll section
            // has to be the tail of items. tempPollItems is made anew from the same PollItem
            // objects in list order, which keeps typed option text and options added since the
            // last show in their places for the next show.
            tempPollItems.clear();
            while (items.size() > posToChange) {
                PollItem itemToMove = items.remove(posToChange);
                tempPollItems.add(tempPollItems.size(), itemToMove);
            }
            notifyDataSetChanged();
            return;
        }

        // posToChange is the number of rows just appended, from the header on.
        notifyItemRangeInserted(getAskSectionIndex(AskItemType.POLL_HEADER), posToChange);

        callback.scrollToEnd();
        // The focus task runs 500 ms later so the new option holders have time to be created and
        // bound, which sets firstViewHolderOption.
        if (firstOptionFocus) {
            firstOptionFocus = false;
            if (context.get() == null) {
                return;
            }
            new Handler(context.get().getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (context.get() == null) {
                        return;
                    }
                    if (firstViewHolderOption != null) {
                        firstViewHolderOption.getETtext();
                        callback.scrollToEnd();
                    }
                }
            }, 500);
        }
    }

    /**
     * Returns -1 when items has no option row.
     */
    public int getFirstPollOptionSectionIndex() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == AskItemType.POLL_OPTION) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Rebinds position 0 so that generateFormItem reads the new topic. This holds only while the
     * form is the first row.
     */
    public void topicSelected(Topic newTopic) {
        this.topic = newTopic;

        notifyItemChanged(0);
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<PollItem> getItems() {
        return items;
    }

    /**
     * Holds the container that is hidden when there are no images, and the inner row that receives
     * the image containers.
     */
    static class ViewHolderRowImgs extends RecyclerView.ViewHolder {
        public LinearLayout ll_row_imgs;
        public LinearLayout ll_row_container;

        public ViewHolderRowImgs(View v) {
            super(v);
            ll_row_imgs = v.findViewById(R.id.ll_poll_row_imgs);
            ll_row_container = v.findViewById(R.id.ll_row_container);
        }
    }

    /**
     * The button is looked up by the id shared with the footer layout.
     */
    static class ViewHolderOptionHeader extends RecyclerView.ViewHolder {
        public TextView btn_poll_new;

        public ViewHolderOptionHeader(View v) {
            super(v);
            btn_poll_new = v.findViewById(R.id.btn_poll_new);
        }
    }

    static class ViewHolderOptionFooter extends RecyclerView.ViewHolder {
        public TextView btn_poll_new;

        public ViewHolderOptionFooter(View v) {
            super(v);
            btn_poll_new = v.findViewById(R.id.btn_poll_new);
        }
    }

    /**
     * Maps the option layout's ids. rl_add_picture receives the option's image container at bind
     * time.
     */
    public class ViewHolderOption extends RecyclerView.ViewHolder {
        public EditText et_text;

        public RelativeLayout rl_add_picture;
        public ImageView iv_add_picture;
        public ImageView iv_close;

        public ViewHolderOption(View v) {
            super(v);
            et_text = v.findViewById(R.id.et_poll_title);
            iv_close = v.findViewById(R.id.iv_delete_item);
            rl_add_picture = v.findViewById(R.id.rl_add_picture);
            iv_add_picture = v.findViewById(R.id.iv_add_picture);
        }

        public EditText getETtext() {
            return et_text;
        }
    }

    /**
     * The setters replace the views that the tutorial steps take as targets through the getters.
     */
    static class ViewHolderForm extends RecyclerView.ViewHolder {
        private RelativeLayout rlTopicWarning;

        private RelativeLayout rlQuestContent;
        private RelativeLayout rlQuestDetails;
        private TextView tvQuestTitle;
        private TextView tvDetailsTitle;
        private TextView tvQuestionTopicWarn;
        private EditText etQuestTitle;
        private EditText etQuestDetails;
        private TextView tvQuestDescrCount;
        private TextView tvQuestTitleCount;

        public ViewHolderForm(View view) {
            super(view);

            rlTopicWarning = view.findViewById(R.id.rlTopicWarning);
            rlQuestContent = view.findViewById(R.id.rl_quest_content);
            rlQuestDetails = view.findViewById(R.id.rl_quest_details);

            tvQuestTitle = view.findViewById(R.id.tvQuestTitle);
            tvDetailsTitle = view.findViewById(R.id.tv_details_title);
            tvQuestionTopicWarn = view.findViewById(R.id.tvQuestionTopicWarn);

            etQuestTitle = view.findViewById(R.id.etQuestTitle);
            etQuestDetails = view.findViewById(R.id.etQuestDetails);
            tvQuestDescrCount = view.findViewById(R.id.tvDescriptionCount);
            tvQuestTitleCount = view.findViewById(R.id.tvTitleCount);
        }

        public RelativeLayout getRlQuestContent() {
            return rlQuestContent;
        }

        public RelativeLayout getRlQuestDetails() {
            return rlQuestDetails;
        }

        public void setRlQuestContent(RelativeLayout rlQuestContent) {
            this.rlQuestContent = rlQuestContent;
        }

        public void setRlQuestDetails(RelativeLayout rlQuestDetails) {
            this.rlQuestDetails = rlQuestDetails;
        }
    }
}
