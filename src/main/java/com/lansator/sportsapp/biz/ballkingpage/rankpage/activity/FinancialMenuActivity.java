/*
 * Hosts a single RealSuccessFragment for a group ID taken from the launch intent. newIntent stores
 * the ID under the groupID extra. onCreate reads it back, and when IntentExtras reports parameters
 * it replaces the ID with the value read from there. If the result is null or empty, the ID falls
 * back to GROUP_TYPE_3. The back view, wired through FinancialMenuActivity_ViewBinding, finishes
 * the activity.
 */
package com.lansator.sportsapp.biz.ballkingpage.rankpage.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bst.base.BaseActivity;
import com.lansator.bstapplib.R;
import com.lansator.common.util.IntentExtras;
import com.lansator.sportsapp.biz.ballkingpage.rankpage.fragment.RealSuccessFragment;
import com.lansator.sportsapp.util.FragmentSwitcher;

public class FinancialMenuActivity extends BaseActivity {
    private static final String TAG = FinancialMenuActivity.class.getName();
    public static final String EXTRA_GROUP_ID = "groupID";
    public static final String GROUP_TYPE_3 = "3";
    public static final String GROUP_TYPE_4 = "4";

    public static Intent newIntent(Context context, String groupID) {
        Intent intent = new Intent(context, FinancialMenuActivity.class);
        intent.putExtra(EXTRA_GROUP_ID, groupID);
        return intent;
    }

    @OnClick(R.id.back_iv)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_menu);
        ButterKnife.bind(this);

        // The ID stays null when the intent carries no extras, which leads to the GROUP_TYPE_3
        // fallback below.
        String groupID = null;

        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            groupID = intent.getExtras().getString(EXTRA_GROUP_ID);
            IntentExtras intentExtras = new IntentExtras(getIntent());
            if (intentExtras.hasParams()) {
                // This replaces the plain extra. GROUP_TYPE_3 is passed as the fallback argument.
                groupID = intentExtras.getString(EXTRA_GROUP_ID, GROUP_TYPE_3);
            }
        }

        FragmentSwitcher switcher = new FragmentSwitcher(getSupportFragmentManager());
        // For example, an empty ID from either source becomes "3", while "4" passes through
        // unchanged.
        RealSuccessFragment realSuccessFragment = RealSuccessFragment.newInstance(false, TextUtils.isEmpty(groupID) ? GROUP_TYPE_3 : groupID);
        switcher.replace(R.id.fragment_container, realSuccessFragment, false, null);
    }
}
