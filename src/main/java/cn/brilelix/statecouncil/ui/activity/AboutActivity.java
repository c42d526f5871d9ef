package cn.brilelix.statecouncil.ui.activity;

import cn.brilelix.statecouncil.ui.activity.base.BaseActivity;

import org.androidannotations.annotations.EActivity;

/**
 * 关于（标题见清单）
 */
@EActivity
public class AboutActivity extends BaseActivity {
}
