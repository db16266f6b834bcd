/*
 * Shows one package. It reads the group id, requests the group from the server, and fills a list
 * whose first row is the group header, followed by the group's analyses. The activity is also the
 * click listener for the buy button and the header's price row, the button callback of the confirm
 * dialog, and the pay listener. A tap therefore goes through a login check, the confirm dialog,
 * the payment and finally a reload through the same request.
 */
package com.lansator.bst.biz.otherDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.product.request.ProductRequests;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.product.analysis.list.AnalysisListItemDelegate;
import com.lansator.bst.common.ui.dialog.CommonTipsDialog;
import com.lansator.bst.model.product.GroupDetail;
import com.lansator.bstapplib.R;
import com.lansator.common.util.DividerDecoration;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.biz.ballkingpage.other.PayHelper;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.util.ToolbarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 套餐详情 (page 2102): one product group (package) with its analyses; buying asks for
 * confirmation of the price, pays through PayHelper and reloads the group.
 */
public class PackageDetailActivity extends BaseActivity implements View.OnClickListener, ResultCallback<GroupDetail>,
        CommonTipsDialog.ButtonCallback, PayHelper.ItemListener {

    /**
     * Also the key read from a page link's IntentExtras params.
     */
    public static final String EXTRA_GROUP_ID = "groupId";

    private RecyclerView mPackageRecyclerView;
    private TextView mBuyTv;
    private MultiTypeAdapter adapter;
    private PayHelper payHelper;
    /**
     * Null until the first successful load; the buy flow does nothing before then.
     */
    private GroupDetail groupDetail;
    private String groupId;

    public static Intent createIntent(Context context, String groupId) {
        Intent intent = new Intent(context, PackageDetailActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        return intent;
    }

    /**
     * Builds the same intent as createIntent.
     */
    public static Intent newIntent(Context context, String groupId) {
        return createIntent(context, groupId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_package_detail);
        groupId = getIntent().getStringExtra(EXTRA_GROUP_ID);
        IntentExtras extras = new IntentExtras(getIntent());
        // When the intent carries page-link params, their groupId replaces the plain extra, and an
        // empty string is used when the key is absent.
        if (extras.hasParams()) {
            groupId = extras.getString(EXTRA_GROUP_ID, "");
        }
        new ToolbarHelper(this, (Toolbar) findViewById(R.id.package_tool_bar), true).setTitle("套餐详情");
        mPackageRecyclerView = (RecyclerView) findViewById(R.id.package_view);
        mBuyTv = (TextView) findViewById(R.id.package_buy_tv);
        mBuyTv.setOnClickListener(this);

        payHelper = new PayHelper(this);
        payHelper.setItemListener(this);
        // The header delegate matches GroupDetail and AnalysisListItemDelegate draws the analysis
        // rows, so each type in the list built by onResult has a delegate.
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new PackageDetailHeadItem(this));
        adapter.delegateManager.addDelegate(new AnalysisListItemDelegate());
        mPackageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPackageRecyclerView.addItemDecoration(DividerDecoration.create(this));
        mPackageRecyclerView.setAdapter(adapter);
        loadGroup();
    }

    private void loadGroup() {
        ProductRequests.getGroupInfo(this, groupId, this);
    }

    @Override
    public void onResult(ApiRequestResponse2<GroupDetail> response) {
        // On an error or empty data, the alert is shown as a toast and the previously shown group
        // and rows stay in place.
        if (response.hasError() || response.getData() == null) {
            ToastUtil.getInstance(this).show(response.getAlert());
            return;
        }
        groupDetail = response.getData();
        // The button shows the current price, while the confirm dialog and the payment use
        // getPrice.
        mBuyTv.setText("立刻购买 ¥" + groupDetail.getCur_price());
        List<Object> items = new ArrayList<>();
        // The group itself goes first so that the header delegate draws it above its analyses.
        items.add(groupDetail);
        items.addAll(groupDetail.getTj());
        adapter.setItems(items);
    }

    /**
     * The buy button and the header's price row ask to confirm the price first.
     */
    @Override
    public void onClick(View v) {
        // Taps before the group has loaded, or when checkLogin returns false, open no dialog.
        if (groupDetail == null || !LoginChecker.checkLogin(this)) {
            return;
        }
        String text = String.format("先到先得，助你稳健盈利<br>订购该套餐需扣[%sV]", groupDetail.getPrice());
        // The text holds an HTML line break and a bracketed price, and is passed to
        // SpanUtil.colorize with the app's main colour.
        Spanned content = SpanUtil.colorize(text, new int[]{ContextCompat.getColor(this, R.color.main_color)});
        new CommonTipsDialog.TipsBuilder(this)
                .setContent(content)
                .setLeftButton("取消", this)
                .setRightButton("确定", this)
                .show();
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {
        // Either button closes the dialog; dismissAllowingStateLoss avoids an exception if the
        // activity state was already saved.
        dialog.dismissAllowingStateLoss();
        if (which == CommonTipsDialog.RESULT_CONFIRM && groupDetail != null) {
            // Pays for the group by its id at the price shown in the dialog; a completed purchase
            // comes back through onItem.
            payHelper.payShort(this, "", groupDetail.getId(), groupDetail.getPrice());
        }
    }

    /**
     * A purchase went through: the group is loaded again to show it bought.
     */
    @Override
    public void onItem(BstProductInfoItem item) {
        // Reuses the same request, so onResult rebuilds the rows and the button text.
        loadGroup();
    }
}
