/*
 * Exercises the wallet and the screens it opens, with Robolectric against a Backend rule: the
 * entry points, coin recharge by Alipay and WeChat, the dated coin and points statements, and
 * welfare codes. Setup signs in and waits for the starting balances of 100 coins and 50 points,
 * which every test's arithmetic builds on. Screens opened for a result are chained through the
 * started intent and answered back with receiveResult. The payment providers are played by the
 * test through AlipayProvider and WeChat, and the after hook resets Alipay so a paying provider
 * from one test does not carry into the next.
 */
package doll.com.cn.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AlipayProvider;
import com.orange.doll.R;
import com.orange.doll.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import app.bean.BillListBean;
import app.config.AppConstants;
import app.net.Backend;
import app.net.Wait;
import app.net.WeChat;
import doll.com.cn.common.base.BaseMvpActivity;
import doll.com.cn.main.adapter.BillListAdapter;
import doll.server.Account;

/** The wallet, recharge, the coin and points statements and welfare codes, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    @Rule
    public Backend backend = new Backend();
    private Account me;
    private WalletActivity wallet;
    /**
     * Kept from recharge() so the recharge screen's result can be routed back to the wallet under
     * the same request.
     */
    private Intent rechargeIntent;

    @Before
    public void signedInWallet() {
        me = backend.signIn();
        wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        Wait.until(() -> "100".equals(text(wallet, R.id.tv_coin)) && "50".equals(text(wallet, R.id.tv_score)));
    }

    @After
    public void unpaid() {
        AlipayProvider.unpaid();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private String opened(View entry) {
        entry.performClick();
        // Takes the next started intent off the wallet's shadow, so each call sees only the screen
        // its own click opened.
        return shadowOf(wallet).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void walletEntriesOpenTheirScreens() {
        assertEquals(CoinBillActivity.class.getName(), opened(wallet.findViewById(R.id.ll_coin_charge)));
        assertEquals(ScoreBillActivity.class.getName(), opened(wallet.findViewById(R.id.ll_score_charge)));
        assertEquals(RechargeCoinActivity.class.getName(), opened(wallet.findViewById(R.id.ll_recharge)));
        ArrayList<View> welfare = new ArrayList<>();
        wallet.findViewById(R.id.tb_title).findViewsWithText(welfare, "福利码", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(WelfareCodeActivity.class.getName(), opened(welfare.get(0)));
    }

    /** Opens recharge from the wallet and waits for the balance and the packages. */
    private RechargeCoinActivity recharge() {
        wallet.findViewById(R.id.ll_recharge).performClick();
        // Taken from the for-result record because the wallet starts recharge for a result.
        rechargeIntent = shadowOf(wallet).getNextStartedActivityForResult().intent;
        RechargeCoinActivity screen = Robolectric.buildActivity(RechargeCoinActivity.class, rechargeIntent).setup().get();
        RecyclerView packages = screen.findViewById(R.id.rv_list);
        // The first package sits at position 1, so waiting for that holder means the packages have
        // loaded and been bound.
        Wait.until(() -> "100".equals(text(screen, R.id.tv_remain)) && packages.findViewHolderForAdapterPosition(1) != null);
        return screen;
    }

    /** Chooses the first package, "￥6.0 = 60". */
    private static void choose(RechargeCoinActivity screen) {
        View first = ((RecyclerView) screen.findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("￥6.0 = 60", ((TextView) first.findViewById(R.id.tv_catch_charge)).getText().toString());
        first.performClick();
    }

    @Test
    public void alipayRechargeStaysUnpaidUnlessTheProviderPays() {
        RechargeCoinActivity screen = recharge();
        screen.findViewById(R.id.fl_alipay).performClick();
        // Paying with no package chosen is refused before any order is made.
        assertEquals("请选择套餐充值", Wait.toast());

        choose(screen);
        screen.findViewById(R.id.fl_alipay).performClick();
        Wait.until(() -> "支付宝支付失败，请重试".equals(Wait.toast()));
        // Even unpaid, one order now exists on the server, and the balance stays at 100.
        assertEquals(1, backend.server.state.orders.size());
        assertEquals("100", text(screen, R.id.tv_remain));

        // The payment provider, played here: it tells the server the order is paid, then answers.
        AlipayProvider.set(order -> {
            // Pulls the order number out of the out_trade_no parameter of the string handed to the
            // provider, and marks that order paid on the server before answering.
            backend.server.state.pay(order.replaceAll(".*out_trade_no=(\\w+).*", "$1"));
            // The app treats this answer as a completed payment and reloads the balance.
            return "9000";
        });
        choose(screen);
        screen.findViewById(R.id.fl_alipay).performClick();
        // Worked number: 100 coins plus the package's 60 gives 160.
        Wait.until(() -> "160".equals(text(screen, R.id.tv_remain)));
        assertEquals(160, me.coins);

        // Back sets the recharge screen's result, which is then delivered to the wallet by hand so
        // it reloads its coin count.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(wallet).receiveResult(rechargeIntent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        assertEquals("160", text(wallet, R.id.tv_coin));
    }

    @Test
    public void wechatPayCancelledInWechatChangesNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Makes WeChat appear installed, so the app hands the payment over to it.
        WeChat.install(app);
        RechargeCoinActivity screen = recharge();
        choose(screen);
        // Drains the intents started so far, so the next one read is the hand-off to WeChat.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the screens opened so far
        }
        screen.findViewById(R.id.fl_wx_pay).performClick();
        Wait.until(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The hand-off targets the WeChat package, and the order already exists before the user
        // decides.
        assertEquals("com.tencent.mm", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        assertEquals(1, backend.server.state.orders.size());

        PayResp cancel = new PayResp();
        cancel.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        // Plays WeChat answering with a user cancel, delivered to the app's pay entry activity.
        Robolectric.buildActivity(WXPayEntryActivity.class, WeChat.answer(app, cancel, WXPayEntryActivity.class)).setup();
        Wait.until(() -> "微信支付失败取消".equals(Wait.toast()));
        // A cancelled payment leaves both the screen and the account at 100.
        assertEquals("100", text(screen, R.id.tv_remain));
        assertEquals(100, me.coins);
    }

    /** Picks a date in the statement's date picker, once the first day's page has come. */
    private static void pickDate(BaseMvpActivity<?, ?> screen, int year, int month, int day) {
        // Waits for outstanding requests, so the first day's page has loaded before the picker
        // opens.
        Wait.answered();
        screen.findViewById(R.id.ll_date).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // Wheels are collected depth-first in layout order and used here as year, month and day.
        collect(picker.getWindow().getDecorView(), wheels);
        turn(wheels.get(0), year);
        turn(wheels.get(1), month);
        turn(wheels.get(2), day);
        ArrayList<View> confirm = new ArrayList<>();
        picker.getWindow().getDecorView().findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        confirm.get(0).performClick();
    }

    /** Turns a wheel as a finger would: the picker hears of the change. */
    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        // setValue does not notify the picker's listener, so the private listener is read by
        // reflection and called with the old and new values.
        wheel.setValue(value);
        NumberPicker.OnValueChangeListener listener = ReflectionHelpers.getField(wheel, "mOnValueChangeListener");
        if (listener != null) listener.onValueChange(wheel, old, value);
    }

    private static void collect(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) wheels.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            // Recurses into every child, so wheels nested at any depth are found.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), wheels);
        }
    }

    private static List<String> rows(Activity screen) {
        List<String> rows = new ArrayList<>();
        BillListAdapter adapter = (BillListAdapter) ((RecyclerView) screen.findViewById(R.id.rv_list)).getAdapter();
        // Each row becomes its description and signed amount, for example 充值 +60.
        for (BillListBean bill : adapter.getData()) rows.add(bill.getDescription() + " " + bill.getCoinsNum());
        return rows;
    }

    @Test
    public void coinStatementShowsTheChosenDaysRowsNewestFirst() {
        wallet.findViewById(R.id.ll_coin_charge).performClick();
        CoinBillActivity bills = Robolectric.buildActivity(CoinBillActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        Wait.until(() -> "100".equals(text(bills, R.id.tv_remain)));
        // The opening page, for the current day, has no rows.
        assertTrue(rows(bills).isEmpty());
        pickDate(bills, 2026, 11, 20);
        Wait.until(() -> rows(bills).size() == 3);
        // Newest first, so the recharge of 60 is the oldest of the three rows for that day.
        assertEquals(List.of("兑换爪币 +20", "游戏消费 -20", "充值 +60"), rows(bills));
        assertEquals("2026年11月20日", text(bills, R.id.tv_date));
    }

    @Test
    public void pointsStatementShowsTheChosenDaysRows() {
        wallet.findViewById(R.id.ll_score_charge).performClick();
        ScoreBillActivity bills = Robolectric.buildActivity(ScoreBillActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        Wait.until(() -> "50".equals(text(bills, R.id.tv_remain)));
        pickDate(bills, 2026, 11, 20);
        Wait.until(() -> rows(bills).size() == 1);
        assertEquals(List.of("兑换积分 +400"), rows(bills));
    }

    @Test
    public void welfareCodeCreditsCoinsOnce() {
        ArrayList<View> entry = new ArrayList<>();
        wallet.findViewById(R.id.tb_title).findViewsWithText(entry, "福利码", View.FIND_VIEWS_WITH_TEXT);
        entry.get(0).performClick();
        Intent open = shadowOf(wallet).getNextStartedActivityForResult().intent;
        WelfareCodeActivity code = Robolectric.buildActivity(WelfareCodeActivity.class, open).setup().get();
        // An empty code is refused before any request is sent.
        code.findViewById(R.id.fl_exchange).performClick();
        assertEquals("请输入兑换码", Wait.toast());

        ((EditText) code.findViewById(R.id.et_code)).setText("WELFARE50");
        code.findViewById(R.id.fl_exchange).performClick();
        Wait.until(code::isFinishing);
        assertEquals("兑换成功", Wait.toast());
        // The welfare screen returns no data, only a result code; delivering it makes the wallet
        // reload to 150, which is 100 plus the code's 50.
        shadowOf(wallet).receiveResult(open, shadowOf(code).getResultCode(), null);
        Wait.until(() -> "150".equals(text(wallet, R.id.tv_coin)));

        // A second screen is built from the same intent to redeem the same code again; the server
        // refuses it, and the balance stays at 150.
        WelfareCodeActivity again = Robolectric.buildActivity(WelfareCodeActivity.class, open).setup().get();
        ((EditText) again.findViewById(R.id.et_code)).setText("WELFARE50");
        again.findViewById(R.id.fl_exchange).performClick();
        Wait.until(() -> "该兑换码已兑换".equals(Wait.toast()));
        assertEquals(150, me.coins);
    }
}
