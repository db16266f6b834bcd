/*
 * Binds the views of the buy-together details screen to fields of a BuyTogetherDetailsActivity,
 * and wires ten clickable views to its single OnClick method. The constructor looks up each
 * required view in the source hierarchy and stores it on the target. For each clickable view it
 * also keeps a private reference and installs a debouncing listener that forwards the click to
 * target.OnClick. unbind reverses this: it nulls every target field, detaches each listener
 * through the private references, and then drops the target, so an instance can be unbound only
 * once.
 */
package com.lansator.course.biz.product.scheme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.CircleImageView;
import com.lansator.course.widget.MultipleStatusView;

/**
 * 合买详情
 */
public class BuyTogetherDetailsActivity_ViewBinding<T extends BuyTogetherDetailsActivity> implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and unbind uses it to tell
   * whether the bindings are still live.
   */
  protected T target;

  /**
   * Private copies of the clickable views are kept apart from the target's fields because unbind
   * nulls those fields first and still needs the views afterwards to remove their listeners.
   */
  private View magnificationFourView;

  private View magnificationThreeView;

  private View magnificationTwoView;

  private View magnificationView;

  private View betView;

  private View shopNameView;

  /**
   * The less, add, joint-buy and detail views have no field on the target, so these references are
   * the only way unbind can reach them.
   */
  private View lessView;

  private View addView;

  private View jointBuyView;

  private View detailView;

  /**
   * Must run on the main thread. Each lookup throws if the id is absent from source or the view
   * has the wrong type, and the message names the field or method. A layout change that drops one
   * of these ids therefore fails here, not later as a null view.
   */
  @UiThread
  public BuyTogetherDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Field names and layout ids do not always match: mToolBar comes from buy_tool_bar,
    // expert_name from buy_name_tv, order_pic from order_pic_img, averageTv from average and
    // multipleStatusView from multiple_detail_view. Renaming an id means changing the id argument
    // here.
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.buy_tool_bar, "field 'mToolBar'", Toolbar.class);
    // A clickable view is first found as a plain View so the same instance can be cast for the
    // target field, saved for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.magnification_tv, "field 'magnification_tv' and method 'OnClick'");
    target.magnification_tv = Utils.castView(view, R.id.magnification_tv, "field 'magnification_tv'", TextView.class);
    magnificationView = view;
    // The listener captures target. Every click view forwards to the same OnClick, which must tell
    // the views apart by v's id. The debouncing base class drops clicks that arrive before clicks
    // are re-enabled on the main thread, so a fast double tap reaches OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.magnification_two_tv, "field 'magnification_two_tv' and method 'OnClick'");
    target.magnification_two_tv = Utils.castView(view, R.id.magnification_two_tv, "field 'magnification_two_tv'", TextView.class);
    magnificationTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.magnification_three_tv, "field 'magnification_three_tv' and method 'OnClick'");
    target.magnification_three_tv = Utils.castView(view, R.id.magnification_three_tv, "field 'magnification_three_tv'", TextView.class);
    magnificationThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.magnification_four_tv, "field 'magnification_four_tv' and method 'OnClick'");
    target.magnification_four_tv = Utils.castView(view, R.id.magnification_four_tv, "field 'magnification_four_tv'", TextView.class);
    magnificationFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // Display-only views are bound without listeners and need no private reference.
    target.expert_head = Utils.findRequiredViewAsType(source, R.id.expert_head, "field 'expert_head'", CircleImageView.class);
    target.expert_name = Utils.findRequiredViewAsType(source, R.id.buy_name_tv, "field 'expert_name'", TextView.class);
    target.expert_record = Utils.findRequiredViewAsType(source, R.id.expert_record, "field 'expert_record'", TextView.class);
    target.expert_bonus = Utils.findRequiredViewAsType(source, R.id.expert_bonus, "field 'expert_bonus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bet_tv, "field 'bet_tv' and method 'OnClick'");
    target.bet_tv = Utils.castView(view, R.id.bet_tv, "field 'bet_tv'", TextView.class);
    betView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.persons_tv = Utils.findRequiredViewAsType(source, R.id.persons_tv, "field 'persons_tv'", TextView.class);
    target.status_tv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'status_tv'", TextView.class);
    target.deadline_tv = Utils.findRequiredViewAsType(source, R.id.deadline_tv, "field 'deadline_tv'", TextView.class);
    // castView throws here if the layout element is not of the declared class: ImageView for
    // order_pic, LinearLayout for mBugView and lottery_view, MultipleStatusView for
    // multipleStatusView.
    target.order_pic = Utils.findRequiredViewAsType(source, R.id.order_pic_img, "field 'order_pic'", ImageView.class);
    target.mBugView = Utils.findRequiredViewAsType(source, R.id.bug_view, "field 'mBugView'", LinearLayout.class);
    target.scheme_num = Utils.findRequiredViewAsType(source, R.id.scheme_num, "field 'scheme_num'", TextView.class);
    target.lottery_view = Utils.findRequiredViewAsType(source, R.id.lottery_view, "field 'lottery_view'", LinearLayout.class);
    target.multipleStatusView = Utils.findRequiredViewAsType(source, R.id.multiple_detail_view, "field 'multipleStatusView'", MultipleStatusView.class);
    // The description names only the method because the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.less_tv, "method 'OnClick'");
    lessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_tv, "method 'OnClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.joint_buy_tv, "method 'OnClick'");
    jointBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_tv, "method 'OnClick'");
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Setting the listener to null breaks the link from view to listener to activity. The private
    // field is then nulled so the binding itself holds no views.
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
    lessView.setOnClickListener(null);
    lessView = null;
    addView.setOnClickListener(null);
    addView = null;
    jointBuyView.setOnClickListener(null);
    jointBuyView = null;
    detailView.setOnClickListener(null);
    detailView = null;

    // Cleared last so that the null check at the top can detect an instance that has already been
    // unbound.
    this.target = null;
  }
}
