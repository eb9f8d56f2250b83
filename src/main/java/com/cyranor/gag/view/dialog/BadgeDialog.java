/*
 * Shows a single badge in a full-screen dialog. The factory stores the badge in the fragment
 * arguments, onCreate reads it back and applies the full-screen style, and onCreateView fills in
 * the title, description and image. onStart stretches the dialog window to the parent's full size
 * and keeps the reference that the close area's click handler dismisses. If there is no badge, the
 * views stay as they were inflated.
 */
package com.cyranor.gag.view.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Badge;
import com.cyranor.gag.util.Utility;

public class BadgeDialog  extends DialogFragment {

    public static final String TAG = "BadgeDialog";

    Dialog dialog;

    ImageView imageIV;
    FrameLayout closeFL;
    TextView titleTV;
    TextView detailTV;

    Badge badge;


    /**
     * Putting the badge in the arguments, rather than a field, lets it be read again after the
     * system recreates the fragment.
     */
    public static BadgeDialog newInstance(Badge badge) {
        BadgeDialog fragment = new BadgeDialog();

        Bundle args = new Bundle();
        args.putSerializable("BADGE", badge);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);

        if (getArguments() != null) {
            badge = (Badge) getArguments().getSerializable("BADGE");
        }

        dialog = getDialog();


    }

    @Override
    public void onStart() {
        super.onStart();

        // Taken again here because by onStart the dialog exists; the close button relies on this
        // field.
        dialog = getDialog();
        if (dialog != null)
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View myFragmentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_badge, container, false);

        imageIV = (ImageView) myFragmentView.findViewById(R.id.imageIV);
        closeFL = (FrameLayout) myFragmentView.findViewById(R.id.closeFL);
        titleTV = (TextView) myFragmentView.findViewById(R.id.titleTV);
        detailTV = (TextView) myFragmentView.findViewById(R.id.detailTV);

        closeFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the dialog stored in onStart, so the click handler depends on onStart
                // having run first.
                dialog.dismiss();
            }
        });

        if (badge != null) {
            titleTV.setText(badge.getTitle());
            detailTV.setText(badge.getDescription());

            // 150dp converted to pixels for the current screen density; this becomes the square
            // target size Glide decodes the image to.
            int imageSize = Utility.convertDpToPixel(150);

            // Only loads when the badge has an image. Glide decodes it as a Bitmap, and the image
            // view is set only when onResourceReady fires.
            if (badge.getImage() != null)
                Glide.with(myFragmentView.getContext())
                        .load(badge.getImage())
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>(imageSize, imageSize) {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {
                                imageIV.setImageBitmap(resource);
                            }
                        });
        }


        return myFragmentView;
    }


}
