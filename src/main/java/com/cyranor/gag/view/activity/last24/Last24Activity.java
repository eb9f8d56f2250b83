/*
 * Shows a run of users' recent stories: a horizontal RecyclerView of avatars above a ViewPager2
 * that holds one detail fragment per user. The story passed in the intent picks the starting user.
 * When the presenter delivers the details, that user's index becomes currentPage, and both the
 * pager and the avatar strip are built from the same list. Each page change updates currentPage,
 * scrolls and highlights the strip, and looks up the page's fragment among those the pager's
 * listener recorded, so that fragment's story can be resumed or paused. Detail fragments drive
 * paging through PageViewListener, and next and back requests become animated fake drags.
 */
package com.cyranor.gag.view.activity.last24;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.LastContentDetail;
import com.cyranor.gag.data.model.StoryLastContent;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.util.StoryLastContentManager;
import com.cyranor.gag.util.last24.CubeOutTransformer;
import com.cyranor.gag.util.last24.PageViewListener;
import com.cyranor.gag.view.activity.BaseActivity;
import com.cyranor.gag.view.fragment.last24Detail.CurrentFragment;
import com.cyranor.gag.view.fragment.last24Detail.Last24DetailFragment;
import com.cyranor.gag.view.interfaces.DiscoverStoryClickListener;

import java.util.ArrayList;

import javax.inject.Inject;

public class Last24Activity extends BaseActivity implements Last24View, PageViewListener {

    private final String TAG = "Last24Activity";

    @BindView(R.id.recyclerLast24)
    RecyclerView recyclerLast24;

    @BindView(R.id.progressView)
    RelativeLayout progressView;

    @BindView(R.id.viewPager2Last24)
    ViewPager2 viewPager2Last24;

    @BindView(R.id.next)
    View next;

    @BindView(R.id.previous)
    View previous;

    /**
     * The entry for the page on screen, as last found by getSelectedFragmentFromAdapter. It stays
     * null until a page at currentPage has been created, so every use checks it first.
     */
    CurrentFragment currentFragment;
    Last24ContentAdapter last24ContentAdapter;
    Last24Pager2 last24Pager2;
    LinearLayoutManager linearLayoutManager;
    @Inject
    Last24PresenterImpl presenter;


    StoryLastContent storyLastContent;
    /**
     * Filled only by the pager's listener and never pruned, so it grows with each page the pager
     * creates or recreates, and one position can appear in several entries.
     */
    private ArrayList<CurrentFragment> currentFragments = new ArrayList<>();

    /**
     * Kept so onBackPressed can hand the list to StoryLastContentManager; it is null until details
     * arrive.
     */
    LastContentDetail lastContentDetail;

    /**
     * The animated value applied on the previous fake-drag frame, so each frame drags only by the
     * difference. It is reset to 0 when the animation ends or is cancelled.
     */
    private int prevDragPosition = 0;
    /**
     * Index into the last-content list of the page on screen: 0 at start, then the intent user's
     * index once details arrive, then each selected page.
     */
    public int currentPage = 0;


