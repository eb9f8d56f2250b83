/*
 * Keeps one process-wide map of TempText entries keyed by TempText.getKey(). addTempText skips
 * null or empty text and otherwise stores the text, replacing any entry under the same key.
 * removeTempText and the id and type lookup build a probe TempText with empty text only to get its
 * key.
 */
package com.cyranor.gag.data.model;

import com.cyranor.gag.util.StringHelper;

import java.util.HashMap;
import java.util.Map;

public class TempTexts {
    private static TempTexts instance;
    private Map<String, TempText> tempTexts = new HashMap<>();


    private TempTexts() {
    }

    public static TempTexts getInstance() {
        if(instance == null)
            instance = new TempTexts();

        return instance;
    }

    public void addTempText(int id, int type, String text) {
        if (StringHelper.IsNullOrEmpty(text))
            return;
        TempText tempText = getTempTextForId(new TempText(id, type, text));
        tempText.setText(text);
        if (tempTexts.get(tempText.getKey()) != null) {
            tempTexts.remove(tempText.getKey());
        }
        tempTexts.put(tempText.getKey(), tempText);
    }

    public void removeTempText(int id, int type) {
        TempText tempText = new TempText(id, type, "");
        if (tempTexts.get(tempText.getKey()) != null) {
            tempTexts.remove(tempText.getKey());
        }
    }

    public TempText getTempTextForId(TempText tt) {
        TempText tempText = tempTexts.get(tt.getKey());
        // A miss returns the probe itself without storing it; only addTempText puts entries into
        // the map.
        if(tempText == null)
            tempText = tt;

        return tempText;
    }

    public TempText getTempTextForId(int id, int type) {
        return getTempTextForId(new TempText(id, type, ""));
    }
}
