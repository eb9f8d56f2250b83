/*
 * Inflates the view for one survey message: its formatted description, scrollable and colored from
 * RenderConfig, and a styled button below it. Regular and unknown messages hide the button.
 * Call-to-action messages label it with the action's text. A click on the button reports the
 * message through ViewListener.onMessageConfirmed, which SurveyFlow-side code uses to advance.
 */
package com.garralin.ui.render;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garralin.R;
import com.garralin.internal.model.Message;
import com.garralin.internal.model.MessageType;
import com.garralin.ui.ViewListener;
import com.garralin.util.ClickListener;
import com.garralin.util.TextFormatter;

public class MessageViewFactory {
    private final RenderConfig config;
    MessageViewFactory(RenderConfig config) {
        this.config = config;
    }

    public View createView(Context context, final Message message, final ViewListener listener) {
        View messageView = LayoutInflater.from(context).inflate(R.layout.garralin__view_message, null);
        TextView messageText = (TextView) messageView.findViewById(R.id.garralin__view_message_text);
        messageText.setText(TextFormatter.format(message.description()));
        messageText.setTextColor(config.textColor());
        // Lets a long description scroll inside the text view.
        messageText.setMovementMethod(new ScrollingMovementMethod());
        Button cta = (Button) messageView.findViewById(R.id.garralin__view_message_cta);
        CtaStyler.style(cta, config);
        // Hidden messages still get an OK label; other types keep the layout's label unless they
        // are calls to action.
        if (message.type() == MessageType.REGULAR || message.type() == MessageType.UNKNOWN) {
            cta.setText(android.R.string.ok);
            cta.setVisibility(View.GONE);
        } else if (message.type() == MessageType.CALL_TO_ACTION) {
            cta.setText(message.callToAction().text());
        }
        // The listener is set for every type but can only fire when the button is visible, which
        // means call-to-action messages.
        cta.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View view) {
                listener.onMessageConfirmed(message);
            }
        });
        return messageView;
    }

}
