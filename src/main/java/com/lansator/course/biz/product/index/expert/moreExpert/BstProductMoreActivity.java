/*
 * Shows the expert list in a drag-sortable grid and saves each finished drag to the server.
 * onCreate builds the toolbar, the grid and an adapter over expertList, registers the drag
 * listener and starts loadExperts. When a logged-in user finishes a drag, updatePosition posts the
 * expert's new one-based index. A successful save sets positionChanged, which makes onStop post an
 * ExpertFmModle on the default EventBus; a failed save reloads the list from the server. onDestroy
 * cancels the requests made through httpUtil.
 */
package com.lansator.course.biz.product.index.expert.moreExpert;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.http.AbStringHttpResponseListener;
import com.lansator.course.R;
import com.lansator.course.api.ApiUrls;
import com.lansator.course.utils.Logger;
import com.lansator.course.utils.UserManager;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.common.tools.JsonParser2;
import com.lansator.sportsapp.core.ToastUtil;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.model.ExpertFmModle;
import com.lansator.sportsapp.model.ExpertsListModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BstProductMoreActivity extends BaseActivity {

    private DragGridView gridView;
    private AbHttpUtil httpUtil;
    /**
     * The adapter is built over this same list object, so loadExperts refills it in place with
     * clear and addAll instead of replacing it.
     */
    private List<ExpertsListModel.DataEntity> expertList = new ArrayList<>();
    private ExpertDragAdapter adapter;
    /**
     * Never reset once a save succeeds, so every later onStop posts the event again.
     */
    private boolean positionChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bst_product_more);
        // The application context keeps the HTTP helper from holding a reference to this activity.
        httpUtil = new AbHttpUtil(this.getApplicationContext());
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        ToolbarHelper toolbarHelper = new ToolbarHelper(this, toolbar, true);
        toolbarHelper.setTitle("专家列表");
        gridView = (DragGridView) findViewById(R.id.gridView);
        adapter = new ExpertDragAdapter(this, expertList);
        gridView.setAdapter(adapter);
        gridView.setOnDragComplateListener(new DragGridView.OnDragCompleteListener() {
            @Override
            public void onDragComplete(int startPosition, int endPosition) {
                // The grid reorders the adapter while dragging, so the expert now at endPosition
                // is the one that was moved.
                ExpertsListModel.DataEntity entity = adapter.getExpert(endPosition);
                boolean b = !UserManager.getInstance().isLogin(BstProductMoreActivity.this);
                if (b) {
                    // The new order stays on screen even though nothing is saved.
                    ToastUtil.makeText(BstProductMoreActivity.this, "用户未登录,不存储移动位置!", Toast.LENGTH_SHORT).show();
                } else {
                    // Grid positions are zero-based but the server gets one-based indexes: a drop
                    // into the third cell sends index 3.
                    updatePosition(entity, endPosition + 1);
                }
            }
        });
        loadExperts();

    }

    private void updatePosition(ExpertsListModel.DataEntity entity,int endPosition) {
        String url = ApiUrls.UPDATE_EXPERT_INDEX;

        Logger.log("aaa", "调整专家位置" + url);
        AbRequestParams params = new AbRequestParams();
        // Both values are sent as strings, built by concatenating with an empty string.
        params.put("expertId",  entity.getExpertId() + "");
        params.put("index", endPosition+"");
        httpUtil.post(url, params, new AbStringHttpResponseListener() {
            @Override
            public void onSuccess(int statusCode, String content) {
                super.onSuccess(statusCode, content);
                Logger.log("aaa", content);
                positionChanged = true;

            }
            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                super.onFailure(statusCode, content, error);
                ToastUtil.makeText(BstProductMoreActivity.this, "移动位置保存失败!", Toast.LENGTH_SHORT).show();
                // Reloading replaces the locally reordered list with the server's order, so the
                // screen falls back to what is actually stored.
                loadExperts();
            }
        });

    }

    private void loadExperts() {
        // Redraws the current list before the request; the list itself changes only when a
        // response parses into non-null data.
        adapter.notifyDataSetChanged();
        // num is always 0 in this request.
        String url = ApiUrls.GET_EXPERT_LIST + "?num=" + 0;
        Logger.log("aaa", "获取专家信息" + url);
        httpUtil.get(url, new AbStringHttpResponseListener() {
            @Override
            public void onSuccess(int statusCode, String content) {
                super.onSuccess(statusCode, content);
                // A response that fails to parse, or that holds no data, leaves the old list in
                // place.
                ExpertsListModel expertsListModel = JsonParser2.fromJson(content, ExpertsListModel.class);
                if (expertsListModel != null) {
                    List<ExpertsListModel.DataEntity> dataEntities = expertsListModel.getData();
                    if (dataEntities != null) {
                        expertList.clear();
                        expertList.addAll(dataEntities);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String content, Throwable error) {
                super.onFailure(statusCode, content, error);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posting only after a saved move means subscribers are not notified when the order never
        // changed.
        if (positionChanged) {
            ExpertFmModle expertFmModle = new ExpertFmModle();
            EventBus.getDefault().post(expertFmModle);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels outstanding requests so their callbacks do not reach a destroyed activity.
        httpUtil.cancelAll();
    }
}
