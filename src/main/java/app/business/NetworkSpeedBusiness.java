/*
 * Logs the device's received-traffic rate once a second. start creates a Timer whose task runs on
 * the timer's own thread, immediately and then every 1000 ms. Each run reads
 * TrafficStats.getTotalRxBytes and logs the difference from the previous reading as a formatted
 * size; the first run only records a baseline. cancel clears the flag, stops the Timer and nulls
 * it so start can create a new one.
 */
package app.business;

import android.net.TrafficStats;

import com.orhanobut.logger.Logger;

import java.math.BigDecimal;
import java.util.Timer;
import java.util.TimerTask;
import java.math.RoundingMode;

public final class NetworkSpeedBusiness {
    private boolean mCanGo = true;
    private long mLastRxb = -1;
    private Timer mTimer;

    private final void doGetIntervalSpeed() {
        long totalRxBytes = TrafficStats.getTotalRxBytes();
        // A value of -1 means no baseline yet, so the first sample is stored without logging.
        if (this.mLastRxb < 0) {
            this.mLastRxb = totalRxBytes;
        } else {
            Logger.d("当前网速======" + getFormatSize((double) (totalRxBytes - this.mLastRxb)), new Object[0]);
            this.mLastRxb = totalRxBytes;
        }
    }

    public final void start() {
        // Allows one Timer at a time, so a second start while running is ignored.
        if (this.mTimer == null) {
            this.mCanGo = true;
            this.mLastRxb = -1;
            this.mTimer = new Timer();
            Timer timer = this.mTimer;
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (!mCanGo) {
                        return;
                    }
                    doGetIntervalSpeed();
                }
            }, 0, 1000);
        }
    }

    // size is a byte count
    private final String getFormatSize(double d) {
        // Divides by 1024 step by step and returns the last unit whose next step would fall below
        // 1. For example, 1572864 bytes gives 1536 KB and then 1.5 MB, so the result is 1.50MB.
        // Anything under 1 MB stays in KB, so 512 bytes gives 0.50KB.
        double d1 = 1024;
        double d2 = d / d1;
        double d3 = d2 / d1;
        double d4 = 1;
        if (d3 < d4) {
            return new BigDecimal(Double.toString(d2)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "KB";
        }
        double d5 = d3 / d1;
        if (d5 < d4) {
            return new BigDecimal(Double.toString(d3)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "MB";
        }
        double d6 = d5 / d1;
        if (d6 < d4) {
            return new BigDecimal(Double.toString(d5)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(d6).setScale(2, RoundingMode.HALF_UP).toPlainString() + "TB";
    }

    public final void cancel() {
        this.mCanGo = false;
        Timer timer = this.mTimer;
        if (timer != null) {
            timer.cancel();
        }
        this.mTimer = null;
    }
}
