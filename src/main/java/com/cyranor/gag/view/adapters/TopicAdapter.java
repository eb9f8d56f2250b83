/*
 * Shows a list of Topic items as card rows in a RecyclerView, loading each cover through Glide,
 * filling title and description, and passing card or "view more" taps to a click listener with the
 * position and topic id. The constructor finds the longest description. A bind that finds no
 * stored height shows that text, reads its height after layout into shared adapter state, and
 * binds after that measurement reuse the height so the description areas match. The context is
 * held weakly, and binding stops once it is gone.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.view.interfaces.DiscoverTopicClickListener;
import com.facebook.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.ViewHolder> {

    private int measuredHeightOfTextView;
    /**
     * Longest non-null description found by the constructor. It stays empty if every topic or
     * description is null.
     */
    String              maxLengtText   = "";
    /**
     * A value of -1 means not yet measured. It is replaced inside the layout callback in
     * generateItem.
     */
    int                 textViewheight = -1;
    /**
     * Held weakly so the adapter does not keep the context alive. generateItem returns early once
     * it has been cleared.
     */
    private WeakReference<Context> context;
    private DiscoverTopicClickListener callback;
    private ArrayList<Topic> items;

    public TopicAdapter(Context context, ArrayList<Topic> items, DiscoverTopicClickListener callback) {
        try {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground,
                    typedValue, true);
        }catch (Exception ignored){}

        this.context = new WeakReference<>(context);
        this.items = items;
        this.callback = callback;

        // Picks the longest description by length, and ties keep the first one seen. For example,
        // lengths 12, 40, 40 keep the first 40.
        for (Topic topic: items) {
            if (topic != null && topic.getDescription() != null && topic.getDescription().length() > maxLengtText.length()) {
                maxLengtText = topic.getDescription();
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(com.cyranor.gag.R.layout.row_topic_card ,parent,false) ;
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Topic item = items.get(position);
        generateItem(holder, item, position);
    }

    private void generateItem(ViewHolder holder, Topic item, int position) {
        if (context.get() == null) return;

        // Without a cover, nothing is loaded and the image view is cleared.
        if (item.getCover() != null){
            // The URL is the avatar domain with the cover path appended. The cast needs the
            // context to be an Activity.
            Glide.with(context.get())
                    .load(StringHelper.getAvatarDomain((Activity) context.get()) + item.getCover())
                    .asBitmap()
                    .into(holder.getIvTopic());
        } else {
            // Clearing the request stops a recycled holder from later receiving a load started for
            // an earlier topic.
            Glide.clear(holder.getIvTopic());
            holder.getIvTopic().setImageDrawable(null);
        }

        int screenWidthInPx = Utility.getScreenWidthInPx(context.get());
        ViewGroup.LayoutParams layoutParams = holder.getCardviewTopic().getLayoutParams();
        // Card width is the screen width minus 50dp in pixels. For example, a 1080px screen at
        // density 3 gives 1080 - 150 = 930px.
        layoutParams.width = screenWidthInPx - Utility.convertDpToPixel(50.0F);
        holder.getCardviewTopic().setLayoutParams(layoutParams);

        holder.getTvTitle().setText(item.getName());
        holder.getTvDesc().setText(item.getDescription());

        // Both lambdas capture the position and item from this bind, so the card and the button
        // report the same topic.
        holder.getmView().setOnClickListener(view -> callback.onTopicClicked(position, item.getId()));
        holder.getTvViewMoreButton().setOnClickListener(view -> callback.onTopicClicked(position, item.getId()));

        // Measure the description height once using the longest text, so all cards share the same height
        if (textViewheight == -1) {
            // Shows the longest text for now so the measured height fits every description. The
            // listener puts this item's own text back.
            holder.getTvDesc().setText(maxLengtText);
            holder.getTvDesc().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    // Removed first so the callback runs only once per registration.
                    holder.getTvDesc().getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // Stored on the adapter, so later binds skip measuring. Binds that run before
                    // the first layout pass still see -1 and register their own listeners.
                    textViewheight = holder.getTvDesc().getMeasuredHeight();
                    holder.getTvDesc().setHeight(textViewheight);
                    holder.getTvDesc().setText(item.getDescription());
                }
            });
        } else {
            holder.getTvDesc().setHeight(textViewheight);
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return items != null ? items.size() : 0;
    }

    /**
     * Looks up the child views once when the holder is created, so each bind reads the cached
     * fields instead of searching the layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private CardView cardviewTopic;
        private ImageView ivTopic;
        private TextView tvTitle;
        private TextView tvDesc;
        private TextView tvViewMoreButton;

        public ViewHolder(View view) {
            super(view);
            mView =(view);
            cardviewTopic = (CardView) view.findViewById(com.cyranor.gag.R.id.cardviewTopic);
            ivTopic = (ImageView) view.findViewById(com.cyranor.gag.R.id.ivTopic);
            tvTitle = (TextView) view.findViewById(com.cyranor.gag.R.id.tvTitle);
            tvDesc = (TextView) view.findViewById(com.cyranor.gag.R.id.tvDesc);
            tvViewMoreButton = (TextView) view.findViewById(com.cyranor.gag.R.id.tvViewMoreButton);
        }

        public CardView getCardviewTopic() {
            return cardviewTopic;
        }

        public ImageView getIvTopic() {
            return ivTopic;
        }

        public TextView getTvDesc() {
            return tvDesc;
        }

        public TextView getTvTitle() {
            return tvTitle;
        }

        public TextView getTvViewMoreButton() {
            return tvViewMoreButton;
        }

        public View getmView() {
            return mView;
        }

        public void setCardviewTopic(CardView cardviewTopic) {
            this.cardviewTopic = cardviewTopic;
        }

        public void setIvTopic(ImageView ivTopic) {
            this.ivTopic = ivTopic;
        }

        public void setTvDesc(TextView tvDesc) {
            this.tvDesc = tvDesc;
        }

        public void setTvTitle(TextView tvTitle) {
            this.tvTitle = tvTitle;
        }

        public void setTvViewMoreButton(TextView tvViewMoreButton) {
            this.tvViewMoreButton = tvViewMoreButton;
        }
    }

}
