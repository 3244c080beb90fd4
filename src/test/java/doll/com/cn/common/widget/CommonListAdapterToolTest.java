/*
 * Drives CommonListAdapterTool by hand, with no network. The event observer records each page
 * number the tool asks for. The test then feeds rows back through onLoadData(total, rows), as an
 * answer would, and checks the adapter's data and item counts. A second case checks that requests
 * are not sent twice while one is outstanding.
 */
package doll.com.cn.common.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.bean.MyCardItemBean;
import doll.com.cn.main.adapter.MyCardAdapter;

/** Paging: the tool asks for page 1 on refresh, then the next page, until total rows are loaded. */
@RunWith(RobolectricTestRunner.class)
public class CommonListAdapterToolTest {
    @Test
    public void asksForNextPageUntilTotalIsLoaded() {
        MyCardAdapter adapter = new MyCardAdapter();
        adapter.setLoadMoreView(new CommonLoadMoreView());
        adapter.setOnLoadMoreListener(() -> { }, null);
        CommonListAdapterTool<MyCardItemBean> tool =
                new CommonListAdapterTool<>(new SwipeRefreshLayout(RuntimeEnvironment.getApplication()), adapter);
        List<Integer> pages = new ArrayList<>();
        tool.setEventObserver(pages::add);

        tool.refresh();
        // Idling the main looper lets any work posted by refresh() run before the recorded pages
        // are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(Collections.singletonList(1), pages);
        // A total of 10 with 8 rows loaded: 8 is less than 10, so the tool keeps a load-more
        // footer, giving 9 items.
        tool.onLoadData(10, rows(8));
        assertEquals(9, adapter.getItemCount()); // 8 rows and the load-more row, which asks again

        tool.loadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(2, (int) pages.get(1));
        // 8 + 2 = 10 reaches the total, so the footer is dropped and the item count equals the
        // data size.
        tool.onLoadData(10, rows(2));
        assertEquals(10, adapter.getData().size());
        assertEquals(10, adapter.getItemCount()); // all 10 loaded: the load-more row is gone
    }

    @Test
    public void aRefreshWhileAPageIsInFlightSendsNothingAndThePageKeepsItsPlace() {
        MyCardAdapter adapter = new MyCardAdapter();
        CommonListAdapterTool<MyCardItemBean> tool =
                new CommonListAdapterTool<>(new SwipeRefreshLayout(RuntimeEnvironment.getApplication()), adapter);
        List<Integer> pages = new ArrayList<>();
        tool.setEventObserver(pages::add);
        // doRefresh and doLoadMore are called without idling, and their page requests appear in
        // pages at once.
        tool.doRefresh();
        tool.onLoadData(20, rows(8));

        tool.doLoadMore();
        // Two refreshes while page 2 is outstanding add nothing, so pages stays [1, 2].
        tool.doRefresh();
        tool.doRefresh();
        assertEquals(Arrays.asList(1, 2), pages);
        // The answer is taken as page 2 and appended, giving 8 + 8 = 16 rows; a refresh does not
        // replace them.
        tool.onLoadData(20, rows(8));
        assertEquals(16, adapter.getData().size());
    }

    private static List<MyCardItemBean> rows(int n) {
        List<MyCardItemBean> rows = new ArrayList<>();
        // The row contents do not matter, since only counts are checked.
        for (int i = 0; i < n; i++) rows.add(new MyCardItemBean("", "", ""));
        return rows;
    }
}
