/*
 * Fills TestWebActivity's three view fields by id and clears them again in unbind. Each lookup
 * uses Utils.findRequiredViewAsType, which fails when the id is absent or the view has a different
 * type.
 */
package com.lansator.sportsapp.biz.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class TestWebActivity_ViewBinding implements Unbinder {
  private TestWebActivity target;

  @UiThread
  public TestWebActivity_ViewBinding(TestWebActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestWebActivity_ViewBinding(TestWebActivity target, View source) {
    this.target = target;

    target.mTestWebEdt = Utils.findRequiredViewAsType(source, R.id.test_web_edt, "field 'mTestWebEdt'", EditText.class);
    target.mTestWebBtn = Utils.findRequiredViewAsType(source, R.id.test_web_btn, "field 'mTestWebBtn'", Button.class);
    target.mTestBtn = Utils.findRequiredViewAsType(source, R.id.test_btn, "field 'mTestBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestWebActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTestWebEdt = null;
    target.mTestWebBtn = null;
    target.mTestBtn = null;
  }
}
