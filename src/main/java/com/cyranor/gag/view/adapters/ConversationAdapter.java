/*
 * Binds a list of PrivateMessage objects to RecyclerView rows of three kinds: a chat bubble for
 * plain messages, a bubble carrying a question card for poll messages, and a footer row for items
 * that are not normal messages. getItemViewType picks the kind, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder sends each message to generatePreviewItem or
 * generateMessageItem. Both style the bubble by ownership, format the date, and wire the resend,
 * copy and delete actions. generateMessageItem hands rich content to setContentElementView. All of
 * them share a weak Activity context, colors resolved once, the AppSetting, and a
 * CustomTabActivityHelper that must be set through setCustomTabActivityHelper before any link or
 * video is tapped.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.ContentElement;
import com.cyranor.gag.data.model.PrivateMessage;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.QuestionCounter;
import com.cyranor.gag.data.model.QuestionCounters;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Aspect43ImageView;
import com.cyranor.gag.util.Aspect43WebView;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.CustomLinkMovementMethod;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.EllipsizingTextView;
import com.cyranor.gag.util.ImageHelper;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.util.customview.customtabs.CustomTabActivityHelper;
import com.cyranor.gag.view.activity.youtube.YoutubeVideoActivity;
import com.cyranor.gag.view.interfaces.OnChatMessageMenuClick;

import de.hdodenhof.circleimageview.CircleImageView;

import io.github.rockerhieu.emojicon.EmojiconTextView;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The items list is stored by reference, not copied, so the caller edits the same list this
 * adapter reads and must notify the adapter after a change. Many binding steps cast the context to
 * Activity, so the adapter must be built with an Activity context.
 */
