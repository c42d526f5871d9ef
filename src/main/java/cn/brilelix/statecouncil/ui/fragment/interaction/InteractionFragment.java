/*
 * Fragment whose screen comes wholly from its layout, with no code of its own.
 */
package cn.brilelix.statecouncil.ui.fragment.interaction;

import cn.brilelix.statecouncil.R;
import cn.brilelix.statecouncil.ui.fragment.base.BaseFragment;

import org.androidannotations.annotations.EFragment;

/**
 * 互动
 */
@EFragment(R.layout.fragment_interaction)
public class InteractionFragment extends BaseFragment {
    /**
     * The class's full name.
     */
    public static final String TAG = InteractionFragment.class.getName();
}
