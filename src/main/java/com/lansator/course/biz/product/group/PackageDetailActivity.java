/*
 * Shows one package's detail screen. It reads the group id from the launch intent and asks
 * ProductDetailPresenter to load the GroupDetail. The result is listed in a RecyclerView as a
 * header row followed by the detail's recommended entries. Tapping the buy label or the header's
 * price area checks login, then shows a confirm dialog with the price; that dialog's callback
 * starts payment through PayHelper2. A successful payment reloads the same group. groupDetail is
 * the shared state here: clicks and payment do nothing until a load has set it.
 */
package com.lansator.course.biz.product.group;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.course.R;
import com.lansator.course.base.BaseActivity;
import com.lansator.course.biz.product.analysis.item.AnalysisListItemDelegate;
import com.lansator.course.biz.product.detail.ProductDetailContract;
import com.lansator.course.biz.product.detail.ProductDetailPresenter;
import com.lansator.course.common.tools.LoginChecker;
import com.lansator.sportsapp.util.SpanUtil;
import com.lansator.sportsapp.util.ToolbarHelper;
import com.lansator.course.common.tools.pay.PayHelper2;
import com.lansator.course.common.ui.dialog.CommonTipsDialog;
import com.lansator.course.model.product.GroupDetail;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.course.utils.ScreenUtil;
import com.lansator.course.widget.ClickListener;
import com.lansator.common.util.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class PackageDetailActivity extends BaseActivity implements View.OnClickListener, ProductDetailContract.Callback, PayHelper2.PayCallback, CommonTipsDialog.OnButtonClickListener, ClickListener {

    /**
     * Key under which createIntent stores the group id and onCreate reads it back, so both sides
     * must use this constant.
     */
    public static final String EXTRA_GROUP_ID = "groupId";
    @BindView(R.id.package_view)
    RecyclerView mPackageRecyclerView;
    PayHelper2 payHelper;
    GroupDetail groupDetail;
    @BindView(R.id.package_buy_tv)
    TextView package_buy_tv;
    @BindView(R.id.package_tool_bar)
    Toolbar mToolBar;
    ToolbarHelper toolBarHelper;
    /**
     * Backing list rebuilt on each successful load: the GroupDetail itself comes first and is
     * drawn by PackageDetailHeadItem, then the getTj() entries are drawn by
     * AnalysisListItemDelegate.
     */
    List<Object> items = new ArrayList<>();
    ProductDetailPresenter presenter;
    private String groupId;

    @Override
    public void onItemClick(Object view) {
        Callback((View) view);
    }


    /**
     * QuickWinListItemDelegate opens this screen through this method, passing the tapped item's
     * group id.
     */
    public static Intent createIntent(Context context, String groupId) {
        Intent intent = new Intent(context, PackageDetailActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        return intent;
    }

    private MultiTypeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_package_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // groupId stays null when there is no intent or no extra, and that null is passed on to
        // loadGroupDetail.
        if (intent != null) {
            groupId = intent.getStringExtra(EXTRA_GROUP_ID);
        }

        payHelper = new PayHelper2(this);
        // Registering the activity here is what makes onPaySuccess run after a completed purchase.
        payHelper.setPayCallback(this);
        presenter = new ProductDetailPresenter();
        toolBarHelper = new ToolbarHelper(this, mToolBar, true);
        toolBarHelper.setTitle("套餐详情");
        mPackageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows are matched by type: PackageDetailHeadItem takes GroupDetail objects and gets this
        // activity as the click listener for its price area, while AnalysisListItemDelegate takes
        // the remaining rows.
        adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new PackageDetailHeadItem(this, this));
        adapter.delegateManager.addDelegate(new AnalysisListItemDelegate());
        int decorationColor = ContextCompat.getColor(this, R.color.space);
        // Divider height is ScreenUtil.dp2px for 1dp, rounded to whole pixels.
        int height = Math.round(ScreenUtil.dp2px(this, 1.0F));
        mPackageRecyclerView.addItemDecoration(new DividerDecoration(this, height, decorationColor));
        mPackageRecyclerView.setAdapter(adapter);
        // The load is started last, after the adapter is attached, because onGroupLoaded writes
        // straight into adapter and package_buy_tv.
        presenter.loadGroupDetail(this, groupId, this);

    }


    @Override
    public void onGroupLoaded(boolean isAdd, String msg, GroupDetail groupDetail) {
        // A result with isAdd false leaves the list, the buy label and groupDetail as they were.
        if (isAdd) {
            this.groupDetail = groupDetail;
            items.clear();
            // A successful load with a null detail still empties the list and clears groupDetail,
            // which disables buying, but the buy label keeps its old text.
            if (this.groupDetail != null) {
                package_buy_tv.setText("立刻购买 ¥" + this.groupDetail.getCur_price());
                items.add(groupDetail);
                items.addAll(groupDetail.getTj());
            }
            // Clearing first makes a reload after payment replace the rows instead of appending a
            // second copy.
            adapter.clear();
            adapter.addItems(items);
        }
    }

    @Override
    @OnClick(R.id.package_buy_tv)
    public void onClick(View v) {
        // Handles both the bottom buy label and the header's li_money view, which
        // PackageDetailHeadItem wires to this activity as its listener.
        int viewId = v.getId();
        switch (viewId) {
            case R.id.li_money:
            case R.id.package_buy_tv:
                // There is nothing to buy until a load has set groupDetail.
                if (groupDetail == null) {
                    return;
                }
                // When LoginChecker returns false, no dialog is shown.
                if (!LoginChecker.checkLogin(this)) {
                    return;
                }
                // The %s is filled with getPrice(), and the text then goes through
                // SpanUtil.colorize with the main colour before it is shown.
                String str1 = String.format("先到先得，助你稳健盈利<br>" +
                        "订购该快快赢套餐需扣[%sV]", groupDetail.getPrice());
                Spanned spanned = SpanUtil.colorize(str1, new int[]{ContextCompat.getColor(this, R.color.main_color)});
                // Both buttons report back to onButtonClick on this activity.
                new CommonTipsDialog.Builder(PackageDetailActivity.this).setContent(spanned)
                        .setLeftButton("取消", this).setRightButton("确定", this).show();
                break;
        }
    }

    @Override
    public void onPaySuccess(BstProductInfoItem item) {
        // Reloads the same group so the price and rows reflect the purchase; the paid item passed
        // in is not used.
        presenter.loadGroupDetail(this, groupId, this);
    }

    private void startPay() {
        if (groupDetail != null) {
            // Passes buy_url with "?" appended, together with the group id and the price; nothing
            // happens if groupDetail has been cleared.
            payHelper.pay(this, groupDetail.getBuy_url() + "?", groupDetail.getId(), groupDetail.getPrice());
        }
    }

    @Override
    public void onButtonClick(int which, CommonTipsDialog dialog) {
        // Either button closes the dialog, but only which == 2 goes on to payment.
        dialog.dismissAllowingStateLoss();
        if (which == 2) {
            startPay();
        }
    }

    public void Callback(View view) {
    }
}
