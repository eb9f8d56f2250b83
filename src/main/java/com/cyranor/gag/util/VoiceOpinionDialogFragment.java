/*
 * Shows a non-cancellable dialog with a two-minute countdown while the given UploadVoiceHelper
 * records. When the user taps stop or the countdown ends, it stops the recording and hands the
 * helper to the stop listener. onAttach starts the recording and the timer, onCreateView builds
 * the views, and onDetach cancels the timer and stops any recording still running. The dialog
 * draws on the context given to the constructor. An instance rebuilt through the empty constructor
 * has no helper and dismisses itself at once.
 */
package com.cyranor.gag.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cyranor.gag.R;

public class VoiceOpinionDialogFragment extends DialogFragment {
    private Context context;
    private OnStopListener onStopListener;
    private UploadVoiceHelper uploadVoiceHelper;
    private CountDownTimer countDownTimer;
    private final static String TAG = "VoiceOpinionDialog";
    private TextView countDownText;
    private ImageView imgViewMic;

    /** The system makes it again this way after a configuration change or process death; see onAttach. */
    public VoiceOpinionDialogFragment() {
    }

    /**
     * Context, listener and helper live only in these fields, so only an instance made through
     * this constructor has them.
     */
    public VoiceOpinionDialogFragment(Context context, OnStopListener onStopListener, UploadVoiceHelper uploadVoiceHelper) {
        this.context = context;
        this.onStopListener = onStopListener;
        this.uploadVoiceHelper = uploadVoiceHelper;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Log.d(TAG,"onCrateDialog");
        Dialog dialog = new Dialog(context);
        // With outside touches and cancel turned off, and the back key consumed below, the dialog
        // closes only through stop or the timer's end.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }

                return false;
            }
        });
        // The view returned by onCreateView replaces this content, since DialogFragment sets its
        // own view as the dialog content when one exists.
        dialog.setContentView(R.layout.voice_recording_layout);
        return dialog;
    }

    @Override
    public void onDetach() {
        // The timer is cancelled first, so onFinish cannot fire after detach and call the listener
        // a second time.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = null;
        if (uploadVoiceHelper != null && uploadVoiceHelper.isRecording()) {
            uploadVoiceHelper.stopRecording();
        }
        super.onDetach();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Made again by the system, it has no helper: its recording ended with the screen it was
        // shown on (onDetach), so it closes.
        if (uploadVoiceHelper == null) {
            dismiss();
            return;
        }

        // This guard keeps a second attach from starting a second recorder while one is running.
        if(!uploadVoiceHelper.isRecording()) {
            uploadVoiceHelper.startRecording();
            countDownTimer = null;
            // 120000 ms in steps of 1000 ms gives 120 ticks, matching the "2:00" set in
            // onCreateView.
            countDownTimer = new CountDownTimer(120000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Example: 95000 ms left gives min 1 and sec 35, shown as "1:35". Seconds are
                    // zero-padded, so 65000 ms shows "1:05".
                    long min = millisUntilFinished / 1000 / 60;
                    long sec = millisUntilFinished / 1000 % 60;
                    countDownText.setText(min + ":" + (sec < 10 ? "0" : "") + sec);
                }

                // These are the same steps as the stop button, so both ends hand the listener a
                // stopped recording.
                public void onFinish() {
                    countDownText.setVisibility(View.GONE);
                    uploadVoiceHelper.stopRecording();
                    onStopListener.onStopClicked(uploadVoiceHelper);
                    cancel();
                    dismiss();
                }
            }.start();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d(TAG,"onCrateView");
        // The view is inflated with no parent, and onStart sets the window size instead.
        View v = LayoutInflater.from(context).inflate(R.layout.voice_recording_layout, null, false);

        countDownText = (TextView) v.findViewById(R.id.txt_voice_countdown);
        ImageView stopImg = (ImageView) v.findViewById(R.id.imgView_stop);
        imgViewMic = v.findViewById(R.id.imgView_mic);
        stopImg.setOnClickListener(view -> {
            countDownText.setVisibility(View.GONE);
            countDownTimer.cancel();
            // The recording is stopped before the listener runs, so the file is finished when the
            // listener gets the helper.
            uploadVoiceHelper.stopRecording();
            onStopListener.onStopClicked(uploadVoiceHelper);
            dismiss();
        });

        countDownText.setText("2:00");

        // The two animations start each other when they end, so the mic icon fades out and in for
        // as long as the view lives.
        Animation fadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_out);
        imgViewMic.startAnimation(fadeOutAnimation);
        Animation fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in);

        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imgViewMic.startAnimation(fadeInAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                imgViewMic.startAnimation(fadeOutAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // Dim and blur are cleared, so the screen behind stays fully visible; the window spans
            // the full width at content height.
            int flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND |
                    WindowManager.LayoutParams.FLAG_BLUR_BEHIND;

            dialog.getWindow().clearFlags(flags);

            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }


    public static interface OnStopListener {
        void onStopClicked(UploadVoiceHelper uploadVoiceHelper);
    }
}
