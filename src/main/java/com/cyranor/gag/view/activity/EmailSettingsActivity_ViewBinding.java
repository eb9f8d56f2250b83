/*
 * Binds EmailSettingsActivity's toolbar, email field, progress overlay and save button to views
 * found under a source view, and clears those four fields in unbind(). Binding throws at once if
 * any id is missing or its view has the wrong class. No click listeners are attached here, because
 * the activity sets the save button's listener itself in initializeForm.
 */
package com.cyranor.gag.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyranor.gag.R;

public class EmailSettingsActivity_ViewBinding implements Unbinder {
    private EmailSettingsActivity target;

    public EmailSettingsActivity_ViewBinding(EmailSettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EmailSettingsActivity_ViewBinding(EmailSettingsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etUserEmail = Utils.findRequiredViewAsType(source, R.id.etUserEmail, "field 'etUserEmail'", EditText.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'progressView'", RelativeLayout.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save_mail, "field 'btnSave'", Button.class);
    }

    @Override
    public void unbind() {
        EmailSettingsActivity target = this.target;
        // The first call clears target before it nulls the fields, so a second call finds null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etUserEmail = null;
        target.progressView = null;
        target.btnSave = null;
    }
}
