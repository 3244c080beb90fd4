/*
 * Drives NewRoomDetailActivity against the Backend rule's server, which also serves socket.io.
 * Setup signs in with 100 coins, stores the chat nickname, and creates a bare host activity. enter
 * starts the room through its companion the way home does, answers the capture request, and waits
 * for the counts. play taps start and returns the State.Round the server recorded, so tests can
 * inspect its moves, fetch and video status. otherViewer connects a second socket.io client to
 * room 1 and records its events. leave tears down that socket and the activity after each test;
 * tests that enter twice destroy the controller first.
 */
package doll.com.cn.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orange.doll.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import android.os.Looper;
import app.bean.NewRoomDetailChatBean;
import app.config.AppConstants;
import app.config.UserPrefs;
import app.net.Backend;
import app.net.Wait;
import doll.com.cn.main.adapter.NewRoomDetailChatAdapter;
import doll.com.cn.main.service.NewRoomService;
import doll.server.Account;
import doll.server.State;
import io.socket.client.IO;
import io.socket.client.Socket;

/** The room screen against the backend replacement: entering, watching, chatting and playing. */
@RunWith(RobolectricTestRunner.class)
public class NewRoomDetailActivityTest {
    @Rule
    public Backend backend = new Backend();
    private Account me;
    /**
     * The controller drives the room's lifecycle (pause, resume, destroy); room is the activity it
     * holds.
     */
    private ActivityController<NewRoomDetailActivity> controller;
    private NewRoomDetailActivity room;
    /**
     * A plain activity used only as the starter, so its shadow captures the intent the companion
     * start sends.
     */
    private Activity host;
    /**
     * Set only by otherViewer; otherwise null, which leave checks for.
     */
    private Socket other;

