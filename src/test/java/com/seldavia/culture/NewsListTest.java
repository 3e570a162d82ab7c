/*
 * Covers the news lists loaded from the portal test server: the column tabs of MainActivity, the
 * category lists of NewsListActivity and the town grid. Helpers build a screen, wait for a column
 * fragment by its cid argument, scroll rows into view and pop the started intent, so each test
 * checks item counts, row types, the read colour and what opens on a click. In the home list and
 * the grid, adapter position 0 is the header, so list item i sits at position 1 + i.
 */
package com.seldavia.culture;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.seldavia.culture.activity.NewsListActivity;
import com.seldavia.culture.activity.NewscontentActivity;
import com.seldavia.culture.activity.WebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import portal.PortalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class NewsListTest extends PortalTestBase {

    /**
     * Title text colours, as ARGB ints, of a row already opened and of one not yet opened.
     */
    private static final int READ = 0xff999999;
    private static final int UNREAD = 0xff333333;

    private static Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so each call consumes one start.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertOpened(Class<?> type, String extra, String value) {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(extra));
    }

    /** The row at this adapter position, scrolled into view (in the home list and the grid, 0 is the header). */
    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition is null for rows not laid out, so the list scrolls
        // first and the wait lets it bind the row.
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int titleColor(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_title)).getCurrentTextColor();
    }

    /** The home screen showing the tab of this column. */
    private static MainActivity home(int tab) {
        // The pager adapter appears after setup, so the tab is switched only once it exists.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.view_pager);
        await(() -> pager.getAdapter() != null);
        pager.setCurrentItem(tab);
        return main;
    }

    private static Fragment page(MainActivity main, String cid) {
        // Polls the attached fragments for one whose cid argument matches and waits until its view
        // exists as well; the one-element array lets the lambda hand the match out, and a later
        // match replaces an earlier one.
        Fragment[] found = new Fragment[1];
        await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.getArguments() != null && cid.equals(f.getArguments().getString("cid"))) found[0] = f;
            }
            return found[0] != null && found[0].getView() != null;
        });
        return found[0];
    }

    private static NewsListActivity category(String cid, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsListActivity.class)
                .putExtra("cid", cid).putExtra("title", title);
        return Robolectric.buildActivity(NewsListActivity.class, intent).setup().get();
    }

    @Test
    public void homeListShowsBannerNewsAndAdsAndOpensThem() {
        MainActivity main = home(0);
        RecyclerView list = page(main, "1").getView().findViewById(R.id.rv_news_list);
        // header, ten news rows and the two ads of "app_newslist" at rows 3 and 7
        await(() -> list.getAdapter().getItemCount() == 13);
        // View type 1 is an ad row and 0 a news row, so positions 4 and 8 hold ads and position 9
        // news.
        assertEquals(1, list.getAdapter().getItemViewType(1 + 3));
        assertEquals(1, list.getAdapter().getItemViewType(1 + 7));
        assertEquals(0, list.getAdapter().getItemViewType(1 + 8));
        TextView bannerTitle = main.findViewById(R.id.tv_banner_title);
        assertEquals("非遗传承人走进校园 剪纸课堂受热捧", bannerTitle.getText().toString());

        ViewPager banner = main.findViewById(R.id.vp_banner);
        // The first banner page opens article 1.
        banner.getChildAt(0).performClick();
        assertOpened(NewscontentActivity.class, "id", "1");
        row(list, 2).performClick();
        assertOpened(NewscontentActivity.class, "id", "2");
        // Opening a row records its id in the local read table and switches its title to the read
        // colour.
        assertNotNull(App.getInstance().getDaoSession().getNewsReadDao().load("2"));
        assertEquals(READ, titleColor(list, 2));
        row(list, 1 + 3).performClick();
        // An ad row opens WebViewActivity with the ad's link rather than the article screen.
        assertOpened(WebViewActivity.class, "url", "http://www.portal.example/ad/2");
    }

    @Test
    public void aShortColumnGetsItsAdsAtTheEnd() {
        RecyclerView list = page(home(4), "4").getView().findViewById(R.id.rv_news_list);
        // header, the column's two news rows, then the two ads of "app_newslist"
        await(() -> list.getAdapter().getItemCount() == 5);
        // Column 4 has only two news rows, so both ads follow them at positions 3 and 4.
        assertEquals(0, list.getAdapter().getItemViewType(1 + 1));
        assertEquals(1, list.getAdapter().getItemViewType(1 + 2));
        assertEquals(1, list.getAdapter().getItemViewType(1 + 3));
    }

    @Test
    public void loadMoreAppendsThePageAndRefreshStartsOver() {
        MainActivity main = home(0);
        Fragment page = page(main, "1");
        RecyclerView list = page.getView().findViewById(R.id.rv_news_list);
        RefreshLayout refresh = page.getView().findViewById(R.id.refreshLayout);
        await(() -> list.getAdapter().getItemCount() == 13);

        // One more page adds ten rows, 13 to 23; waiting for the None state lets the load-more
        // finish before the refresh replaces the list with the first page.
        refresh.autoLoadMore();
        await(() -> list.getAdapter().getItemCount() == 23);
        await(() -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        await(() -> list.getAdapter().getItemCount() == 13);
    }

    @Test
    public void failedRefreshStillStopsTheSpinner() {
        MainActivity main = home(0);
        Fragment page = page(main, "1");
        RecyclerView list = page.getView().findViewById(R.id.rv_news_list);
        RefreshLayout refresh = page.getView().findViewById(R.id.refreshLayout);
        await(() -> list.getAdapter().getItemCount() == 13);

        // With the server stopped, refresh must still pass through Refreshing back to None and
        // leave the 13 rows; finally restarts the server on the proxy port, 18089 unless the
        // system property is set, so later tests have one.
        server.stop();
        try {
            refresh.autoRefresh();
            await(() -> refresh.getState() == RefreshState.Refreshing);
            await(() -> refresh.getState() == RefreshState.None);
        } finally {
            server = PortalServer.start(Integer.getInteger("http.proxyPort", 18089));
        }
        assertEquals(13, list.getAdapter().getItemCount());
    }

    @Test
    public void categoryListPagesUntilTheLastPage() {
        // The title comes from the intent extra, and pages hold ten rows each.
        NewsListActivity activity = category("1", "推荐");
        assertEquals("推荐", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rv_news_list);
        await(() -> list.getAdapter().getItemCount() == 10);

        row(list, 9);
        await(() -> list.getAdapter().getItemCount() == 20);
        // Scrolling to the last row of each page triggers the next; the second scroll loads the
        // four rows of the third page.
        row(list, 19);
        // the third page holds the last four and says there is no next page
        await(() -> list.getAdapter().getItemCount() == 24);
    }

    @Test
    public void openedRowIsMarkedReadAndStaysRead() {
        NewsListActivity activity = category("2", "文化");
        RecyclerView list = activity.findViewById(R.id.rv_news_list);
        await(() -> list.getAdapter().getItemCount() == 10);
        // Row 1 holds article 2, as the click below shows, and starts unread.
        assertEquals(UNREAD, titleColor(list, 1));

        row(list, 1).performClick();
        assertOpened(NewscontentActivity.class, "id", "2");
        assertNotNull(App.getInstance().getDaoSession().getNewsReadDao().load("2"));
        assertEquals(READ, titleColor(list, 1));

        // A new activity reads the read table again, so row 1 keeps the read colour while row 0
        // stays unread.
        RecyclerView again = category("2", "文化").findViewById(R.id.rv_news_list);
        await(() -> again.getAdapter().getItemCount() == 10);
        assertEquals(READ, titleColor(again, 1));
        assertEquals(UNREAD, titleColor(again, 0));
    }

    @Test
    public void townTabRanksTheTownsAndOpensATownsList() {
        MainActivity main = home(3);
        RecyclerView grid = page(main, "6").getView().findViewById(R.id.rv_jiezhen);
        // the header row (banner and ranking title) and the three towns of column 6, most articles first
        await(() -> grid.getAdapter().getItemCount() == 4);
        // The header row carries the banner and the ranking title.
        assertNotNull(main.findViewById(R.id.vp_banner));
        assertEquals("3街镇一周排行", ((TextView) main.findViewById(R.id.tv_header)).getText().toString());

        // A town row opens its own list with the town's cid and name, and afterwards the row's
        // label has colour -1.
        row(grid, 1).performClick();
        Intent town = nextStarted();
        assertEquals(NewsListActivity.class.getName(), town.getComponent().getClassName());
        assertEquals("73", town.getStringExtra("cid"));
        assertEquals("西山镇", town.getStringExtra("title"));
        assertEquals(-1, ((TextView) row(grid, 1).findViewById(R.id.tv_jiezhen)).getCurrentTextColor());
    }
}
