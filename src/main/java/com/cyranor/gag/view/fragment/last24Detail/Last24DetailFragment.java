/*
 * Shows one group of posts as a timed story: each post fills a card, and a StoriesProgressView
 * steps through them and calls back onNext, onPrev and onComplete. Arguments supply the posts, a
 * StoryLastContent that records the current index and a count of new posts, a per-post duration in
 * seconds and whether this group is the last. onViewCreated injects the presenter and fills the
 * first card. onResume then restarts the progress bar at the stored index and marks posts visited,
 * and onPause destroys it. First views of unvisited posts are reported through the presenter, and
 * page moves, closing and count changes go to a PageViewListener, which must be set before the
 * fragment resumes.
 */
package com.cyranor.gag.view.fragment.last24Detail;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.PostLast24;
import com.cyranor.gag.data.model.StoryLastContent;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.util.last24.OnSwipeTouchListener;
import com.cyranor.gag.util.last24.PageViewListener;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.fragment.BaseFragment;
import com.teresaholfeld.stories.StoriesProgressView;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Registers itself as the progress view's listener in setStoryView, so its onNext, onPrev and
 * onComplete drive the card contents.
 */
public class Last24DetailFragment extends BaseFragment implements Last24DetailView, StoriesProgressView.StoriesListener {


    @Inject
    Last24DetailPresenterImpl presenter;

