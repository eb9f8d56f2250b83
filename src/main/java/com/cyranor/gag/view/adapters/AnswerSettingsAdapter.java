/*
 * Shows a list of User objects as rows that each lead to that user's profile. onBindViewHolder
 * passes each row and its User to generateUserItem, which sets the arrow icon, gender colors,
 * avatar, name and a secondary text line, then wires navigation. The Activity is held only weakly
 * and is checked before each use.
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

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.view.interfaces.AnswersSettingsOnItemClickListener;
import com.facebook.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class AnswerSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<User> items;
    /**
     * Held weakly so the list does not keep the screen alive; the code casts it to Activity for
     * avatar lookups and navigation.
     */
    private WeakReference<Context> context;
    private int guysColor;
    private int girlsColor;
    private AnswersSettingsOnItemClickListener callback;
    private AppSetting appSetting;

    public AnswerSettingsAdapter(Context context, ArrayList<User> items, AnswersSettingsOnItemClickListener callback, AppSetting appSetting) {
        try {
            TypedValue typedValue = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, typedValue, true);
        } catch (Exception ignored) {
        }
        this.context = new WeakReference<>(context);
        this.items = items;
        this.callback = callback;
        this.guysColor = ColorHelper.getColor(context, com.cyranor.gag.R.color.blue);
        this.girlsColor = ColorHelper.getColor(context, com.cyranor.gag.R.color.pink);
        this.appSetting = appSetting;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final int pos = position;

        // The position indexes straight into items, so the list must match getItemCount.
        User item = items.get(pos);
        generateUserItem(holder, item, pos);

    }

    private void generateUserItem(RecyclerView.ViewHolder holder, final User item, final int pos) {
        // The cast relies on onCreateViewHolder only creating this adapter's own
        // ViewHolderComment.
        ViewHolderComment viewHolderComment = ((ViewHolderComment) holder);

        // With no Activity the row is left as it was, including values from its earlier use.
        if (context.get() == null) {
            return;
        }

        viewHolderComment.getivMore().setImageDrawable(ContextCompat.getDrawable(context.get(), com.cyranor.gag.R.drawable.ic_action_arrow_right));

        // Gender sets both the avatar border and the name color: pink for GENDER_FEMALE, blue for
        // GENDER_MALE.
        switch (item.getGender()) {
            case Constants.GENDER_FEMALE:
                viewHolderComment.getCivAvatar().setBorderColor(girlsColor);
                viewHolderComment.getTvUserName().setTextColor(girlsColor);
                break;
            case Constants.GENDER_MALE:
                viewHolderComment.getCivAvatar().setBorderColor(guysColor);
                viewHolderComment.getTvUserName().setTextColor(guysColor);
                break;

        }

        // The URL is the avatar domain from StringHelper, which needs the context as an Activity,
        // plus the user's avatar path; the placeholder is the female picture for GENDER_FEMALE and
        // the male one otherwise.
        Glide.with(context.get())
                .load(StringHelper.getAvatarDomain((Activity)context.get()) + item.getAvatar())
                .asBitmap()
                .placeholder(item.getGender() == Constants.GENDER_FEMALE ? com.cyranor.gag.R.drawable.anonymousfph : com.cyranor.gag.R.drawable.anonymousmph)
                .into(viewHolderComment.getCivAvatar());

        viewHolderComment.getTvUserName().setText(item.getUserName());

        // The tag button is always hidden in this list, and the date view is used to show the
        // user's getUserXperMho text.
        viewHolderComment.getTvTagButton().setVisibility(View.GONE);
        viewHolderComment.getTvDate().setText(item.getUserXperMho());

        // Rows are clickable only for users with an id; the else branch clears both listeners so a
        // reused row cannot open the previous user's profile.
        if (item.getId() != null) {
            viewHolderComment.getmView().setOnClickListener(v -> {
                if (context.get() == null) {
                    return;
                }
                NavigationHelper.gotoProfile((Activity) context.get(), item);
            });
            viewHolderComment.getivMore().setOnClickListener(v -> {
                if (context.get() == null) {
                    return;
                }
                NavigationHelper.gotoProfile((Activity) context.get(), item);
            });
        } else {
            viewHolderComment.getmView().setOnClickListener(null);
            viewHolderComment.getivMore().setOnClickListener(null);
        }


        // The User is stored as the row's tag so code that holds only the view can get it back.
        viewHolderComment.getmView().setTag(item);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.cyranor.gag.R.layout.recomended_list_item_header_two, parent, false);

        return new ViewHolderComment(view);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Caches the row's views once per inflated layout.
     */
    static class ViewHolderComment extends RecyclerView.ViewHolder {
        private final View mView;
        private CircleImageView civAvatar;
        private TextView tvUserName;
        private TextView tvDate;
        private TextView tvTagButton;
        private View vwSpace;
        private ImageView ivMore;

        public ViewHolderComment(View view) {
            super(view);
            mView = view;
            civAvatar = (CircleImageView) view.findViewById(com.cyranor.gag.R.id.iv_recomended_avatar);
            tvUserName = (TextView) view.findViewById(com.cyranor.gag.R.id.tv_recomended_username);
            tvDate = (TextView) view.findViewById(com.cyranor.gag.R.id.tv_recomended_xper);
            tvTagButton = (TextView) view.findViewById(com.cyranor.gag.R.id.tv_recomended_tagButton);
            vwSpace = view.findViewById(com.cyranor.gag.R.id.vw_space);
            ivMore = (ImageView) view.findViewById(com.cyranor.gag.R.id.iv_more);
        }

        public View getVwSpace() {
            return vwSpace == null ? new View(mView.getContext()) : vwSpace;
        }

        public CircleImageView getCivAvatar() {
            return civAvatar;
        }

        public TextView getTvDate() {
            return tvDate;
        }

        public TextView getTvTagButton() {
            return tvTagButton;
        }

        public TextView getTvUserName() {
            return tvUserName;
        }


        public ImageView getivMore() {
            return ivMore;
        }

        public View getmView() {
            return mView;
        }
    }

}
