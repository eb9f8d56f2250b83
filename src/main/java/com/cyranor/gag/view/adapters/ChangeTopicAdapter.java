/*
 * Lists Topic names in a RecyclerView and reports a tapped row's Topic and its position to a
 * ChangeTopicsClickListener. The list is kept by reference, so changes to it show only after the
 * caller notifies the adapter.
 */
package com.cyranor.gag.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.view.interfaces.ChangeTopicsClickListener;

import java.util.ArrayList;

public class ChangeTopicAdapter extends RecyclerView.Adapter<ChangeTopicAdapter.ChangeTopicViewHolder> {

    ArrayList<Topic> topics;
    ChangeTopicsClickListener changeTopicsClickListener;

    public ChangeTopicAdapter (ArrayList<Topic> topics , ChangeTopicsClickListener changeTopicsClickListener){

        this.topics = topics;
        this.changeTopicsClickListener = changeTopicsClickListener;

    }


    @Override
    public ChangeTopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_change_topic, parent, false);
        return new ChangeTopicViewHolder(view);    }

    @Override
    public void onBindViewHolder(ChangeTopicViewHolder holder, int position) {


        holder.textViewChangeTopicTitle.setText(topics.get(position).getName());

        // The click handler uses the position captured at this bind and reads topics.get(position)
        // at click time, so it reports whatever topic sits at that index when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                changeTopicsClickListener.onChangeTopicClicked(topics.get(position), position);
            }
        });

    }

    @Override
    public int getItemCount() {

        // A null list counts as empty rather than throwing.
        if (topics == null){
            return 0;
        }

        return topics.size();
    }

    static class ChangeTopicViewHolder extends RecyclerView.ViewHolder{

        TextView textViewChangeTopicTitle;

        ChangeTopicViewHolder(View view) {
            super(view);

            // The title view is looked up once per holder and reused on every bind.
            textViewChangeTopicTitle = (TextView)view.findViewById(R.id.txt_change_topic_title);

        }
    }

}
