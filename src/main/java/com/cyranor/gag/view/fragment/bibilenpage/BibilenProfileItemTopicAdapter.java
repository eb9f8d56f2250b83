/*
 * Shows a list of Interest values as RecyclerView rows, each with a name and an optional icon
 * glyph. The adapter reads the list it was given at each call and never copies it. A null list
 * counts as zero rows, so no bind is ever requested. Each row's icon TextView is given a typeface
 * loaded from a font file in the app's external files directory, so its text is drawn as a glyph
 * from that font.
 */
package com.cyranor.gag.view.fragment.bibilenpage;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.gag.data.model.Interest;
import com.facebook.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BibilenProfileItemTopicAdapter extends RecyclerView.Adapter<BibilenProfileItemTopicAdapter.ViewHolder> {

    private ArrayList<Interest> items;
    private WeakReference<Context> context;

    public BibilenProfileItemTopicAdapter(Context context, ArrayList<Interest> items) {
        try {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
        } catch (Exception ex) {
        }

        this.items = items;
        this.context = new WeakReference<>(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(com.cyranor.gag.R.layout.row_bibilen_profile_item_topic, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        generateNormalItem(holder, items.get(position), position);
    }

    private void generateNormalItem(ViewHolder holder, Interest item, int position) {
        holder.txtTopicName.setText(item.getName());

        // Both branches write the icon text, so a recycled holder never keeps the glyph of the
        // item it showed before.
        if(item.getIconUnicode() == null) {
            holder.txtTopicIcon.setText("");
        } else {
            holder.txtTopicIcon.setText(item.getIconUnicode());
        }

        // Only a null icon hides the view with GONE, letting the name take its space. An empty but
        // non-null string leaves the view visible.
        if(item.getIconUnicode() != null) {
            holder.txtTopicIcon.setVisibility(View.VISIBLE);
        } else {
            holder.txtTopicIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    /**
     * The holder looks up both TextViews once, at creation, so binding does no view lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final TextView txtTopicName;
        private final TextView txtTopicIcon;

        public ViewHolder(View view) {
            super(view);

            mView = view;

            txtTopicIcon = view.findViewById(com.cyranor.gag.R.id.txtTopicIcon);
            // The font is loaded once per holder, not once per bind. Typeface.createFromFile
            // throws when the file cannot be read as a font. That exception is swallowed, and the
            // view keeps its default typeface.
            try {
                txtTopicIcon.setTypeface(Typeface.createFromFile(new File(mView.getContext().getExternalFilesDir(null), "gag_topic_icons_font.ttf")));
            } catch (Exception ex) {
            }

            txtTopicName = view.findViewById(com.cyranor.gag.R.id.txtTopicName);
        }
    }
}
