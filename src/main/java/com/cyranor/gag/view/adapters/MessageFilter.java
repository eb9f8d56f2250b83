/*
 * Adapts a list of private messages to autocomplete dropdown rows. Each row shows the recipient's
 * name, with the expert full name preferred over the user's full name. The name is pink for female
 * recipients and blue otherwise, with the avatar loaded through Glide. The filter ignores the
 * typed text and gives back the whole list. getItem, getCount and getItemId all read the items
 * field rather than the superclass's storage.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.PrivateMessage;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.StringHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MessageFilter extends ArrayAdapter<PrivateMessage> implements Filterable {
    private List<PrivateMessage> items;
    private Context context;

    @Override
    public PrivateMessage getItem(int position) {
        // Reads the field the filter assigns, not ArrayAdapter's internal list.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The message's own id is used as the row id instead of the position.
        return items.get(position).getId();
    }

    public MessageFilter(Context context, List<PrivateMessage> items, int textViewResourceId) {
        // The same list goes to ArrayAdapter too, but this class answers item and count queries
        // from its own field.
        super(context, textViewResourceId, items);
        this.items = items;
        this.context = context;
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder viewHolder = null;
        // Content is set on every call; a passed-in convertView is reused through its view
        // holder tag.
        if (view == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            view = inflater.inflate(R.layout.autocomplete_layout, parent, false);
            viewHolder.textView = (TextView) view.findViewById(R.id.autoComplete_text);
            viewHolder.imageView = (CircleImageView) view.findViewById(R.id.autoComplete_avatar);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
            // An expert profile, when present, gives the displayed name. Otherwise the full user
            // name is shown.
            if (items.get(position).getToUser().getExpertInfo() != null) {
                viewHolder.getTextView().setText(items.get(position).getToUser().getExpertInfo().getFullName());
            } else {
                viewHolder.getTextView().setText(items.get(position).getToUser().getFullUserName());
            }

            if (items.get(position).getToUser().getGender() == Constants.GENDER_FEMALE){
                viewHolder.getTextView().setTextColor(context.getResources().getColor(R.color.pink));
            }else {
                viewHolder.getTextView().setTextColor(context.getResources().getColor(R.color.blue));
            }
            // The context is cast to Activity for the avatar domain, so the adapter must be built
            // with an Activity.
            Glide.with(context).load(StringHelper.getAvatarDomain((Activity) context) + items.get(position).getToUser().getAvatar())
                    .into(viewHolder.getImageView());

      return view;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                // The query is not used, so every search result is the complete current list.
                filterResults.values = items;
                if (items != null)
                    filterResults.count = items.size();

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (filterResults != null) {
                    // Since performFiltering returns the same list, this assignment leaves items
                    // unchanged unless another Filter supplies different results.
                    items = (List<PrivateMessage>) filterResults.values;
                }
            }
        };
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        if (items != null)
            return items.size();
        else
            return 0;
    }

    /**
     * Stored as the row view's tag, so a recycled row finds its children without new lookups.
     */
    static class ViewHolder {
        private TextView textView;
        private CircleImageView imageView;

        public CircleImageView getImageView() {
            return imageView;
        }


        public TextView getTextView() {
            return textView;
        }
    }
}
