/*
 * Turns a list of ServMoreInfo sections into rows of three kinds, chosen by getShowType. Type 1
 * gives a radio-tab row over a paged 3x3 grid, type 2 gives a grid RecyclerView row, and any other
 * value gives a titled 3-column grid that shows at most twelve items and has an expand/collapse
 * toggle. onCreateViewHolder builds the holder for each view type, onBindViewHolder fills it, and
 * setViewPager splits a bean list into nine-item pages with indicator dots. Every nested adapter
 * gets this adapter as its click listener, and onAdapterItemClickListen opens the target screen
 * for a tapped bean.
 */
package cn.brilelix.statecouncil.ui.adapter.service;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.data.model.ServMoreInfo;
import cn.brilelix.statecouncil.ui.activity.WebViewActivity_;
import cn.brilelix.statecouncil.ui.activity.service.ServiceListActivity_;
import cn.brilelix.statecouncil.ui.adapter.PagerAdapterImpl;
import cn.brilelix.statecouncil.ui.adapter.base.BaseAdapter;
import cn.brilelix.statecouncil.ui.commoninterface.OnPageChangeListenerImpl;
import cn.brilelix.statecouncil.util.DensityUtil;
import cn.brilelix.statecouncil.util.MSaveList;

import com.bilibili.magicasakura.widgets.TintImageView;
import com.bilibili.magicasakura.widgets.TintRadioButton;
import com.brilelix.sun.appconfigure.Constants;
import com.ellalix.administrator.switchtheme.ThemeHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceMoreInfoFragmentAdapter extends BaseAdapter implements BaseAdapter.AdapterItemClickListen {

    /**
     * Number of beans a collapsed titled row shows; a row whose list has this many or fewer hides
     * its "more" toggle.
     */
    private static final int DEFAULT_SIZE = 12;
    /**
     * Background drawable handed to each ServiceMoreInfoDetailAdapter; it is set to the same
     * drawable before each use.
     */
    private int textBgId;
    /**
     * Indicator dot drawn for pages that are not selected.
     */
    private int noFocusResId = R.drawable.point_gray;
    /**
     * Indicator dot for the current page: red by default, replaced by setFocusResId according to
     * the theme.
     */
    int focusResId = R.drawable.point_red;


    /**
     * Only the ordinals are used, as view-type ints; getItemViewType and onCreateViewHolder both
     * compare ordinals, so they stay in step if the constants are reordered.
     */
    protected enum ITEM_TYPE {
        TYPE_VIEW_PAGER,
        TYPE_HORIZONTAL,
        TYPE
    }

    /**
     * Elements of list must be ServMoreInfo, because getItemViewType and onBindViewHolder cast
     * them; the theme dot is chosen here, once, before any bind.
     */
    public ServiceMoreInfoFragmentAdapter(Context context, List<ServMoreInfo> list) {
        super(context, list);
        setFocusResId();
    }

    @Override
    public void onAdapterItemClickListen(Object item) {
        ServMoreInfo.MobileNetWorkVOsBean mobileNetWorkVOsBean = (ServMoreInfo.MobileNetWorkVOsBean) item;
        Map<String, Object> objectMap = new HashMap<String, Object>();
        objectMap.put("_title", mobileNetWorkVOsBean.getTitle());
        objectMap.put("_url", mobileNetWorkVOsBean.getUrl());
        objectMap.put("_date", "CancelFavourit");
        if (mobileNetWorkVOsBean.getUrl().startsWith(Constants.HOST_API)) {
            cxt.openActivity(ServiceListActivity_.class, objectMap);
        } else {//其他接口
            cxt.openActivity(WebViewActivity_.class, objectMap);
        }
    }

    /**
     * A theme that matches no case leaves focusResId unchanged. It is called only from the
     * constructor, so a later theme change reaches the dots only if this is called again before
     * rebinding.
     */
    public void setFocusResId() {
        int res = ThemeHelper.getTheme(cxt);
        switch (res) {
            case ThemeHelper.RED_THEME:
                focusResId = R.drawable.point_red;
                break;
            case ThemeHelper.GREEN_THEME:
                focusResId = R.drawable.point_green;
                break;
            case ThemeHelper.BLUE_THEME:
                focusResId = R.drawable.point_blue;
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 1 == ((ServMoreInfo) mList.get(position)).getShowType() ? ITEM_TYPE.TYPE_VIEW_PAGER.ordinal() : 2 == ((ServMoreInfo) mList.get(position)).getShowType() ? ITEM_TYPE.TYPE_HORIZONTAL.ordinal() : ITEM_TYPE.TYPE.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == ITEM_TYPE.TYPE_VIEW_PAGER.ordinal()) {// 根据服务类型导入显示不同的布局文件
            holder = new ViewHolderPager(inflateViewLayout(parent, R.layout.adapter_service_moreinfo_pager));
        } else if (viewType == ITEM_TYPE.TYPE_HORIZONTAL.ordinal()) {
            RecyclerView recycleview = new RecyclerView(cxt);
            // The RecyclerView itself is the row's item view, with no inflated layout.
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            // These must be RecyclerView.LayoutParams, because onBindViewHolder casts every
            // itemView's params to that class to set the bottom margin.
            recycleview.setLayoutParams(lp);
            holder = new ViewHolderHorizontal(recycleview);
        } else {
            holder = new ViewHolder(inflateViewLayout(parent, R.layout.adapter_service_moreinfo));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServMoreInfo servMoreInfo = (ServMoreInfo) mList.get(position);
        // Holders are recycled, so the margin is set on every bind: the last row gets 20 raw
        // pixels and every other row is reset to 0. Without the reset, a row that was once last
        // would keep the gap.
        final RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (position == getItemCount() - 1) {
            lp.bottomMargin = 20;
        } else {
            lp.bottomMargin = 0;
        }
        holder.itemView.setLayoutParams(lp);
        // Only this row type calls the base-class bind.
        if (holder instanceof ViewHolder) {//显示服务item布局
            super.onBindViewHolder(holder, position);
            final ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.title.setText(servMoreInfo.getTitle());
            viewHolder.recy.setLayoutManager(new GridLayoutManager(cxt, 3));
            textBgId = R.drawable.shape_blank_black;
            final List<ServMoreInfo.MobileNetWorkVOsBean> mobileNetWorkVOsBeens = servMoreInfo.getMobileNetWorkVOs();//所有数据
            // tempBeens is the live backing list of the detail adapter. The toggle below edits it
            // in place and then notifies, so it must never be swapped for another list.
            final List<ServMoreInfo.MobileNetWorkVOsBean> tempBeens = new MSaveList<ServMoreInfo.MobileNetWorkVOsBean>();//要显示的数据
            // Copies at most the first twelve beans. With 15 beans, indices 0–11 are added and the
            // loop breaks at i = 12; with 8 beans, all 8 are added.
            for (int i = 0; i < mobileNetWorkVOsBeens.size(); i++) {//默认显示固定数量的服务项
                if (i <= DEFAULT_SIZE - 1) {
                    tempBeens.add(mobileNetWorkVOsBeens.get(i));
                } else {
                    break;
                }
            }
            final ServiceMoreInfoDetailAdapter serviceMoreInfoDetailAdapter = new ServiceMoreInfoDetailAdapter(cxt, this, tempBeens, textBgId);
            viewHolder.recy.setAdapter(serviceMoreInfoDetailAdapter);
            viewHolder.morePng.setImageResource(R.drawable.downward);
            // The toggle is only reachable when there are more than twelve beans.
            if (mobileNetWorkVOsBeens.size() <= DEFAULT_SIZE) {
                viewHolder.more.setVisibility(View.GONE);
            } else {
                viewHolder.more.setVisibility(View.VISIBLE);
            }

            viewHolder.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // tempBeens holds more than twelve only after expanding, so its size serves as
                    // the expanded flag. With 15 beans: the row starts at 12, one tap shows all 15
                    // with an upward arrow, and a second tap rebuilds the first 12.
                    if (tempBeens.size() > DEFAULT_SIZE) {//点击收起，只显示固定数量
                        viewHolder.morePng.setImageResource(R.drawable.downward);
                        viewHolder.morePng.setImageTintList(R.color.red_color_primary);
                        tempBeens.clear();
                        for (int i = 0; i < mobileNetWorkVOsBeens.size(); i++) {//默认显示固定数量的服务项
                            if (i <= DEFAULT_SIZE - 1) {
                                tempBeens.add(mobileNetWorkVOsBeens.get(i));
                            } else {
                                break;
                            }
                        }
                    } else {//点击更多展开显示全部
                        tempBeens.clear();
                        viewHolder.morePng.setImageResource(R.drawable.upward);
                        viewHolder.morePng.setImageTintList(R.color.red_color_primary);
                        tempBeens.addAll(mobileNetWorkVOsBeens);
                    }
                    serviceMoreInfoDetailAdapter.notifyDataSetChanged();
                }
            });
        } else if (holder instanceof ViewHolderPager) {//显示服务类型  ，根据选中的加载数据
            final ViewHolderPager holderPager = (ViewHolderPager) holder;
            // A recycled holder still has the buttons from its previous bind, so they are removed
            // before the tabs are rebuilt.
            holderPager.radioGroup.removeAllViews();//移除所有控件
            for (int i = 0; i < servMoreInfo.getMobileNetWorkVOs().size(); i++) {
                ServMoreInfo.MobileNetWorkVOsBean mobileNetWorkVOsBean = servMoreInfo.getMobileNetWorkVOs().get(i);
                TintRadioButton tintRadioButton = (TintRadioButton) LayoutInflater.from(cxt).inflate(R.layout.tint_radio_buntton, null, false);
                tintRadioButton.setText(mobileNetWorkVOsBean.getTitle());
                // Button ids equal tab indexes, so checkedId in the listener below indexes
                // getMobileNetWorkVOs() directly.
                tintRadioButton.setId(i);//设置id，用于获取当前选中的id
                if (i == 0) {
                    tintRadioButton.setChecked(true);
                } else {
                    tintRadioButton.setChecked(false);
                    // Every tab after the first gets a 15 dp left margin.
                    RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = DensityUtil.dip2px(cxt, 15.0F);
                    tintRadioButton.setLayoutParams(layoutParams);//不是第一个的话设置左边距
                }
                tintRadioButton.setPadding(0, 0, 0, 10);
                holderPager.radioGroup.addView(tintRadioButton);
            }
            // This replaces any listener left from an earlier bind. A tab change rebuilds the
            // pager from that tab's children, but the pager height set below is not recomputed.
            holderPager.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    setViewPager(holderPager.viewPager, holderPager.viewPoints, servMoreInfo.getMobileNetWorkVOs().get(checkedId).getMobileNetWorkVOs());
                }
            });
            // The pager height comes from the first tab's children: 54 dp per grid row, capped at
            // 3 rows. For example, 12 children give 162 dp, 7 give 3 rows (162 dp), 4 give 2 rows
            // (108 dp), and 0 give height 0.
            if (servMoreInfo.getMobileNetWorkVOs().size() > 0) {
                List<ServMoreInfo.MobileNetWorkVOsBean> mobileNetWorkVOs = servMoreInfo.getMobileNetWorkVOs().get(0).getMobileNetWorkVOs();
                final ViewGroup.LayoutParams viewPagerLp = holderPager.viewPager.getLayoutParams();//获取布局参数
                if (mobileNetWorkVOs.size() > 9) {
                    viewPagerLp.height = DensityUtil.dip2px(cxt, 54 * 3);//设置新高度
                } else {
                    int rows;
                    if (mobileNetWorkVOs.size() % 3 == 0) {//设置行数
                        rows = mobileNetWorkVOs.size() / 3;
                    } else {
                        rows = mobileNetWorkVOs.size() / 3 + 1;
                    }
                    viewPagerLp.height = DensityUtil.dip2px(cxt, 54 * rows);//设置新高度
                }
                // The first tab is checked by default, so its pages are loaded here rather than
                // through the listener.
                setViewPager(holderPager.viewPager, holderPager.viewPoints, mobileNetWorkVOs);
            }
        } else if (holder instanceof ViewHolderHorizontal) {
            ViewHolderHorizontal holderHorizontal = (ViewHolderHorizontal) holder;
            List<ServMoreInfo.MobileNetWorkVOsBean> mobileNetWorkVOsBeens = servMoreInfo.getMobileNetWorkVOs();
            // A null or empty list binds nothing to this row.
            if (mobileNetWorkVOsBeens != null && mobileNetWorkVOsBeens.size() > 0) {
                // Column choice: 1–3 beans give one row with that many columns, exactly 4 give a
                // 2x2 grid, and 5 or more give 3 columns.
                if (mobileNetWorkVOsBeens.size() < 4) {
                    holderHorizontal.recycleview.setLayoutManager(new GridLayoutManager(cxt, mobileNetWorkVOsBeens.size()));//数据项小于4的布局
                } else if (mobileNetWorkVOsBeens.size() == 4) {
                    holderHorizontal.recycleview.setLayoutManager(new GridLayoutManager(cxt, 2));//等于4
                } else {
                    holderHorizontal.recycleview.setLayoutManager(new GridLayoutManager(cxt, 3));//大于四
                }
                ServiceMoreInfoHorizontalAdapter moreInfoHorizontalAdapter = new ServiceMoreInfoHorizontalAdapter(cxt, this, mobileNetWorkVOsBeens);
                holderHorizontal.recycleview.setAdapter(moreInfoHorizontalAdapter);
            }
        }
    }

    /**
     * Splits listAll into pages of nine, rounding up, and gives each page its own 3-column
     * RecyclerView and detail adapter. For 20 beans, 20 % 9 = 2, so there are 3 pages of 9, 9 and
     * 2. An empty list gives no pages. Dots are added only when there is more than one page.
     */
    private void setViewPager(ViewPager viewPager, LinearLayout viewPoints, List<ServMoreInfo.MobileNetWorkVOsBean> listAll) {//设置viewpager数据
        viewPager.removeAllViews();
        int itemCount;//需要设置的子页数量
        if (listAll.size() % 9 != 0) {
            itemCount = listAll.size() / 9 + 1;
        } else {
            itemCount = listAll.size() / 9;
        }
        ArrayList<View> viewList = new ArrayList<>();
        for (int i = 0; i < itemCount; i++) {
            View view = LayoutInflater.from(cxt).inflate(R.layout.recycleview, null);
            RecyclerView recyclerView = view.findViewById(R.id.recycleview);
            recyclerView.setPadding(0, 0, 0, 0);
            recyclerView.setLayoutManager(new GridLayoutManager(cxt, 3));
            List<ServMoreInfo.MobileNetWorkVOsBean> pageList = new MSaveList<ServMoreInfo.MobileNetWorkVOsBean>();
            for (int j = 0; j < 9; j++) {
                if (i * 9 + j < listAll.size()) {
                    pageList.add(listAll.get(i * 9 + j));
                } else {
                    break;
                }
            }
            textBgId = R.drawable.shape_blank_black;
            ServiceMoreInfoDetailAdapter detailAdapter = new ServiceMoreInfoDetailAdapter(cxt, this, pageList, textBgId);
            recyclerView.setAdapter(detailAdapter);
            viewList.add(view);
        }
        final ImageView[] imageViews = new ImageView[itemCount];
        // Dots from the previous list are removed before new ones are added.
        viewPoints.removeAllViews();
        if (itemCount > 1) {
            for (int i = 0; i < itemCount; i++) {
                ImageView imageView = new ImageView(cxt);
                // Dot size is 15 x 10 raw pixels, not dp.
                LinearLayoutCompat.LayoutParams imagVPParams = new LinearLayoutCompat.LayoutParams(15, 10);
                imageView.setLayoutParams(imagVPParams);
                imageViews[i] = imageView;
                if (i == 0) {
                    imageViews[i].setBackgroundResource(focusResId);
                } else {
                    imageViews[i].setBackgroundResource(noFocusResId);
                }
                viewPoints.addView(imageView);
            }
        }
        viewPager.setAdapter(new PagerAdapterImpl(viewList));
        // 移除上一次数据的指示点监听，避免旧的指示点数组被继续访问
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new OnPageChangeListenerImpl() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // On each pass the selected dot is set to focus and every other dot to no focus.
                // With position 1 of 3, dot 1 is colored and dots 0 and 2 are gray.
                for (int i = 0; i < imageViews.length; i++) {
                    imageViews[position].setBackgroundResource(focusResId);
                    if (position != i) {
                        imageViews[i].setBackgroundResource(noFocusResId);
                    }
                }
            }
        });
    }

    /**
     * Views of a titled grid row: recy holds the grid, more is the toggle area, and morePng shows
     * its arrow.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recy;
        TextView title;
        LinearLayout more;
        TintImageView morePng;

        public ViewHolder(View mView) {
            super(mView);
            recy = mView.findViewById(R.id.recy);
            title = mView.findViewById(R.id.title);
            more = mView.findViewById(R.id.more);
            morePng = mView.findViewById(R.id.more_png);
        }
    }

    /**
     * Views of a tab row: the tab buttons, the paged grid, and the container for its dots.
     */
    class ViewHolderPager extends RecyclerView.ViewHolder {
        RadioGroup radioGroup;
        ViewPager viewPager;
        LinearLayout viewPoints;

        public ViewHolderPager(View mView) {
            super(mView);
            radioGroup = mView.findViewById(R.id.radioGroup);
            viewPager = mView.findViewById(R.id.viewPager);
            viewPoints = mView.findViewById(R.id.viewPoints);
        }
    }

    /**
     * Its item view is the RecyclerView itself, so the constructor's cast holds only for views
     * built in onCreateViewHolder.
     */
    class ViewHolderHorizontal extends RecyclerView.ViewHolder {
        RecyclerView recycleview;

        public ViewHolderHorizontal(View mView) {
            super(mView);
            recycleview = (RecyclerView) mView;
        }
    }

}
