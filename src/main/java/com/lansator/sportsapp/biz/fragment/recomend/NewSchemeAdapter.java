/*
 * Binds scheme entries (match date, teams, league, price, unlocked content) into RecyclerView rows
 * and drives their purchase. A tap on a row goes through SchemeItemClickListener to submitOrder,
 * which posts to the view-confirm URL with a PurchaseResponseListener. That listener can call
 * submitOrder again after a confirmation dialog, or call reloadAfterPurchase and notifyPlaySuccess
 * once the purchase goes through. productId and webServiceId are adapter state written by
 * submitOrder and read back by the response and dialog listeners, so the latest submit wins.
 */
package com.lansator.sportsapp.biz.fragment.recomend;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.ab.util.AbDateUtil;
import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppConfig;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.BstNewBluePrint;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.widget.LoadingDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Deprecated
public class NewSchemeAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * The list is held by reference, and getItemCount and binding read it directly, so whoever
     * changes it must also call the adapter's notify methods.
     */
    List<BstNewBluePrint.DataEntity> dataList;
    /**
     * Together with productId, this is set by submitOrder and read by PurchaseResponseListener and
     * ConfirmDialogListener to build the pay intent or the resubmitted order.
     */
    protected long webServiceId;
    protected int productId;

    /**
     * Created and shown by PurchaseResponseListener.onStart and dismissed in its onFinish, with a
     * new dialog made for each request.
     */
    LoadingDialog loadingDialog;
    private String confirmFlag;


    public NewSchemeAdapter(Context context, List<BstNewBluePrint.DataEntity> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        BstNewBluePrint.DataEntity entity = dataList.get(position);
        ContentHolder contentHolder = (ContentHolder) holder;
        String dateTime;
        // A missing date sets an empty label so a recycled row doesn't keep the date of the row it
        // showed before.
        if (entity.getDate() != null) {
            dateTime = AbDateUtil.getStringByFormat(entity.getDate(), "MM-dd HH:mm");
            contentHolder.tvDate.setText(dateTime);
        } else {
            contentHolder.tvDate.setText("");
        }

        // tvDates shows the entity's cpNo. Each team name is written to two views, and both pairs
        // are filled whichever block is visible.
        contentHolder.tvDates.setText(entity.getCpNo());
        contentHolder.tvHTeam.setText(entity.getHTeam());
        contentHolder.tvATeam.setText(entity.getATeam());
        contentHolder.tvHTeams.setText(entity.getHTeam());
        contentHolder.tvATeams.setText(entity.getATeam());

        contentHolder.tvLeague.setText(entity.getLeague());
        contentHolder.tvContent.setText(entity.getContent());

        // A new listener is built on each bind so it captures this row's entity.
        contentHolder.item.setOnClickListener(new SchemeItemClickListener(this, entity));

        // Non-empty content means the scheme is already bought, so the content block is shown and
        // the price label reads "已购买". Otherwise the VS block is shown with the price per match,
        // for example price 10 gives "10/场".
        if (!AbStrUtil.isEmpty(entity.getContent())) {
            //显示内容
            contentHolder.llVS.setVisibility(View.GONE);
            contentHolder.llBuy.setVisibility(View.VISIBLE);
            contentHolder.tvPrice.setText("已购买");
        } else {
            contentHolder.llVS.setVisibility(View.VISIBLE);
            contentHolder.llBuy.setVisibility(View.GONE);
            contentHolder.tvPrice.setText(entity.getPrice() + "/场");

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView attach the row itself while the parent
        // still supplies layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.item_bst_new_blue_print, parent, false);

        return new ContentHolder(v);
    }

    /**
     * ButterKnife binds every field below in the constructor from the row layout's ids, so
     * item_bst_new_blue_print must contain each of those ids.
     */
    static class ContentHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_h_team)
        TextView tvHTeam;
        @BindView(R.id.tv_a_team)
        TextView tvATeam;
        @BindView(R.id.tv_league)
        TextView tvLeague;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll_vs)
        LinearLayout llVS;
        @BindView(R.id.tv_h_teams)
        TextView tvHTeams;
        @BindView(R.id.tv_a_teams)
        TextView tvATeams;
        @BindView(R.id.tv_dates)
        TextView tvDates;
        @BindView(R.id.ll_buy)
        LinearLayout llBuy;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.view_footer)
        View viewFooter;
        @BindView(R.id.item)
        LinearLayout item;

        public ContentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called by PurchaseResponseListener when viewTjResultState is 0, and it only sends the pay
     * broadcast.
     */
    public void reloadAfterPurchase(int productId) {
        sendPayBroadcast();
    }

    /**
     * needConfirm is "1" on the first tap from SchemeItemClickListener and "0" when resubmitting
     * after the user accepts the confirmation dialog. The ids are stored before the request so the
     * response listeners can read them later, and a second submit before the first response
     * overwrites them.
     */
    public void submitOrder(String needConfirm, int productId, long webServiceId, String confirmFlag) {
        this.productId = productId;
        this.webServiceId = webServiceId;
        this.confirmFlag = confirmFlag;

        String url = ApiUrls.viewConfirmUrl;
        AbRequestParams params = new AbRequestParams();
        // Requires a logged-in AppState.user; SchemeItemClickListener checks login before it calls
        // this.
        params.put("memberName", AppState.user.getMemberName());
        params.put("cer", AppState.user.getCryptoCer());
        params.put("nodeId", AppConfig.getNodeId());
        params.put("productId", String.valueOf(this.productId));
        params.put("webServiceId", String.valueOf(this.webServiceId));
        params.put("needConfirm", needConfirm);
        params.put("way", AppConfig.way);
        params.put("version",String.valueOf(MyApplication.getInstance().getVersionCode(this.context)));
        params.put("Serial",LoginChecker.getSerial(this.context));


        AppLog.logInfo("aaa", url);
        AbHttpUtil httpClient = new AbHttpUtil<>(context);

        // A new AbHttpUtil is created for each submit, and the listener receives confirmFlag so a
        // resubmit from the dialog carries it forward.
        httpClient.post(url, params, new PurchaseResponseListener(this, confirmFlag));
    }

    public void notifyPlaySuccess(BstProductInfoItem currentPurchaseItem) {
        // PurchaseResponseListener sets AppState.isTraced to true just before calling this, so the
        // flag is false again when the method returns.
        EventBus.getDefault().post(new sendPlaySuccess());
        AppState.isTraced = false;

    }

    /**
     * 发送广播
     */
    private void sendPayBroadcast() {
        // Sends a broadcast with a fixed action string, so receivers must register for exactly
        // this action to hear about the purchase.
        context.sendBroadcast(new Intent("com.lansator.sportsapp.app.BasePayActivity.BASEPLAY_BROADCAST"));
    }

}