    @Before
    public void signedInFromHome() {
        me = backend.signIn();
        // 100 coins leaves 80 after one 20-coin round in room 1.
        me.coins = 100;
        // The home screen keeps the nickname and avatar that the room's chat sends.
        UserPrefs.INSTANCE.saveNickname(me.nickname);
        UserPrefs.INSTANCE.saveAvatar("");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void leave() {
        // Disconnects the second viewer before destroying the room. controller is null when a test
        // never entered or cleared it itself.
        if (other != null) other.disconnect();
        if (controller != null) controller.pause().stop().destroy();
    }

    private String text(int id) {
        return ((TextView) room.findViewById(id)).getText().toString();
    }

    private boolean shown(int id) {
        return room.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private State.Room machine(String roomId) {
        // Looks up the server's machine state for a room id, so tests can set its win rate,
        // cameras or side.
        return backend.server.state.room(roomId);
    }

    /** Opens a room as the home screen does, allows the screen recording, and waits for it to show. */
    private void enter(String roomId) {
        // Uses request code I, as home does, so the room's result goes through the same path.
        NewRoomDetailActivity.Companion.start(host, roomId, "doll.png", AppConstants.INSTANCE.getRequestCodeI());
        // The room is built from the intent the host just started, so it carries the room id and
        // image extras.
        controller = Robolectric.buildActivity(NewRoomDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        room = controller.get();
        // The first activity the room starts for a result is the capture request. Answering it
        // with RESULT_OK and an empty intent lets the room go on.
        Intent capture = shadowOf(room).getNextStartedActivityForResult().intent;
        shadowOf(room).receiveResult(capture, Activity.RESULT_OK, new Intent());
        // Both counts filled means the room data and the balance have arrived.
        Wait.until(() -> !text(R.id.tv_in_count).isEmpty() && !text(R.id.tv_coin_count).isEmpty());
    }

    /** Pays and waits for the round to start (controls showing). */
    private State.Round play() {
        // The count before the tap is the index of the new round; with 0 rounds recorded, the new
        // one is get(0).
        int rounds = backend.server.state.rounds.size();
        room.findViewById(R.id.cl_start_game).performClick();
        // A single-claw room shows one container and a two-claw room shows the other.
        Wait.until(() -> shown(R.id.rl_game_started_container) || shown(R.id.rl_two_claw_machine_game_started_container));
        // Exactly one round is recorded for each play.
        assertEquals(rounds + 1, backend.server.state.rounds.size());
        return backend.server.state.rounds.get(rounds);
    }

    private List<String> chat() {
        List<String> lines = new ArrayList<>();
        RecyclerView list = room.findViewById(R.id.rv_chat_content);
        for (NewRoomDetailChatBean line : ((NewRoomDetailChatAdapter) list.getAdapter()).getData()) {
            // Each line becomes "name content", which is the form the tests search for.
            lines.add(line.getName() + " " + line.getContent());
        }
        return lines;
    }

    /** Another viewer of room 1, on the same socket.io server. */
    private List<String> otherViewer() throws Exception {
        List<String> seen = new ArrayList<>();
        IO.Options options = new IO.Options();
        // The query identifies this socket as user 2002, which the room counts as a second viewer.
        options.query = "uid=2002&userToken=x";
        other = IO.socket(backend.server.url(), options);
        for (String event : new String[]{"chatRoom", "onPlayGame", "onLeaveGame"}) {
            // Each event is stored as its name, a space and its content field. An empty content
            // gives a trailing space, as in "onLeaveGame ".
            other.on(event, args -> seen.add(event + " " + ((JSONObject) args[0]).optString("content")));
        }
        other.connect();
        // The nickname is URL-encoded before sending, and tagRid "1" makes the join target room 1.
        JSONObject join = new JSONObject().put("uid", "2002").put("nickname", URLEncoder.encode("路人", "UTF-8"))
                .put("avatar", "").put("content", "").put("tagRid", "1");
        other.emit("joinRoom", join);
        return seen;
    }

    @Test
    public void enteringShowsTheRoomAndChatReachesEveryone() throws Exception {
        enter("1");
        // The price, balance, points and gold figures all come from the server's data for room 1
        // and this account.
        assertEquals("20", text(R.id.tv_coin_count_pay));
        assertEquals("100", text(R.id.tv_coin_count));
        assertEquals("积分：300", text(R.id.text_point));
        assertEquals("金币：30", text(R.id.text_money));
        assertEquals("1", text(R.id.tv_in_count));
        assertTrue(shown(R.id.ll_game_not_started_room_status_container));

        List<String> seen = otherViewer();
        // The second viewer's join raises the count and adds a join line to the chat.
        Wait.until(() -> "2".equals(text(R.id.tv_in_count)));
        assertTrue(chat().contains("路人 进入房间"));

        // The first tap of the send button, with nothing typed, leaves the input row showing.
        room.findViewById(R.id.ll_comment).performClick();
        room.findViewById(R.id.tv_btn_comment).performClick();
        assertTrue(shown(R.id.ll_chat_input));
        ((EditText) room.findViewById(R.id.et_content)).setText("你好");
        room.findViewById(R.id.tv_btn_comment).performClick();
        // The message must appear in this screen's chat and also reach the other viewer as a
        // chatRoom event.
        Wait.until(() -> chat().contains("抓娃娃达人 你好") && seen.contains("chatRoom 你好"));
        // The other viewer received nothing but this one chat event.
        assertEquals(1, seen.size());

        other.disconnect();
        // The disconnect alone, with no leave message, lowers the count and adds a leave line.
        Wait.until(() -> "1".equals(text(R.id.tv_in_count)));
        assertTrue(chat().contains("路人 离开房间"));
    }

    @Test
    public void withoutRoomIdTheRoomCloses() {
        // Only create runs, and the intent has no room id, so the room reports the failure and
        // finishes during onCreate.
        room = Robolectric.buildActivity(NewRoomDetailActivity.class, new Intent(host, NewRoomDetailActivity.class)).create().get();
        assertEquals("进入房间失败", Wait.toast());
        assertTrue(room.isFinishing());
    }

    @Test
    public void camerasPlayAndOneCameraCannotSwitch() {
        // With only one camera, switching is refused with a toast.
        machine("1").cameras = 1;
        enter("1");
        com.ezvizuikit.open.EZUIPlayer player = room.findViewById(R.id.player_ui_1);
        // The player's status reaches STATUS_PLAY once its stream starts.
        Wait.until(() -> player.getStatus() == com.ezvizuikit.open.EZUIPlayer.STATUS_PLAY);
        room.findViewById(R.id.fl_switch_cam).performClick();
        assertEquals("当前视频只有一个角度", Wait.toast());
    }

    @Test
    public void aCaughtDollLandsInTheSaveBoxAndTheRecordingIsUploaded() {
        // winEvery 1 makes every round on this machine a catch; the tests that set 0 get a miss.
        machine("1").winEvery = 1;
        enter("1");
        State.Round round = play();
        // 100 minus the 20-coin price gives 80, both on screen and in the account.
        assertEquals("80", text(R.id.tv_coin_count));
        assertEquals(80, me.coins);
        // During a round the machine records the playing account.
        assertEquals(me.id, machine("1").player);

        View left = room.findViewById(R.id.fl_left);
        // The left button is held for 350 ms of main-looper time and then released. Holding should
        // send repeated moves, expected to be at least three, all left.
        left.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350));
        left.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        Wait.until(() -> round.moves.size() >= 3);
        assertTrue(round.moves.stream().allMatch("left"::equals));

        room.findViewById(R.id.fl_catch).performClick();
        Wait.until(() -> shown(R.id.cl_lower_claw_success_container));
        assertEquals(1, backend.server.state.dolls.size());
        // The saved doll belongs to this round's fetch id.
        assertEquals(round.fetchId, backend.server.state.dolls.get(0).fetchId);
        Wait.until(() -> round.videoStatus == 1);
        // The recording is uploaded under the round's fetch id, and the round's video status
        // becomes 1.
        assertTrue(backend.server.state.uploads.containsKey("/your-bucket-name/" + round.fetchId));
    }

    @Test
    public void aMissWithABurstCardBecomesACatch() {
        machine("1").winEvery = 0;
        // One burst card turns a missed round into a catch.
        me.boomCards = 1;
        enter("1");
        play();
        room.findViewById(R.id.fl_catch).performClick();
        Wait.until(() -> shown(R.id.cl_burst_card_container));
        room.findViewById(R.id.aciv_use_burst_card).performClick();
        // Using the card finishes the room.
        Wait.until(room::isFinishing);
        assertEquals("使用爆卡成功", Wait.toast());
        assertEquals(0, me.boomCards);
        assertEquals(1, backend.server.state.dolls.size());
        // The card is spent, a doll is saved, and player 0 means the machine is free again.
        assertEquals(0, machine("1").player);
    }

    @Test
    public void aMissShowsTheFailPanelWhereStaffCanBeCalledOnce() {
        machine("1").winEvery = 0;
        enter("1");
        play();
        room.findViewById(R.id.fl_catch).performClick();
        Wait.until(() -> shown(R.id.cl_lower_claw_fail_container));
        assertTrue(backend.server.state.dolls.isEmpty());
        room.findViewById(R.id.fl_fail_call_staff).performClick();
        Wait.until(() -> "呼叫工作人员成功！".equals(Wait.toast()));
        // One call disables the button, so the server records exactly one staff call.
        assertFalse(room.findViewById(R.id.fl_fail_call_staff).isEnabled());
        assertEquals(1, backend.server.state.staffCalls.size());
    }

    @Test
    public void onceAgainPaysAnotherRoundAndCancelFreesTheMachine() throws Exception {
        machine("1").winEvery = 0;
        enter("1");
        List<String> seen = otherViewer();
        play();
        room.findViewById(R.id.fl_catch).performClick();
        Wait.until(() -> shown(R.id.cl_lower_claw_fail_container));
        room.findViewById(R.id.fl_fail_once_again).performClick();
        // Playing again records a second round, and the balance drops to 60, which is 100 minus 2
        // times 20.
        Wait.until(() -> backend.server.state.rounds.size() == 2 && shown(R.id.rl_game_started_container));
        assertEquals("60", text(R.id.tv_coin_count));
        room.findViewById(R.id.fl_catch).performClick();
        Wait.until(() -> shown(R.id.cl_lower_claw_fail_container));
        room.findViewById(R.id.fl_fail_cancel).performClick();
        // Cancelling frees the machine, and the other viewer hears onLeaveGame. It earlier heard
        // onPlayGame when the round started.
        Wait.until(() -> machine("1").player == 0 && seen.contains("onLeaveGame "));
        assertTrue(seen.contains("onPlayGame "));
    }

    @Test
    public void tooFewCoinsPlaysNoRound() {
        // 10 coins is below room 1's price of 20, so starting fails before any round is recorded.
        me.coins = 10;
        enter("1");
        room.findViewById(R.id.cl_start_game).performClick();
        Wait.until(() -> "余额不足，请充值".equals(Wait.toast()));
        assertTrue(backend.server.state.rounds.isEmpty());
        assertTrue(shown(R.id.rl_game_not_started_container));
    }

    @Test
    public void leavingDuringARoundDropsTheClawHandsBackTheBalanceAndFreesTheMachine() throws Exception {
        enter("1");
        List<String> seen = otherViewer();
        State.Round round = play();
        // Tapping back during a round finishes the room at once.
        room.findViewById(R.id.rl_game_started_back_container).performClick();
        assertTrue(room.isFinishing());
        // fetched shows that the claw was dropped for the round that was left.
        Wait.until(() -> round.fetched);
        // The room returns result code G and the remaining balance of 80 to the screen that opened
        // it.
        assertEquals(AppConstants.INSTANCE.getRequestCodeG(), shadowOf(room).getResultCode());
        assertEquals("80", shadowOf(room).getResultIntent().getStringExtra(AppConstants.INSTANCE.getCoinKey()));
        Wait.until(() -> seen.contains("onLeaveGame "));

        // The viewer then pays and plays in the same room.
        controller.pause().stop().destroy();
        // The second account uses id 2002, the same uid the other viewer's socket uses.
        Account viewer = new Account();
        viewer.id = 2002;
        viewer.token = "v";
        viewer.nickname = "路人";
        viewer.coins = 100;
        backend.server.state.accounts.add(viewer);
        // Switching the stored id and token makes the next enter act as the viewer.
        UserPrefs.INSTANCE.saveAccountId("2002");
        UserPrefs.INSTANCE.saveToken("v");
        enter("1");
        // The new round belongs to 2002, so the machine was freed when the first player left.
        assertEquals(2002, play().accountId);
    }

    @Test
    public void twoClawMachineSignsInTakesItsSideAndChecksThePing() {
        // Side R shows only the right-hand controls of the two-claw machine.
        machine("2").side = "R";
        // A ping limit of "-1" makes the start refuse with a network-delay toast; "300" below lets
        // it through.
        backend.server.state.pingLimit = "-1";
        enter("2");
        assertTrue(shown(R.id.fl_two_claw_machine_right));
        assertFalse(shown(R.id.fl_two_claw_machine_left));
        room.findViewById(R.id.cl_start_game).performClick();
        Wait.until(() -> "网络延迟，不可投币".equals(Wait.toast()));
        assertTrue(backend.server.state.rounds.isEmpty());

        backend.server.state.pingLimit = "300";
        play();
        // 100 minus 70 shows that a round on room 2 costs 30.
        assertEquals("70", text(R.id.tv_coin_count));
        room.findViewById(R.id.fl_catch_two).performClick();
        // After a catch on the two-claw machine, its side control and catch button are both
        // disabled.
        assertFalse(room.findViewById(R.id.fl_two_claw_machine_right).isEnabled());
        assertFalse(room.findViewById(R.id.fl_catch_two).isEnabled());
    }

    @Test
    public void musicPlaysUnlessSettingsTurnedItOffAndFollowsTheScreen() {
        // Robolectric's MediaPlayer needs media info for each data source. This provider gives
        // every source 60,000 ms, so playback can start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        enter("1");
        // The room starts NewRoomService, but Robolectric does not run it. The test builds the
        // service from the started intent.
        NewRoomService music = Robolectric.buildService(NewRoomService.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().get();
        Wait.until(() -> playing(music));
        // Pausing the room stops the music, and resuming starts it again.
        controller.pause();
        assertFalse(playing(music));
        controller.resume();
        Wait.until(() -> playing(music));
        controller.pause().stop().destroy();
        // Cleared after the manual destroy, so leave does not destroy the room a second time.
        controller = null;

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Switches the music off in settings before entering again.
        settings.findViewById(R.id.fl_switch).performClick();
        try {
            enter("1");
            NewRoomService silent = Robolectric.buildService(NewRoomService.class,
                    shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create().get();
            // Gives any delayed start 500 ms of main-looper time before checking.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertNull(ReflectionHelpers.getField(silent, "mMusicPlayBusiness"));
        } finally {
            // Turns the music back on for the tests that follow.
            settings.findViewById(R.id.fl_switch).performClick();
        }
    }

    private static boolean playing(NewRoomService service) {
        Object audio = ReflectionHelpers.getField(service, "mMusicPlayBusiness");
        // Either missing object, the music helper or its player, counts as not playing.
        MediaPlayer player = audio == null ? null : ReflectionHelpers.getField(audio, "mediaPlayer");
        return player != null && player.isPlaying();
    }

    @Test
    public void dollDetailShowsPicturesAndRecentWinners() {
        machine("1").winEvery = 1;
        enter("1");
        play();
        room.findViewById(R.id.fl_catch).performClick();
        Wait.until(() -> shown(R.id.cl_lower_claw_success_container));

        // The success panel is closed before the doll-detail entry is tapped.
        room.findViewById(R.id.fl_success_cancel).performClick();
        room.findViewById(R.id.ll_doll_detail).performClick();
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                shadowOf(room).getNextStartedActivity()).setup().get();
        // The doll detail shows one product image.
        assertEquals(1, ((LinearLayout) detail.findViewById(R.id.ll_product_image)).getChildCount());
        RecyclerView winners = detail.findViewById(R.id.rv_list);
        // The list shows a single winner, the catch just made.
        Wait.until(() -> winners.getAdapter().getItemCount() == 1);
    }

    @Test
    public void rechargeFromTheRoomShowsTheNewBalance() {
        enter("1");
        room.findViewById(R.id.cl_coin_recharge_container).performClick();
        Intent recharge = shadowOf(room).getNextStartedActivityForResult().intent;
        // Set before the recharge screen is built, so its first balance fetch sees 150.
        me.coins = 150;
        RechargeCoinActivity screen = Robolectric.buildActivity(RechargeCoinActivity.class, recharge).setup().get();
        Wait.until(() -> "150".equals(((TextView) screen.findViewById(R.id.tv_remain)).getText().toString()));
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Robolectric does not deliver results, so the recharge result is handed to the room by
        // hand.
        shadowOf(room).receiveResult(recharge, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // The room shows the new balance at once, with no wait.
        assertEquals("150", text(R.id.tv_coin_count));
    }

    @Test
    public void aRoundStillRunningIsTakenUpAgainAndDropped() {
        machine("1").winEvery = 1;
        enter("1");
        State.Round round = play();
        // The room is destroyed mid-round, without the back button that would drop the claw.
        controller.pause().stop().destroy();

        enter("1");
        // Entering again shows this user as the player, so the running round was picked up.
        assertEquals("抓娃娃达人", text(R.id.tv_player_name));
        // winEvery 1 makes the resumed round end in a catch and a saved doll.
        Wait.until(() -> shown(R.id.cl_lower_claw_success_container));
        assertTrue(round.fetched);
        assertEquals(1, backend.server.state.dolls.size());
    }
}
