/*
 * Records one video with the legacy Camera API and MediaRecorder and hands the file back to the
 * caller. The texture view's availability callbacks and the resume and pause steps open and
 * release the single camera held in camera. The control button switches between startRecording and
 * stopRecording according to the recording flag. Recording unlocks the camera for the recorder,
 * and releaseRecorder locks it back, which is why each path here releases the recorder before the
 * camera. Each failure while starting or stopping a recording ends the screen with
 * RESULT_CANCELED.
 */
package com.cyranor.gag.video;

import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cyranor.gag.databinding.ActivityCaptureBinding;
import com.cyranor.gag.databinding.FragmentCaptureBinding;

import java.io.File;

/**
 * Records a short video opinion. The camera preview runs in the texture view; the control button
 * starts recording and, pressed again, stops it and returns the file: the "file" extra holds the
 * File and the result data its Uri. Leaving without recording returns RESULT_CANCELED.
 */
public class CameraActivity extends AppCompatActivity implements TextureView.SurfaceTextureListener {

    private static final String TAG = "CameraActivity";

    private ActivityCaptureBinding activityBinding;
    private FragmentCaptureBinding binding;
    /**
     * Null whenever no camera is open; openCamera returns early when it is set, so a repeated open
     * does nothing.
     */
    private Camera camera;
    private MediaRecorder recorder;
    /**
     * Replaced by each startRecording and deleted again when stopping fails.
     */
    private File videoFile;
    /**
     * True only between a successful recorder.start and stopRecording or onPause.
     */
    private boolean recording = false;
    /**
     * Picks the lens in cameraId and the orientation hint written into the recording.
     */
    private boolean frontFacing = false;
    /**
     * Kept across lens switches and resumes, because openCamera applies it again to each new
     * camera.
     */
    private boolean flashOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityBinding = ActivityCaptureBinding.inflate(getLayoutInflater());
        setContentView(activityBinding.getRoot());
        // The capture layout is inflated into the activity's content container and attached at
        // once.
        binding = FragmentCaptureBinding.inflate(getLayoutInflater(), activityBinding.content, true);

