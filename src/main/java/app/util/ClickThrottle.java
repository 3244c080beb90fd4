/*
 * Allows a click only if at least 500 ms passed since the previous call. The very first call is
 * allowed because lastClickTime starts at 0.
 */
package app.util;

/**
 * @Description: 防误触的点击检查
 */
public final class ClickThrottle {

    public final boolean isClickAllowed() {
        long nowTimeMilliseconds = System.currentTimeMillis();
        boolean allow = (nowTimeMilliseconds - lastClickTime >= intervalMs);
        // Updated even when the click is refused. Taps at 0, 300 and 600 ms give allowed, refused
        // and refused, since each gap from the previous tap is 300 ms.
        lastClickTime = nowTimeMilliseconds;
        return allow;
    }

    private static long lastClickTime;
    private static int intervalMs = 500;

    public static final ClickThrottle INSTANCE = new ClickThrottle();

    private ClickThrottle() {
    }
}
