/*
 * Binds BuyTogetherDetailsActivity to its layout in the ButterKnife style. The constructor finds
 * each required view under a root view, casts it and stores it in an activity field. For clickable
 * views it also attaches a debounced listener that forwards to the activity's OnClick. The
 * clickable views are kept here as well, so unbind can detach their listeners. Construct it on the
 * UI thread after the content view is set, and call unbind only once, because a second call
 * throws.
 */
package com.lansator.bst.biz.scheme.list.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.widget.CircleImageView;
import com.lansator.sportsapp.widget.MultipleStatusView;

public class BuyTogetherDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null marks the bindings as already
     * cleared.
     */
    private BuyTogetherDetailsActivity target;

    /**
     * Each clickable view is kept only so unbind can remove its listener. Those listeners hold
     * references to the activity and to this binding.
     */
    private View magnificationView;
    private View magnificationTwoView;
    private View magnificationThreeView;
    private View magnificationFourView;
    private View betView;
    private View lessView;
    private View shopNameView;
    private View orderPicView;
    private View addView;
    private View jointBuyView;
    private View detailView;

    @UiThread
    public BuyTogetherDetailsActivity_ViewBinding(BuyTogetherDetailsActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's layout
        // can be found. If the content view is not set yet, the required lookups fail and throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyTogetherDetailsActivity_ViewBinding(final BuyTogetherDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only in the exception message Utils builds when a
        // required view is missing or has the wrong type.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.buy_tool_bar, "field 'mToolBar'", Toolbar.class);
        // For views that have both a field and a click handler, lookup and cast are split so the
        // uncast view can take the listener. The description names both uses.
        view = Utils.findRequiredView(source, R.id.magnification_tv, "field 'magnification_tv' and method 'OnClick'");
        target.magnification_tv = Utils.castView(view, R.id.magnification_tv, "field 'magnification_tv'", TextView.class);
        magnificationView = view;
        // Every clickable view here shares the activity's single OnClick method. The listener
        // class differs per view but forwards the same way.
        view.setOnClickListener(new MagnificationClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.magnification_two_tv, "field 'magnification_two_tv' and method 'OnClick'");
        target.magnification_two_tv = Utils.castView(view, R.id.magnification_two_tv, "field 'magnification_two_tv'", TextView.class);
        magnificationTwoView = view;
        view.setOnClickListener(new MagnificationTwoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.magnification_three_tv, "field 'magnification_three_tv' and method 'OnClick'");
        target.magnification_three_tv = Utils.castView(view, R.id.magnification_three_tv, "field 'magnification_three_tv'", TextView.class);
        magnificationThreeView = view;
        view.setOnClickListener(new MagnificationThreeClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.magnification_four_tv, "field 'magnification_four_tv' and method 'OnClick'");
        target.magnification_four_tv = Utils.castView(view, R.id.magnification_four_tv, "field 'magnification_four_tv'", TextView.class);
        magnificationFourView = view;
        view.setOnClickListener(new MagnificationFourClickListener(this, target));
        // Display-only views use findRequiredViewAsType, which combines the lookup and the cast in
        // one call.
        target.expert_head = Utils.findRequiredViewAsType(source, R.id.expert_head, "field 'expert_head'", CircleImageView.class);
        // The field name and the layout id differ here (expert_name comes from buy_name_tv), as
        // they also do for averageTv, order_pic, mBugView and multipleStatusView. Renaming an id
        // means changing the lookup, not the field.
        target.expert_name = Utils.findRequiredViewAsType(source, R.id.buy_name_tv, "field 'expert_name'", TextView.class);
        target.expert_record = Utils.findRequiredViewAsType(source, R.id.expert_record, "field 'expert_record'", TextView.class);
        target.expert_bonus = Utils.findRequiredViewAsType(source, R.id.expert_bonus, "field 'expert_bonus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bet_tv, "field 'bet_tv' and method 'OnClick'");
        target.bet_tv = Utils.castView(view, R.id.bet_tv, "field 'bet_tv'", TextView.class);
        betView = view;
        view.setOnClickListener(new BetClickListener(this, target));
        target.bet_time = Utils.findRequiredViewAsType(source, R.id.bet_time, "field 'bet_time'", TextView.class);
        target.all_number_tv = Utils.findRequiredViewAsType(source, R.id.all_number_tv, "field 'all_number_tv'", TextView.class);
        target.update_number_tv = Utils.findRequiredViewAsType(source, R.id.update_number_tv, "field 'update_number_tv'", TextView.class);
        target.type_name = Utils.findRequiredViewAsType(source, R.id.type_name, "field 'type_name'", TextView.class);
        target.strategy_tv = Utils.findRequiredViewAsType(source, R.id.strategy_tv, "field 'strategy_tv'", TextView.class);
        target.min_guarantee = Utils.findRequiredViewAsType(source, R.id.min_guarantee, "field 'min_guarantee'", TextView.class);
        target.return_rate_tv = Utils.findRequiredViewAsType(source, R.id.return_rate_tv, "field 'return_rate_tv'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", TextView.class);
        target.persons = Utils.findRequiredViewAsType(source, R.id.persons, "field 'persons'", TextView.class);
        target.averageTv = Utils.findRequiredViewAsType(source, R.id.average, "field 'averageTv'", TextView.class);
        target.left_tv = Utils.findRequiredViewAsType(source, R.id.left_tv, "field 'left_tv'", TextView.class);
        target.amount_tv = Utils.findRequiredViewAsType(source, R.id.amount_tv, "field 'amount_tv'", TextView.class);
        target.scheme_id = Utils.findRequiredViewAsType(source, R.id.scheme_id, "field 'scheme_id'", TextView.class);
        target.royalty_rate = Utils.findRequiredViewAsType(source, R.id.royalty_rate, "field 'royalty_rate'", TextView.class);
        target.min_guarantee_tv = Utils.findRequiredViewAsType(source, R.id.min_guarantee_tv, "field 'min_guarantee_tv'", TextView.class);
        target.buy_deadline = Utils.findRequiredViewAsType(source, R.id.buy_deadline, "field 'buy_deadline'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shop_name, "field 'shop_name' and method 'OnClick'");
        target.shop_name = Utils.castView(view, R.id.shop_name, "field 'shop_name'", TextView.class);
        shopNameView = view;
        view.setOnClickListener(new ShopNameClickListener(this, target));
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
        target.persons_tv = Utils.findRequiredViewAsType(source, R.id.persons_tv, "field 'persons_tv'", TextView.class);
        target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
        target.deadline_tv = Utils.findRequiredViewAsType(source, R.id.deadline_tv, "field 'deadline_tv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_pic_img, "field 'order_pic' and method 'OnClick'");
        target.order_pic = Utils.castView(view, R.id.order_pic_img, "field 'order_pic'", ImageView.class);
        orderPicView = view;
        view.setOnClickListener(new OrderPicClickListener(this, target));
        target.mBugView = Utils.findRequiredViewAsType(source, R.id.bug_view, "field 'mBugView'", LinearLayout.class);
        target.scheme_num = Utils.findRequiredViewAsType(source, R.id.scheme_num, "field 'scheme_num'", TextView.class);
        target.lottery_view = Utils.findRequiredViewAsType(source, R.id.lottery_view, "field 'lottery_view'", LinearLayout.class);
        target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_detail_view, "field 'multipleStatusView'", MultipleStatusView.class);
        // These four clickable views have no field in the activity, so the description names only
        // the handler, and the view is held only in this binding.
        view = Utils.findRequiredView(source, R.id.less_tv, "method 'OnClick'");
        lessView = view;
        view.setOnClickListener(new LessClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.add_tv, "method 'OnClick'");
        addView = view;
        view.setOnClickListener(new AddClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.joint_buy_tv, "method 'OnClick'");
        jointBuyView = view;
        view.setOnClickListener(new JointBuyClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.detail_tv, "method 'OnClick'");
        detailView = view;
        view.setOnClickListener(new DetailClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target and nulling it before anything else makes a repeated unbind throw
        // IllegalStateException instead of clearing twice.
        BuyTogetherDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields releases the views after unbind. Any later access to
        // them from the activity sees null.
        target.mToolBar = null;
        target.magnification_tv = null;
        target.magnification_two_tv = null;
        target.magnification_three_tv = null;
        target.magnification_four_tv = null;
        target.expert_head = null;
        target.expert_name = null;
        target.expert_record = null;
        target.expert_bonus = null;
        target.bet_tv = null;
        target.bet_time = null;
        target.all_number_tv = null;
        target.update_number_tv = null;
        target.type_name = null;
        target.strategy_tv = null;
        target.min_guarantee = null;
        target.return_rate_tv = null;
        target.amount = null;
        target.persons = null;
        target.averageTv = null;
        target.left_tv = null;
        target.amount_tv = null;
        target.scheme_id = null;
        target.royalty_rate = null;
        target.min_guarantee_tv = null;
        target.buy_deadline = null;
        target.shop_name = null;
        target.status = null;
        target.persons_tv = null;
        target.status_tv = null;
        target.deadline_tv = null;
        target.order_pic = null;
        target.mBugView = null;
        target.scheme_num = null;
        target.lottery_view = null;
        target.multipleStatusView = null;

        // Removing each listener drops its references to the activity and the binding. These views
        // are non-null here because every lookup in the constructor was required.
        magnificationView.setOnClickListener(null);
        magnificationView = null;
        magnificationTwoView.setOnClickListener(null);
        magnificationTwoView = null;
        magnificationThreeView.setOnClickListener(null);
        magnificationThreeView = null;
        magnificationFourView.setOnClickListener(null);
        magnificationFourView = null;
        betView.setOnClickListener(null);
        betView = null;
        shopNameView.setOnClickListener(null);
        shopNameView = null;
        orderPicView.setOnClickListener(null);
        orderPicView = null;
        lessView.setOnClickListener(null);
        lessView = null;
        addView.setOnClickListener(null);
        addView = null;
        jointBuyView.setOnClickListener(null);
        jointBuyView = null;
        detailView.setOnClickListener(null);
        detailView = null;
    }
}
