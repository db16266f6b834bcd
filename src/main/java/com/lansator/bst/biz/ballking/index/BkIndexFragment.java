/*
 * Hosts BkMatchGuessFragment as a child in guess_container_fl. The child is added only when the
 * container holds none, so a recreated view keeps the restored child instead of stacking a second
 * one.
 */
package com.lansator.bst.biz.ballking.index;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.biz.ballking.guess.BkMatchGuessFragment;
import com.lansator.bstapplib.R;

/**
 * 球王争霸 (the game tab of the ball-king page): the match-guess list, BkMatchGuessFragment.
 */
public class BkIndexFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_bk_index, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentById(R.id.guess_container_fl) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.guess_container_fl, new BkMatchGuessFragment())
                    .commitAllowingStateLoss();
        }
    }
}
