package cn.brilelix.statecouncil.ui.activity;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.ui.activity.base.BaseActivity;

import org.androidannotations.annotations.EActivity;

/**
 * 启动页面：MainFragment 为内容，NavFragment 为侧滑抽屉
 */
@EActivity(R.layout.activity_main)
public class MainActivity extends BaseActivity {
}
