/*
 * Fragment whose screen comes wholly from its layout, with no code of its own.
 */
package cn.brilelix.statecouncil.ui.fragment.gojiaoqu;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.ui.fragment.base.BaseFragment;

import org.androidannotations.annotations.EFragment;

/**
 * 去郊区
 */
@EFragment(R.layout.fragment_gojiaoqu)
public class GoJiaoquFragment extends BaseFragment {
    /**
     * The class's full name.
     */
    public static final String TAG = GoJiaoquFragment.class.getName();
}
