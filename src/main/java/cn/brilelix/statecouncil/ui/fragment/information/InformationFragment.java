/*
 * Fragment whose screen comes wholly from its layout, with no code of its own.
 */
package cn.brilelix.statecouncil.ui.fragment.information;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.ui.fragment.base.BaseFragment;

import org.androidannotations.annotations.EFragment;

/**
 * 信息公开
 */
@EFragment(R.layout.fragment_information)
public class InformationFragment extends BaseFragment {
    /**
     * The class's full name.
     */
    public static final String TAG = InformationFragment.class.getName();
}
