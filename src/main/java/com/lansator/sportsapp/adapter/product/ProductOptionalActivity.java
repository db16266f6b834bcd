/*
 * Shows one lottery product screen under a fixed title. The product arrives as the serializable
 * intent extra "item" and is flattened into a single typed row list for ProductOptionalAdapter.
 * onCreate binds the views, reads the product and then calls setupList, which attaches
 * OptionalPtrHandler and fills the list. The handler reads isListAtTop and mPtrFrameLayout back
 * from this activity.
 */
package com.lansator.sportsapp.adapter.product;

import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.Base.DividerDecoration;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.model.product.ProductFourteenMode;
import com.lansator.sportsapp.model.product.ProductOptionalModel;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

/**
 * ClassName:ProductOptionalActivity
 */

public class ProductOptionalActivity extends AbstractActivity {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    ProductOptionalAdapter adapter;

    @BindView(R.id.mPtrFrameLayout)
    PtrFrameLayout mPtrFrameLayout;

      ArrayList<ProductOptionalModel> optionalModels;

    public ProductOptionalActivity(){
        optionalModels=new ArrayList<>();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_productoptional);

        ButterKnife.bind(this);
        setTitle("胜负彩/任九");
        setLeftVisible(true);

         // The extra must be present: fourteenMode is dereferenced on the next line and throughout
         // setupList, so it has to be set before setupList runs.
         fourteenMode=  (ProductFourteenMode) getIntent().getSerializableExtra("item");
        AppLog.logInfo("aaaaaa", fourteenMode.getGroup());

        setupList();
    }

    ProductFourteenMode fourteenMode;

    private void setupList(){
        setupRefreshHeader(mPtrFrameLayout);
        mPtrFrameLayout.setPtrHandler(new OptionalPtrHandler(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new ProductOptionalAdapter(this, optionalModels);

        // Row order is fixed: header, center section title, one row per jiang entry, bottom
        // section title, then one row per tj entry. For example, 3 jiang entries and 2 tj entries
        // give 8 rows.
        optionalModels.add(new ProductOptionalModel(ProductOptionalAdapter.TYPE_HEADER,fourteenMode));


        optionalModels.add(new ProductOptionalModel(ProductOptionalAdapter.TYPE_CENTER_TOP));

        for (int i = 0; i < fourteenMode.getJiangInfo().size(); i++) {
          optionalModels.add(new ProductOptionalModel(ProductOptionalAdapter.TYPE_JIANG,fourteenMode.getJiangInfo().get(i)));
        }
        optionalModels.add(new ProductOptionalModel(ProductOptionalAdapter.TYPE_BOTTOM_TOP));
        for (int i = 0; i < fourteenMode.getTjList().size(); i++) {
            optionalModels.add(new ProductOptionalModel(ProductOptionalAdapter.TYPE_TJ,fourteenMode.getTjList().get(i)));
        }

        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new DividerDecoration(this, R.drawable.shape_item_line));

        // The adapter holds this same optionalModels list, so it sees rows added after it was
        // constructed.
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns true when the list cannot scroll further up (direction -1). It also returns true
     * before the recycler view is bound, which lets a pull start in that case.
     */
    final boolean isListAtTop() {
        if (mRecyclerView != null)
            return !ViewCompat.canScrollVertically(mRecyclerView, -1);

        return true;
    }
}
