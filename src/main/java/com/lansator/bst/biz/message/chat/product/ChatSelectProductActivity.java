/*
 * Hosts a ChatSelectProductFragment under a toolbar whose text action sends the chosen product
 * back to the caller. On recreation the fragment already in the container is reused, so the send
 * action always reads the selection from the fragment actually shown and no second copy is added.
 */
package com.lansator.bst.biz.message.chat.product;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * <p/>
 * 聊天界面 分享产品赛事
 */
public class ChatSelectProductActivity extends BaseActivity {

    /**
     * Intent extra key under which SendProductClickListener returns the selected product as a
     * Parcelable result.
     */
    public static final String EXTRA_PRODUCT = "product";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        ToolbarHelper helper = new ToolbarHelper(this, toolbar, true);
        helper.setTitle("选择产品");

        boolean restored = getSupportFragmentManager().findFragmentById(R.id.container_layout) instanceof ChatSelectProductFragment;
        ChatSelectProductFragment fragment = restored
                ? (ChatSelectProductFragment) getSupportFragmentManager().findFragmentById(R.id.container_layout)
                : new ChatSelectProductFragment();

        // 发送点击
        helper.addTextAction("发送", 0, new SendProductClickListener(this, fragment));

        // Only a new fragment is added here, because a restored one is already attached by the
        // fragment manager.
        if (!restored) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container_layout, fragment)
                    .commitAllowingStateLoss();
        }
    }
}
