/*
 * Keeps a rich text editor's formatting toolbar in step with the editor, covering icon highlights
 * and toggle flags for bold, italic, bullet list and two heading levels. Two paths write the same
 * flags. Button methods flip a flag, repaint its icon and call the editor. The decoration listener
 * installed by the five-argument constructor overwrites every flag from the styles the editor
 * reports at the cursor. A header Spinner set up by prepareSpinnerHeader offers remove-heading and
 * two heading levels, then snaps back to a blank placeholder after each pick; it must be prepared
 * before clickedSpinner is called.
 */
package com.cyranor.gag.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cyranor.gag.R;
import com.talrolin.richwysiwygeditor.RichEditor.RichEditor;

import java.util.List;

public class RichEditorHelper {
    private ImageView imgListEditor;
    private ImageView imgBoldEditor, imgItalicEditor, imgTitle;
    private Spinner spinner;
    /**
     * Toggle flags mirror the styles the editor last reported; the toggle methods flip them ahead
     * of that report.
     */
    private boolean clickedBold;
    private boolean clickedItalic;
    /**
     * clickedH1 tracks editor heading level 2 and clickedH2 tracks level 3, not levels 1 and 2.
     */
    private boolean clickedH1;
    private boolean clickedH2;
    private boolean clickedList;
    private RichEditor richEditor;

    public RichEditorHelper(ImageView imgBoldEditor, ImageView imgItalicEditor, RichEditor richEditor) {

    }

    public RichEditorHelper(ImageView imgBoldEditor, ImageView imgItalicEditor, ImageView imgListEditor
            , ImageView imgTitle, RichEditor richEditor) {
        this.imgBoldEditor = imgBoldEditor;
        this.imgItalicEditor = imgItalicEditor;
        this.richEditor = richEditor;
        this.imgListEditor = imgListEditor;
        this.imgTitle = imgTitle;
        // Installs the decoration listener, so every view passed above must be non-null before
        // this runs.
        initEditor();

    }

    public void insertImage(String path) {
        richEditor.insertImage(path);
    }

    private void initEditor() {

        richEditor.setOnDecorationChangeListener(new RichEditor.OnDecorationStateListener() {

            @Override
            public void onStateChangeListener(String text, List<RichEditor.Type> types) {
                // Locals start false on each call, so a style absent from types switches its icon
                // off; flags are rebuilt, not toggled.
                boolean bold = false;
                boolean italic = false;
                boolean order = false;
                boolean h1 = false;
                boolean h2 = false;

                for (RichEditor.Type type : types) {
                    if (type == RichEditor.Type.BOLD) {
                        bold = true;
                    }

                    if (type == RichEditor.Type.ITALIC) {
                        italic = true;
                    }

                    // Editor type H2 sets h1 and H3 sets h2, matching setHeading(2) in setHeader1
                    // and setHeading(3) in setHeader2.
                    if (type == RichEditor.Type.H2) {
                        h1 = true;
                    }

                    if (type == RichEditor.Type.H3) {
                        h2 = true;
                    }

                    if (type == RichEditor.Type.UNORDEREDLIST) {
                        order = true;
                    }
                }

                if (bold) {
                    imgBoldEditor.setColorFilter(ContextCompat.getColor(imgBoldEditor.getContext(), R.color.editorColorIconPressed));
                    imgBoldEditor.setBackgroundResource(R.drawable.bg_icon_editor_pressed);
                    clickedBold = true;
                } else {
                    imgBoldEditor.setColorFilter(ContextCompat.getColor(imgBoldEditor.getContext(), R.color.editorColorIconNormal));
                    imgBoldEditor.setBackgroundResource(0);
                    clickedBold = false;
                }

                if (italic) {
                    imgItalicEditor.setColorFilter(ContextCompat.getColor(imgItalicEditor.getContext(), R.color.editorColorIconPressed));
                    imgItalicEditor.setBackgroundResource(R.drawable.bg_icon_editor_pressed);
                    clickedItalic = true;
                } else {
                    imgItalicEditor.setColorFilter(ContextCompat.getColor(imgItalicEditor.getContext(), R.color.editorColorIconNormal));
                    imgItalicEditor.setBackgroundResource(0);
                    clickedItalic = false;
                }

                if (order) {
                    imgListEditor.setColorFilter(ContextCompat.getColor(imgListEditor.getContext(), R.color.editorColorIconPressed));
                    imgListEditor.setBackgroundResource(R.drawable.bg_icon_editor_pressed);
                    clickedList = true;
                } else {
                    imgListEditor.setColorFilter(ContextCompat.getColor(imgListEditor.getContext(), R.color.editorColorIconNormal));
                    imgListEditor.setBackgroundResource(0);
                    clickedList = false;
                }

                // One title icon serves both heading levels and is lit when either is active.
                if (h1 || h2) {
                    imgTitle.setColorFilter(ContextCompat.getColor(imgTitle.getContext(), R.color.editorColorIconPressed));
                    imgTitle.setBackgroundResource(R.drawable.bg_icon_editor_pressed);
                } else {
                    imgTitle.setColorFilter(ContextCompat.getColor(imgTitle.getContext(), R.color.editorColorIconNormal));
                    imgTitle.setBackgroundResource(0);
                }

                // Example: with the cursor in a level-3 heading, types holds H3, so clickedH1
                // becomes false and clickedH2 true, and the next setHeader2 call removes the
                // heading.
                clickedH1 = h1;
                clickedH2 = h2;
            }
        });
    }