    @Override
    protected int getContentLayout() {
        return R.layout.activity_last24;
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

    @Override
    public void resendVerification() {

    }

    @Override
    public String getObjectId() {
        return null;
    }

    @Override
    public String getClassNameSimple() {
        return this.getClass().getSimpleName();
    }

    @Override
    public String getScreenName() {
        return "Last24";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentExtra();
        // Injection is what sets presenter, so setView in initializePresenter must come after this
        // call.
        initializeDependencyInjector();
        initializePresenter();
        init();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            try {
                // Any exception from finishing or from the transition makes the item report as
                // unhandled instead of crashing.
                finish();
                // Called right after finish so the closing uses these animations in place of the
                // default ones.
                overridePendingTransition(R.anim.slide_in_null, R.anim.slide_out_right);
                return true;
            } catch (Exception ex) {
                return false;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    @Override
    public void showLoadingIndicator() {
        try {
            // The content root stays disabled until pageVisible enables it again and hides
            // progressView; failures here are swallowed.
            findViewById(android.R.id.content).setEnabled(false);
            progressView.setVisibility(View.VISIBLE);
        } catch (Exception | Error ignore) {

        }
    }

    @Override
    public void hideLoadingIndicator() {
    }

    private void getIntentExtra() {
        Intent intent = getIntent();
        // Without the extra, storyLastContent keeps its previous value.
        if (intent.getSerializableExtra("STORY_LAST24") != null) {
            storyLastContent = (StoryLastContent) intent.getSerializableExtra("STORY_LAST24");
        }
    }

    private void init() {
        linearLayoutManager = new LinearLayoutManager(recyclerLast24.getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerLast24.setLayoutManager(linearLayoutManager);
    }

    /**
     * Stores the details for onBackPressed and fills the avatar strip. A tapped avatar only moves
     * the pager, and the pager's onPageSelected then scrolls and highlights the strip.
     */
    private void initStoryLast24Adapter(LastContentDetail lastContentDetail) {
        this.lastContentDetail = lastContentDetail;
        last24ContentAdapter = new Last24ContentAdapter(this, lastContentDetail.getLastContentList(), new DiscoverStoryClickListener() {
            @Override
            public void onStoryClicked(StoryLastContent storyLastContent, int position) {
                viewPager2Last24.setCurrentItem(position);
            }
        });
        recyclerLast24.setAdapter(last24ContentAdapter);
        // Puts the current avatar flush with the strip's start edge; for example, currentPage 2
        // shows the third avatar first.
        linearLayoutManager.scrollToPositionWithOffset(currentPage, 0);
        last24ContentAdapter.notifySelectedItem(currentPage);
    }

    void setUpPagerViewPager2(LastContentDetail lastContentDetail) {
        last24Pager2 = new Last24Pager2(this, lastContentDetail, new Last24Pager2.AddFragmentListener() {
            @Override
            public void addedFragment(Last24DetailFragment last24DetailFragment, int position) {
                // Pages are recorded as the pager creates them, newest first, so the current page's
                // fragment can be looked up by position, also when a page is created again.
                currentFragments.add(0, new CurrentFragment(last24DetailFragment, position));
                getSelectedFragmentFromAdapter();
            }
        });
        viewPager2Last24.setAdapter(last24Pager2);
        viewPager2Last24.setPageTransformer(new CubeOutTransformer());
        viewPager2Last24.setCurrentItem(currentPage);
        // One page on each side stays created, so the neighbours' fragments are made, and reported
        // to the listener, before the user reaches them.
        viewPager2Last24.setOffscreenPageLimit(1);
        // The ViewPager2's child is its inner RecyclerView; turning off its overscroll removes the
        // edge glow on the first and last pages.
        viewPager2Last24.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        viewPager2Last24.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Must be set before the lookup, which matches entries against currentPage.
                currentPage = position;
                getSelectedFragmentFromAdapter();
                linearLayoutManager.scrollToPositionWithOffset(position, 0);
                last24ContentAdapter.notifySelectedItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

                // Dragging leaves the story as it is; settling and idle both resume the story of
                // the fragment found for the current page.
                switch (state) {
                    case ViewPager2.SCROLL_STATE_DRAGGING:
                        break;
                    case ViewPager2.SCROLL_STATE_SETTLING:
                        if (Last24Activity.this.currentFragment != null) {
                            Last24Activity.this.currentFragment.getLast24DetailFragment().resumeStory();
                        }
                        break;
                    case ViewPager2.SCROLL_STATE_IDLE:

                        if (Last24Activity.this.currentFragment != null) {
                            Last24Activity.this.currentFragment.getLast24DetailFragment().resumeStory();
                        }
                        break;
                }

            }
        });


    }

    /**
     * Stops at the first entry whose position equals currentPage, which is the latest one made for
     * it. If none matches, currentFragment keeps its previous value.
     */
    private void getSelectedFragmentFromAdapter() {
        for (CurrentFragment currentFragment : currentFragments) {
            // Example: with entries for page 2, page 1 and an older page 2, and currentPage 2, the
            // first and newest entry is picked.
            if (currentFragment.getPosition() == currentPage) {
                this.currentFragment = currentFragment;
                break;
            }
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Each attached detail fragment gets this activity as its PageViewListener, so its back,
        // next, count and visibility calls land in the methods below.
        if (fragment instanceof Last24DetailFragment) {
            ((Last24DetailFragment) fragment).setOnPageViewListener(this);
        }
    }


    @Override
    public void onGetLastContentDetails(LastContentDetail lastContentDetail) {
        // With no posts nothing is set up, and the progress view stays shown.
        if (lastContentDetail != null && lastContentDetail.getPostItems() != null && lastContentDetail.getPostItems().size() > 0) {

            // The first user whose id equals the intent story's user sets the start page; with no
            // match, currentPage keeps its value.
            for (int i = 0; i < lastContentDetail.getLastContentList().size(); i++) {
                if (storyLastContent.getUser().getId().equals(lastContentDetail.getLastContentList().get(i).getUser().getId())) {
                    currentPage = i;
                    break;
                }
            }
            // The pager is built first, and the strip then scrolls to and highlights the same
            // currentPage.
            setUpPagerViewPager2(lastContentDetail);
            initStoryLast24Adapter(lastContentDetail);

        }
    }

    @Override
    public void backPageView() {
        fakeDrag(false);
    }

    @Override
    public void nextPageView() {
        fakeDrag(true);
    }

    @Override
    public void notifyStoryCount() {
        // The strip adapter exists only after details arrive, so earlier calls do nothing.
        if (last24ContentAdapter != null) {
            last24ContentAdapter.notifyStoryCount();
        }
    }

    @Override
    public void backPressed() {
        // The current story is paused before the activity starts closing.
        if (currentFragment != null) {
            currentFragment.getLast24DetailFragment().pauseStory();
        }
        onBackPressed();
    }

    @Override
    public void pageVisible() {
        try {
            if (progressView != null) {
                progressView.setVisibility(View.GONE);
            }

            View view = findViewById(android.R.id.content);
            if (view != null) {
                view.setEnabled(true);
            }
        } catch (Exception | Error ignore) {
        }
    }


    /**
     * Turns a next or back request into an animated swipe; beginFakeDrag returns false, and
     * nothing happens, while another drag is under way. The value runs from 0 to the pager width
     * over 400 ms, and each frame drags by the change since the last one, so the frames add up to
     * one full page width. Example: with width 1080 and frames at 0, 300, 700 and 1080, the drags
     * are 300, 400 and 380. Forward uses negative offsets, which move toward the next page in a
     * left-to-right layout; back uses positive ones.
     */
    private void fakeDrag(boolean forward) {
        if (viewPager2Last24.beginFakeDrag()) {
            final ValueAnimator valueAnimator;
            valueAnimator = ValueAnimator.ofInt(0, viewPager2Last24.getWidth());
            valueAnimator.setDuration(400);
            valueAnimator.setInterpolator(new FastOutSlowInInterpolator());

            valueAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(final Animator animation) {
                }

                @Override
                public void onAnimationEnd(final Animator animation) {
                    // Ending the drag lets the pager settle on a page; the reset makes the next
                    // animation count from 0 again.
                    if (viewPager2Last24.isFakeDragging()) viewPager2Last24.endFakeDrag();
                    prevDragPosition = 0;
                }

                @Override
                public void onAnimationCancel(final Animator animation) {
                    if (viewPager2Last24.isFakeDragging()) viewPager2Last24.endFakeDrag();
                    prevDragPosition = 0;
                }

                @Override
                public void onAnimationRepeat(final Animator animation) {
                }
            });

            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                    // Frames that arrive after the fake drag has ended are ignored.
                    if (!viewPager2Last24.isFakeDragging())
                        return;

                    int dragPosition = (int) valueAnimator.getAnimatedValue();
                    if (forward) {
                        final float dragOffset = (dragPosition - prevDragPosition) * -1;
                        prevDragPosition = dragPosition;
                        if (viewPager2Last24 != null) {
                            viewPager2Last24.fakeDragBy(dragOffset);
                        }
                    } else {
                        final float dragOffset = dragPosition - prevDragPosition;
                        prevDragPosition = dragPosition;
                        if (viewPager2Last24 != null) {
                            viewPager2Last24.fakeDragBy(dragOffset);
                        }
                    }
                }
            });
            valueAnimator.start();
        }
    }

    @Override
    public void onBackPressed() {
        // super handles the back press first; the list is then handed to the shared
        // StoryLastContentManager if it has entries.
        super.onBackPressed();
        if (lastContentDetail != null && lastContentDetail.getLastContentList() != null && lastContentDetail.getLastContentList().size() > 0) {
            StoryLastContentManager.getInstance().setStories(lastContentDetail.getLastContentList());
        }
        // Replaces the default closing animation with a fade-out.
        overridePendingTransition(R.anim.slide_in_null, R.anim.fade_out_last24);
    }
}
