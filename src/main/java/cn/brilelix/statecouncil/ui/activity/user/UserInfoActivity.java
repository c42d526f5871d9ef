package cn.brilelix.statecouncil.ui.activity.user;

import cn.brilelix.statecouncil.ui.activity.base.BaseActivity;

import org.androidannotations.annotations.EActivity;

/**
 * 个人信息（标题见清单）
 */
@EActivity
public class UserInfoActivity extends BaseActivity {
}
