// Stand-in for SiliCompressor (com.iceteck.silicompressorr.SiliCompressor), which no registry here serves.
// Video compression needs the device's encoders: the stand-in copies the video unchanged into the
// destination directory, reports 100 %, and returns the copy's path.
package com.iceteck.silicompressorr;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;

public class SiliCompressor {
    private final Context context;

    public interface CompressListener {
        void onCompressProgress(int percent);
    }

    private SiliCompressor(Context context) {
        this.context = context;
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor(context.getApplicationContext());
    }

    /**
     * Width, height and bitrate are ignored, so the copy keeps the source's size and bitrate.
     */
    public String compressVideo(String videoFilePath, String destinationDir, int outWidth, int outHeight,
                                int bitrate, CompressListener listener) throws URISyntaxException {
        File source = new File(videoFilePath);
        File dest = new File(destinationDir, "VIDEO_" + System.currentTimeMillis() + "_" + source.getName());
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Video copy failed: " + videoFilePath, e);
        }
        if (listener != null) listener.onCompressProgress(100);
        return dest.getAbsolutePath();
    }
}