    @BindView(R.id.txtCurrentPosition)
    TextView txtCurrentPosition;
    @BindView(R.id.stories)
    StoriesProgressView storiesProgressView;
    @BindView(R.id.next)
    View next;
    @BindView(R.id.previous)
    View previous;
    @BindView(R.id.tv_recomended_description)
    TextView tv_recomended_description;
    @BindView(R.id.tv_recomended_title)
    TextView tv_recomended_title;
    @BindView(R.id.iv_item_badge)
    ImageView iv_item_badge;
    @BindView(R.id.iv_item_badge_to_leftTitle)
    ImageView iv_item_badge_to_leftTitle;
    @BindView(R.id.rl_topic_time_container)
    RelativeLayout rl_topic_time_container;
    @BindView(R.id.iv_recomended_image)
    ImageView iv_recomended_image;
    @BindView(R.id.frame_video_content)
    FrameLayout frame_video_content;
    @BindView(R.id.tv_recomended_topic)
    TextView tv_recomended_topic;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_recomended_add_opinion)
    TextView tv_recomended_add_opinion;
    @BindView(R.id.bottom_action_line)
    View bottom_action_line;
    @BindView(R.id.img_close)
    ImageView img_close;
    public LinearLayoutManager linearLayoutManager;

    private final String TAG = "MyInterestsFragment";
    /**
     * Read from the arguments and decides in onComplete whether finishing this group closes the
     * screen or moves to the next page.
     */
    private boolean isLastStory = false;
    /**
     * Index into posts of the card on screen. Every change is also written to storyLastContent's
     * current order, so the position survives this fragment.
     */
    private int currentItemToShow = 0;
    /**
     * Set on the first setUi, so the start index is searched only once and later resumes continue
     * from currentItemToShow.
     */
    private boolean visitedThisPage = false;


    /**
     * Both values are in milliseconds. For example, down at 1000 and up at 1700 gives 700, which
     * is more than 500, so the touch is consumed as a pause.
     */
    private Long pressTime = 0L;
    private Long limit = 500L;

    /**
     * Read in seconds, then turned into milliseconds before it is handed to the progress view.
     */
    private long duration;
    /**
     * Shared with the caller through the arguments. This class updates its current order and
     * lowers its new count.
     */
    public StoryLastContent storyLastContent;
    private ArrayList<PostLast24> posts = new ArrayList<>();

    /**
     * Fixed in onViewCreated. Each navigation and UI method checks it against zero, so an empty
     * list leaves the card and the progress bar untouched.
     */
    private int postSize;
    private PageViewListener pageViewListener;

    public Last24DetailFragment() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments must hold "storyLastContent" and "posts"; "duration" and "isLastStory"
        // fall back to 5 and false.
        storyLastContent = (StoryLastContent) getArguments().getSerializable("storyLastContent");
        // With the default of 5, the line below makes this 5000 ms per post.
        duration = getArguments().getLong("duration", 5);
        isLastStory = getArguments().getBoolean("isLastStory", false);

        // seconds to milliseconds
        duration = duration * 1000;

        posts.addAll((ArrayList<PostLast24>)getArguments().getSerializable("posts"));
        if (posts != null) {
            postSize = posts.size();
        }

        // The order matters: the presenter is null until injected, and setPreUi reads
        // presenter.getAppSetting() through setViewCard.
        initializeDependencyInjector();
        initializePresenter();
        init();
        registerHandlers();
        setPreUi();
    }

    /**
     * Called on every resume, because onPause destroys the progress view and the count, duration
     * and listener must be set again.
     */
    private void setStoryView() {
        storiesProgressView.setStoriesCount(posts.size()); // <- set stories
        storiesProgressView.setStoryDuration(duration); // <- set a story duration
        storiesProgressView.setStoriesListener(this); // <- set listener
    }

    private void initializeDependencyInjector() {
        getFragmentPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }


    private void registerHandlers() {
        // One listener serves both tap areas. onClick tells them apart by view id, and the touch
        // handler adds hold-to-pause.
        OnSwipeTouchListener onTouchListener = new OnSwipeTouchListener(getActivity()) {
            @Override
            public boolean onTouchView(View v, MotionEvent event) {
                super.onTouchView(v, event);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Returns false so the touch keeps going to the swipe and click handling
                        // in the parent class.
                        pressTime = System.currentTimeMillis();
                        storiesProgressView.pause();
                        return false;
                    case MotionEvent.ACTION_UP:
                        storiesProgressView.resume();
                        // a press longer than the limit is only a pause, not a click
                        return limit < System.currentTimeMillis() - pressTime;
                }
                return false;
            }

            @Override
            public void onClick(View v) {
                if (v.getId() == next.getId()) {
                    // Skipping forward or back moves the progress view. This class follows the
                    // move through onNext and onPrev, since it is the registered StoriesListener.
                    storiesProgressView.skip();
                } else if (v.getId() == previous.getId()) {
                    storiesProgressView.reverse();
                }
            }
        };
        next.setOnTouchListener(onTouchListener);
        previous.setOnTouchListener(onTouchListener);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs pageViewListener to be set already, or the tap fails.
                pageViewListener.backPressed();
            }
        });
    }

    /**
     * Fills the card from onViewCreated before any progress runs. It does not mark posts visited
     * or report views; setUi does that on resume.
     */
    private void setPreUi() {
        if (postSize > 0) {
            bottom_action_line.setVisibility(View.VISIBLE);
            iv_item_badge_to_leftTitle.setVisibility(View.VISIBLE);
            img_close.setVisibility(View.VISIBLE);
            tv_recomended_topic.setVisibility(View.VISIBLE);

            int position = 0;
            if (!visitedThisPage) {
                // A current order of -1 triggers a search for the first unvisited post. If every
                // post is visited, position stays 0.
                if (storyLastContent.getCurrentOrder() == -1) {
                    for (int i = 0; i < posts.size(); i++) {
                        if (!posts.get(i).getVisited()) {
                            position = i;
                            break;
                        }
                    }
                } else {
                    position = storyLastContent.getCurrentOrder();
                }
            }

            setViewCard(posts.get(position));

        }

    }

    /**
     * Runs on each resume. It announces the page, rebuilds the progress view, reports the first
     * view if needed, marks the post visited and starts the timer from its segment.
     */
    private void setUi() {


        if (postSize > 0) {
            pageViewListener.pageVisible();
            setStoryView();

            if (!visitedThisPage) {
                visitedThisPage = true;
                // Example: visited flags [true, true, false] leave currentItemToShow at 2. All
                // true ends at 0, because each visited entry resets it.
                if (storyLastContent.getCurrentOrder() == -1) {
                    for (int i = 0; i < posts.size(); i++) {
                        if (!posts.get(i).getVisited()) {
                            currentItemToShow = i;
                            break;
                        } else {
                            currentItemToShow = 0;
                        }
                    }
                } else {
                    currentItemToShow = storyLastContent.getCurrentOrder();
                }
            }
            // Must run before setVisited(true) below, because notifyCount only reports posts that
            // are still unvisited.
            notifyCount();


            // Both branches mark the chosen post visited, save its index and start the progress
            // bar at that segment.
            if (currentItemToShow != 0) {
                posts.get(currentItemToShow).setVisited(true);
                storyLastContent.setCurrentOrder(currentItemToShow);
                storiesProgressView.startStories(currentItemToShow);
            } else {
                posts.get(0).setVisited(true);
                storyLastContent.setCurrentOrder(0);
                storiesProgressView.startStories(0);
            }
            setViewCard(posts.get(currentItemToShow));
        }
    }

    /**
     * Fills the card for one post: the badge and its placement, the image, the topic, the date and
     * the bottom action button with its click.
     */
    private void setViewCard(PostLast24 post) {
        tv_recomended_title.setText(post.getTitle());
        tv_recomended_description.setText(post.getContent());
        if (post.getPrimaryImageThumbUrl() != null) {
            // With no thumbnail (null or empty), the badge sits beside the title and the
            // topic/time row gets a 48dp top margin instead of 12dp, since no image is shown above
            // it.
            if (TextUtils.isEmpty(post.getPrimaryImageThumbUrl())) {
                iv_item_badge.setVisibility(View.GONE);
                iv_item_badge_to_leftTitle.setVisibility(View.VISIBLE);
                iv_item_badge_to_leftTitle.setImageResource(post.getTypeIcon());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, Utility.convertDpToPixel(48f), 0, Utility.convertDpToPixel(12f));
                rl_topic_time_container.setLayoutParams(params);
            } else {
                iv_item_badge.setVisibility(View.VISIBLE);
                iv_item_badge_to_leftTitle.setVisibility(View.GONE);
                iv_item_badge.setImageResource(post.getTypeIcon());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, Utility.convertDpToPixel(12f), 0, Utility.convertDpToPixel(12f));
                rl_topic_time_container.setLayoutParams(params);
            }
        } else {
            iv_item_badge.setVisibility(View.GONE);
            iv_item_badge_to_leftTitle.setVisibility(View.VISIBLE);
            iv_item_badge_to_leftTitle.setImageResource(post.getTypeIcon());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, Utility.convertDpToPixel(48f), 0, Utility.convertDpToPixel(12f));
            rl_topic_time_container.setLayoutParams(params);

        }


        // A poll or article badge replaces the type icon set above, in both badge views.
        if (post.getIsPoll()) {
            iv_item_badge.setImageResource(R.drawable.ic_badge_poll);
            iv_item_badge_to_leftTitle.setImageResource(R.drawable.ic_badge_poll);
        } else if (post.getType() == Constants.POST_ARTICLE) {
            iv_item_badge.setImageResource(R.drawable.icon_badge_mytakes);
            iv_item_badge_to_leftTitle.setImageResource(R.drawable.icon_badge_mytakes);
        }


        // The image loads only while the fragment has a context. The video frame's visibility is
        // set only when the bitmap arrives.
        if (!TextUtils.isEmpty(post.getPrimaryImageThumbUrl())) {

            iv_recomended_image.setVisibility(View.VISIBLE);
            if (getContext() != null) {
                Glide.with(getContext())
                        .load(post.getPrimaryImageThumbUrl())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(new BitmapImageViewTarget(iv_recomended_image) {
                            @Override
                            protected void setResource(Bitmap bitmap) {
                                // A media content value of 1 shows the video frame over the image.
                                if (post.getMediaContent() == 1) {
                                    frame_video_content.setVisibility(View.VISIBLE);
                                } else {
                                    frame_video_content.setVisibility(View.GONE);
                                }
                                iv_recomended_image.setImageBitmap(bitmap);
                            }
                        });
            }
        } else {
            frame_video_content.setVisibility(View.GONE);
            iv_recomended_image.setVisibility(View.GONE);
        }
        // Uses the topic chosen through the app settings when there is one, and falls back to the
        // post's own topic otherwise.
        if (post.getDisplayedTopic(presenter.getAppSetting()) != null) {
            tv_recomended_topic.setText(post.getDisplayedTopic(presenter.getAppSetting()).getName());
        } else {
            tv_recomended_topic.setText(post.getTopic().getName());
        }
        tv_date.setText(post.getPostedOnElapsed());

        // By default a tap opens the post detail; onQuestionOpinionClick then closes this story.
        tv_recomended_add_opinion.setOnClickListener(view -> onQuestionOpinionClick(post, false, true));


        // For a poll the user did not ask, the button shows the vote text until an option is
        // picked. After that it shows add-opinion only if the user can still post an opinion, and
        // is hidden otherwise.
        if (post.getIsPoll() && !post.getIsUserAsker()) {
            // Without a context the method returns here and skips the rest, including the article
            // override below.
            if (getContext() == null)
                return;
            tv_recomended_add_opinion.setText(presenter.getAppSetting().translate("vote-list-button", getContext(), R.string.vote_list_button));
            if (post.getUserSelectedPollId() != null) {
                if (post.getCanPostOpinion()) {
                    tv_recomended_add_opinion.setText(presenter.getAppSetting().translate("add-opinion-small-button", getContext(), R.string.add_opinion_small_button));
                    tv_recomended_add_opinion.setVisibility(View.VISIBLE);
                    bottom_action_line.setVisibility(View.VISIBLE);
                } else {
                    bottom_action_line.setVisibility(View.GONE);
                    tv_recomended_add_opinion.setVisibility(View.GONE);
                }
            } else {
                bottom_action_line.setVisibility(View.VISIBLE);
                tv_recomended_add_opinion.setVisibility(View.VISIBLE);
            }
        } else if (post.getCanPostOpinion()) {
            if (getContext() == null)
                return;

            bottom_action_line.setVisibility(View.VISIBLE);
            tv_recomended_add_opinion.setVisibility(View.VISIBLE);
            tv_recomended_add_opinion.setText(post.getBottomButtonText(presenter.getAppSetting(), getContext()));
        } else if (post.getCanPostUpdate()) {
            if (getContext() == null)
                return;
            bottom_action_line.setVisibility(View.VISIBLE);
            tv_recomended_add_opinion.setVisibility(View.VISIBLE);
            tv_recomended_add_opinion.setText(presenter.getAppSetting().translate("add-update-button", getContext(), R.string.add_update_button));
        } else {
            if (getContext() == null)
                return;

            bottom_action_line.setVisibility(View.VISIBLE);
            tv_recomended_add_opinion.setVisibility(View.VISIBLE);
            tv_recomended_add_opinion.setText(presenter.getAppSetting().translate("add-opinion-small-button", getContext(), R.string.add_opinion_small_button));
        }

        // Articles override the button chosen above: it is always shown, with the post's own
        // bottom text.
        if (post.getType() == Constants.POST_ARTICLE) {
            if (getContext() == null)
                return;

            tv_recomended_add_opinion.setOnClickListener(view -> onQuestionOpinionClick(post, false, true));

            bottom_action_line.setVisibility(View.VISIBLE);
            tv_recomended_add_opinion.setVisibility(View.VISIBLE);

            tv_recomended_add_opinion.setText(post.getBottomButtonText(presenter.getAppSetting(), getContext()));
        }

    }

    /**
     * With showDetail true it opens the post detail; with false it opens the opinion screen,
     * passing focusUpdateField. Either way it then closes this story through pageViewListener.
     */
    private void onQuestionOpinionClick(PostLast24 post, boolean focusUpdateField, boolean showDetail) {
        post.getIsPoll().booleanValue();
        if (showDetail)
            NavigationHelper.gotoPostLast24Detail(getActivity(), post, false, false, Constants.REMOVE_FROM_RECOMENDED, false);
        else
            NavigationHelper.gotoOpinion(getActivity(), post.getId(), "", null, focusUpdateField, Constants.REMOVE_FROM_RECOMENDED, false, false, focusUpdateField);

        pageViewListener.backPressed();
    }

    /**
     * Moves forward one post. The new index must stay below postSize, because posts.get is called
     * on it.
     */
    @Override
    public void onNext() {
        if (postSize > 0) {
            currentItemToShow = currentItemToShow + 1;
            storyLastContent.setCurrentOrder(currentItemToShow);
            // Called before setVisited so that the first view of the new post is reported and
            // counted.
            notifyCount();
            posts.get(currentItemToShow).setVisited(true);
            setViewCard(posts.get(currentItemToShow));
        }
    }

    /**
     * Reports a view only for an unvisited post within range: article ids go to postArticlesView
     * and others to postQuestionsView. New count then drops by one, for example from 3 to 2, and
     * the listener is told.
     */
    private void notifyCount() {
        if(currentItemToShow < postSize && !posts.get(currentItemToShow).getVisited()){
            if(posts.get(currentItemToShow).getType() == Constants.POST_ARTICLE){
                presenter.postArticlesView(posts.get(currentItemToShow).getId());
            } else {
                presenter.postQuestionsView(posts.get(currentItemToShow).getId());
            }
            storyLastContent.setNewCount(storyLastContent.getNewCount() - 1);
            pageViewListener.notifyStoryCount();
        }
    }

    /**
     * Moves back one post. At index 0 it saves the index and asks the listener for the previous
     * page.
     */
    @Override
    public void onPrev() {
        if (postSize > 0) {
            if (currentItemToShow != 0) {
                currentItemToShow = currentItemToShow - 1;
                storyLastContent.setCurrentOrder(currentItemToShow);

                setViewCard(posts.get(currentItemToShow));
            } else {
                storyLastContent.setCurrentOrder(currentItemToShow);
                pageViewListener.backPageView();
            }
        }
    }

    /**
     * Called once the last segment has finished.
     */
    @Override
    public void onComplete() {
        if (isLastStory) {
            pageViewListener.backPressed();
        } else {
            pageViewListener.nextPageView();
        }
    }

    /**
     * Restarts the story each time the fragment comes back, because onPause destroyed the progress
     * view.
     */
    @Override
    public void onResume() {
        super.onResume();
        setUi();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the timer while paused. setUi on resume rebuilds it from currentItemToShow.
        storiesProgressView.destroy();
    }

    @Override
    public void onDestroyView() {
        // Runs before super so the progress view is still bound when destroy is called.
        storiesProgressView.destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Checks for null because the bound views are cleared when the view bindings are released, and
     * the host may call this at any time.
     */
    public void pauseStory() {
        if (storiesProgressView != null)
            storiesProgressView.pause();
    }

    public void resumeStory() {
        if (storiesProgressView != null)
            storiesProgressView.resume();
    }

    @Override
    public void showLoadingIndicator() {

    }

    @Override
    public void hideLoadingIndicator() {

    }

    /**
     * The host activity must be a BaseActivity, or the cast throws.
     */
    @Override
    public void showNoWifi(boolean show) {
        ((BaseActivity) getActivity()).showNoWifi(show);
    }

    @Override
    public void resendVerification() {

    }


    private void init() {

    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_last24_detail;
    }

    @Override
    public String getScreenName() {
        return "Stories";
    }

    /**
     * Must be called before the fragment resumes, because setUi, notifyCount and the close button
     * use the listener without a null check.
     */
    public void setOnPageViewListener(PageViewListener pageViewListener) {
        this.pageViewListener = pageViewListener;
    }
}
