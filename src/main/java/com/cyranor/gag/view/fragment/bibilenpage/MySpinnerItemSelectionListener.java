package com.cyranor.gag.view.fragment.bibilenpage;

import android.view.View;
import android.widget.AdapterView;

/**
 * Spinner Selection listener to avoid listener issue when start the app
 */
public abstract class MySpinnerItemSelectionListener implements AdapterView.OnItemSelectedListener {


    /**
     * Counts every onItemSelected call on this instance. It is never reset, so only the very first
     * call per listener is dropped.
     */
    private int selectionCount = 0;
    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

        selectionCount++;

        // The first call comes from the initial selection, not from the user
        if(selectionCount > 1){
            onUserItemSelected(parentView, selectedItemView, position, id);
        }
    }

    public abstract void onUserItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id);


    @Override
    public void onNothingSelected(AdapterView<?> parentView) {

    }
}
