/*
 * Shows topics as a horizontal row of icon-and-name chips, highlighting those whose selected flag
 * is set and reporting taps by position. Icons are text drawn in a custom font that each holder
 * loads from the app's external files directory, keeping the layout's typeface if that load fails.
 * Whether a selection listener was passed changes both the border rule and whether taps do
 * anything; the page adapter uses the listener form for its topic strip.
 */
package com.cyranor.gag.view.fragment.bibilenpage;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.gag.data.model.Topic;
import com.facebook.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BibilenPageTopicAdapter extends RecyclerView.Adapter<BibilenPageTopicAdapter.ViewHolder> {


    /**
     * Rows read isSelected, which the caller sets before binding.
     */
    private ArrayList<Topic> items ;
    private WeakReference<Context> context;
    private OnExpertTopicSelectedListener onTopicSelectedListener ;



    /**
     * Without a listener taps do nothing and borders are shown.
     */
    public BibilenPageTopicAdapter(Context context, ArrayList<Topic> items) {
        try {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
        }catch (Exception e){
        }
        this.items = items;
        this.context = new WeakReference<>(context);
    }


    public BibilenPageTopicAdapter(Context context, ArrayList<Topic> items, OnExpertTopicSelectedListener onTopicSelectedListener) {
        try {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
        }catch (Exception e){
        }
        this.items = items;
        this.onTopicSelectedListener = onTopicSelectedListener;
        this.context = new WeakReference<>(context);
    }


    /**
     * App layouts and ids use the full com.cyranor.gag.R because the imported R belongs to another
     * package.
     */
    @Override
    public BibilenPageTopicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // grey topic row design
        View v = LayoutInflater.from(parent.getContext()).inflate(com.cyranor.gag.R.layout.row_bibilen_expert_topic_grey, parent, false);

        return new BibilenPageTopicAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(BibilenPageTopicAdapter.ViewHolder holder, int position) {
        generateNormalItem(holder,items.get(position), position);
    }



    private void generateNormalItem(BibilenPageTopicAdapter.ViewHolder normalHolder,  final Topic item, int position){

        normalHolder.txtTopicName.setText(item.getName());

        // A null icon gets empty text and a hidden view, so a recycled chip drops any previous
        // icon.
        if(item.getIconUnicode() == null)
            normalHolder.txtTopicIcon.setText("");
        else
            normalHolder.txtTopicIcon.setText(item.getIconUnicode());


        if(item.getIconUnicode() != null)
            normalHolder.txtTopicIcon.setVisibility(View.VISIBLE);
        else
            normalHolder.txtTopicIcon.setVisibility(View.GONE);

        // no border when a selection listener is set; otherwise the first item has an invisible one
        if(onTopicSelectedListener != null)
            normalHolder.viewBorder.setVisibility(View.GONE);
        else{
            // Without a listener, position 0 keeps the border's space but hides it, while
            // positions 1 and up show the border.
            if (position == 0)
                normalHolder.viewBorder.setVisibility(View.INVISIBLE);
            else
                normalHolder.viewBorder.setVisibility(View.VISIBLE);
        }

        // if topic is selected then change its color
        if(item.isSelected()){
            normalHolder.txtTopicIcon.setTextColor(context.get().getResources().getColor(com.cyranor.gag.R.color.colorPrimary));
            normalHolder.txtTopicName.setTextColor(context.get().getResources().getColor(com.cyranor.gag.R.color.colorPrimary));
        } else {
            // The colours captured in the holder undo the primary tint a recycled selected chip
            // may still carry.
            normalHolder.txtTopicIcon.setTextColor(normalHolder.defaultIconColors);
            normalHolder.txtTopicName.setTextColor(normalHolder.defaultNameColors);
        }


        normalHolder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTopicSelectedListener != null) {
                    // Passes the position captured when the row was bound.
                    onTopicSelectedListener.onTopicSelected(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }



    public static class ViewHolder extends RecyclerView.ViewHolder{

        private final View mView;
        private final TextView txtTopicName, txtTopicIcon ;
        private final View viewBorder ;
        private final ColorStateList defaultIconColors, defaultNameColors ;

        public ViewHolder(View itemView) {
            super(itemView);
            mView = itemView;
            txtTopicIcon = itemView.findViewById(com.cyranor.gag.R.id.txtTopicIcon);

            try {
                // Each holder builds its own Typeface from the font file. Any failure, such as a
                // missing file, is swallowed, and the layout's typeface stays.
                Typeface iconFont = Typeface.createFromFile(new File(mView.getContext().getExternalFilesDir(null), "gag_topic_icons_font.ttf"));
                txtTopicIcon.setTypeface(iconFont);

            } catch (Exception e) {
            }

            txtTopicName = itemView.findViewById(com.cyranor.gag.R.id.txtTopicName);
            viewBorder = itemView.findViewById(com.cyranor.gag.R.id.viewBorder);
            // The default colours are read here, before any bind can tint them.
            defaultIconColors = txtTopicIcon.getTextColors();
            defaultNameColors = txtTopicName.getTextColors();
        }
    }


}
