/*
 * Covers WeChat sign-in on LoginActivity against the backend replacement, which starts each test
 * signed out. Without a WeChat package the app only toasts. With one installed, the click starts
 * WeChat. The test then plays WeChat's answer through the SDK into WXEntryActivity, which signs in
 * and closes the login screen.
 */
package doll.com.cn.main.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.orange.doll.R;
import com.orange.doll.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.UserPrefs;
import app.net.Backend;
import app.net.Wait;
import app.net.WeChat;
import doll.server.Account;

/** WeChat sign-in: without WeChat the app says to install it; with WeChat's answer it signs in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void withoutWechatAsksToInstallIt() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_btn_wechat_login).performClick();
        Wait.until(() -> "请安装微信客户端".equals(Wait.toast()));
        // The Backend rule saved an empty account id, and it is still empty, so nothing was signed
        // in.
        assertEquals("", UserPrefs.INSTANCE.getAccountId());
    }

    @Test
    public void wechatAnswerSignsInThroughUnionLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A package signed as the SDK expects is installed, so the click hands off to WeChat
        // instead of toasting.
        WeChat.install(app);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_btn_wechat_login).performClick();
        Wait.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The activity started for WeChat is taken off the queue of started activities.
        shadowOf(app).getNextStartedActivity();

        // WeChat's part: its answer, with an auth code, to the app's entry activity.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-auth-code-1";
        resp.errCode = 0;
        // The answer is sent through the SDK and its resulting Intent is built into
        // WXEntryActivity, as a real reply would arrive.
        Intent answer = WeChat.answer(app, resp, WXEntryActivity.class);
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();

        // The login screen finishing marks the sign-in as complete.
        Wait.until(login::isFinishing);
        Account account = backend.server.state.account(UserPrefs.INSTANCE.getAccountId());
        // The server keeps the auth code as the account's openId, which ties the saved account to
        // this answer.
        assertEquals("wx-auth-code-1", account.openId);
        assertEquals(account.token, UserPrefs.INSTANCE.getToken());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
