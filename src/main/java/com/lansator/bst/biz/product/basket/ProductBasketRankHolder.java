/*
 * Fills a two-slot ranking header from one ranking type and opens the product detail page when a
 * slot is tapped. bindInfo stores the type's list in mItems and shows its first two entries.
 * onClick reads the same list, so a tap always refers to the data bound last. The constructor
 * injects the views through ButterKnife.bind, which fills them via
 * ProductBasketRankHolder_ViewBinding.
 */
package com.lansator.bst.biz.product.basket;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.biz.product.detail.BstProductDetailActivity;
import com.lansator.course.model.product.ProductListItem;
import com.lansator.bst.model.product.basket.ProductBasketRankInfo;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;

import java.util.List;

/**
 * 篮球榜单Holder
 */
public class ProductBasketRankHolder {

    @BindView(R.id.no_tv)
    TextView            mNoTv;
    @BindView(R.id.img_iv)
    ImageView           mImgIv;
    @BindView(R.id.name_tv)
    TextView            mNameTv;
    @BindView(R.id.win_info_tv)
    TextView            mWinInfoTv;
    @BindView(R.id.user_rate_tv)
    TextView            mUserRateTv;
    @BindView(R.id.no_icon_iv)
    ImageView           mNoIconIv;
    @BindView(R.id.no2_tv)
    TextView            mNo2Tv;
    @BindView(R.id.img2_iv)
    ImageView           mImg2Iv;
    @BindView(R.id.name2_tv)
    TextView            mName2Tv;
    @BindView(R.id.win_info2_tv)
    TextView            mWinInfo2Tv;
    @BindView(R.id.user_rate2_tv)
    TextView            mUserRate2Tv;
    @BindView(R.id.no_icon2_iv)
    ImageView           mNoIcon2Iv;
    @BindView(R.id.rank2_rl)
    RelativeLayout      mRank2Rl;
    /**
     * List from the last bindInfo call; null until then, which onClick checks so that taps before
     * the first load do nothing.
     */
    private List<ProductListItem> mItems;

    public ProductBasketRankHolder(View view) {
        ButterKnife.bind(this, view);
    }

    /**
     * With an empty list, the first slot keeps whatever it showed before and the second is hidden;
     * with one entry, the first slot is filled and the second is hidden.
     */
    public void bindInfo(ProductBasketRankInfo.ItemInfo data) {
        mItems = data.getList();
        if (mItems.size() > 0) {
            ProductListItem item = mItems.get(0);
            mNameTv.setText(item.getProductName());
            ImageLoader.load(item.getHeadUrl(), mImgIv);
            // Null or empty win info removes the row with GONE, so it takes no space.
            if (TextUtils.isEmpty(item.getWinInfo())) {
                mWinInfoTv.setVisibility(View.GONE);
            } else {
                mWinInfoTv.setVisibility(View.VISIBLE);
                mWinInfoTv.setText(item.getWinInfo());
            }

            mUserRateTv.setText(item.getUserRate());
        }

        if (mItems.size() > 1) {
            mRank2Rl.setVisibility(View.VISIBLE);
            ProductListItem item = mItems.get(1);
            mName2Tv.setText(item.getProductName());
            ImageLoader.load(item.getHeadUrl(), mImg2Iv);
            if (TextUtils.isEmpty(item.getWinInfo())) {
                mWinInfo2Tv.setVisibility(View.GONE);
            } else {
                mWinInfo2Tv.setVisibility(View.VISIBLE);
                mWinInfo2Tv.setText(item.getWinInfo());
            }
            mUserRate2Tv.setText(item.getUserRate());
        } else {
            // INVISIBLE rather than GONE keeps the second slot's space in the layout when a type
            // has fewer than two entries.
            mRank2Rl.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.rank_rl, R.id.rank2_rl})
    public void onClick(View view) {
        if (mItems == null) return;

        Context context = view.getContext();
        int id = view.getId();
        // The slot is picked by view id, and each size check guards the list index before it is
        // read.
        if (id == R.id.rank_rl) {
            if (mItems.size() > 0) {
                ProductListItem item = mItems.get(0);
                context.startActivity(BstProductDetailActivity.intentForProductId(context, item.getProductId()));
            }
        } else if (id == R.id.rank2_rl) {
            if (mItems.size() > 1) {
                ProductListItem item = mItems.get(1);
                context.startActivity(BstProductDetailActivity.intentForProductId(context, item.getProductId()));
            }
        }
    }
}
