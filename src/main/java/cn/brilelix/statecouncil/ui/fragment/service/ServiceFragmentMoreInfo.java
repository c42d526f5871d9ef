/*
 * Loads one page of service rows for a url in the background, parses them on the UI thread into
 * the list the adapter shows, and then refreshes the view. The request uses the page size and
 * index from mPageManager. An empty reply gives a load error toast, and a reply with status 0
 * shows its desc text instead.
 */
package cn.brilelix.statecouncil.ui.fragment.service;

import android.text.TextUtils;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.application.App;
import cn.brilelix.statecouncil.data.model.ServMoreInfo;
import cn.brilelix.statecouncil.net.util.NetHelper;
import cn.brilelix.statecouncil.ui.adapter.base.BaseAdapter;
import cn.brilelix.statecouncil.ui.adapter.service.ServiceMoreInfoFragmentAdapter;
import cn.brilelix.statecouncil.ui.fragment.base.BaseRecycleFragment;
import cn.brilelix.statecouncil.util.Loger;
import cn.brilelix.statecouncil.util.MSaveList;

import com.brilelix.sun.appconfigure.Constants;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.UiThread;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网上办事：列出 "_url"（缺省为 Constants.getService）的服务
 */
@EFragment(R.layout.xrecycleview)
public class ServiceFragmentMoreInfo extends BaseRecycleFragment {
    public static final String TAG = ServiceFragmentMoreInfo.class.getName();
    @FragmentArg("_url")
    String url = Constants.getService;

    /**
     * The adapter holds this same list, so it is changed in place and never replaced.
     */
    private List<ServMoreInfo> servMoreInfos = new MSaveList<>();

    @Override
    protected BaseAdapter setBaAdapter() {
        return new ServiceMoreInfoFragmentAdapter(getActivity(), servMoreInfos);
    }

    @Override
    @Background
    protected void loadData() {
        String servData = NetHelper.getNoFieldPages(url, App.mRetrofit, mPageManager.getPageSize(), mPageManager.getPageIndex());
        if (TextUtils.isEmpty(servData)) {
            loadError();
        } else {
            // Both calls are queued to the UI thread in this order, so the list changes before the
            // adapter is notified.
            parseServMoreInfos(servData);
            refreshView();
        }
    }

    @UiThread
    void parseServMoreInfos(String servData) {
        List<ServMoreInfo> list = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(servData);
            // A success reply nests the rows twice, e.g.
            // {"status":1,"data":{"pageCount":1,"data":[...]}}: the outer data holds the page
            // count and the inner data holds the row array.
            if (jsonObject.optInt("status") != 0) {
                jsonObject = jsonObject.optJSONObject("data");
                mPageManager.setPageCount(jsonObject.optInt("pageCount"));
                List<ServMoreInfo> ts = new Gson().fromJson(jsonObject.optString("data"), new TypeToken<List<ServMoreInfo>>() {
                }.getType());
                if (ts != null) {
                    list.addAll(ts);
                }
            } else {
                showToastInUI(getActivity(), jsonObject.optString("desc"));
            }
        } catch (JSONException e) {
            Loger.e("json parse error-->>" + e.getMessage());
        }
        // On page 1 the old rows are cleared first, so a reload replaces them; a failed parse then
        // leaves the list empty.
        if (mPageManager.getPageIndex() == 1) {
            servMoreInfos.clear();
        }
        servMoreInfos.addAll(list);
    }
}
