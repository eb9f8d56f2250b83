/*
 * Supplies a vertical pager with question cards and binds each card's views from a Question. It
 * keeps two parallel lists indexed by page position: prebuilt page views and their questions. When
 * the pager asks for a page, instantiateItem takes the view at that position, fills it through
 * generateNormalView and hands it to the container. User actions are sent to the
 * ViewPgeClickListener callback, including profile, opinion, question, dismiss, report, delete,
 * disavow and follow actions. zoomOut, remove and addView change the visible pages, and the
 * callers must keep both lists the same length.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.QuestionCounter;
import com.cyranor.gag.data.model.QuestionCounters;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Aspect43ImageView;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.OnReportReasonListener;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.interfaces.ViewPgeClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import java.lang.ref.WeakReference;
import java.util.List;

public class VerticalViewPageAdapter extends PagerAdapter {
    private String avatarDomain;
    LayoutInflater inflater = null;
    /**
     * Questions shown by the pager, one for each entry in views at the same index.
     */
    List<Question> recomendeds;
    /**
     * Page views, built before the adapter gets them and reused at their index each time the pager
     * instantiates that page.
     */
    List<View> views;
    private AppSetting appSetting;

    /**
     * Receives every user action on a card; the adapter itself never changes a question's state in
     * response to a tap.
     */
    private ViewPgeClickListener callback;

    /**
     * Both lists are held by reference, not copied, so changes the caller makes to them are seen
     * here and the reverse.
     */
    public VerticalViewPageAdapter(Context context, List<Question> recomendeds, AppSetting appSetting, ViewPgeClickListener callback, List<View> views) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.recomendeds = recomendeds;
        // Only a weak reference to the Context is kept, so every later use checks context.get()
        // for null and gives up on that step if the Context has been collected.
        this.context = new WeakReference<>(context);
        this.avatarDomain = appSetting.getUserAvatarDomain();
        this.callback = callback;
        this.views = views;
        this.appSetting = appSetting;
    }

    private WeakReference<Context> context;

    @Override
    public int getCount() {
        // The count comes from views, not from recomendeds, so the two lists must stay equal in
        // length for every page to have a question.
        return views.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes the pager treat every existing page as removed on
        // notifyDataSetChanged, so all pages are destroyed and instantiated again and each one is
        // rebound from its question.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the page key, so plain equality matches
        // a view to its key.
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // When there is no question for this position, no view is added and the pager gets null as
        // the key.
        if (recomendeds.size() <=position) return null;

        Question recomended = recomendeds.get(position);

        View itemView = views.get(position);
        // A question reported as empty keeps whatever content its view already had and is still
        // added and tagged.
        if (!recomended.isEmpty())
            generateNormalView(position, recomended, itemView);

        container.addView(itemView);
        // The question is stored as the view's tag, so code that has only the view can find the
        // question it shows.
        itemView.setTag(recomended);
        return itemView;
    }

    private void generateNormalView(final int position, final Question recomended, View itemView) {
        // The separator appears only on the first page; every other page hides it.
        itemView.findViewById(R.id.vw_sep).setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        RelativeLayout ll_recommended_all = (RelativeLayout) itemView.findViewById(R.id.rl_recommended_all);
        ImageView ivTopCard = (ImageView) itemView.findViewById(R.id.ivTopCardColor);
        CircleImageView iv_recomended_avatar = (CircleImageView) itemView.findViewById(R.id.iv_recomended_avatar);
        TextView tv_recomended_username = (TextView) itemView.findViewById(R.id.tv_recomended_username);
        TextView tv_recomended_xper = (TextView) itemView.findViewById(R.id.tv_recomended_xper);
        TextView tv_recomended_date = (TextView) itemView.findViewById(R.id.tv_recomended_date);
        View vw_space = itemView.findViewById(R.id.vw_space);
        // If the Context is gone, binding stops here and the view keeps whatever content it had
        // from before.
        if (context.get() == null) {
            return;
        }

        // Layouts without this spacer get a detached View, so the visibility calls further down
        // still have a target and do nothing visible.
        if (vw_space == null) {
            vw_space = new View(context.get());
        }
        TextView tv_recomended_topic = (TextView) itemView.findViewById(R.id.tv_recomended_topic);
        TextView tv_recomended_title = (TextView) itemView.findViewById(R.id.tv_recomended_title);
        TextView tv_recomended_description = (TextView) itemView.findViewById(R.id.tv_recomended_description);
        final Aspect43ImageView iv_recomended_image = (Aspect43ImageView) itemView.findViewById(R.id.iv_recomended_image);
        LinearLayout ll_recomended_poll = (LinearLayout) itemView.findViewById(R.id.ll_recomended_poll);
        LinearLayout ll_recomended_dismiss = (LinearLayout) itemView.findViewById(R.id.ll_recomended_dismiss);
        final ImageView iv_more = (ImageView) itemView.findViewById(R.id.iv_more);

        LinearLayout ll_add_opinion = (LinearLayout) itemView.findViewById(R.id.ll_add_opinion);
        TextView tv_add_opinion_large_button = (TextView) itemView.findViewById(R.id.tv_add_opinion_large_button);

        // get the two colors
        final int blue = ColorHelper.getColor(context.get(), R.color.blue);
        final int pink = ColorHelper.getColor(context.get(), R.color.pink);
        tv_recomended_topic.setText(recomended.getDisplayedTopic(this.appSetting).getName());
        tv_recomended_title.setText(Utility.htmlEscapeWithSmiles(recomended.getTitle()));
        // Three lines is the limit when the card has an image; the branch at the end raises it to
        // four or five when there is none.
        tv_recomended_title.setMaxLines(3);

        // A gender other than the two constants leaves the top card background as it was, which on
        // a reused view can be the background from an earlier bind.
        switch (recomended.getOwner().getGender()) {
            case Constants.GENDER_FEMALE:
                // female
                ivTopCard.setBackground(ContextCompat.getDrawable(context.get(), R.drawable.top_card_girl));
                break;
            case Constants.GENDER_MALE:
                // male
                ivTopCard.setBackground(ContextCompat.getDrawable(context.get(), R.drawable.top_card_guy));
                break;
        }
        // The description is shown only when there is content; otherwise it is cleared and
        // collapsed so it takes no space.
        if (!StringHelper.IsNullOrEmpty(recomended.getContent())) {
            tv_recomended_description.setText(Utility.htmlEscapeWithSmiles(recomended.getContent()));
            tv_recomended_description.setVisibility(View.VISIBLE);
        } else {
            tv_recomended_description.setText("");
            tv_recomended_description.setVisibility(View.GONE);
        }

        String userName = recomended.getOwner().getAge() != null ? recomended.getOwner().getUserName() : recomended.getOwner().getUserName();
        tv_recomended_date.setText(recomended.getPostedOnElapsed());
        // Anonymous questions show the owner's anonymous age text in this slot instead of the
        // owner's xper text.
        if (recomended.getIsAnonymous()) {
            tv_recomended_xper.setText(recomended.getOwner().getAgeAnonymous());
        } else {
            tv_recomended_xper.setText(recomended.getOwner().getUserXperMho());
        }

        tv_recomended_username.setText(userName);
        // Anonymous owners get a fixed placeholder picture chosen by gender. Other owners keep
        // only the coloured border here, and their picture is loaded below.
        if (recomended.getIsAnonymous()) {
            switch (recomended.getOwner().getGender()) {
                case Constants.GENDER_FEMALE:
                    iv_recomended_avatar.setImageResource(R.drawable.anonymousfph);
                    iv_recomended_avatar.setBorderColor(pink);
                    tv_recomended_username.setTextColor(pink);
                    break;
                case Constants.GENDER_MALE:
                    iv_recomended_avatar.setImageResource(R.drawable.anonymousmph);
                    iv_recomended_avatar.setBorderColor(blue);
                    tv_recomended_username.setTextColor(blue);
                    break;
            }
        } else {
            switch (recomended.getOwner().getGender()) {
                case Constants.GENDER_FEMALE:
                    iv_recomended_avatar.setBorderColor(pink);
                    tv_recomended_username.setTextColor(pink);
                    break;
                case Constants.GENDER_MALE:
                    iv_recomended_avatar.setBorderColor(blue);
                    tv_recomended_username.setTextColor(blue);
                    break;
            }
            if (context.get() == null) {
                return;
            }
            // The avatar URL is the domain from StringHelper.getAvatarDomain followed by the
            // owner's avatar path, and a placeholder chosen by gender is shown until the load
            // finishes.
            Glide.with(context.get()).

                    load(StringHelper.getAvatarDomain((Activity) context.get()) + recomended.getOwner().getAvatar() ).
                    asBitmap().placeholder(recomended.getOwner().getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph).
                    listener(new RequestListener<String, Bitmap>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                            // When the load fails, the border is made transparent and the gender
                            // placeholder is set. Returning false then lets Glide go on with its
                            // own failure handling.
                            iv_recomended_avatar.setBorderColor(ContextCompat.getColor(iv_recomended_avatar.getContext(), R.color.transparent));
                            iv_recomended_avatar.setImageResource(recomended.getOwner().getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            // Returning false lets Glide put the loaded bitmap into the avatar
                            // view as usual.
                            return false;
                        }
                    }).
                    into(iv_recomended_avatar);
        }
        // Profile taps are wired only for owners who are not anonymous, so an anonymous card never
        // passes its owner to onProfileClick.
        if (!recomended.getIsAnonymous()) {
            iv_recomended_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onProfileClick(recomended.getOwner());
                }
            });
            tv_recomended_username.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callback.onProfileClick(recomended.getOwner());
                }
            });
        }
        if (recomended.getIsPoll())
            ll_recomended_poll.setVisibility(View.VISIBLE);
        else
            ll_recomended_poll.setVisibility(View.GONE);

        // When an opinion can be posted, the button appears only if the shared QuestionCounters
        // has no counter for this question's id; if a counter exists, the button is hidden.
        if (recomended.getCanPostOpinion()) {
            QuestionCounter questionCounterForId = QuestionCounters.getInstance().getQuestionCounterForId(recomended.getId());
            if (context.get() == null) {
                return;
            }

            if (questionCounterForId == null) {
                ll_add_opinion.setVisibility(View.VISIBLE);
                // The label comes from appSetting.translate, which takes a text key, the Context
                // and a string resource.
                tv_add_opinion_large_button.setText(this.appSetting.translate("add-opinion-large-button", context.get(), R.string.add_opinion_large_button));
                ll_add_opinion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.onOpinionClick(recomended);
                    }
                });

            } else {
                ll_add_opinion.setVisibility(View.GONE);
            }
        } else {
            // A closed question shows the button with the closed label. Any earlier click listener
            // is cleared on this path.
            if (recomended.getClosed()) {
                if (context.get() == null) {
                    return;
                }
                ll_add_opinion.setVisibility(View.VISIBLE);
                tv_add_opinion_large_button.setText(this.appSetting.translate("closed-button", context.get(), R.string.closed_button));
                ll_add_opinion.setOnClickListener(null);
            } else {
                ll_add_opinion.setVisibility(View.GONE);
            }
        }

        // A tap anywhere on the card body opens the question through onQuestionClick.
        ll_recommended_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onQuestionClick(recomended);
            }
        });

        // The dismiss control is shown again on each bind because zoomOut hides it on this same
        // view, and the view is reused when the page comes back.
        ll_recomended_dismiss.setVisibility(View.VISIBLE);
        ll_recomended_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured when the page was bound is sent along with the question
                // id.
                callback.onDismiss(position, recomended.getId());
            }
        });

        // The overflow icon appears only when at least one of report, delete, disavow or follow is
        // allowed. Otherwise the spacer takes its place.
        if (!recomended.getCanReport() && !recomended.getCanDelete() && !recomended.getCanDisavow() && !recomended.getCanBeFollowed()) {
            iv_more.setVisibility(View.GONE);
            vw_space.setVisibility(View.VISIBLE);
        } else {
            iv_more.setVisibility(View.VISIBLE);
            vw_space.setVisibility(View.GONE);
            iv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (context.get() == null) {
                        return;
                    }
                    // The menu is built on each tap, so item visibility follows the question's
                    // flags at the time of the tap, not at bind time.
                    PopupMenu popup = new PopupMenu(context.get(), iv_more);
                    //Inflating the Popup using xml file
                    popup.getMenuInflater().inflate(R.menu.menu_popup_report_and_close, popup.getMenu());
                    popup.getMenu().findItem(R.id.report).setTitle(appSetting.translate("report-question", context.get(), R.string.report_question));
                    popup.getMenu().findItem(R.id.report).setVisible(recomended.getCanReport());

                    popup.getMenu().findItem(R.id.close).setTitle(appSetting.translate("close-list", context.get(), R.string.close_list));
                    // The close item gets a title but is always hidden, so onCloseClick cannot be
                    // reached from this menu.
                    popup.getMenu().findItem(R.id.close).setVisible(false);

                    popup.getMenu().findItem(R.id.delete).setTitle(appSetting.translate("delete-list", context.get(), R.string.delete_list));
                    popup.getMenu().findItem(R.id.delete).setVisible(recomended.getCanDelete());

                    popup.getMenu().findItem(R.id.disavow).setTitle(appSetting.translate("disavow-list", context.get(), R.string.disavow_list));
                    popup.getMenu().findItem(R.id.disavow).setVisible(recomended.getCanDisavow());

                    popup.getMenu().findItem(R.id.follow).setTitle(appSetting.translate("follow-content", context.get(), R.string.follow_content));
                    // Follow and unfollow exclude each other: with following allowed, isFollowed
                    // picks which of the two is visible.
                    popup.getMenu().findItem(R.id.follow).setVisible(recomended.getCanBeFollowed() && !recomended.getIsFollowed());

                    popup.getMenu().findItem(R.id.unfollow).setTitle(appSetting.translate("unfollow-content", context.get(), R.string.unfollow_content));
                    popup.getMenu().findItem(R.id.unfollow).setVisible(recomended.getCanBeFollowed() && recomended.getIsFollowed());

                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Returning true marks the tap as handled; an id outside these cases
                            // returns false.
                            switch (item.getItemId()) {
                                case R.id.report: {
                                    showReportsOptions(recomended.getId(), recomended.getType());
                                    return true;
                                }
                                case R.id.close: {
                                    callback.onCloseClick(recomended);
                                    return true;
                                }
                                case R.id.delete: {
                                    // Deleting first asks for confirmation through a dialog whose
                                    // title, text and buttons are all looked up through
                                    // appSetting.translate.
                                    String title = appSetting.translate("delete_confirm_title", context.get(), R.string.delete_confirm_title);
                                    String text = appSetting.translate("delete_confirm_text", context.get(), R.string.delete_confirm_text);
                                    String acceptButton = appSetting.translate("delete_button_android", context.get(), R.string.delete_button_android);
                                    String button = appSetting.translate("cancel_button_android", context.get(), R.string.cancel_button_android);
                                    DialogHelper.showDialogListener((Activity) context.get(),
                                            title,
                                            text,
                                            acceptButton,
                                            button,
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface di, int len) {
                                                    try {
                                                        // A failure while dismissing the dialog is caught
                                                        // and ignored, so the delete and dismiss callbacks
                                                        // still run.
                                                        di.dismiss();
                                                    } catch (Exception exp) {
                                                    }
                                                    // onDeleteClick runs first, then onDismiss removes
                                                    // the card using the position captured at bind time.
                                                    callback.onDeleteClick(recomended);
                                                    callback.onDismiss(position, recomended.getId());
                                                }

                                            },
                                            new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialogInterface) {

                                                }
                                            }
                                    );
                                    return true;
                                }
                                case R.id.disavow: {
                                    // Disavowing follows the same confirm, then act, then dismiss
                                    // order as delete, only with its own texts and the
                                    // onDisavowClick callback.
                                    String title = appSetting.translate("disavow_confirm_title", context.get(), R.string.disavow_confirm_title);
                                    String text = appSetting.translate("disavow_confirm_text", context.get(), R.string.disavow_confirm_text);
                                    String acceptButton = appSetting.translate("disavow_button_android", context.get(), R.string.disavow_button_android);
                                    String button = appSetting.translate("cancel_button_android", context.get(), R.string.cancel_button_android);
                                    DialogHelper.showDialogListener((Activity) context.get(),
                                            title,
                                            text,
                                            acceptButton,
                                            button,
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface di, int len) {
                                                    try {
                                                        di.dismiss();
                                                    } catch (Exception exp) {
                                                    }
                                                    callback.onDisavowClick(recomended);
                                                    callback.onDismiss(position, recomended.getId());
                                                }

                                            },
                                            new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialogInterface) {

                                                }
                                            }
                                    );
                                    return true;
                                }
                                case R.id.follow: {
                                    callback.onFollowClick(recomended);
                                    return true;
                                }
                                case R.id.unfollow: {
                                    callback.onUnfollowClick(recomended);
                                    return true;
                                }
                                default:
                                    return false;
                            }
                        }
                    });
                    //displaying the popup
                    popup.show();
                }
            });
        }
        // A card with a thumbnail shows the image, passes a fixed aspect of 0.4375 to the view,
        // and then hides the poll and description, overriding the visibility set for them above.
        if (!StringHelper.IsNullOrEmpty(recomended.getPrimaryImageThumbUrl())) {
            iv_recomended_image.setVisibility(View.VISIBLE);
            iv_recomended_image.setAspect(0.4375f);
            if (context.get() == null) {
                return;
            }

            // DiskCacheStrategy.SOURCE tells Glide to keep the downloaded source data in its disk
            // cache. The overridden setResource puts the decoded bitmap straight into the image
            // view.
            Glide.with(context.get()).
                    load(recomended.getPrimaryImageThumbUrl()).
                    asBitmap().
                    diskCacheStrategy(DiskCacheStrategy.SOURCE).
                    into(new BitmapImageViewTarget(iv_recomended_image) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            iv_recomended_image.setImageBitmap(resource);
                        }
                    });
            ll_recomended_poll.setVisibility(View.GONE);
            tv_recomended_description.setVisibility(View.GONE);
        } else {
            // Without an image the title gets more room: four lines for a poll, since the poll row
            // stays visible, and five lines otherwise.
            iv_recomended_image.setVisibility(View.GONE);
            if (recomended.getIsPoll())
                tv_recomended_title.setMaxLines(4);
            else
                tv_recomended_title.setMaxLines(5);
        }

    }

    /**
     * Opens the report dialog for a question of the given type and sends the chosen reason, with
     * the question id, to callback.reportQuestion. The isOpinion flag from the dialog is not used.
     */
    private void showReportsOptions(final int id, int type) {
        if (context.get() == null) {
            return;
        }

        DialogHelper.showReportQuestion(context.get(), this.appSetting, type, new OnReportReasonListener() {
            @Override
            public void onClick( short reason, boolean isOpinion) {
                callback.reportQuestion(id, reason);
            }
        });
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the container drops the view; it stays in views, so the same view object is added
        // again the next time the page is instantiated.
        container.removeView((View) object);
    }

    /**
     * Plays the zoom-in animation and then the zoom-out animation on the page's view, moves the
     * pager to a neighbouring page and then calls onAnimationEnd with the position. It returns the
     * position at once, before the animations run, or -1 if the Context is gone, in which case the
     * dismiss control has already been hidden.
     */
    public int zoomOut(final VerticalViewPager pager, final int position) {
        // Hiding dismiss first stops a second tap from starting another animation on the same card
        // while this one runs.
        views.get(position).findViewById(R.id.ll_recomended_dismiss).setVisibility(View.GONE);
        if (context.get() == null) {
            return -1;
        }
        final Animation zoomShow = AnimationUtils.loadAnimation(context.get(), R.anim.zoomin);
        final Animation zoomHide = AnimationUtils.loadAnimation(context.get(), R.anim.zoomout);

        zoomHide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    // The last page moves back and any other page moves forward. With 5 views,
                    // position 4 goes to 3 and position 2 goes to 3. Any exception is swallowed,
                    // so onAnimationEnd is skipped if the move throws.
                    if (position == views.size() - 1)
                        pager.setCurrentItem(position - 1, true);
                    else
                        pager.setCurrentItem(position + 1, true);
                    callback.onAnimationEnd(position);
                } catch (Exception ex) {
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        zoomShow.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                try {
                    // zoomHide starts only when zoomShow ends, which chains the two animations. If
                    // the view can no longer be fetched, notifyDataSetChanged rebuilds the pages
                    // instead.
                    views.get(position).startAnimation(zoomHide);
                } catch (Exception ex) {
                    notifyDataSetChanged();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        views.get(position).startAnimation(zoomShow);

        return position;
    }

    /**
     * Drops the page at index page from both lists and then picks a current item from index. The
     * adapter is detached before the lists change and attached again after, so the pager never
     * reads counts or views in between and rebuilds its pages from the shortened lists.
     */
    public void remove(VerticalViewPager pager, int page, int index) {
        pager.setAdapter(null);
        recomendeds.remove(page);
        views.remove(page);
        pager.setAdapter(this);

        // page equals the new size only when the removed page was the last one; then index is used
        // as it is, otherwise index - 1. For example, with 3 views, removing page 2 leaves size 2
        // and selects index, while removing page 0 selects index - 1.
        if (page == views.size())
            pager.setCurrentItem(index);
        else
            pager.setCurrentItem(index - 1);
    }


    public void addView(View v, Question q) {
        addView(v, q, views.size());
    }

    /**
     * The view and its question go in at the same index so the parallel lists stay aligned. The
     * pager is not notified here, so the caller must call notifyDataSetChanged for the new page to
     * show.
     */
    public void addView(View v, Question q, int position) {
        views.add(position, v);
        recomendeds.add(position, q);
    }

    public List<Question> getAllItems() {
        // Returns the live list, not a copy, so changes to it change what the adapter binds.
        return recomendeds;
    }

    /**
     * Only the question list is replaced and views stays as it is, so the new list must match
     * views in length and order.
     */
    public void setAllItems(List<Question> recomended) {
        this.recomendeds = recomended;
    }
}
