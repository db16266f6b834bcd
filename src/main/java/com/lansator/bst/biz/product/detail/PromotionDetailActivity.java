/*
 * Screen for one promotion group, whose id comes from the intent extra built by createIntent.
 * onCreate loads the group through PromotionProductApi. onResult then fills a MultiTypeAdapter
 * with the group as a header row and its per-date recommendation lists. The activity is also the
 * click listener for every row. It learns which group or recommendation was tapped from the view's
 * tag, then starts payment or toggles the message and reminder settings. Each successful setting
 * change and each completed item purchase reloads the whole group.
 */
package com.lansator.bst.biz.product.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.product.promotion.PromotionCallbacks;
import com.lansator.bst.biz.product.promotion.PromotionProductApi;
import com.lansator.bst.biz.product.win.PayPointFragment;
import com.lansator.course.model.product.GroupDetailModel;
import com.lansator.course.model.product.PromotionDetailModel;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.core.ValueCallback2;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.sportsapp.widget.LoadingDialog;
import com.lansator.sportsapp.widget.RefreshLayout;

import java.util.List;

public class PromotionDetailActivity extends BaseActivity implements PromotionCallbacks.GroupDetailModelListener, RefreshLayout.OnRefreshListener, ValueCallback2<View>, PromotionCallbacks.PromotionDetailListener, PayHelper.ItemListener, View.OnClickListener {

