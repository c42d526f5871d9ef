/*
 * Binds a list of beans to colored tiles that each show a title; the fragment adapter uses it for
 * its grid rows and picks the column count there. The listener passed in is stored in the
 * BaseAdapter field mAdapterItemClickListen. A one-item list gets extra vertical padding and the
 * theme's dark color; otherwise tiles cycle through six colors by position.
 */
package cn.brilelix.statecouncil.ui.adapter.service;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.data.model.ServMoreInfo;
import cn.brilelix.statecouncil.ui.adapter.base.BaseAdapter;
import cn.brilelix.statecouncil.util.DensityUtil;

import com.ellalix.administrator.switchtheme.ThemeHelper;

import java.util.List;

public class ServiceMoreInfoHorizontalAdapter extends BaseAdapter {

    /**
     * Indexed by position % 6, so colors repeat every six tiles; position 7, for example, gets
     * service_item_six_color2.
     */
    private int[] colorRess=new int[]{
            R.color.service_item_six_color1
            ,R.color.service_item_six_color2
            ,R.color.service_item_six_color3
            ,R.color.service_item_six_color4
            ,R.color.service_item_six_color5
            ,R.color.service_item_six_color6
    };

    public ServiceMoreInfoHorizontalAdapter(Context context, AdapterItemClickListen adapterItemClickListen, List<ServMoreInfo.MobileNetWorkVOsBean> mobileNetWorkVOsBeens) {
        super(context, mobileNetWorkVOsBeens);
        // Set after super() so that the base-class field holds the fragment adapter that opens
        // screens on tap.
        mAdapterItemClickListen=adapterItemClickListen;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateViewLayout(parent, R.layout.adapter_service_moreinfo_horizontal));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ServMoreInfo.MobileNetWorkVOsBean bean= (ServMoreInfo.MobileNetWorkVOsBean) mList.get(position);
        ViewHolder viewHolder= (ViewHolder) holder;
        viewHolder.name.setText(bean.getTitle());
        // A lone tile gets 8 dp side padding and 25 dp top and bottom padding, with the theme's
        // dark color as its background.
        if (mList!=null&&mList.size()==1){
            viewHolder.name.setPadding(DensityUtil.dip2px(cxt,8),DensityUtil.dip2px(cxt,25),
                    DensityUtil.dip2px(cxt,8),DensityUtil.dip2px(cxt,25));
            viewHolder.ly.setBackgroundResource(ThemeHelper.getCurrentThemeDarkColor(cxt));
        }else{
            viewHolder.ly.setBackgroundResource(colorRess[position%6]);
        }

    }

    /**
     * ly is the container with id ly1 that carries the tile's background color.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        LinearLayout ly;
        public ViewHolder(View mView) {
            super(mView);
            name= mView.findViewById(R.id.name);
            ly= mView.findViewById(R.id.ly1);
        }
    }

}
