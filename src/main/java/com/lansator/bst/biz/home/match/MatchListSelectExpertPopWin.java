/*
 * Shows a popup for one match in which the user picks from a three-column grid of hot experts and
 * then subscribes to that expert's publish reminder or text message. The constructor builds the
 * loading-state view, inflates and binds the popup content inside it, then either shows the expert
 * list already cached on the match entity or requests it from HomeMatchApi. showExperts stores the
 * result back on the entity, so later popups for the same match skip the request. The selected
 * expert, shared by the adapter and submitSubscribe, starts as the last expert flagged as
 * attended. Retries from the loading view reload the list, and dismissal is forwarded to the
 * SelectListener.
 */
package com.lansator.bst.biz.home.match;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.util.AbViewUtil;
import com.lansator.bst.api.home.HomeMatchApi;
import com.lansator.bst.model.home.match.HomeMatchListInfo;
import com.lansator.bst.model.home.match.MatchExpertEntity;
import com.lansator.bst.model.home.match.MatchHotExpertList;
import com.lansator.bstapplib.R;
import com.lansator.common.image.ImageLoader;
import com.lansator.sportsapp.core.LoginChecker;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ToastUtil;

import java.util.List;

/**
 * Description :赛事列表选择专家popwin
 */
public class MatchListSelectExpertPopWin implements PopupWindow.OnDismissListener, LoadingStateView.OnRetryListener {

    private PopupWindow popupWindow;

    Activity activity;
    private HomeMatchApi matchApi;

    HomeMatchListInfo.ListEntity entity;

    @BindView(R.id.remind_tv)
    TextView mRemindTv;
    @BindView(R.id.message_tv)
    TextView mMessageTv;
    @BindView(R.id.expert_rv)
    RecyclerView mExpertRv;

    LoadingStateView loadingDialog;

    /**
     * The remind button subscribes with type "1" and the message button with type "2"; both then
     * follow the same path.
     */
    @OnClick({R.id.remind_tv, R.id.message_tv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.remind_tv) {
            //发布提醒
            submitSubscribe("1");
        } else if (id == R.id.message_tv) {
            //短信接收
            submitSubscribe("2");
        }
    }

    private List<MatchExpertEntity> experts;
    /**
     * Expert the subscription targets; it is null until a listed expert is flagged as attended or
     * it is otherwise assigned, and submitSubscribe refuses to proceed while it is null.
     */
    MatchExpertEntity selectedExpert;
    SelectListener listener;

    public MatchListSelectExpertPopWin(Activity activity, HomeMatchListInfo.ListEntity matchListEntity) {
        this.activity = activity;
        this.entity = matchListEntity;

        matchApi = new HomeMatchApi(activity);
        loadingDialog = new LoadingStateView.Builder(activity)
                .build();
        loadingDialog.setRetryListener(this);
        initPopup();

        // A list already stored on the entity is reused without a network call.
        if (matchListEntity.getHotExpertList() != null) {
            showExperts(matchListEntity.getHotExpertList());
        } else {
            loadExperts();
        }
    }

    private void initPopup() {
        // Content is inflated through the loading-state view so that showContent and retry can act
        // on it; binding must run before any bound field is used.
        View contentView = loadingDialog.inflateView(R.layout.view_home_match_attention_expert_pop);
        ButterKnife.bind(this, contentView);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background is what lets outside touches dismiss a PopupWindow on older
        // platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置弹窗可触摸
        popupWindow.setTouchable(true);
        //设置屏幕外是否可触摸
        popupWindow.setOutsideTouchable(true);
        //设置可获取焦点
        popupWindow.setFocusable(true);
        //防止虚拟软键盘被弹出菜单遮住
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setOnDismissListener(this);
    }

    private void loadExperts() {
        // The result arrives through MatchExpertListCallback, which is given this popup.
        matchApi.loadHotExperts(entity.getFleaguerid(), entity.getFmatchrid(), new MatchExpertListCallback(this));
    }


