/*
 * Screen that sets its toolbar up through ToolbarHelper with the title 商城. It places a
 * GoodsPageFragment in container_layout.
 */
package com.lansator.sportsapp.biz.homepage.data;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.homepage.fragment.GoodsPageFragment;
import com.lansator.sportsapp.util.ToolbarHelper;

public class HomeGoodsActivity extends BaseActivity {
    @BindView(2131432001)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_home_goods);
        // Binding must follow setContentView so that the toolbar view exists when it is injected.
        ButterKnife.bind(this);
        new ToolbarHelper(this, toolbar, true).setTitle("商城");
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // existing fragment, so adding again would stack a second copy.
        if (savedInstanceState == null) {
            GoodsPageFragment goodsFragment = new GoodsPageFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.container_layout, goodsFragment).commit();
        }
    }
}
