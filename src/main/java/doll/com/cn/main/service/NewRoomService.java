/*
 * Plays background music while a room is open and follows room lifecycle events. onCreate
 * registers with EventBus and starts a song. Pause events stop the player, and resume events pick
 * and start a song again. onDestroy unregisters, stops the player and drops it. Binding is not
 * supported because onBind returns null.
 */
package doll.com.cn.main.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.config.PrefKeys;
import app.util.SPManager;
import app.audio.AudioPlayer;
import app.event.NewRoomLifeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public final class NewRoomService extends Service {

    private AudioPlayer mMusicPlayBusiness;

    // Plays one of the two bundled songs at random, if background music is enabled
    private void enableBackgroundMusic() {
        // Counts as enabled when the preference is unset; when disabled it returns without
        // touching the player, so a resume leaves the music stopped.
        if (!SPManager.Companion.getInstance().getBooleanOrDefault(PrefKeys.INSTANCE.getRoomBgMusicEnableKey(), true)) {
            return;
        }
        String assetUri;
        // Math.random gives a value in [0, 1), so each song is chosen about half the time; for
        // example 0.7 picks firstSong.
        boolean pickFirst = Math.random() > 0.5f;
        if (pickFirst) {
            assetUri = "firstSong.mp3";
        } else {
            assetUri = "secondSong.mp3";
        }
        // A single player is created and then reused on every resume.
        if (mMusicPlayBusiness == null) {
            mMusicPlayBusiness = new AudioPlayer(this);
        }
        if (mMusicPlayBusiness != null) {
            mMusicPlayBusiness.playAsset(assetUri);
        }
    }

    @Override
    public IBinder onBind(Intent p0) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Checked first because EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        enableBackgroundMusic();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mMusicPlayBusiness != null) {
            mMusicPlayBusiness.stop();
        }
        mMusicPlayBusiness = null;
        super.onDestroy();
    }


    /**
     * POSTING runs the handler on whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public final void onEvent(@NotNull NewRoomLifeEvent event) {
        switch (event.getLife()) {
            case pause: {
                if (mMusicPlayBusiness != null) {
                    mMusicPlayBusiness.stop();
                }
                break;
            }
            case resume: {
                enableBackgroundMusic();
                break;
            }
            // Lifecycle values other than pause and resume are ignored.
            default: {
                break;
            }
        }
    }

}
