/*
 * Holds a single non-null video URL string, which is null-checked in the constructor, the setter
 * and copy. Equality, hashing and toString depend on that one string alone.
 */
package app.bean;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**视频直播的视频流的JavaBean*/

public final class VideoLiveBean implements Serializable {
    @NotNull
    private String videoUrl;

    public VideoLiveBean(@NotNull String videoUrl) {
        super();
        Intrinsics.checkParameterIsNotNull(videoUrl, "videoUrl");
        this.videoUrl = videoUrl;
    }

    /**
     * A null argument throws before the assignment, so the previous URL stays in place.
     */
    public final void setVideoUrl(@NotNull String videoUrl) {
            Intrinsics.checkParameterIsNotNull(videoUrl, "<set-?>");
               this.videoUrl = videoUrl;
            }
    @NotNull
    public final String getVideoUrl() {
    return this.videoUrl;
    }

    @NotNull
    public final String component1() {
    return this.videoUrl;
    }

    @NotNull
    public final VideoLiveBean copy(@NotNull String videoUrl) {
        Intrinsics.checkParameterIsNotNull(videoUrl, "videoUrl");
        return new VideoLiveBean(videoUrl);
    }

   // Each value whose bit is set in mask is taken from bean instead of the argument.
   public static VideoLiveBean copy(VideoLiveBean bean, String videoUrl, int mask, Object marker)  {
      // Only bit 1 matters: mask 1 keeps bean's URL, and mask 0 takes the argument, which copy
      // then checks for null.
      if((mask & 1) != 0) {
         videoUrl = bean.videoUrl;
      }

      return bean.copy(videoUrl);
   }

   @Override
   @NotNull
   public String toString() {
      return "VideoLiveBean(videoUrl=" + this.videoUrl + ")";
   }

   @Override
   public int hashCode() {
      String videoUrl = this.videoUrl;
      int videoUrlHash;
      if(videoUrl != null) {
         videoUrlHash = videoUrl.hashCode();
      } else {
         videoUrlHash = 0;
      }

      // The hash is just the URL's String hash, so two beans with the same URL text hash alike and
      // compare equal.
      return videoUrlHash;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if(this != other) {
         if(other instanceof VideoLiveBean) {
            VideoLiveBean bean = (VideoLiveBean)other;
            if(Intrinsics.areEqual(this.videoUrl, bean.videoUrl)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
