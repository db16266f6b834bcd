/*
 * Deprecated host screen titled "My follows" that shows a single AttentionTabFragment in
 * realtabcontent_goods. A new fragment instance is created on each onCreate, but it is added only
 * on a fresh start. After recreation the FragmentManager restores the earlier fragment itself, and
 * adding again would stack a second copy.
 */
package com.lansator.sportsapp.biz.matchpage;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.biz.fragment.matchdetail.AttentionTabFragment;

@Deprecated
public class AttentionTabActivity extends AbstractActivity {
    private AttentionTabFragment contentFragment;

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;

    private void showContentFragment() {
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();

        fragmentTransaction.add(R.id.realtabcontent_goods, contentFragment);
        fragmentTransaction.show(contentFragment);

        // The commit goes through even if state was already saved, at the cost that this change
        // may be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void initFragment() {
        contentFragment = new AttentionTabFragment();

        setTitle("我的关注");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_new);

        initFragment();
        if (savedInstanceState == null) {
            showContentFragment();
        }
    }
}
