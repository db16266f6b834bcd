/*
 * Binds SignActivity's annotated views and click targets. Each required lookup throws, naming the
 * field, if the id is missing or the view has the wrong type. tv_issign, tj_rule_iv and
 * LeftImg_Abstract get SignClickListener1 to 3, which route to OnClick. The three clicked views
 * are kept so unbind can detach their listeners, and unbind clears the target's fields and can run
 * only once.
 */
package com.lansator.sportsapp.biz.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class SignActivity_ViewBinding implements Unbinder {
    private SignActivity target;

    @UiThread
    public SignActivity_ViewBinding(SignActivity target) {
        // Uses the window's decor view as the root, so it only works after the activity has set
        // its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SignActivity_ViewBinding(SignActivity target, View source) {
        this.target = target;

        View view;
        target.sig_recycler = Utils.findRequiredViewAsType(source, R.id.sig_recycler, "field 'sig_recycler'", RecyclerView.class);
        target.sign_tab = Utils.findRequiredViewAsType(source, R.id.sign_tab, "field 'sign_tab'", TabLayout.class);
        target.sing_page = Utils.findRequiredViewAsType(source, R.id.sing_page, "field 'sing_page'", ViewPager.class);
        // The view is fetched as a plain View for the listener and then cast for the typed field.
        // Both failure messages name the field and the OnClick method.
        view = Utils.findRequiredView(source, R.id.tv_issign, "field 'tv_issign' and method 'OnClick'");
        target.tv_issign = Utils.castView(view, R.id.tv_issign, "field 'tv_issign'", TextView.class);
        signView = view;
        view.setOnClickListener(new SignClickListener1(this, target));
        target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tj_rule_iv, "field 'tj_rule_iv' and method 'OnClick'");
        target.tj_rule_iv = Utils.castView(view, R.id.tj_rule_iv, "field 'tj_rule_iv'", ImageView.class);
        ruleView = view;
        view.setOnClickListener(new SignClickListener2(this, target));
        // The back button has no field on the activity; only its listener is attached and
        // remembered.
        view = Utils.findRequiredView(source, R.id.LeftImg_Abstract, "method 'OnClick'");
        backView = view;
        view.setOnClickListener(new SignClickListener3(this, target));
    }

  @Override
  @CallSuper
  public void unbind() {
    SignActivity target = this.target;
    if (target == null) {
        // A second unbind throws, because the first one set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
      target.sig_recycler = null;
      target.sign_tab = null;
      target.sing_page = null;
      target.tv_issign = null;
      target.ll_view = null;
      target.tj_rule_iv = null;
      // Detaching the listeners releases the listener objects, which hold this binding and the
      // activity.
      this.signView.setOnClickListener(null);
      this.signView = null;
      this.ruleView.setOnClickListener(null);
      this.ruleView = null;
      this.backView.setOnClickListener(null);
      this.backView = null;
    }
  }

    /**
     * Set in the constructor and nulled in unbind; these keep the views whose click listeners must
     * be removed.
     */
    private View signView;
    private View ruleView;
    private View backView;
}
