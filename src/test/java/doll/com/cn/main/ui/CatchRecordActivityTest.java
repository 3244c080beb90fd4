/*
 * Covers the catch-record list and the appeal screen against the backend replacement, signed in
 * before each test. played() writes rounds straight into the server's state. The activities then
 * fetch them through the app's normal requests, and Wait polls until the views reflect them. The
 * appeal test also writes a video file and checks what the server received once the appeal is
 * filed.
 */
package doll.com.cn.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orange.doll.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.config.AppConstants;
import app.net.Backend;
import app.net.Wait;
import doll.server.Account;
import doll.server.State;

/** Game records and appeals, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class CatchRecordActivityTest {
    @Rule
    public Backend backend = new Backend();
    private Account me;

    @Before
    public void signedIn() {
        me = backend.signIn();
    }

    /** A round played today in room 1: caught, missed, or refused at payment. */
    private State.Round played(boolean caught, boolean payFailed) {
        State.Round round = new State.Round();
        // Ids start at 100001 and rise with the number of rounds already stored, so each round in
        // a test gets a distinct id: first 100001, then 100002.
        round.fetchId = String.valueOf(100001 + backend.server.state.rounds.size());
        round.accountId = me.id;
        round.roomId = 1;
        round.productId = 1;
        // The current date and time are used so the round falls within today's records.
        round.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // A round refused at payment is marked not fetched; every other round is marked fetched.
        round.fetched = !payFailed;
        round.caught = caught;
        round.payFailed = payFailed;
        backend.server.state.rounds.add(round);
        return round;
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.rv_list);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the record at a position; the list is newest first. */
    private static void tap(CatchRecordActivity records, int position) {
        // A holder exists only after layout, so the tap waits for it instead of failing on null.
        Wait.until(() -> list(records).findViewHolderForAdapterPosition(position) != null);
        list(records).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cl_catch_record_item_container).performClick();
    }

    @Test
    public void todaysRecordsShowAndOnlyAMissOpensAnAppeal() {
        // Rounds are added oldest first and the list shows newest first, so position 0 is the
        // miss, 1 the catch and 2 the payment failure.
        played(false, true);
        played(true, false);
        State.Round missed = played(false, false);
        CatchRecordActivity records = Robolectric.buildActivity(CatchRecordActivity.class).setup().get();
        // Waits for all three rows to arrive from the server before any holder is inspected.
        Wait.until(() -> ((BaseQuickAdapter<?, ?>) list(records).getAdapter()).getData().size() == 3);
        Wait.until(() -> list(records).findViewHolderForAdapterPosition(0) != null);
        TextView state = list(records).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_status);
        assertEquals("未申诉", state.getText().toString());

        tap(records, 2);
        // The caught round and the payment failure each answer a tap with a toast and start
        // nothing. Only the miss starts AppealActivity, carrying its fetch id.
        assertEquals("投币失败情况，不可进行申诉", Wait.toast());
        tap(records, 1);
        assertEquals("抓取成功情况，不可进行申诉", Wait.toast());
        tap(records, 0);
        Intent appeal = shadowOf(records).getNextStartedActivity();
        assertEquals(AppealActivity.class.getName(), appeal.getComponent().getClassName());
        assertEquals(missed.fetchId, appeal.getStringExtra("key_record_id"));
    }

    @Test
    public void anAppealUploadsTheRoundsVideoAndIsFiled() throws IOException {
        State.Round missed = played(false, false);
        // The room recorded the round under its fetch id.
        File video = new File(AppConstants.INSTANCE.getVideosDir(), missed.fetchId + ".mp4");
        // The upload reads this file, and its 2048 bytes are checked on the server side below.
        video.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[2048]);
        }
        // A plain host activity exists only so AppealActivity.start can start its Intent; that
        // Intent is then used to build the real screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AppealActivity.Companion.start(host, missed.fetchId, "1");
        // Only create() is run, so the screen is not started yet and the button below meets a
        // screen whose record has not arrived.
        ActivityController<AppealActivity> screen = Robolectric.buildActivity(AppealActivity.class, shadowOf(host).getNextStartedActivity()).create();
        AppealActivity appeal = screen.get();
        // Not yet on screen, so the record has not arrived.
        appeal.findViewById(R.id.img_btn_appeal_back_coin).performClick();
        assertEquals("不可操作", Wait.toast());
        // Bringing the screen to resumed and visible loads the record, and the catch-code text
        // containing the fetch id shows it arrived.
        screen.start().resume().visible();
        Wait.until(() -> text(appeal, R.id.tv_catch_code).contains(missed.fetchId));
        assertEquals("小熊公仔", text(appeal, R.id.tv_product_name));
        assertEquals("未申诉", text(appeal, R.id.tv_status));

        appeal.findViewById(R.id.img_btn_appeal_back_coin).performClick();
        // Pending fragment transactions are run so the reasons dialog can be found by its tag.
        appeal.getSupportFragmentManager().executePendingTransactions();
        DialogFragment reasons = (DialogFragment) appeal.getSupportFragmentManager().findFragmentByTag("AppealDialogFragment");
        RecyclerView choices = reasons.requireDialog().findViewById(R.id.rv_list);
        Wait.until(() -> choices.findViewHolderForAdapterPosition(2) != null);
        // The choice at position 2 is filed as reason 3, as checked below.
        choices.findViewHolderForAdapterPosition(2).itemView.performClick();

        Wait.until(() -> "申诉中".equals(text(appeal, R.id.tv_status)));
        assertEquals("操作成功", Wait.toast());
        // The server keeps uploads under a bucket path ending in the fetch id, and the stored
        // length matches the 2048-byte file written above.
        assertEquals(2048, backend.server.state.uploads.get("/your-bucket-name/" + missed.fetchId).length);
        assertEquals(1, missed.videoStatus);
        assertEquals(1, missed.appealStatus);
        assertEquals("0", missed.appealType);
        assertEquals("3", missed.appealReason);
        // The progress view is hidden once the appeal has been filed.
        assertTrue(!appeal.findViewById(R.id.ll_progress).isShown());
    }
}
