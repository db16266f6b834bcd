/*
 * Shows home-page rows whose type id is 17 as a nested two-column grid of shares drawn by
 * CommonShareChildID. On bind, the delegate copies its shareId into the holder and then hands over
 * the row's list. The holder builds its inner adapter on the first non-null list, giving the child
 * delegate the id it holds at that moment. Because of this, setShareId must run before the first
 * bind to reach the child cells.
 */
package com.lansator.bst.biz.homepage.home.itemDelegate;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.model.home.HomePageBean;
import com.lansator.sportsapp.util.ListUtil2;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.RecycView.GridSpacingDecoration;

import java.util.List;

public class CommonShareID extends BaseItemDelegate<HomePageBean.DataBean<HomePageBean.CommonShare>, CommonShareID.CommonShareVH> {
    private String shareId;

    public void setShareId(String shareId) {
        this.shareId = shareId;
    }

    @Override
    public CommonShareVH onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.item_home_page_common_share, viewGroup, false);
        return new CommonShareVH(itemView);
    }

    @Override
    public void onBindViewHolder(List<?> items, HomePageBean.DataBean<HomePageBean.CommonShare> item, RecyclerView.Adapter adapter, CommonShareVH commonShareVH, int position) {
        // This must come before bindShares, because bindShares reads childId when it builds the
        // inner delegate.
        commonShareVH.childId = shareId;
        commonShareVH.bindShares(item.getList());
    }

    @Override
    public boolean isForViewType(@NonNull Object item) {
        return item instanceof HomePageBean.DataBean &&
                ((HomePageBean.DataBean) item).getTypeId() == 17;
    }

    static class CommonShareVH extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        MultiTypeAdapter adapter;
        List<HomePageBean.CommonShare> shares;
        private String childId;

        CommonShareVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bindShares(List<HomePageBean.CommonShare> shares) {
            // A null list leaves the old cells on screen. A list that ListUtil2.listsEqual finds
            // equal to the last one skips setItems, so rebinding the same row does no work.
            if (shares == null || ListUtil2.listsEqual(this.shares, shares)) {
                return;
            }

            // The adapter, grid and divider are built once per holder, so a recycled holder reuses
            // them. Later changes to childId do not reach the delegate created here.
            if (adapter == null) {
                Context context = itemView.getContext();
                adapter = new MultiTypeAdapter(false, null);
                CommonShareChildID delegate = new CommonShareChildID();
                delegate.setShareId(childId);
                adapter.delegateManager.addDelegate(delegate);
                recyclerView.setLayoutManager(new GridLayoutManager(context, 2));

                // The 0.5 dp divider width is rounded to a whole pixel count.
                int full = Math.round(ScreenUtil.dpToPx(context, 0.5f));
                int color = ContextCompat.getColor(context, R.color.light_gray);
                recyclerView.addItemDecoration(new GridSpacingDecoration(full, false, color));
                recyclerView.setAdapter(adapter);
            }

            // The list is kept so that the next bind can compare against it.
            this.shares = shares;
            adapter.setItems(shares);
        }

    }
}
