/*
 * Tests phone sign-in with Robolectric against a Backend rule. Each test reaches SmsLoginActivity
 * the way a new user does, through the login screen's phone button. It then asks the server for a
 * code, reads the issued code from the server state and types it back. Success is checked in the
 * stored preferences and the started home screen. Failure is checked by the toast text and by the
 * absence of any stored id or server account.
 */
package doll.com.cn.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.orange.doll.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import org.robolectric.shadows.ShadowToast;

import app.config.UserPrefs;
import app.net.Backend;
import app.net.Wait;
import doll.server.Account;

/** Phone sign-in: a code from the server for a phone, then signing in with it. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginActivityTest {
    private static final String PHONE = "13912345678";
    @Rule
    public Backend backend = new Backend();

    /** The phone sign-in as a new user reaches it: the login screen's phone button. */
    private SmsLoginActivity open() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_btn_phone_login).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(SmsLoginActivity.class, intent).setup().get();
    }

    private String askCode(SmsLoginActivity screen, String phone) {
        ((EditText) screen.findViewById(R.id.et_phone)).setText(phone);
        screen.findViewById(R.id.tv_btn_get_code).performClick();
        // The wait ends when the button is disabled, meaning a code was sent and the countdown
        // began, or when a toast reports a refusal, so one helper serves both valid and invalid
        // phones.
        Wait.until(() -> !screen.findViewById(R.id.tv_btn_get_code).isEnabled() || Wait.toast() != null);
        // Null when the server issued no code for that phone.
        return backend.server.state.smsCodes.get(phone);
    }

    private void signIn(SmsLoginActivity screen, String code) {
        ((EditText) screen.findViewById(R.id.et_code)).setText(code);
        screen.findViewById(R.id.tv_btn_login).performClick();
    }

    @Test
    public void codeFromServerSignsInAndOpensHome() {
        SmsLoginActivity screen = open();
        String code = askCode(screen, PHONE);
        TextView button = screen.findViewById(R.id.tv_btn_get_code);
        // While disabled, the button shows a countdown in seconds, so its text ends in s.
        Wait.until(() -> button.getText().toString().endsWith("s"));
        assertFalse(button.isEnabled());

        signIn(screen, code);
        Wait.until(screen::isFinishing);
        // The server created the account on this first sign-in, and its id and token are what the
        // app stored.
        Account account = backend.server.state.byPhone(PHONE);
        assertEquals(String.valueOf(account.id), UserPrefs.INSTANCE.getAccountId());
        assertEquals(account.token, UserPrefs.INSTANCE.getToken());
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongCodeOrNoPhoneShowsServersMessageAndStoresNothing() {
        SmsLoginActivity screen = open();
        // An empty phone is refused with a toast, and no code is issued.
        askCode(screen, "");
        assertEquals("请输入正确的手机号", Wait.toast());
        // Clears the earlier toast so it cannot end the wait in askCode early on the next call.
        ShadowToast.reset();

        String code = askCode(screen, PHONE);
        // Always types a code that cannot match: 000000 unless that is the real code, in which
        // case 111111.
        signIn(screen, code.equals("000000") ? "111111" : "000000");
        Wait.until(() -> "验证码错误".equals(Wait.toast()));
        assertEquals("", UserPrefs.INSTANCE.getAccountId());
        // A failed sign-in leaves no account for the phone on the server.
        assertNull(backend.server.state.byPhone(PHONE));
    }
}
