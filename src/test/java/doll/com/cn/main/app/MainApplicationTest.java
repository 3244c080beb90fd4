/*
 * Checks that the application Robolectric creates from the manifest is MainApplication. It also
 * checks that onCreate left the shared helpers working: the static application handle, the
 * preference store and the toast helper.
 */
package doll.com.cn.main.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.RuntimeEnvironment;

import com.orange.doll.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.SPManager;
import app.util.ToastUtils;

/** The program's start: Android creates MainApplication, and its onCreate sets up prefs and toasts. */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    @Test
    public void onCreateSetsUpPreferencesAndToasts() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertEquals(RuntimeEnvironment.getApplication(), MainApplication.getApplication());

        SPManager prefs = SPManager.Companion.getInstance();
        // A put then get round trip shows SPManager has a backing store once onCreate has run.
        prefs.putString("key", "value");
        assertEquals("value", prefs.getStringOrDefault("key", ""));

        ToastUtils.INSTANCE.show("你好");
        Toast toast = ShadowToast.getLatestToast();
        // ToastUtils shows its own layout, so the text is read from tv_toast rather than from the
        // toast's default message.
        assertEquals("你好", ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString());
    }
}