    @BindView(2131428315)
    Toolbar mToolBar;
    @BindView(2131427391)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.promotion_recycler_view)
    RecyclerView mPromotionRecyclerView;

    ToolbarHelper toolbarHelper;

    PayHelper payHelper;

    LoadingDialog loadingHelper;

    private MultiTypeAdapter adapter;

    PromotionProductApi promotionPresenter;

    /**
     * The last group that loaded successfully. It is used by onCallback for the package payment
     * and is kept when a later reload fails.
     */
    GroupDetailModel groupDetail;

    /**
     * Set from a clicked view's tag and kept across clicks. A view without a GroupDetailModel tag
     * leaves the earlier value in place.
     */
    GroupDetailModel selectedGroup;

    GroupDetailModel.TjsBean.TjBean selectedTj;

    String groupId;

    public static final String EXTRA_GROUP_ID = "groupId";

    public static Intent createIntent(Context context, String groupId) {
        Intent intent = new Intent(context, PromotionDetailActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        return intent;
    }

    /**
     * Only a view with the determine id starts payment. The price is appended to the buy URL
     * followed by "?" so it can take query parameters. Without a loaded group, nothing happens.
     */
    @Override
    public void onCallback(View value) {
        if (value.getId() == R.id.determine) {
            if (groupDetail != null) {
                payHelper.payShort(this, groupDetail.getBuy_url() + "?", groupDetail.getId(), groupDetail.getCur_price());
            }
        }
    }

    /**
     * A -1 direction asks whether the list can still scroll toward its top. Before binding, when
     * the list view is absent, the method returns true.
     */
    public boolean canChildScrollUp() {
        if (mPromotionRecyclerView != null) {
            return ViewCompat.canScrollVertically(mPromotionRecyclerView, -1);
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // The tag is read before the id check, so the same handler serves header views tagged with
        // the group and price buttons tagged with a TjBean.
        if (view.getTag() instanceof GroupDetailModel) {
            selectedGroup = (GroupDetailModel) view.getTag();
        } else if (view.getTag() instanceof GroupDetailModel.TjsBean.TjBean) {
            selectedTj = (GroupDetailModel.TjsBean.TjBean) view.getTag();
        }
        int id = view.getId();
        if (id == R.id.pay_promotion_detail_view) {
            if (selectedGroup == null) {
                return;
            }
            if (!selectedGroup.isIs_buy()) {
                // The current price is passed as a string built by concatenating it with "". The
                // fragment gets this activity as its listener.
                PayPointFragment fragment = PayPointFragment.newInstance("" + selectedGroup.getCur_price(), 0);
                fragment.setListener(this);
                fragment.show(getSupportFragmentManager(), "PayPointFragment");
            } else {
                ToastUtil.with(this).show("已经购买过该套餐");
            }
        } else if (id == R.id.price_tv) {
            if (selectedTj == null) {
                return;
            }
            // The product id is set on PayHelper before payWithManager runs. When the purchase
            // completes, PayHelper calls onItem, which reloads the group.
            payHelper.setMode(2).setProductId(selectedTj.getProduct_id());
            payHelper.payWithManager("1", selectedTj.getProduct_id(), selectedTj.getMsg_id(), selectedTj.getAgainst(), String.valueOf(selectedTj.getPrice()), getSupportFragmentManager());
        } else if (id == R.id.set_msg_ll) {

            if (selectedGroup == null) {
                return;
            }
            loadingHelper.show();
            // Sends "1" when messages are not yet received and "2" when they are, so each tap
            // flips the setting. The result arrives in onResult(PromotionDetailModel).
            promotionPresenter.loadPromotionDetailByKey(this, groupId, !selectedGroup.isIs_receive() ? "1" : "2", this);
        } else if (id == R.id.receiveTjGroup_tv) {
            if (selectedGroup == null) {
                return;
            }
            loadingHelper.show();
            // The same "1"/"2" toggle as above, driven by the reminder flag, through the other API
            // call.
            promotionPresenter.loadPromotionDetailWithKey(this, groupId, !selectedGroup.isIs_remind() ? "1" : "2", this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_promotion_detail);
        ButterKnife.bind(this);

        toolbarHelper = new ToolbarHelper(this, mToolBar, true);

        groupId = getIntent().getStringExtra(EXTRA_GROUP_ID);

        payHelper = new PayHelper(this);
        payHelper.setItemListener(this);

        loadingHelper = new LoadingDialog(this);

        promotionPresenter = new PromotionProductApi();

        adapter = new MultiTypeAdapter(false, null);

        mPromotionRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The header delegate receives this activity twice: as its click listener and as the
        // Context it uses to load images and strings.
        adapter.delegateManager.addDelegate(new PromotionDetailHeadAdapter(this, this));
        adapter.delegateManager.addDelegate(new PromotionDetailBuyAdapter(this));
        adapter.delegateManager.addDelegate(new PromotionDetailNoBuyAdapter());

        mPromotionRecyclerView.setAdapter(adapter);

        // Only the first load shows the dialog. Pull-to-refresh relies on the refresh indicator
        // instead, and both are cleared in onResult.
        loadingHelper.show();
        promotionPresenter.loadGroupDetailModel(this, groupId, this);

        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnChildScrollUpCallback(new PromotionRefreshListener(this));
    }

    @Override
    public void onRefresh() {
        promotionPresenter.loadGroupDetailModel(this, groupId, this);
    }

    @Override
    public void onResult(boolean isSuccess, String msg, GroupDetailModel data) {
        loadingHelper.dismiss();
        mRefreshLayout.setRefreshing(false);

        // The list is cleared before success is checked. A failed load leaves it empty, while
        // groupDetail keeps the earlier data.
        adapter.clear();
        if (isSuccess && data != null) {
            groupDetail = data;

            toolbarHelper.setTitle(data.getTitle());
            adapter.addItem(data);

            List<GroupDetailModel.TjsBean> tjsBeans = data.getTjs();

            // Header first, then the date sections in server order. PromotionDetailBuyAdapter
            // draws sections whose status is 0, and the other sections go to
            // PromotionDetailNoBuyAdapter.
            adapter.addItems(tjsBeans);
            // The runnable is posted 800 ms later, after the new rows have had time to be laid
            // out.
            mPromotionRecyclerView.postDelayed(new PromotionScrollRunnable(this), 800);
        }

    }

    @Override
    public void onResult(boolean isSuccess, String msg, PromotionDetailModel data) {
        loadingHelper.dismiss();
        if (isSuccess) {
            // A successful setting change reloads the group so the header shows the new message
            // and reminder state. On failure, the server message is shown instead.
            promotionPresenter.loadGroupDetailModel(PromotionDetailActivity.this, groupId, this);
        } else {
            ToastUtil.with(this).show(msg);
        }
    }

    @Override
    public void onItem(BstProductInfoItem model) {
        promotionPresenter.loadGroupDetailModel(this, groupId, this);
    }


}
