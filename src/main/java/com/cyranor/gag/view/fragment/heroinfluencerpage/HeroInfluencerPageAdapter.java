/*
 * Feeds one RecyclerView with a mixed list of RecyclerItem rows: a header with filter entries and
 * a topic spinner, an answer carousel, a loading row marked by a null entry, and post rows. Post
 * rows are created and bound by an internal DiscoverAdapter, so this adapter only maps list
 * positions to post indices. The active filter and chosen topic live in fields that outlive view
 * holders, so rebinding the header restores them, and changes are reported through
 * FilterClickListener and PageAdapterTopicCallback. The item list is the caller's own list object,
 * so the caller must call the notify methods after changing it.
 */
package com.cyranor.gag.view.fragment.heroinfluencerpage;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.BibilenAnswerCarrouselItem;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.view.adapters.DiscoverAdapter;
import com.cyranor.gag.view.fragment.bibilenpage.BibilenOpinionAdapter;
import com.cyranor.gag.view.fragment.bibilenpage.MySpinnerItemSelectionListener;
import com.cyranor.gag.view.fragment.bibilenpage.OnAnswerCarouselClickedListener;
import com.cyranor.gag.view.fragment.bibilenpage.PageAdapterTopicCallback;
import com.cyranor.gag.view.fragment.bibilenpage.RecyclerItem;
import com.cyranor.gag.view.interfaces.DiscoverOnItemClickListener;
import com.cyranor.gag.view.interfaces.ModerateTopicActionsClickListener;
import com.dradevan.timdicator.Timdicator;
import com.dradevan.timdicator.TimdicatorBinder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class HeroInfluencerPageAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder> {

    private ArrayList<RecyclerItem> items;
    /**
     * Held weakly so the adapter does not keep the Context alive; every context.get() below
     * assumes it is still reachable while views are bound.
     */
    private WeakReference<Context> context;
    private AppSetting appSetting;
    private OnAnswerCarouselClickedListener onAnswerCarouselClickedListener;
    /**
     * Replaced by a new BibilenOpinionAdapter each time the carousel row is bound.
     */
    private BibilenOpinionAdapter opinionAdapter;
    private PageAdapterTopicCallback pageAdapterTopicCallback;
    /**
     * Compared with list positions in onBindViewHolder: positions greater than this value are
     * treated as lying after the carousel row when mapping to post indices.
     */
    private Integer carouselIndex;
    private ArrayList<BibilenAnswerCarrouselItem> carrouselItems;
    /**
     * Topic id shown as selected in the spinner; updated when the user picks a topic so a later
     * rebind of the header keeps the choice.
     */
    private Integer selectedTopicId;
    private FilterClickListener filterClickListener;
    /**
     * Four entries at fixed positions, with ids all, girl, guy and usersFollowing; their selected
     * flags are this adapter's record of which one is active.
     */
    private ArrayList<FilterItemModel> filters;

    /**
     * Creates and binds the post rows; it is given the same posts list that the fragment also
     * copies into items.
     */
    private DiscoverAdapter discoverAdapter;

    public HeroInfluencerPageAdapter(Context context, AppSetting appSetting, ArrayList<RecyclerItem> items, ArrayList<Post> posts, ArrayList<BibilenAnswerCarrouselItem> carrouselItems, OnAnswerCarouselClickedListener onAnswerCarouselClickedListener, Integer selectedTopicId, PageAdapterTopicCallback pageAdapterTopicCallback, DiscoverOnItemClickListener discoverOnItemClickListener, FilterClickListener filterClickListener, int whereDoesItComeFrom, ModerateTopicActionsClickListener moderateTopicActionsClickListener, Integer carouselIndex, FilterItemModel filterItemModel) {
        this.items = items;
        this.context = new WeakReference<>(context);
        this.carrouselItems = carrouselItems;
        this.appSetting = appSetting;
        this.onAnswerCarouselClickedListener = onAnswerCarouselClickedListener;
        this.selectedTopicId = selectedTopicId;
        this.pageAdapterTopicCallback = pageAdapterTopicCallback;
        this.filterClickListener = filterClickListener;
        this.carouselIndex = carouselIndex;


        // Initialize discoverAdapter with required data and listener
        this.discoverAdapter = new DiscoverAdapter(context, posts, discoverOnItemClickListener, appSetting, null,
                whereDoesItComeFrom, moderateTopicActionsClickListener);

        // Initialize filters list
        filters = new ArrayList<>();
        // With no previous filter the all entry starts selected; otherwise it starts unselected
        // and the loop below picks the entry whose id matches.
        if (filterItemModel == null)
            filters.add(0, new FilterItemModel(context.getString(R.string.all_option), -1, "all", true));
        else
            filters.add(0, new FilterItemModel(context.getString(R.string.all_option), -1, "all", false));

        // Icon-only entries carry a null label and a drawable id, whereas the all entry has a text
        // label and -1 in that slot.
        filters.add(new FilterItemModel(null, R.drawable.ic_girlsgag, "girl",false));
        filters.add(new FilterItemModel(null, R.drawable.ic_guysgag, "guy",false));
        filters.add(new FilterItemModel(null, R.drawable.ic_user_group, "usersFollowing",false));

        // Case-insensitive id match, so a filterItemModel with id GIRL selects the girl entry and
        // clears the others, including all; an unknown id leaves every entry unselected.
        if (filterItemModel != null)
            for (FilterItemModel filter : filters)
                filter.selected = filter.id.equalsIgnoreCase(filterItemModel.id);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types come from getItemViewType: 1 is the header, 4 the carousel, 2 the loading
        // row, and any other type becomes a post row.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_hero_influencer_header, parent, false);
            return new HeroInfluencerPageAdapter.HeaderViewHolder(view);
        }
        if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_influencer_carousels, parent, false);
            return new HeroInfluencerPageAdapter.AnswerCarrouselsViewHolder(view);
        }
        else if (viewType == 2) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.gag_loading_progress, parent, false);
            return new LoadingViewHolder(view);
        }
        // Post rows reuse DiscoverAdapter's holder, which is always asked for view type 0 whatever
        // type was reported here.
        return discoverAdapter.onCreateViewHolder(parent, 0);
    }

    @Override
    public int getItemViewType(int position) {
        // null entries mark the loading row
        if (items.get(position) == null) {
            return 2;
        }
        // Other rows report their own type; HeroInfluencersCarouselData, for example, gives 4.
        return items.get(position).getViewItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // Dispatches on the holder class rather than on the view type.
        if (holder instanceof LoadingViewHolder) {
            showLoadingView((LoadingViewHolder) holder, i);
        } else if (holder instanceof HeaderViewHolder) {
            generateHeaderView((HeaderViewHolder) holder);
        } else if (holder instanceof AnswerCarrouselsViewHolder) {
            generateAnswerCaoruselItem((AnswerCarrouselsViewHolder) holder);
        } else if (holder instanceof DiscoverAdapter.ViewHolder) {
            // Maps a list position to the post's index by skipping the header and, past the
            // carousel, the carousel row too. With carrouselItems not empty and carouselIndex 3,
            // positions 1 to 3 give 0 to 2, position 4 is the carousel, and position 5 gives 3.
            int lIndex = 0;
            if (carrouselItems.size() > 0 && i > carouselIndex)
                lIndex = i - 2;
            else
                lIndex = i - 1;
            discoverAdapter.generateNormalItem((DiscoverAdapter.ViewHolder) holder, (Post) items.get(i), lIndex);
        }
    }


    /**
     * Rebuilds the horizontal opinions list on every bind with a new adapter over carrouselItems,
     * then binds the Timdicator view to it with a PagerSnapHelper so the list snaps one item at a
     * time.
     */
    private void generateAnswerCaoruselItem(AnswerCarrouselsViewHolder viewHolder) {
        viewHolder.rvHeroInfluencerOpinions.setLayoutManager(new LinearLayoutManager(context.get(), LinearLayoutManager.HORIZONTAL, false));
        opinionAdapter = new BibilenOpinionAdapter(context.get(), carrouselItems, appSetting, onAnswerCarouselClickedListener);
        opinionAdapter.notifyDataSetChanged();
        viewHolder.rvHeroInfluencerOpinions.setAdapter(opinionAdapter);
        Timdicator timdicator = viewHolder.itemView.findViewById(R.id.timdicator);
        TimdicatorBinder.attachRecyclerView(timdicator, viewHolder.rvHeroInfluencerOpinions, new PagerSnapHelper());

    }

    private void generateHeaderView(HeaderViewHolder viewHolder) {
        // Four columns fit the four filter entries on one row.
        viewHolder.rvFilter.setLayoutManager(new GridLayoutManager(context.get(), 4));
        // Header holders can be bound more than once; adding the decoration only when none exists
        // keeps the spacing from stacking.
        if (viewHolder.rvFilter.getItemDecorationCount() == 0) {
            viewHolder.rvFilter.addItemDecoration(new SpacesItemDecoration(12));
        }
        // Initialize FilterAdapter
        final FilterAdapter filterAdapter = new FilterAdapter(context.get(), this.filters, filterModel -> {
            // Reports the click first, then marks only the clicked entry as selected in this
            // adapter's filters list, so the next header bind shows it.
            filterClickListener.onFilterClicked(filterModel);

            for (FilterItemModel filter : this.filters)
                filter.selected = filterModel.id.equalsIgnoreCase(filter.id);

        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Log.i("TAG", "generateHeaderView: ***" + this.filters.stream().toArray().toString());
        }
        filterAdapter.notifyDataSetChanged();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Log.i("TAG", "generateHeaderView: *** after notify " + this.filters.stream().toArray().toString());
        }
        viewHolder.rvFilter.setAdapter(filterAdapter);

        // Setup Spinner for topics
        final ArrayList<Topic> topics = new ArrayList<>();

        // Spinner position 0 is always the id -1 entry; for experts, position 1 is an id -2 entry,
        // and the app's topics follow. The callback receives these ids unchanged.
        Topic inviterTopic = new Topic();
        inviterTopic.setName(context.get().getString(R.string.influencer_topics_select_other));
        inviterTopic.setId(-1);
        topics.add(0, inviterTopic);

        if (appSetting.getMeProfile(context.get()).getIsExpert()) {
            inviterTopic = new Topic();
            inviterTopic.setName(context.get().getString(R.string.my_influencer_topics));
            inviterTopic.setId(-2);
            topics.add(1, inviterTopic);
        }

        topics.addAll(appSetting.getTopics());
        // Titles are built in the same order as topics, so a spinner position indexes both lists
        // alike.
        String[] topicTitles = new String[topics.size()];
        for (int i = 0; i < topicTitles.length; i++) {
            topicTitles[i] = topics.get(i).getName();
        }

        // Create adapter for spinner
        ArrayAdapter<String> topicSpinnerAdapter = new ArrayAdapter<>(context.get(), R.layout.spinner_topic_style, topicTitles);
        topicSpinnerAdapter.setDropDownViewResource(R.layout.spinner_topic_style);
        viewHolder.spinnerTopics.setAdapter(topicSpinnerAdapter);
        // getPositionOfTopic gives 0 for a null id and -1 for an unknown one; both leave the
        // spinner on its first entry because only positive positions are applied.
        int indexOfSelectedTopic = getPositionOfTopic(selectedTopicId, topics);
        if (indexOfSelectedTopic > 0) {
            viewHolder.spinnerTopics.setSelection(indexOfSelectedTopic);
        }

        // Handle Spinner item selection
        viewHolder.spinnerTopics.setOnItemSelectedListener(new MySpinnerItemSelectionListener() {
            @Override
            public void onUserItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the chosen id so that rebinding the header re-selects it, then reports it
                // to the callback.
                viewHolder.spinnerTopics.setSelection(position);
                selectedTopicId = topics.get(position).getId();
                pageAdapterTopicCallback.onTopicClicked(topics.get(position).getId());
            }
        });
    }

    /**
     * Linear search using equals, so a boxed Integer is compared by value rather than by identity.
     */
    private int getPositionOfTopic(Integer topicID, ArrayList<Topic> topics) {
        if (topicID == null)
            return 0;
        for (int i = 0; i < topics.size(); i++)
            if (topicID.equals(topics.get(i).getId()))
                return i;
        return -1;

    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items != null ? items.size() : 0;
    }


    private void showLoadingView(LoadingViewHolder viewHolder, int position) {
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        GifImageView progressBar;

        public LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.animatedGifLoading);
        }
    }

    /**
     * Swaps the backing list without notifying; the caller must trigger a refresh.
     */
    public void setItems(ArrayList<RecyclerItem> items) {
        this.items = items;
    }

    private class AnswerCarrouselsViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvHeroInfluencerOpinions;

        public AnswerCarrouselsViewHolder(View itemView) {
            super(itemView);
            rvHeroInfluencerOpinions = itemView.findViewById(R.id.rvHeroInfluencerOpinionsList);

        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        Spinner spinnerTopics;
        RecyclerView rvFilter;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            rvFilter = itemView.findViewById(R.id.rvFilter);
            spinnerTopics = itemView.findViewById(R.id.spinnerTopics);
        }
    }
}
