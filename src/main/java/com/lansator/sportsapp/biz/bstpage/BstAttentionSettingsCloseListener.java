/*
 * Closes the attention settings screen when the view it is attached to is clicked, by calling
 * finish on BstAttentionSettingsActivity.
 */
package com.lansator.sportsapp.biz.bstpage;

import android.view.View;

class BstAttentionSettingsCloseListener implements View.OnClickListener {
  final BstAttentionSettingsActivity activity;

  BstAttentionSettingsCloseListener(BstAttentionSettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    this.activity.finish();
  }
}