        binding.countdownText.setVisibility(View.GONE);
        binding.getReadyText.setVisibility(View.GONE);
        binding.cameraPreview.setSurfaceTextureListener(this);
        binding.cameraControl.setOnClickListener(v -> {
            if (recording) {
                stopRecording();
            } else {
                startRecording();
            }
        });
        binding.cameraControlLensFacing.setOnClickListener(v -> {
            // The lens can only be switched between recordings.
            if (!recording) {
                frontFacing = !frontFacing;
                reopenCamera();
            }
        });
        binding.cameraFlash.setOnClickListener(v -> {
            flashOn = !flashOn;
            applyFlash();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the texture already exists, for instance after a pause without the view being
        // destroyed, its availability callback has already fired, so the camera is opened here
        // instead.
        if (binding.cameraPreview.isAvailable()) {
            openCamera(binding.cameraPreview.getSurfaceTexture());
        }
    }

    @Override
    protected void onPause() {
        // A recording in progress is dropped when the screen goes away.
        if (recording) {
            releaseRecorder();
            recording = false;
        }
        releaseCamera();
        super.onPause();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        openCamera(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        releaseCamera();
        // Returning true lets the TextureView release the SurfaceTexture itself once the camera is
        // gone.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * Returns the first camera whose facing matches; with no match it falls back to id 0. For
     * example, asking for the front lens on a device that only has a back camera gives camera 0.
     */
    private int cameraId() {
        int wanted = frontFacing ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                return i;
            }
        }
        return 0;
    }

    private void openCamera(SurfaceTexture surface) {
        if (camera != null || surface == null) {
            return;
        }
        try {
            camera = Camera.open(cameraId());
            Camera.Size size = camera.getParameters().getPreviewSize();
            if (size != null) {
                // Width and height are swapped because the display is rotated 90 degrees below, so
                // a 1280 x 720 preview gives a 720:1280 portrait view.
                binding.cameraPreview.setAspectRatio(size.height, size.width);
            }
            camera.setDisplayOrientation(90);
            camera.setPreviewTexture(surface);
            camera.startPreview();
            // A newly opened camera does not carry the torch state over, so it is set again here.
            applyFlash();
        } catch (Exception e) {
            // No usable camera: the screen stays, and recording reports the failure.
            Log.d(TAG, "camera not opened: " + e.getMessage());
            // Leaves camera null, so a later startRecording tries to open it again.
            releaseCamera();
        }
    }

    private void reopenCamera() {
        releaseCamera();
        openCamera(binding.cameraPreview.getSurfaceTexture());
    }

    private void applyFlash() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            // A null list means the camera offers no flash modes, and then nothing is changed.
            if (parameters.getSupportedFlashModes() != null) {
                parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
            }
        } catch (Exception e) {
            Log.d(TAG, "flash not set: " + e.getMessage());
        }
    }

    private File newVideoFile() {
        // getExternalCacheDir returns null when external storage is unavailable; the file is then
        // created in the internal cache as video-<millis>.mp4.
        File directory = getExternalCacheDir();
        if (directory == null) {
            directory = getCacheDir();
        }
        return new File(directory, "video-" + System.currentTimeMillis() + ".mp4");
    }

    private void startRecording() {
        // Retries the open, for example after the first attempt failed while the surface was not
        // yet ready.
        if (camera == null) {
            openCamera(binding.cameraPreview.getSurfaceTexture());
        }
        if (camera == null) {
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        videoFile = newVideoFile();
        try {
            // The camera must be unlocked before setCamera so that MediaRecorder can use it;
            // releaseRecorder locks it again.
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            // MediaRecorder needs the sources set before setProfile and everything set before
            // prepare; changing this order makes the calls throw IllegalStateException.
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // Uses the low-quality profile of the same camera id the preview is using.
            recorder.setProfile(CamcorderProfile.get(cameraId(), CamcorderProfile.QUALITY_LOW));
            recorder.setOutputFile(videoFile.getAbsolutePath());
            // 270 degrees for the front lens and 90 for the back one; players read this hint to
            // rotate the video upright.
            recorder.setOrientationHint(frontFacing ? 270 : 90);
            if (binding.cameraPreview.getSurfaceTexture() != null) {
                recorder.setPreviewDisplay(new Surface(binding.cameraPreview.getSurfaceTexture()));
            }
            recorder.prepare();
            recorder.start();
            recording = true;
            binding.getReadyText.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Log.d(TAG, "recording not started: " + e.getMessage());
            // Also locks the camera again, so the preview camera stays usable until the activity
            // finishes.
            releaseRecorder();
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    private void stopRecording() {
        recording = false;
        binding.getReadyText.setVisibility(View.GONE);
        try {
            // stop throws a RuntimeException when no valid data was recorded, for example after a
            // very short tap; the file is then deleted and nothing is returned.
            recorder.stop();
        } catch (Exception e) {
            Log.d(TAG, "recording not stopped cleanly: " + e.getMessage());
            releaseRecorder();
            releaseCamera();
            videoFile.delete();
            setResult(Activity.RESULT_CANCELED);
            finish();
            return;
        }
        // The recorder is released first so that the camera is locked again before it is released.
        releaseRecorder();
        releaseCamera();

        Intent data = new Intent();
        // File is Serializable, so it can travel as an extra next to the Uri.
        data.putExtra("file", videoFile);
        data.setData(Uri.fromFile(videoFile));
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private void releaseRecorder() {
        if (recorder != null) {
            try {
                recorder.reset();
                recorder.release();
            } catch (Exception ignored) {
            }
            recorder = null;
        }
        if (camera != null) {
            try {
                camera.lock();
            } catch (Exception ignored) {
            }
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            try {
                camera.stopPreview();
                camera.release();
            } catch (Exception ignored) {
            }
            camera = null;
        }
    }
}
