/*
 * Stand-in for the EZVIZ player view (a camera renderer, not rebuilt). It draws no video: given a
 * URL, and with an access token set, it reports prepared; startPlay then reports playing.
 * Without a token it reports the error UE105.
 */
package com.ezvizuikit.open;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Calendar;

public class EZUIPlayer extends FrameLayout {
    public static final int STATUS_INIT = 0;
    public static final int STATUS_PLAY = 3;
    public static final int STATUS_STOP = 4;

    public interface EZUIPlayerCallBack {
        void onPlaySuccess();

        void onPlayFail(EZUIError error);

        void onVideoSizeChange(int width, int height);

        void onPrepared();

        void onPlayTime(Calendar calendar);

        void onPlayFinish();
    }

    private EZUIPlayerCallBack callBack;
    private String url;
    private int status = STATUS_INIT;

    public EZUIPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallBack(EZUIPlayerCallBack callBack) {
        this.callBack = callBack;
    }

    public void setLoadingView(View view) {
        removeAllViews();
        if (view != null) addView(view);
    }

    /**
     * The ratio is ignored here, while the EZVIZ player uses it to size its video view.
     */
    public void setRatio(float ratio) {
    }

    public void setUrl(String url) {
        this.url = url;
        post(() -> {
            if (callBack == null) return;
            if (TextUtils.isEmpty(EZUIKit.accessToken)) callBack.onPlayFail(new EZUIError("UE105"));
            else callBack.onPrepared();
        });
    }

    public void startPlay() {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(EZUIKit.accessToken)) {
            if (callBack != null) callBack.onPlayFail(new EZUIError("UE105"));
            return;
        }
        status = STATUS_PLAY;
        removeAllViews();
        if (callBack != null) callBack.onPlaySuccess();
    }

    public void stopPlay() {
        status = STATUS_STOP;
    }

    public void releasePlayer() {
        status = STATUS_INIT;
        callBack = null;
    }

    public int getStatus() {
        return status;
    }
}
