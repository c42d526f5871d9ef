/*
 * Tests the service tab's list adapter under Robolectric. The first test drives the real tab
 * through queued portal pages and follows tile clicks into the sub-list and web screens. The other
 * tests build the adapter straight from Gson-parsed rows and bind holders by hand. Rows are JSON
 * text built by row, pager and tiles, turned into ServMoreInfo objects by adapter, then created
 * and bound at one position by bind. Each test gets its own MainActivity_ and parent RecyclerView,
 * because JUnit makes a new instance for every test method.
 */
package cn.brilelix.statecouncil.ui.adapter.service;

import static cn.brilelix.statecouncil.ui.adapter.service.ServiceMoreInfoFragmentAdapter.ITEM_TYPE.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import cn.brilelix.statecouncil.Portal;
import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.data.model.ServMoreInfo;
import cn.brilelix.statecouncil.ui.activity.MainActivity_;
import cn.brilelix.statecouncil.ui.activity.WebViewActivity_;
import cn.brilelix.statecouncil.ui.activity.service.ServiceListActivity_;
import cn.brilelix.statecouncil.ui.adapter.service.ServiceMoreInfoFragmentAdapter.ViewHolder;
import cn.brilelix.statecouncil.ui.adapter.service.ServiceMoreInfoFragmentAdapter.ViewHolderHorizontal;
import cn.brilelix.statecouncil.ui.adapter.service.ServiceMoreInfoFragmentAdapter.ViewHolderPager;
import cn.brilelix.statecouncil.ui.fragment.service.ServiceFragmentMoreInfo;

