/* Stand-in for HBRecorder (a screen recorder of the device, not rebuilt): its answers. */
package com.hbisoft.hbrecorder;

public interface HBRecorderListener {
    void HBRecorderOnComplete();

    void HBRecorderOnError(int errorCode, String reason);
}
