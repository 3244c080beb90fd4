/*
 * Checks where the launcher screen leads, based only on the stored account id: an empty id goes to
 * login, and a non-empty id such as 7 goes home. start() builds the splash, advances the main
 * looper so its delayed step runs, and returns the intent it started. No backend rule is needed
 * because only the stored preference is read.
 */
package doll.com.cn.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.UserPrefs;

/** The start: the launcher leads a new user to sign in, and a signed-in user home. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static Intent start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper clock by four seconds, so navigation the splash posted with a
        // delay has run before the finishing check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutAccountOpensLogin() {
        UserPrefs.INSTANCE.saveAccountId("");
        assertEquals(LoginActivity.class.getName(), start().getComponent().getClassName());
    }

    @Test
    public void withAccountOpensHome() {
        UserPrefs.INSTANCE.saveAccountId("7");
        assertEquals(MainActivity.class.getName(), start().getComponent().getClassName());
    }
}
