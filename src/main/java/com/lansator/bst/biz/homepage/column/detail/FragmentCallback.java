/*
 * Forwards each title change from the column detail fragment to the activity's toolbarHelper,
 * which shows it as the toolbar title.
 */
package com.lansator.bst.biz.homepage.column.detail;

class FragmentCallback implements ColumnDetailFragment.OnTitleChangeListener {
  final ColumnDetailActivity activity;

  FragmentCallback(ColumnDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTitleChanged(String title) {
    activity.toolbarHelper.setTitle(title);
  }
}
