/*
 * Shows the current user's experts in a draggable grid. The list is fetched by GET into
 * expertList, which the adapter shares, and each completed drag posts that expert's new position.
 * Once any move has been saved, every later onStop posts an ExpertFmModle event on EventBus.
 */
package com.lansator.sportsapp.biz.promotionpage.famoustab.moreExpert;

import android.os.Bundle;

import com.ab.http.AbRequestParams;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.bstpage.BstPayBaseActivity;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.ExpertFmModle;
import com.lansator.sportsapp.model.ExpertsListModel;
import com.lansator.course.biz.product.index.expert.moreExpert.DragGridView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BstProductMoreActivity extends BstPayBaseActivity
{
  ExpertGridAdapter adapter;
  private DragGridView gridView;
  List<ExpertsListModel.DataEntity> expertList = new ArrayList();
  /**
   * Set by ExpertMoveResponseListener after a successful save and never cleared here.
   */
  boolean positionSaved = false;

  void loadExperts()
  {
    // Redraws with the current list before the request is sent; the list itself is replaced only
    // when the reply arrives.
    this.adapter.notifyDataSetChanged();
    String url = ApiUrls.expertsListUrl + "?memberId=" + MyApplication.getCurrentUser().getUserId() + "&num=0";
    AppLog.logInfo("aaa", "获取专家信息" + url);
    this.httpClient.get(url, new ExpertListResponseListener(this));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bst_product_more);
    setTitle("专家列表");
    this.gridView = ((DragGridView)findViewById(R.id.gridView));
    // The adapter must exist before loadExperts runs, because loadExperts notifies it at once.
    this.adapter = new ExpertGridAdapter(this, this.expertList);
    this.gridView.setAdapter(this.adapter);
    this.gridView.setOnDragComplateListener(new ExpertDragCompleteListener(this));
    loadExperts();
  }

  @Override
  protected void onStop()
  {
    super.onStop();
    if (this.positionSaved)
    {
      ExpertFmModle event = new ExpertFmModle();
      EventBus.getDefault().post(event);
    }
  }

  /**
   * index is one-based as sent by ExpertDragCompleteListener; every value is posted as a string.
   */
  void moveExpert(ExpertsListModel.DataEntity expert, int index)
  {
    String url = ApiUrls.adjustPositionUrl;
    AppLog.logInfo("aaa", "调整专家位置" + url);
    AbRequestParams params = new AbRequestParams();
    params.put("memberId", "" + MyApplication.getCurrentUser().getUserId());
    params.put("expertId", "" + expert.getExpertId());
    params.put("index", "" + index);
    this.httpClient.post(url, params, new ExpertMoveResponseListener(this));
  }
}
