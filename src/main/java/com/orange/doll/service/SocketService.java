/*
 * Runs as an unbound service that holds the machine connection and the looping background music
 * for as long as it exists. onCreate hooks the service onto the default EventBus and may start the
 * music. Each start command with a non-empty machineNo extra asks the shared ConnectionManager to
 * connect. Sound events start or stop the music through one lazily created MediaPlayer, and
 * onDestroy releases that player and the connection.
 */
package com.orange.doll.service;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.orange.doll.connection.ConnectionManager;
import com.orange.doll.event.MessageEvent;
import com.orange.doll.utils.log.LogUtil;
import com.orange.doll.utils.prefs.AppHelper;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SocketService extends Service {

    /**
     * Overwritten on every start command, even with null.
     */
    private String machineNo = null;

    private MediaPlayer mediaPlayer;

    private AssetManager assetManager;
    private EventBus eventBus;

    /**
     * 在service被创建的时候执行,仅仅调用一次
     */
    @Override
    public void onCreate() {
        super.onCreate();
        eventBus = EventBus.getDefault();
        eventBus.a(this);
        // This reads the preference with a default of true, but startBackgroundMusic reads it with
        // a default of false, so with no stored value nothing plays.
        if (AppHelper.getInstance().getBoolean("play_background_music", true)) {
            startBackgroundMusic();
        }

    }

    /**
     * 当有请求service的方法的时候执行
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // A null intent makes this call throw a NullPointerException. The catch below absorbs
            // that and any failure from connect, and the default start mode is still returned.
            machineNo = intent.getStringExtra("machineNo");
            if (!TextUtils.isEmpty(machineNo)) {
                ConnectionManager.getInstance().connect(machineNo);
            }
        } catch (Exception e) {
            ThrowableExtension.b(e);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * service被销毁的时候会调用
     */
    @Override
    public void onDestroy() {
        LogUtil.e("Info", "CommonService销毁=================================");
        //停止播放背景音乐
        stopBackgroundMusic();
        // Music is stopped first, so the player is released before the connection calls run.
        ConnectionManager.getInstance().disconnect();
        ConnectionManager.getInstance().release();
        eventBus.c(this);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * POSTING mode runs this on whichever thread posts the event, despite the method name, and any
     * other action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        switch (event.getAction()) {
            case "action_start_sound":
                //播放背景音乐
                startBackgroundMusic();
                break;
            case "action_sound_sound":
                //停止播放背景音乐
                stopBackgroundMusic();
                break;
            default:
                break;
        }
    }

    public AssetManager getAssetManager() {
        if (assetManager == null) {
            assetManager = getAssets();
        }
        return assetManager;
    }

    /**
     * The prepared listener starts playback, so a prepareAsync call starts the music only once
     * preparation finishes.
     */
    public MediaPlayer getMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
        }
        return mediaPlayer;
    }

    /**
     * 播放背景音乐
     */
    private void startBackgroundMusic() {
        if (AppHelper.getInstance().getBoolean("play_background_music", false)) {
            try {
                // Setup is skipped while a player is already playing, so repeated start events
                // leave the running song alone.
                if (!getMediaPlayer().isPlaying()) {
                    boolean b = Math.random() > 0.5;
                    assetManager = getAssets();
                    // The descriptor's offset and length locate the song inside the packaged
                    // assets, and the descriptor is closed once the player holds its data source.
                    AssetFileDescriptor fileDescriptor = getAssetManager().openFd("secondSong.mp3");
                    getMediaPlayer().setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
                    fileDescriptor.close();
                    getMediaPlayer().setAudioStreamType(AudioManager.STREAM_MUSIC);
                    getMediaPlayer().prepareAsync();
                    getMediaPlayer().setLooping(true);
                    LogUtil.i("Info", "开始播放音乐=======================");
                }
            } catch (IOException | IllegalStateException e) {
                ThrowableExtension.b(e);
            }
        }
    }

    /**
     * 停止播放背景音乐
     */
    private void stopBackgroundMusic() {
        // Runs whatever the preference reads, so a player left after it is turned off still stops.
        try {
            // A player that exists but is not playing, for example while still preparing, is
            // released without being stopped.
            if (null != mediaPlayer) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
                mediaPlayer = null;
                LogUtil.i("Info", "停止播放音乐=======================");
            }
        } catch (Exception e) {
            ThrowableExtension.b(e);
        }
    }
}
