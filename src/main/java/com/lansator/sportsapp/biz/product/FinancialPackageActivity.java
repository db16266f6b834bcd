/*
 * Hosts a package screen that shows ThreeSixProductFragment inside R.id.frameLayout and updates
 * its top title when a local broadcast arrives. onCreate registers TitleBroadcastReceiver for
 * FINANCIAL_BROADCAST_ACTION. It takes the group ID from the base activity's groupJson "type"
 * entry or else from the launch intent, defaults it to "1" and passes it to the fragment as
 * "groupId". onDestroy unregisters that receiver. switchFragment keeps one fragment per class,
 * tagged with the class name, and hides the others rather than removing them.
 */
package com.lansator.sportsapp.biz.product;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.AbstractActivity;
import com.lansator.sportsapp.core.AppLog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FinancialPackageActivity extends AbstractActivity {
    static final String ARG_TITLE = "title";
    static final String ARG_TYPE = "type";
    static final String ARG_GROUP_ID = "groupId";
    @BindView(R.id.top_tetle)
    TextView mTopTetle;
    @BindView(R.id.financial_ll_view)
    ImageView financial_ll_view;

    private Fragment currentFragment;

    private BroadcastReceiver broadcastReceiver = new TitleBroadcastReceiver();

    String groupId;

    String type = "1";

    /**
     * The group ID extra is filled with the same type value, so a screen started here gets its
     * group ID from the type argument.
     */
    public static void start(Context context, String title, String type) {
        Intent starter = new Intent(context, FinancialPackageActivity.class);
        starter.putExtra(ARG_TITLE, title);
        starter.putExtra(ARG_TYPE, type);
        starter.putExtra(ARG_GROUP_ID, type);
        context.startActivity(starter);
    }

    /**
     * ButterKnife wires this to back_tv; it closes the screen.
     */
    @OnClick({R.id.back_tv})
    public void OnClick(View view) {
        if (view.getId() == R.id.back_tv) {
            finish();
        }
    }

    /**
     * Broadcasts with this action must carry a "productTitle" extra, which becomes the top title.
     */
    public static final String FINANCIAL_BROADCAST_ACTION = "FinancialBroadcast";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_financialpackage);
        ButterKnife.bind(this);
        hideTitleLayout();

        applyStatusBarPadding(financial_ll_view);

        AppLog.logInfo("aaaa", getIntent().getStringExtra(ARG_TITLE));

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(FINANCIAL_BROADCAST_ACTION);

        // A LocalBroadcastManager registration delivers only broadcasts sent inside this app
        // process; the matching unregister is in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, intentFilter);


        // launch parameters kept by the base activity, if any
        JSONObject object = this.groupJson;

        // groupJson takes precedence; the intent's group ID extra is used only when it is null.
        if (object != null) {
            try {
                // getString throws JSONException when "type" is missing; the catch leaves groupId
                // null, and the check below then sets it to "1".
                groupId = String.valueOf(object.getString("type"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else
            groupId = getIntent().getStringExtra(ARG_GROUP_ID);
        // A null or empty group ID becomes "1".
        if (TextUtils.isEmpty(groupId)) {
            groupId = "1";
        }
        type = groupId;

        Bundle args = new Bundle();
        args.putString("groupId", groupId);
        switchFragment(ThreeSixProductFragment.class, args);

    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    /**
     * Returns at once if the current fragment already has this class. Otherwise it hides every
     * other fragment in the manager and shows the one tagged with the class name, creating and
     * adding it with the given arguments on first use. Calling it twice with
     * ThreeSixProductFragment makes the second call return at the first check.
     */
    private void switchFragment(Class<?> clazz, Bundle arguments) {
        String className = clazz.getName();
        if (currentFragment != null && currentFragment.getClass().getName().equals(className))
            return;
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (fragments != null) {
            for (Fragment f : fragments) {
                if (null != f) {
                    if (!className.equals(f.getClass().getName())) {
                        ft.hide(f);
                    }
                }
            }
        }
        Fragment fragment = fragmentManager.findFragmentByTag(className);
        if (fragment == null) {
            fragment = arguments != null ? Fragment.instantiate(this, className, arguments) : Fragment.instantiate(this, className);
            ft.add(R.id.frameLayout, fragment, className);
        } else {
            ft.show(fragment);
        }
        // commitAllowingStateLoss lets the commit go ahead even after the activity state is saved,
        // though the change may then be lost if the activity is restored.
        ft.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    /**
     * Inner class so it can reach mTopTetle directly.
     */
    class TitleBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            mTopTetle.setText(intent.getStringExtra("productTitle"));
        }
    }

}
