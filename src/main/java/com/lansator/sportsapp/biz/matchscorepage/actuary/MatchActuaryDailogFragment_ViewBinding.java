/*
 * Binds the image view of MatchActuaryDailogFragment and its click handling, and releases them on
 * unbind. The constructor looks up R.id.image, which must exist, stores it in the target's
 * imageView and sets a DialogClickListener on it. unbind clears those references and the listener.
 */
package com.lansator.sportsapp.biz.matchscorepage.actuary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class MatchActuaryDailogFragment_ViewBinding implements Unbinder {
  private MatchActuaryDailogFragment target;

  private View imageClickView;

  @UiThread
  public MatchActuaryDailogFragment_ViewBinding(final MatchActuaryDailogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.image, "field 'imageView' and method 'OnClick'");
    target.imageView = Utils.castView(view, R.id.image, "field 'imageView'", ImageView.class);
    imageClickView = view;
    view.setOnClickListener(new DialogClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchActuaryDailogFragment target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;

    imageClickView.setOnClickListener(null);
    imageClickView = null;
  }
}
