/*
 * Turns a flat list of QuestionPart rows into the question or article screen. getItemViewType maps
 * each part type through viewTypeOf, and onCreateViewHolder picks a binding-backed holder for it.
 * onBindViewHolder dispatches by holder class to a bind method that reads the part's post,
 * opinion, poll or product and wires taps to the screen listener, the preview listener or the
 * moderation listener. The cached header, footer and vote positions, the last footer's add-opinion
 * button and the list of embedded web views are shared across rows. The screen should call
 * recalculateHeaders after changing the list and forward onResume, onPause and onDestroy so those
 * web views follow its lifecycle.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.mobiwise.materialintro.shape.Focus;
import co.mobiwise.materialintro.shape.FocusGravity;
import co.mobiwise.materialintro.shape.ShapeType;
import co.mobiwise.materialintro.view.MaterialIntroView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Ads;
import com.cyranor.gag.data.model.Comment;
import com.cyranor.gag.data.model.ContentElement;
import com.cyranor.gag.data.model.EcomCategory;
import com.cyranor.gag.data.model.EcomProduct;
import com.cyranor.gag.data.model.EcomProductImage;
import com.cyranor.gag.data.model.LikeStats;
import com.cyranor.gag.data.model.Poll;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.QuestionHeader;
import com.cyranor.gag.data.model.QuestionPart;
import com.cyranor.gag.data.model.QuestionPrivate;
import com.cyranor.gag.data.model.QuestionShowMore;
import com.cyranor.gag.data.model.Replication;
import com.cyranor.gag.data.model.Size;
import com.cyranor.gag.data.model.StoryLastContent;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.Update;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.data.wrappers.Setting;
import com.cyranor.gag.databinding.CompleteQuestionAiReplyBinding;
import com.cyranor.gag.databinding.CompleteQuestionFooterBinding;
import com.cyranor.gag.databinding.CompleteQuestionFooterInviteBinding;
import com.cyranor.gag.databinding.CompleteQuestionHeaderBinding;
import com.cyranor.gag.databinding.CompleteQuestionMho2019Binding;
import com.cyranor.gag.databinding.CompleteQuestionPollBinding;
import com.cyranor.gag.databinding.CompleteQuestionPrivateBinding;
import com.cyranor.gag.databinding.CompleteQuestionQuoteEmojitextBinding;
import com.cyranor.gag.databinding.CompleteQuestionReplicationNuBinding;
import com.cyranor.gag.databinding.CompleteQuestionSectionBibotHeaderBinding;
import com.cyranor.gag.databinding.CompleteQuestionSectionBinding;
import com.cyranor.gag.databinding.CompleteQuestionSectionNoSepBinding;
import com.cyranor.gag.databinding.CompleteQuestionShowMoreBinding;
import com.cyranor.gag.databinding.CompleteQuestionTopicsBinding;
import com.cyranor.gag.databinding.CompleteQuestionUpdatesBinding;
import com.cyranor.gag.databinding.CompleteQuestionEcomProductReviewBinding;
import com.cyranor.gag.databinding.CompleteQuestionEcomShoppingListBinding;
import com.cyranor.gag.databinding.LikeDislikeCommentsBinding;
import com.cyranor.gag.databinding.RowAiAnswerBinding;
import com.cyranor.gag.databinding.ViewCommentBinding;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Aspect43ImageView;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.CustomLinkMovementMethod;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.ImageHelper;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.util.customview.customtabs.CustomTabActivityHelper;
import com.cyranor.gag.view.activity.dailymotion.DailyMotionPlayerActivity;
import com.cyranor.gag.view.activity.youtube.YoutubeVideoActivity;
import com.cyranor.gag.view.interfaces.CQuestionOnItemClickListener;
import com.cyranor.gag.view.interfaces.ModerateTopicActionsClickListener;
import com.cyranor.gag.view.interfaces.PreviewActionsClickListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * RecyclerView adapter for the question and article screens, and for the ask preview: one row per
 * QuestionPart, and the part type is the view type (0 header, 1 section header, 2 update, 3 poll
 * option, 4 footer, 5 most helpful opinion, 6 opinion, 7 show more, 8 private opinions, 9 reply of
 * the user's own activity, 10 most helpful section header, 11 the opinion the screen was opened
 * from, 12 end of the list, 13 and 21 brand banners, 14 brand opinion, 16 ad, 17 no opinions yet,
 * 18 and 19 shop products, 20 shop poll option, 22 stories, 23 preview topics, 33 superb opinions
 * header, 1110 to 1113 expert and AI answers). Any other type gets an empty row. The section
 * header positions are kept for the screen's jump buttons and are recomputed by
 * recalculateHeaders after the list changes.
 */
