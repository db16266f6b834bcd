/*
 * Connects an InfoHolder's annotated fields to views found by id in the item layout, and routes
 * clicks on the remind, receive and attention views to the holder's onViewClicked. The constructor
 * does every lookup and sets the listeners, and unbind later clears the same fields and listeners.
 * The three clicked views are kept in fields of their own so their listeners can be removed, and
 * unbind may run only once per instance.
 */
package com.lansator.course.biz.course.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lansator.course.R;

/**
 * Holds the holder whose fields it fills and the views that carry click listeners until unbind.
 */
public class CourseInfoItemDelegate$InfoHolder_ViewBinding<T extends CourseInfoItemDelegate.InfoHolder> implements Unbinder {
  protected T target;

  private View receiveView;

  private View remindView;

  private View attentionView;

  @UiThread
  public CourseInfoItemDelegate$InfoHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mBgImageIv = Utils.findRequiredViewAsType(source, R.id.bg_image_iv, "field 'mBgImageIv'", ImageView.class);
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.icon_iv, "field 'mIconIv'", ImageView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'mNameTv'", TextView.class);
    // findRequiredView throws when the id is absent from the layout, using the description text in
    // the message; the view is then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.remind_iv, "field 'mRemindIv' and method 'onViewClicked'");
    target.mRemindIv = Utils.castView(view, R.id.remind_iv, "field 'mRemindIv'", ImageView.class);
    remindView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on one just handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.receive_iv, "field 'mReceiveIv' and method 'onViewClicked'");
    target.mReceiveIv = Utils.castView(view, R.id.receive_iv, "field 'mReceiveIv'", ImageView.class);
    receiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.attention_tv, "field 'mAttentionTv' and method 'onViewClicked'");
    target.mAttentionTv = Utils.castView(view, R.id.attention_tv, "field 'mAttentionTv'", TextView.class);
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mDescLl = Utils.findRequiredViewAsType(source, R.id.desc_ll, "field 'mDescLl'", LinearLayout.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    target.mLabelsRv = Utils.findRequiredViewAsType(source, R.id.labels_rv, "field 'mLabelsRv'", RecyclerView.class);
    target.mSummaryTv = Utils.findRequiredViewAsType(source, R.id.summary_tv, "field 'mSummaryTv'", TextView.class);
    target.mMsgLl = Utils.findRequiredViewAsType(source, R.id.msg_ll, "field 'mMsgLl'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The first call sets target to null at the end, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBgImageIv = null;
    target.mIconIv = null;
    target.mNameTv = null;
    target.mRemindIv = null;
    target.mReceiveIv = null;
    target.mAttentionTv = null;
    target.mDescLl = null;
    target.mDescTv = null;
    target.mLabelsRv = null;
    target.mSummaryTv = null;
    target.mMsgLl = null;

    // Clearing the listeners drops the views' references to the holder held by the anonymous
    // listeners.
    remindView.setOnClickListener(null);
    remindView = null;
    receiveView.setOnClickListener(null);
    receiveView = null;
    attentionView.setOnClickListener(null);
    attentionView = null;

    this.target = null;
  }
}
