/*
 * Lists every topic from the presenter's app settings as a tag, with all tags selected at first.
 * It keeps tagsSelected in step with taps so that the Done button can send the chosen topic ids. A
 * tap flips the tag's flag, redraws the tag through TagView and adds or removes the matching
 * Topic. Done passes the ids to presenter.puInteret. The outcome is handled in
 * putInterestOnSuccess, which opens MainActivity in a fresh task, or in putInterestOnError, which
 * shows a dialog.
 */
package com.cyranor.gag.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.mvp.presenter.UserInterestsPresenterImpl;
import com.cyranor.gag.mvp.view.UserInterestsView;
import com.cyranor.gag.util.DialogHelper;
import com.cyranor.gag.util.Utility;
import com.cyranor.gag.util.tagview.OnTagClickListener;
import com.cyranor.gag.util.tagview.Tag;
import com.cyranor.gag.util.tagview.TagView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class UserInterestsActivity extends BaseActivity implements UserInterestsView {

    /**
     * Each of these is parsed with Color.parseColor for every tag in initializeInterests. Each Tag
     * carries both its selected and its non-selected values, so a toggle only flips the flag and
     * redraws the tag.
     */
    private static String colorSelected = "#5C3AB2";
    private static String colorNonSelected = "#1e000000";

    private static String textColorSelected = "#FFFFFF";
    private static String textColorNonSelected = "#89000000";

    private static String borderColorSelected = "#00000000";
    private static String borderColorNonSelected = "#1e000000";

    /**
     * Built in the same order as tagList, one Tag per Topic. Tap positions are used as indexes
     * into tagList, so the two lists must stay aligned.
     */
    ArrayList<Tag> tags;
    ArrayList<Topic> tagList;
    ArrayList<Topic> tagsSelected;

    @Inject
    UserInterestsPresenterImpl presenter;

    @BindView(R.id.tag_group)
    TagView tagGroup;

    @BindView(R.id.progressView)
    RelativeLayout progressView;

    @BindView(R.id.ll_fui_content_title)
    LinearLayout contentTitle;

    @BindView(R.id.tags_laoyut)
    ScrollView tagsLaoyut;

    @BindView(R.id.bottom_container)
    LinearLayout bottomContainer;

    @BindView(R.id.bottom_container_shadow)
    View bottomContainerShadow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because initializePresenter calls setView on the injected
        // field and initializeInterests reads the topics through it. Run any earlier, either call
        // would hit a null presenter.
        initializeDependencyInjector();

        initializePresenter();

        initializeInterests();

        tagGroup.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onTagClick(Tag tag, int position) {

            }

            @Override
            public void onTagClickWithView(Tag tag, int position, View parentView, TextView textView) {
                // The flag is flipped before both calls so that the redraw and the selection list
                // both see the new state.
                tag.isSelected = !tag.isSelected;
                tagGroup.updateTag(tag, textView, parentView);
                Topic topic = tagList.get(position);
                updateSelectedList(tag.isSelected, position);
            }
        });

        initializeAnimation();
    }

    @Override
    public String getObjectId() {
        return null;
    }

    @Override
    public String getClassNameSimple() {
        return getClass().getSimpleName();
    }

    /**
     * Hides the tag list and the bottom bar, then waits for the title's first layout, because its
     * height is 0 until it has been measured.
     */
    private void initializeAnimation(){

        bottomContainerShadow.setAlpha(0f);
        bottomContainer.setAlpha(0f);
        tagsLaoyut.setAlpha(0f);

        final DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        contentTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so that the centring offset is applied only on the first layout
                // pass, not on every later relayout.
                contentTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int height = displayMetrics.heightPixels;
                int contentHeight = contentTitle.getHeight();
                // Offset that centres the title when its laid-out top is at 0. For example, a 1920
                // px screen and a 400 px title give (1920 - 400) / 2 = 760.
                int y = (height - contentHeight) / 2;

                contentTitle.animate().translationY(y).setDuration(0).start();
                Handler handler = new Handler(Looper.getMainLooper());
                // After one second on the main thread, the title slides back to its laid-out place
                // over 1.5 s. Only when that slide ends do the tag list, bar and shadow fade in
                // over 1 s.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        contentTitle.animate().translationY(0).setDuration(1500).withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                bottomContainerShadow.animate().alpha(1f).setDuration(1000).start();
                                bottomContainer.animate().alpha(1f).setDuration(1000).start();
                                tagsLaoyut.animate().alpha(1f).setDuration(1000).start();
                            }
                        }).start();

                    }
                }, 1000);
            }
        });

    }

    private void initializeDependencyInjector() {
        getPresenterComponent().inject(this);
    }
    private void initializePresenter() {
        this.presenter.setView(this);
    }

    /**
     * A deselect removes the first entry with the same id, matched by id rather than by reference,
     * and breaks at once so the shifted indexes are never read. A select appends the topic.
     */
    private void updateSelectedList(boolean isSelected, int position){
        Topic topic = tagList.get(position);
        if(!isSelected){
            for (int i=0; i<tagsSelected.size(); i++){
                Topic topicSelected = tagsSelected.get(i);
                if(topic.getId().equals(topicSelected.getId())){
                    tagsSelected.remove(i);
                    break;
                }
            }
        } else {
            tagsSelected.add(topic);
        }
        Log.d("updateSelectedList", "-----------------------");
        for (int i=0; i<tagsSelected.size(); i++){
            Log.d("updateSelectedList", tagsSelected.get(i).getName());
        }
        Log.d("updateSelectedList", "-----------------------");
    }

    /**
     * Every tag starts selected and its topic is added to tagsSelected, so pressing Done without
     * tapping sends all topic ids. An empty topic list leaves both lists empty, and Done then
     * sends skip as true.
     */
    private void initializeInterests(){
        tags = new ArrayList<>();
        tagsSelected = new ArrayList<>();
        tagList = presenter.getAppSetting().getTopics();
        for (int i=0; i<tagList.size(); i++){
            Topic topic = tagList.get(i);
            Tag tag = new Tag(topic.getName());
            tag.radius = Utility.convertDpToPixel(30);
            tag.tagTextColor = Color.parseColor(textColorNonSelected);
            tag.tagTextColorSelected = Color.parseColor(textColorSelected);

            tag.layoutColor = Color.parseColor(colorNonSelected);
            tag.layoutColorSelected = Color.parseColor(colorSelected);

            tag.layoutBorderSize = 1f;
            tag.layoutBorderColor = Color.parseColor(borderColorNonSelected);
            tag.layoutBorderColorSelected = Color.parseColor(borderColorSelected);

            tag.isDeletable = false;
            tag.isSelected = true;

            tags.add(tag);
            tagsSelected.add(topic);
        }

        tagGroup.setLineMargin(8);
        tagGroup.setTagMargin(8);
        tagGroup.addTags(tags);
    }

    @OnClick(R.id.skip_tv)
    public void labelSkip(){
        goToHome();
    }
    /**
     * The ids follow tagsSelected order. skip is true exactly when that list is empty, for example
     * after every tag has been tapped off.
     */
    @OnClick(R.id.button_done)
    public void buttonDoneAction(){
        List<Integer> ids = getTopicsListSelected(tagsSelected);
        boolean skip = false;
        if(ids.size() == 0){
            skip = true;
        }
        presenter.puInteret(ids, skip);
    }

    /**
     * NEW_TASK with CLEAR_TASK ends this activity's task, so Back from MainActivity does not
     * return to the interests screen.
     */
    public void goToHome() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private List<Integer> getTopicsListSelected(ArrayList<Topic> topics){
        List<Integer> ids = new ArrayList<>();
        for (Topic topic: topics) {
            ids.add(topic.getId());
        }

        return ids;
    }

    @Override
    public void showLoadingIndicator() {
        // Any Exception or Error from changing the visibility is caught and dropped, so this call
        // never throws back to the presenter.
        try {
            progressView.setVisibility(View.VISIBLE);
        }catch (Exception e){}
        catch (Error e){}
    }

    @Override
    public void hideLoadingIndicator() {
        try {
            progressView.setVisibility(View.GONE);
        }catch (Exception e){}
        catch (Error e){}
    }

    @Override
    public void putInterestOnSuccess() {
        goToHome();
    }

    @Override
    public void putInterestOnError(String error) {
        showAlert(error);
    }

    @Override
    public void resendVerification() {
        presenter.resendVerification();
    }

    @Override
    public Presenter getCurrent() {
        return presenter;
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_user_interests;
    }

    /**
     * The title is the app settings' "warning-title" text, with R.string.warning_title passed in.
     * Dismissing the dialog does nothing, so the user stays here.
     */
    public void showAlert(String message) {
        DialogHelper.showDialogError(this, presenter.getAppSetting(),
                presenter.getAppSetting().translate("warning-title", this,R.string.warning_title), message,
                new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                });
    }

    @Override
    public String getScreenName() {
        return "SignUpTopics";
    }
}
