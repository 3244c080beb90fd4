/*
 * Counts down whole seconds on the main thread by posting a delayed Handler message that re-arms
 * itself on each tick. start sets the count and posts the first message after 100 ms. Each
 * delivery reports the remaining count to the ProgressListener, decrements it and reposts after
 * the interval; once the count reaches zero, onFinish fires. stop clears mCanGo and pending
 * messages, and destroy also drops the Handler, so later sends do nothing.
 */
package app.business;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.orhanobut.logger.Logger;

import app.listener.ProgressListener;

public final class CountDownTimer {
    public static final Companion Companion = new Companion();
    private static int MESSAGE_WHAT = 256;
    private Handler mHandler;
    private boolean mCanGo = true;
    private ProgressListener mProgressListener;
    private long mMillSecInterval = 1000;
    private int mTotalSec;

    public static final class Companion {
        private Companion() {
        }
    }

    public CountDownTimer() {
        initHandler();
    }

    public final void start(int i) {
        this.mTotalSec = i;
        this.mCanGo = true;
        sendMsg(MESSAGE_WHAT, 100);
    }

    /**
     * With start(3) and the default 1000 ms interval, onProgress receives 3, 2 and 1 at about 0.1
     * s, 1.1 s and 2.1 s, then onFinish fires at about 3.1 s. A start of 0 or less finishes on the
     * first tick.
     */
    private final void doIntervalFinish() {
        if (this.mTotalSec <= 0) {
            this.mCanGo = false;
            ProgressListener observer = this.mProgressListener;
            if (observer != null) {
                observer.onFinish();
            }
            Logger.i("到时间============", new Object[0]);
            return;
        }
        ProgressListener observer = this.mProgressListener;
        if (observer != null) {
            observer.onProgress(this.mTotalSec);
        }
        this.mTotalSec--;
        // Removing first collapses any extra queued tick, such as one from a second start call, so
        // only one message stays pending.
        removeMsg(MESSAGE_WHAT);
        sendMsg(MESSAGE_WHAT, this.mMillSecInterval);
    }

    private final void removeMsg(int i) {
        Handler handler = this.mHandler;
        if (handler != null) {
            handler.removeMessages(i);
        }
    }

    private final void sendMsg(int i, long j) {
        Handler handler = this.mHandler;
        if (handler != null) {
            handler.sendEmptyMessageDelayed(i, j);
        }
    }

    public final void setCountDownObserver(ProgressListener observer) {
        this.mProgressListener = observer;
    }

    public final void setInterval(int i) {
        // Converts seconds to milliseconds, so setInterval(2) gives 2000 ms. The new value takes
        // effect from the next repost.
        this.mMillSecInterval = ((long) i) * 1000;
    }

    public final void stop() {
        this.mCanGo = false;
        removeMsg(MESSAGE_WHAT);
    }

    public final void destroy() {
        stop();
        this.mHandler = null;
    }

    private final void initHandler() {
        if (this.mHandler == null) {
            this.mHandler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message message) {
                    super.handleMessage(message);
                    // Drops a message that is still delivered after stop cleared the flag.
                    if (!mCanGo) {
                        return;
                    }
                    if (message.what == MESSAGE_WHAT) {
                        doIntervalFinish();
                    }
                }
            };
        }
    }
}
