/*
 * Binds a list of Comment objects into comment rows of a RecyclerView. onCreateViewHolder inflates
 * each row into a ViewHolderComment, and onBindViewHolder hands the row and its Comment to
 * generateCommentItem, which colors the author by gender, loads or substitutes the avatar, fills
 * the text and wires the taps. The host Activity is held only through a WeakReference, so each use
 * reads it again and stops when it is gone. User actions leave through the
 * CommentsOnItemClickListener callback (report, remove) or through NavigationHelper to open a
 * profile. AppSetting is passed in or fetched lazily, and the custom tab helper has to be set
 * before rows are bound for their links to receive it.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.GAGApplication;
import com.cyranor.gag.data.model.Comment;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.CustomLinkMovementMethod;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.EllipsizingTextView;
import com.cyranor.gag.util.ExpandTextListener;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.OnReportReasonListener;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.util.customview.customtabs.CustomTabActivityHelper;
import com.cyranor.gag.view.interfaces.CommentsOnItemClickListener;
import com.facebook.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<Comment> items;
    /**
     * Held weakly so the adapter does not keep the screen alive; every get() can return null, and
     * several paths cast the result to Activity, so the context passed in is expected to be one.
     */
    private WeakReference<Context> context;
    /**
     * Handed to each row's CustomLinkMovementMethod at bind time; it stays null until
     * setCustomTabActivityHelper is called.
     */
    private CustomTabActivityHelper mCustomTabActivityHelper;
    private int purple;

    /**
     * Color ints are resolved once in the constructor so binding does no resource lookups per row:
     * blue or pink for the author name by gender, black_1 for anything else, and purple for the
     * show-more text.
     */
    private int guysColor;
    private int girlsColor;
    private int commentColor;
    private CommentsOnItemClickListener callback;
    /**
     * May be null after construction; getAppSetting fills it on first need.
     */
    private AppSetting appSetting;

    public AnswerAdapter(Context context, ArrayList<Comment> items, CommentsOnItemClickListener callback, AppSetting appSetting) {
        try {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
        } catch (Exception ignored) {
        }
        this.context = new WeakReference<>(context);
        this.items = items;
        this.callback = callback;
        this.guysColor = ColorHelper.getColor(context, com.cyranor.gag.R.color.blue);
        this.girlsColor = ColorHelper.getColor(context, com.cyranor.gag.R.color.pink);
        this.commentColor = ColorHelper.getColor(context, com.cyranor.gag.R.color.black_1);
        this.purple = ColorHelper.getColor(context, com.cyranor.gag.R.color.colorPrimary);

        this.appSetting = appSetting;
    }

    /**
     * Returns the cached setting, or fetches it once from the application's component; it gives
     * null only when the setting is missing and the context has been collected.
     */
    public AppSetting getAppSetting() {
        if (appSetting == null) {
            if (context.get() == null){
                return null;
            }
            // Needs the context to be an Activity whose Application is a GAGApplication; the
            // fetched object is cached in the field for later calls.
            appSetting = ((GAGApplication) ((Activity)context.get()).getApplication()).getAppComponent().appsetting();
        }
        return appSetting;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final int pos = position;

        // The position indexes straight into items, so the list must stay in step with
        // getItemCount and the adapter's notify calls.
        Comment item = items.get(pos);
        generateCommentItem(holder, item, pos);

    }

    private void generateCommentItem(RecyclerView.ViewHolder holder, final Comment item, final int pos) {
        // The cast relies on onCreateViewHolder only ever creating ViewHolderComment.
        ViewHolderComment viewHolderComment = ((ViewHolderComment) holder);

        // Show-more color and the grey more icon are set again on every bind, so a reused holder
        // always starts from the same look.
        viewHolderComment.getTvShowMore().setTextColor(purple);

        viewHolderComment.getIvMore().setImageResource(com.cyranor.gag.R.drawable.btn_more_grey);

        // Gender stays null when the item or its owner is missing, which leads to the neutral
        // color and no badge.
        Integer gender = null;

        if (item != null && item.getOwner() != null){
            gender = item.getOwner().getGender();
        }

        // Every branch sets both color and badge because a recycled holder still shows the
        // previous row's values; for example, a male row reused for a row of unknown gender must
        // lose its blue name and its badge.
        if (gender != null) {
            switch (gender) {
                case Constants.GENDER_FEMALE:
                    viewHolderComment.getTvUserName().setTextColor(girlsColor);
                    viewHolderComment.civAvatarBadge.setImageResource(com.cyranor.gag.R.drawable.ic_girl_profile_badge);
                    break;
                case Constants.GENDER_MALE:
                    viewHolderComment.getTvUserName().setTextColor(guysColor);
                    viewHolderComment.civAvatarBadge.setImageResource(com.cyranor.gag.R.drawable.ic_guy_profile_badge);
                    break;
                default:
                    viewHolderComment.getTvUserName().setTextColor(commentColor);
                    viewHolderComment.civAvatarBadge.setImageDrawable(null);
                    break;
            }
        }else{
            viewHolderComment.getTvUserName().setTextColor(commentColor);
            viewHolderComment.civAvatarBadge.setImageDrawable(null);
        }

        // Anonymous comments get a local picture chosen by the owner's gender and no profile link.
        if (item.getIsAnonymous()) {
            int ownerGender = item.getOwner().getGender();
            switch (ownerGender) {
                case Constants.GENDER_FEMALE:
                    viewHolderComment.getCivAvatar().setImageResource(com.cyranor.gag.R.drawable.anonymousfph);
                    break;
                case Constants.GENDER_MALE:
                    viewHolderComment.getCivAvatar().setImageResource(com.cyranor.gag.R.drawable.anonymousmph);
                    break;
                default:
                    viewHolderComment.getCivAvatar().setImageDrawable(null);
                    break;
            }

            // Clearing the listener matters because a reused holder may still carry the profile
            // listener of an earlier named row.
            viewHolderComment.getRlUser().setOnClickListener(null);
        } else {
            // The load is skipped when the Activity is null, finishing or destroyed. The URL is
            // the avatar domain from AppSetting joined to the owner's avatar path, and the
            // placeholder is the female picture for GENDER_FEMALE and the male one for any other
            // value.
            if (isValidContextForGlide(context.get())) {
                Glide.with(context.get())
                        .load(getAppSetting().getUserAvatarDomain() + item.getOwner().getAvatar())
                        .asBitmap()
                        .placeholder(item.getOwner().getGender() == Constants.GENDER_FEMALE ? com.cyranor.gag.R.drawable.anonymousfph : com.cyranor.gag.R.drawable.anonymousmph)
                        .into(viewHolderComment.getCivAvatar());
            }
            // Anonymity and the context are checked again at tap time, since the Activity may be
            // gone by the time the user taps.
            viewHolderComment.getRlUser().setOnClickListener(v -> {
                if (!item.getIsAnonymous()) {
                    if (context.get() == null){
                        return;
                    }
                    NavigationHelper.gotoProfile((Activity) context.get(), item.getOwner());
                }
            });
        }

        viewHolderComment.getTvUserName().setText(item.getOwner().getUserName());

        viewHolderComment.getTvDate().setText(item.getPostedOnElapsed());

        // Tapping the bubble, or the text itself further down, lifts the line limit to
        // Integer.MAX_VALUE so the whole comment shows; nothing here collapses it again.
        viewHolderComment.getRlBallom().setOnClickListener(v -> viewHolderComment.getTvComment().setMaxLines(Integer.MAX_VALUE));

        // Once the Activity has been collected, everything after this point (text, links, menu,
        // separator, tag) keeps whatever the holder already showed.
        if (context.get() == null){
            return;
        }

        // Content is passed through Utility.htmlEscapeWithSmiles before display.
        viewHolderComment.getTvComment().setText(Utility.htmlEscapeWithSmiles(item.getContent()));

        // Making the hyperlinks clickable
        viewHolderComment.getTvComment().setMovementMethod(LinkMovementMethod.getInstance());
        // The movement method captures the Activity and mCustomTabActivityHelper as they are at
        // this bind.
        viewHolderComment.getTvComment().setMovementMethod(new CustomLinkMovementMethod((Activity)context.get(),mCustomTabActivityHelper));

        // A long press copies the displayed text and passes a translated message, keyed
        // text-copied with text_copied as fallback; returning true consumes the press so it does
        // not also act as a click.
        viewHolderComment.getTvComment().setOnLongClickListener(v -> {
            if (context.get() == null){
                return true;
            }
            Utility.copyToClipboard(context.get(), viewHolderComment.getTvComment().getText().toString(), getAppSetting().translate("text-copied", context.get(), com.cyranor.gag.R.string.text_copied));
            return true;
        });

        viewHolderComment.getTvComment().setOnExpandTextListener(new ExpandTextListener() {
            @Override
            public void onExpandText() {
                if (context.get() == null){
                    return;
                }
            }
        });

        // Only the final row hides its separator: with 4 items, pos 3 gives GONE and pos 0 to 2
        // give VISIBLE.
        if (items.size() - 1 == pos)
            viewHolderComment.getViewBottomLine().setVisibility(View.GONE);
        else
            viewHolderComment.getViewBottomLine().setVisibility(View.VISIBLE);

        viewHolderComment.getTvComment().setOnClickListener(v -> viewHolderComment.getTvComment().setMaxLines(Integer.MAX_VALUE));

        // The overflow icon shows only when the comment can be reported or removed; conceal or
        // freeze rights alone do not make it appear.
        boolean hasMoreMenu = item.getCanReport() || item.getCanRemovePrivate();

        //hide more view when neither reporting nor removing is allowed
        if ((!hasMoreMenu)) {
            viewHolderComment.getIvMore().setVisibility(View.GONE);
        } else {
            viewHolderComment.getIvMore().setVisibility(View.VISIBLE);
            viewHolderComment.getIvMore().setOnClickListener(v -> {

                //show popup menu
                if (context.get() == null){
                    return;
                }
                // The popup is built fresh on each tap, so the visible entries follow the
                // comment's flags at that moment.
                PopupMenu itemMenu = new PopupMenu(context.get(), viewHolderComment.getIvMore());
                itemMenu.getMenuInflater().inflate(com.cyranor.gag.R.menu.menu_popup_answer, itemMenu.getMenu());
                //item_report_comment
                MenuItem report = itemMenu.getMenu().findItem(com.cyranor.gag.R.id.menu_report_comment);
                // Titles come from AppSetting translations, with the string resources as fallback.
                report.setTitle(getAppSetting().translate("report-comment", context.get(), com.cyranor.gag.R.string.report_comment));
                if (item.getCanReport()) {
                    report.setVisible(true);
                } else {
                    report.setVisible(false);
                }

                MenuItem removePrivate = itemMenu.getMenu().findItem(com.cyranor.gag.R.id.menu_remove_private);
                MenuItem freezeOpinion = itemMenu.getMenu().findItem(com.cyranor.gag.R.id.menu_freeze_opinion);
                MenuItem unFreezeOpinion = itemMenu.getMenu().findItem(com.cyranor.gag.R.id.menu_unfreeze_opinion);
                MenuItem menuConceal = itemMenu.getMenu().findItem(com.cyranor.gag.R.id.menu_conceal);
                removePrivate.setTitle(getAppSetting().translate("remove-opinion", context.get(), com.cyranor.gag.R.string.remove_opinion));
                if (item.getCanRemovePrivate()) {
                    removePrivate.setVisible(true);
                } else {
                    removePrivate.setVisible(false);
                }
                if (item.getCanConceal()) {
                    menuConceal.setVisible(true);
                } else {
                    menuConceal.setVisible(false);
                }
                // Freeze entries are set only when the menu resource has both. With freeze rights,
                // an owner status equal to 5 shows unfreeze and hides freeze, and any other status
                // does the reverse; without freeze rights both stay hidden.
                if (freezeOpinion != null && unFreezeOpinion != null) {
                    if (item.getCanFreezeUser()) {
                        if (item.getOwner().getStatus() != null && item.getOwner().getStatus() == 5) {
                            freezeOpinion.setVisible(false);
                            unFreezeOpinion.setVisible(true);
                        } else {
                            freezeOpinion.setVisible(true);
                            unFreezeOpinion.setVisible(false);

                        }
                    } else {
                        freezeOpinion.setVisible(false);
                        unFreezeOpinion.setVisible(false);
                    }
                }
                // Only report and remove-private are handled here; any other entry returns false,
                // so the click is reported as not handled.
                itemMenu.setOnMenuItemClickListener(item1 -> {
                    if (item1.getItemId() == com.cyranor.gag.R.id.menu_report_comment) {
                        // Reporting first opens a reason dialog with type 1, while remove-private
                        // goes straight to the callback with the comment id.
                        showReportsOptions(item.getId(), 1);
                    } else if (item1.getItemId() == com.cyranor.gag.R.id.menu_remove_private) {
                        callback.removePrivate(item.getId());
                    } else {
                        return false;
                    }
                    return true;
                });
                itemMenu.show();
            });
        }

        // The Comment is stored as the row's tag so code that holds only the view can get it back.
        viewHolderComment.getmView().setTag(item);

    }

    /**
     * Returns without a dialog if the Activity is gone; otherwise it shows the reason dialog and
     * forwards the comment id and the chosen reason to callback.reportComment.
     */
    public void showReportsOptions(final Integer commentID, final int type) {
        if (context.get() == null){
            return;
        }

        DialogHelper.showReportComment(context.get(), getAppSetting(), type, new OnReportReasonListener() {
            @Override
            public void onClick(short reason, boolean checked) {
                callback.reportComment(commentID, reason);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.cyranor.gag.R.layout.comment_list_item, parent, false);

        return new ViewHolderComment(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    /**
     * Looks up the row's views once per inflated layout so each bind reuses the same references.
     */
    static class ViewHolderComment extends RecyclerView.ViewHolder {
        private final View mView;
        private RelativeLayout rlBallom;
        private RelativeLayout rlUser;
        private ImageView civAvatar;
        private ImageView civAvatarBadge;
        private TextView tvUserName;
        private TextView tvUserAge;
        private TextView tvDate;
        private ImageView ivMore;
        private EllipsizingTextView tvComment;
        private TextView tvShowMore;
        private View viewBottomLine;

        public ViewHolderComment(View view) {
            super(view);
            mView = view;
            rlBallom = (RelativeLayout) view.findViewById(com.cyranor.gag.R.id.rl_ballom);
            rlUser = (RelativeLayout) view.findViewById(com.cyranor.gag.R.id.rl_user);
            civAvatar = (ImageView) view.findViewById(com.cyranor.gag.R.id.civ_comment_avatar);
            civAvatarBadge = (ImageView) view.findViewById(com.cyranor.gag.R.id.iv_comment_avatar_badge);
            tvUserName = (TextView) view.findViewById(com.cyranor.gag.R.id.tv_comment_username);
            tvUserAge = (TextView) view.findViewById(com.cyranor.gag.R.id.tv_comment_userage);
            tvDate = (TextView) view.findViewById(com.cyranor.gag.R.id.tv_recomended_date);
            ivMore = (ImageView) view.findViewById(com.cyranor.gag.R.id.iv_more);
            tvComment = (EllipsizingTextView) view.findViewById(com.cyranor.gag.R.id.tv_comment);
            tvShowMore = (TextView) view.findViewById(com.cyranor.gag.R.id.tv_show_more_opinion);
            viewBottomLine = view.findViewById(com.cyranor.gag.R.id.viewBottomLine);
        }

        public ImageView getCivAvatar() {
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

        public TextView getTvShowMore() {
            return tvShowMore;
        }

        public TextView getTvUserAge() {
            return tvUserAge;
        }

        public TextView getTvUserName() {
            return tvUserName;
        }

        public View getViewBottomLine() {
            return viewBottomLine;
        }

        public View getmView() {
            return mView;
        }
    }


    /**
     * Returns false for null and for an Activity that is finishing or destroyed, and true for any
     * other context, so image loads are not started for a screen that is closing.
     */
    public static boolean isValidContextForGlide(final Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            final Activity activity = (Activity) context;
            return !(activity.isDestroyed() || activity.isFinishing());
        }
        return true;
    }

    /**
     * Affects only rows bound after this call; rows already bound keep the helper they captured.
     */
    public void setCustomTabActivityHelper(CustomTabActivityHelper mCustomTabActivityHelper) {
        this.mCustomTabActivityHelper = mCustomTabActivityHelper;
    }
}
