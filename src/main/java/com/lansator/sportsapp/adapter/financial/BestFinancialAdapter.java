/*
 * Shows financial menu entries, each with an icon, a name and an optional count badge, and opens a
 * screen when one is tapped. The adapter registers itself as the item click listener of its
 * SimpleListAdapter base. bindItem fills each row, while onItemClick sends a tap to a router path,
 * a web page, or one of four fixed activities chosen by item id. Each launch except the router
 * path goes through the hosting Activity with startActivityForResult and request code 202, so
 * results return to that Activity.
 */
package com.lansator.sportsapp.adapter.financial;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.lansator.bst.biz.product.free.ProductFreeActivity;
import com.lansator.bst.widget.webview.CommonWebActivity;
import com.lansator.bstapplib.R;
import com.lansator.router.UrlRouter;
import com.lansator.sportsapp.adapter.Base.SimpleListAdapter;
import com.lansator.sportsapp.biz.homemenupage.financial.ui.FinanceProductsActivity;
import com.lansator.sportsapp.biz.homemenupage.financial.ui.FinancialReportActivity;
import com.lansator.sportsapp.biz.homemenupage.financial.ui.WeekHotSpotActivity;
import com.lansator.sportsapp.model.usercenter.BestFinancial;
import com.lansator.sportsapp.util.ScreenUtil;

public class BestFinancialAdapter extends SimpleListAdapter<BestFinancialAdapter.FinancialItemVH,
        BestFinancial.DataBean.FinancialItem>
        implements SimpleListAdapter.OnItemClickListener<BestFinancialAdapter.FinancialItemVH,
        BestFinancial.DataBean.FinancialItem> {

    private static final String titleAchievement = "理财成绩";
    private static final String titleRanking = "产品排行";
    private static final String titleHotSpot = "本周热点";
    /**
     * These ids pick a destination screen only when an item has no url. They are compared as
     * strings, so any other id, such as "4", matches no case and the tap does nothing.
     */
    private static final String reportId = "1";
    private static final String productsId = "2";
    private static final String hotSpotId = "3";
    private static final String freeProductId = "5";
    private Activity activity;
    private int itemHeight;

    public BestFinancialAdapter(Activity activity) {
        super(activity);
        this.activity = activity;
        // Row height is a third of the screen width minus 8dp, computed once. For example, a
        // 1080-px-wide screen where 8dp converts to 24 px gives 360 - 24 = 336 px.
        this.itemHeight = (int) (ScreenUtil.getScreenWidth(activity) / 3 - ScreenUtil.dip2px(activity, 8.0F));
        // Registering this adapter as its own listener is what routes row taps to onItemClick
        // below.
        setItemClickListener(this);
    }

    @Override
    public FinancialItemVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = inflater.inflate(R.layout.item_best_financial, parent, false);
        return new FinancialItemVH(rootView);
    }

    @Override
    public void bindItem(FinancialItemVH vh, int position, View.OnClickListener onItemClickListener) {
        // Overwrites the height from the inflated layout on every bind, so each row takes the size
        // computed in the constructor.
        vh.itemView.getLayoutParams().height = itemHeight;
        BestFinancial.DataBean.FinancialItem financialItem = getItem(position);
        vh.nameTv.setText(financialItem.getName());
        // getNum must hold a numeric string: a value above zero such as "3" shows the badge, while
        // "0" or a negative value hides it. The text is set either way.
        boolean isNum = Double.parseDouble(financialItem.getNum()) > 0;
        vh.msgNumberTv.setVisibility(isNum ? View.VISIBLE : View.GONE);
        vh.msgNumberTv.setText(financialItem.getNum());

        // Any icon url containing "gif" anywhere, not only as an extension, is loaded as an
        // animated GIF. All others, including an empty url, take the bitmap path. Both paths show
        // default_face while loading and on error.
        if (!TextUtils.isEmpty(financialItem.getIcon())
                && financialItem.getIcon().contains("gif")) {
            Glide.with(getContext()).load(financialItem.getIcon()).asGif()
                    .error(R.drawable.default_face).placeholder(R.drawable.default_face).into(vh.logoIv);
        } else {
            Glide.with(getContext()).load(financialItem.getIcon()).asBitmap()
                    .error(R.drawable.default_face).placeholder(R.drawable.default_face).into(vh.logoIv);
        }
    }

    @Override
    public void onItemClick(View view, final FinancialItemVH financialItemVH,
                            SimpleListAdapter<FinancialItemVH, BestFinancial.DataBean.FinancialItem> adapter) {
        // The position is read at tap time rather than captured at bind time, so inserts or
        // removals since binding don't redirect the tap. A null item stops here.
        BestFinancial.DataBean.FinancialItem financialItem = getItem(financialItemVH.getAdapterPosition());
        if (financialItem == null) return;
        if (!TextUtils.isEmpty(financialItem.getUrl())) {
            // A url starting with /group/ is handed to UrlRouter with no result expected. Any
            // other non-empty url opens in CommonWebActivity.
            if (financialItem.getUrl().startsWith("/group/")) {
                UrlRouter.getInstance().open(financialItem.getUrl());
            } else {
                Intent intent = CommonWebActivity.newIntent(getContext(), financialItem.getUrl());
                activity.startActivityForResult(intent, 202);
            }
        } else {
            switch (financialItem.getId()) {
                case reportId:
                    Intent intent = new Intent(getContext(), FinancialReportActivity.class);
                    activity.startActivityForResult(intent, 202);
                    break;
                case productsId:
                    intent = new Intent(getContext(), FinanceProductsActivity.class);
                    activity.startActivityForResult(intent, 202);
                    break;
                case hotSpotId:
                    intent = new Intent(getContext(), WeekHotSpotActivity.class);
                    activity.startActivityForResult(intent, 202);
                    break;
                case freeProductId:
                    intent = new Intent(getContext(), ProductFreeActivity.class);
                    activity.startActivityForResult(intent, 202);
                    break;
            }
        }
    }


    public static class FinancialItemVH extends RecyclerView.ViewHolder {

        @BindView(R.id.logo_iv)
        ImageView logoIv;
        @BindView(R.id.name_tv)
        TextView nameTv;
        @BindView(R.id.msgNumberTv)
        TextView msgNumberTv;

        public FinancialItemVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
