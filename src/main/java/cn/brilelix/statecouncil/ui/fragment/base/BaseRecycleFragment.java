/*
 * Sets up a vertical list for subclasses: after the views bind it installs the subclass's adapter,
 * then asks the subclass to load, which reports back through refreshView or loadError.
 */
package cn.brilelix.statecouncil.ui.fragment.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.ui.adapter.base.BaseAdapter;
import cn.brilelix.statecouncil.util.PageManager;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

/**
 * 列表页面：布局 xrecycleview，子类给出适配器并加载数据
 */
@EFragment
public abstract class BaseRecycleFragment extends BaseFragment {
    /**
     * Shared with subclasses for the page size and index of each request.
     */
    protected PageManager mPageManager = new PageManager();
    protected BaseAdapter mAdapter;
    @ViewById
    protected RecyclerView recyclerView;

    protected abstract BaseAdapter setBaAdapter();

    protected abstract void loadData();

    @AfterViews
    protected void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter must exist before loadData, since loading fills the list it shows.
        mAdapter = setBaAdapter();
        recyclerView.setAdapter(mAdapter);
        loadData();
    }

    /**
     * Marked for the UI thread, so background loads can call this and loadError directly.
     */
    @UiThread
    protected void refreshView() {
        mAdapter.notifyDataSetChanged();
    }

    @UiThread
    protected void loadError() {
        Toast.makeText(getActivity(), R.string.load_error, Toast.LENGTH_SHORT).show();
    }
}
