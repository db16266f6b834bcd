package com.lansator.bst.biz.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of SimpleIntroActivity: the views, resources and click handlers its annotations name.
 */
public class SimpleIntroActivity_ViewBinding implements Unbinder {
  private SimpleIntroActivity target;

  @UiThread
  public SimpleIntroActivity_ViewBinding(final SimpleIntroActivity target, View source) {
    this.target = target;
    target.introEt = Utils.findRequiredViewAsType(source, R.id.intro_et, "field 'introEt'", EditText.class);
    target.remainingTv = Utils.findRequiredViewAsType(source, R.id.remaining_tv, "field 'remainingTv'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimpleIntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.introEt = null;
    target.remainingTv = null;
    target.toolBar = null;
  }
}
