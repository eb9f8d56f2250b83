/*
 * Lists Interest entries as rows with a name and an optional icon glyph, drawn with a font file
 * read from the app's external files directory. The list passed in is shown as given. Each bind
 * sets every view state in both directions, so recycled rows carry nothing over from an earlier
 * position.
 */
package com.cyranor.gag.view.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Interest;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BibilenExpertTopicAdapter extends RecyclerView.Adapter<BibilenExpertTopicAdapter.ViewHolder>{

    private WeakReference<Context> context;

    private ArrayList<Interest> items;

    public BibilenExpertTopicAdapter(Context context, ArrayList<Interest> interests){

        try {
            TypedValue outValue = new TypedValue();
            context.getTheme().resolveAttribute(com.facebook.R.attr.selectableItemBackground, outValue, true);
        } catch (Exception ignored) {
        }

        this.items = interests;

        this.context = new WeakReference<Context>(context);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_bibilen_expert_topic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final Interest mItem = items.get(position);

        generateNormalItem(holder, mItem, position);

    }

    private void generateNormalItem(final ViewHolder holder, final Interest interest, final int position) {

        holder.txtTopicName.setText(interest.getName());

        // A null icon clears the text and hides the icon view; any non-null value, even an empty
        // one, is set and made visible.
        if (interest.getIconUnicode() == null){
            holder.txtTopicIcon.setText("");
        }else{
            holder.txtTopicIcon.setText(interest.getIconUnicode());
        }

        if (interest.getIconUnicode() != null){
            holder.txtTopicIcon.setVisibility(View.VISIBLE);
        }else{
            holder.txtTopicIcon.setVisibility(View.GONE);
        }

        // The first row's divider is INVISIBLE rather than GONE, so it still takes its place in
        // the layout; the else branch restores it when a holder that showed the first row is
        // reused further down.
        if (position == 0){
            holder.viewBorder.setVisibility(View.INVISIBLE);
        }else{
            holder.viewBorder.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private final View mView;

        private final TextView txtTopicIcon;

        private final TextView txtTopicName;

        private final View viewBorder;

        public ViewHolder(View mView) {
            super(mView);
            this.mView = mView;

            txtTopicIcon = (TextView) mView.findViewById(R.id.txtTopicIcon);

            // Each new holder reads the font file again; if the external directory or the file is
            // unavailable, the exception is swallowed and the view keeps its default typeface.
            try {
                Typeface typeface = Typeface.createFromFile(new File(mView.getContext().getExternalFilesDir(null),"gag_topic_icons_font.ttf"));
                txtTopicIcon.setTypeface(typeface);
            } catch (Exception e) {
            }

            txtTopicName = (TextView) mView.findViewById(R.id.txtTopicName);

            viewBorder = mView.findViewById(R.id.viewBorder);

        }

    }
}
