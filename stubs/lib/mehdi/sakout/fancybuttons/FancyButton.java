/*
 * Stand-in for Fancy Buttons (mehdi.sakout.fancybuttons), which no registry here serves:
 * a clickable text button with rounded corners and a border whose colour and width can be set;
 * its text colour is set with setTextColor.
 */
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class FancyButton extends AppCompatTextView {
    private final GradientDrawable background = new GradientDrawable();
    private int borderColor = 0xFF000000;
    private int borderWidth;

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        background.setColor(0x00000000);
        background.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        background.setStroke(borderWidth, borderColor);
        setBackground(background);
    }

    public void setBorderColor(int color) {
        borderColor = color;
        background.setStroke(borderWidth, borderColor);
    }

    /** Border width in pixels. */
    public void setBorderWidth(int width) {
        borderWidth = width;
        background.setStroke(borderWidth, borderColor);
    }
}
