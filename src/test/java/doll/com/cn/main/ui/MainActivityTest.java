/*
 * Drives MainActivity and RoomStatusListActivity through Robolectric against the Backend rule's
 * replacement server, and each test signs in first. The list, rooms and card helpers find the room
 * RecyclerView, cast its adapter, and read one text view from a bound row. Tests change server or
 * account state before or during a screen's life, then wait for the UI to show the change. A
 * result from a child screen is handed back by hand with receiveResult, so the parent's
 * onActivityResult runs. The home screen counts as loaded at 20 rooms, and scrolling brings it to
 * 22.
 */
package doll.com.cn.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Map;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.orange.doll.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.config.AppConstants;
import app.config.UserPrefs;
import app.event.RoomListEvent;
import app.net.Backend;
import app.net.Wait;
import doll.com.cn.common.widget.web.BrowserActivity;
import doll.com.cn.main.adapter.RoomListAdapter;
import doll.server.Account;
import doll.server.DollServer;

/** The home screen and a partition's room list, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public Backend backend = new Backend();
    /**
     * The server-side record of the signed-in user; a test that sets its coins changes what the
     * server reports next.
     */
    private Account account;

    @Before
    public void signedIn() {
        // Runs before each test, so every screen below is built with a signed-in user.
        account = backend.signIn();
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.rv_list);
    }

    private static RoomListAdapter rooms(Activity screen) {
        // The cast holds for both the home screen and the partition screen, since both put a
        // RoomListAdapter under rv_list.
        return (RoomListAdapter) list(screen).getAdapter();
    }

    /** Scrolls to the end of the list, which asks for the next page, until n rooms are loaded. */
    private static void scrollUntil(Activity screen, int n) {
        Wait.until(() -> {
            // Scrolling to the last adapter position asks for the next page. Because the scroll
            // sits inside the condition, it runs again on each evaluation and reaches the new end
            // after a page arrives. With 20 rooms plus the header there are 21 items, so it
            // scrolls to position 20.
            list(screen).scrollToPosition(rooms(screen).getItemCount() - 1);
            // getData holds only rooms, without the header, so it is compared with the room count,
            // for example 22 after the second page.
            return rooms(screen).getData().size() == n;
        });
    }

    /** The text of one view of the card at an adapter position (the header is position 0). */
    private static String card(Activity screen, int position, int id) {
        // A RecyclerView binds only rows near the viewport, so the row must be scrolled in before
        // it has a view holder.
        list(screen).scrollToPosition(position);
        Wait.until(() -> list(screen).findViewHolderForAdapterPosition(position) != null);
        // Safe to dereference because the wait above returned only once the holder existed.
        View item = list(screen).findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    private MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Every test starts from this point: the first page of 20 rooms has arrived.
        Wait.until(() -> rooms(main).getData().size() == 20);
        return main;
    }

    @Test
    public void roomsLoadPageByPageAndReloadOnPull() {
        MainActivity main = home();
        // Position 1 is the first room, because position 0 is the header.
        assertEquals("小熊公仔", card(main, 1, R.id.tv_product_name));
        assertEquals("20币/次", card(main, 1, R.id.tv_price));
        assertEquals("空闲中", card(main, 1, R.id.tv_status));
        // Going from 20 to 22 shows that the second page adds 2 rooms.
        scrollUntil(main, 22);

        // The price changes on the server after the first load, so the check below passes only if
        // the pull fetches again.
        backend.server.state.rooms.get(0).price = 15;
        // The refresh listener is read from SwipeRefreshLayout's private mListener field, so the
        // test can start a refresh without a swipe gesture.
        SwipeRefreshLayout.OnRefreshListener pull =
                ReflectionHelpers.getField(main.findViewById(R.id.srl_refresh), "mListener");
        pull.onRefresh();
        // Both parts must hold. A size of 20 after 22 shows the list was replaced rather than
        // appended, and price 15 shows the data is new.
        Wait.until(() -> rooms(main).getData().size() == 20 && "15".equals(rooms(main).getData().get(0).getFetchUnitPrice()));
    }

    @Test
    public void bannerOpensItsLinkInTheBrowser() {
        MainActivity main = home();
        View banner = main.findViewById(R.id.img_banner);
        // A tap before the banners arrive opens nothing, so the tap is repeated inside the
        // condition until a screen opens.
        Wait.until(() -> clicked(main, banner));
        // getNextStartedActivity takes the intent off the queue, while clicked only peeked at it.
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("https://example.com/new-dolls", browser.getStringExtra(BrowserActivity.launcher.getKeyUrl()));
    }

    /** Taps the banner; true once the tap opened a screen (the banners have arrived). */
    private static boolean clicked(MainActivity main, View banner) {
        banner.performClick();
        // peek leaves the intent queued, so the test can still take it with
        // getNextStartedActivity.
        return shadowOf(main).peekNextStartedActivity() != null;
    }

    @Test
    public void partitionListsItsOwnRoomsAndReturnsHome() {
        MainActivity main = home();
        RecyclerView menu = main.findViewById(R.id.rv_menu);
        // The menu needs two entries and a bound holder at position 1 before the tap below can
        // reach it.
        Wait.until(() -> menu.getAdapter().getItemCount() == 2 && menu.findViewHolderForAdapterPosition(1) != null);
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The partition screen is opened for a result, so home can react when it returns.
        Intent open = shadowOf(main).getNextStartedActivityForResult().intent;

        // Built from the captured intent, so the partition screen gets the extras that home put in
        // it.
        RoomStatusListActivity partition = Robolectric.buildActivity(RoomStatusListActivity.class, open).setup().get();
        // A partition's first page is 8 rooms, and scrolling brings it to 12.
        Wait.until(() -> rooms(partition).getData().size() == 8);
        scrollUntil(partition, 12);
        for (int i = 0; i < 12; i++) {
            // An id above 10 is how this test tells the partition's rooms apart from the home
            // screen's.
            assertTrue(Integer.parseInt(rooms(partition).getData().get(i).getRoomId()) > 10);
        }
        ArrayList<View> title = new ArrayList<>();
        // The partition name is looked up as text inside the toolbar, which takes no title view
        // id.
        partition.findViewById(R.id.tb_title).findViewsWithText(title, "卡通人物", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, title.size());

        partition.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(partition.isFinishing());
        // Result code B is the code the partition screen returns to home on back.
        assertEquals(AppConstants.INSTANCE.getResponseCodeB(), shadowOf(partition).getResultCode());
    }

    @Test
    public void balanceShowsAndFollowsRecharge() {
        MainActivity main = home();
        TextView coins = main.findViewById(R.id.tv_remain);
        // The balance arrives after the screen is set up, so the test waits for the formatted
        // text.
        Wait.until(() -> "余额 100币".equals(coins.getText().toString()));

        ((View) coins.getParent()).performClick();
        // The click listener sits on the balance's parent view, and it opens the recharge screen
        // for a result.
        Intent recharge = shadowOf(main).getNextStartedActivityForResult().intent;
        // Set before the recharge screen is built, so its first balance fetch sees 160.
        account.coins = 160;
        RechargeCoinActivity screen = Robolectric.buildActivity(RechargeCoinActivity.class, recharge).setup().get();
        Wait.until(() -> "160".equals(((TextView) screen.findViewById(R.id.tv_remain)).getText().toString()));
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Robolectric does not deliver results between activities, so the recharge screen's code
        // and intent are passed to home by hand.
        shadowOf(main).receiveResult(recharge, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // Checked straight after receiveResult, with no wait.
        assertEquals("余额 160币", coins.getText().toString());
    }

    @Test
    public void aBalanceAnswerThatDoesNotParseLeavesTheHomeScreenRunning() {
        // Reads the server's private route table by reflection and replaces the coins route with
        // one whose answer is not JSON.
        Map<String, DollServer.Route> routes = ReflectionHelpers.getField(backend.server, "routes");
        routes.put("coins", (body, caller) -> "<html>");
        MainActivity main = home();
        // The bad balance answer is handled before the check, so a crash while parsing it would
        // already show as a finishing screen.
        Wait.answered();
        assertFalse(main.isFinishing());
    }

    @Test
    public void avatarIsKeptForChatAndOpensMe() {
        MainActivity main = home();
        // The nickname lands in UserPrefs after the profile answer; the avatar stored with it is
        // built from the server's URL.
        Wait.until(() -> "抓娃娃达人".equals(UserPrefs.INSTANCE.getNickname()));
        assertEquals(backend.server.url() + "/img/avatar1001.png", UserPrefs.INSTANCE.getAvatar());
        main.findViewById(R.id.img_header).performClick();
        assertEquals(MeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void updateDialogOnlyWhenServerSaysSo() {
        MainActivity current = home();
        // With the server's default version, the home screen shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // Only screens built after this change see the newer version, so the first home screen
        // stays as it was.
        backend.server.state.latestVersion = 102;
        MainActivity outdated = home();
        Wait.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("版本已更新，请下载最新版本", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Confirming the update dialog finishes both home screens, including the earlier one that
        // never showed it.
        assertTrue(outdated.isFinishing());
        assertTrue(current.isFinishing());
    }

    @Test
    public void roomTapOpensRoomAndStatusEventsChangeBadges() {
        MainActivity main = home();
        // Status 2 for room "1" should change that room's badge without any server call.
        EventBus.getDefault().post(new RoomListEvent("1", 2));
        assertEquals("游戏中", card(main, 1, R.id.tv_status));

        // The holder at position 1 exists because card just scrolled it in and waited for it.
        list(main).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent room = shadowOf(main).getNextStartedActivity();
        assertEquals(NewRoomDetailActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("1", room.getStringExtra("roomId"));
        // The product image extra is a full URL built from the server address, not a bare file
        // name.
        assertEquals(backend.server.url() + "/img/doll1.png", room.getStringExtra("productImg"));
    }
}
