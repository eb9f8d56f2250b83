/*
 * Drives the page's main list: one header row with an answer carousel, a topic spinner and a
 * horizontal topic strip, followed by expert profile rows and a loading row for each null entry.
 * The view type is 2 for a null item and otherwise comes from the item (1 for the header, anything
 * else for a profile); onCreateViewHolder maps these to three holder classes, which
 * onBindViewHolder tells apart with instanceof. The selected topic id is shared state: the
 * constructor seeds it, both the spinner and the topic strip overwrite it and forward the new id
 * to PageAdapterTopicCallback, and each header bind reads it to preselect. Profile rows forward
 * name, cover and button taps to OnBibilenProfileButtonsClickedListener.
 */
package com.cyranor.gag.view.fragment.bibilenpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.BibilenAnswerCarrouselItem;
import com.cyranor.gag.data.model.Interest;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.util.AppSetting;
import com.dradevan.timdicator.Timdicator;
import com.dradevan.timdicator.TimdicatorBinder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class BibilenPageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Recreated on every header bind over the same carrouselItems list.
     */
    private BibilenOpinionAdapter opinionAdapter;

    private ArrayList<RecyclerItem> items;
    private ArrayList<User> bibilenUsers;
    private ArrayList<BibilenAnswerCarrouselItem> carrouselItems;
    private ArrayList<Topic> topics;
    private ArrayList<Topic> tagTopics;
    /**
     * May be null, meaning no topic is chosen; the spinner then stays on its first entry.
     */
    private Integer selectedTopicId ;

    private WeakReference<Context> context;
    private AppSetting appSetting;
    private OnBibilenProfileButtonsClickedListener onBibilenProfileButtonsClickedListener ;
    private OnAnswerCarouselClickedListener onAnswerCarouselClickedListener ;
    private PageAdapterTopicCallback pageAdapterTopicCallback ;


    public BibilenPageAdapter(Context context, AppSetting appSetting, ArrayList<RecyclerItem> items, ArrayList<User> bibilenUsers,
                              ArrayList<BibilenAnswerCarrouselItem> carrouselItems, ArrayList<Topic> topics, ArrayList<Topic> tagTopics, Integer selectedTopicId,
                              OnBibilenProfileButtonsClickedListener onBibilenProfileButtonsClickedListener,OnAnswerCarouselClickedListener onAnswerCarouselClickedListener,
                              PageAdapterTopicCallback pageAdapterTopicCallback) {

        // add a default item for all topics
        Topic defaultTopic = new Topic();
        defaultTopic.setName("Tüm Konular");
        // Inserts into the caller's own list, so the list passed in grows by one and spinner
        // position 0 becomes this entry. Building a second adapter over the same list adds a
        // second default entry.
        topics.add(0,defaultTopic) ;


        this.items = items;
        this.bibilenUsers = bibilenUsers;
        this.context = new WeakReference<>(context);
        this.pageAdapterTopicCallback = pageAdapterTopicCallback ;
        this.bibilenUsers = bibilenUsers ;
        this.carrouselItems = carrouselItems ;
        this.topics   = topics ;
        this.tagTopics   = tagTopics ;
        this.selectedTopicId   = selectedTopicId ;
        this.appSetting = appSetting;
        this.onAnswerCarouselClickedListener = onAnswerCarouselClickedListener;
        this.onBibilenProfileButtonsClickedListener = onBibilenProfileButtonsClickedListener;

    }


    /**
     * Any view type other than 1 or 2 falls through to the profile layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // 2: loading row
        if (viewType == 2)  {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gag_loading_progress, parent, false);
            return new LoadingViewHolder(view);
        }
        // 1: header row
        else if(viewType == 1){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bibilen_page_header, parent, false);
            return new HeaderViewHolder(view);
        }
        else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bibilen_page_profile, parent, false);
            return new ViewHolderProfile(view);
        }
    }

    /**
     * For example, a list ending with a null item gets type 2 at its last position, so the loading
     * row is drawn last.
     */
    @Override
    public int getItemViewType(int position) {
         // a null item stands for the loading row
         if(items.get(position) == null)
             return 2;
         else
             return items.get(position).getViewItemType() ;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof ViewHolderProfile){
            // Profile rows store User objects in the RecyclerItem list, so this cast relies on the
            // item's view type matching its class.
            final User item = (User) items.get(position);
            generateProfileItem((ViewHolderProfile) holder, item );
        }else if(holder instanceof LoadingViewHolder){
            showLoadingView((LoadingViewHolder) holder, position);
        }
        else if(holder instanceof HeaderViewHolder){
            generateHeaderView((HeaderViewHolder) holder);
        }
    }

    private void generateHeaderView(HeaderViewHolder holder) {

        // set layout manager to opinion recyclerview
        holder.recyclerExpertTopics.setLayoutManager(new LinearLayoutManager(context.get(), LinearLayoutManager.HORIZONTAL, false));
        // Layout managers are set on every header bind, replacing any set before.
        holder.rvBibilenOpinions.setLayoutManager(new LinearLayoutManager(context.get(), LinearLayoutManager.HORIZONTAL, false));

        // init adapter for recyclerview
        opinionAdapter = new BibilenOpinionAdapter(context.get(), carrouselItems, appSetting, onAnswerCarouselClickedListener);
        opinionAdapter.notifyDataSetChanged();
        holder.rvBibilenOpinions.setAdapter(opinionAdapter);

        // to make page indicator visible
        Timdicator timdicator = holder.itemView.findViewById(R.id.timdicator);
        // The PagerSnapHelper makes the carousel settle on one card at a time, and the indicator
        // is bound to that same recycler together with it.
        TimdicatorBinder.attachRecyclerView(timdicator, holder.rvBibilenOpinions, new PagerSnapHelper());

        // if topics are available then show them inside spinner and bind it
        if(topics != null){

            // create spinner adapter
            String[] spinnerTopics = new String[topics.size()];

            // Entries are topic names in list order, so a spinner position equals an index into
            // topics, with position 0 being the default entry.
            for(int i = 0 ; i < spinnerTopics.length ; i++){
                spinnerTopics[i] = topics.get(i).getName();
            }

            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>
                    (context.get(), R.layout.spinner_topic_style, spinnerTopics);
            spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_topic_style);
            holder.spinnerExpertises.setAdapter(spinnerArrayAdapter);


            // set pre selected topic to spinner
            int index = getPositionOfTopic(selectedTopicId , topics);
            // getPositionOfTopic returns 0 for a null id and -1 when the id is absent, and neither
            // case calls setSelection, so the spinner keeps its first entry. For example, an id
            // that matches topics[3] selects position 3.
            if(index > 0)
                holder.spinnerExpertises.setSelection(index);

            // Attached after the preselection. The callback stores the picked topic's id and
            // passes it to the page callback; picking the default entry passes whatever id that
            // entry holds, which the constructor does not set.
            holder.spinnerExpertises.setOnItemSelectedListener(new MySpinnerItemSelectionListener() {
                @Override
                public void onUserItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    holder.spinnerExpertises.setSelection(position);

                    selectedTopicId = topics.get(position).getId() ;
                    pageAdapterTopicCallback.onTopicClicked(topics.get(position).getId());
                }
            });
        }
        else
            holder.spinnerExpertises.setVisibility(View.GONE);

        // if topics are available then show them inside recyclerView and bind it
        if(tagTopics != null){

            // check for selected topic

            for(int i = 0 ; i < tagTopics.size() ;i++){

                // Each tag's flag is recomputed from the shared id, so only tags whose id equals
                // it are highlighted; getId must be non-null for every tag here.
                tagTopics.get(i).setSelected(tagTopics.get(i).getId().equals(selectedTopicId));
            }


            // A strip tap maps the row position back to tagTopics to get the id, then updates the
            // shared id exactly as the spinner does.
            BibilenPageTopicAdapter adapter = new BibilenPageTopicAdapter(context.get(), tagTopics, position -> {
                selectedTopicId = tagTopics.get(position).getId();
                pageAdapterTopicCallback.onTopicClicked(tagTopics.get(position).getId());
            }) ;
            holder.recyclerExpertTopics.setAdapter(adapter);
        }
    }

    /**
     * Linear search by id. It returns 0 for a null id and -1 when no topic matches, so a null id
     * and a match at index 0 give the same result.
     */
    private int getPositionOfTopic(Integer selectedTopicId, ArrayList<Topic> topics) {
        if(selectedTopicId == null)
            return 0 ;

        for(int i = 0 ; i < topics.size() ; i++){
            if(selectedTopicId.equals(topics.get(i).getId()))
                return i ;
        }

        return -1 ;
    }

    private void generateProfileItem(ViewHolderProfile profile,  final User item){

        // Only non-null users flagged as experts are drawn; for them getExpertInfo must return
        // non-null.
        if(item != null && item.isBibilen()){


            ArrayList<Interest> expertTopics = item.getExpertInfo().getExpertTopics();


            profile.getTxtUsername().setText(item.getFullUserName());
            profile.getTxtUserField().setText(item.getExpertInfo().getExpertiseArea());


            // make recyclerview for topics
            if(expertTopics != null && expertTopics.size() > 0){
                // The topic strip is built only when the user has at least one topic; otherwise
                // the adapter is cleared so a recycled row shows no topics.
                profile.recyclerViewTopics.setLayoutManager(new LinearLayoutManager(context.get(), LinearLayoutManager.HORIZONTAL, false));

                BibilenProfileItemTopicAdapter topicAdapter = new BibilenProfileItemTopicAdapter(context.get(),expertTopics) ;
                topicAdapter.notifyDataSetChanged();
                profile.recyclerViewTopics.setAdapter(topicAdapter);
            }
            else
                profile.recyclerViewTopics.setAdapter(null);


            // if bibilen is registered for consultation then show make appointment button else don't
            if(item.getConsultationActive()) {
                profile.btnMakeAppointment.setVisibility(View.VISIBLE);
                // Restores the params captured from the inflated layout, since a recycled row may
                // still carry the full-width params set in the else branch.
                profile.btnAskQuestion.setLayoutParams(profile.askQuestionParams);
            }
            else{
               profile.btnMakeAppointment.setVisibility(View.GONE);

               // change layout params of the ask question button
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The button spans the row's width, with margins of 30 pixels on the left and
                // right.
                params.setMargins(30,0,30,0);
                profile.btnAskQuestion.setLayoutParams(params);
            }

            // The cover URL is the avatar domain followed by the profile picture path.
            Glide.with(context.get()).load(appSetting.getUserAvatarDomain() + item.getProfilePicture()).into(profile.imgViewBibilenCover);


            profile.btnMakeAppointment.setOnClickListener(v->{
                onBibilenProfileButtonsClickedListener.onMakeAppointmentClicked(item);
            });


            // The name, the field line and the cover image all open the same profile.
            profile.txtUsername.setOnClickListener(v->{
                onBibilenProfileButtonsClickedListener.onBibilenProfileClicked(item);
            });

            profile.txtUserField.setOnClickListener(v->{
                onBibilenProfileButtonsClickedListener.onBibilenProfileClicked(item);
            });

            profile.imgViewBibilenCover.setOnClickListener(v->{
                onBibilenProfileButtonsClickedListener.onBibilenProfileClicked(item);
            });

            profile.btnAskQuestion.setOnClickListener(v->{
                onBibilenProfileButtonsClickedListener.onAskToBibilenClicked();
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    private void showLoadingView(LoadingViewHolder holder, int position) {
    }

    static class ViewHolderProfile extends RecyclerView.ViewHolder{

        private TextView txtUsername, txtUserField ;
        private ImageView imgViewBibilenCover ;
        private Button btnAskQuestion, btnMakeAppointment ;
        private RecyclerView recyclerViewTopics ;
        /**
         * Layout params as inflated, kept so the narrow button can be restored after the
         * full-width params were applied.
         */
        private ViewGroup.LayoutParams askQuestionParams ;

        public ViewHolderProfile(View itemView) {
            super(itemView);

            txtUsername = itemView.findViewById(R.id.txtBibilenUserName);
            txtUserField = itemView.findViewById(R.id.txtBibilenExpertiseArea);
            imgViewBibilenCover = itemView.findViewById(R.id.imgViewBibilenCover);
            btnAskQuestion = itemView.findViewById(R.id.btnAskQuestion);
            askQuestionParams = btnAskQuestion.getLayoutParams();
            btnMakeAppointment = itemView.findViewById(R.id.btnMakeAppointment);
            recyclerViewTopics = itemView.findViewById(R.id.rvBibilenTopics);
        }

        public TextView getTxtUserField() {
            return txtUserField;
        }

        public TextView getTxtUsername() {
            return txtUsername;
        }
    }

    private class LoadingViewHolder extends RecyclerView.ViewHolder {
        GifImageView progressBar;

        public LoadingViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.animatedGifLoading);
        }
    }

    /**
     * Swaps the list without notifying; the caller must call a notify method for RecyclerView to
     * redraw.
     */
    public void setItems(ArrayList<RecyclerItem> items) {
        this.items = items;
    }

    /**
     * Its fields are read directly by generateHeaderView rather than through getters.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder{

        RecyclerView rvBibilenOpinions, recyclerExpertTopics ;
        Button btnAllOpinions ;
        Spinner spinnerExpertises ;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            rvBibilenOpinions = itemView.findViewById(R.id.rvBibilenOpinionsList);
            recyclerExpertTopics = itemView.findViewById(R.id.recyclerExpertTopics);
            btnAllOpinions = itemView.findViewById(R.id.btnAllExpertOpinions);
            spinnerExpertises = itemView.findViewById(R.id.spinnerExpertise);
        }
    }

}
