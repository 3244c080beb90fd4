/*
 * Drives the save box and the screens around it through Robolectric against a Backend rule. Each
 * test seeds dolls or addresses straight into the rule's server state and only then builds the
 * activity, so the first load already sees them. Results are checked both on screen and in that
 * same state. When one screen opens another, the test takes the started intent from the
 * Robolectric shadow and builds the next activity from it, and passes results back by hand with
 * receiveResult. Polling helpers wait for asynchronous loads to land before any click.
 */
package doll.com.cn.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orange.doll.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

import app.net.Backend;
import app.net.Wait;
import doll.server.Account;
import doll.server.State;

/** The save box, exchange, delivery, addresses and the caught dolls, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class SaveBoxActivityTest {
    /**
     * The rule owns the server state that every helper writes to, and a fresh instance per test
     * keeps seeded dolls and addresses from carrying over between tests.
     */
    @Rule
    public Backend backend = new Backend();
    /**
     * Set before each test; box() reads its points, coins and phone, and the exchange test checks
     * its balances afterwards.
     */
    private Account me;

    @Before
    public void signedIn() {
        me = backend.signIn();
    }

    /** A doll this user caught earlier, in the given state. */
    private State.Doll caught(int productId, int status) {
        State.Doll doll = new State.Doll();
        // Ids follow the list size, so the first planted doll gets id 1 and fetch id F1, the
        // second id 2, and so on.
        doll.id = backend.server.state.dolls.size() + 1;
        doll.accountId = me.id;
        doll.fetchId = "F" + doll.id;
        doll.productId = productId;
        // The status decides where the doll is listed: these tests treat 0 as still in the box, 1
        // as sent for delivery and 3 as exchanged.
        doll.status = status;
        doll.time = "2026-12-01 10:00:0" + doll.id;
        // Appending to the server list is what makes the doll appear on the next load of a screen.
        backend.server.state.dolls.add(doll);
        return doll;
    }

    private State.Address address(String name) {
        State.Address address = new State.Address();
        // Address ids also follow list size, so addresses planted in order get 1, 2, and the first
        // one is what the delivery screen shows by default.
        address.addressId = backend.server.state.addresses.size() + 1;
        address.accountId = me.id;
        address.userName = name;
        address.phoneNum = "13900000000";
        // Province, city, district and street are joined by a double slash; the screens show the
        // same parts run together, as the list and detail assertions check.
        address.addressInfo = "北京市//北京市//东城区//长安街1号";
        address.remark = "";
        backend.server.state.addresses.add(address);
        return address;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static boolean shows(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Searches the whole window for views whose text contains the given text.
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Only the first match is looked at, and it must really be on screen, so a match inside a
        // hidden view does not count.
        return !found.isEmpty() && found.get(0).isShown();
    }

    private static View row(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.rv_list);
        // A row's holder stays null until the data has arrived and the list has laid it out;
        // waiting first keeps the next line from dereferencing null.
        Wait.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The rows loaded into the screen's list. */
    private static int rows(Activity screen) {
        // Counts the adapter's data rather than bound views, so rows loaded but out of view are
        // counted too.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) screen.findViewById(R.id.rv_list)).getAdapter()).getData().size();
    }

    private ProductSaveBoxActivity box() {
        ProductSaveBoxActivity box = Robolectric.buildActivity(ProductSaveBoxActivity.class).setup().get();
        // The screen counts as ready once both balances match the account, for example 100 coins
        // and 50 points. When the account has a phone, it also waits for the private haveBindPhone
        // flag, read by reflection, so a later exchange is not refused because the phone check has
        // not come back yet.
        Wait.until(() -> text(box, R.id.tv_score).contains(String.valueOf(me.points)) && text(box, R.id.tv_coin).contains(String.valueOf(me.coins))
                && (me.phone == null || ReflectionHelpers.<Boolean>getField(box, "haveBindPhone")));
        return box;
    }

    private static void confirmDialog(String content) {
        // Takes the most recent dialog, so it must be called right after the click that opens the
        // confirmation.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().contains(content));
        // Confirming is what sends the request; without this click the server state is left
        // unchanged.
        dialog.findViewById(R.id.btn_confirm).performClick();
    }

    @Test
    public void anEmptyBoxShowsItsPlaceholderWithoutTheBottomBar() {
        ProductSaveBoxActivity box = box();
        // With no dolls planted, the placeholder appears and the bottom bar with the action
        // buttons stays hidden.
        Wait.until(() -> shows(box, "暂无申请的娃娃，快去抓一个吧~"));
        assertFalse(box.findViewById(R.id.ll_bottom).isShown());
    }

    @Test
    public void rowsAreSelectedOneByOneOrAll() {
        caught(1, 0);
        caught(3, 0);
        ProductSaveBoxActivity box = box();
        Wait.until(() -> rows(box) >= 2 && box.findViewById(R.id.ll_bottom).isShown());
        assertTrue(text(box, R.id.tv_postage_tip).contains("满2个娃娃包邮"));
        // Tapping a row's left part selects it, and one selected row is enough to make the
        // exchange button clickable.
        row(box, 0).findViewById(R.id.ll_left).performClick();
        assertTrue(box.findViewById(R.id.tv_btn_exchange_coin).isClickable());
        // The select-type toggle flips between all and none, and its label follows: the first tap
        // selects all, the second clears the selection.
        box.findViewById(R.id.ll_select_type).performClick();
        assertEquals("取消全选", text(box, R.id.tv_select_all));
        box.findViewById(R.id.ll_select_type).performClick();
        assertEquals("全选", text(box, R.id.tv_select_all));
        assertFalse(box.findViewById(R.id.tv_btn_request_send).isClickable());
        // performClick runs the listener even on a view that is not clickable, so this checks that
        // the screen itself refuses an empty selection with a toast.
        box.findViewById(R.id.tv_btn_request_send).performClick();
        assertEquals("请选择娃娃", Wait.toast());
    }

    @Test
    public void exchangeNeedsABoundPhone() {
        // Cleared before box() runs, so box() skips waiting on the phone flag and the screen loads
        // with no phone bound.
        me.phone = null;
        caught(1, 0);
        ProductSaveBoxActivity box = box();
        Wait.until(() -> rows(box) >= 1);
        box.findViewById(R.id.tv_btn_exchange_coin).performClick();
        // Confirming the dialog opens the phone sign-in screen in binding mode, as the key_is_bind
        // extra shows.
        confirmDialog("请先绑定手机，才能进行下一步操作！");
        Intent bind = shadowOf(box).getNextStartedActivity();
        assertEquals(SmsLoginActivity.class.getName(), bind.getComponent().getClassName());
        assertTrue(bind.getBooleanExtra("key_is_bind", false));
    }

    @Test
    public void exchangingMovesDollsOutAndRaisesCoinsOrPoints() {
        State.Doll bear = caught(1, 0);
        State.Doll duck = caught(3, 0);
        // The profile screen is opened first to see that its save count follows the box, 2 before
        // the exchange and 0 after, without being rebuilt.
        MeActivity meScreen = Robolectric.buildActivity(MeActivity.class).setup().get();
        Wait.until(() -> "2".equals(text(meScreen, R.id.tv_save_num)));
        ProductSaveBoxActivity box = box();
        Wait.until(() -> rows(box) >= 2);
        box.findViewById(R.id.ll_select_type).performClick();
        box.findViewById(R.id.tv_btn_exchange_coin).performClick();
        // Worked number: the two dolls planted here are worth 50 coins together.
        confirmDialog("2个娃娃将被兑换为50币");
        Wait.until(() -> "兑换爪币成功".equals(Wait.toast()));
        assertEquals(3, bear.status);
        assertEquals(3, duck.status);
        // The account starts at 100 coins, since 100 + 50 = 150 after the exchange.
        assertEquals(150, me.coins);
        Wait.until(() -> text(box, R.id.tv_coin).contains("150") && shows(box, "暂无申请的娃娃，快去抓一个吧~"));
        Wait.until(() -> "0".equals(text(meScreen, R.id.tv_save_num)));

        // Planted after the first box has emptied, so a new box is built to load it.
        State.Doll bunny = caught(2, 0);
        ProductSaveBoxActivity again = box();
        Wait.until(() -> rows(again) >= 1 && again.findViewById(R.id.ll_bottom).isShown());
        row(again, 0).findViewById(R.id.ll_left).performClick();
        again.findViewById(R.id.tv_btn_exchange_score).performClick();
        // Worked number: one doll of product 2 is worth 400 points, and a starting balance of 50
        // gives 450.
        confirmDialog("1个娃娃将被兑换为400分");
        Wait.until(() -> "兑换积分成功".equals(Wait.toast()));
        assertEquals(450, me.points);
        assertEquals(3, bunny.status);
    }

    @Test
    public void deliveryRequestSendsTheDollsToTheChosenAddress() {
        // Two dolls of product 1 and one of product 3: the delivery screen groups them into 2 rows
        // but counts 3 dolls in total.
        caught(1, 0);
        caught(1, 0);
        caught(3, 0);
        address("张三");
        State.Address other = address("李四");
        ProductSaveBoxActivity box = box();
        Wait.until(() -> rows(box) >= 3);
        box.findViewById(R.id.ll_select_type).performClick();
        box.findViewById(R.id.tv_btn_request_send).performClick();
        // The intent the box started is replayed into a real RequestDeliverActivity, so the extras
        // carrying the selection reach it.
        RequestDeliverActivity deliver = Robolectric.buildActivity(RequestDeliverActivity.class,
                shadowOf(box).getNextStartedActivity()).setup().get();
        // The first planted address is shown by default, and the postage tip mentions remote
        // areas.
        Wait.until(() -> text(deliver, R.id.tv_contact).contains("张三") && text(deliver, R.id.tv_postage_tip).contains("偏远地区不包邮"));
        assertEquals(2, rows(deliver));
        assertTrue(text(deliver, R.id.tv_total_num).contains("3"));

        deliver.findViewById(R.id.img_edit).performClick();
        // The address list is started for a result, so its intent is taken from the for-result
        // record and answered later with receiveResult.
        Intent pick = shadowOf(deliver).getNextStartedActivityForResult().intent;
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, pick).setup().get();
        Wait.until(() -> rows(list) >= 2);
        // Position 1 is the second address; choosing a row finishes the list with a result instead
        // of opening the editor, because the list was opened for picking.
        row(list, 1).performClick();
        assertTrue(list.isFinishing());
        // The list's result code and intent are handed to the delivery screen by hand, since the
        // two activities were built separately.
        shadowOf(deliver).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertTrue(text(deliver, R.id.tv_contact).contains("李四"));

        // Confirming sends every doll shown; the loop below checks that every doll in the server
        // state now has status 1 and carries the second address's text.
        deliver.findViewById(R.id.tv_btn_confirm).performClick();
        Wait.until(deliver::isFinishing);
        assertEquals("请求发送成功", Wait.toast());
        for (State.Doll doll : backend.server.state.dolls) {
            assertEquals(1, doll.status);
            assertEquals(other.addressInfo, doll.address);
        }
        // The box still open underneath empties once the request succeeds.
        Wait.until(() -> shows(box, "暂无申请的娃娃，快去抓一个吧~"));
    }

    @Test
    public void withoutAnAddressDeliveryAsksForOne() {
        caught(1, 0);
        ProductSaveBoxActivity box = box();
        Wait.until(() -> rows(box) >= 1);
        box.findViewById(R.id.ll_select_type).performClick();
        box.findViewById(R.id.tv_btn_request_send).performClick();
        RequestDeliverActivity deliver = Robolectric.buildActivity(RequestDeliverActivity.class,
                shadowOf(box).getNextStartedActivity()).setup().get();
        // With no address saved, the screen offers the add-address button instead of a contact.
        Wait.until(() -> deliver.findViewById(R.id.tv_btn_add_address).isShown());
        deliver.findViewById(R.id.tv_btn_confirm).performClick();
        assertEquals("请选择收货地址", Wait.toast());
        // The doll keeps status 0, so nothing was sent.
        assertEquals(0, backend.server.state.dolls.get(0).status);
    }

    @Test
    public void addressesAreAddedInOrderOfTheirFieldsAndEdited() {
        // Built without an intent, so a row click opens the editor instead of returning a pick.
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        ArrayList<View> add = new ArrayList<>();
        // The add action sits in the toolbar and is found by its text.
        list.findViewById(R.id.tb_title).findViewsWithText(add, "添加", View.FIND_VIEWS_WITH_TEXT);
        add.get(0).performClick();
        AddressEditActivity edit = Robolectric.buildActivity(AddressEditActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // Save checks the fields in this order and reports only the first missing one; each pass
        // fills just that field so the next message appears.
        String[] asks = {"请输入用户名", "请输入手机号码", "请选择地区", "请输入详细地址"};
        for (int step = 0; step < asks.length; step++) {
            edit.findViewById(R.id.tv_btn_save).performClick();
            assertEquals(asks[step], Wait.toast());
            if (step == 0) ((EditText) edit.findViewById(R.id.et_name)).setText("王五");
            if (step == 1) ((EditText) edit.findViewById(R.id.et_phone_num)).setText("13700000000");
            if (step == 2) {
                // The area picker is a dialog, and confirming it without turning any wheel takes
                // its first entries.
                edit.findViewById(R.id.ll_area).performClick();
                Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
                ArrayList<View> ok = new ArrayList<>();
                ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(ok, "确定", View.FIND_VIEWS_WITH_TEXT);
                ok.get(0).performClick();
                assertEquals("北京市北京市东城区", text(edit, R.id.tv_area));
            }
        }
        ((EditText) edit.findViewById(R.id.et_detail_address)).setText("长安街2号");
        edit.findViewById(R.id.tv_btn_save).performClick();
        Wait.until(edit::isFinishing);
        // Stored on the server with double-slash separators, while the list row below shows the
        // same parts without them.
        assertEquals("北京市//北京市//东城区//长安街2号", backend.server.state.addresses.get(0).addressInfo);
        Wait.until(() -> rows(list) >= 1);
        assertEquals("北京市北京市东城区长安街2号", ((TextView) row(list, 0).findViewById(R.id.tv_address)).getText().toString());

        // A saved row opens read-only: the name field is not focusable until the toolbar toggle is
        // pressed.
        row(list, 0).performClick();
        AddressEditActivity change = Robolectric.buildActivity(AddressEditActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertFalse(change.findViewById(R.id.et_name).isFocusable());
        ArrayList<View> toggle = new ArrayList<>();
        change.findViewById(R.id.tb_title).findViewsWithText(toggle, "编辑", View.FIND_VIEWS_WITH_TEXT);
        // The first tap switches to editing and relabels the toggle; the second tap, below, saves
        // and closes.
        toggle.get(0).performClick();
        assertTrue(change.findViewById(R.id.et_name).isFocusable());
        assertEquals("保存", ((TextView) toggle.get(0)).getText().toString());
        ((EditText) change.findViewById(R.id.et_name)).setText("赵六");
        toggle.get(0).performClick();
        Wait.until(change::isFinishing);
        assertEquals("赵六", backend.server.state.addresses.get(0).userName);
        // The list reloads after the edit, and the row shows the new name.
        Wait.until(() -> "赵六".equals(((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString()));
    }

    @Test
    public void caughtDollsAreListedByStateAndOpenTheirDetail() {
        State.Doll applied = caught(1, 0);
        caught(3, 3);
        backend.server.state.addresses.add(address("张三"));
        // Turned into a sent doll with a receiver and address, then shipped with a carrier and
        // tracking number, so its detail shows the posted state.
        applied.status = 1;
        applied.addresseeName = "张三";
        applied.phoneNum = "13900000000";
        applied.address = "北京市//北京市//东城区//长安街1号";
        backend.server.state.ship(applied.id, "顺丰", "SF123456");

        ProductCaughtActivity caughtScreen = Robolectric.buildActivity(ProductCaughtActivity.class).setup().get();
        // Each tab lists one state; the apply tab is empty because no doll is left at status 0.
        caughtScreen.findViewById(R.id.tv_tab_apply).performClick();
        Wait.until(() -> shows(caughtScreen, "暂无申请的娃娃，快去抓一个吧~"));
        caughtScreen.findViewById(R.id.tv_tab_exchange).performClick();
        Wait.until(() -> shows(caughtScreen, "小黄鸭"));
        caughtScreen.findViewById(R.id.tv_tab_send).performClick();
        Wait.until(() -> shows(caughtScreen, "小熊公仔"));
        // Only the visible fragment, the send tab just chosen, has its first row clicked to open
        // the detail.
        for (androidx.fragment.app.Fragment tab : caughtScreen.getSupportFragmentManager().getFragments()) {
            if (tab.isVisible()) ((RecyclerView) tab.requireView().findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        }

        ProductCaughtDetailActivity detail = Robolectric.buildActivity(ProductCaughtDetailActivity.class,
                shadowOf(caughtScreen).getNextStartedActivity()).setup().get();
        // The address block shows once the detail has loaded.
        Wait.until(() -> detail.findViewById(R.id.cl_address).isShown());
        assertEquals("小熊公仔", text(detail, R.id.tv_product_name));
        assertEquals("已邮寄", text(detail, R.id.tv_status));
        assertEquals("物流单号：SF123456", text(detail, R.id.tv_postage_number));
        assertEquals("物流：顺丰", text(detail, R.id.tv_postage_name));
        assertEquals("收件人：张三", text(detail, R.id.tv_name));
        // The stored double-slash address is shown with its separators removed.
        assertEquals("北京市北京市东城区长安街1号", text(detail, R.id.tv_address));
    }
}
