package com.lansator.sportsapp.biz.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.lansator.bstapplib.R;

/**
 * ButterKnife binding of TopicListActivity.ViewHolder: the views, resources and click handlers its annotations name.
 */
public class TopicListActivity$ViewHolder_ViewBinding implements Unbinder {
  private TopicListActivity.ViewHolder target;

  @UiThread
  public TopicListActivity$ViewHolder_ViewBinding(final TopicListActivity.ViewHolder target, View source) {
    this.target = target;

    target.etTopicStr = Utils.findRequiredViewAsType(source, R.id.et_topic_str, "field 'etTopicStr'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicListActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTopicStr = null;
    target.ivClear = null;
  }
}
