/*
 * Plays one asset file from the app's assets in a loop, using a single lazily created MediaPlayer.
 * playAsset first releases any current player through stop, then opens the asset descriptor and
 * prepares asynchronously. This object is the player's prepared listener, so onPrepared is what
 * starts playback. The asset manager is cached from the context on first use, so a later
 * setContext does not change which assets are read.
 */
package app.audio;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AudioPlayer implements MediaPlayer.OnPreparedListener {
    @NotNull
    private Context context;
    private AssetManager assetManager;
    private MediaPlayer mediaPlayer;

    private AssetManager getAssetManager() {
        if (assetManager == null) {
            assetManager = context.getAssets();
        }
        return assetManager;
    }

    private MediaPlayer getMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
        }
        return mediaPlayer;
    }

    public AudioPlayer(@NotNull Context context) {
        super();
        this.context = context;
    }

    @NotNull
    public final Context getContext() {
        return context;
    }

    public final void setContext(@NotNull Context context) {
        this.context = context;
    }

    /**
     * The player is paused only if it is playing. Clearing the field makes the next getMediaPlayer
     * call build a fresh player with this listener attached.
     */
    public void stop() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }

    @Override
    public void onPrepared(@Nullable MediaPlayer mp) {
        if (mp != null) {
            mp.start();
        }
    }

    public void playAsset(@NotNull String assetSourceName) {
        try {
            stop();
            // A null or empty name returns after stop has already run, so the old player is
            // released and nothing plays.
            if (TextUtils.isEmpty(assetSourceName)) {
                return;
            }
            AssetFileDescriptor afd = AudioPlayer.this.getAssetManager().openFd(assetSourceName);
            getMediaPlayer().setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            getMediaPlayer().setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Playback starts in onPrepared once the asynchronous preparation completes
            getMediaPlayer().prepareAsync();
            getMediaPlayer().setLooping(true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