    /**
     * Toggles a level-2 heading; when already active, removeHeading clears it.
     */
    public void setHeader1() {
        // The flag flips at once; the decoration callback may overwrite it when the editor reports
        // the new state.
        if (clickedH1) {
            clickedH1 = false;
            richEditor.removeHeading();
        } else {

            clickedH1 = true;
            richEditor.setHeading(2);
        }
    }

    public void setHeader2() {

        // Mirrors setHeader1 for editor heading level 3, tracked by clickedH2.
        if (clickedH2) {
            clickedH2 = false;
            richEditor.removeHeading();
        } else {
            clickedH2 = true;
            richEditor.setHeading(3);
        }

    }

    public void setClickedBold() {

        // The icon repaints at once so the tap shows feedback before the decoration callback
        // re-syncs it; setBold is called in both branches, so the editor gets the same call
        // whether the flag turns on or off.
        if (clickedBold) {
            clickedBold = false;
            imgBoldEditor.setColorFilter(ContextCompat.getColor(imgBoldEditor.getContext(), R.color.editorColorIconNormal));
            imgBoldEditor.setBackgroundResource(0);
        } else {
            clickedBold = true;
            imgBoldEditor.setColorFilter(ContextCompat.getColor(imgBoldEditor.getContext(), R.color.editorColorIconPressed));
            imgBoldEditor.setBackgroundResource(R.drawable.bg_icon_editor_pressed);
        }

        richEditor.setBold();
    }

    public void setClickedItalic() {
        // Same pattern as setClickedBold for italic: the flag and icon flip here, then setItalic
        // runs in either branch.
        if (clickedItalic) {
            clickedItalic = false;
            imgItalicEditor.setColorFilter(ContextCompat.getColor(imgItalicEditor.getContext(), R.color.editorColorIconNormal));
            imgItalicEditor.setBackgroundResource(0);
        } else {
            clickedItalic = true;
            imgItalicEditor.setColorFilter(ContextCompat.getColor(imgItalicEditor.getContext(), R.color.editorColorIconPressed));
            imgItalicEditor.setBackgroundResource(R.drawable.bg_icon_editor_pressed);
        }

        richEditor.setItalic();
    }


