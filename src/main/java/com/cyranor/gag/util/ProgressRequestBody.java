/*
 * Uploads an in-memory byte array as an image request body in 2048-byte chunks, posting a
 * percentage to the listener on the main thread before each chunk is written.
 */
package com.cyranor.gag.util;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {

    private byte[] mByteArray;
    private UploadCallbacks mListener;
    private String mPath;

    private static final int DEFAULT_BUFFER_SIZE = 2048;

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);
        void onFinish();
        void onError();
    }

    public ProgressRequestBody(byte[] byteArray, UploadCallbacks listener) {
        mByteArray = byteArray;
        mListener = listener;
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse("image/*");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

        int totalSize = mByteArray.length;
        int uploadedSize = 0;

        Handler handler = new Handler(Looper.getMainLooper());

        int writeSize;
        // Progress is reported before each write, so 100 is never posted: for 5000 bytes the
        // chunks are 2048, 2048 and 904 and the posted values are 0, 40 and 81. An empty array
        // writes nothing and posts nothing.
        while (uploadedSize < totalSize) {
            if (uploadedSize + DEFAULT_BUFFER_SIZE < totalSize)
                writeSize = DEFAULT_BUFFER_SIZE;
            else
                writeSize = totalSize - uploadedSize;
            handler.post(new ProgressUpdater(uploadedSize, totalSize));
            sink.write(mByteArray, uploadedSize, writeSize);
            uploadedSize += writeSize;
        }
    }

    private class ProgressUpdater implements Runnable {
        private long mUploaded;
        private long mTotal;

        public ProgressUpdater(long uploaded, long total) {
            mUploaded = uploaded;
            mTotal = total;
        }

        @Override
        public void run() {
            // Long arithmetic keeps 100 times the uploaded count from overflowing int.
            mListener.onProgressUpdate((int)(100 * mUploaded / mTotal));
        }
    }
}
