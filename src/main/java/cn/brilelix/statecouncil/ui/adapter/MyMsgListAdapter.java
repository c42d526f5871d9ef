/*
 * Binds Message items into the platform's two-line list row, reusing the click handling of
 * BaseAdapter.
 */
package cn.brilelix.statecouncil.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.brilelix.statecouncil.data.model.Message;
import cn.brilelix.statecouncil.ui.adapter.base.BaseAdapter;

import java.util.List;

/**
 * 我的留言列表：每行显示标题和日期
 */
public class MyMsgListAdapter extends BaseAdapter {

    public MyMsgListAdapter(Context context, List<Message> messages) {
        super(context, messages);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row.
        return new RecyclerView.ViewHolder(inflateViewLayout(parent, android.R.layout.simple_list_item_2)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Calling super first attaches the row click that reports this item to any listener.
        super.onBindViewHolder(holder, position);
        // Every list entry must be a Message, or this cast throws.
        Message message = (Message) mList.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(message.getTitle());
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(message.getDate());
    }
}
