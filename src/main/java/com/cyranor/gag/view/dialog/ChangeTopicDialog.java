/*
 * Shows a list of topics in a dialog and reports which one the user taps. The factory puts the
 * topic list in the arguments, onCreate restores it, and onCreateView builds a vertical
 * RecyclerView backed by a ChangeTopicAdapter. The adapter's click callback passes the tapped
 * topic and its position on to the caller's OnTopicSelectedListener. Nothing in this class
 * dismisses the dialog after a selection.
 */
package com.cyranor.gag.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.Topic;
import com.cyranor.gag.view.adapters.ChangeTopicAdapter;
import com.cyranor.gag.view.interfaces.ChangeTopicsClickListener;

import java.util.ArrayList;

public class ChangeTopicDialog  extends DialogFragment {

    public static final String TAG = "ChangeTopicDialog";

    ChangeTopicAdapter changeTopicAdapter;

    Dialog dialog;


    OnTopicSelectedListener onTopicSelectedListener;

    ArrayList<Topic> topics;


    /**
     * The list goes into the arguments as a Serializable, so every Topic it holds must be
     * serializable.
     */
    public static ChangeTopicDialog newInstance(ArrayList<Topic> topics) {
        ChangeTopicDialog fragment = new ChangeTopicDialog();

        Bundle args = new Bundle();
        args.putSerializable("TOPICS", topics);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.CustomDialogChangeTopic);

        if (getArguments() != null) {
            // Unchecked cast back to the list type written by newInstance; if no arguments were
            // set, topics stays null.
            topics = (ArrayList<Topic>) getArguments().getSerializable("TOPICS");

        }

        dialog = getDialog();

    }

    @Override
    public void onStart() {
        super.onStart();

    }


    /**
     * Should be set before the user taps a topic; a tap with no listener set is ignored.
     * It is a plain field, so it is null again after the fragment is recreated.
     */
    public void setOnTopicSelectedListener(OnTopicSelectedListener listener) {
        this.onTopicSelectedListener = listener;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View myFragmentView = getActivity().getLayoutInflater().inflate(R.layout.dialog_change_topic, container, false);

        RecyclerView recyclerView = (RecyclerView) myFragmentView.findViewById(R.id.recyclerview_moderate_topics);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter gets the topics list restored in onCreate, and its clicks are routed through
        // the listener check below.
        changeTopicAdapter = new ChangeTopicAdapter(topics, new ChangeTopicsClickListener() {
            @Override
            public void onChangeTopicClicked(Topic topic, int position) {
                if (onTopicSelectedListener != null) {
                    onTopicSelectedListener.onTopicleSelected(topic,position);
                }
            }
        });
        recyclerView.setAdapter(changeTopicAdapter);


        return myFragmentView;
    }


    /**
     * Callback for a chosen topic; position is the row index reported by the adapter.
     */
    public interface OnTopicSelectedListener {
        public void onTopicleSelected(Topic topic, int position);
    }


}
