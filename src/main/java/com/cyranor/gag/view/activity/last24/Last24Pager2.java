/*
 * Supplies the activity's ViewPager2 with one Last24DetailFragment per entry of the last-content
 * list. Each fragment is built on demand with its story, that user's posts filtered from the full
 * post list by owner id, whether it is the final page, and the card duration. Every creation is
 * reported to AddFragmentListener before the fragment is returned, which is how the activity
 * learns which fragment belongs to which page.
 */
package com.cyranor.gag.view.activity.last24;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.cyranor.gag.data.model.LastContentDetail;
import com.cyranor.gag.data.model.PostLast24;
import com.cyranor.gag.data.model.StoryLastContent;
import com.cyranor.gag.view.fragment.last24Detail.Last24DetailFragment;

import java.util.ArrayList;

public class Last24Pager2 extends FragmentStateAdapter {

    private ArrayList<PostLast24> posts;
    private ArrayList<StoryLastContent> storyLastContents;
    private AddFragmentListener addFragmentListener;
    private long duration;

    public interface AddFragmentListener{
        void addedFragment(Last24DetailFragment last24DetailFragment, int position);
    }

    Last24Pager2(FragmentActivity fragmentActivity, LastContentDetail data, AddFragmentListener addFragmentListener) {
        super(fragmentActivity);
        this.addFragmentListener = addFragmentListener;
        this.posts = data.getPostItems();
        this.storyLastContents = data.getLastContentList();
        this.duration = data.getCardDuration();
    }

    /**
     * Keeps, in their original order, the posts whose owner id equals the id of the user at this
     * position; a user with no posts gets an empty list.
     */
    private Last24DetailFragment findUserPostList(int position) {
        ArrayList<PostLast24> last24 = new ArrayList<>();

        for (PostLast24 post : posts) {
            if (post.getOwner().getId().equals(storyLastContents.get(position).getUser().getId())) {
                last24.add(post);
            }
        }

        Last24DetailFragment last24DetailFragment = new Last24DetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("storyLastContent", storyLastContents.get(position));
        bundle.putSerializable("posts", last24);
        // Example: with 3 stories, only position 2 gets isLastStory true; positions 0 and 1 get
        // false.
        if (position == storyLastContents.size() - 1) {
            bundle.putBoolean("isLastStory", true);
        } else {
            bundle.putBoolean("isLastStory", false);
        }
        bundle.putLong("duration", duration);
        last24DetailFragment.setArguments(bundle);

        // Runs on every creation, including when the pager recreates a page it had dropped.
        addFragmentListener.addedFragment(last24DetailFragment, position);
        return last24DetailFragment;
    }

    @Override
    public Fragment createFragment(int position) {
        return findUserPostList(position);
    }

    @Override
    public int getItemCount() {
        // The page count follows the story list, not the post list.
        return storyLastContents.size();
    }
}
