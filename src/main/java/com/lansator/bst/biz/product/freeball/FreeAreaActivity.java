/*
 * Hosts the free-area screen. onCreate inflates the layout, binds the click handlers and adds
 * FreeAreaNewFragment to the container on first creation only. onClick closes the screen for the
 * back view. For the other two views it logs an event, calls PageRouter.openPage and then returns
 * to HomeActivity.
 */
package com.lansator.bst.biz.product.freeball;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.common.statistics.StatisticsManager;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.biz.home.helper.PageRouter;

/**
 * 免费专区
 */

public class FreeAreaActivity extends BaseActivity {

    @OnClick({R.id.back_view, R.id.vip_view, R.id.tj_tv})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_view) {
            finish();
        } else if (id == R.id.vip_view) {//专家vip专栏
            StatisticsManager.logEvent(this, "10903", "首页-热点-免费专区-点击顶部VIP专区");
            // PageRouter is called before HomeActivity starts. FLAG_ACTIVITY_CLEAR_TOP removes the
            // activities stacked above an existing HomeActivity instance, this one included.
            PageRouter.getInstance().openPage(22000, null);
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (id == R.id.tj_tv) {//专家推介
            StatisticsManager.logEvent(this, "10902", "首页-热点-免费专区-点击名家推介");
            PageRouter.getInstance().openPage(21000, null);
            Intent intent1 = new Intent(this, HomeActivity.class);
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_free_area);
        ButterKnife.bind(this);
        // After recreation the fragment manager restores the earlier fragment, so adding another
        // here would stack a second copy.
        if (savedInstanceState == null) {
            showFreeAreaFragment();
        }
    }

    private void showFreeAreaFragment() {
        FreeAreaNewFragment fragment = new FreeAreaNewFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.container_layout, fragment).commit();
    }
}
