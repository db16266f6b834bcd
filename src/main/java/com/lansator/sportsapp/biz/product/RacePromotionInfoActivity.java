/*
 * Shows a product's promotion list, titled with the product name passed through createIntent, or a
 * fixed default title when the name is null or empty. onCreate fills the list with five
 * default-built RacePromotionInfoModel objects. RacePromotionAdapter renders them as
 * item_race_promotion_info rows in a vertical RecyclerView.
 */
package com.lansator.sportsapp.biz.product;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.product.RacePromotionAdapter;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.model.product.RacePromotionInfoModel;

import java.util.ArrayList;

@Deprecated
public class RacePromotionInfoActivity extends AbstractActivity {
    @BindView(R.id.product_info_rc)
    RecyclerView mRecyclerView;


    /**
     * Intent extra keys written by createIntent and read in onCreate.
     */
    static final String ARG_PRODUCT_ID = "product_Id";
    static final String ARG_PRODUCT_NAME = "product_Name";

    public static Intent createIntent(Context context, String productId, String productName) {
        Intent intent = new Intent(context, RacePromotionInfoActivity.class);
        intent.putExtra(ARG_PRODUCT_ID, productId);
        intent.putExtra(ARG_PRODUCT_NAME, productName);
        return intent;
    }

    ArrayList<RacePromotionInfoModel> models = new ArrayList<>();
    RacePromotionAdapter adapter;
    String productId, productName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_race_promotion_info);
        ButterKnife.bind(this);
        productId = getIntent().getStringExtra(ARG_PRODUCT_ID);
        productName = getIntent().getStringExtra(ARG_PRODUCT_NAME);
        // TextUtils.isEmpty covers both a missing extra and an empty string.
        setTitle(TextUtils.isEmpty(productName) ? "产品详情" : productName);
        // Five models made with the default constructor, so the list always shows five rows built
        // from the model's default values.
        for (int i = 0; i < 5; i++) {
            models.add(new RacePromotionInfoModel());
        }
        adapter = new RacePromotionAdapter(this, R.layout.item_race_promotion_info, models);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(adapter);
        // Nested scrolling lets the RecyclerView pass scroll events to a scrolling parent in the
        // layout.
        mRecyclerView.setNestedScrollingEnabled(true);
        // Redraws the rows once the adapter holds all five models.
        adapter.notifyDataSetChanged();
    }
}