    private void updateRemindState() {
        if (selectedExpert == null) {
            return;
        }

        // Status "1" deselects the remind button, relabels it as a cancel action and selects the
        // message button; any other status does the mirror image with the message button.
        if (TextUtils.equals(selectedExpert.getStatus(), "1")) {
            mRemindTv.setSelected(false);
            mRemindTv.setText("取消发布提醒");

            mMessageTv.setSelected(true);
        } else {
            mRemindTv.setSelected(true);
            mMessageTv.setSelected(false);
            mMessageTv.setText("取消短信接收");
        }
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.dismiss();
        }
    }

    @Override
    public void onRetry() {
        loadExperts();
    }

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the popup's dismiss listener, so this class's onDismiss, and with it
     * SelectListener.dismiss, no longer runs; a null argument leaves the current listener in
     * place.
     */
    public void setDismissListener(PopupWindow.OnDismissListener dismissListener) {
        if (dismissListener != null) {
            popupWindow.setOnDismissListener(dismissListener);
        }
    }

    void showExperts(MatchHotExpertList data) {
        loadingDialog.showContent();
        // Caches the list on the entity; experts must be assigned before setAdapter because the
        // adapter reads it for its count and rows.
        entity.setHotExpertList(data);

        experts = data.getList();
        mExpertRv.setLayoutManager(new GridLayoutManager(activity, 3));
        mExpertRv.setAdapter(new ExpertAdapter());

        // There is no break, so with several attended experts the last one becomes selected; with
        // none, the selection is left unchanged.
        for (MatchExpertEntity expert : experts) {
            if (expert.isAttention()) {
                selectedExpert = expert;
            }
        }
    }

    public void showDropDown(View v, int offset) {
        // The vertical offset lifts the popup by offset and lowers it by dip2px of 4; e.g. an
        // offset of 100 with 12 from dip2px gives -88.
        popupWindow.showAsDropDown(v, ScreenUtil.getDropDownOffsetX(activity), -offset + AbViewUtil.dip2px(activity, 4));
    }

    private void submitSubscribe(String type) {
        // When the user is not logged in, this returns without sending any request.
        if(!LoginChecker.checkLogin(activity)){
            return;
        }
        if (selectedExpert == null) {
            ToastUtil.getInstance(activity).show("请选择专家");
            return;
        }
        String expertId = selectedExpert.getExpertId();
        if (TextUtils.isEmpty(expertId)) {
            // 没有专家id时传0
            expertId = "0";
        }
        // Sends the expert id, the subscription type, the match id, the start date, the league id
        // and a fixed "1"; AttentionCallback receives the type along with this popup.
        matchApi.followExpert(expertId, type, entity.getFmatchrid(),
                entity.getFstartdateStr(), entity.getFleaguerid(), "1", new AttentionCallback(this, type));
    }

    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }


    /**
     * onExpertSelected carries an expert and a status string; dismiss is called from onDismiss.
     */
    interface SelectListener {
        void onExpertSelected(MatchExpertEntity matchExpertEntity, String status);

        void dismiss();
    }

    class ExpertAdapter extends RecyclerView.Adapter<ExpertHolder> {
        /**
         * Explicit reference to the owning popup, held by the adapter.
         */
        final MatchListSelectExpertPopWin popWin = MatchListSelectExpertPopWin.this;

        private ExpertAdapter() {
        }

        @Override
        public void onBindViewHolder(ExpertHolder holder, int position) {
            MatchExpertEntity item = experts.get(position);

            ImageLoader.loadAvatar(item.getHeadImg(), holder.mImgIv);
            holder.mNameTv.setText(item.getExpertName());

            // With no selection yet, the checkmarks follow each expert's attention flag; once an
            // expert is selected, only the row whose id matches the selection shows one.
            if (selectedExpert == null) {
                holder.mSelectIv.setVisibility(item.isAttention() ? View.VISIBLE : View.GONE);
            } else {
                holder.mSelectIv.setVisibility(TextUtils.equals(item.getExpertId(),
                        selectedExpert.getExpertId()) ? View.VISIBLE : View.GONE);
            }


            // Clicks go to ExpertItemClickListener, built with this adapter and the row's expert.
            holder.itemView.setOnClickListener(new ExpertItemClickListener(this, item));
        }

        @Override
        public int getItemCount() {
            return experts.size();
        }

        @Override
        public ExpertHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_match_list_hot_expert, parent, false);
            return new ExpertHolder(view);
        }
    }

    static class ExpertHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_iv)
        ImageView mImgIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.select_iv)
        ImageView mSelectIv;

        ExpertHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
