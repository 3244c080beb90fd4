/*
 * Exercises the SMS sign-in rules against the backend replacement. code() asks the server to issue
 * a code and reads it straight from the server's state, not from any reply. signIn() submits a
 * phone and a code. Both block on the LiveData the model returns.
 */
package doll.com.cn.main.model;

import static org.junit.Assert.assertEquals;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bean.SmsLoginResultBean;
import app.net.Backend;
import app.net.Wait;
import doll.com.cn.common.base.BaseRequestResultBean;

/** The sign-in rules: a code is good once and only for its phone; one phone is one account. */
@RunWith(RobolectricTestRunner.class)
public class SmsLoginModelTest {
    @Rule
    public Backend backend = new Backend();


    private String code(String phone) {
        Wait.await(new SmsLoginModel().verifySmsCode(phone, "device", "1", "t"));
        return backend.server.state.smsCodes.get(phone);
    }

    private BaseRequestResultBean<SmsLoginResultBean> signIn(String phone, String code) {
        return Wait.await(new SmsLoginModel().registerUser(phone, code, "device", "t"));
    }

    @Test
    public void codeIsGoodOnceAndOnlyForItsPhone() {
        String code = code("13911110000");
        // Using the code with the wrong phone fails without spending it, because the right phone
        // then succeeds with it. The third attempt fails because the code was spent.
        assertEquals("验证码错误", signIn("13922220000", code).getMsg());
        assertEquals("0", signIn("13911110000", code).getCode());
        assertEquals("验证码错误", signIn("13911110000", code).getMsg());
    }

    @Test
    public void signingInTwiceWithOnePhoneGivesOneAccount() {
        String first = signIn("13933330000", code("13933330000")).getResult().getAccountId();
        String second = signIn("13933330000", code("13933330000")).getResult().getAccountId();
        assertEquals(first, second);
        // Each sign-in takes a fresh code. The server's account list ends at 2, so the second
        // sign-in added no account.
        assertEquals(2, backend.server.state.accounts.size());
    }
}
