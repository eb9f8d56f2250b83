/*
 * Backs a drop-down list of users for an auto-complete field. Each row shows a user's full name,
 * coloured pink for female users and blue otherwise, and an avatar loaded from the avatar domain
 * joined to the user's avatar value. Rows are read from the adapter's own items field, which
 * starts as the list given to the constructor. The adapter's filter hands that same list back
 * unchanged, whatever text is typed.
 */
package com.cyranor.gag.view.activity.newOpinion;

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
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.StringHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FilterAdapter extends ArrayAdapter<User> implements Filterable{
    /**
     * This is the list that is shown; getCount, getItem and getView all read it, and
     * publishResults can replace it.
     */
    private List<User> items;
    /**
     * Must be an Activity, because getView casts it when it builds the avatar URL.
     */
    private Context context;

    @Override
    public User getItem(int position) {
        // Returns null for an empty list instead of failing on the lookup.
        if (items == null || items.size() == 0) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the User itself, not from the row position.
        return items.get(position).getId();
    }

    public FilterAdapter(Context context, List<User> users, int resource) {
        super(context, resource, users);
        items=users;
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no view is reused. Text, colour and avatar are set every time.
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.autocomplete_layout, parent, false);
            holder.textView = (TextView) convertView
                    .findViewById(R.id.autoComplete_text);
            holder.imageView = (CircleImageView) convertView
                    .findViewById(R.id.autoComplete_avatar);
            // Storing the holder as the tag lets a recycled row skip the findViewById lookups.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.getTextView().setText(items.get(position).getFullUserName());
        // Any gender value other than the female constant, including an unknown one, gets blue.
        if (items.get(position).getGender() == Constants.GENDER_FEMALE) {
            holder.getTextView().setTextColor(context.getResources().getColor(R.color.pink));
        } else {
            holder.getTextView().setTextColor(context.getResources().getColor(R.color.blue));
        }
        // The domain and the avatar value are joined with nothing between them, so any separator
        // must already be part of one of them.
        Glide.with(context).load(StringHelper.getAvatarDomain((Activity) context) + items.get(position).getAvatar()).into(holder.getImageView());
        return convertView;
    }

    static class ViewHolder {

        public CircleImageView getImageView() {
            return imageView;
        }

        public TextView getTextView() {
            return textView;
        }

        private TextView textView;
        private CircleImageView imageView;

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The constraint is ignored, and the result is always the whole current list
                // together with its size.
                FilterResults filterResults = new FilterResults();
                filterResults.values = items;
                filterResults.count = items.size();
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults filterResults) {

                // Only the field is reassigned, and it receives the same list object that
                // performFiltering returned.
                if (filterResults != null) {
                    items  = (List<User>) filterResults.values;
                }
            }
        };

    }

    @Override
    public int getCount() {
        // The count follows items, so it changes whenever the filter replaces that list.
        return items.size();
    }
}
