/*
 * Tracks connectivity for registered listeners through one broadcast receiver attached to the
 * application context. It also checks whether a network is available and tests a host with the
 * system ping command. The receiver is registered when a new listener arrives with a non-null
 * context and none is attached, and it is detached once the list empties. The AtomicBoolean
 * registered serves both as that flag and as the lock around the listener list. Each broadcast
 * reads availability once and passes it to a copied snapshot of the listeners.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @title 网络工具类
 */
public final class NetworkUtils {

    public static void unregisterListener(Context context, NetworkListener listener) {

        // Same monitor as registerListener and the receiver's snapshot, so list changes and the
        // registered flag move together.
        synchronized (registered) {

            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }

            // Detaching happens only when the last listener leaves. With a null context here, the
            // flag stays true and the receiver stays attached.
            if (listeners.isEmpty()) {
                if (registered.get()) {
                    if (context != null) {
                        // The application context is used for both register and unregister, so the
                        // receiver is detached from the same Context it was attached to, whichever
                        // context the caller passes.
                        context.getApplicationContext()
                                .unregisterReceiver(connectivityReceiver);
                        registered.set(false);
                    }
                }
            }

        }

    }

    /**
     * 检测网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {

        if (context == null) {
            return false;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // null when no network is active. A network that is still connecting counts as available.
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetInfo != null && activeNetInfo.isConnectedOrConnecting();
    }

    /**
     * 接口
     */
    public interface NetworkListener {
        void onNetworkChanged(boolean isConnected);
    }

    /**
     * 注册网络监听
     */
    public static void registerListener(Context context, NetworkListener listener) {
        synchronized (registered) {

            // Null listeners and duplicates are ignored, so one unregister call always removes a
            // listener no matter how often it was registered.
            if (listener != null) {
                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                    if (!registered.get()) {
                        // With a null context the listener is stored but no receiver is attached.
                        // A later call attaches it only if that call adds a new listener with a
                        // context.
                        if (context != null) {
                            registered.set(true);
                            context.getApplicationContext()
                                    .registerReceiver(
                                            connectivityReceiver
                                            , new IntentFilter(
                                                    ConnectivityManager.CONNECTIVITY_ACTION));
                        }
                    }
                }
            }

        }

    }

    /**
     * Final, so every synchronized block locks the same object. Its value says whether
     * connectivityReceiver is currently registered.
     */
    private final static AtomicBoolean registered = new AtomicBoolean(
            false);

    private static final BroadcastReceiver connectivityReceiver
            = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            // This emptiness check runs outside the lock; only the copy made below is iterated.
            if (listeners != null && !listeners.isEmpty()) {
                boolean isConnected = isNetworkAvailable(context);
                List<NetworkListener> snapshot;
                synchronized (registered) {
                    // Copying under the lock lets a listener register or unregister from inside
                    // onNetworkChanged without changing the list being iterated.
                    snapshot = new ArrayList<>(listeners);
                }
                for (NetworkListener listener : snapshot) {
                    Log.d("imusic", "noti Netchange:" + isConnected);
                    listener.onNetworkChanged(isConnected);
                }

            }

        }
    };

    /**
     * Declared after the receiver, but the receiver reads it only when a broadcast arrives, which
     * is after class initialization.
     */
    private static final List<NetworkListener> listeners = new ArrayList<>();

    private NetworkUtils() {

    }

    /**
     * 是否小于指定ping值，ping失败或者大于参考值认为无效网络。
     */
    public static boolean isPingWithinLimit(String IPAddress, String limit) {

        // Runs a single ping with a 2-second deadline and takes the integer part of the average
        // round-trip time from its summary. The process exit code decides which check applies.
        Runtime runtime = Runtime.getRuntime();
        Process proc = null;

        boolean validbetwork = false;
        try {

            // 主机作为单独参数传入，避免被拆分成额外的命令参数
            String[] command = {"ping", "-c", "1", "-w", "2", String.valueOf(IPAddress)};
            proc = runtime.exec(command);// runtime.exec 运行平台命令,返回Process对象


            // 返回命令结果，被视为此标准输入流。
            /*
            1packets transmitted, 1 received, 0% packet loss, time 0ms
            rtt min/avg/max/mdev = 72.864/72.864/72.864/0.000 ms
             */

            InputStream in = proc.getInputStream();
            BufferedReader bufferedReader =
                    new BufferedReader(new InputStreamReader(in));

            String currentLine;
            StringBuffer sb = new StringBuffer();
            String statisticsRrtt = "";

            int sbLength = 0;
            while ((currentLine = bufferedReader.readLine()) != null) {
                sb.append(currentLine);

                if (currentLine.contains("avg")) {
                    // Searching from index 20 skips the slashes in the "min/avg/max/mdev" label.
                    // In the sample line the first match follows the min value, so the text up to
                    // the next '.' is "72".
                    sbLength = currentLine.indexOf("/", 20);
                    statisticsRrtt = currentLine.substring(sbLength + 1
                            , currentLine.indexOf(".", sbLength));
                }

            }

            // The output is read fully before waiting, so the process cannot block on a full
            // output pipe.
            int ret = proc.waitFor();
            if (ret == 0) {
                // Exit 0 also needs a parsed average. limit must be a decimal integer string, or
                // NumberFormatException reaches the caller. With avg "72", limit "100" returns
                // true and limit "50" returns false.
                if (TextUtils.isEmpty(statisticsRrtt)) {
                    return false;
                }
                int mAverageDelay = Integer.valueOf(statisticsRrtt);
                int mPingLimit = Integer.valueOf(limit);
                if (mAverageDelay > mPingLimit) {
                    return false;
                }

                return true;

            } else if (ret == 1) {
                // Exit 1 with total packet loss means the host did not answer.
                if (sb.indexOf("100% packet loss") != -1) {
                    return false;
                }

                if (TextUtils.isEmpty(statisticsRrtt)) {
                    return false;
                }
                int mPingLimit = statisticsRrtt.compareTo(limit);//PING门限值
                if (mPingLimit > 0) {
                    return false;
                }
                // Only this branch sets the flag; the exit-0 branch returns directly.
                validbetwork = true;

            }

        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        } finally {
            // finally runs on every return above and on any exception, so the ping process is
            // always destroyed.
            if (proc != null) {
                proc.destroy();
            }

            runtime.gc();
        }

        // false for exit codes other than 0 and 1, and after I/O or interrupt failures.
        return validbetwork;
    }

}
