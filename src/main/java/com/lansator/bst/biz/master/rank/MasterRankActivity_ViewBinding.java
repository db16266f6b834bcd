/*
 * Connects MasterRankActivity's @BindView fields and its onViewClicked handler to views found in
 * the layout, and undoes this in unbind. The constructor fills the six view fields and attaches a
 * ProfitClickListener and a PopClickListener. It keeps the two clicked views in fields so unbind
 * can detach them. unbind works once: it clears target first and throws IllegalStateException on a
 * second call.
 */
package com.lansator.bst.biz.master.rank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.PagerTitleStrip;

public class MasterRankActivity_ViewBinding implements Unbinder {
    private MasterRankActivity target;

    private View profitView;
    private View popView;

    @UiThread
    public MasterRankActivity_ViewBinding(MasterRankActivity target) {
        // Searches the window's decor view, so it must run after setContentView has inflated the
        // layout, as onCreate does before ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MasterRankActivity_ViewBinding(final MasterRankActivity target, View source) {
        this.target = target;

        View view;
        // The quoted descriptions go into the error that is raised when a required id is missing
        // or the view has the wrong type.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.profit_tv, "field 'mProfitTv' and method 'onViewClicked'");
        target.mProfitTv = Utils.castView(view, R.id.profit_tv, "field 'mProfitTv'", TextView.class);
        // The raw view is kept so that unbind can remove its listener after the activity's field
        // has been set to null.
        profitView = view;
        view.setOnClickListener(new ProfitClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.pop_tv, "field 'mPopTv' and method 'onViewClicked'");
        target.mPopTv = Utils.castView(view, R.id.pop_tv, "field 'mPopTv'", TextView.class);
        popView = view;
        view.setOnClickListener(new PopClickListener(this, target));
        target.mTapStrip = Utils.findRequiredViewAsType(source, R.id.title_strip, "field 'mTapStrip'", PagerTitleStrip.class);
        target.mRankNameTv = Utils.findRequiredViewAsType(source, R.id.rank_name_tv, "field 'mRankNameTv'", TextView.class);
        target.mContainerFl = Utils.findRequiredViewAsType(source, R.id.container_fl, "field 'mContainerFl'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MasterRankActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call fail at the null check.
        this.target = null;

        target.mToolBar = null;
        target.mProfitTv = null;
        target.mPopTv = null;
        target.mTapStrip = null;
        target.mRankNameTv = null;
        target.mContainerFl = null;

        // Removing the listeners drops their references to the activity and this binding.
        profitView.setOnClickListener(null);
        profitView = null;
        popView.setOnClickListener(null);
        popView = null;
    }
}