public class CompleteQuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Part types double as view types. They are compared directly with QuestionPart.getType(), so
     * each value must stay equal to the type set on the parts, and viewTypeOf and
     * onCreateViewHolder must list it.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_SECTION = 1;
    public static final int TYPE_UPDATE = 2;
    public static final int TYPE_POLL = 3;
    public static final int TYPE_FOOTER = 4;
    public static final int TYPE_MHO = 5;
    public static final int TYPE_OPINION = 6;
    public static final int TYPE_SHOW_MORE = 7;
    public static final int TYPE_PRIVATE = 8;
    public static final int TYPE_REPLY = 9;
    public static final int TYPE_MHO_SECTION = 10;
    public static final int TYPE_FROM_OPINION = 11;
    public static final int TYPE_END = 12;
    public static final int TYPE_BRAND_BOTTOM = 13;
    public static final int TYPE_BRAND_OPINION = 14;
    public static final int TYPE_AD = 16;
    public static final int TYPE_NO_OPINIONS = 17;
    public static final int TYPE_ECOM_REVIEW = 18;
    public static final int TYPE_ECOM_LIST = 19;
    public static final int TYPE_ECOM_POLL = 20;
    public static final int TYPE_BRAND_TOP = 21;
    public static final int TYPE_STORIES = 22;
    public static final int TYPE_PREVIEW_TOPICS = 23;
    public static final int TYPE_BIBOT_SECTION = 33;
    public static final int TYPE_AI_REPLY = 1110;
    public static final int TYPE_EXPERT_OPINION = 1111;
    public static final int TYPE_EXPERT_HEADER = 1112;
    public static final int TYPE_AI_HEADER = 1113;
    /**
     * View type of every part type not listed above.
     */
    public static final int TYPE_EMPTY = -1;

    /**
     * typeHeader values of the section header parts.
     */
    public static final int HEADER_GIRLS = 0;
    public static final int HEADER_GUYS = 1;
    public static final int HEADER_MY_CONVERSATION = 2;
    public static final int HEADER_NEW_ACTIVITY = 3;

    // Ids of the opinion menu items, which is built in code.
    private static final int MENU_REPORT = 1;
    /**
     * Only the distinctness of these ids matters; the display order comes from the order argument
     * in showOpinionMenu.
     */
    private static final int MENU_EDIT = 2;
    private static final int MENU_DELETE = 3;
    private static final int MENU_SELECT_MHO = 4;
    private static final int MENU_REMOVE_MHO = 5;
    private static final int MENU_REMOVE_PRIVATE = 6;
    private static final int MENU_DONT_WANNA_SEE = 7;
    private static final int MENU_FREEZE = 8;
    private static final int MENU_ANONYMIZE = 9;
    private static final int MENU_BLOCK_ANONYMOUS = 10;

    /**
     * Held weakly; every bind checks the context first, and tap handlers read the activity again
     * when they fire.
     */
    private final WeakReference<Context> context;
    private final WeakReference<Activity> activity;
    /**
     * Shared with the caller. Every change made to it must be followed by a notify call and
     * recalculateHeaders, or the cached positions go stale.
     */
    private final ArrayList<QuestionPart> items;
    private final CQuestionOnItemClickListener callback;
    private final AppSetting appSetting;
    /**
     * When true, bindComments lists only the replies flagged as new.
     */
    private final boolean showOnlyNewComments;
    /**
     * In the preview, voting, liking, following, menus and replying are hidden or do nothing, and
     * sharing goes to previewCallback.
     */
    private final boolean isPreview;
    private final PreviewActionsClickListener previewCallback;
    private final ModerateTopicActionsClickListener moderateCallback;
    /**
     * May stay null: setHtml then sets no link handling, and the thumbnails of content types 3 and
     * 4 do nothing when tapped.
     */
    private CustomTabActivityHelper mCustomTabActivityHelper;
    /**
     * Every web view renderContent creates is added here and removed by clearContent, so the
     * lifecycle methods reach only the views still on screen.
     */
    private final ArrayList<WebView> webs = new ArrayList<>();

    /**
     * Each is -1 until recalculateHeaders finds that row.
     */
    private int posHeaderGirls = -1;
    private int posHeaderGuys = -1;
    private int posNewActivity = -1;
    private int posMyConversation = -1;
    private int footerPosition = -1;
    /**
     * Position of the last poll option the user voted for, or 0 when there is none.
     */
    private int posMyVote = 0;
    /**
     * The add-opinion button of the last bound footer, the target of the adapter's tutorial step.
     */
    private View footerAddOpinionView;

    /**
     * items is the caller's list, not a copy; rows added to it show after a notify call. callback
     * is null in the preview, previewCallback and moderateCallback may be null.
     */
    public CompleteQuestionAdapter(Context context, Activity activity, ArrayList<QuestionPart> items,
                                   CQuestionOnItemClickListener callback, AppSetting appSetting,
                                   boolean showOnlyNewComments, boolean isPreview,
                                   PreviewActionsClickListener previewCallback,
                                   ModerateTopicActionsClickListener moderateCallback) {
        // Only weak references to the context and activity are kept, so the adapter does not keep
        // a finished screen alive.
        this.context = new WeakReference<>(context);
        this.activity = new WeakReference<>(activity);
        this.items = items;
        this.callback = callback;
        this.appSetting = appSetting;
        this.showOnlyNewComments = showOnlyNewComments;
        this.isPreview = isPreview;
        this.previewCallback = previewCallback;
        this.moderateCallback = moderateCallback;
        // Computed at once, so the position getters are valid before the first bind.
        recalculateHeaders();
    }

    // ------------------------------------------------------------------------------------------
    // Positions

    /**
     * Recomputes the positions of the gender, my-conversation and new-activity section headers,
     * of the footer and of the user's poll vote. When a header occurs twice the first one counts;
     * the vote is the last voted option.
     */
    public void recalculateHeaders() {
        // Reset before the scan, so a header removed from the list does not leave its old position
        // behind.
        posHeaderGirls = -1;
        posHeaderGuys = -1;
        posNewActivity = -1;
        posMyConversation = -1;
        footerPosition = -1;
        posMyVote = 0;
        // With no list, all positions stay at -1 and the vote at 0.
        if (items == null) {
            return;
        }
        // Example: for the rows [header, section GIRLS, opinion, section GIRLS, footer],
        // posHeaderGirls becomes 1, because the second girls header at 3 is ignored, and
        // footerPosition becomes 4.
        for (int i = 0; i < items.size(); i++) {
            QuestionPart part = items.get(i);
            switch (part.getType()) {
                case TYPE_SECTION:
                    switch (part.getTypeHeader()) {
                        case HEADER_GIRLS:
                            if (posHeaderGirls == -1) posHeaderGirls = i;
                            break;
                        case HEADER_GUYS:
                            if (posHeaderGuys == -1) posHeaderGuys = i;
                            break;
                        case HEADER_MY_CONVERSATION:
                            if (posMyConversation == -1) posMyConversation = i;
                            break;
                        case HEADER_NEW_ACTIVITY:
                            if (posNewActivity == -1) posNewActivity = i;
                            break;
                        default:
                            break;
                    }
                    break;
                case TYPE_FOOTER:
                    if (footerPosition == -1) footerPosition = i;
                    break;
                case TYPE_POLL:
                case TYPE_ECOM_POLL:
                    // A null userVoted counts as not voted. Later voted options overwrite earlier
                    // ones: with voted options at positions 3 and 5, posMyVote ends at 5.
                    if (part.getPoll() != null && Boolean.TRUE.equals(part.getPoll().getUserVoted())) {
                        posMyVote = i;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public int getPosHeaderGirls() {
        return posHeaderGirls;
    }

    public int getPosHeaderGuys() {
        return posHeaderGuys;
    }

    public int getPosNewActivity() {
        return posNewActivity;
    }

    public int getPosMyConversation() {
        return posMyConversation;
    }

    /**
     * 0 when no option is voted, the same number as the first row's position.
     */
    public int getPosMyVote() {
        return posMyVote;
    }

    public int getFooterPosition() {
        return footerPosition;
    }

    /**
     * The web views that embed videos, so the screen can pause and release them.
     */
    public ArrayList<WebView> getWebs() {
        // The live list, not a copy; the screen sees views added and removed by later binds.
        return webs;
    }

    /**
     * Only rows bound after this call get link handling and tappable social video thumbnails,
     * since setHtml and renderContent read the field at bind time.
     */
    public void setCustomTabActivityHelper(CustomTabActivityHelper mCustomTabActivityHelper) {
        this.mCustomTabActivityHelper = mCustomTabActivityHelper;
    }

    /**
     * A moderator moved the post to another topic: the post of every part and the header get it,
     * and the header is redrawn.
     */
    public void setUpdateTopic(Topic topic) {
        // Only header rows are redrawn. Other rows get the new topic on their post objects and
        // show it on their next bind.
        if (items == null || topic == null) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            QuestionPart part = items.get(i);
            if (part.getCompletePost() != null) {
                part.getCompletePost().setTopic(topic);
            }
            // A header part is expected to carry a QuestionHeader here.
            if (part.getType() == TYPE_HEADER) {
                part.getQuestionHeader().setTopic(topic.getName());
                notifyItemChanged(i);
            }
        }
    }

    /**
     * Points at the footer's add-opinion button, then hands over to the screen's own tutorial.
     */
    public void startAdapterTutorial() {
        // The tutorial needs a footer bound at least once, since footerAddOpinionView is set only
        // in bindFooter.
        Activity host = activity.get();
        if (host == null || callback == null) {
            return;
        }
        // Without a target or texts, the page's tutorials start at once, so the sequence still
        // goes on.
        if (footerAddOpinionView == null || appSetting == null) {
            callback.startPageTutorials();
            return;
        }
        // The intro waits 200 ms and does not click the target. Its listener starts the page's own
        // tutorials when it closes, chaining the two steps.
        new MaterialIntroView.Builder(host)
                .enableDotAnimation(false)
                .enableIcon(true)
                .setMaskColor(ContextCompat.getColor(host, R.color.mask_color))
                .setFocusGravity(FocusGravity.CENTER)
                .setFocusType(Focus.NORMAL)
                .setDelayMillis(200)
                .enableFadeAnimation(false)
                .performClick(false)
                .setInfoText(appSetting.translate("tutorial_add_opinion", host, R.string.tutorial_add_opinion))
                .setShape(ShapeType.RECTANGLE)
                .setTarget(footerAddOpinionView)
                .setListener(materialIntroViewId -> callback.startPageTutorials())
                .setUsageId("add_opinion")
                .show();
    }

    public void onResume() {
        // Each web view gets its own try, so a failing one does not stop the others.
        for (WebView web : webs) {
            try {
                web.onResume();
            } catch (Exception ignored) {
            }
        }
    }

    public void onPause() {
        for (WebView web : webs) {
            try {
                web.onPause();
            } catch (Exception ignored) {
            }
        }
    }

    public void onDestroy() {
        // The web views are destroyed but stay in their rows; nothing should be bound after this
        // call.
        for (WebView web : webs) {
            try {
                web.destroy();
            } catch (Exception ignored) {
            }
        }
        // The list is cleared, so a later onResume or onPause does not touch destroyed views.
        webs.clear();
    }

    // ------------------------------------------------------------------------------------------
    // Row types

    @Override
    public int getItemCount() {
        // With a null list, the adapter shows no rows.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Unknown part types all map to TYPE_EMPTY, so they share one empty-row pool instead of
        // each needing a holder.
        return viewTypeOf(items.get(position).getType());
    }

    /**
     * The view type of a part type: the part type itself when a row exists for it, TYPE_EMPTY
     * otherwise.
     */
    public static int viewTypeOf(int partType) {
        // Static, so code outside the adapter can check which part types get a real row. Example:
        // 15 is not listed and gives -1; 22 gives 22.
        switch (partType) {
            case TYPE_HEADER:
            case TYPE_SECTION:
            case TYPE_UPDATE:
            case TYPE_POLL:
            case TYPE_FOOTER:
            case TYPE_MHO:
            case TYPE_OPINION:
            case TYPE_SHOW_MORE:
            case TYPE_PRIVATE:
            case TYPE_REPLY:
            case TYPE_MHO_SECTION:
            case TYPE_FROM_OPINION:
            case TYPE_END:
            case TYPE_BRAND_BOTTOM:
            case TYPE_BRAND_OPINION:
            case TYPE_AD:
            case TYPE_NO_OPINIONS:
            case TYPE_ECOM_REVIEW:
            case TYPE_ECOM_LIST:
            case TYPE_ECOM_POLL:
            case TYPE_BRAND_TOP:
            case TYPE_STORIES:
            case TYPE_PREVIEW_TOPICS:
            case TYPE_BIBOT_SECTION:
            case TYPE_AI_REPLY:
            case TYPE_EXPERT_OPINION:
            case TYPE_EXPERT_HEADER:
            case TYPE_AI_HEADER:
                // Listed types keep their own number, so view type and part type agree for every
                // real row.
                return partType;
            default:
                return TYPE_EMPTY;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Several view types share holder classes, and onBindViewHolder dispatches on the holder
        // class, not on the view type.
        switch (viewType) {
            case TYPE_HEADER:
                return new HeaderHolder(CompleteQuestionHeaderBinding.inflate(inflater, parent, false));
            case TYPE_SECTION:
                return new SectionHolder(CompleteQuestionSectionBinding.inflate(inflater, parent, false));
            case TYPE_MHO_SECTION:
                return new MhoSectionHolder(CompleteQuestionSectionNoSepBinding.inflate(inflater, parent, false));
            case TYPE_BIBOT_SECTION:
                return new BibotSectionHolder(CompleteQuestionSectionBibotHeaderBinding.inflate(inflater, parent, false));
            case TYPE_UPDATE:
                return new UpdateHolder(CompleteQuestionUpdatesBinding.inflate(inflater, parent, false));
            case TYPE_POLL:
            case TYPE_ECOM_POLL:
                // Shop poll options use the same layout and binding as regular poll options.
                return new PollHolder(CompleteQuestionPollBinding.inflate(inflater, parent, false));
            case TYPE_FOOTER:
                return new FooterHolder(CompleteQuestionFooterBinding.inflate(inflater, parent, false));
            case TYPE_NO_OPINIONS:
                return new NoOpinionsHolder(CompleteQuestionFooterInviteBinding.inflate(inflater, parent, false));
            case TYPE_MHO:
                return new OpinionHolder(CompleteQuestionMho2019Binding.inflate(inflater, parent, false));
            case TYPE_OPINION:
            case TYPE_REPLY:
            case TYPE_BRAND_OPINION:
            case TYPE_EXPERT_OPINION:
                // These four types share the standard opinion layout; the most helpful opinion and
                // the AI reply each have their own layout, but all three give an OpinionHolder.
                return new OpinionHolder(CompleteQuestionReplicationNuBinding.inflate(inflater, parent, false));
            case TYPE_AI_REPLY:
                // The AI reply layout is the only one that has a follow label, so only its holder
                // gets tvFollow.
                return new OpinionHolder(CompleteQuestionAiReplyBinding.inflate(inflater, parent, false));
            case TYPE_EXPERT_HEADER:
            case TYPE_AI_HEADER:
                // Expert and AI answers start with an answerer row; bindAnswerer tells them apart
                // by the part type and the owner.
                return new AnswererHolder(RowAiAnswerBinding.inflate(inflater, parent, false));
            case TYPE_SHOW_MORE:
                return new ShowMoreHolder(CompleteQuestionShowMoreBinding.inflate(inflater, parent, false));
            case TYPE_PRIVATE:
                return new PrivateHolder(CompleteQuestionPrivateBinding.inflate(inflater, parent, false));
            case TYPE_FROM_OPINION:
                return new QuoteHolder(CompleteQuestionQuoteEmojitextBinding.inflate(inflater, parent, false));
            case TYPE_ECOM_REVIEW:
                return new EcomReviewHolder(CompleteQuestionEcomProductReviewBinding.inflate(inflater, parent, false));
            case TYPE_ECOM_LIST:
                return new EcomListHolder(CompleteQuestionEcomShoppingListBinding.inflate(inflater, parent, false));
            case TYPE_PREVIEW_TOPICS:
                return new TopicsHolder(CompleteQuestionTopicsBinding.inflate(inflater, parent, false));
            case TYPE_AD:
                return new AdHolder(inflater.inflate(R.layout.row_ad, parent, false));
            case TYPE_STORIES:
                return new StoriesHolder(inflater.inflate(R.layout.post_list_stories_item, parent, false));
            case TYPE_BRAND_TOP:
            case TYPE_BRAND_BOTTOM:
                return new BannerHolder(inflater.inflate(R.layout.discover_brandbanner_item, parent, false));
            case TYPE_END:
            default:
                // The end row and unknown types use the same empty layout, but their view types
                // differ (12 and -1), so a recycled empty row never takes the end row's 80 dp
                // height by mistake.
                return new EmptyHolder(inflater.inflate(R.layout.empty_view, parent, false), viewType == TYPE_END);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // appSetting is final, so when it is null no row is ever filled; a missing context skips
        // this bind and leaves the row as it was.
        if (context.get() == null || appSetting == null) {
            return;
        }
        // The part is taken by position, so the list must not shrink between a change and its
        // notify call.
        QuestionPart part = items.get(position);
        try {
            // A holder class fixes which bind runs; OpinionHolder covers the regular, most
            // helpful, reply, brand, expert and AI opinion rows.
            if (holder instanceof HeaderHolder) {
                bindHeader((HeaderHolder) holder, part, position);
            } else if (holder instanceof SectionHolder) {
                bindSection((SectionHolder) holder, part);
            } else if (holder instanceof MhoSectionHolder) {
                bindMhoSection((MhoSectionHolder) holder, part);
            } else if (holder instanceof BibotSectionHolder) {
                ((BibotSectionHolder) holder).binding.txtBibotTitle.setText(translate("superb-opinion", R.string.superb_opinion));
            } else if (holder instanceof UpdateHolder) {
                bindUpdate((UpdateHolder) holder, part);
            } else if (holder instanceof PollHolder) {
                bindPoll((PollHolder) holder, part);
            } else if (holder instanceof FooterHolder) {
                bindFooter((FooterHolder) holder, part);
            } else if (holder instanceof NoOpinionsHolder) {
                bindNoOpinions((NoOpinionsHolder) holder, part);
            } else if (holder instanceof OpinionHolder) {
                bindOpinion((OpinionHolder) holder, part, position);
            } else if (holder instanceof AnswererHolder) {
                bindAnswerer((AnswererHolder) holder, part);
            } else if (holder instanceof ShowMoreHolder) {
                bindShowMore((ShowMoreHolder) holder, part, position);
            } else if (holder instanceof PrivateHolder) {
                bindPrivate((PrivateHolder) holder, part);
            } else if (holder instanceof QuoteHolder) {
                // The quote row shows only the opinion text stored on the part.
                setHtml(((QuoteHolder) holder).binding.tvContextDesc, part.getOpinion());
            } else if (holder instanceof EcomReviewHolder) {
                bindEcomReview((EcomReviewHolder) holder, part);
            } else if (holder instanceof EcomListHolder) {
                bindEcomList((EcomListHolder) holder, part);
            } else if (holder instanceof TopicsHolder) {
                bindTopics((TopicsHolder) holder, part);
            } else if (holder instanceof AdHolder) {
                bindAd((AdHolder) holder, part);
            } else if (holder instanceof StoriesHolder) {
                bindStories((StoriesHolder) holder, part);
            } else if (holder instanceof BannerHolder) {
                bindBanner((BannerHolder) holder, part);
            }
        } catch (Exception e) {
            // A part the server sent incomplete leaves its row partly filled rather than closing
            // the screen.
            e.printStackTrace();
        }
    }

    // ------------------------------------------------------------------------------------------
    // Header

    private void bindHeader(HeaderHolder holder, QuestionPart part, int position) {
        // Both the header data and the post are needed; if either is missing, the row keeps
        // whatever a recycled holder showed before.
        CompleteQuestionHeaderBinding b = holder.binding;
        QuestionHeader header = part.getQuestionHeader();
        Post post = part.getCompletePost();
        Context ctx = context.get();
        // Returning here skips every reset below, so this check has to stay first.
        if (header == null || post == null) {
            return;
        }

        // A long press copies the title as shown on screen, after smiley conversion.
        b.tvCquestionTitle.setText(Utility.htmlEscapeWithSmiles(header.getTitle()));
        b.tvCquestionTitle.setOnLongClickListener(v -> {
            Utility.copyToClipboard(ctx, b.tvCquestionTitle.getText().toString(), translate("text-copied", R.string.text_copied));
            return true;
        });

        // Owner row: anonymous askers show no profile link.
        b.tvCquestionUsername.setText(header.getName());
        // Age, xper and date come preformatted from the header object.
        b.tvUserAge.setText(header.getAge());
        b.tvCquestionXper.setText(header.getXper());
        b.tvCquestionDate.setText(header.getDate());
        // Only GENDER_FEMALE gets the girl badge; every other value gets the guy badge.
        b.ivPostAvatarBadge.setImageResource(header.getGender() == Constants.GENDER_FEMALE ? R.drawable.ic_girl_profile_badge : R.drawable.ic_guy_profile_badge);
        loadAvatar(b.civCquestionAvatar, header.getAvatar(), header.getGender());
        User owner = post.getOwner();
        // Checked at tap time: an anonymous asker, a missing owner, the preview or a closed
        // activity makes the tap do nothing.
        View.OnClickListener openOwner = v -> {
            if (!header.isAnonymous() && owner != null && !isPreview && activity.get() != null) {
                NavigationHelper.gotoProfile(activity.get(), owner, 0);
            }
        };
        b.rlUser.setOnClickListener(openOwner);
        b.civCquestionAvatar.setOnClickListener(openOwner);

        // Topic: tapping opens its feed; moderators can move the post to another topic.
        String topic = header.getTopic();
        // Outside the preview, the topic shows whenever it has text; in the preview, only when the
        // part asks for it.
        boolean showTopic = !isPreview || part.getShowTopicPreview();
        b.tvCquestionTopic.setVisibility(showTopic && !TextUtils.isEmpty(topic) ? View.VISIBLE : View.GONE);
        b.tvCquestionTopic.setText(topic != null ? Utility.htmlEscapeWithSmiles(topic) : "");
        // The topic to open is resolved at bind time, so a change made through setUpdateTopic
        // reaches the tap only after a rebind.
        Topic displayedTopic = post.getDisplayedTopic(appSetting);
        b.tvCquestionTopic.setOnClickListener(v -> {
            if (callback != null && displayedTopic != null) {
                callback.onTopicClicked(displayedTopic);
            }
        });
        // The move button needs the server's edit flag, a moderation listener and a current topic;
        // otherwise it is hidden, which also clears a recycled row.
        if (post.isCanEditTopic() && moderateCallback != null && post.getTopic() != null) {
            b.imgChangeTopic.setVisibility(View.VISIBLE);
            // The row's position is passed along so the screen can update the right header; a
            // missing post type counts as a question.
            b.imgChangeTopic.setOnClickListener(v -> moderateCallback.getModerateTopicsFromAdapter(post.getTopic().getId(), post.getId(), post.getType() != null ? post.getType() : Constants.POST_QUESTION, position));
        } else {
            b.imgChangeTopic.setVisibility(View.GONE);
        }

        // Tags beside the owner: AI persona, expert, sponsored.
        if (header.isAi()) {
            b.clAiAsked.setVisibility(View.VISIBLE);
            b.ivAiTag.setVisibility(View.VISIBLE);
            // Uses the header's chat address only when it exists and a screen listener is present.
            b.btnGoToAiProfile.setOnClickListener(v -> {
                if (callback != null && header.getAiChatUrl() != null) {
                    callback.onAiPersonaPageClicked(header.getAiChatUrl());
                }
            });
        } else {
            b.clAiAsked.setVisibility(View.GONE);
            b.ivAiTag.setVisibility(View.GONE);
        }
        // The expert tag, expertise and appointment button depend on the post owner, not on the
        // header's anonymous flag.
        if (owner != null && owner.isBibilen()) {
            b.txtBibilenTag.setVisibility(View.VISIBLE);
            b.txtBibilenExpertiseArea.setVisibility(View.VISIBLE);
            b.txtBibilenExpertiseArea.setText(owner.getExpertiseArea());
            // The appointment button appears only with an active consultation, an address for it
            // and a live activity.
            if (owner.getConsultationActive() && owner.getConsultationUrl() != null && activity.get() != null) {
                b.llMakeAppointment.setVisibility(View.VISIBLE);
                b.btnMakeAppointment.setText(translate("txtMakeAppointment", R.string.txtMakeAppointment));
                b.btnMakeAppointment.setOnClickListener(v -> NavigationHelper.openLink(activity.get(), owner.getConsultationUrl()));
            } else {
                b.llMakeAppointment.setVisibility(View.GONE);
            }
        } else {
            b.txtBibilenTag.setVisibility(View.GONE);
            b.txtBibilenExpertiseArea.setVisibility(View.GONE);
            b.llMakeAppointment.setVisibility(View.GONE);
        }
        // A null sponsored flag counts as false.
        b.tvRecomendedSponsoredTag.setVisibility(Boolean.TRUE.equals(post.getSponsored()) ? View.VISIBLE : View.GONE);
        b.tvRecomendedSponsoredTag.setText(translate("sponsored-question", R.string.sponsored_question));
        b.tvRecomendedEditorTag.setVisibility(View.GONE);
        // The lock icon marks a private post; the editor tag is always hidden here.
        b.ivRecomendedLock.setVisibility(Boolean.TRUE.equals(post.getPrivate()) ? View.VISIBLE : View.GONE);

        // Answer counts by gender.
        Integer girls = post.getGirlAnswerCount();
        Integer guys = post.getGuyAnswerCount();
        // A missing count is shown as 0.
        b.tvCquestionBothGirls.setText(String.valueOf(girls != null ? girls : 0));
        b.tvCquestionBothGuys.setText(String.valueOf(guys != null ? guys : 0));

        // Shop categories of a product post.
        b.flowLayoutEcomCategory.removeAllViews();
        // removeAllViews runs first because holders are reused; without it, categories from an
        // earlier post would pile up.
        if (post.getCategories() != null && !post.getCategories().isEmpty()) {
            b.flowLayoutEcomCategory.setVisibility(View.VISIBLE);
            for (EcomCategory category : post.getCategories()) {
                // One plain TextView per category, padded 8 dp by 4 dp; a tap opens that category
                // when a screen listener is present.
                TextView tv = new TextView(ctx);
                tv.setText(category.getName());
                tv.setPadding(Utility.convertDpToPixel(8), Utility.convertDpToPixel(4), Utility.convertDpToPixel(8), Utility.convertDpToPixel(4));
                tv.setOnClickListener(v -> {
                    if (callback != null) {
                        callback.onEcomCategoryClicked(category.getId(), category.getName());
                    }
                });
                b.flowLayoutEcomCategory.addView(tv);
            }
        } else {
            b.flowLayoutEcomCategory.setVisibility(View.GONE);
        }

        // The body: the post's content elements, or in their absence its plain content.
        clearContent(b.llCquestionContent);
        // Content elements win over the header's plain text; if both are empty, the body stays
        // empty after the clear.
        if (post.getContentElements() != null && !post.getContentElements().isEmpty()) {
            renderContent(b.llCquestionContent, post.getContentElements());
        } else if (!TextUtils.isEmpty(header.getContent())) {
            // The size argument is ignored because the text is not bold.
            b.llCquestionContent.addView(textView(header.getContent(), false, 0));
        }
    }

    // ------------------------------------------------------------------------------------------
    // Section headers

    private void bindSection(SectionHolder holder, QuestionPart part) {
        // The section header shows a name and, where allowed, a sort picker that reloads that
        // section's opinions.
        CompleteQuestionSectionBinding b = holder.binding;
        b.tvCquestionSeccionName.setText(part.getSectionName());
        // -1 means no custom color, and the layout's color is kept.
        if (part.getCustomColor() != -1) {
            b.tvCquestionSeccionName.setTextColor(part.getCustomColor());
        }
        // The picker needs sorting enabled on the part, at least one sort type in the settings and
        // a screen listener.
        ArrayList<Setting.SortType> sortTypes = appSetting.getAnswerSortTypes();
        if (!part.getSorting() || sortTypes == null || sortTypes.isEmpty() || callback == null) {
            b.sortSpinner.setVisibility(View.GONE);
            // Hiding also drops the listener, so a recycled picker cannot fire a sort for the
            // wrong section.
            b.sortSpinner.setOnItemSelectedListener(null);
            return;
        }
        b.sortSpinner.setVisibility(View.VISIBLE);
        ArrayList<String> names = new ArrayList<>();
        // Defaults to the first entry when the part's sort id matches none. Example: sort ids [1,
        // 2, 3] with part sort 3 give selected index 2.
        int selected = 0;
        for (int i = 0; i < sortTypes.size(); i++) {
            names.add(sortTypes.get(i).getText() != null ? sortTypes.get(i).getText() : sortTypes.get(i).getName());
            if (sortTypes.get(i).getId() == part.getSortType()) {
                selected = i;
            }
        }
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(context.get(), android.R.layout.simple_spinner_item, names);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Detaching before setAdapter and setSelection keeps the code's own selection from
        // reaching a listener; the equal-id check below also ignores a repeated report of the
        // current sort.
        b.sortSpinner.setOnItemSelectedListener(null);
        b.sortSpinner.setAdapter(spinnerAdapter);
        b.sortSpinner.setSelection(selected, false);
        // The listener holds this bind's part and sort list; a recycled row gets a new listener on
        // every bind.
        b.sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
                int sortId = sortTypes.get(index).getId();
                // Selecting the sort already in use does not reload.
                if (sortId == part.getSortType()) {
                    return;
                }
                // The new sort is saved on the part before the callback, so a rebind shows it and
                // choosing it again does not reload.
                part.setSortType(sortId);
                callback.sortAnswers(sortId, part.getTypeHeader());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void bindMhoSection(MhoSectionHolder holder, QuestionPart part) {
        holder.binding.tvCquestionSeccionName.setText(part.getSectionName());
        // The custom color tints both the name and the star; -1 leaves both as in the layout.
        if (part.getCustomColor() != -1) {
            holder.binding.tvCquestionSeccionName.setTextColor(part.getCustomColor());
            holder.binding.icMhoStar.setColorFilter(part.getCustomColor());
        }
    }

    // ------------------------------------------------------------------------------------------
    // Update, poll

    private void bindUpdate(UpdateHolder holder, QuestionPart part) {
        Update update = part.getUpdate();
        if (update == null) {
            return;
        }
        // The update's text gets the same smiley and link handling as other HTML text in the list.
        setHtml(holder.binding.tvUpdateDescription, update.getContent());
        holder.binding.tvUpdateDate.setText(update.getPostedOnElapsed());
    }

    private void bindPoll(PollHolder holder, QuestionPart part) {
        // A poll option row needs its option and the post; the post decides whether results are
        // shown and whether the user may vote.
        CompleteQuestionPollBinding b = holder.binding;
        Poll poll = part.getPoll();
        Post post = part.getCompletePost();
        if (poll == null || post == null) {
            return;
        }
        // A shop poll option with no text of its own takes the product name as its title.
        EcomProduct product = poll.getEcomProduct();
        String title = poll.getContent();
        if (TextUtils.isEmpty(title) && product != null) {
            title = product.getName();
        }
        setHtml(b.cquestionTitle, title);
        b.tvDesc.setVisibility(product != null && !TextUtils.isEmpty(product.getDescription()) ? View.VISIBLE : View.GONE);
        if (product != null) {
            setHtml(b.tvDesc, product.getDescription());
        }

        // Option image: the poll's own image, or the product's first one.
        String image = null;
        // The option's first content image comes before the product's first image; with neither,
        // the image area is hidden.
        if (poll.getContentImages() != null && !poll.getContentImages().isEmpty()) {
            image = poll.getContentImages().get(0).getContent();
        } else if (product != null && product.getImages() != null && !product.getImages().isEmpty()) {
            image = product.getImages().get(0).getUrl();
        }
        if (image != null) {
            b.llCquestionImage.setVisibility(View.VISIBLE);
            ImageHelper.loadImage(context.get(), image, b.pbquestionImage, b.cquestionImage);
            // Copied into a final local so the tap handler can use it.
            String imageUrl = image;
            b.cquestionImage.setOnClickListener(v -> {
                if (activity.get() != null) {
                    NavigationHelper.gotoActivityImageView(activity.get(), imageUrl);
                }
            });
        } else {
            b.llCquestionImage.setVisibility(View.GONE);
        }
        // The GIF play toggle is always hidden on poll options.
        b.ivStartStopGif.setVisibility(View.GONE);

        // Results show once the user voted or the post shows them to everyone; the preview never
        // shows them.
        boolean voted = Boolean.TRUE.equals(poll.getUserVoted());
        // Results show when this option was voted, when the post shows results to everyone, or
        // when the user voted anywhere in the poll. Example: after voting for option B, option A
        // shows its results too.
        boolean showResults = !isPreview && (voted || Boolean.TRUE.equals(post.getShowPollResults()) || Boolean.TRUE.equals(post.isUserVoted()));
        b.llCquestionPercentageContainer.setVisibility(showResults ? View.VISIBLE : View.GONE);
        b.llGraphContainer.setVisibility(showResults ? View.VISIBLE : View.GONE);
        if (showResults) {
            // A missing percentage or vote count is shown as 0.
            int percentage = poll.getOptionPercentage() != null ? poll.getOptionPercentage() : 0;
            b.cquestionPercentage.setText(percentage + "%");
            int votes = poll.getTotalVotes() != null ? poll.getTotalVotes() : 0;
            // The singular form is used for exactly one vote; 0 and 2 or more take the plural.
            b.cquestionVotes.setText(votes == 1
                    ? votes + " " + translate("vote", R.string.vote)
                    : votes + " " + translate("votes", R.string.votes));
            b.tvGirlsValues.setText((poll.getOptionGirlPercentage() != null ? poll.getOptionGirlPercentage() : 0) + "%");
            b.tvGuysValues.setText((poll.getOptionGuyPercentage() != null ? poll.getOptionGuyPercentage() : 0) + "%");
            // The bars are sized by layout weight. The girls' and guys' shares plus a blank
            // remainder fill the row.
            setWeight(b.rlGirlsPercentage, poll.getGirlPercentage());
            setWeight(b.rlGuysPercentage, poll.getGuyPercentage());
            int girl = poll.getGirlPercentage() != null ? poll.getGirlPercentage() : 0;
            int guy = poll.getGuyPercentage() != null ? poll.getGuyPercentage() : 0;
            // Example: girls 30 and guys 45 give a blank weight of 25; girls 70 and guys 40 give
            // -10, clamped to 0.
            setWeight(b.rlBlankPercentage, Math.max(0, 100 - girl - guy));
        }

        // Voting: one vote per poll; the chosen option is marked.
        b.ccQuestionVote.setText(voted
                ? translate("vote-button-selected", R.string.vote_button_selected)
                : translate("vote-button", R.string.vote_button));
        // The selected state marks the option the user chose.
        b.ccQuestionVote.setSelected(voted);
        // Voting needs a live screen, no vote yet on this option or the post, and an open post;
        // otherwise the listeners are null and taps do nothing.
        boolean canVote = !isPreview && callback != null && !voted && !Boolean.TRUE.equals(post.isUserVoted()) && !Boolean.TRUE.equals(post.getClosed());
        // The vote row hides only in the preview; after voting or closing, it stays visible but
        // does nothing.
        b.llCquestionVote.setVisibility(isPreview ? View.GONE : View.VISIBLE);
        b.llCquestionVote.setOnClickListener(canVote ? v -> callback.onVotePoll(poll.getId()) : null);
        b.ccQuestionVote.setOnClickListener(canVote ? v -> callback.onVotePoll(poll.getId()) : null);

        // After voting, the option's extra content and an add-opinion invitation.
        clearContent(b.llAfterVoteContent);
        // Extra content shows only on the voted option, and only when the option has it and allows
        // it after the vote.
        if (voted && Boolean.TRUE.equals(poll.getShowAfterVoteContent()) && poll.getAfterVoteContent() != null) {
            b.llAfterVoteContent.setVisibility(View.VISIBLE);
            renderContent(b.llAfterVoteContent, new ArrayList<>(poll.getAfterVoteContent()));
        } else {
            b.llAfterVoteContent.setVisibility(View.GONE);
        }
        // The invitation to add an opinion appears once, on the last option, and only after voting
        // on it when the post still accepts opinions.
        boolean invite = voted && callback != null && Boolean.TRUE.equals(post.getCanPostOpinion()) && Boolean.TRUE.equals(poll.getLastOption());
        b.llAddOpinionAfterVoteContainer.setVisibility(invite ? View.VISIBLE : View.GONE);
        b.btAddOpinion.setText(translate("add-opinion-small-button", R.string.add_opinion_small_button));
        b.btAddOpinion.setOnClickListener(v -> {
            if (callback != null) {
                callback.addOpinionClick();
            }
        });
        // The bottom separator closes the poll after its last option.
        b.vwSepBottom.setVisibility(Boolean.TRUE.equals(poll.getLastOption()) ? View.VISIBLE : View.GONE);
    }

    private static void setWeight(View view, Integer weight) {
        // Weights apply only in a LinearLayout; for any other parent, nothing changes. A null
        // weight counts as 0.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) lp).weight = weight != null ? weight : 0;
            view.setLayoutParams(lp);
        }
    }

    // ------------------------------------------------------------------------------------------
    // Footer, no opinions

    private void bindFooter(FooterHolder holder, QuestionPart part) {
        // The footer shows likes, follow, share, the add-opinion area and, when there are no
        // opinions, the asker's invite.
        CompleteQuestionFooterBinding b = holder.binding;
        Post post = part.getCompletePost();
        if (post == null) {
            return;
        }
        // Set on every footer bind, so the tutorial points at the footer bound last.
        footerAddOpinionView = b.bAddOpinion;

        // Likes of the post, by gender; a tap lists who liked it.
        Integer girlsLikes = post.getLikeStats() != null ? post.getLikeStats().getGirlsVotes() : null;
        Integer guysLikes = post.getLikeStats() != null ? post.getLikeStats().getGuysVotes() : null;
        // The selected state marks the user's own like; a missing stats object counts as not liked
        // and 0 likes.
        boolean liked = post.getLikeStats() != null && Boolean.TRUE.equals(post.getLikeStats().getVoted());
        b.tvGirlLikedCount.setText(String.valueOf(girlsLikes != null ? girlsLikes : 0));
        b.tvGuyLikedCount.setText(String.valueOf(guysLikes != null ? guysLikes : 0));
        b.ivLikePost.setSelected(liked);
        b.llLikeQuestionContainer.setVisibility(isPreview ? View.GONE : View.VISIBLE);
        b.ivLikePost.setOnClickListener(v -> {
            if (callback != null) {
                callback.postLikeButtonClicked(part);
            }
        });
        b.llLikeLinearLayout.setOnClickListener(v -> {
            // Listing who liked the post needs its topic id, so a post without a topic ignores the
            // tap.
            if (callback != null && post.getTopic() != null) {
                callback.onLikedOwnersClicked(String.valueOf(post.getId()), String.valueOf(post.getTopic().getId()), null);
            }
        });

        // Follow and share.
        boolean followed = Boolean.TRUE.equals(post.getIsFollowed());
        // The follow label shows only outside the preview and when the post can be followed.
        b.tvCquestionFollow.setVisibility(!isPreview && Boolean.TRUE.equals(post.getCanBeFollowed()) ? View.VISIBLE : View.GONE);
        b.tvCquestionFollow.setText(followed
                ? translate("unfollow-content", R.string.unfollow_content)
                : translate("follow-content", R.string.follow_content));
        // The state read at bind time is passed on, so the label changes only after a rebind.
        b.tvCquestionFollow.setOnClickListener(v -> {
            if (callback != null) {
                callback.followPost(followed);
            }
        });
        b.tvCquestionShare.setText(translate("share", R.string.share));
        // The preview shares through previewCallback; otherwise the screen listener shares the
        // post.
        b.tvCquestionShare.setOnClickListener(v -> {
            if (isPreview) {
                if (previewCallback != null) previewCallback.shareQuestion();
            } else if (callback != null) {
                callback.sharePost();
            }
        });

        // Adding an opinion: the large button when the user may post one, an update for the asker.
        boolean canOpinion = !isPreview && Boolean.TRUE.equals(post.getCanPostOpinion()) && !Boolean.TRUE.equals(post.getClosed());
        // Opinion and update rights are read separately; when both hold, the opinion branch wins.
        boolean canUpdate = !isPreview && Boolean.TRUE.equals(post.getCanPostUpdate());
        // When neither right holds, the whole area is hidden, so handlers left from a recycled row
        // cannot be reached.
        b.llCquestionAddOpinion.setVisibility(canOpinion || canUpdate ? View.VISIBLE : View.GONE);
        // The button and its container get the same handler, so tapping either opens the editor.
        if (canOpinion) {
            b.bAddOpinion.setText(translate("add-opinion-large-button", R.string.add_opinion_large_button));
            b.tvCquestionAddOpinion.setText(translate("add-opinion-text-field", R.string.add_opinion_text_field));
            b.bAddOpinion.setOnClickListener(v -> callback.addOpinionClick());
            b.llCquestionAddOpinion.setOnClickListener(v -> callback.addOpinionClick());
        } else if (canUpdate) {
            b.bAddOpinion.setText(translate("add-update-button", R.string.add_update_button));
            b.tvCquestionAddOpinion.setText(translate("add-update-text-field", R.string.add_update_text_field));
            b.bAddOpinion.setOnClickListener(v -> callback.addUpdateQuestionClick());
            b.llCquestionAddOpinion.setOnClickListener(v -> callback.addUpdateQuestionClick());
        }

        // With no opinions yet, the asker is invited to ask friends.
        int girls = post.getGirlAnswerCount() != null ? post.getGirlAnswerCount() : 0;
        int guys = post.getGuyAnswerCount() != null ? post.getGuyAnswerCount() : 0;
        // Missing counts are read as 0, so a post with both counts null counts as having no
        // opinions.
        boolean noOpinions = girls == 0 && guys == 0;
        boolean asker = Boolean.TRUE.equals(post.getIsUserAsker());
        b.rlNoOpinionInvite.setVisibility(!isPreview && noOpinions && asker ? View.VISIBLE : View.GONE);
        b.rlNoOpinionInviteFriends.setVisibility(!isPreview && noOpinions && asker ? View.VISIBLE : View.GONE);
        // The be-first box is always hidden here.
        b.rlOpinionBeFirst.setVisibility(View.GONE);
        b.tvNoOpinionsTitle.setText(translate("invite-friends-title", R.string.invite_friends_title));
        b.tvNoOpinionsSubtitle.setText(translate("invite-friends-section", R.string.invite_friends_section));
        b.bInviteFriendsAnswer.setText(translate("invite-button", R.string.invite_button));
        b.bInviteFriendsAnswer.setOnClickListener(v -> {
            if (callback != null) {
                callback.inviteFriends();
            }
        });
    }

    private void bindNoOpinions(NoOpinionsHolder holder, QuestionPart part) {
        // This row is shown when a filter leaves no opinions; only the asker may invite friends
        // from it.
        CompleteQuestionFooterInviteBinding b = holder.binding;
        Post post = part.getCompletePost();
        b.tvNoOpinionsSubtitle.setText(translate("no-opinion-filter", R.string.no_opinion_filter));
        b.tvGetMoreOpinionsSubtitle.setText(translate("invite-friends-section", R.string.invite_friends_section));
        // Needs a live screen, a post and the asker flag, and never appears in the preview.
        boolean canInvite = !isPreview && callback != null && post != null && Boolean.TRUE.equals(post.getIsUserAsker());
        b.rlNoOpinionInviteFriends.setVisibility(canInvite ? View.VISIBLE : View.GONE);
        b.bInviteFriendsAnswer.setText(translate("invite-button", R.string.invite_button));
        b.bInviteFriendsAnswer.setOnClickListener(v -> {
            if (callback != null) {
                callback.inviteFriends();
            }
        });
        b.tvAlreadyInvited.setVisibility(View.GONE);
    }

    // ------------------------------------------------------------------------------------------
    // Opinions

    private void bindOpinion(OpinionHolder holder, QuestionPart part, int position) {
        // Opinion rows need the opinion and its post; without them, the recycled row keeps its old
        // content.
        Replication replication = part.getReplication();
        Post post = part.getCompletePost();
        if (replication == null || post == null) {
            return;
        }
        Context ctx = context.get();
        // A null owner skips the owner row entirely, leaving what a recycled holder showed.
        User owner = replication.getOwner();
        boolean anonymous = Boolean.TRUE.equals(replication.getIsAnonymous());

        // Owner row.
        if (owner != null) {
            // An anonymous opinion shows the owner's anonymous age label instead of the user name.
            holder.tvUsername.setText(anonymous ? owner.getAgeAnonymous() : owner.getUserName());
            if (holder.tvXper != null) {
                // The xper line appears only when the part allows a second user line.
                holder.tvXper.setText(part.getCanShowUserSecondLine() ? owner.getUserXperMho() : "");
                holder.tvXper.setVisibility(part.getCanShowUserSecondLine() ? View.VISIBLE : View.GONE);
            }
            if (holder.tvUserAge != null) {
                holder.tvUserAge.setText(owner.getUserAge());
            }
            if (holder.tvUsertype != null) {
                // A type image of 0 hides the label; the text is cleared because only the
                // background is shown.
                int typeImage = owner.getUserTypeImage();
                holder.tvUsertype.setVisibility(typeImage != 0 ? View.VISIBLE : View.GONE);
                holder.tvUsertype.setBackgroundResource(typeImage);
                holder.tvUsertype.setText("");
            }
            Integer gender = owner.getGender();
            // A missing gender is drawn as male.
            loadAvatar(holder.ivAvatar, owner.getAvatar(), gender != null ? gender : Constants.GENDER_MALE);
            if (holder.ivAvatarBadge != null) {
                holder.ivAvatarBadge.setImageResource(gender != null && gender == Constants.GENDER_FEMALE ? R.drawable.ic_girl_profile_badge : R.drawable.ic_guy_profile_badge);
            }
            // The profile opens only for opinions that are not anonymous.
            View.OnClickListener openOwner = v -> {
                if (!anonymous && activity.get() != null) {
                    NavigationHelper.gotoProfile(activity.get(), owner, 0);
                }
            };
            holder.ivAvatar.setOnClickListener(openOwner);
            holder.tvUsername.setOnClickListener(openOwner);
            boolean expert = owner.isBibilen();
            if (holder.txtBibilenTag != null) {
                holder.txtBibilenTag.setVisibility(expert ? View.VISIBLE : View.GONE);
            }
            if (holder.txtBibilenExpertiseArea != null) {
                holder.txtBibilenExpertiseArea.setVisibility(expert ? View.VISIBLE : View.GONE);
                holder.txtBibilenExpertiseArea.setText(owner.getExpertiseArea());
            }
            // Only the AI reply layout has this label, so the other layouts skip it.
            if (holder.tvFollow != null) {
                boolean following = Boolean.TRUE.equals(replication.getFollowingAnswerer());
                holder.tvFollow.setVisibility(!anonymous && callback != null ? View.VISIBLE : View.GONE);
                holder.tvFollow.setText(following
                        ? translate("unfollow-content", R.string.unfollow_content)
                        : translate("follow-content", R.string.follow_content));
                holder.tvFollow.setOnClickListener(v -> {
                    // The follow state read at bind time decides which call runs; the label
                    // changes only after a rebind.
                    if (following) {
                        callback.doUnFollow(owner.getId());
                    } else {
                        callback.doFollow(owner.getId());
                    }
                });
            }
        }
        if (holder.tvDate != null) {
            holder.tvDate.setText(replication.getPostedOnElapsed());
        }

        // Private opinions are only seen by the asker, who is told so.
        boolean isPrivate = Boolean.TRUE.equals(replication.getPrivate());
        // Each layout has only some of these views, so each one is checked before use.
        if (holder.privateNotice != null) {
            holder.privateNotice.setVisibility(isPrivate ? View.VISIBLE : View.GONE);
        }
        if (holder.ivPrivateSmall != null) {
            holder.ivPrivateSmall.setVisibility(isPrivate ? View.VISIBLE : View.GONE);
        }
        if (holder.tvPrivateTitle != null) {
            holder.tvPrivateTitle.setText(translate("private-opinions-setting", R.string.private_opinions_setting));
        }
        if (holder.tvPrivateBody != null) {
            holder.tvPrivateBody.setText(translate("private-opinions-tooltip", R.string.private_opinions_tooltip));
        }

        // The text, collapsed to a few lines until "show more" is tapped.
        if (!TextUtils.isEmpty(replication.getContent())) {
            // Empty text hides the text view; the rich content below can still show.
            holder.tvDescription.setVisibility(View.VISIBLE);
            setHtml(holder.tvDescription, replication.getContent());
        } else {
            holder.tvDescription.setVisibility(View.GONE);
        }
        // Collapsed rows stop at 12 lines; the expanded state lives on the opinion, so it survives
        // recycling.
        boolean expanded = replication.isContentExpanded();
        holder.tvDescription.setMaxLines(expanded ? Integer.MAX_VALUE : 12);
        if (holder.tvShowMoreOpinion != null) {
            holder.tvShowMoreOpinion.setText(translate("show-more-opinion", R.string.show_more_opinion));
            // The link shows only for text of 600 characters or more that is not yet expanded.
            // Example: 650 characters show the link; 599 do not.
            holder.tvShowMoreOpinion.setVisibility(expanded || TextUtils.isEmpty(replication.getContent()) || replication.getContent().length() < 600 ? View.GONE : View.VISIBLE);
            holder.tvShowMoreOpinion.setOnClickListener(v -> {
                // Marked on the opinion first, so a later rebind keeps the full text.
                replication.setContentExpanded(true);
                holder.tvDescription.setMaxLines(Integer.MAX_VALUE);
                holder.tvShowMoreOpinion.setVisibility(View.GONE);
            });
        }

        // Rich content and images of the opinion.
        clearContent(holder.linearViewContent);
        // clearContent also removes the like bar added at the end of the previous bind, since it
        // sits in the same container.
        if (replication.getContentElements() != null && !replication.getContentElements().isEmpty()) {
            renderContent(holder.linearViewContent, replication.getContentElements());
        }
        // Images go through renderContent too, so they get the same tap-to-enlarge behavior.
        clearContent(holder.opinionImageContainer);
        if (replication.getContentImages() != null) {
            renderContent(holder.opinionImageContainer, replication.getContentImages());
        }

        // Like and dislike, with the counts by gender.
        LikeStats likeStats = replication.getLikeStats();
        // A fresh like bar is inflated on each bind and appended after the rendered content.
        LikeDislikeCommentsBinding likes = LikeDislikeCommentsBinding.inflate(LayoutInflater.from(ctx), holder.linearViewContent, false);
        if (likeStats != null) {
            likes.tvLikeGirls.setText(String.valueOf(nz(likeStats.getGirlsAgreeVotes())));
            likes.tvLikeGuys.setText(String.valueOf(nz(likeStats.getGuysAgreeVotes())));
            likes.tvDislikeGirls.setText(String.valueOf(nz(likeStats.getGirlsDisagreeVotes())));
            likes.tvDislikeGuys.setText(String.valueOf(nz(likeStats.getGuysDisagreeVotes())));
            likes.ivLikeButton.setSelected(Boolean.TRUE.equals(likeStats.getVotedAgree()));
            likes.ivDislikeButton.setSelected(Boolean.TRUE.equals(likeStats.getVotedDisagree()));
        }
        // The count is the size of the loaded reply list, including replies hidden by the new-only
        // filter.
        int commentCount = replication.getComments() != null ? replication.getComments().size() : 0;
        likes.tvComments.setText(String.valueOf(commentCount));
        // The user cannot rate their own opinion, and nothing can be rated in the preview.
        boolean canRate = callback != null && !isPreview && !Boolean.TRUE.equals(replication.getIsUserAnswer());
        // The bar shows whenever a screen listener exists, even in the preview, but its buttons
        // get no handler there.
        likes.rlLikeDislike.setVisibility(callback != null ? View.VISIBLE : View.GONE);
        likes.rlLikeContent.setOnClickListener(canRate ? v -> callback.answerLikeDislikeClicked(part, true, position) : null);
        likes.rlDislikeContent.setOnClickListener(canRate ? v -> callback.answerLikeDislikeClicked(part, false, position) : null);
        likes.likeCountLayout.setOnClickListener(v -> {
            if (callback != null) {
                callback.onLikeContentClicked(replication.getId(), post.getId());
            }
        });
        holder.linearViewContent.addView(likes.getRoot());

        // Who liked it, as a line of names.
        if (holder.rlLikedUsersSection != null) {
            // A missing or empty list of rating users hides the section.
            ArrayList<User> raters = likeStats != null ? likeStats.getRatingUsers() : null;
            if (raters != null && !raters.isEmpty()) {
                holder.rlLikedUsersSection.setVisibility(View.VISIBLE);
                StringBuilder names = new StringBuilder();
                // At most three names are joined with commas. Example: raters [A, B, C, D, E] give
                // "A, B, C".
                for (int i = 0; i < raters.size() && i < 3; i++) {
                    if (i > 0) names.append(", ");
                    names.append(raters.get(i).getUserName());
                }
                holder.tvLikedUsers.setText(names.toString());
                if (holder.tvOthersLikeowner != null) {
                    // Others is the total minus the names shown, and the label appears only when
                    // it is positive. Example: 5 raters with 12 total votes show +9.
                    int others = nz(likeStats.getTotalVotes()) - Math.min(3, raters.size());
                    holder.tvOthersLikeowner.setVisibility(others > 0 ? View.VISIBLE : View.GONE);
                    holder.tvOthersLikeowner.setText("+" + others);
                }
                holder.rlLikedUsersSection.setOnClickListener(v -> {
                    if (callback != null) {
                        callback.onLikeContentClicked(replication.getId(), post.getId());
                    }
                });
            } else {
                holder.rlLikedUsersSection.setVisibility(View.GONE);
            }
        }

        // The asker may pick the most helpful opinion.
        if (holder.rlMhoSection != null) {
            // Shown to a user allowed to pick, and only while this opinion is not already the best
            // one.
            boolean canSelect = callback != null && Boolean.TRUE.equals(replication.getCanSelectMHO()) && !Boolean.TRUE.equals(replication.getBestAnswer());
            holder.rlMhoSection.setVisibility(canSelect ? View.VISIBLE : View.GONE);
            if (holder.tvConfirmSelectMhoTitle != null) {
                holder.tvConfirmSelectMhoTitle.setText(translate("select-mho", R.string.select_mho));
            }
            holder.rlMhoSection.setOnClickListener(canSelect ? v -> callback.markMHO(replication.getId(), true) : null);
        }

        // Replies.
        bindComments(holder, part, replication);

        // The "..." menu.
        if (holder.llDropdown != null) {
            // The menu button is hidden in the preview and without a screen listener.
            holder.llDropdown.setVisibility(callback != null && !isPreview ? View.VISIBLE : View.GONE);
            holder.llDropdown.setOnClickListener(v -> showOpinionMenu(v, part, position));
        }

        // The opinion the screen was opened for stands out.
        if (holder.card != null) {
            // Opinions flagged new get the light gray card; all others get white, which also
            // resets recycled cards.
            holder.card.setCardBackgroundColor(Boolean.TRUE.equals(replication.getIsNew())
                    ? ColorHelper.getColor(ctx, R.color.white_10)
                    : Color.WHITE);
        }
    }

    private void bindComments(OpinionHolder holder, QuestionPart part, Replication replication) {
        Context ctx = context.get();
        // Replies are rebuilt on every bind, so old reply views from a recycled row are dropped.
        holder.llCommentsContainer.removeAllViews();
        ArrayList<Comment> comments = replication.getComments();
        if (comments != null) {
            for (Comment comment : comments) {
                // On a screen opened for new replies only those are listed.
                if (showOnlyNewComments && !Boolean.TRUE.equals(comment.getIsNew())) {
                    continue;
                }
                // Each reply inflates its own view into the opinion's reply container.
                ViewCommentBinding cb = ViewCommentBinding.inflate(LayoutInflater.from(ctx), holder.llCommentsContainer, false);
                User commenter = comment.getOwner();
                if (commenter != null) {
                    boolean anonymous = Boolean.TRUE.equals(comment.getIsAnonymous());
                    // Anonymous replies show the commenter's anonymous age label instead of the
                    // user name.
                    cb.tvCquestionUsername.setText(anonymous ? commenter.getAgeAnonymous() : commenter.getUserName());
                    cb.tvCquestionXper.setText(commenter.getUserXperMho());
                    Integer gender = commenter.getGender();
                    loadAvatar(cb.ivCquestionAvatar, commenter.getAvatar(), gender != null ? gender : Constants.GENDER_MALE);
                    cb.ivCquestionAvatarBadge.setImageResource(gender != null && gender == Constants.GENDER_FEMALE ? R.drawable.ic_girl_profile_badge : R.drawable.ic_guy_profile_badge);
                }
                cb.tvCquestionUsertype.setText("");
                cb.tvCquestionDate.setText(comment.getPostedOnElapsed());
                setHtml(cb.tvComment, comment.getContent());
                cb.tvShowMoreOpinion.setVisibility(View.GONE);
                // A blocked reply shows only the blocked notice in place of its content.
                boolean blocked = Boolean.TRUE.equals(comment.getShowBlockedReply());
                cb.llBlockedUserContent.setVisibility(blocked ? View.VISIBLE : View.GONE);
                cb.rlCommentContainer.setVisibility(blocked ? View.GONE : View.VISIBLE);
                // The report dialog returns a reason, which is sent with the reply id; the menu
                // shows only when reporting is allowed.
                boolean canReport = callback != null && Boolean.TRUE.equals(comment.getCanReport());
                cb.llCquestionDropdown.setVisibility(canReport ? View.VISIBLE : View.GONE);
                cb.llCquestionDropdown.setOnClickListener(v -> DialogHelper.showReportComment(ctx, appSetting, postType(part),
                        (reason, checked) -> callback.reportComment(part, comment.getId(), reason)));
                holder.llCommentsContainer.addView(cb.getRoot());
            }
        }

        // Replying opens a small editor; the screen sends the reply.
        boolean canReply = callback != null && !isPreview && Boolean.TRUE.equals(replication.getCanPostComment());
        if (holder.replyButton != null) {
            holder.replyButton.setVisibility(canReply ? View.VISIBLE : View.GONE);
            // The reply count at bind time goes to the editor and on to sendComment.
            holder.replyButton.setOnClickListener(canReply ? v -> showReplyEditor(part, comments != null ? comments.size() : 0) : null);
        }
    }

    private void showReplyEditor(QuestionPart part, int commentCount) {
        // Without a live activity, no editor opens.
        Activity host = activity.get();
        if (host == null) {
            return;
        }
        EditText input = new EditText(host);
        input.setHint(translate("add-reply-text-field", R.string.add_reply_text_field));
        new AlertDialog.Builder(host)
                .setView(input)
                .setPositiveButton(translate("reply-button", R.string.reply_button), (dialog, which) -> {
                    // Blank or whitespace-only text is dropped without calling the screen.
                    String text = input.getText().toString().trim();
                    if (!text.isEmpty()) {
                        // The position is looked up when the reply is sent, so earlier list
                        // changes are counted; a removed part gives -1.
                        int position = items.indexOf(part);
                        callback.sendComment(part, text, position, commentCount);
                    }
                })
                .setNegativeButton(translate("cancel-button-android", R.string.cancel_button_android), (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * The actions the server allows on this opinion.
     */
    private void showOpinionMenu(View anchor, QuestionPart part, int position) {
        // Called only from opinion rows, which have already checked that the opinion is present.
        Replication replication = part.getReplication();
        Post post = part.getCompletePost();
        Context ctx = context.get();
        // The menu needs a context and a screen listener; without them, the tap does nothing.
        if (ctx == null || callback == null) {
            return;
        }
        PopupMenu popup = new PopupMenu(ctx, anchor);
        Menu menu = popup.getMenu();
        // The server's label for the report action is used when it has one, with the translated
        // default otherwise.
        if (Boolean.TRUE.equals(replication.getCanReport())) {
            menu.add(Menu.NONE, MENU_REPORT, 1, replication.getReportLabel() != null ? replication.getReportLabel() : translate("report-opinion", R.string.report_opinion));
        }
        if (Boolean.TRUE.equals(replication.getCanEdit())) {
            menu.add(Menu.NONE, MENU_EDIT, 2, translate("edit-list", R.string.edit_list));
            menu.add(Menu.NONE, MENU_DELETE, 3, translate("delete-list", R.string.delete_list));
        }
        // Either select or remove is added, never both, depending on whether this is already the
        // best opinion.
        if (Boolean.TRUE.equals(replication.getCanSelectMHO())) {
            if (Boolean.TRUE.equals(replication.getBestAnswer())) {
                menu.add(Menu.NONE, MENU_REMOVE_MHO, 4, translate("remove-mho", R.string.remove_mho));
            } else {
                menu.add(Menu.NONE, MENU_SELECT_MHO, 4, translate("select-mho", R.string.select_mho));
            }
        }
        if (Boolean.TRUE.equals(replication.getCanRemovePrivate())) {
            menu.add(Menu.NONE, MENU_REMOVE_PRIVATE, 5, translate("private-opinions-setting", R.string.private_opinions_setting));
        }
        if (Boolean.TRUE.equals(replication.getCanDontWannaSeeThis())) {
            menu.add(Menu.NONE, MENU_DONT_WANNA_SEE, 6, translate("block-content", R.string.block_content));
        }
        if (Boolean.TRUE.equals(replication.getCanFreezeUser())) {
            menu.add(Menu.NONE, MENU_FREEZE, 7, translate("freeze-user", R.string.freeze_user));
        }
        if (Boolean.TRUE.equals(replication.getCanToggleAnonymous())) {
            menu.add(Menu.NONE, MENU_ANONYMIZE, 8, translate("anonymous-me", R.string.anonymous_me));
        }
        if (Boolean.TRUE.equals(replication.getCanBlockAnonymousAnswerer())) {
            menu.add(Menu.NONE, MENU_BLOCK_ANONYMOUS, 9, translate("block-user", R.string.block_user));
        }
        // Each id leads to one screen call; reporting first opens a reason dialog and passes the
        // row's position.
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case MENU_REPORT:
                    DialogHelper.showReportOpinion(ctx, appSetting, postType(part),
                            (reason, checked) -> callback.reportOpinion(post.getId(), replication.getId(), reason, position));
                    return true;
                case MENU_EDIT:
                    callback.onEditOpinionClick(replication.getId(), part);
                    return true;
                case MENU_DELETE:
                    // Deleting any opinion goes through onDeleteVideoOpinionClicked.
                    callback.onDeleteVideoOpinionClicked(replication.getId(), part);
                    return true;
                case MENU_SELECT_MHO:
                    callback.markMHO(replication.getId(), true);
                    return true;
                case MENU_REMOVE_MHO:
                    // Removing the MHO and the private flag both pass false as the second
                    // argument.
                    callback.removeMho(replication.getId(), false);
                    return true;
                case MENU_REMOVE_PRIVATE:
                    callback.removePrivate(replication.getId(), false);
                    return true;
                case MENU_DONT_WANNA_SEE:
                    callback.dontwannaSeeOpinion(post.getId(), replication.getId());
                    return true;
                case MENU_FREEZE:
                    callback.freezeOpinionOwner(replication.getId(), postType(part), replication.getOwner());
                    return true;
                case MENU_ANONYMIZE:
                    callback.anonymizeOpinionOwner(replication.getId());
                    return true;
                case MENU_BLOCK_ANONYMOUS:
                    callback.blockAnonymousAnswerer(replication.getId(), postType(part));
                    return true;
                default:
                    return false;
            }
        });
        popup.show();
    }

    /**
     * 5 for articles, 1 for questions, as the report and freeze requests expect.
     */
    private static int postType(QuestionPart part) {
        // Example: a post of type POST_ARTICLE gives the article code; a null type, a missing post
        // or any other type gives the question code.
        Post post = part.getCompletePost();
        return post != null && post.getType() != null && post.getType() == Constants.POST_ARTICLE ? Constants.POST_ARTICLE : Constants.POST_QUESTION;
    }

    private void bindAnswerer(AnswererHolder holder, QuestionPart part) {
        // Fills the answerer row shown above an expert or AI answer.
        RowAiAnswerBinding b = holder.binding;
        Replication replication = part.getReplication();
        if (replication == null || replication.getOwner() == null) {
            return;
        }
        User owner = replication.getOwner();
        // A row counts as AI when the part is an AI header or the owner is an AI persona.
        boolean ai = part.getType() == TYPE_AI_HEADER || owner.isAIPersona();
        // Experts (isBibilen) show their full name; everyone else shows the user name.
        b.txtAiName.setText(owner.isBibilen() ? owner.getExpertFullName() : owner.getUserName());
        b.txtAiTitle.setText(ai ? owner.getUserName() : owner.getExpertTitle());
        b.txtJobTitle.setText(owner.getJobTitle());
        b.txtAge.setText(owner.getUserAge());
        b.txtDaysBefore.setText(replication.getPostedOnElapsed());
        b.ivAi.setVisibility(ai ? View.VISIBLE : View.GONE);
        b.ivAiIcon.setVisibility(ai ? View.VISIBLE : View.GONE);
        Integer gender = owner.getGender();
        loadAvatar(b.imgUserProfile, owner.getAvatar(), gender != null ? gender : Constants.GENDER_MALE);
        b.imgUserProfileBadge.setImageResource(gender != null && gender == Constants.GENDER_FEMALE ? R.drawable.ic_girl_profile_badge : R.drawable.ic_guy_profile_badge);
        // An expert's row lets the reader follow its writer, or take back the follow or the request.
        boolean following = Boolean.TRUE.equals(replication.getFollowingAnswerer());
        boolean requested = Boolean.TRUE.equals(replication.getFollowingAnswererPending());
        // Follow is offered only for non-AI answerers, outside the preview and with a screen
        // listener.
        b.txtFollow.setVisibility(!ai && callback != null && !isPreview ? View.VISIBLE : View.GONE);
        b.txtFollow.setText(following ? translate("unfollow-content", R.string.unfollow_content)
                : requested ? translate("follow-request-title", R.string.follow_request_title) : translate("follow-content", R.string.follow_content));
        // Three states are read at bind time: following unfollows, a pending request is cancelled,
        // otherwise a follow is sent.
        b.txtFollow.setOnClickListener(v -> {
            if (following) {
                callback.doUnFollow(owner.getId());
            } else if (requested) {
                callback.cancelRequest(owner.getId());
            } else {
                callback.doFollow(owner.getId());
            }
        });
        b.llMore.setVisibility(View.GONE);
        // The opinion's chat address comes before the owner's; the chat button needs an AI row and
        // an address.
        String chatUrl = replication.getAiPersonaChatUrl() != null ? replication.getAiPersonaChatUrl() : owner.getAiPersonaChatUrl();
        b.btnGoToAiProfile.setVisibility(ai && chatUrl != null ? View.VISIBLE : View.GONE);
        b.btnGoToAiProfile.setOnClickListener(v -> {
            if (callback != null && chatUrl != null) {
                callback.onAiPersonaPageClicked(chatUrl);
            }
        });
        // A tap anywhere on the row opens the answerer's profile, AI or not.
        b.constraintRootAi.setOnClickListener(v -> {
            if (activity.get() != null) {
                NavigationHelper.gotoProfile(activity.get(), owner, 0);
            }
        });
    }

    // ------------------------------------------------------------------------------------------
    // Show more, private

    private void bindShowMore(ShowMoreHolder holder, QuestionPart part, int position) {
        // Without show-more data, the row keeps its recycled content.
        QuestionShowMore showMore = part.getQuestionShowMore();
        if (showMore == null) {
            return;
        }
        // A negative count is shown as 0.
        holder.binding.tvCquestionShowCount.setText(String.valueOf(Math.max(0, showMore.getShowCount())));
        holder.binding.bCquestionShowMore.setText(translate("show-more-opinions", R.string.show_more_opinions));
        holder.binding.bCquestionShowMore.setOnClickListener(v -> {
            if (callback != null) {
                // The row asks for the next page of its gender; the screen removes the row first.
                int current = holder.getAdapterPosition();
                // The position is read at tap time, since earlier rows may have moved; the
                // bind-time position is the fallback when the holder is detached.
                callback.showMore(current != RecyclerView.NO_POSITION ? current : position, showMore.getGender());
            }
        });
    }

    private void bindPrivate(PrivateHolder holder, QuestionPart part) {
        // Without private data, the row keeps its recycled content.
        QuestionPrivate questionPrivate = part.getQuestionPrivate();
        if (questionPrivate == null) {
            return;
        }
        // Shown once the gender's public opinions are all loaded.
        holder.binding.llPrivate.setVisibility(questionPrivate.getIsVisible() ? View.VISIBLE : View.GONE);
        // The count is prefixed to the translated label.
        holder.binding.tvCquestionPrivateTitle.setText(questionPrivate.getPrivateCount() + " " + translate("private-opinions-setting", R.string.private_opinions_setting));
        holder.binding.tvCquestionPrivateDescription.setText(translate("private-opinions-tooltip", R.string.private_opinions_tooltip));
        // The girls' row gets the pink icon; every other gender gets blue.
        holder.binding.ivCquestionPrivateIcon.setColorFilter(ColorHelper.getColor(context.get(), questionPrivate.getPrivateGender() == Constants.GENDER_GIRLS ? R.color.pink : R.color.blue));
    }

    // ------------------------------------------------------------------------------------------
    // Shop

    private void bindEcomReview(EcomReviewHolder holder, QuestionPart part) {
        // A product review row shows the product, its image pager, the buy button, the partner
        // logo and the questionnaire.
        CompleteQuestionEcomProductReviewBinding b = holder.binding;
        EcomProduct product = part.getEcomProduct();
        if (product == null) {
            return;
        }
        setHtml(b.tvTitleContent, product.getName());
        b.tvProductPrice.setText(product.getPrice());
        // Images without a URL still take a page, since every image's URL is added.
        ArrayList<String> images = new ArrayList<>();
        if (product.getImages() != null) {
            for (EcomProductImage image : product.getImages()) {
                images.add(image.getUrl());
            }
        }
        // With no images, the pager area is hidden.
        b.rlPagerContainer.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        // A new pager adapter on every bind replaces the pages of the previous product.
        b.vpEcomImages.setAdapter(new ImagePagerAdapter(images));
        b.ivGoLeft.setOnClickListener(v -> b.vpEcomImages.setCurrentItem(Math.max(0, b.vpEcomImages.getCurrentItem() - 1)));
        // The arrows clamp to the first and last page. Example: with 3 images on page 2, right
        // stays on page 2.
        b.ivGoRight.setOnClickListener(v -> b.vpEcomImages.setCurrentItem(Math.min(images.size() - 1, b.vpEcomImages.getCurrentItem() + 1)));
        bindBuy(b.rlBuyButtonContainer, b.tvBuyNowButton, product);
        // The partner logo loads only when the product has a partner with a logo.
        if (product.getPartner() != null && product.getPartner().getLogoUrl() != null) {
            Glide.with(context.get()).load(product.getPartner().getLogoUrl()).into(b.ivBrand);
        }
        // The questionnaire list gets a vertical layout and its own adapter on every bind.
        if (product.getQuestionnaire() != null && !product.getQuestionnaire().isEmpty()) {
            b.rvEcomQuestionnaire.setVisibility(View.VISIBLE);
            b.tvQuestionnaireTitle.setVisibility(View.VISIBLE);
            b.rvEcomQuestionnaire.setLayoutManager(new LinearLayoutManager(context.get()));
            b.rvEcomQuestionnaire.setAdapter(new ProductReviewQuestionnaireAdapter(context.get(), product.getQuestionnaire()));
        } else {
            b.rvEcomQuestionnaire.setVisibility(View.GONE);
            b.tvQuestionnaireTitle.setVisibility(View.GONE);
        }
    }

    private void bindEcomList(EcomListHolder holder, QuestionPart part) {
        CompleteQuestionEcomShoppingListBinding b = holder.binding;
        EcomProduct product = part.getEcomProduct();
        if (product == null) {
            return;
        }
        // The count is shown as it comes from the product.
        b.tvEcomProductCount.setText(String.valueOf(product.getCount()));
        setHtml(b.tvProductTitle, product.getName());
        setHtml(b.tvDescContent, product.getDescription());
        b.tvProductPrice.setText(product.getPrice());
        if (product.getImages() != null && !product.getImages().isEmpty()) {
            b.productImage.setVisibility(View.VISIBLE);
            // Only the first image is shown, with no progress view.
            ImageHelper.loadImage(context.get(), product.getImages().get(0).getUrl(), null, b.ivEcomProductImage);
        } else {
            b.productImage.setVisibility(View.GONE);
        }
        if (product.getPartner() != null && product.getPartner().getLogoUrl() != null) {
            Glide.with(context.get()).load(product.getPartner().getLogoUrl()).into(b.ivBrand);
        }
        bindBuy(b.rlBuyButtonContainer, b.tvBuyNowButton, product);
    }

    private void bindBuy(View container, TextView button, EcomProduct product) {
        // Buying needs the show flag, a link and a screen listener; otherwise the button is hidden
        // and has no handler.
        boolean buy = product.isShowBuy() && !TextUtils.isEmpty(product.getBuyLink()) && callback != null;
        container.setVisibility(buy ? View.VISIBLE : View.GONE);
        button.setOnClickListener(buy ? v -> callback.buyNowClicked(product.getBuyLink()) : null);
    }

    // ------------------------------------------------------------------------------------------
    // Preview topics

    private void bindTopics(TopicsHolder holder, QuestionPart part) {
        // The preview's topic row offers edit, delete and share, topics suggested for the
        // question, and an optional list of every topic.
        CompleteQuestionTopicsBinding b = holder.binding;
        Context ctx = context.get();
        // All three actions go only to previewCallback and do nothing without it.
        b.buttonEditQuestion.setOnClickListener(v -> {
            if (previewCallback != null) previewCallback.editQuestion();
        });
        b.buttonDeleteQuestion.setOnClickListener(v -> {
            if (previewCallback != null) previewCallback.deleteQuestion();
        });
        b.buttonShareQuestion.setOnClickListener(v -> {
            if (previewCallback != null) previewCallback.shareQuestion();
        });

        // Topics the server suggests for the question; tapping one chooses it.
        ArrayList<Topic> suggested = part.getAskTopics() != null ? part.getAskTopics() : new ArrayList<>();
        // With no suggestions, the suggestion block is hidden.
        b.layoutRecommendedTopics.setVisibility(suggested.isEmpty() ? View.GONE : View.VISIBLE);
        b.recyclerViewAiRecommendedTopics.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false));
        // Choosing a suggested topic sends it straight to the preview listener.
        b.recyclerViewAiRecommendedTopics.setAdapter(new AskTopicsAdapter(ctx, appSetting, suggested, (topic, index) -> {
            if (previewCallback != null) previewCallback.updateQuestionTopic(topic);
        }));

        // Any other topic can be chosen by hand when allowed.
        ArrayList<Topic> all = appSetting.getTopics() != null ? appSetting.getTopics() : new ArrayList<>();
        // The manual picker needs the part's permission and at least one topic in the settings.
        b.cardViewSpinnerAnotherTopics.setVisibility(part.getShowTopicManualSelection() && !all.isEmpty() ? View.VISIBLE : View.GONE);
        ArrayList<String> names = new ArrayList<>();
        // The prompt takes index 0, so the topics are shifted by one in the picker.
        names.add(translate("question-select-another-topic", R.string.question_select_another_topic));
        for (Topic topic : all) {
            names.add(topic.getName());
        }
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(ctx, android.R.layout.simple_spinner_item, names);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Detached while resetting to the prompt, so the reset does not pick a topic.
        b.spinnerAnotherTopics.setOnItemSelectedListener(null);
        b.spinnerAnotherTopics.setAdapter(spinnerAdapter);
        b.spinnerAnotherTopics.setSelection(0, false);
        b.spinnerAnotherTopics.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int index, long id) {
                // Index 0 is the prompt.
                if (index > 0 && previewCallback != null) {
                    // Example: index 3 picks the third topic of the settings list, at all.get(2).
                    previewCallback.updateQuestionTopic(all.get(index - 1));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    // ------------------------------------------------------------------------------------------
    // Ads, stories, banners

    /**
     * The ad's view is kept on the Ads object, so scrolling back shows the ad already loaded
     * instead of requesting a new one.
     */
    private void bindAd(AdHolder holder, QuestionPart part) {
        // Ads are kept on their Ads object and only moved into this row's container.
        Ads ad = part.getAd();
        Context ctx = context.get();
        // The container is emptied first, so a recycled row never shows another part's ad.
        holder.adContainer.removeAllViews();
        // No ad or no provider hides the row.
        if (ad == null || ad.getAdProviderName() == null) {
            holder.adContainer.setVisibility(View.GONE);
            return;
        }
        holder.adContainer.setVisibility(View.VISIBLE);
        View adView = null;
        switch (ad.getAdProviderName()) {
            case DFP:
                // A new ad view is built only when none exists or a new request is flagged; the
                // flag is cleared right after.
                if (ad.getmAdView() == null || Boolean.TRUE.equals(ad.getNewRequest())) {
                    AdManagerAdView view = new AdManagerAdView(ctx);
                    view.setAdUnitId(ad.getCode());
                    ArrayList<Size> sizes = ad.getSizes() != null ? ad.getSizes() : new ArrayList<>();
                    // The array has at least one slot, so an ad with no sizes gets a single banner
                    // size.
                    AdSize[] adSizes = new AdSize[Math.max(1, sizes.size())];
                    adSizes[0] = AdSize.BANNER;
                    for (int i = 0; i < sizes.size(); i++) {
                        // Listed sizes overwrite the default one by one. Example: two sizes fill
                        // slots 0 and 1, and the banner default is replaced.
                        adSizes[i] = new AdSize(sizes.get(i).getWidth(), sizes.get(i).getHeight());
                    }
                    view.setAdSizes(adSizes);
                    view.loadAd(new AdManagerAdRequest.Builder().build());
                    ad.setNewRequest(false);
                    ad.setmAdView(view);
                }
                adView = ad.getmAdView();
                break;
            case ADMOB:
                // Same rule as above: build only when missing or a new request is flagged.
                if (ad.getmAdViewAdmob() == null || Boolean.TRUE.equals(ad.getNewRequest())) {
                    AdView view = new AdView(ctx);
                    view.setAdUnitId(ad.getCode());
                    AdSize size = AdSize.BANNER;
                    // A single size is allowed here, and the last listed size is used; with none,
                    // a banner.
                    if (ad.getSizes() != null && !ad.getSizes().isEmpty()) {
                        Size last = ad.getSizes().get(ad.getSizes().size() - 1);
                        size = new AdSize(last.getWidth(), last.getHeight());
                    }
                    view.setAdSize(size);
                    view.loadAd(new AdRequest.Builder().build());
                    ad.setNewRequest(false);
                    ad.setmAdViewAdmob(view);
                }
                adView = ad.getmAdViewAdmob();
                break;
            case CUSTOM:
                // The code is loaded as HTML into a web view kept on the ad. This view is not
                // added to webs, so the adapter's lifecycle methods do not reach it.
                if (ad.getmAdWebView() == null || Boolean.TRUE.equals(ad.getNewRequest())) {
                    WebView view = new WebView(ctx);
                    view.getSettings().setJavaScriptEnabled(true);
                    view.loadDataWithBaseURL("", ad.getCode(), "text/html", "UTF-8", "");
                    ad.setNewRequest(false);
                    ad.setmAdWebView(view);
                }
                adView = ad.getmAdWebView();
                break;
            default:
                holder.adContainer.setVisibility(View.GONE);
                return;
        }
        if (adView != null) {
            // A cached view may still sit in a recycled row.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            // The ad view is moved into this row's container, after being taken out of any earlier
            // one.
            holder.adContainer.addView(adView);
        }
    }

    private void bindStories(StoriesHolder holder, QuestionPart part) {
        // Stories come from the post; with none, the row collapses.
        Post post = part.getCompletePost();
        ArrayList<StoryLastContent> stories = post != null ? post.getStoryLastContents() : null;
        if (stories == null || stories.isEmpty()) {
            holder.rlContent.setVisibility(View.GONE);
            return;
        }
        holder.rlContent.setVisibility(View.VISIBLE);
        // A horizontal list and a new adapter are set on every bind; tapping a story opens its
        // page while the activity lives.
        holder.rvStories.setLayoutManager(new LinearLayoutManager(context.get(), LinearLayoutManager.HORIZONTAL, false));
        holder.rvStories.setAdapter(new StoryLastContentAdapter(context.get(), stories, (story, index) -> {
            if (activity.get() != null) {
                NavigationHelper.gotoLast24(activity.get(), story);
            }
        }));
    }

    /**
     * 21 is the topic's banner above the post, 13 the brand's banner below the footer; each opens
     * its target link.
     */
    private void bindBanner(BannerHolder holder, QuestionPart part) {
        Post post = part.getCompletePost();
        // Both banners hang on the post's displayed topic; without one, the banner hides.
        Topic topic = post != null ? post.getDisplayedTopic(appSetting) : null;
        if (topic == null) {
            holder.banner.setVisibility(View.GONE);
            return;
        }
        String url;
        String target;
        // The top banner uses the topic's post-view banner; the bottom one uses the topic brand's
        // banner.
        if (part.getType() == TYPE_BRAND_TOP) {
            url = topic.getPostViewBannerUrl();
            target = topic.getPostViewBannerTargetUrl();
        } else {
            url = topic.getBrand() != null ? topic.getBrand().getBannerUrl() : null;
            target = topic.getBrand() != null ? topic.getBrand().getBannerTargetUrl() : null;
        }
        // No image address hides the banner.
        if (url == null) {
            holder.banner.setVisibility(View.GONE);
            return;
        }
        holder.banner.setVisibility(View.VISIBLE);
        Glide.with(context.get()).load(url).into(holder.banner);
        // With a target link the link opens; otherwise a tap opens the topic's feed through the
        // screen listener.
        holder.banner.setOnClickListener(v -> {
            if (target != null && activity.get() != null) {
                NavigationHelper.openLink(activity.get(), target);
            } else if (callback != null) {
                callback.onTopicClicked(topic);
            }
        });
    }

    // ------------------------------------------------------------------------------------------
    // Content elements

    /** A video's 16:9 frame, as the question shows each kind of video. */
    private static Aspect43ImageView videoFrame(Context ctx, ImageView.ScaleType scaleType) {
        // The frame keeps its height a fixed fraction of its width.
        Aspect43ImageView frame = new Aspect43ImageView(ctx);
        // 0.5625 is 9 / 16, height over width for 16:9.
        frame.setAspect(0.5625F);
        frame.setScaleType(scaleType);
        // Bottom padding of 16 dp spaces the frame from the next element, as for text and images.
        frame.setPadding(0, 0, 0, Utility.convertDpToPixel(16.0F));
        return frame;
    }

    /** Opens a video player screen with the video's id under the extra it reads. */
    private static void openPlayer(Context ctx, Class<?> player, String idExtra, String videoId) {
        // The id goes in a Bundle under the given key, and the player is started from the given
        // context.
        Intent intent = new Intent(ctx, player);
        Bundle bundle = new Bundle();
        bundle.putString(idExtra, videoId);
        intent.putExtras(bundle);
        ctx.startActivity(intent);
    }

    /**
     * Adds the views of content elements: text (0), headings (12 and 13), images (1), YouTube
     * videos shown as a thumbnail that opens the player (2), Facebook (3) and Vine (4) videos shown
     * as the thumbnail that the presenter fetches into the element's image view, which opens the
     * video's page, Dailymotion videos (22) shown as a card that opens the player, and other content
     * embedded in a web view.
     */
    private void renderContent(LinearLayout container, java.util.List<ContentElement> elements) {
        // Views are only added, so callers empty the container first with clearContent.
        Context ctx = context.get();
        if (ctx == null) {
            return;
        }
        for (ContentElement element : elements) {
            // A missing type counts as text.
            int type = element.getType() != null ? element.getType() : 0;
            if (type == 0 || type == 12 || type == 13) {
                if (!TextUtils.isEmpty(element.getContent())) {
                    // Empty text adds nothing. Headings are bold: 12 at 17 sp, 13 at 15 sp; plain
                    // text keeps its default size.
                    container.addView(textView(element.getContent(), type != 0, type == 12 ? 17 : 15));
                }
            } else if (type == 1) {
                Aspect43ImageView image = new Aspect43ImageView(ctx);
                Integer width = element.getWidth();
                Integer height = element.getHeight();
                // The aspect is set only for positive width and height; otherwise the view's
                // default is kept.
                if (width != null && height != null && width > 0 && height > 0) {
                    // Portrait or square images switch the view to mode 1. Example: 800×600 gives
                    // aspect 0.75 in the default mode; 600×800 gives mode 1 with aspect about
                    // 1.33.
                    if (width <= height) {
                        image.setMode(1);
                    }
                    image.setAspect((float) height / width);
                }
                image.setAdjustViewBounds(true);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setPadding(0, 0, 0, Utility.convertDpToPixel(16.0F));
                ImageHelper.loadImage(ctx, element.getContent(), null, image);
                image.setOnClickListener(v -> {
                    if (activity.get() != null) {
                        NavigationHelper.gotoActivityImageView(activity.get(), element.getContent());
                    }
                });
                container.addView(image);
            } else if (type == 2) {
                Aspect43ImageView thumbnail = videoFrame(ctx, ImageView.ScaleType.CENTER_CROP);
                // The thumbnail view is stored on the element, where the element's video image is
                // set.
                element.setImageView(thumbnail);
                // The thumbnail address is built from the video id, and the same id goes to the
                // player under youtube_id.
                ImageHelper.loadImage(ctx, "http://img.youtube.com/vi/" + element.getVideoId() + "/0.jpg", null, thumbnail);
                thumbnail.setOnClickListener(v -> openPlayer(ctx, YoutubeVideoActivity.class, "youtube_id", element.getVideoId()));
                container.addView(thumbnail);
            } else if (type == 3 || type == 4) {
                // These thumbnails sit on a gray background, and an image loads only when the
                // element has its own image address.
                Aspect43ImageView thumbnail = videoFrame(ctx, ImageView.ScaleType.FIT_CENTER);
                thumbnail.setBackgroundColor(ContextCompat.getColor(ctx, R.color.black_12));
                element.setImageView(thumbnail);
                if (!TextUtils.isEmpty(element.getVideoImgUrl())) {
                    ImageHelper.loadImage(ctx, element.getVideoImgUrl(), null, thumbnail);
                }
                thumbnail.setOnClickListener(v -> {
                    // Opening needs the custom tab helper; without it, the tap does nothing.
                    if (mCustomTabActivityHelper != null) {
                        mCustomTabActivityHelper.openCustomTab(ctx, element.getContent());
                    }
                });
                container.addView(thumbnail);
            } else if (type == 22) {
                // No thumbnail is fetched: a play icon on gray stands in for it, and the id goes
                // to the player under dailymotion_id.
                Aspect43ImageView card = videoFrame(ctx, ImageView.ScaleType.CENTER_INSIDE);
                card.setImageResource(R.drawable.button_play_gag);
                card.setBackgroundColor(ContextCompat.getColor(ctx, R.color.black_12));
                card.setOnClickListener(v -> openPlayer(ctx, DailyMotionPlayerActivity.class, "dailymotion_id", element.getVideoId()));
                container.addView(card);
            } else {
                // Every other type is embedded at 220 dp height with JavaScript on.
                WebView web = new WebView(ctx);
                web.getSettings().setJavaScriptEnabled(true);
                web.setWebChromeClient(new WebChromeClient());
                web.setWebViewClient(new WebViewClient());
                web.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utility.convertDpToPixel(220)));
                // Encoded HTML comes before the raw content.
                String source = element.getContentHtmlEncoded() != null ? element.getContentHtmlEncoded() : element.getContent();
                // Content starting with http loads as an address; anything else is treated as
                // HTML.
                if (source != null && source.startsWith("http")) {
                    web.loadUrl(source);
                } else if (source != null) {
                    // The app's host resource is the base, so relative references in the HTML
                    // resolve against it.
                    web.loadDataWithBaseURL("https://" + ctx.getString(R.string.gag_host), source, "text/html", "UTF-8", null);
                }
                // Registered so the lifecycle methods and clearContent can reach it.
                webs.add(web);
                container.addView(web);
            }
        }
    }

    /** Empties a content container, releasing the web views it held. */
    private void clearContent(LinearLayout container) {
        // Removing from the end keeps the lower indexes valid while the loop runs.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            View child = container.getChildAt(i);
            container.removeViewAt(i);
            // Web views are dropped from the list and destroyed after removal; all other views are
            // just removed.
            if (child instanceof WebView) {
                webs.remove(child);
                ((WebView) child).destroy();
            }
        }
    }

    private TextView textView(String html, boolean bold, int sizeSp) {
        Context ctx = context.get();
        // Text views from content get dark text, 16 dp bottom padding and long-press copy.
        TextView tv = new TextView(ctx);
        setHtml(tv, html);
        tv.setTextColor(ColorHelper.getColor(ctx, R.color.black_87));
        // The size is applied only with bold, so callers pass 0 for plain text.
        if (bold) {
            tv.setTypeface(Typeface.DEFAULT_BOLD);
            tv.setTextSize(sizeSp);
        }
        tv.setPadding(0, 0, 0, Utility.convertDpToPixel(16.0F));
        tv.setOnLongClickListener(v -> {
            Utility.copyToClipboard(ctx, tv.getText().toString(), translate("text-copied", R.string.text_copied));
            return true;
        });
        return tv;
    }

    private void setHtml(TextView tv, String html) {
        // Null clears the view instead of showing old text from a recycled row.
        if (html == null) {
            tv.setText("");
            return;
        }
        // If converting fails, the raw HTML is shown as plain text.
        try {
            tv.setText(Utility.htmlEscapeWithSmiles(html));
        } catch (Exception e) {
            tv.setText(html);
        }
        // Links become tappable only with a live activity and the custom tab helper.
        if (activity.get() != null && mCustomTabActivityHelper != null) {
            tv.setMovementMethod(new CustomLinkMovementMethod(activity.get(), mCustomTabActivityHelper));
        }
    }

    private void loadAvatar(ImageView view, String avatar, int gender) {
        // The placeholder follows gender: female gets the female placeholder, every other value
        // the male one.
        int placeholder = gender == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph;
        if (avatar == null) {
            view.setImageResource(placeholder);
            return;
        }
        // Relative avatar paths get the settings' avatar domain in front; full addresses are used
        // as they are.
        String url = avatar.startsWith("http") ? avatar : appSetting.getUserAvatarDomain() + avatar;
        // The placeholder also shows while the image loads.
        Glide.with(context.get()).load(url).asBitmap().placeholder(placeholder).into(view);
    }

    private String translate(String key, int resId) {
        // The key's translation from the settings, with the resource as fallback.
        return appSetting.translate(key, context.get(), resId);
    }

    /**
     * Treats a missing count as 0.
     */
    private static int nz(Integer value) {
        return value != null ? value : 0;
    }

    // ------------------------------------------------------------------------------------------
    // Holders

    static class HeaderHolder extends RecyclerView.ViewHolder {
        /**
         * Each of these holders keeps its generated binding, so bind methods reach views without
         * lookups.
         */
        final CompleteQuestionHeaderBinding binding;

        HeaderHolder(CompleteQuestionHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class SectionHolder extends RecyclerView.ViewHolder {
        final CompleteQuestionSectionBinding binding;

        SectionHolder(CompleteQuestionSectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class MhoSectionHolder extends RecyclerView.ViewHolder {
        final CompleteQuestionSectionNoSepBinding binding;

        MhoSectionHolder(CompleteQuestionSectionNoSepBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class BibotSectionHolder extends RecyclerView.ViewHolder {
        final CompleteQuestionSectionBibotHeaderBinding binding;

        BibotSectionHolder(CompleteQuestionSectionBibotHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class UpdateHolder extends RecyclerView.ViewHolder {
        final CompleteQuestionUpdatesBinding binding;

        UpdateHolder(CompleteQuestionUpdatesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class PollHolder extends RecyclerView.ViewHolder {
        final CompleteQuestionPollBinding binding;

        PollHolder(CompleteQuestionPollBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class FooterHolder extends RecyclerView.ViewHolder {
        final CompleteQuestionFooterBinding binding;

        FooterHolder(CompleteQuestionFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class NoOpinionsHolder extends RecyclerView.ViewHolder {
        final CompleteQuestionFooterInviteBinding binding;

        NoOpinionsHolder(CompleteQuestionFooterInviteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The views of an opinion row, taken from whichever of the three opinion layouts the row uses.
     * Views a layout lacks stay null.
     */
    static class OpinionHolder extends RecyclerView.ViewHolder {
        androidx.cardview.widget.CardView card;
        ImageView ivAvatar;
        ImageView ivAvatarBadge;
        TextView tvUsername;
        TextView tvUsertype;
        TextView tvXper;
        TextView tvUserAge;
        TextView tvDate;
        TextView tvDescription;
        TextView tvShowMoreOpinion;
        View llDropdown;
        View privateNotice;
        ImageView ivPrivateSmall;
        TextView tvPrivateTitle;
        TextView tvPrivateBody;
        View rlMhoSection;
        TextView tvConfirmSelectMhoTitle;
        View rlLikedUsersSection;
        TextView tvLikedUsers;
        TextView tvOthersLikeowner;
        View replyButton;
        LinearLayout llCommentsContainer;
        LinearLayout linearViewContent;
        LinearLayout opinionImageContainer;
        TextView txtBibilenTag;
        TextView txtBibilenExpertiseArea;
        TextView tvFollow;

        /**
         * The standard opinion layout fills every field except tvFollow, which stays null.
         */
        OpinionHolder(CompleteQuestionReplicationNuBinding b) {
            super(b.getRoot());
            card = b.cvCquestionMhoBackground;
            ivAvatar = b.ivCquestionAvatar;
            ivAvatarBadge = b.ivPostAvatarBadge;
            tvUsername = b.tvCquestionUsername;
            tvUsertype = b.tvCquestionUsertype;
            tvXper = b.tvCquestionXper;
            tvUserAge = b.tvUserAge;
            tvDate = b.tvCquestionDate;
            tvDescription = b.tvCquestionDescription;
            tvShowMoreOpinion = b.tvShowMoreOpinion;
            llDropdown = b.llCquestionDropdown;
            privateNotice = b.llPrivate;
            ivPrivateSmall = b.ivPrivateSmall;
            tvPrivateTitle = b.tvCquestionPrivateTitle;
            tvPrivateBody = b.tvCquestionPrivateBody;
            rlMhoSection = b.rlMhoSection;
            tvConfirmSelectMhoTitle = b.tvConfirmSelectMhoTitle;
            rlLikedUsersSection = b.rlLikedUsersSection;
            tvLikedUsers = b.tvLikedUsers;
            tvOthersLikeowner = b.tvOthersLikeowner;
            replyButton = b.rlCquestionReplay;
            llCommentsContainer = b.llCommentsContainer;
            linearViewContent = b.linearViewContent;
            opinionImageContainer = b.opinionImageContainerLL;
            txtBibilenTag = b.txtBibilenTag;
            txtBibilenExpertiseArea = b.txtBibilenExpertiseArea;
        }

        /**
         * The AI reply layout is the only one that also sets tvFollow.
         */
        OpinionHolder(CompleteQuestionAiReplyBinding b) {
            super(b.getRoot());
            card = b.cvCquestionMhoBackground;
            ivAvatar = b.ivCquestionAvatar;
            ivAvatarBadge = b.ivPostAvatarBadge;
            tvUsername = b.tvCquestionUsername;
            tvUsertype = b.tvCquestionUsertype;
            tvXper = b.tvCquestionXper;
            tvUserAge = b.tvUserAge;
            tvDate = b.tvCquestionDate;
            tvDescription = b.tvCquestionDescription;
            tvShowMoreOpinion = b.tvShowMoreOpinion;
            llDropdown = b.llCquestionDropdown;
            privateNotice = b.llPrivate;
            ivPrivateSmall = b.ivPrivateSmall;
            tvPrivateTitle = b.tvCquestionPrivateTitle;
            tvPrivateBody = b.tvCquestionPrivateBody;
            rlMhoSection = b.rlMhoSection;
            tvConfirmSelectMhoTitle = b.tvConfirmSelectMhoTitle;
            rlLikedUsersSection = b.rlLikedUsersSection;
            tvLikedUsers = b.tvLikedUsers;
            tvOthersLikeowner = b.tvOthersLikeowner;
            replyButton = b.rlCquestionReplay;
            llCommentsContainer = b.llCommentsContainer;
            linearViewContent = b.linearViewContent;
            opinionImageContainer = b.opinionImageContainerLL;
            txtBibilenTag = b.txtBibilenTag;
            txtBibilenExpertiseArea = b.txtBibilenExpertiseArea;
            tvFollow = b.tvFollow;
        }

        /**
         * The most helpful opinion layout has its own ids and no age, private text, MHO picker or
         * follow label, so those fields stay null.
         */
        OpinionHolder(CompleteQuestionMho2019Binding b) {
            super(b.getRoot());
            card = b.cvCquestionMhoBackground;
            ivAvatar = b.ivCquestionMhoAvatar;
            ivAvatarBadge = b.ivMhoAvatarBadge;
            tvUsername = b.tvCquestionMhoUsername;
            tvUsertype = b.tvCquestionMhoUsertype;
            tvXper = b.tvCquestionMhoXper;
            tvDate = b.tvCquestionMhoDate;
            tvDescription = b.tvCquestionMhoDescription;
            tvShowMoreOpinion = b.tvShowMoreOpinion;
            llDropdown = b.llCquestionMhoDropdown;
            privateNotice = b.rlCquestionMhoPrivate;
            ivPrivateSmall = b.ivPrivateSmall;
            rlLikedUsersSection = b.rlLikedUsersSection;
            tvLikedUsers = b.tvLikedUsers;
            tvOthersLikeowner = b.tvOthersLikeowner;
            replyButton = b.rlCquestionReplay;
            llCommentsContainer = b.llCommentsContainer;
            linearViewContent = b.linearViewContent;
            opinionImageContainer = b.opinionImageContainerLL;
            txtBibilenTag = b.txtBibilenTag;
            txtBibilenExpertiseArea = b.txtBibilenExpertiseArea;
        }
    }

    static class AnswererHolder extends RecyclerView.ViewHolder {
        final RowAiAnswerBinding binding;

        AnswererHolder(RowAiAnswerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class ShowMoreHolder extends RecyclerView.ViewHolder {
        final CompleteQuestionShowMoreBinding binding;

        ShowMoreHolder(CompleteQuestionShowMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class PrivateHolder extends RecyclerView.ViewHolder {
        final CompleteQuestionPrivateBinding binding;

        PrivateHolder(CompleteQuestionPrivateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class QuoteHolder extends RecyclerView.ViewHolder {
        final CompleteQuestionQuoteEmojitextBinding binding;

        QuoteHolder(CompleteQuestionQuoteEmojitextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class EcomReviewHolder extends RecyclerView.ViewHolder {
        final CompleteQuestionEcomProductReviewBinding binding;

        EcomReviewHolder(CompleteQuestionEcomProductReviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class EcomListHolder extends RecyclerView.ViewHolder {
        final CompleteQuestionEcomShoppingListBinding binding;

        EcomListHolder(CompleteQuestionEcomShoppingListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class TopicsHolder extends RecyclerView.ViewHolder {
        final CompleteQuestionTopicsBinding binding;

        TopicsHolder(CompleteQuestionTopicsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class AdHolder extends RecyclerView.ViewHolder {
        final LinearLayout adContainer;

        AdHolder(View view) {
            super(view);
            // Ads are added to this container by bindAd.
            adContainer = view.findViewById(R.id.adContainer);
        }
    }

    static class StoriesHolder extends RecyclerView.ViewHolder {
        final RelativeLayout rlContent;
        final RecyclerView rvStories;

        StoriesHolder(View view) {
            super(view);
            // The stories row looks up its two views by id, since it has no generated binding.
            rlContent = view.findViewById(R.id.rl_stories_content);
            rvStories = view.findViewById(R.id.rvStories);
        }
    }

    static class BannerHolder extends RecyclerView.ViewHolder {
        final ImageView banner;

        BannerHolder(View view) {
            super(view);
            banner = view.findViewById(R.id.imgbtn_brand_banner);
        }
    }

    /**
     * Rows without content. The end row keeps the last opinion clear of the bar below the list.
     */
    static class EmptyHolder extends RecyclerView.ViewHolder {
        EmptyHolder(View view, boolean end) {
            super(view);
            // Only the end row gets a minimum height of 80 dp; other empty rows take no space.
            view.setMinimumHeight(end ? Utility.convertDpToPixel(80) : 0);
        }
    }

    /**
     * Pages of a product's images.
     */
    private class ImagePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        /**
         * Each page is an ImageView for one URL.
         */
        private final ArrayList<String> urls;

        ImagePagerAdapter(ArrayList<String> urls) {
            this.urls = urls;
        }

        @Override
        public int getCount() {
            // The page count is the URL count; an empty list gives no pages.
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page object is the ImageView itself, so the check is plain identity.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page loads its image with center crop and no progress view.
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageHelper.loadImage(container.getContext(), urls.get(position), null, image);
            // Tapping opens that image full screen while the activity lives.
            image.setOnClickListener(v -> {
                if (activity.get() != null) {
                    NavigationHelper.gotoActivityImageView(activity.get(), urls.get(position));
                }
            });
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The page's view is removed when the pager drops it, so pages are not kept.
            container.removeView((View) object);
        }
    }
}
