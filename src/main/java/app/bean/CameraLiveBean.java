/*
 * Holds three mutable strings for a camera live view: a device serial, a camera number and a video
 * URL. All three must be given to the only constructor, and copy builds a new instance from new
 * values. Equality and hashing cover all three fields in constructor order.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 摄像头直播
 */
public final class CameraLiveBean implements Serializable {
    @NotNull
    private String deviceSerial;
    @NotNull
    private String cameraNo;
    @NotNull
    private String videoUrl;

    /**
     * Changing a field after the bean is stored in a hash-based collection moves its hash, because
     * hashCode reads every field.
     */
    public final void setCameraNo(@NotNull String cameraNo) {
        this.cameraNo = cameraNo;
    }

    public final void setDeviceSerial(@NotNull String deviceSerial) {
        this.deviceSerial = deviceSerial;
    }

    public final void setVideoUrl(@NotNull String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @NotNull
    public final String getCameraNo() {
        return this.cameraNo;
    }

    @NotNull
    public final String getDeviceSerial() {
        return this.deviceSerial;
    }

    @NotNull
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    /**
     * There is no no-argument form, so a caller must supply all three strings up front. They are
     * stored as given, with no null check.
     */
    public CameraLiveBean(@NotNull String deviceSerial, @NotNull String cameraNo, @NotNull String videoUrl) {
        this.deviceSerial = deviceSerial;
        this.cameraNo = cameraNo;
        this.videoUrl = videoUrl;
    }

    // Each set bit of mask keeps the matching field of bean instead of the argument.
    public static CameraLiveBean copy(CameraLiveBean bean, String deviceSerial, String cameraNo, String videoUrl, int mask, Object marker) {
        // Example: mask 4 keeps bean's videoUrl and takes deviceSerial and cameraNo from the
        // arguments, while mask 7 returns an equal copy of bean. marker is never read.
        return bean.copy((mask & 1) != 0 ? bean.deviceSerial : deviceSerial, (mask & 2) != 0 ? bean.cameraNo : cameraNo, (mask & 4) != 0 ? bean.videoUrl : videoUrl);
    }

    @NotNull
    public final CameraLiveBean copy(@NotNull String deviceSerial, @NotNull String cameraNo, @NotNull String videoUrl) {
        return new CameraLiveBean(deviceSerial, cameraNo, videoUrl);
    }

    /**
     * component1 to component3 follow constructor order: deviceSerial, cameraNo, then videoUrl.
     */
    @NotNull
    public final String component1() {
        return this.deviceSerial;
    }

    @NotNull
    public final String component2() {
        return this.cameraNo;
    }

    @NotNull
    public final String component3() {
        return this.videoUrl;
    }

    @Override
    @NotNull
    public String toString() {
        return "CameraLiveBean(deviceSerial=" + this.deviceSerial + ", cameraNo=" + this.cameraNo + ", videoUrl=" + this.videoUrl + ")";
    }

    @Override
    public int hashCode() {
        // Computes (h(deviceSerial) * 31 + h(cameraNo)) * 31 + h(videoUrl), with null counted as 0
        // and int overflow wrapping.
        String value = this.deviceSerial;
        int hash = (value != null ? value.hashCode() : 0) * 31;
        value = this.cameraNo;
        hash = (hash + (value != null ? value.hashCode() : 0)) * 31;
        String last = this.videoUrl;
        return hash + (last != null ? last.hashCode() : 0);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Returns true for the same reference, or for another CameraLiveBean whose three fields
        // match by Intrinsics.areEqual. A null or any other type gives false.
        if (this != other) {
            if (other instanceof CameraLiveBean) {
                CameraLiveBean bean = (
                        CameraLiveBean) other;
                if (Intrinsics.areEqual(this.deviceSerial, bean.deviceSerial) && Intrinsics.areEqual(this.cameraNo, bean.cameraNo) && Intrinsics.areEqual(this.videoUrl, bean.videoUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
