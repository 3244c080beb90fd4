/*
 * Covers two flows of the settings screen with Robolectric against a Backend rule: binding a phone
 * and logging out. Setup signs in, clears the account's phone and then opens settings, so the
 * screen loads as unbound. The bind flow chains into SmsLoginActivity through the started intent
 * and reads the verification code straight from the server state. The exit flow checks the stored
 * preferences, then starts a fresh splash to show that the cleared account sends it to login.
 */
package doll.com.cn.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.orange.doll.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.UserPrefs;
import app.net.Backend;
import app.net.Wait;
import doll.server.Account;

/** Settings: binding a phone to the account, and logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Rule
    public Backend backend = new Backend();
    private Account account;
    private SettingActivity settings;

    @Before
    public void signedInWithoutPhone() {
        account = backend.signIn();
        // Cleared before the activity is built, so the first load reports the phone as unbound.
        account.phone = null;
        settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private String bindStatus() {
        return ((TextView) settings.findViewById(R.id.tv_bind_status)).getText().toString();
    }

    @Test
    public void bindsPhoneFromSettings() {
        // Waits for the loaded status before clicking, so the click lands on a screen that already
        // knows the account.
        Wait.until(() -> "未绑定".equals(bindStatus()));
        settings.findViewById(R.id.ll_bind_telephone).performClick();
        Intent bind = shadowOf(settings).getNextStartedActivity();
        SmsLoginActivity sms = Robolectric.buildActivity(SmsLoginActivity.class, bind).setup().get();
        ((EditText) sms.findViewById(R.id.et_phone)).setText("13700000000");
        sms.findViewById(R.id.tv_btn_get_code).performClick();
        // The server keeps issued codes keyed by phone, and reading it here replaces the SMS the
        // user would get.
        Wait.until(() -> backend.server.state.smsCodes.containsKey("13700000000"));
        ((EditText) sms.findViewById(R.id.et_code)).setText(backend.server.state.smsCodes.get("13700000000"));
        sms.findViewById(R.id.tv_btn_login).performClick();

        Wait.until(sms::isFinishing);
        // Settings shows the new status once the binding screen closes, and the stored id is
        // unchanged because the phone was attached to the same account.
        assertEquals("已绑定", bindStatus());
        assertEquals("13700000000", account.phone);
        assertEquals(String.valueOf(account.id), UserPrefs.INSTANCE.getAccountId());
    }

    @Test
    public void exitClearsAccountAndReturnsToLogin() {
        settings.findViewById(R.id.tv_btn_exit).performClick();
        // Exit leaves both the stored id and the token as empty strings.
        assertEquals("", UserPrefs.INSTANCE.getAccountId());
        assertEquals("", UserPrefs.INSTANCE.getToken());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        // A splash started after exit finds no account id and goes to login, which shows the
        // preferences were really cleared.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Wait.until(splash::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }
}
