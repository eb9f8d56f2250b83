/*
 * Stand-in for material-dialogs 0.9 (com.afollestad.materialdialogs), whose served AAR needs the
 * old support library: a dialog (a platform AlertDialog underneath) with a title and a list of
 * single-choice items. Tapping an item hands it to the ListCallbackSingleChoice; when the callback
 * returns true the choice is kept and the dialog closes, when it returns false the dialog stays
 * open with the earlier choice still marked.
 */
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MaterialDialog {

    public interface ListCallbackSingleChoice {
        /** which is the tapped item's index, text its text and itemView its row (or null). */
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    private final AlertDialog dialog;

    private MaterialDialog(Builder builder) {
        final CharSequence[] items = builder.items.toArray(new CharSequence[0]);
        final int[] selected = {builder.selectedIndex};
        AlertDialog.Builder alert = new AlertDialog.Builder(builder.context).setTitle(builder.title);
        alert.setSingleChoiceItems(items, builder.selectedIndex, (d, which) -> {
            ListView list = ((AlertDialog) d).getListView();
            View row = list.getChildAt(which - list.getFirstVisiblePosition());
            if (builder.callback == null || builder.callback.onSelection(this, row, which, items[which])) {
                selected[0] = which;
                d.dismiss();
            } else {
                if (selected[0] >= 0) {
                    list.setItemChecked(selected[0], true);
                } else {
                    list.clearChoices();
                }
            }
        });
        dialog = alert.create();
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private final List<CharSequence> items = new ArrayList<>();
        private int selectedIndex = -1;
        private ListCallbackSingleChoice callback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        /** One item per element, shown by its toString(). */
        public Builder items(Collection<?> collection) {
            items.clear();
            for (Object item : collection) {
                items.add(String.valueOf(item));
            }
            return this;
        }

        /** selectedIndex is the item marked at first; -1 marks none. */
        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            this.callback = callback;
            return this;
        }

        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.show();
            return dialog;
        }
    }
}
