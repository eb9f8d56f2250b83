/*
 * Binds answer items to horizontal carousel cards. Each card shows the answer owner's name, a
 * field line built from job title and expertise area, the answer text as a header, and an avatar
 * loaded with Glide. Video answers that have a thumbnail URL show the thumbnail frame in place of
 * the text body; all other answers show the text. Taps on the thumbnail and on the show-more
 * button both go to the shared listener with the item's post id and type. The item list is held by
 * reference and read on each bind, so changes to it appear only after the owner notifies the
 * adapter.
 */
package com.cyranor.gag.view.fragment.bibilenpage;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.BibilenAnswerCarrouselItem;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.Constants;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BibilenOpinionAdapter extends RecyclerView.Adapter<BibilenOpinionAdapter.ViewHolderCarousel> {

    /**
     * Held by reference, not copied; getItemCount treats a null list as empty.
     */
    private ArrayList<BibilenAnswerCarrouselItem> items ;
    /**
     * Kept as a weak reference, which by itself does not stop the context from being collected;
     * Glide is started from it on every bind.
     */
    private WeakReference<Context> context;
    private AppSetting appSetting;


    /**
     * Receives the post id and type from both the thumbnail tap and the show-more tap.
     */
    private OnAnswerCarouselClickedListener onAnswerCarouselClickedListener;

    public BibilenOpinionAdapter(Context context, ArrayList<BibilenAnswerCarrouselItem> items, AppSetting appSetting, OnAnswerCarouselClickedListener onAnswerCarouselClickedListener) {
        this.items = items;
        this.context = new WeakReference<>(context);
        this.appSetting = appSetting;
        this.onAnswerCarouselClickedListener = onAnswerCarouselClickedListener;
    }


    @Override
    public ViewHolderCarousel onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_bibilen_carousel, parent, false);
        return new ViewHolderCarousel(v);
    }

    @Override
    public void onBindViewHolder(ViewHolderCarousel holder, int position) {
        // Every bind goes through generateCarouselItem, so each view state it sets must be set on
        // every branch to overwrite whatever a recycled card showed before.
        generateCarouselItem(holder, items.get(position));
    }


    /**
     * Fills one card in two independent steps: first the owner block (name, field line, header,
     * avatar), then the body, which is either the video thumbnail or the answer text.
     */
    private void generateCarouselItem(ViewHolderCarousel holder, BibilenAnswerCarrouselItem item) {

        // With no owner, the name, field line, header and avatar are cleared, so a recycled card
        // does not keep the previous owner's.
        User user = item.getAnswerOwner();

        if(user != null){

            holder.getTxtUsername().setText(user.getUserName());

            //user job title and expertise area
            String userJobTitle =  null;
            String userExpertiseArea =  null;

            // get user work and field
            if(user.getExpertInfo() != null){
                // Each part stays null when missing, and that decides which of the four field-line
                // cases below applies, e.g. title "Doctor" and area "Cardiology" give
                // "Doctor,Cardiology".
                userJobTitle =  user.getExpertInfo().getJobTitle() != null ? user.getExpertInfo().getJobTitle() : null;
                userExpertiseArea =  user.getExpertInfo().getExpertiseArea() != null ? user.getExpertInfo().getExpertiseArea() : null;
            }

            // set textview
            if(userJobTitle != null && userExpertiseArea != null)
                holder.getTxtUserField().setText(userJobTitle + "," + userExpertiseArea);
            else if (userJobTitle != null)
                holder.getTxtUserField().setText(userJobTitle);
            else if(userExpertiseArea != null)
                holder.getTxtUserField().setText(userExpertiseArea);
            else
                holder.getTxtUserField().setText(null);


            // The header shows the answer text; for non-video answers the text body below shows
            // the same text again.
            holder.getTxtOpinionHeader().setText(item.getAnswerText());

            // load avatar of user
            Glide.with(context.get())
                    .load(appSetting.getUserAvatarDomain()+user.getAvatar())
                    .asBitmap()
                    .listener(new RequestListener<String, Bitmap>() {
                        // On load failure this shows the female or male anonymous drawable, chosen
                        // by comparing the owner's gender with Constants.GENDER_FEMALE.
                        @Override
                        public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                            //load anonymous image
                            holder.getCivUserAvatar().setImageResource(user.getGender() == Constants.GENDER_FEMALE ? R.drawable.anonymousfph : R.drawable.anonymousmph);

                            // Returning true keeps Glide from putting its (absent) error drawable
                            // on the target over the placeholder.
                            return true;
                        }

                        // On success the bitmap is set directly; returning false lets Glide also
                        // deliver it to the target given in into().
                        @Override
                        public boolean onResourceReady(Bitmap bitmap, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            holder.getCivUserAvatar().setImageBitmap(bitmap);
                            return false;
                        }
                    }).into(holder.getCivUserAvatar());
        }
        else{
            holder.getTxtUsername().setText(null);
            holder.getTxtUserField().setText(null);
            holder.getTxtOpinionHeader().setText(null);
            // cancels a pending avatar load and empties the image
            Glide.clear(holder.getCivUserAvatar());
        }



        // if answer is video then show the thumbnail frame
        if(item.getVideoAnswer() && item.getVideoThumbnailUrl() != null){
            // hide txt container and show thumbnail container
            holder.frameThumbnail.setVisibility(View.VISIBLE);
            // The two bodies are exclusive. A video answer needs both the flag and a thumbnail
            // URL; without the URL it falls back to the text body.
            holder.getTxtOpinion().setVisibility(View.GONE);

            // load thumbnail of video
            Glide.with(context.get())
                    .load(item.getVideoThumbnailUrl())
                    .into(holder.imgOpinionThumbnail);


            //add click listeners
            holder.imgOpinionThumbnail.setOnClickListener(v->{
                // A thumbnail tap opens the post, with the same arguments as show more.
                onAnswerCarouselClickedListener.onPostClicked(item.getPostId(), item.getPostType());
            });

        }
        else{ // else show the txt container

            // show text container and hide thumbnail container
            holder.frameThumbnail.setVisibility(View.GONE);
            holder.getTxtOpinion().setVisibility(View.VISIBLE);
            //set text
            holder.getTxtOpinion().setText(item.getAnswerText());
        }

        // Set on every bind so the button always targets the item currently bound to this holder.
        holder.btnShowMore.setOnClickListener(v->{
            onAnswerCarouselClickedListener.onPostClicked(item.getPostId(), item.getPostType());
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cards.
        return items != null ? items.size() : 0;
    }

    /**
     * Looks up the card's views once at creation; the outer adapter reads frameThumbnail,
     * imgOpinionThumbnail and btnShowMore directly instead of through getters.
     */
    static class ViewHolderCarousel extends RecyclerView.ViewHolder{

        private TextView txtUsername, txtUserField, txtOpinionHeader, txtOpinion ;
        private CircleImageView civUserAvatar ;
        private Button btnShowMore ;
        private FrameLayout frameThumbnail ;
        private ImageView imgOpinionThumbnail ;

        public ViewHolderCarousel(View itemView) {
            super(itemView);


            txtUsername = itemView.findViewById(R.id.tvUserName);
            txtUserField = itemView.findViewById(R.id.tvUserTopic);
            txtOpinionHeader = itemView.findViewById(R.id.tvQuestionHeader);
            txtOpinion = itemView.findViewById(R.id.tvBibilenAnswer);
            civUserAvatar = itemView.findViewById(R.id.civUserAvatar);
            btnShowMore = itemView.findViewById(R.id.btnShowMore);
            imgOpinionThumbnail = itemView.findViewById(R.id.imgVideoThumbnail);
            frameThumbnail = itemView.findViewById(R.id.frameThumbnail);
        }

        public CircleImageView getCivUserAvatar() {
            return civUserAvatar;
        }

        public ImageView getImgOpinionThumbnail() {
            return imgOpinionThumbnail;
        }

        public TextView getTxtOpinion() {
            return txtOpinion;
        }

        public TextView getTxtOpinionHeader() {
            return txtOpinionHeader;
        }

        public TextView getTxtUserField() {
            return txtUserField;
        }

        public TextView getTxtUsername() {
            return txtUsername;
        }
    }
}
