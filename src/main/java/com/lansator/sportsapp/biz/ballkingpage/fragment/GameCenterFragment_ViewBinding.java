/*
 * Binds GameCenterFragment's tab layout and score view, then attaches a click listener to each of
 * the four header views. The references to those views are kept so that unbind can detach the
 * listeners; ButterKnife.bind creates this class for the fragment.
 */
package com.lansator.sportsapp.biz.ballkingpage.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class GameCenterFragment_ViewBinding implements Unbinder {
    private GameCenterFragment target;

    private View matchGuessScoreView;
    private View redPkgPoolView;
    private View rightTwoView;
    private View rightView;

    @UiThread
    public GameCenterFragment_ViewBinding(final GameCenterFragment target, View source) {
        this.target = target;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.game_center_tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.scoreTv = Utils.findRequiredViewAsType(source, R.id.match_guess_score_tv, "field 'scoreTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.image_righttwo, "method 'OnClick'");
        rightTwoView = view;
        view.setOnClickListener(new GameCenterClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.image_right, "method 'OnClick'");
        rightView = view;
        view.setOnClickListener(new GameCenterSecondClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.red_pkg_pool_tv, "method 'OnClick'");
        redPkgPoolView = view;
        view.setOnClickListener(new GameCenterThirdClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.match_guess_score_layout, "method 'OnClick'");
        matchGuessScoreView = view;
        view.setOnClickListener(new GameCenterFourthClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbinding works only once: target is cleared first, so a second call throws
        // IllegalStateException. After that the listeners are removed and the view references
        // dropped, so the views no longer lead back to the fragment.
        GameCenterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTabLayout = null;
        target.scoreTv = null;
        rightTwoView.setOnClickListener(null);
        rightTwoView = null;
        rightView.setOnClickListener(null);
        rightView = null;
        redPkgPoolView.setOnClickListener(null);
        redPkgPoolView = null;
        matchGuessScoreView.setOnClickListener(null);
        matchGuessScoreView = null;
    }
}
