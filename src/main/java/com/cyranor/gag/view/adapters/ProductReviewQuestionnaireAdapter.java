/*
 * Lists the question-and-answer pairs of a product review in a RecyclerView, one row per
 * EcomProductQuestionnaire, filling two text views on each bind.
 */
package com.cyranor.gag.view.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.gag.data.model.EcomProductQuestionnaire;
import com.facebook.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ProductReviewQuestionnaireAdapter extends RecyclerView.Adapter<ProductReviewQuestionnaireAdapter.ViewHolder> {
    /**
     * Held weakly; once it is collected, binds leave recycled rows showing whatever text they held
     * before.
     */
    private WeakReference<Context> context;
    private ArrayList<EcomProductQuestionnaire> items;

    public ProductReviewQuestionnaireAdapter(final Context context, ArrayList<EcomProductQuestionnaire> ecomProductGivenAnswers) {
        try {
            TypedValue out;
            out = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.selectableItemBackground, out, true);
        } catch (Exception e) {
        }
        this.context = new WeakReference<>(context);
        this.items = ecomProductGivenAnswers;
    }

    @Override
    public ProductReviewQuestionnaireAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(com.cyranor.gag.R.layout.row_review_questionaire, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        EcomProductQuestionnaire item = items.get(position);

        generateItem(viewHolder, item, position);
    }

    private void generateItem(ViewHolder holder, EcomProductQuestionnaire item, int position) {
        // Only the context's presence is checked here; setting the text itself needs nothing from
        // it.
        if (context.get() == null) return;

        holder.getTvQuestion().setText(item.getQuestion());
        holder.getTvAnswer().setText(item.getAnswer());

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return items != null ? items.size() : 0;
    }


    /**
     * Holder that looks up the question and answer views once, when the row is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final View mView;

        private TextView tvQuestion;
        private TextView tvAnswer;

        public ViewHolder(View view) {
            super(view);
            mView = view;

            tvQuestion = (TextView) mView.findViewById(com.cyranor.gag.R.id.tvQuestion);
            tvAnswer = (TextView) mView.findViewById(com.cyranor.gag.R.id.tvAnswer);
        }

        public TextView getTvAnswer() {
            return tvAnswer;
        }

        public TextView getTvQuestion() {
            return tvQuestion;
        }

        public View getmView() {
            return mView;
        }
    }


}
