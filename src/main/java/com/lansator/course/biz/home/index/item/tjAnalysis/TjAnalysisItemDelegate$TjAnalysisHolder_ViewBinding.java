/*
 * Connects a TjAnalysisHolder to its layout. The constructor looks up the title strip and the list
 * by id and stores them in the holder's fields, and unbind clears them again. Construction must
 * come before unbind, and unbind may run only once, because it nulls the stored target.
 */
package com.lansator.course.biz.home.index.item.tjAnalysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lansator.course.R;
import com.lansator.course.widget.pagertitle.PagerTitleStrip;

public class TjAnalysisItemDelegate$TjAnalysisHolder_ViewBinding<T extends TjAnalysisItemDelegate.TjAnalysisHolder>
implements Unbinder
{
  protected T target;

  @UiThread
  public TjAnalysisItemDelegate$TjAnalysisHolder_ViewBinding(T target, View view)
  {
    this.target = target;
    target.mPagerTitle = Utils.findRequiredViewAsType(view, R.id.pager_title, "field 'mPagerTitle'", PagerTitleStrip.class);
    target.mListRv = Utils.findRequiredViewAsType(view, R.id.list_rv, "field 'mListRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    target.mPagerTitle = null;
    target.mListRv = null;
    this.target = null;
  }
}
