/*
 * Wraps a URLSpan so that a click only logs its URL under the owner's tag at verbose level.
 */
package com.cyranor.gag.util;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;

class SpannedWithImageClickSpan extends ClickableSpan {
    URLSpan span = null;
    SpannedWithImage owner = null;
    SpannedWithImageClickSpan(SpannedWithImage owner, URLSpan span) {
        this.span = span;
        this.owner = owner;
    }

    @Override
    public void onClick(View widget) {
        Log.v(owner.TAG, span.getURL());
    }

}
