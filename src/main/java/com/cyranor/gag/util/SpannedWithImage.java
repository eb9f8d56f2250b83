/*
 * Prepares user text for display as HTML: the constructor rewrites it once, and getHtml parses the
 * stored string anew on each call.
 */
package com.cyranor.gag.util;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.lang.ref.WeakReference;

public class SpannedWithImage {
    final String TAG = "SpannedWithImage";
    private WeakReference<Context> context;
    private String html;
    private boolean isLight = false;
    private boolean addLock = false;
    public SpannedWithImage(Context con,String html) {
        this.context = new WeakReference<Context>(con);
        // A space is inserted after each "<", and newlines become <br/>, because HTML parsing
        // collapses plain newlines into spaces.
        String _html = html.replace("<?", "< ?");
        _html = _html.replace("\n", "<br/>");
        this.html = Utility.escapeWithSmiles(_html);


    }

    /**
     * Each call prefixes another "* ", so calling it twice yields "* * ".
     */
    public void addLock(boolean isLight) {
        addLock = true;
        this.isLight = isLight;
        html = "* " + html;
    }

    public Spanned getHtml() {
        return Html.fromHtml(html);
    }

    private SpannableStringBuilder CustomClickParser(SpannableStringBuilder buffer) {
        return buffer;
        
    }
}
