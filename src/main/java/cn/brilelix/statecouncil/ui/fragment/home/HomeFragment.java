/*
 * Fragment whose screen comes wholly from its layout, with no code of its own.
 */
package cn.brilelix.statecouncil.ui.fragment.home;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.ui.fragment.base.BaseFragment;

import org.androidannotations.annotations.EFragment;

/**
 * 首页
 */
@EFragment(R.layout.fragment_home)
public class HomeFragment extends BaseFragment {
    /**
     * The class's full name.
     */
    public static final String TAG = HomeFragment.class.getName();
}
