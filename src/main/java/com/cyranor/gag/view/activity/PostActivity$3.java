package com.cyranor.gag.view.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.gag.data.model.Replication;

import java.util.ArrayList;

/**
 * Scroll listener for the post list: it shows the scroll-to-top button and the consultation banner
 * (clBibilenMeeting) based on how far the list has scrolled.
 */
class PostActivity$3 extends RecyclerView.OnScrollListener {
    final PostActivity postActivity;

    PostActivity$3(PostActivity postActivity) {
        super();
        this.postActivity = postActivity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Nothing is updated until linearLayoutManager is set, because every check below reads
        // positions from it.
        if (this.postActivity.linearLayoutManager == null) {
            return;
        }

        this.postActivity.checkShotcutButtons(this.postActivity.linearLayoutManager);
        this.postActivity.checkShotcutButtons(this.postActivity.linearLayoutManager);

        // First expert answer whose owner currently offers consultation
        ArrayList<Replication> bibilenAnswers = this.postActivity.presenter.getCompletePost().getBibilenAnswers();
        // Stays null when no expert answer's owner has consultation active; the deep-scroll banner
        // then stays as it was.
        Replication consultationAnswer = null;
        for (int index = 0; index < bibilenAnswers.size(); index++) {
            if (bibilenAnswers.get(index).getOwner().getConsultationActive()) {
                consultationAnswer = bibilenAnswers.get(index);
                break;
            }
        }

        // Deep-scroll case: all three conditions must hold, otherwise the 900 threshold below
        // applies instead.
        if (this.postActivity.rvQuestion.computeVerticalScrollOffset() > 1800
                && this.postActivity.linearLayoutManager.findFirstCompletelyVisibleItemPosition() > 3
                && this.postActivity.presenter.getCompletePost().isHasBibilenOpinion()) {
            // Reads as (owner is not a bibilen, or is one without active consultation) and some
            // answer offers consultation.
            if ((this.postActivity.presenter.getCompletePost().getOwner().isBibilen()
                    && !this.postActivity.presenter.getCompletePost().getOwner().getConsultationActive()
                    || !this.postActivity.presenter.getCompletePost().getOwner().isBibilen())
                    && consultationAnswer != null) {
                this.postActivity.clBibilenMeeting.setVisibility(View.VISIBLE);
            }
            // Returns without touching ivBtnTop, so the button keeps whatever state the previous
            // scroll event set.
            return;
        }

        if (this.postActivity.rvQuestion.computeVerticalScrollOffset() > 900) {
            if (this.postActivity.linearLayoutManager.findFirstCompletelyVisibleItemPosition() > 1) {
                if (this.postActivity.presenter.getCompletePost().getOwner().isBibilen()
                        && this.postActivity.presenter.getCompletePost().getStickyConsultationActive()) {
                    this.postActivity.clBibilenMeeting.setVisibility(View.VISIBLE);
                }

                // The top button stays hidden while the keyboard is open.
                if (!this.postActivity.keyboardOpened) {
                    this.postActivity.ivBtnTop.setVisibility(View.VISIBLE);
                } else {
                    this.postActivity.ivBtnTop.setVisibility(View.GONE);
                }
            } else {
                this.postActivity.ivBtnTop.setVisibility(View.GONE);
            }
        } else {
            // Near the top of the list, the button and the banner are both hidden.
            this.postActivity.ivBtnTop.setVisibility(View.GONE);
            this.postActivity.clBibilenMeeting.setVisibility(View.GONE);
        }
    }
}
