package cn.brilelix.statecouncil.ui.activity.user;

import cn.brilelix.statecouncil.ui.activity.base.BaseActivity;

import org.androidannotations.annotations.EActivity;

/**
 * 登录（标题见清单）
 */
@EActivity
public class LoginActivity extends BaseActivity {
}