import com.ellalix.administrator.switchtheme.ThemeHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import okhttp3.HttpUrl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceMoreInfoFragmentAdapterTest {
    /**
     * URL of the first tile in the end-to-end test; that tile opens the service list screen, whose
     * request is then checked for columnId=101.
     */
    private static final String PORTAL = "https://www.portal.example/mobile/getOnlineWorkConfigList?siteId=4697359&columnId=101";
    /**
     * Default tile URL; in the end-to-end test a tile carrying it opens WebViewActivity_ and loads
     * it.
     */
    private static final String WEB = "http://www.web.example/guide/1.html";

    /**
     * Queues the JSON pages the app receives and returns, through request(), the requests the app
     * made.
     */
    @Rule
    public Portal portal = new Portal();

    /**
     * setup() takes the activity through create, start and resume, so its fragments exist before
     * any test runs.
     */
    private final MainActivity_ activity = Robolectric.buildActivity(MainActivity_.class).setup().get();
    private final RecyclerView parent = new RecyclerView(activity);

    {
        // Instance initializers run after the field initializers above them, so parent already
        // exists here. A RecyclerView with no layout manager cannot generate layout params for
        // holder views inflated against it.
        parent.setLayoutManager(new LinearLayoutManager(activity));
    }

    @Test
    public void serviceTabListsRowsAndOpensTiles() throws Exception {
        // One page of three rows: a pager row with groups of 3 and 2 tiles, a horizontal row
        // (showType 2) of two tiles, and a grid row (showType 0) whose tile t0 points at PORTAL
        // and tile t1 at WEB.
        portal.page(pager(3, 2) + "," + row(2, tiles(2)) + "," + row(0, tiles(2, PORTAL)));
        activity.findViewById(R.id.serviceTab).performClick();
        // The tab loads asynchronously, so this polls until the fragment's list exists and holds
        // all three rows.
        Portal.waitFor(() -> list() != null && list().getAdapter().getItemCount() == 3);
        HttpUrl url = portal.request().getRequestUrl();
        assertEquals("https", url.scheme()); // over TLS, through the proxy's tunnel
        assertEquals("/mobile/getOnlineWorkConfigList", url.encodedPath());
        // Joined into one string so that a single failure shows all three query values.
        assertEquals("4697359 10 1", url.queryParameter("siteId") + " " + url.queryParameter("pageSize") + " " + url.queryParameter("pageIndex"));
        RecyclerView list = list();
        // View types are ITEM_TYPE ordinals, chosen from showType: 1 gives the pager, 2 the
        // horizontal row, 0 the plain grid.
        assertEquals(TYPE_VIEW_PAGER.ordinal(), list.getAdapter().getItemViewType(0));
        assertEquals(TYPE_HORIZONTAL.ordinal(), list.getAdapter().getItemViewType(1));
        assertEquals(TYPE.ordinal(), list.getAdapter().getItemViewType(2));
        int exactly = View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY);
        list.measure(exactly, exactly); // lays out the nested grid so its tiles have holders
        list.layout(0, 0, 2000, 2000);
        // recy is the nested tile grid inside the grid row at position 2.
        RecyclerView grid = ((ViewHolder) list.findViewHolderForAdapterPosition(2)).recy;
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Tile t0 carries PORTAL, so it opens the service list titled t0, which open starts with a
        // one-row page queued.
        Activity sublist = open(assertOpened(ServiceListActivity_.class, "t0 " + PORTAL));
        Portal.waitFor(() -> ((RecyclerView) sublist.findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1);
        // The request line ends with the query, then a space, then the HTTP version, so the
        // trailing space proves pageIndex=1 is the last parameter.
        assertTrue(portal.request().getRequestLine().contains("columnId=101&pageSize=10&pageIndex=1 "));
        // Tile t1 got no URL of its own, so it carries WEB and opens the web screen instead.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity web = open(assertOpened(WebViewActivity_.class, "t1 " + WEB));
        assertEquals(WEB, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** Starts the screen the intent names, as Android would, with a page of one row queued. */
    private Activity open(Intent intent) throws ClassNotFoundException {
        portal.page(row(0, tiles(1)));
        // The class is looked up from the intent's component, so one helper can start any screen.
        // The page must already be queued, because setup() triggers the screen's first load.
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        assertEquals(intent.getStringExtra("_title"), screen.getTitle().toString());
        return screen;
    }

    @Test
    public void showTypePicksRowKind() {
        // showType 5 matches neither 1 nor 2, so it should fall back to the plain type, like
        // showType 0.
        ServiceMoreInfoFragmentAdapter adapter = adapter(row(1, "[]"), row(2, "[]"), row(0, "[]"), row(5, "[]"));
        Class<?>[] holders = {ViewHolderPager.class, ViewHolderHorizontal.class, ViewHolder.class, ViewHolder.class};
        for (int i = 0; i < 4; i++) {
            // Expected types are 0, 1, 2, 2: position 3 (showType 5) gets the same type and holder
            // as position 2.
            assertEquals(Math.min(i, 2), adapter.getItemViewType(i));
            assertEquals(holders[i], adapter.onCreateViewHolder(parent, adapter.getItemViewType(i)).getClass());
        }
    }

    @Test
    public void gridRowShowsTwelveUntilMore() {
        // Row 0 holds 14 tiles, more than twelve; row 1 holds exactly twelve.
        ServiceMoreInfoFragmentAdapter adapter = adapter(row(0, tiles(14)), row(0, tiles(12)));
        ViewHolder holder = bind(adapter, parent, 0);
        // While collapsed, only the first twelve tiles are shown.
        assertEquals(12, holder.recy.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, holder.more.getVisibility());
        // The first click expands the row to all 14 tiles with the upward arrow; the second click
        // collapses it to 12 with the downward arrow.
        holder.more.performClick();
        assertEquals(14, holder.recy.getAdapter().getItemCount());
        assertEquals(R.drawable.upward, shadowOf(holder.morePng.getDrawable()).getCreatedFromResId());
        holder.more.performClick();
        assertEquals(12, holder.recy.getAdapter().getItemCount());
        assertEquals(R.drawable.downward, shadowOf(holder.morePng.getDrawable()).getCreatedFromResId());
        // A row of exactly twelve hides the more button, so the button shows only when the row has
        // more than twelve tiles.
        assertEquals(View.GONE, ((ViewHolder) bind(adapter, parent, 1)).more.getVisibility());
    }

    @Test
    public void pagerRowPagesByNineWithDots() {
        // Row 0 is a pager with groups of 20 and 5 tiles; row 1 has one group of 9.
        ServiceMoreInfoFragmentAdapter adapter = adapter(pager(20, 5), pager(9));
        ViewHolderPager holder = bind(adapter, parent, 0);
        // The first group's 20 tiles split into pages of nine: 9 + 9 + 2, which makes 3 pages.
        assertEquals(3, holder.viewPager.getAdapter().getCount());
        int[] sizes = {9, 9, 2};
        for (int i = 0; i < 3; i++) {
            // Each page is built into a throwaway container and is itself a RecyclerView of that
            // page's tiles.
            Object page = holder.viewPager.getAdapter().instantiateItem(new FrameLayout(activity), i);
            assertEquals(sizes[i], ((RecyclerView) page).getAdapter().getItemCount());
        }
        // One dot per page; the current page's dot uses the focus drawable.
        assertDots(holder, R.drawable.point_red, 0);
        holder.viewPager.setCurrentItem(2);
        assertDots(holder, R.drawable.point_red, 2);
        holder.radioGroup.check(1);
        // After check(1) the pager holds a single page, as the five-tile group fits within nine.
        assertEquals(1, holder.viewPager.getAdapter().getCount());

        ViewHolderPager small = bind(adapter, parent, 1);
        assertEquals(1, small.viewPager.getAdapter().getCount());
        // Nine tiles fill exactly one page, and a one-page pager gets no dots at all.
        assertEquals(0, small.viewPoints.getChildCount());

        ThemeHelper.setTheme(activity, 2);
        // With theme 2 set, a fresh ten-tile pager (two pages) marks its focused dot with
        // point_green instead of point_red.
        assertDots(bind(adapter(pager(10)), parent, 0), R.drawable.point_green, 0);
    }

    @Test
    public void horizontalRowSpansAndColoursTiles() {
        ServiceMoreInfoFragmentAdapter adapter = adapter(row(2, tiles(2)), row(2, tiles(4)), row(2, tiles(7)), row(2, tiles(1)));
        // Tile counts 2, 4 and 7 give 2, 2 and 3 columns.
        int[] spans = {2, 2, 3};
        for (int i = 0; i < 3; i++) {
            assertEquals(spans[i], ((GridLayoutManager) horizontal(adapter, i).getLayoutManager()).getSpanCount());
        }
        int[] colours = {R.color.service_item_six_color1, R.color.service_item_six_color2, R.color.service_item_six_color3,
                R.color.service_item_six_color4, R.color.service_item_six_color5, R.color.service_item_six_color6};
        for (int p = 0; p < 7; p++) {
            // Tile colours cycle through the six by position mod 6, so tile 6 repeats color1.
            assertEquals(activity.getColor(colours[p % 6]), tileColour(adapter, 2, p));
        }
        // A horizontal row with a single tile uses red_color_primary_dark rather than the cycle.
        assertEquals(activity.getColor(R.color.red_color_primary_dark), tileColour(adapter, 3, 0));
    }

    private RecyclerView list() {
        Fragment main = activity.getSupportFragmentManager().findFragmentById(R.id.main);
        Fragment service = main.getChildFragmentManager().findFragmentByTag(ServiceFragmentMoreInfo.TAG);
        // Returns null until the service fragment exists and has a view, so waitFor can poll
        // safely before the tab is built.
        return service == null || service.getView() == null ? null : (RecyclerView) service.getView().findViewById(R.id.recyclerView);
    }

    private Intent assertOpened(Class<?> screen, String titleAndUrl) {
        // Takes the next intent the main activity started and checks its screen and its _title,
        // _url and _date extras; _date is expected to be CancelFavourit.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(titleAndUrl + " CancelFavourit", intent.getStringExtra("_title") + " "
                + intent.getStringExtra("_url") + " " + intent.getStringExtra("_date"));
        return intent;
    }

    private static void assertDots(ViewHolderPager holder, int focus, int focused) {
        // There must be exactly one dot per page; every dot except the focused one uses
        // point_gray.
        assertEquals(holder.viewPager.getAdapter().getCount(), holder.viewPoints.getChildCount());
        for (int i = 0; i < holder.viewPoints.getChildCount(); i++) {
            assertEquals(i == focused ? focus : R.drawable.point_gray,
                    shadowOf(holder.viewPoints.getChildAt(i).getBackground()).getCreatedFromResId());
        }
    }

    private RecyclerView horizontal(ServiceMoreInfoFragmentAdapter adapter, int pos) {
        return ((ViewHolderHorizontal) bind(adapter, parent, pos)).recycleview;
    }

    /** Colour of tile pos in horizontal row `row`, bound through the row's own tile adapter. */
    private int tileColour(ServiceMoreInfoFragmentAdapter adapter, int row, int pos) {
        RecyclerView tiles = horizontal(adapter, row);
        View tile = ((RecyclerView.ViewHolder) bind(tiles.getAdapter(), tiles, pos)).itemView;
        // The tile's background must be a ColorDrawable for its colour to be read.
        return ((ColorDrawable) tile.getBackground()).getColor();
    }

    @SuppressWarnings("unchecked")
    private static <T> T bind(RecyclerView.Adapter adapter, RecyclerView parent, int pos) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(pos));
        adapter.onBindViewHolder(holder, pos);
        return (T) holder;
    }

    private ServiceMoreInfoFragmentAdapter adapter(String... rows) {
        // The rows are joined into a JSON array. The TypeToken keeps the List<ServMoreInfo>
        // element type for Gson.
        List<ServMoreInfo> list = new Gson().fromJson("[" + String.join(",", rows) + "]",
                new TypeToken<List<ServMoreInfo>>() {}.getType());
        return new ServiceMoreInfoFragmentAdapter(activity, list);
    }

    private static String row(int showType, String vos) {
        // vos is raw JSON array text and is inserted verbatim.
        return "{\"showType\":" + showType + ",\"mobileNetWorkVOs\":" + vos + "}";
    }

    /** A pager row with one group (radio tab) per size, holding that many tiles. */
    private static String pager(int... sizes) {
        // Every group is prefixed with a comma and substring(1) drops the first one. With no
        // sizes, substring(1) on the empty string throws, so at least one size is needed.
        String json = "";
        for (int n : sizes) {
            json += ",{\"title\":\"g\",\"mobileNetWorkVOs\":" + tiles(n) + "}";
        }
        return row(1, "[" + json.substring(1) + "]");
    }

    /** n tiles titled t0..t(n-1); the first take the given URLs, the rest WEB. */
    private static String tiles(int n, String... urls) {
        String json = "";
        for (int i = 0; i < n; i++) {
            // tiles(2, PORTAL) gives t0→PORTAL and t1→WEB; extra URLs beyond n are ignored, and n
            // of 0 throws at substring(1).
            json += ",{\"title\":\"t" + i + "\",\"url\":\"" + (i < urls.length ? urls[i] : WEB) + "\"}";
        }
        return "[" + json.substring(1) + "]";
    }
}
