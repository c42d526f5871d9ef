/*
 * Lists service items as plain text cells, each drawn on one shared background resource, and
 * reports a tapped item to the listener given at construction.
 */
package cn.brilelix.statecouncil.ui.adapter.service;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.data.model.ServMoreInfo;
import cn.brilelix.statecouncil.ui.adapter.base.BaseAdapter;

import java.util.List;

/**
 * 服务项：标题显示在 textBgId 背景上，点击交给监听
 */
public class ServiceMoreInfoDetailAdapter extends BaseAdapter {
    private int textBgId;

    public ServiceMoreInfoDetailAdapter(Context context, AdapterItemClickListen adapterItemClickListen, List<ServMoreInfo.MobileNetWorkVOsBean> mobileNetWorkVOsBeens, int textBgId) {
        super(context, mobileNetWorkVOsBeens);
        // Set here so BaseAdapter's row click passes the tapped MobileNetWorkVOsBean to it.
        mAdapterItemClickListen = adapterItemClickListen;
        this.textBgId = textBgId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(inflateViewLayout(parent, R.layout.adapter_service_moreinfo_detail)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The layout's root view must be a TextView, since the whole row is cast to one.
        TextView title = (TextView) holder.itemView;
        title.setText(((ServMoreInfo.MobileNetWorkVOsBean) mList.get(position)).getTitle());
        // Applied on every bind, so a recycled row always carries this adapter's background.
        title.setBackgroundResource(textBgId);
    }
}
