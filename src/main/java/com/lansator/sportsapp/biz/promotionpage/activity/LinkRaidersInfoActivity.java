/*
 * Shows the recommendation list for one strategy. onCreate reads the product id, the
 * recommendation ids and the type from the intent, and titles the screen by type. It then builds
 * the list, and loadData requests the items, whose response goes to
 * LinkRaidersInfoResponseListener along with this activity. The items list is shared with
 * BstProductInfoAdapter2.
 */
package com.lansator.sportsapp.biz.promotionpage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbRequestParams;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.product.BstProductInfoAdapter2;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.model.BstProductInfoItem;

import java.util.ArrayList;

/**
 * 攻略推介详情页面
 */

public class LinkRaidersInfoActivity extends AbstractActivity{
    /**
     * Extra keys filled by createIntent. TYPE_HIGH_PROFIT and TYPE_CHAIN select the title and
     * decide whether link_info_view_tv is shown.
     */
    public static final String PRODUCT_ID_KEY = "productId";
    public static final String TYPE_KEY = "TYPE";
    public static final String TJ_IDS_KEY = "tjIds";
    public static final int TYPE_HIGH_PROFIT = 1;
    public static final int TYPE_CHAIN = 2;


    @BindView(R.id.link_info_view_tv)
    TextView link_info_view_tv;

    @BindView(R.id.link_info_profit_tv)
    TextView link_info_profit_tv;

    @BindView(2131429722)
    RecyclerView mRecycler;

    String productId;
    String tjIds;
    int type;
    BstProductInfoAdapter2 adapter;
    ArrayList<BstProductInfoItem> items;

    /**
     * Type comes first in the arguments, before productId and tjIds.
     */
    public static Intent createIntent(Context context,int type, String productId, String tjIds) {
        Intent intent = new Intent(context, LinkRaidersInfoActivity.class);
        intent.putExtra(PRODUCT_ID_KEY, productId);
        intent.putExtra(TJ_IDS_KEY, tjIds);
        intent.putExtra(TYPE_KEY, type);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_linkraidersinfo);
        ButterKnife.bind(this);
        productId = getIntent().getStringExtra(PRODUCT_ID_KEY);
        tjIds = getIntent().getStringExtra(TJ_IDS_KEY);
        // A missing type defaults to TYPE_HIGH_PROFIT. Any other value, such as 2 or 5, gets the
        // chain title.
        type = getIntent().getIntExtra(TYPE_KEY, TYPE_HIGH_PROFIT);
        setTitle(type==TYPE_HIGH_PROFIT?"高盈攻略详情":"连环攻略详情");

        AppLog.logInfo("aaaaa", ">>>>>>" + (productId==null));
        // The title is set before this check, so with no product id the screen shows its title but
        // no list and makes no request.
        if (productId == null) {
            return;
        }
        // link_info_view_tv is visible only on high-profit pages.
        link_info_view_tv.setVisibility(type==TYPE_HIGH_PROFIT?View.VISIBLE:View.GONE);
        initRecyclerView();
        loadData();
    }

    /**
     * 初始化推介列表
     */
    private void initRecyclerView() {
        // The adapter keeps this list and gets its type before being attached to the RecyclerView.
        items = new ArrayList<>();
        adapter = new BstProductInfoAdapter2(this,R.layout.item_link_info,items);
        adapter.setType(type);
        mRecycler.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mRecycler.setAdapter(adapter);
    }

    /**
     * 加载详情数据
     */
    private void loadData() {
        // Requests the detail with the member, product and recommendation ids. The progress dialog
        // opened here is left for the response listener to close.
        String url = ApiUrls.raidersTjDetailUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("memberId", AppState.getUserId());
        params.put("productId", productId);
        params.put("tjIds", tjIds);
        showProgressDialog();
        super.httpClient.get(url,params,new LinkRaidersInfoResponseListener(this));
    }

}
