/*
 * Loads one user's messages page by page for a recycler list. loadData runs in the background and
 * fetches the page that mPageManager points to. It hands the response to parseMessages, which runs
 * on the UI thread and fills the messages list held by the adapter from setBaAdapter. refreshView
 * follows, or loadError runs when the response is empty.
 */
package cn.brilelix.statecouncil.ui.fragment;

import android.text.TextUtils;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.application.App;
import cn.brilelix.statecouncil.data.model.Message;
import cn.brilelix.statecouncil.net.util.NetHelper;
import cn.brilelix.statecouncil.ui.adapter.MyMsgListAdapter;
import cn.brilelix.statecouncil.ui.adapter.base.BaseAdapter;
import cn.brilelix.statecouncil.ui.fragment.base.BaseRecycleFragment;
import cn.brilelix.statecouncil.util.Loger;
import cn.brilelix.statecouncil.util.MSaveList;

import com.brilelix.sun.appconfigure.Constants;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.UiThread;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description :我的留言
 */
@EFragment(R.layout.xrecycleview)
public class MyMsgListFragment extends BaseRecycleFragment {
    public static final String TAG = MyMsgListFragment.class.getName();
    /**
     * Sent as the isReply query value, so it selects which set of messages is listed. userId below
     * names the user whose messages are fetched.
     */
    @FragmentArg
    int index ;
    @FragmentArg
    int userId ;

    /**
     * The adapter is handed this same instance, and the field is never reassigned. Every clear and
     * add made in parseMessages is therefore seen by the adapter.
     */
    private List<Message> messages = new MSaveList<>();

    @Override
    protected BaseAdapter setBaAdapter() {
        return new MyMsgListAdapter(getActivity(), messages);
    }

    @Override
    @Background
    protected void loadData() {
        // Only the user, the site and the reply filter go in the URL; page size and index are
        // passed to NetHelper from mPageManager.
        String url = Constants.getMessages + "?userId=" + userId + "&siteId=4697359&isReply=" + index;
        String servData = NetHelper.getNoFieldPages(url, App.mRetrofit, mPageManager.getPageSize(), mPageManager.getPageIndex());
        if (TextUtils.isEmpty(servData)) {
            loadError();
        } else {
            parseMessages(servData);
            refreshView();
        }
    }

    @UiThread
    void parseMessages(String servData) {
        List<Message> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(servData);
            // optInt gives 0 for a missing status, so an absent status is treated as failure and
            // shows the server's desc text. Any other value, such as 1, is read as success.
            if (!("0").equals("" + jsonObject.optInt("status"))) {
                jsonObject = jsonObject.optJSONObject("data");
                mPageManager.setPageCount(jsonObject.optInt("pageCount"));
                // The inner data field holds the list as JSON text, which Gson turns into Message
                // objects; a null result adds nothing. pageCount is stored first so paging knows
                // where the last page is.
                String data = jsonObject.optString("data");
                Gson gson = new Gson();
                Type listType = new TypeToken<List<Message>>() {
                }.getType();
                List<Message> ts = gson.fromJson(data, listType);
                if (ts != null) {
                    list.addAll(ts);
                }
            }else{
                showToastInUI(getActivity(),jsonObject.optString("desc"));
            }
        } catch (JSONException e) {
            // On a parse error no items are added, so a first page leaves the list empty.
            Loger.e("json parse error-->>" + e.getMessage());
        }
        // The first page replaces the whole list; a later page is appended to it.
        if (mPageManager.getPageIndex() == 1) {
            messages.clear();
        }
        messages.addAll(list);
    }
}
