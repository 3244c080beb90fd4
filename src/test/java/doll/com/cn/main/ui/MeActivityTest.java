/*
 * Exercises MeActivity and the screens it reaches (settings, profile, customer service, burst
 * cards, invites and the store). Each screen is built straight with Robolectric against the
 * Backend rule. Tests prepare data by changing the signed-in Account and the lists in
 * backend.server.state before building a screen. They then wait for the screen to show that data,
 * or check the server's fields after an action. Shared UserPrefs state is changed by some tests:
 * the music switch is turned back on in a finally block, and the invite test switches the stored
 * account id and token.
 */
package doll.com.cn.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.orange.doll.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.config.AppConstants;
import app.config.UserPrefs;
import app.net.Backend;
import app.net.Wait;
import doll.com.cn.main.service.NewRoomService;
import doll.server.Account;
import doll.server.State;

/** "Me" and the screens it opens, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class MeActivityTest {
    @Rule
    public Backend backend = new Backend();
    /**
     * The server's record of the signed-in user. Tests set fields such as points and boomCards
     * before a screen loads, and read nickname, sex and address after saving.
     */
    private Account me;

    @Before
    public void signedIn() {
        me = backend.signIn();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * findViewsWithText matches text that contains the given string, ignoring case. The first
     * match is returned, and null means nothing matched, which the tests use as an absence check.
     */
    private static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Taps an entry and takes the started intent off the queue, so the next call sees only its own
     * screen. The short class name can start with a dot, which is why callers compare with
     * endsWith.
     */
    private static String opens(Activity screen, int entry) {
        screen.findViewById(entry).performClick();
        // Throws if the tap started nothing, which fails the test.
        return shadowOf(screen).getNextStartedActivity().getComponent().getShortClassName();
    }

    @Test
    public void meShowsTheProfileFiguresAndOpensEveryEntry() {
        // The expected text pairs 360 points with a value of 12, which is 30 points per unit.
        me.points = 360;
        // A single doll owned by this account, so the save-box count should read "1".
        State.Doll doll = new State.Doll();
        doll.id = 1;
        doll.accountId = me.id;
        doll.fetchId = "F1";
        doll.productId = 1;
        doll.time = "2026-12-01 10:00:00";
        backend.server.state.dolls.add(doll);
        MeActivity screen = Robolectric.buildActivity(MeActivity.class).setup().get();
        // Waits for both the profile and the doll count, which may arrive in separate answers.
        Wait.until(() -> "抓娃娃达人".equals(text(screen, R.id.tv_name)) && "1".equals(text(screen, R.id.tv_save_num)));
        assertEquals("ID：1001", text(screen, R.id.tv_id));
        assertEquals("360分  (约价值12元)", text(screen, R.id.tv_ly_point));

        // entries and screens are parallel arrays of nine: the tap at index i must open the screen
        // at index i.
        int[] entries = {R.id.ll_game_card, R.id.ll_game_record, R.id.ll_save_box, R.id.ll_market, R.id.ll_send,
                R.id.ll_setting, R.id.ll_customer_server, R.id.ll_wallet, R.id.ll_invite};
        String[] screens = {"MyCardActivity", "CatchRecordActivity", "ProductSaveBoxActivity", "ProductStoreActivity",
                "ProductCaughtActivity", "SettingActivity", "CustomerServerActivity", "WalletActivity", "InviteAwardActivity"};
        for (int i = 0; i < entries.length; i++) {
            // opens takes each intent off the queue, so one entry's screen is never read as the
            // next entry's.
            assertTrue(opens(screen, entries[i]).endsWith(screens[i]));
        }
        // The points go to WeChat's mini program; WeChat is absent, so nothing opens.
        screen.findViewById(R.id.tv_ly_point).performClick();
        // The application-level queue is checked, so any start from the points tap would show
        // here; null means nothing opened.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void settingsClearTheCacheKeepTheMusicChoiceAndOpenProfileAndAddresses() throws IOException {
        // A 4096-byte recording in the videos directory makes the cache size non-zero before
        // settings opens.
        File recording = new File(AppConstants.INSTANCE.getVideosDir(), "100001.mp4");
        recording.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(recording)) {
            out.write(new byte[4096]);
        }
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The size view can be empty before it is computed, so the test waits for a size that is
        // both present and non-zero.
        Wait.until(() -> !text(settings, R.id.tv_cache_size).isEmpty() && !"0.00KB".equals(text(settings, R.id.tv_cache_size)));
        assertTrue(text(settings, R.id.tv_version).contains("1.3.64"));
        settings.findViewById(R.id.ll_clear_cache).performClick();
        // The clear-cache tap asks first; the latest dialog is that question.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否清空缓存？", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        ask.findViewById(R.id.btn_confirm).performClick();
        // Clearing reports through a toast and resets the size, and both must happen before the
        // file check.
        Wait.until(() -> "清除完成！".equals(Wait.toast()) && "0.00KB".equals(text(settings, R.id.tv_cache_size)));
        // The recording file itself is gone, not just the displayed size.
        assertTrue(!recording.exists());

        Switch music = settings.findViewById(R.id.s_background_music);
        // Music starts switched on.
        assertTrue(music.isChecked());
        // The tap goes to the frame layout around the switch, which toggles it.
        settings.findViewById(R.id.fl_switch).performClick();
        // The music choice outlives the screen, so finally turns it back on for the tests that
        // follow.
        try {
            assertTrue(!music.isChecked());
            SettingActivity reopened = Robolectric.buildActivity(SettingActivity.class).setup().get();
            assertTrue(!((Switch) reopened.findViewById(R.id.s_background_music)).isChecked());
            // A room service created while music is off never creates its mMusicPlayBusiness
            // field.
            NewRoomService room = Robolectric.buildService(NewRoomService.class).create().get();
            assertNull(org.robolectric.util.ReflectionHelpers.getField(room, "mMusicPlayBusiness"));
        } finally {
            settings.findViewById(R.id.fl_switch).performClick();
        }
        assertTrue(opens(settings, R.id.ll_personal_info).endsWith("PersonInfoActivity"));
        assertTrue(opens(settings, R.id.ll_address_manager).endsWith("AddressListActivity"));
    }

    @Test
    public void profileSavesNameSexAddressAndANewAvatar() throws IOException {
        PersonInfoActivity profile = Robolectric.buildActivity(PersonInfoActivity.class).setup().get();
        // The name field is filled from the server's profile.
        Wait.until(() -> "抓娃娃达人".equals(text(profile, R.id.et_name)));
        assertTrue(((RadioButton) profile.findViewById(R.id.rb_male)).isChecked());

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // Writes a real 16 by 16 PNG with ImageIO, so the avatar upload sends an actual image
        // file.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture);
        profile.findViewById(R.id.img_header).performClick();
        // The avatar tap opens a picker for a result. The test answers it with RESULT_OK and the
        // file's URI, as a gallery would.
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Wait.until(() -> "头像上传成功".equals(Wait.toast()));

        ((EditText) profile.findViewById(R.id.et_name)).setText("新名字");
        ((RadioButton) profile.findViewById(R.id.rb_female)).setChecked(true);
        ((EditText) profile.findViewById(R.id.et_address)).setText("上海市");
        // One save sends the name, sex and address typed above.
        profile.findViewById(R.id.tv_btn_save).performClick();
        Wait.until(() -> "保存成功".equals(Wait.toast()));
        assertEquals("新名字", me.nickname);
        // Choosing female is stored on the server as sex 2.
        assertEquals(2, me.sex);
        assertEquals("上海市", me.address);
        // The avatar is kept as a full URL; stripping the server URL leaves the path that keys the
        // upload map.
        String avatarPath = me.avatar.substring(backend.server.url().length());
        // The uploaded bytes have the same length as the picked file, so the whole picture was
        // sent.
        assertEquals(picture.length(), backend.server.state.uploads.get(avatarPath).length);

        MeActivity meScreen = Robolectric.buildActivity(MeActivity.class).setup().get();
        // A fresh MeActivity fetches the profile again, so the new name must come from the server.
        Wait.until(() -> "新名字".equals(text(meScreen, R.id.tv_name)));
    }

    @Test
    public void customerServiceShowsTheContactsAndCopiesThem() {
        CustomerServerActivity service = Robolectric.buildActivity(CustomerServerActivity.class).setup().get();
        // The contacts arrive after setup, so the test waits for the first one.
        Wait.until(() -> text(service, R.id.text_ss).contains("doll_service01"));
        assertTrue(text(service, R.id.text_jy).contains("doll_advice02"));
        service.findViewById(R.id.text_jy).performClick();
        // The copy toast is checked with no wait, straight after the tap.
        assertEquals("复制成功", Wait.toast());
        ClipboardManager clipboard = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("doll_advice02", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void burstCardsShowTheSignedInUsersCountAndUses() {
        MyCardActivity none = Robolectric.buildActivity(MyCardActivity.class).setup().get();
        // With no card uses yet, the list shows its empty-state text.
        Wait.until(() -> withText(none.getWindow().getDecorView(), "暂时没有记录哦~") != null);

        // Data is added after the first screen, and a second screen is built so that it fetches
        // again.
        me.boomCards = 2;
        State.CardUse use = new State.CardUse();
        use.accountId = me.id;
        use.useTime = "2026-12-01 10:00:00";
        use.fetchId = "100007";
        use.roomName = "小熊公仔";
        backend.server.state.cardUses.add(use);
        MyCardActivity cards = Robolectric.buildActivity(MyCardActivity.class).setup().get();
        Wait.until(() -> "爆破卡数量：2".equals(text(cards, R.id.text_baopo_num)));
        Wait.until(() -> withText(cards.getWindow().getDecorView(), "小熊公仔") != null);
    }

    @Test
    public void inviteCodesShowAndAnotherUsersCodeIsAccepted() {
        // The signed-in account becomes the inviter, whose code the newcomer enters.
        Account friend = me;
        Account newcomer = new Account();
        newcomer.id = 1002;
        newcomer.nickname = "新人";
        newcomer.token = "n3w";
        // The newcomer exists only on the server until the two prefs below switch the app to its
        // id and token.
        backend.server.state.accounts.add(newcomer);
        UserPrefs.INSTANCE.saveAccountId("1002");
        UserPrefs.INSTANCE.saveToken("n3w");

        InviteAwardActivity invite = Robolectric.buildActivity(InviteAwardActivity.class).setup().get();
        // The screen shows its own code, INV followed by the account id, and an invite count
        // containing 0.
        Wait.until(() -> "INV1002".equals(text(invite, R.id.tv_my_inviet_code)) && text(invite, R.id.tv_invite_num).contains("0"));
        // tries and answers are parallel: empty input, one's own code, an unknown code, and
        // finally the friend's valid code.
        String[] tries = {"", "INV1002", "NOPE", "INV" + friend.id};
        String[] answers = {"请输入邀请码", "不能填写自己的邀请码", "邀请码不存在", "邀请码兑换成功"};
        for (int i = 0; i < tries.length; i++) {
            // The input dialog is opened from the toolbar on every round.
            withText(invite.findViewById(R.id.tb_title), "输入邀请码").performClick();
            // The dialog fragment's transaction runs only when flushed, so it is executed before
            // the fragment is looked up by tag.
            invite.getSupportFragmentManager().executePendingTransactions();
            Dialog input = ((DialogFragment) invite.getSupportFragmentManager().findFragmentByTag("InputInviteCodeFragment")).requireDialog();
            ((EditText) input.findViewById(R.id.et_code)).setText(tries[i]);
            input.findViewById(R.id.tv_btn_exchage).performClick();
            String expected = answers[i];
            Wait.until(() -> expected.equals(Wait.toast()));
            // After the empty try the test dismisses the dialog itself; for the other tries it
            // does not.
            if (i == 0) input.dismiss();
        }
        // Only the last try succeeds. It links the newcomer to the friend, gives the newcomer 10
        // coins, and leaves the friend at 110.
        assertEquals(friend.id, newcomer.invitedBy);
        assertEquals(10, newcomer.coins);
        assertEquals(110, friend.coins);

        // Switches the app back to the friend, so the invite screen shows the inviter's side.
        UserPrefs.INSTANCE.saveAccountId(String.valueOf(friend.id));
        UserPrefs.INSTANCE.saveToken(friend.token);
        InviteAwardActivity inviter = Robolectric.buildActivity(InviteAwardActivity.class).setup().get();
        // The inviter now counts one invitee, and the award text contains the 10 earned.
        Wait.until(() -> "您已邀请1人".equals(text(inviter, R.id.tv_invite_num)) && text(inviter, R.id.tv_invite_award).contains("10"));
    }

    @Test
    public void storeOpensWithItsTitleAndBackClosesIt() {
        ProductStoreActivity store = Robolectric.buildActivity(ProductStoreActivity.class).setup().get();
        assertTrue(withText(store.findViewById(R.id.tb_title), "兑换商城") != null);
        // Both the back key and onBackPressed are sent, and only the finishing state is checked
        // after them.
        store.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        store.onBackPressed();
        assertTrue(store.isFinishing());
    }
}
