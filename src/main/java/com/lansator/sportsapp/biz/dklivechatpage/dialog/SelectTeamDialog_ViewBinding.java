/*
 * Binds the SelectTeamDialog's logo and name views and its two team-side click handlers from an
 * inflated view, and undoes both in unbind. The constructor looks up every required view by id and
 * attaches a debouncing listener to each side layout. unbind nulls the dialog's fields and
 * detaches those listeners.
 */
package com.lansator.sportsapp.biz.dklivechatpage.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.bstapplib.R;

public class SelectTeamDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private SelectTeamDialog target;

  /**
   * The left team layout; it is kept so that unbind can remove its listener.
   */
  private View viewSource;

  /**
   * The right team layout; it is kept for the same reason.
   */
  private View viewSource1;

  @UiThread
  public SelectTeamDialog_ViewBinding(final SelectTeamDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or not of the expected type.
    target.mLeftLogoIv = Utils.findRequiredViewAsType(source, R.id.dk_select_team_left_logo_iv, "field 'mLeftLogoIv'", ImageView.class);
    target.mRightLogoTv = Utils.findRequiredViewAsType(source, R.id.dk_select_team_right_logo_iv, "field 'mRightLogoTv'", ImageView.class);
    target.mLeftNameTv = Utils.findRequiredViewAsType(source, R.id.dk_select_team_left_name_tv, "field 'mLeftNameTv'", TextView.class);
    target.mRightNameTv = Utils.findRequiredViewAsType(source, R.id.dk_select_team_right_name_tv, "field 'mRightNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dk_select_team_left_layout, "method 'onClick'");
    viewSource = view;
    view.setOnClickListener(new SelectTeamLeftClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.dk_select_team_right_layout, "method 'onClick'");
    viewSource1 = view;
    view.setOnClickListener(new SelectTeamRightClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTeamDialog target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLeftLogoIv = null;
    target.mRightLogoTv = null;
    target.mLeftNameTv = null;
    target.mRightNameTv = null;

    // Listeners are cleared before the references are dropped, so the views no longer point back
    // to the dialog.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
