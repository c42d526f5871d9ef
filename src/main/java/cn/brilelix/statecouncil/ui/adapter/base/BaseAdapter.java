/*
 * Base for the app's RecyclerView adapters: it holds the item list and a BaseActivity context,
 * inflates rows, counts items and turns row clicks into item callbacks.
 */
package cn.brilelix.statecouncil.ui.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.brilelix.statecouncil.ui.activity.base.BaseActivity;

import java.util.List;

public abstract class BaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected BaseActivity cxt;
    protected List mList;
    protected AdapterItemClickListen mAdapterItemClickListen;

    public BaseAdapter(Context context, List list) {
        // The context must be a BaseActivity, or construction throws a ClassCastException.
        cxt = (BaseActivity) context;
        mList = list;
    }

    public interface AdapterItemClickListen {
        void onAdapterItemClickListen(Object item);
    }

    protected View inflateViewLayout(ViewGroup parent, int layout) {
        return LayoutInflater.from(cxt).inflate(layout, parent, false);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The position is captured at bind time; the click looks up the item then, and does
        // nothing while no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAdapterItemClickListen != null) {
                    mAdapterItemClickListen.onAdapterItemClickListen(mList.get(position));
                }
            }
        });
    }
}
