package cn.brilelix.statecouncil.ui.activity;

import cn.brilelix.statecouncil.ui.activity.base.BaseActivity;

import org.androidannotations.annotations.EActivity;

/**
 * 我的收藏（标题见清单）
 */
@EActivity
public class FavouriteActivity extends BaseActivity {
}
