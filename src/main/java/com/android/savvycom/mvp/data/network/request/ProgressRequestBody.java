/*
 * OkHttp request body that streams a file to the connection in 1024-byte chunks and reports upload
 * progress as whole percentages to an optional callback. create or the constructor fixes the file,
 * media type and listener. OkHttp then calls contentType, contentLength and writeTo, and writeTo
 * opens and reads the file afresh on each call.
 */
package com.android.savvycom.mvp.data.network.request;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {

    public interface UploadCallback {
        /**
         * Callback used to update UI progress.
         *
         * @param percentage Percentage value between 0 and 100.
         */
        void onProgressUpdate(int percentage);
    }

    private static final int DEFAULT_BUFFER_SIZE = 1024;

    private File mFile;
    private MediaType mContentType;
    private UploadCallback mListener;

    /**
     * Rejects a null file with a NullPointerException; a null contentType or listener is accepted,
     * and writeTo skips callbacks when the listener is null.
     */
    public static ProgressRequestBody create(final MediaType contentType, final File file, final UploadCallback listener) {
        if(file == null) {
            throw new NullPointerException("content == null");
        } else {
            return new ProgressRequestBody(file, contentType, listener);
        }
    }

    public ProgressRequestBody(File file, MediaType contentType, UploadCallback listener) {
        mFile = file;
        mListener = listener;
        mContentType = contentType;
    }

    @Override
    public MediaType contentType() {
        return mContentType;
    }

    @Override
    public long contentLength() throws IOException {
        // Read from the file system at call time; File.length returns 0 for a missing file, while
        // writeTo would then throw FileNotFoundException when opening it.
        return mFile.length();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = mFile.length();
        byte[] buffer = new byte[DEFAULT_BUFFER_SIZE];
        FileInputStream in = new FileInputStream(mFile);
        long uploaded = 0;

        // Starts at -1 so the first chunk always reports, even when it rounds down to 0. For a
        // 1,000,000-byte file, 0 is reported after the first 1024 bytes and 1 only after 10,240
        // bytes.
        int percentageTemp = -1;
        try {
            int read;
            while ((read = in.read(buffer)) != -1) {
                uploaded += read;
                sink.write(buffer, 0, read);
                if (mListener != null) {
                    // Float division truncated toward zero: a 2048-byte file reports 50, then 100.
                    // An empty file never enters the loop, so a fileLength of 0 is never divided
                    // by. The callback runs on the thread executing writeTo.
                    int percentage = (int) (uploaded * 100.0F / fileLength);
                    if (percentage - percentageTemp > 0) {
                        mListener.onProgressUpdate(percentage);
                        percentageTemp = percentage;
                    }
                }
            }
        } finally {
            // Closes the input stream even when a read or a sink write throws.
            in.close();
        }
    }
}
