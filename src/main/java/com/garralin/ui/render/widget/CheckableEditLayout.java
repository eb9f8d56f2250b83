/*
 * Stacks a supplied check button above an edit field that stays hidden until the button is
 * checked. Checked state, enabling and toggling are delegated to the button, while the typed text
 * can be read directly or captured in a parcelable snapshot keyed by this view's id and restored
 * later. The field only shows and hides once setOnCheckedChangeListener has been called, because
 * that visibility logic lives in the wrapper listener installed there.
 */
package com.garralin.ui.render.widget;

import android.animation.LayoutTransition;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.garralin.ui.render.CtaStyler;
import com.garralin.ui.render.RenderConfig;

public class CheckableEditLayout extends LinearLayout implements Selectable {

  private final EditText editText;
  private final CompoundButton checkBox;

  public CheckableEditLayout(Context context, CompoundButton checkBox) {
    super(context);
    setOrientation(VERTICAL);
    editText = new AppCompatEditText(context);
    editText.setVisibility(GONE);
    this.checkBox = checkBox;
    // CHANGING transitions are off by default, so enabling them makes the layout animate its
    // resize when the edit field switches between VISIBLE and GONE.
    setLayoutTransition(new LayoutTransition());
    getLayoutTransition().enableTransitionType(LayoutTransition.CHANGING);
    addView(checkBox);
    addView(editText);
  }

  public void applyTheme(RenderConfig renderConfig) {
    CtaStyler.applyStyle(checkBox, renderConfig);
    CtaStyler.applyStyle(editText, renderConfig);
  }

  /**
   * Restores only the text; viewId is not compared here, so the caller must pair each snapshot
   * with the matching view.
   */
  public void setState(SavedState state) {
    editText.setText(state.text);
  }

  public SavedState getState() {
    return new SavedState(getId(), editText.getText().toString());
  }

  public String getText() {
    return editText.getText().toString();
  }

  @Override
  public boolean isChecked() {
    return checkBox.isChecked();
  }

  @Override
  public void setChecked(boolean checked) {
    checkBox.setChecked(checked);
  }

  @Override
  public void setEnabled(boolean enabled) {
    // Besides this layout, only the checkbox is disabled; the edit field keeps its own enabled
    // state.
    super.setEnabled(enabled);
    checkBox.setEnabled(enabled);
  }

  @Override
  public void setOnCheckedChangeListener(final CompoundButton.OnCheckedChangeListener listener) {
    // Replaces any listener already set on the checkbox; the caller's listener runs first, then
    // the field is shown and focused on check or hidden on uncheck.
    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        listener.onCheckedChanged(buttonView, isChecked);
        if (isChecked) {
          editText.setVisibility(VISIBLE);
          editText.requestFocus();
        } else {
          editText.setVisibility(GONE);
        }
      }
    });
  }

  @Override
  public void toggle() {
    checkBox.toggle();
  }

  public static class SavedState implements Parcelable {

    public final int viewId;
    public final String text;

    SavedState(int viewId, String text) {
      this.viewId = viewId;
      this.text = text;
    }

    protected SavedState(Parcel in) {
      this.viewId = in.readInt();
      this.text = in.readString();
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(this.viewId);
      dest.writeString(this.text);
    }

    /**
     * createFromParcel and newArray forward to the helper methods, and the Parcel constructor
     * reads the int then the string in the same order writeToParcel writes them.
     */
    public static final Parcelable.Creator<SavedState> CREATOR =
        new Parcelable.Creator<SavedState>() {
          public SavedState readFromParcel(Parcel source) {return new SavedState(source);}

          public SavedState[] newArrayOf(int size) {return new SavedState[size];}

          @Override
          public SavedState createFromParcel(Parcel source) {return readFromParcel(source);}

          @Override
          public SavedState[] newArray(int size) {return newArrayOf(size);}
        };
  }
}
