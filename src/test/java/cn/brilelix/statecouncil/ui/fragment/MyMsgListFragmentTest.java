/*
 * Tests the message list in MyMsgActivity_, which asks the portal for the user's messages once per
 * tab, with isReply 0 or 1. start builds the activity with a userId extra of 7, and that first
 * build triggers a request, so pages must be queued before start is called. load sets the next raw
 * answer, calls loadData and polls until its condition holds. The second test shows which answers
 * replace the rows and which keep them.
 */
package cn.brilelix.statecouncil.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.brilelix.statecouncil.Portal;
import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.ui.activity.MyMsgActivity_;

import java.util.concurrent.Callable;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyMsgListFragmentTest {
    @Rule
    public Portal portal = new Portal();

    /**
     * Set only by start; fragment() and list() need start to have run.
     */
    private MyMsgActivity_ activity;

    private MyMsgListFragment fragment() {
        return (MyMsgListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    private RecyclerView list() {
        // The fragment's root view is the RecyclerView itself.
        return (RecyclerView) fragment().getView();
    }

    private static String messages(String... titles) {
        StringBuilder items = new StringBuilder();
        for (String title : titles) {
            items.append(items.length() == 0 ? "" : ",").append("{\"title\":\"").append(title).append("\",\"date\":\"2026-11-03\"}");
        }
        return items.toString();
    }

    private void start() {
        activity = Robolectric.buildActivity(MyMsgActivity_.class,
                new Intent().putExtra("userId", 7)).setup().get();
    }

    private void load(String body, Callable<Boolean> loaded) throws Exception {
        // answer queues the body verbatim, unlike page, which the tests pass bare message lists.
        portal.answer(body);
        fragment().loadData();
        Portal.waitFor(loaded);
    }

    private Callable<Boolean> rows(final int count) {
        return () -> list().getAdapter().getItemCount() == count;
    }

    private Callable<Boolean> toast(final String text) {
        return () -> text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listsTheUsersMessagesOfEachTab() throws Exception {
        portal.page(messages("a", "b"));
        portal.page(messages("c"));
        start();
        Portal.waitFor(rows(2));
        RecordedRequest request = portal.request(); // over TLS, through the proxy's tunnel
        // userId comes from the intent extra; the unreplied tab asks with isReply=0.
        assertEquals("https /mobile/getMessageBoardPage?userId=7&siteId=4697359&isReply=0&pageSize=10&pageIndex=1",
                request.getRequestUrl().scheme() + " " + request.getPath());
        // The replied tab sends a second request with isReply=1 and shows the second queued page,
        // one message.
        activity.findViewById(R.id.replied).performClick();
        Portal.waitFor(rows(1));
        assertTrue(portal.request().getRequestLine().contains("userId=7&siteId=4697359&isReply=1&"));
        RecyclerView.Adapter adapter = list().getAdapter();
        // Rows use view type 0 and put the title and date into android.R.id.text1 and text2.
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list(), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals("c", ((TextView) row.itemView.findViewById(android.R.id.text1)).getText().toString());
        assertEquals("2026-11-03", ((TextView) row.itemView.findViewById(android.R.id.text2)).getText().toString());
    }

    @Test
    public void eachAnswerReplacesTheListOrLeavesIt() throws Exception {
        portal.page(messages("a", "b"));
        start();
        Portal.waitFor(rows(2));
        // A full answer: status 1, with data holding pageCount and the data array.
        String page = "{\"status\":1,\"data\":{\"pageCount\":1,\"data\":[" + messages("c", "d", "e") + "]}}";
        load(page, rows(3));
        // An empty body shows the load_error toast and leaves the three rows in place.
        load("", toast(activity.getString(R.string.load_error)));
        assertEquals(3, list().getAdapter().getItemCount());
        // pageCount 0 with data as an empty string clears the list.
        load("{\"status\":1,\"data\":{\"pageCount\":0,\"data\":\"\"}}", rows(0));
        load(page, rows(3));
        load("{", rows(0));
        load(page, rows(3));
        // status 0 shows desc as the toast and clears the list.
        load("{\"status\":0,\"desc\":\"unknown user\"}", toast("unknown user"));
        assertEquals(0, list().getAdapter().getItemCount());
    }
}
