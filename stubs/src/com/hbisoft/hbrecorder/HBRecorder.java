/*
 * Stand-in for HBRecorder (a screen recorder of the device, not rebuilt). It records no screen:
 * startScreenRecording marks it busy, and stopScreenRecording writes the output file
 * <outputPath>/<fileName>.mp4 (a kilobyte of zeros) and reports completion.
 */
package com.hbisoft.hbrecorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class HBRecorder {
    private final HBRecorderListener listener;
    private String outputPath;
    private String fileName;
    private boolean busy;

    public HBRecorder(Context context, HBRecorderListener listener) {
        this.listener = listener;
    }

    public boolean isBusyRecording() {
        return busy;
    }

    public void setOutputPath(String path) {
        outputPath = path;
    }

    public void setFileName(String name) {
        fileName = name;
    }

    /**
     * This setting, and each one below up to setVideoBitrate, is ignored here, while HBRecorder
     * applies them to the recording it makes.
     */
    public void isAudioEnabled(boolean enabled) {
    }

    public void recordHDVideo(boolean hd) {
    }

    public void enableCustomSettings() {
    }

    public void setVideoFrameRate(int frameRate) {
    }

    public void setAudioSource(String source) {
    }

    public void setScreenDimensions(int height, int width) {
    }

    public void setOutputFormat(String format) {
    }

    public void setVideoBitrate(int bitrate) {
    }

    public void startScreenRecording(Intent data, int resultCode, Activity activity) {
        busy = true;
    }

    public void stopScreenRecording() {
        if (!busy) return;
        busy = false;
        File file = new File(outputPath, fileName + ".mp4");
        try {
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[1024]);
            }
            listener.HBRecorderOnComplete();
        } catch (IOException e) {
            listener.HBRecorderOnError(0, e.getMessage());
        }
    }
}
