/*
 * Boots the app as a device would, against the backend replacement, and prints what ends up on
 * screen. It asks the package manager for the launcher Intent and builds that activity. It then
 * steps the main looper one second at a time and follows each activity the current screen starts.
 * Finally it walks the visible view tree and prints every non-empty text.
 */
package doll.com.cn.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import doll.server.DollServer;

/**
 * Does the host's part: starts the backend replacement, launches the manifest's launcher as
 * Android would, follows the start for its first seconds and prints the screen that shows.
 * Run it with: mvn -B test -Dtest=AppHost
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    @Test
    public void start() throws Exception {
        DollServer server = DollServer.start();
        System.setProperty("api.base.url", server.url());
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The launcher is looked up from the manifest rather than named in code, so this follows
        // whatever activity the manifest marks as the launcher.
        Intent launch = pm.getLaunchIntentForPackage("com.orange.doll");
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
        // Five one-second steps. Each step idles the main looper and, if the current screen
        // started another activity, builds that one. A splash screen that hands off after a delay
        // is therefore followed through up to five hops.
        for (int second = 0; second < 5; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            }
        }
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen: " + screen.getClass().getName() + "\nTexts:" + texts);
        server.stop();
    }

    private static void collect(View view, StringBuilder texts) {
        // A view that is not VISIBLE is skipped along with its whole subtree, so only text the
        // user could see is printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
