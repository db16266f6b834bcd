/*
 * Shows the partner's balance, total income and invite count, and opens the earnings, invite and
 * share-list screens from three tappable rows. onCreate binds the views, sets this activity as the
 * listener for all three rows and creates the api. Each onResume asks the api for the figures with
 * this activity as the callback, and onResult writes them into the three text views. onCreate
 * always runs before the first onResume, so the api exists when the first load is made.
 */
package com.lansator.bst.biz.user.partner;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lansator.api.ApiRequestResponse2;
import com.lansator.api.ResultCallback;
import com.lansator.bst.api.home.UserColumnApi;
import com.lansator.bst.base.BaseActivity;
import com.lansator.bst.biz.user.partner.invite.PartnerInviteActivity;
import com.lansator.bst.biz.user.partner.profit.PartnerProfitActivity;
import com.lansator.bst.biz.user.partner.tjShare.PartnerTjShareListActivity;
import com.lansator.bst.model.user.partner.PartnerIndexInfo;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.util.ToolbarHelper;

/**
 * 合伙人: the partner's balance, earnings and invitees (api/partner/getIndex), and the ways in to
 * the earnings and withdrawal page, inviting experts and sharing analyses.
 */
public class PartnerIndexActivity extends BaseActivity implements View.OnClickListener, ResultCallback<PartnerIndexInfo> {

    private TextView balanceTv;
    private TextView totalIncomeTv;
    private TextView inviteCountTv;
    /**
     * Created once in onCreate and reused by every onResume, with this activity as the callback
     * for each load.
     */
    private UserColumnApi api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_index);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tool_bar);
        new ToolbarHelper(this, toolbar, true).setTitle("合伙人");
        balanceTv = (TextView) findViewById(R.id.balance_tv);
        totalIncomeTv = (TextView) findViewById(R.id.total_income_tv);
        inviteCountTv = (TextView) findViewById(R.id.invite_count_tv);
        // All three rows share this activity as their listener; onClick tells them apart by view
        // id.
        findViewById(R.id.profit_ll).setOnClickListener(this);
        findViewById(R.id.invite_ll).setOnClickListener(this);
        findViewById(R.id.tj_share_ll).setOnClickListener(this);
        api = new UserColumnApi(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each return, since a withdrawal or a share changes the figures.
        api.loadPartnerIndex(this);
    }

    @Override
    public void onResult(ApiRequestResponse2<PartnerIndexInfo> response) {
        // A failed request, or an answer with no data, shows the server's alert as a toast and
        // leaves the figures already on screen unchanged. After a failed reload the last good
        // values therefore stay visible.
        if (response.hasError() || response.getData() == null) {
            ToastUtil.with(this).show(response.getAlert());
            return;
        }
        PartnerIndexInfo info = response.getData();
        balanceTv.setText(info.getBalance());
        totalIncomeTv.setText(info.getTotalIncome());
        // String.valueOf turns the count into text before it reaches setText.
        inviteCountTv.setText(String.valueOf(info.getInviteCount()));
    }

    @Override
    public void onClick(View v) {
        // Only the three ids registered in onCreate reach this method, and any other id starts
        // nothing.
        int id = v.getId();
        if (id == R.id.profit_ll) {
            startActivity(new Intent(this, PartnerProfitActivity.class));
        } else if (id == R.id.invite_ll) {
            startActivity(new Intent(this, PartnerInviteActivity.class));
        } else if (id == R.id.tj_share_ll) {
            startActivity(new Intent(this, PartnerTjShareListActivity.class));
        }
    }
}
