package app.net;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.orange.doll.R;
import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.shadows.ShadowToast;

import androidx.lifecycle.LiveData;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

/** Idles the main looper until a condition holds, as network answers arrive on other threads. */
public final class Wait {
    private Wait() {
    }

    public static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Until every request sent has been answered on the main thread. */
    public static void answered() {
        Dispatcher sender = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        until(() -> sender.runningCallsCount() + sender.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the last toast the app showed (ToastUtils shows its own view), or null. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /** The next value the LiveData delivers. */
    public static <T> T await(LiveData<T> data) {
        AtomicReference<T> value = new AtomicReference<>();
        boolean[] seen = {false};
        data.observeForever(v -> {
            value.set(v);
            seen[0] = true;
        });
        until(() -> seen[0]);
        return value.get();
    }
}