public class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    /**
     * View type codes returned by getItemViewType. NORMAL is a plain message, PREVIEW is a normal
     * message that is also a poll, and NO_NORMAL covers every item whose isNormal is false; those
     * items get the footer layout and no binding.
     */
    private static final int NORMAL = 0;
    private static final int NO_NORMAL = 1;
    private static final int PREVIEW = 2;

    /**
     * Held weakly so the adapter does not keep a closed Activity alive. Most click handlers and
     * binding steps check get() for null and stop early when the Activity has gone.
     */
    private WeakReference<Context> context;
    private ArrayList<PrivateMessage> items;
    /**
     * Starts as null and is created the first time a video element is rendered. This class only
     * adds WebViews to it and never removes them, so it keeps growing across binds; callers reach
     * it through getWebs.
     */
    private ArrayList<WebView> webs;

    /**
     * Resolved once in the constructor, so binding reuses plain ints instead of looking up
     * resources for every row. witheColor is the white used for text on the user's own bubbles.
     */
    private int guysColor, girlsColor, witheColor, commentColor, ageColor, purple;
    private OnChatMessageMenuClick callback;

    private AppSetting appSetting;

    /**
     * Stays null until setCustomTabActivityHelper is called. It is passed to each
     * CustomLinkMovementMethod and dereferenced directly in the video tap handlers, so those taps
     * throw a NullPointerException if it was never set.
     */
    private CustomTabActivityHelper mCustomTabActivityHelper;

    /**
     * appSetting may be null here; getAppSetting fills the field lazily from the application
     * component. Both bind methods call getAppSetting first, so their later direct reads of the
     * appSetting field see a value once an Activity is available.
     */
    public ConversationAdapter(Context context, ArrayList<PrivateMessage> items, AppSetting appSetting, OnChatMessageMenuClick callback) {
        this.context = new WeakReference<>(context);
        this.items = items;
        guysColor = ColorHelper.getColor(context, R.color.blue);
        girlsColor = ColorHelper.getColor(context, R.color.pink);
        witheColor = ColorHelper.getColor(context, R.color.white);
        commentColor = ColorHelper.getColor(context, R.color.black_1);
        ageColor = ColorHelper.getColor(context, R.color.black_26);
        purple = ColorHelper.getColor(context, R.color.colorPrimary);
        this.callback = callback;
        this.appSetting = appSetting;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder ;
        View view ;
        switch (viewType) {
            case NORMAL:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_item, parent, false);
                holder = new ViewHolderMessage(view);
                break;

            case PREVIEW:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.conversation_poll_item, parent, false);
                holder = new ViewHolderQuestion(view);
                break;

            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.followers_list_item_footer, parent, false);
                holder = new LoaderViewHolder(view);

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PrivateMessage model = items.get(position);
        if (model.isNormal()) {
            if (model.isPoll()) {
                generatePreviewItem((ViewHolderQuestion) holder, model, position);
            } else {
                generateMessageItem((ViewHolderMessage) holder, model, position);
            }
        }
    }



    /**
     * Binds a poll message in two parts. The first part repeats the bubble styling, date, resend,
     * copy and delete steps of generateMessageItem. The second part fills the embedded question
     * card, inside one try block. Gender is read from the signed-in user's own profile through
     * getMeProfile, not from the sender. It picks the bubble drawable for the user's own messages
     * and the name color for everyone else's.
     */
    private void generatePreviewItem(ViewHolderQuestion holder, final PrivateMessage model, int position) {
        // The getAppSetting call also caches appSetting in the field when it was null. Every later
        // appSetting read in this method relies on that.
        int gender = getAppSetting().getMeProfile(context.get()).getGender();

        // The cast requires rl_ballom to sit directly inside a RelativeLayout in
        // conversation_poll_item; otherwise a ClassCastException is thrown.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.getRlBallom().getLayoutParams();
        // The user's own message gets white text, a white overflow icon and a 65 pixel left margin
        // that pushes the bubble to the right. Other senders get dark text, a white bubble and a
        // 65 pixel right margin. The margins are raw pixels, not dp.
        if (model.isMine()) {
            holder.getTvUserName().setTextColor(witheColor);
            holder.getTvComment().setTextColor(witheColor);
            holder.getTvComment().setLinkTextColor(ColorHelper.getColor(context.get(), R.color.white));
            holder.getTvShowMore().setTextColor(witheColor);
            holder.getTvUserAge().setTextColor(witheColor);
            holder.getTvDate().setTextColor(witheColor);
            holder.getIvMore().setImageResource(R.drawable.top_more);
            holder.getTvComment().setShowMoreColorText(ColorHelper.getColor(context.get(), R.color.white));
            params.setMargins(65, 0, 0, 0);
            // Only the two gender constants change the background. Any other value leaves whatever
            // drawable the recycled row already had.
            switch (gender) {
                case Constants.GENDER_FEMALE:  //Female
                    holder.getRlBallom().setBackgroundResource(R.drawable.bubble_pink);
                    break;
                case Constants.GENDER_MALE://male
                    holder.getRlBallom().setBackgroundResource(R.drawable.bubble_blue);
                    break;
            }
        } else {
            holder.getTvComment().setTextColor(commentColor);
            holder.getTvShowMore().setTextColor(purple);
            holder.getTvUserAge().setTextColor(ageColor);
            holder.getTvDate().setTextColor(ageColor);
            holder.getIvMore().setImageResource(R.drawable.btn_more_grey);
            holder.getRlBallom().setBackgroundResource(R.drawable.bubble_white);

            params.setMargins(0, 0, 65, 0);

            // Colors the sender name by the signed-in user's gender. For other values the name
            // keeps its previous color. In this branch the username text color is set only here.
            switch (gender) {
                case Constants.GENDER_FEMALE:  //Female
                    holder.getTvUserName().setTextColor(girlsColor);
                    break;
                case Constants.GENDER_MALE://male
                    holder.getTvUserName().setTextColor(guysColor);
                    break;
            }
        }

        // Setting the params again makes the changed margins take effect on the next layout pass.
        holder.getRlBallom().setLayoutParams(params);

        holder.getTvResendMsg().setText(appSetting.translate("message-not-sent", context.get(), R.string.message_not_sent));
        // The "not sent" label shows only for messages created locally that are not yet marked
        // sent. Server messages always hide it.
        holder.getTvResendMsg().setVisibility(model.isLocal() && !model.isSent() ? View.VISIBLE : View.GONE);
        // Captured as a final local so the click lambda resends under the local id held at bind
        // time.
        final long localId = model.getLocalId();
        holder.getTvResendMsg().setOnClickListener(view -> {
            callback.resendMsg(model.getText(), localId);
        });

        // fmt reads only the first 16 characters of postedOn, the date plus hours and minutes in
        // the pattern shown, and drops seconds and any zone suffix. The result is read in the
        // device's default time zone. A postedOn shorter than 16 characters, or null, throws and
        // ends in the catch below.
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        // Both display patterns come from translated settings with string resource fallbacks, so
        // the shown format can differ by language.
        SimpleDateFormat formater = new SimpleDateFormat(appSetting.translate("message_date_format", context.get(), R.string.message_date_format));
        SimpleDateFormat formaterTime = new SimpleDateFormat(appSetting.translate("message_time_format", context.get(), R.string.message_time_format));
        try {
            Date date = fmt.parse(model.getPostedOn().substring(0, 16));
            String formated = formater.format(date);
            // Today and yesterday are found by comparing ddMMyyyy strings rather than by doing
            // date arithmetic. A message whose day string equals today's gets the translated
            // "today" label plus only the time. One whose day equals the day 86,400,000 ms (24 h)
            // ago gets "yesterday" plus the time. Every other message keeps the full date format.
            SimpleDateFormat todayFormat = new SimpleDateFormat("ddMMyyyy");
            String messageDate = todayFormat.format(date);
            String dateString = todayFormat.format(new Date());
            // 1000 * 60 * 60 * 24 is int arithmetic, giving 86,400,000. That fits well below the
            // int limit of about 2.1 billion before it is subtracted from the long millisecond
            // clock.
            String dateStringYesterday = todayFormat.format(new Date(System.currentTimeMillis() - 1000 * 60 * 60 * 24));
            if (messageDate.equals(dateString)) {
                formated = appSetting.translate("today-timestamp", context.get(), R.string.today_timestamp) + " " + formaterTime.format(date);

            } else if (messageDate.equals(dateStringYesterday)) {
                formated = appSetting.translate("yesterday-timestamp", context.get(), R.string.yesterday_timestamp) +" " + formaterTime.format(date);
            }

            holder.getTvDate().setText(formated);
        } catch (Exception e) {
            e.printStackTrace();
            holder.getTvDate().setText("");
        }
        holder.getTvComment().setText(Utility.htmlEscapeWithSmiles(model.getText()));

        // The movement method makes links in the escaped text tappable and routes them through the
        // custom-tab helper. The cast requires an Activity context.
        holder.getTvComment().setMovementMethod(new CustomLinkMovementMethod((Activity) context.get(), mCustomTabActivityHelper));
        // Links are white on the user's own colored bubble and orange on other senders' white
        // bubbles, so they stay readable against each background.
        holder.getTvComment().setLinkTextColor(model.isMine() ? witheColor : ColorHelper.getColor(context.get(), R.color.orange));

        // A long press copies the displayed text with a translated toast message. Returning true
        // consumes the event even when the context is gone, so no other long-click handling runs.
        holder.getTvComment().setOnLongClickListener(v -> {
            if(context.get() == null) {
                return true;
            }
            Utility.copyToClipboard(context.get(), holder.getTvComment().getText().toString(), appSetting.translate("text-copied", context.get(), R.string.text_copied));
            return true;
        });

        // Deletion uses the local id for messages still known only locally and the server id
        // otherwise. deleteMessage therefore receives whichever id the caller's storage uses for
        // that message.
        final long id = model.isLocal()?model.getLocalId():model.getId();
        holder.getIvMore().setVisibility(View.VISIBLE);
        // The popup is built fresh on every tap. menu_conv is retitled as the delete action, and
        // the complain and block items are hidden, which leaves delete as the only visible choice.
        holder.getIvMore().setOnClickListener(v -> {
            if(context.get() == null)return;
            PopupMenu popup = new PopupMenu(context.get(), holder.getIvMore());
            popup.getMenuInflater().inflate(R.menu.menu_popup_conversation, popup.getMenu());
            popup.getMenu().findItem(R.id.menu_conv).setTitle(getAppSetting().translate("delete-message-list", context.get(), R.string.delete_message_list));
            MenuItem item_complain=popup.getMenu().findItem(R.id.menu_complain);
            MenuItem item_block=popup.getMenu().findItem(R.id.menu_block);
            item_complain.setVisible(false);
            item_block.setVisible(false);
            // Returns true only for menu_conv, which marks the click as handled. Any other item id
            // returns false.
            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.menu_conv:
                        // Confirms before deleting. Only the positive button calls deleteMessage;
                        // the negative button and dismiss listeners are empty, so cancelling or
                        // dismissing leaves the message untouched.
                        DialogHelper.showDialogListener((Activity) context.get(),
                                appSetting.translate("delete-message-title", context.get(), R.string.delete_message_title),
                                appSetting.translate("delete-message-text", context.get(), R.string.delete_message_text),
                                appSetting.translate("delete-button-android", context.get(), R.string.delete_button_android),
                                appSetting.translate("cancel-button-android", context.get(), R.string.cancel_button_android),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        callback.deleteMessage(id);
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }, new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {

                                    }
                                });
                        return true;
                }
                return false;
            });
            popup.show();
        });

        // onBindViewHolder calls this method only for poll messages, so this check passes there.
        // It keeps the card code from running if the method is reached with a plain message.
        if (model.isPoll()) {
            final Question pollQuestion = model.getPollQuestion();
            // The whole card is bound inside one try. An exception, such as a null owner or a
            // malformed accent color, stops binding at that point. Views already set keep their
            // new values, later ones keep the recycled row's values, and the error is only logged.
            try {
                // Prefers the topic chosen for display by the current settings and falls back to
                // the question's own topic when none is returned.
                if(pollQuestion.getDisplayedTopic(appSetting) != null) {
                    holder.getTvTopic().setText(pollQuestion.getDisplayedTopic(appSetting).getName());
                } else {
                    holder.getTvTopic().setText(pollQuestion.getTopic().getName());
                }
                holder.getTvTitle().setText(Utility.htmlEscapeWithSmiles(pollQuestion.getTitle()));
                holder.getTvTitle().setOnLongClickListener(v -> {
                    if(context.get() == null) {
                        return true;
                    }
                    Utility.copyToClipboard(context.get(), holder.getTvTitle().getText().toString(), appSetting.translate("text-copied", context.get(), R.string.text_copied));
                    return true;
                });
                // Tapping the title opens the question through the callback. Tapping the whole
                // card and the add-opinion button do the same.
                holder.getTvTitle().setOnClickListener(v -> {
                    callback.onQuestionClick(pollQuestion);
                });

                // If the Activity has gone, the rest of the card is left unbound.
                if(context.get() == null) return;

                // A nonzero drawable id shows the user-type badge at a fixed 20 dp width, for
                // example 40 px at a display density of 2.0 through applyDimension. Zero hides it
                // and also sets the width to 0, so a recycled row drops the previous badge.
                int userTypeImage = pollQuestion.getOwner().getUserTypeImage();
                if(userTypeImage != 0) {
                    holder.getTvUserType().setBackgroundResource(userTypeImage);
                    holder.getTvUserType().setVisibility(View.VISIBLE);
                    holder.getTvUserType().setText("");
                    float dp = 20f;
                    float fpixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.get().getResources().getDisplayMetrics());
                    ViewGroup.LayoutParams typeParams = holder.getTvUserType().getLayoutParams();
                    typeParams.width = (int) fpixels;
                    holder.getTvUserType().setLayoutParams(typeParams);
                } else {
                    holder.getTvUserType().setBackgroundResource(0);
                    holder.getTvUserType().setVisibility(View.GONE);
                    holder.getTvUserType().setText("");
                    ViewGroup.LayoutParams typeParams = holder.getTvUserType().getLayoutParams();
                    typeParams.width = 0;
                    holder.getTvUserType().setLayoutParams(typeParams);
                }

                // The thumbnail is loaded as a bitmap. DiskCacheStrategy.SOURCE keeps the original
                // download on disk. The target's setResource override writes the bitmap straight
                // into the same image view. Questions without a thumbnail hide the image view.
                if (pollQuestion.getPrimaryImageThumbUrl() != null) {
                    holder.getImage().setVisibility(View.VISIBLE);
                    if(context.get() == null)return;
                    Glide
                            .with(context.get())
                            .load(pollQuestion.getPrimaryImageThumbUrl())
                            .asBitmap()
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .into(new BitmapImageViewTarget(holder.getImage()) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    holder.getImage().setImageBitmap(resource);
                                }
                            });

                } else {
                    holder.getImage().setVisibility(View.GONE);
                }
                // Both branches of the ternary give the owner's user name, so postedBy is the user
                // name whether or not an age is present.
                String postedBy = pollQuestion.getOwner().getAge() != null ? pollQuestion.getOwner().getUserName() : pollQuestion.getOwner().getUserName();

                Log.d("PostedOn"," ---> "+pollQuestion.getPostedOn());

                // A null or 0 brand id means an ordinary user: the xper line and topic turn grey
                // and show age or experience text. Any other brand id marks the question as
                // sponsored and shows the translated sponsored label in the post title color.
                if (pollQuestion.getOwner().getBrandId() == null || pollQuestion.getOwner().getBrandId() == 0) {
                    holder.getTvXper().setTextColor(ColorHelper.getColor(context.get(), R.color.black_26));
                    holder.getTvTopic().setTextColor(ColorHelper.getColor(context.get(), R.color.black_26));
                    // Anonymous questions show only the anonymized age. Influencers show age text
                    // and other users show experience text. The influencer block below then
                    // prefixes this value.
                    if (pollQuestion.getIsAnonymous()) {
                        holder.getTvXper().setText(pollQuestion.getOwner().getAgeAnonymous());
                    } else {
                        if(pollQuestion.getIsOwnerInfluencer()) {
                            holder.getTvXper().setText(pollQuestion.getOwner().getUserAgeMho());
                        } else {
                            holder.getTvXper().setText(pollQuestion.getOwner().getUserXperMho());
                        }
                    }
                } else {
                    holder.getTvXper().setTextColor(ColorHelper.getColor(context.get(), R.color.post_title));
                    holder.getTvXper().setText(appSetting.translate("sponsored-question", context.get(), R.string.sponsored_question));
                }

                holder.getTvUserNameRecomended().setText(postedBy);

                // Anonymous owners get a gendered placeholder avatar with no network load. Named
                // owners load the avatar from the settings' avatar domain plus the owner's avatar
                // path, with the matching placeholder while it loads. Gender values other than the
                // two constants leave the border and name colors unchanged.
                if (pollQuestion.getIsAnonymous()) {
                    switch (pollQuestion.getOwner().getGender()) {
                        case Constants.GENDER_FEMALE://Female
                            holder.getAvatar().setImageResource(R.drawable.anonymousfph);
                            holder.getAvatar().setBorderColor(girlsColor);
                            holder.getTvUserNameRecomended().setTextColor(girlsColor);
                            break;
                        case Constants.GENDER_MALE://male
                            holder.getAvatar().setImageResource(R.drawable.anonymousmph);
                            holder.getAvatar().setBorderColor(guysColor);
                            holder.getTvUserNameRecomended().setTextColor(guysColor);
                            break;
                    }
                } else {
                    switch (pollQuestion.getOwner().getGender()) {
                        case Constants.GENDER_FEMALE://Female
                            holder.getAvatar().setBorderColor(girlsColor);
                            holder.getTvUserNameRecomended().setTextColor(girlsColor);
                            break;
                        case Constants.GENDER_MALE://male
                            holder.getAvatar().setBorderColor(guysColor);
                            holder.getTvUserNameRecomended().setTextColor(guysColor);
                            break;
                    }
                    if(context.get() == null)return;
                    Glide
                            .with(context.get())
                            .load(appSetting.getUserAvatarDomain() + pollQuestion.getOwner().getAvatar())
                            .asBitmap()
                            .placeholder(pollQuestion.getOwner().getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
                            .into(holder.getAvatar());
                }

                // Must run after the xper text is set. For influencers it shows the tag and
                // prefixes " / " to that text, so "X" becomes " / X". Because it reads the text it
                // just set, running it first would prefix stale recycled text.
                if (pollQuestion.getIsOwnerInfluencer()) {
                    holder.getTvTagButtton().setVisibility(View.VISIBLE);
                    holder.getTvXper().setText(" / " + holder.getTvXper().getText());
                } else {
                    holder.getTvTagButtton().setVisibility(View.GONE);
                }

                // Profile taps are enabled only for named owners. For anonymous ones both
                // listeners are cleared, so a recycled row cannot open the previous question
                // owner's profile.
                if (!pollQuestion.getIsAnonymous()) {
                    holder.getAvatar().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            callback.onProfileClick(pollQuestion.getOwner());
                        }
                    });
                    holder.getTvUserName().setOnClickListener(v -> {
                        callback.onProfileClick(pollQuestion.getOwner());
                    });
                } else {
                    holder.getAvatar().setOnClickListener(null);
                    holder.getTvUserName().setOnClickListener(null);
                }

                holder.getLlAll().setOnClickListener(v -> {
                    callback.onQuestionClick(pollQuestion);
                });

                // The counter comes from the shared QuestionCounters singleton by question id. A
                // non-null counter hides the add-opinion button even when posting is allowed.
                QuestionCounter questionCounter = QuestionCounters.getInstance().getQuestionCounterForId(pollQuestion.getId());

                // A closed question shows a grey translated "closed" label with its listener
                // cleared. An open question that accepts opinions and has no counter shows a vote
                // or add-opinion button. Every other case hides the button.
                if(pollQuestion.getClosed()) {
                    if(context.get() == null) return;
                    holder.getTvAddOpinion().setVisibility(View.VISIBLE);
                    holder.getTvAddOpinion().setText(appSetting.translate("closed-button", context.get(), R.string.closed_button));
                    holder.getTvAddOpinion().setTextColor(ContextCompat.getColor(context.get(), R.color.black_54));
                    holder.getTvAddOpinion().setOnClickListener(null);

                } else if (pollQuestion.getCanPostOpinion() && questionCounter == null) {
                    if(context.get() == null) return;
                    int color = ColorHelper.getColor(context.get(), R.color.colorPrimary);
                    Topic topic = pollQuestion.getDisplayedTopic(appSetting);
                    // The topic's accent color replaces the primary color when present.
                    // Color.parseColor throws IllegalArgumentException on a malformed value, and
                    // the outer catch absorbs it.
                    if(topic != null && topic.getColorAccent() != null) {
                        color = Color.parseColor(topic.getColorAccent());
                    }
                    holder.getTvAddOpinion().setVisibility(View.VISIBLE);
                    holder.getTvAddOpinion().setTextColor(color);

                    if(pollQuestion.getIsPoll()) {
                        holder.getTvAddOpinion().setText(appSetting.translate("vote-list-button", context.get(), R.string.vote_list_button));
                    } else {
                        holder.getTvAddOpinion().setText(appSetting.translate("add-opinion-small-button", context.get(), R.string.add_opinion_small_button));
                    }
                    holder.getTvAddOpinion().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            callback.onQuestionClick(pollQuestion);
                        }
                    });
                } else {
                    holder.getTvAddOpinion().setVisibility(View.GONE);
                }

                // The dropdown is hidden and the question date is made INVISIBLE rather than GONE,
                // so the date still takes up its space in the card layout.
                holder.getIvDropdown().setVisibility(View.GONE);
                holder.getTvDateOfQuestion().setVisibility(View.INVISIBLE);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Generate message UI
     * @param holder
     * @param model
     * @param position
     */
    private void generateMessageItem(ViewHolderMessage holder, final PrivateMessage model, int position) {
        // Returns before touching the row when the Activity has gone, so the recycled row keeps
        // its previous content. From here through the delete menu the steps match
        // generatePreviewItem: bubble side and color by ownership and the user's own gender, the
        // resend label, the date with today and yesterday labels, copy on long press, and delete
        // on confirmation.
        if(context.get() == null)return;
        int gender = getAppSetting().getMeProfile(context.get()).getGender();

        // Requires rl_ballom's parent in conversation_item to be a RelativeLayout for this cast.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.getRlBallom().getLayoutParams();
        if (model.isMine()) {
            holder.getTvUserName().setTextColor(witheColor);
            holder.getTvComment().setTextColor(witheColor);
            holder.getTvComment().setLinkTextColor(ColorHelper.getColor(context.get(), R.color.white));
            holder.getTvShowMore().setTextColor(witheColor);
            holder.getTvUserAge().setTextColor(witheColor);
            holder.getTvDate().setTextColor(witheColor);
            holder.getIvMore().setImageResource(R.drawable.top_more);
            holder.getTvComment().setShowMoreColorText(ColorHelper.getColor(context.get(), R.color.white));
            params.setMargins(65, 0, 0, 0);
            switch (gender) {
                case Constants.GENDER_FEMALE:  //Female
                    holder.getRlBallom().setBackgroundResource(R.drawable.bubble_pink);
                    break;
                case Constants.GENDER_MALE://male
                    holder.getRlBallom().setBackgroundResource(R.drawable.bubble_blue);
                    break;
            }
        } else {
            holder.getTvComment().setTextColor(commentColor);
            holder.getTvShowMore().setTextColor(purple);
            holder.getTvUserAge().setTextColor(ageColor);
            holder.getTvDate().setTextColor(ageColor);
            holder.getIvMore().setImageResource(R.drawable.btn_more_grey);
            holder.getRlBallom().setBackgroundResource(R.drawable.bubble_white);

            params.setMargins(0, 0, 65, 0);

            switch (gender) {
                case Constants.GENDER_FEMALE:  //Female
                    holder.getTvUserName().setTextColor(girlsColor);
                    break;
                case Constants.GENDER_MALE://male
                    holder.getTvUserName().setTextColor(guysColor);
                    break;
            }
        }

        holder.getRlBallom().setLayoutParams(params);

        holder.getTvResendMsg().setText(appSetting.translate("message-not-sent", context.get(), R.string.message_not_sent));
        holder.getTvResendMsg().setVisibility(model.isLocal() && !model.isSent() ? View.VISIBLE : View.GONE);
        final long localId = model.getLocalId();
        holder.getTvResendMsg().setOnClickListener(view -> {
            callback.resendMsg(model.getText(), localId);
        });

        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm");
        SimpleDateFormat formater = new SimpleDateFormat(appSetting.translate("message_date_format", context.get(), R.string.message_date_format));
        SimpleDateFormat formaterTime = new SimpleDateFormat(appSetting.translate("message_time_format", context.get(), R.string.message_time_format));
        try {
            // Same rule as the poll rows: only the first 16 characters are parsed, and any failure
            // blanks the date.
            Date date = fmt.parse(model.getPostedOn().substring(0, 16));
            String formated = formater.format(date);
            SimpleDateFormat todayFormat = new SimpleDateFormat("ddMMyyyy");
            String messageDate = todayFormat.format(date);
            String dateString = todayFormat.format(new Date());
            String dateStringYesterday = todayFormat.format(new Date(System.currentTimeMillis() - 1000 * 60 * 60 * 24));
            if (messageDate.equals(dateString)) {
                formated = appSetting.translate("today-timestamp", context.get(), R.string.today_timestamp) + " " + formaterTime.format(date);

            } else if (messageDate.equals(dateStringYesterday)) {
                formated = appSetting.translate("yesterday-timestamp", context.get(), R.string.yesterday_timestamp) +" " + formaterTime.format(date);
            }

            holder.getTvDate().setText(formated);
        } catch (Exception e) {
            e.printStackTrace();
            holder.getTvDate().setText("");
        }
        holder.getTvComment().setText(Utility.htmlEscapeWithSmiles(model.getText()));
        holder.getTvComment().setMovementMethod(new CustomLinkMovementMethod((Activity) context.get(), mCustomTabActivityHelper));
        holder.getTvComment().setLinkTextColor(model.isMine() ? witheColor : ColorHelper.getColor(context.get(), R.color.orange));

        holder.getTvComment().setOnLongClickListener(v -> {
            if(context.get() == null) {
                return true;
            }
            Utility.copyToClipboard(context.get(), holder.getTvComment().getText().toString(), appSetting.translate("text-copied", context.get(), R.string.text_copied));
            return true;
        });

        // A locally pending message is deleted by its local id and a delivered one by its server
        // id.
        final long id = model.isLocal()?model.getLocalId():model.getId();
        holder.getIvMore().setVisibility(View.VISIBLE);
        holder.getIvMore().setOnClickListener(v -> {
            if(context.get() == null)return;
            PopupMenu popup = new PopupMenu(context.get(), holder.getIvMore());
            popup.getMenuInflater().inflate(R.menu.menu_popup_conversation, popup.getMenu());
            popup.getMenu().findItem(R.id.menu_conv).setTitle(getAppSetting().translate("delete-message-list", context.get(), R.string.delete_message_list));
            MenuItem item_complain=popup.getMenu().findItem(R.id.menu_complain);
            MenuItem item_block=popup.getMenu().findItem(R.id.menu_block);
            item_block.setVisible(false);
            item_complain.setVisible(false);
            popup.setOnMenuItemClickListener(item -> {
                switch (item.getItemId()) {
                    case R.id.menu_conv:
                        DialogHelper.showDialogListener((Activity) context.get(),
                                appSetting.translate("delete-message-title", context.get(), R.string.delete_message_title),
                                appSetting.translate("delete-message-text", context.get(), R.string.delete_message_text),
                                appSetting.translate("delete-button-android", context.get(), R.string.delete_button_android),
                                appSetting.translate("cancel-button-android", context.get(), R.string.cancel_button_android),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        callback.deleteMessage(id);
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }, new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {

                                    }
                                });
                        return true;
                }
                return false;
            });
            popup.show();
        });

        // Rich messages hide the plain comment view and render their content elements instead. In
        // the else branch the order matters: getLlViewContent forces the container VISIBLE as a
        // side effect, so the removeAllViews call must come before the final setVisibility(GONE)
        // or the container would stay visible.
        if (model.getContentElements() != null && model.getContentElements().size() > 0) {
            holder.getTvComment().setVisibility(View.GONE);
            setContentElementView(holder.getLlViewContent(), model);
        } else {
            holder.getTvComment().setVisibility(View.VISIBLE);
            holder.getLlViewContent().removeAllViews();
            holder.getLlViewContent().setVisibility(View.GONE);
        }
    }


    /**
     * Renders the message's content elements (text, headings, images and videos)
     * @param llContent
     * @param privateMessage
     */
    private void setContentElementView(LinearLayout llContent, PrivateMessage privateMessage) {
        // The container is cleared first so that rebinding a recycled row does not stack the
        // previous message's elements. Each rendered view is stored back on its element with
        // setViewRendered. The early returns when the Activity has gone leave the container partly
        // filled.
        llContent.removeAllViews();
        for (final ContentElement element : privateMessage.getContentElements()) {
            // Paragraphs are inflated with a null parent, so the container applies its own default
            // layout params. If the escaping throws, the raw content is shown instead.
            if (element.getType() == Constants.ContentElements.PARAGRAPH) {
                if(context.get() == null) return;
                View v = ((Activity)context.get()).getLayoutInflater().inflate(R.layout.complete_question_emojitext, null);
                EmojiconTextView tvDesc = (EmojiconTextView) v.findViewById(R.id.tv_context_desc);
                try {
                    tvDesc.setText(Utility.htmlEscapeWithSmiles(element.getContent()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    tvDesc.setText(element.getContent());
                }
                tvDesc.setTextColor(ColorHelper.getColor(context.get(), privateMessage.isMine()? R.color.white: R.color.black_87));
                tvDesc.setLinkTextColor(privateMessage.isMine()?witheColor:ColorHelper.getColor(context.get(), R.color.orange));
                tvDesc.setMovementMethod(new CustomLinkMovementMethod((Activity) context.get(), mCustomTabActivityHelper));

                // The 16 dp bottom padding separates consecutive elements.
                tvDesc.setPadding(0, 0, 0, Utility.convertDpToPixel(16));
                tvDesc.setOnLongClickListener(v1 -> {
                    if(context.get() == null) {
                        return true;
                    }
                    Utility.copyToClipboard(context.get(), tvDesc.getText().toString(), appSetting.translate("text-copied", context.get(), R.string.text_copied));
                    return true;
                });
                llContent.addView(v);
                element.setViewRendered(v);
            } else if (element.getType() == Constants.ContentElements.HEADER || element.getType() == Constants.ContentElements.SUB_HEADER) {
                if(context.get() == null) return;
                View v = ((Activity)context.get()).getLayoutInflater().inflate(R.layout.complete_question_emojitext, null);
                EmojiconTextView tvDesc = (EmojiconTextView) v.findViewById(R.id.tv_context_desc);
                try {
                    tvDesc.setText(Utility.htmlEscapeWithSmiles(element.getContent()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    tvDesc.setText(element.getContent());
                }
                tvDesc.setTextColor(ColorHelper.getColor(context.get(), privateMessage.isMine()? R.color.white: R.color.black_87));
                tvDesc.setMovementMethod(new CustomLinkMovementMethod((Activity) context.get(), mCustomTabActivityHelper));
                tvDesc.setPadding(0, 0, 0, Utility.convertDpToPixel(16));
                tvDesc.setTypeface(Typeface.DEFAULT_BOLD);
                tvDesc.setTextSize(element.getType() == Constants.ContentElements.HEADER? 17f:15f);
                tvDesc.setOnLongClickListener(v1 -> {
                    if(context.get() == null) {
                        return true;
                    }
                    Utility.copyToClipboard(context.get(), tvDesc.getText().toString(), appSetting.translate("text-copied", context.get(), R.string.text_copied));
                    return true;
                });
                llContent.addView(v);
                element.setViewRendered(v);
            } else if (element.getType() == Constants.ContentElements.IMAGE) {
                // The aspect is height divided by width, and it is set only when both sizes are
                // positive. Example: 800 by 600 gives 0.75 with the default mode. 600 by 900 gives
                // 1.5 and switches to mode 1, because the width does not exceed the height.
                // Missing sizes leave the view's defaults.
                if(context == null || context.get() == null) return;
                final Aspect43ImageView image = new Aspect43ImageView(context.get());
                if(element.getWidth() <= element.getHeight() && element.getWidth() > 0 && element.getHeight() > 0) {
                    image.setMode(1);
                    image.setAspect((float) element.getHeight() / (float) element.getWidth());
                } else if(element.getWidth() > element.getHeight() && element.getWidth() > 0 && element.getHeight() > 0) {
                    image.setAspect((float) element.getHeight() / (float) element.getWidth());
                }

                image.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                image.setAdjustViewBounds(true);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setPadding(0,0,0,Utility.convertDpToPixel(16));

                ImageHelper.loadImage(context.get(), element.getContent(), null, image);
                llContent.addView(image);

                image.setClickable(true);
                // A linked image opens its link target. An unlinked one opens the full-screen
                // image viewer with the image URL from the content.
                image.setOnClickListener(v -> {
                    if(context.get() == null) return;

                    if(element.getLinked()) {
                        NavigationHelper.openLink((Activity) context.get(), element.getLinkTo());

                    } else {
                        NavigationHelper.gotoActivityImageView((Activity) context.get(), element.getContent());
                    }
                });
                element.setViewRendered(image);
            } else if (element.getType() >= Constants.ContentElements.VIDEO_YOUTUBE && element.getType() <= Constants.ContentElements.VIDEO_VINE) {
                if(webs == null) {
                    webs = new ArrayList<>(0);
                }
                // YouTube elements never get a WebView. A thumbnail built from the video id sits
                // under a translucent frame and a centered 128 dp play button. Both overlays open
                // YoutubeVideoActivity with the id under the "youtube_id" extra.
                if(element.getType() == Constants.ContentElements.VIDEO_YOUTUBE) {  //youtube
                    if(context == null || context.get() == null) return;
                    RelativeLayout rlVideoContainer = new RelativeLayout(context.get());
                    RelativeLayout.LayoutParams rLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    rlVideoContainer.setLayoutParams(rLayout);
                    // The container is added first and then given LinearLayout params. Those
                    // replace the RelativeLayout params set just before and are the ones the
                    // LinearLayout parent reads, including the 16 dp bottom margin.
                    llContent.addView(rlVideoContainer);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, 0, Utility.convertDpToPixel(16));
                    rlVideoContainer.setLayoutParams(params);

                    Aspect43ImageView ivGrayFrame = new Aspect43ImageView(context.get());
                    ivGrayFrame.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white_10));
                    // 0.5625 is 9/16, the widescreen ratio. Every video layer in this method uses
                    // it so the frame, thumbnail and player line up.
                    ivGrayFrame.setAspect(0.5625f);
                    ivGrayFrame.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    ivGrayFrame.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    ivGrayFrame.setAdjustViewBounds(true);
                    RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    ivGrayFrame.setLayoutParams(lParams);

                    Aspect43ImageView ivBG = new Aspect43ImageView(context.get());
                    // The thumbnail view is also stored on the element, so code holding the
                    // element can reach it later.
                    element.setImageView(ivBG);
                    ImageHelper.loadImage(context.get(), "http://img.youtube.com/vi/" + element.getVideoId() + "/0.jpg", null, ivBG);
                    ivBG.setAspect(0.5625f);
                    ivBG.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    ivBG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    ivBG.setAdjustViewBounds(true);
                    ivBG.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.black_12));
                    RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    backgroundParams.setMargins(0, 0, 0, Utility.convertDpToPixel(16));
                    ivBG.setLayoutParams(backgroundParams);
                    rlVideoContainer.addView(ivBG);

                    Aspect43ImageView ibPlay = new Aspect43ImageView(context.get());
                    ibPlay.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white_10));
                    ibPlay.setAspect(0.5625f);
                    ibPlay.setImageResource(R.drawable.button_play_gag);
                    ibPlay.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    ibPlay.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                    ibPlay.setAdjustViewBounds(true);
                    RelativeLayout.LayoutParams playParams = new RelativeLayout.LayoutParams(Utility.convertDpToPixel(128f), Utility.convertDpToPixel(128f));
                    playParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    ibPlay.setLayoutParams(playParams);
                    // Children added later draw on top in a RelativeLayout. The order thumbnail,
                    // then grey frame, then play button leaves the button above everything and the
                    // frame catching taps over the thumbnail.
                    rlVideoContainer.addView(ivGrayFrame);
                    rlVideoContainer.addView(ibPlay);

                    ibPlay.setClickable(true);
                    ibPlay.setOnClickListener(v -> {
                        if(context.get() == null) return;
                        Intent intent = new Intent(context.get(), YoutubeVideoActivity.class);
                        Bundle b = new Bundle();
                        b.putString("youtube_id", element.getVideoId());
                        intent.putExtras(b);
                        context.get().startActivity(intent);
                        ((Activity)context.get()).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
                    });

                    ivGrayFrame.setClickable(true);
                    ivGrayFrame.setOnClickListener(v -> {
                        if(context.get() == null) return;
                        Intent intent = new Intent(context.get(), YoutubeVideoActivity.class);
                        Bundle b = new Bundle();
                        b.putString("youtube_id", element.getVideoId());
                        intent.putExtras(b);
                        context.get().startActivity(intent);
                        ((Activity)context.get()).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
                    });
                    if(context.get() == null) return;
                    View v = ((Activity)context.get()).getLayoutInflater().inflate(R.layout.complete_question_video_source, null);
                    TextView tvSource = (TextView) v.findViewById(R.id.tv_video_source);
                    tvSource.setText("via youtube");
                    tvSource.setTextColor(ColorHelper.getColor(context.get(), R.color.colorPrimary));
                    llContent.addView(v);
                    element.setViewRendered(rlVideoContainer);
                } else {
                    // Video types other than Vine and Facebook in the range get a live WebView
                    // under the same frame and play overlays. Vine and Facebook fall to the
                    // thumbnail-only branch below.
                    if(element.getType() != Constants.ContentElements.VIDEO_VINE && element.getType() != Constants.ContentElements.VIDEO_FACEBOOK) {
                        if(context.get() == null) return;
                        RelativeLayout rlVideoContainer = new RelativeLayout(context.get());
                        RelativeLayout.LayoutParams rLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        rlVideoContainer.setLayoutParams(rLayout);
                        llContent.addView(rlVideoContainer);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 0, 0, Utility.convertDpToPixel(8));
                        rlVideoContainer.setLayoutParams(params);

                        Aspect43ImageView ivGrayFrame = new Aspect43ImageView(context.get());
                        ivGrayFrame.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white_10));
                        ivGrayFrame.setAspect(0.5625f);
                        ivGrayFrame.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        ivGrayFrame.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        ivGrayFrame.setAdjustViewBounds(true);
                        RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        ivGrayFrame.setLayoutParams(lParams);

                        Aspect43ImageView ivPlay = new Aspect43ImageView(context.get());
                        ivPlay.setAspect(0.5625f);
                        ivPlay.setImageResource(R.drawable.button_play_gag);
                        ivPlay.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        ivPlay.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        ivPlay.setAdjustViewBounds(true);
                        RelativeLayout.LayoutParams playParams = new RelativeLayout.LayoutParams(Utility.convertDpToPixel(128f), Utility.convertDpToPixel(128f));
                        playParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                        ivPlay.setLayoutParams(playParams);

                        Aspect43WebView wv = new Aspect43WebView(context.get());
                        wv.setAspect(0.5625f);
                        wv.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        String content = element.getContent();
                        LinearLayout.LayoutParams webViewParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        webViewParams.setMargins(0, 0, 0, Utility.convertDpToPixel(8));
                        wv.setLayoutParams(webViewParams);
                        wv.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.black_26));
                        // The iframe is sized from the full display width, not from the container.
                        // A 1080 px wide display gives a height of (int)(1080 * 0.5625) = 607.
                        DisplayMetrics displaymetrics = new DisplayMetrics();
                        ((Activity)context.get()).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                        int pixels = displaymetrics.widthPixels;
                        int height = (int) (pixels * 0.5625f);
                        // For the Facebook type, JavaScript is turned off, the desktop host in the
                        // content URL is swapped for the mobile one, and the result is URL-encoded
                        // into the mobile video plugin iframe, using the mobile site as base URL.
                        // If encoding fails, the raw content URL is loaded directly.
                        if (element.getType() == Constants.ContentElements.VIDEO_FACEBOOK) {
                            try {
                                wv.getSettings().setJavaScriptEnabled(false);
                                String url = URLEncoder.encode(element.getContent().replaceAll("www\\.facebook", "m\\.facebook"), "utf-8");
                                String html = "<iframe src=\"https://m.facebook.com/plugins/video.php?href=" + url + "&width=" + pixels + "&show_text=false&height=" + height + "&appId\" width=\"" + pixels + "\" height=\"" + height + "\" style=\"border:none;overflow:hidden\" scrolling=\"no\" frameborder=\"0\" allowTransparency=\"true\"></iframe>";
                                wv.loadDataWithBaseURL("https://m.facebook.com", changedHeaderHtml(html), "text/html", "UTF-8", null);
                                if(context.get() == null) return;
                                View vSource = ((Activity)context.get()).getLayoutInflater().inflate(R.layout.complete_question_video_source, null);
                                TextView tvSource = (TextView) vSource.findViewById(R.id.tv_video_source);
                                tvSource.setText("via facebook");
                                tvSource.setTextColor(ColorHelper.getColor(context.get(), R.color.colorPrimary));
                                llContent.addView(vSource);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                                wv.loadUrl(element.getContent());
                            }
                        } else {
                            // Otherwise the content URL itself becomes the iframe source, with the
                            // pixel width and height appended as a query string. The page is
                            // loaded with the Vine site as base URL, and JavaScript is enabled
                            // after the load call is issued.
                            String html = "<iframe src=\"" + element.getContent() + "?width=" + pixels + "&show_text=false&height=" + height + "&appId\" width=\"" + pixels + "\" height=\"" + height + "\" style=\"border:none;overflow:hidden\" scrolling=\"no\" frameborder=\"0\" allowTransparency=\"true\"></iframe>";
                            wv.loadDataWithBaseURL("https://vine.co", changedHeaderHtml(html), "text/html", "UTF-8", null);
                            wv.getSettings().setJavaScriptEnabled(true);
                            if(context.get() == null) return;
                            View v =((Activity) context.get()).getLayoutInflater().inflate(R.layout.complete_question_video_source, null);
                            TextView tvSource = (TextView) v.findViewById(R.id.tv_video_source);
                            tvSource.setText("via vine");
                            tvSource.setTextColor(ColorHelper.getColor(context.get(), R.color.colorPrimary));
                            llContent.addView(v);
                        }
                        // A plain WebViewClient keeps navigation inside the WebView instead of
                        // handing URLs to another app.
                        wv.setWebChromeClient(new WebChromeClient() {
                        });
                        wv.setWebViewClient(new WebViewClient());
                        // The WebView itself takes no clicks. The overlays added after it receive
                        // the taps and open the content in a custom tab instead of playing inline.
                        wv.setClickable(false);
                        webs.add(wv);
                        rlVideoContainer.addView(wv);
                        rlVideoContainer.addView(ivGrayFrame);
                        rlVideoContainer.addView(ivPlay);

                        ivPlay.setClickable(true);
                        ivPlay.setOnClickListener(v -> {
                            if(context.get() == null) return;
                            // mCustomTabActivityHelper is dereferenced without a null check, so
                            // setCustomTabActivityHelper must have been called before this tap.
                            mCustomTabActivityHelper.openCustomTab(context.get(), element.getContent());
                        });

                        ivGrayFrame.setClickable(true);
                        ivGrayFrame.setOnClickListener(v -> {
                            if(context.get() == null) return;
                            mCustomTabActivityHelper.openCustomTab(context.get(), element.getContent());
                        });
                        rlVideoContainer.invalidate();
                        element.setViewRendered(rlVideoContainer);
                    } else {

                        // Vine and Facebook elements show only a thumbnail. It is loaded when
                        // getVideoImgUrl is non-empty; otherwise only the dark background shows.
                        // Both overlays open the content URL in a custom tab.
                        if(context.get() == null) return;
                        RelativeLayout rlVideoContainer = new RelativeLayout(context.get());
                        RelativeLayout.LayoutParams rLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        rlVideoContainer.setLayoutParams(rLayout);
                        llContent.addView(rlVideoContainer);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, 0, 0, Utility.convertDpToPixel(16));
                        rlVideoContainer.setLayoutParams(params);

                        Aspect43ImageView ivGrayFrame = new Aspect43ImageView(context.get());
                        ivGrayFrame.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white_10));
                        ivGrayFrame.setAspect(0.5625f);
                        ivGrayFrame.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        ivGrayFrame.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        ivGrayFrame.setAdjustViewBounds(true);
                        RelativeLayout.LayoutParams lParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        ivGrayFrame.setLayoutParams(lParams);

                        Aspect43ImageView ivBG = new Aspect43ImageView(context.get());
                        element.setImageView(ivBG);
                        if (!StringHelper.IsNullOrEmpty(element.getVideoImgUrl())) {
                            ImageHelper.loadImage(context.get(), element.getVideoImgUrl(), null, ivBG);
                        }
                        ivBG.setAspect(0.5625f);
                        ivBG.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        ivBG.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        ivBG.setAdjustViewBounds(true);
                        ivBG.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.black_12));
                        RelativeLayout.LayoutParams backgroundParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        backgroundParams.setMargins(0, 0, 0, Utility.convertDpToPixel(16));
                        ivBG.setLayoutParams(backgroundParams);
                        rlVideoContainer.addView(ivBG);

                        Aspect43ImageView ibPlay = new Aspect43ImageView(context.get());
                        ibPlay.setBackgroundColor(ContextCompat.getColor(context.get(), R.color.white_10));
                        ibPlay.setAspect(0.5625f);
                        ibPlay.setImageResource(R.drawable.button_play_gag);
                        ibPlay.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        ibPlay.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        ibPlay.setAdjustViewBounds(true);
                        RelativeLayout.LayoutParams playParams = new RelativeLayout.LayoutParams(Utility.convertDpToPixel(128f), Utility.convertDpToPixel(128f));
                        playParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                        ibPlay.setLayoutParams(playParams);
                        rlVideoContainer.addView(ivGrayFrame);
                        rlVideoContainer.addView(ibPlay);

                        ibPlay.setClickable(true);
                        ibPlay.setOnClickListener(v -> {
                            if(context.get() == null) return;
                            mCustomTabActivityHelper.openCustomTab(context.get(), element.getContent());
                        });

                        ivGrayFrame.setClickable(true);
                        ivGrayFrame.setOnClickListener(v -> {
                            if(context.get() == null) return;
                            mCustomTabActivityHelper.openCustomTab(context.get(), element.getContent());
                        });
                        element.setViewRendered(rlVideoContainer);
                    }
                }
            }
        }
    }


    /**
     * Wraps an HTML fragment in a head with a device-width viewport and a margin-free body, then
     * closes body and html. For example, "<p>x</p>" becomes the viewport head, then the
     * zero-margin body tag, then "<p>x</p></body></html>". No opening html tag is written.
     */
    public static String changedHeaderHtml(String html) {
        String head = "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\" />" +
                "</head>";
        String closeHead = "<body style=\"margin: 0; padding: 0\">";
        String closeTag = "</body></html>";
        return head + closeHead + html + closeTag;
    }

    /**
     * Lazily fetches and caches the setting from the application component. It returns null only
     * when the field is still unset and the Activity has gone. The casts require an Activity whose
     * Application is GAGApplication.
     */
    public AppSetting getAppSetting() {
        if(appSetting == null) {
            if (context.get() == null) {
                return null;
            }

            appSetting = ((GAGApplication) ((Activity) context.get()).getApplication()).getAppComponent().appsetting();
        }

        return appSetting;
    }

    @Override
    public int getItemViewType(int position) {
        if(items.get(position).isNormal()) {
            if(items.get(position).isPoll()) {
                return PREVIEW;
            }
            return NORMAL;
        }

        return NO_NORMAL;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * When items is null, this returns a new empty list that is not stored, so adding to it
     * changes nothing in the adapter.
     */
    public ArrayList<PrivateMessage> getItems() {
        return items != null ? items : new ArrayList<>();
    }
    /**
     * Holds the footer row used for items that are not normal messages. Nothing is bound to it.
     */
    private class LoaderViewHolder extends RecyclerView.ViewHolder {
        public LoaderViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Looks up each view of conversation_item once, so binding does not repeat findViewById. Here
     * the date view is tv_recomended_date and the overflow icon is iv_more.
     */
    private static class ViewHolderMessage extends RecyclerView.ViewHolder {
        private final View mView;
        private RelativeLayout rlBallom;
        private RelativeLayout rlUser;
        private CircleImageView civAvatar;
        private TextView tvUserName;
        private TextView tvUserAge;
        private TextView tvDate;
        private ImageView ivMore;
        private View vwSpace;
        private EllipsizingTextView tvComment;
        private TextView tvShowMore;
        private TextView tvResendMsg;
        private LinearLayout llViewContent;

        public ViewHolderMessage(View view) {
            super(view);
            mView = view;
            rlBallom = (RelativeLayout) mView.findViewById(R.id.rl_ballom);
            rlUser = (RelativeLayout) mView.findViewById(R.id.rl_user);
            civAvatar = (CircleImageView) mView.findViewById(R.id.civ_comment_avatar);
            tvUserName = (TextView) mView.findViewById(R.id.tv_comment_username);
            tvUserAge = (TextView) mView.findViewById(R.id.tv_comment_userage);
            tvDate = (TextView) mView.findViewById(R.id.tv_recomended_date);
            ivMore = (ImageView) mView.findViewById(R.id.iv_more);
            vwSpace = mView.findViewById(R.id.vw_space);
            tvComment = (EllipsizingTextView) mView.findViewById(R.id.tv_comment);
            tvShowMore = (TextView) mView.findViewById(R.id.tv_show_more_opinion);
            tvResendMsg = (TextView) mView.findViewById(R.id.tv_resend_msg);
            llViewContent = (LinearLayout) mView.findViewById(R.id.ll_content);
        }

        /**
         * Has a side effect: every call makes the container VISIBLE, so code that wants it hidden
         * must set GONE after its last call to this getter.
         */
        public LinearLayout getLlViewContent() {
            llViewContent.setVisibility(View.VISIBLE);
            return llViewContent;
        }

        /**
         * Replaces only the stored reference. The view hierarchy is not touched, and the old
         * container stays on screen.
         */
        public void setLlViewContent(LinearLayout llViewContent) {
            this.llViewContent = llViewContent;
        }

        public CircleImageView getCivAvatar() {
            return civAvatar;
        }

        public ImageView getIvMore() {
            return ivMore;
        }

        public RelativeLayout getRlBallom() {
            return rlBallom;
        }

        public RelativeLayout getRlUser() {
            return rlUser;
        }

        public EllipsizingTextView getTvComment() {
            return tvComment;
        }

        public TextView getTvDate() {
            return tvDate;
        }

        public TextView getTvResendMsg() {
            return tvResendMsg;
        }

        public TextView getTvShowMore() {
            return tvShowMore;
        }

        public TextView getTvUserAge() {
            return tvUserAge;
        }

        public TextView getTvUserName() {
            return tvUserName;
        }

        public View getmView() {
            return mView;
        }
    }

    /**
     * Holds both the bubble views and the embedded question card views of conversation_poll_item.
     * In this layout the bubble date is tv_date, the bubble overflow is iv_message_more, and
     * iv_more is the card's dropdown. The message holder uses these ids the other way round.
     */
    private static class ViewHolderQuestion extends RecyclerView.ViewHolder {
        private final View mView;
        private RelativeLayout rlBallom;
        private RelativeLayout rlUser;
        private CircleImageView civAvatar;
        private TextView tvUserName;
        private TextView tvUserAge;
        private TextView tvDate;
        private ImageView ivMessageMore;
        private View vwSpace;
        private EllipsizingTextView tvComment;
        private TextView tvShowMore;
        private TextView tvResendMsg;

        //For Preview item
        private CircleImageView avatar;
        private ImageView image;
        private TextView tvUserNameOfAsker;
        private TextView tvXper;
        private TextView tvDateOfQuestion;
        private TextView tvTopic;
        private TextView tvTitle;
        private TextView tvAddOpinion;
        private ImageView ivDropdown;
        private LinearLayout llAll;
        private LinearLayout llAddOpinion;
        private TextView tvShowPollOptions;
        private ImageView ivRecomendedLock;
        private TextView tvTagButtton;
        private TextView tvUserType;
        private TextView tvFilter;
        private RelativeLayout rlRootHeader;

        public ViewHolderQuestion(View view) {
            super(view);
            mView = view;
            rlBallom = (RelativeLayout) mView.findViewById(R.id.rl_ballom);
            rlUser = (RelativeLayout) mView.findViewById(R.id.rl_user);
            civAvatar = (CircleImageView) mView.findViewById(R.id.civ_comment_avatar);
            tvUserName = (TextView) mView.findViewById(R.id.tv_comment_username);
            tvUserAge = (TextView) mView.findViewById(R.id.tv_comment_userage);
            tvDate = (TextView) mView.findViewById(R.id.tv_date);
            ivMessageMore = (ImageView) mView.findViewById(R.id.iv_message_more);
            vwSpace = mView.findViewById(R.id.vw_space);
            tvComment = (EllipsizingTextView) mView.findViewById(R.id.tv_comment);
            tvShowMore = (TextView) mView.findViewById(R.id.tv_show_more_opinion);
            tvResendMsg = (TextView) mView.findViewById(R.id.tv_resend_msg);

            avatar = (CircleImageView) mView.findViewById(R.id.iv_recomended_avatar);
            image = (ImageView) mView.findViewById(R.id.iv_recomended_image);
            tvUserNameOfAsker = (TextView) mView.findViewById(R.id.tv_recomended_username);
            tvXper = (TextView) mView.findViewById(R.id.tv_recomended_xper);
            tvDateOfQuestion = (TextView) mView.findViewById(R.id.tv_recomended_date);
            vwSpace = mView.findViewById(R.id.vw_space);
            tvTopic = (TextView) mView.findViewById(R.id.tv_recomended_topic);
            tvTitle = (TextView) mView.findViewById(R.id.tv_recomended_title);
            tvAddOpinion = (TextView) mView.findViewById(R.id.tv_recomended_add_opinion);
            ivDropdown = (ImageView) mView.findViewById(R.id.iv_more);
            llAll = (LinearLayout) mView.findViewById(R.id.ll_recomended_all);
            llAddOpinion = (LinearLayout) mView.findViewById(R.id.ll_recomended_add_opinion);
            tvShowPollOptions = (TextView) mView.findViewById(R.id.tv_show_poll_options);
            ivRecomendedLock = (ImageView) mView.findViewById(R.id.iv_recomended_lock);
            tvTagButtton = (TextView) mView.findViewById(R.id.tv_recomended_tagButton);
            tvUserType = (TextView) mView.findViewById(R.id.tv_recomended_usertype);
            tvFilter = (TextView) mView.findViewById(R.id.tv_filter);
            rlRootHeader = (RelativeLayout) mView.findViewById(R.id.rl_root_header);
        }

        /**
         * Never returns null. When the layout has no vw_space, it returns a new detached View, and
         * changes to that view do not appear on screen.
         */
        public View getVwSpace() {
            return vwSpace == null ? new View(mView.getContext()) : vwSpace;
        }

        public CircleImageView getAvatar() {
            return avatar;
        }

        public CircleImageView getCivAvatar() {
            return civAvatar;
        }

        public ImageView getImage() {
            return image;
        }

        public ImageView getIvDropdown() {
            return ivDropdown;
        }

        /**
         * Returns the bubble's overflow icon, iv_message_more, so both holder kinds expose the
         * delete menu anchor under the same getter name.
         */
        public ImageView getIvMore() {
            return ivMessageMore;
        }

        public ImageView getIvRecomendedLock() {
            return ivRecomendedLock;
        }

        public LinearLayout getLlAddOpinion() {
            return llAddOpinion;
        }

        public LinearLayout getLlAll() {
            return llAll;
        }

        public RelativeLayout getRlBallom() {
            return rlBallom;
        }

        public RelativeLayout getRlRootHeader() {
            return rlRootHeader;
        }

        public RelativeLayout getRlUser() {
            return rlUser;
        }

        public TextView getTvAddOpinion() {
            return tvAddOpinion;
        }

        public EllipsizingTextView getTvComment() {
            return tvComment;
        }


        public TextView getTvDate() {
            return tvDate;
        }


        public TextView getTvDateOfQuestion() {
            return tvDateOfQuestion;
        }


        public TextView getTvResendMsg() {
            return tvResendMsg;
        }

        public TextView getTvShowMore() {
            return tvShowMore;
        }


        public TextView getTvTagButtton() {
            return tvTagButtton;
        }


        public TextView getTvTitle() {
            return tvTitle;
        }

        public TextView getTvTopic() {
            return tvTopic;
        }


        public TextView getTvUserAge() {
            return tvUserAge;
        }


        public TextView getTvUserName() {
            return tvUserName;
        }


        /**
         * Returns the question owner's name view, which is separate from the bubble's sender name
         * returned by getTvUserName.
         */
        public TextView getTvUserNameRecomended() {
            return tvUserNameOfAsker;
        }

        public TextView getTvUserType() {
            return tvUserType;
        }

        public TextView getTvXper() {
            return tvXper;
        }

        public View getmView() {
            return mView;
        }

    }

    /**
     * Returns null until the first video element is rendered. After that it holds every WebView
     * created for non-YouTube, non-Vine, non-Facebook videos, across all rows bound so far.
     */
    public ArrayList<WebView> getWebs() {
        return webs;
    }

    /**
     * Must be called before rows with links or non-YouTube videos are tapped. Movement methods
     * created before this call keep the helper value they were given when built.
     */
    public void setCustomTabActivityHelper(CustomTabActivityHelper mCustomTabActivityHelper) {
        this.mCustomTabActivityHelper = mCustomTabActivityHelper;
    }
}
