/*
 * A tab adapter whose restoreState does nothing. Fragment state is still produced on save but is
 * never applied again after re-creation.
 */
package com.lansator.sportsapp.widget.chart2;

import android.os.Parcelable;
import android.support.v4.app.FragmentManager;

/**
 * Class: {@link StatelessFragmentAdapter}
 * <p>
 * 说明：不恢复fragment状态(restoreState为空实现)
 */
public class StatelessFragmentAdapter extends FragmentTabAdapter {
    public StatelessFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Parcelable saveState() {
        return super.saveState();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