    public void prepareSpinnerHeader(final Spinner spinnerHeader) {
        // Kept so clickedSpinner can open this same Spinner later.
        spinner = spinnerHeader;
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(spinnerHeader.getContext(), R.layout.spinner_item_header, R.id.spinner_text) {
            // Items come from the header_options array rather than the adapter's own empty list;
            // getItem and getCount both read it, and super.getView fills spinner_text through the
            // overridden getItem.
            private String[] optionsArray = getContext().getResources().getStringArray(R.array.header_options);

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);

                // Padding is in pixels, since setPadding takes raw pixel values.
                final int padding = 24;
                view.setPadding(padding, padding, padding, padding);

                ImageView icon = (ImageView) view.findViewById(R.id.spinner_image);
                TextView text = (TextView) view.findViewById(R.id.spinner_text);

                // The collapsed Spinner shows only the icon for real options; at position 3, the
                // placeholder, the icon is hidden too, leaving a blank padded view.
                text.setVisibility(View.GONE);
                if (position == 3) {
                    icon.setVisibility(View.GONE);
                }

                return view;
            }

            @Override
            public String getItem(int position) {
                return optionsArray[position];
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                // Inflate the custom view and set values
                View view = super.getDropDownView(position, convertView, parent);

                ImageView icon = (ImageView) view.findViewById(R.id.spinner_image);
                TextView text = (TextView) view.findViewById(R.id.spinner_text);
                LinearLayout layout = (LinearLayout) view.findViewById(R.id.root);

                layout.setPadding(0, 12, 0, 12);

                // Positions 0 to 2 show their text in growing styles without the icon, and
                // position 3 hides both so the placeholder is blank in the list; any higher
                // position keeps the defaults from super.
                switch (position) {
                    case 0:
                        text.setTextAppearance(text.getContext(), R.style.roboto_medium_13sp_editor);
                        text.setText(getItem(0));
                        icon.setVisibility(View.GONE);
                        break;
                    case 1:
                        text.setTextAppearance(text.getContext(), R.style.roboto_medium_15sp_editor);
                        text.setText(getItem(1));
                        icon.setVisibility(View.GONE);
                        break;
                    case 2:
                        text.setTextAppearance(text.getContext(), R.style.roboto_bold_17sp_editor);
                        text.setText(getItem(2));
                        icon.setVisibility(View.GONE);
                        break;
                    case 3:
                        text.setVisibility(View.GONE);
                        icon.setVisibility(View.GONE);
                        break;
                }

                return view;
            }

            @Override
            public int getCount() {
                return optionsArray.length;
            }

        };

        spinnerHeader.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 clears any heading and both flags; 1 calls setHeader2 for level 3 and
                // 2 calls setHeader1 for level 2, so the list order runs opposite to the method
                // names.
                switch (position) {
                    case 0:
                        richEditor.removeHeading();
                        clickedH1 = false;
                        clickedH2 = false;
                        break;
                    case 1:
                        setHeader2();
                        break;
                    case 2:
                        setHeader1();
                        break;
                    case 3:
                        break;
                }
                // Resetting to the placeholder lets the user pick the same option again, since a
                // Spinner fires onItemSelected only when the selection changes; the resulting call
                // with position 3 does nothing.
                spinnerHeader.setSelection(3);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // The adapter is attached before selecting 3, so header_options must hold at least four
        // entries for the placeholder to exist.
        spinnerHeader.setAdapter(adapter);
        spinnerHeader.setSelection(3);

    }

    public void clickedSpinner() {
        // Opens the header list; spinner is null until prepareSpinnerHeader has run.
        spinner.performClick();
    }

    public void clickedList() {
        // setBullets runs in both branches, so the editor gets the same call either way; only the
        // flag and icon differ.
        if (clickedList) {
            clickedList = false;
            imgListEditor.setColorFilter(ContextCompat.getColor(imgListEditor.getContext(), R.color.editorColorIconNormal));
            imgListEditor.setBackgroundResource(0);
            richEditor.setBullets();
        } else {
            clickedList = true;
            imgListEditor.setColorFilter(ContextCompat.getColor(imgListEditor.getContext(), R.color.editorColorIconPressed));
            imgListEditor.setBackgroundResource(R.drawable.bg_icon_editor_pressed);
            richEditor.setBullets();
        }
    }

    /**
     * Reports the heading flags, which may lag the editor until its next decoration callback.
     */
    public boolean getClickedH1() {
        return clickedH1;
    }

    public boolean getClickedH2() {
        return clickedH2;
    }
}
