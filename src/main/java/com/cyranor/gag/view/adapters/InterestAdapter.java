/*
 * Shows a list of topics as RecyclerView rows, with an image, a name, a description and two toggle
 * icons for following and blocking. Footer rows reuse the followers-list footer layout and are
 * left unbound. The description is looked up by id in the app-wide topic list from AppSetting, not
 * taken from the row's own topic. Taps go to the InterestClickListener with the row position and
 * topic id. The adapter never changes a topic's flags itself; getInterestSelect and getBlocked
 * read the following and blocked flags back from the items list.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.view.interfaces.InterestClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class InterestAdapter extends RecyclerView.Adapter<InterestAdapter.ViewHolder> {

    /**
     * View-type codes; onCreateViewHolder switches on the matching literals 1 and 0.
     */
    public static final int Normal = 0;
    public static final int Footer = 1;

    /**
     * Held weakly; generateNormalItem returns without binding once it has been cleared.
     */
    private WeakReference<Context> context;
    private ArrayList<Topic> items;
    private InterestClickListener callback;
    private AppSetting appSetting;

    /**
     * The callback comes before appSetting here, the reverse of FollowersAdapter's constructor.
     */
    public InterestAdapter(Context context, ArrayList<Topic> items, InterestClickListener callback , AppSetting appSetting) {
        // The resolved attribute is not used further.
        try {
            TypedValue attribute = new TypedValue();
            context.getTheme().resolveAttribute(com.facebook.R.attr.selectableItemBackground, attribute, true);
        } catch (Exception ex) {
        }
        this.context = new WeakReference<>(context);
        this.items = items;

        this.callback = callback;


        this.appSetting = appSetting;

    }


    @Override
    public InterestAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;

        // Type 1 uses the shared followers footer layout; any other type gets the interest row.
        switch (viewType) {
            case 1:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.followers_list_item_footer, parent, false);
                break;
            case 0:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.interest_list_item, parent, false);
                break;
            default:
                v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.interest_list_item, parent, false);
                break;
        }


        return new InterestAdapter.ViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final InterestAdapter.ViewHolder holder, final int position) {

        final Topic topic = items.get(position);

        // Footers keep their static layout and get no listeners.
        if (topic.isFooter()) {
            // do nothing
        } else {
            generateNormalItem(holder, topic, position);
        }


    }

    private void generateNormalItem(ViewHolder holder, Topic topic, int position) {
        if (context.get() == null) {
            return;
        }


        // The image URL is the avatar domain prefix plus the topic's avatar path. No placeholder
        // is set.
        Glide.with(context.get())
                .load(StringHelper.getAvatarDomain((Activity) context.get()) + topic.getAvatar())
                .asBitmap()
                .into(holder.getAvatar());

        holder.getTvTitle().setText(topic.getName());


            // The description comes from the app-wide topic list matched by id. If several match,
            // the last wins. If none match, the description is left empty.
            holder.getTvDescriotion().setText("");
            // appSetting.getTopics() must not be null. Ids are compared with equals, so they match
            // by value.
            for(Topic topic1 : appSetting.getTopics()){
                if (topic1.getId().equals(topic.getId()))
                {
                    holder.getTvDescriotion().setText(topic1.getDescription());
                }
            }

            // Both icons are made visible on every bind, so recycled rows always show them.
            holder.getBlockTopic().setVisibility(View.VISIBLE);

            // The icon shows the blocked flag at bind time; the click handler reads the flag again
            // when tapped.
            if (topic.getBlocked()) {
                holder.getBlockTopic().setBackgroundResource(R.drawable.ic_ic_blocktopic_active);
            }else{
                holder.getBlockTopic().setBackgroundResource(R.drawable.ic_ic_blocktopic);
            }

            holder.getAddInterest().setVisibility(View.VISIBLE);

        if (topic.getFollowing()) {
            holder.getAddInterest().setBackgroundResource(R.drawable.ic_ic_selecttopic_tick_active);
        }else{
            holder.getAddInterest().setBackgroundResource(R.drawable.ic_ic_selecttopic_tick);
        }

        // The tick follows or unfollows the topic, the block icon blocks or unblocks it. The
        // callbacks get the row position, then the topic id, as in the other list adapters.
        holder.getAddInterest().setOnClickListener(v -> {
            if (topic.getFollowing()) callback.onUnSelectInterest(position, topic.getId());
            else callback.onSelectInterest(position, topic.getId());
        });
        holder.getBlockTopic().setOnClickListener(v -> {
            if (topic.getBlocked()) callback.onUnBlockInterest(position, topic.getId());
            else callback.onBlockInterest(position, topic.getId());
        });
    }

    /**
     * Collects the ids of followed topics in list order. Any exception while iterating is
     * swallowed, and the ids gathered so far are returned, so a null items list gives an empty
     * list.
     */
    public List<Integer> getInterestSelect() {
        List<Integer> blockedSources = new ArrayList<>();
        try {
             for (Topic topic : items){
                 if (topic.getFollowing())
                    blockedSources.add(topic.getId());
            }
        } catch (Exception ex) {

        }

        return blockedSources;
    }

    /**
     * Same as getInterestSelect but for blocked topics. Both flags are read independently, so one
     * topic id can appear in both results.
     */
    public List<Integer> getBlocked() {
        List<Integer> blockedSources = new ArrayList<>();
        try {
            for (Topic topic : items){
                if (topic.getBlocked())
                    blockedSources.add(topic.getId());
            }
        } catch (Exception ex) {

        }

        return blockedSources;
    }



    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return this.items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position).isFooter()) {
            return Footer;
        }
        return Normal;
    }

    /**
     * Looks up the row's child views once per inflated view. These lookups may find nothing on the
     * footer layout, which is never bound.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private CircleImageView avatar;
        private ImageView addInterest;
        private ImageView blockTopic;
        private TextView tvTitle;

        private TextView tvDescriotion;

        public ViewHolder(View v) {
            super(v);
            mView = v;

            avatar = (CircleImageView) v.findViewById(R.id.civ_ilist_image);
            addInterest = (ImageView) v.findViewById(R.id.iv_ilist_add_interest);
            blockTopic = (ImageView) v.findViewById(R.id.iv_ilist_add_block);
            tvTitle = (TextView) v.findViewById(R.id.tv_ilist_title);

            tvDescriotion = (TextView) v.findViewById(R.id.tv_ilist_description);


        }

        public View getmView() {
            return mView;
        }

        public CircleImageView getAvatar() {
            return avatar;
        }

        public TextView getTvTitle() {
            return tvTitle;
        }

        public TextView getTvDescriotion() {
            return tvDescriotion;
        }

        public ImageView getAddInterest() {
            return addInterest;
        }

        public ImageView getBlockTopic() {
            return blockTopic;
        }

    }

}
