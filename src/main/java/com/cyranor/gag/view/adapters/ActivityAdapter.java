/*
 * A RecyclerView adapter that lists users as notification rows, each with an avatar whose border
 * is colored by gender. Taps on the avatar or the description go to an ItemRowAction along with
 * the row position and user. Both colors are resolved once in the constructor. The context is held
 * weakly, and the avatar load is skipped if the context has been collected. getItemViewType
 * reports footer rows, but onCreateViewHolder ignores the type, so every row gets the same layout
 * and binding.
 */
package com.cyranor.gag.view.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.StringHelper;
import com.cyranor.gag.view.interfaces.ItemRowAction;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ViewHolder> {

	private ArrayList<User> items;
	/**
	 * Weak so the adapter does not keep the context alive; generateNormalItem checks it for null
	 * before loading images.
	 */
	private WeakReference<Context> context;
	private int girlsColor;
	private int guysColor;
	private ItemRowAction callback;
	/**
	 * View type values returned by getItemViewType: Footer for rows flagged as footer, Normal for
	 * all others.
	 */
	public static final int Normal = 0;
	public static final int Footer = 1;

	public static class ViewHolder extends RecyclerView.ViewHolder {
		private final View mView;
		private CircleImageView tvImage;
		private TextView tvDescription;
		private TextView tvTime;
		private LinearLayout ll_notif_row;

		public ViewHolder(View view) {
			super(view);
			mView = view;
			ll_notif_row = mView.findViewById(R.id.ll_notif_row);
			tvImage = mView.findViewById(R.id.tvImage);
			tvDescription = mView.findViewById(R.id.tvDescription);
			tvTime = mView.findViewById(R.id.tvTime);
		}

		public CircleImageView getTvImage() {
			return tvImage;
		}

		public TextView getTvDescription() {
			return tvDescription;
		}

		public LinearLayout getLl_notif_row() {
			return ll_notif_row;
		}

		public TextView getTvTime() {
			return tvTime;
		}
	}


	public ActivityAdapter(Context ctx, ArrayList<User> items, ItemRowAction callback) {
		TypedValue outValue = new TypedValue();
		ctx.getTheme().resolveAttribute(com.facebook.R.attr.selectableItemBackground, outValue, true);
		context = new WeakReference<>(ctx);
		this.items = items;
		this.guysColor = ColorHelper.getColor(ctx, R.color.blue);
		this.girlsColor = ColorHelper.getColor(ctx, R.color.pink);
		this.callback = callback;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(parent.getContext())
				.inflate(R.layout.notifications_list_item, parent, false));
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {

		final User user = items.get(position);
		// Both listeners capture the position and user as of this bind, and the next bind of this
		// holder replaces them.
		holder.getTvImage().setOnClickListener(view -> callback.onClick(position, user));
		holder.getTvDescription().setOnClickListener(view -> callback.onClick(position, user));
		generateNormalItem(holder, user, position);
	}

	private void generateNormalItem(final ViewHolder holder, final User item, int position) {
		// Any gender value other than GENDER_FEMALE, including an unset one, gets the blue border.
		if (item.getGender() == Constants.GENDER_FEMALE) holder.getTvImage().setBorderColor(girlsColor);
		else holder.getTvImage().setBorderColor(guysColor);

		// The border color is set even when the context is gone; only the image load is skipped,
		// so a recycled row keeps whatever image it last showed.
		if (context.get() == null) return;

		// The context is cast to Activity for the avatar domain, so the adapter must be built with
		// an Activity. The URL is that domain followed by the user's avatar path, and the
		// placeholder follows the same gender test as the border.
		Glide.with(context.get()).load(StringHelper.getAvatarDomain((Activity) context.get()) + item.getAvatar())
				.asBitmap()
				.placeholder(item.getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph)
				.into(holder.getTvImage());
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty.
		return items != null ? items.size() : 0;
	}

	@Override
	public int getItemViewType(int position) {
		// A row flagged as footer maps to Footer (1), and any other row to Normal (0).
		Boolean footer = items.get(position).isFooter();
		if (footer) return Footer;
		else return Normal;
	}
}
