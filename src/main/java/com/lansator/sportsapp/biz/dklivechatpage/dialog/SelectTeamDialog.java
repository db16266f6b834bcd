/*
 * Lets the user choose between the two teams of a chat room detail. newInstance stores the
 * ChatRoomDetail.DataEntity as a Serializable argument and adds the fragment. onCreate reads it
 * back, and onCreateView inflates the layout, binds views through SelectTeamDialog_ViewBinding,
 * and fills in the team names and logos. Taps on either side are reported to an optional
 * OnTeamSelectedListener; the dialog does not dismiss itself on a tap.
 */
package com.lansator.sportsapp.biz.dklivechatpage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.model.dklive.ChatRoomDetail;

/**
 * 选队伍弹窗
 */
public class SelectTeamDialog extends LoadingDialogFragment {

    /**
     * The key newInstance uses for the serialized data and onCreate uses to read it back.
     */
    public static final String DATA_KEY = "params_data";

    @BindView(R.id.dk_select_team_left_logo_iv)
    ImageView mLeftLogoIv;
    @BindView(R.id.dk_select_team_right_logo_iv)
    ImageView mRightLogoTv;
    @BindView(R.id.dk_select_team_left_name_tv)
    TextView mLeftNameTv;
    @BindView(R.id.dk_select_team_right_name_tv)
    TextView mRightNameTv;

    /**
     * The inflated root; it is also the source ButterKnife binds against.
     */
    private View mView;

    private ChatRoomDetail.DataEntity data;

    /**
     * Optional; while it is null, team taps have no effect.
     */
    private OnTeamSelectedListener listener;

    public void setOnTeamSelectedListener(OnTeamSelectedListener listener) {
        this.listener = listener;
    }

    public SelectTeamDialog() {

    }

    /**
     * The data has to be Serializable to go into the arguments Bundle, which survives recreation
     * of the fragment.
     */
    public static SelectTeamDialog newInstance(Context context, FragmentManager fm, ChatRoomDetail.DataEntity data) {
        SelectTeamDialog dialog = new SelectTeamDialog();
        Bundle args = new Bundle();
        args.putSerializable(DATA_KEY, data);
        dialog.setArguments(args);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(dialog, "dialog");
        // The dialog is made cancelable before the transaction is committed.
        dialog.setCancelable(true);
        transaction.commitAllowingStateLoss();
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFullScreen(false);

        // A null entry leaves data null, and bindTeamViews then skips filling in the views.
        data = (ChatRoomDetail.DataEntity) getArguments().getSerializable(DATA_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        mView = inflater.inflate(R.layout.fragment_dk_selected_team, container, false);
        // Binding must run before bindTeamViews, which writes into the bound fields.
        ButterKnife.bind(this, mView);
        bindTeamViews();
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void bindTeamViews() {

        // With no data, the views keep whatever the layout defines.
        if (data == null) return;

        // The home team ("H" getters) goes on the left and the away team ("A" getters) on the
        // right, matching the true/false passed by onClick.
        mLeftNameTv.setText(data.getHteam());
        mRightNameTv.setText(data.getAteam());

        ImageLoaderHelper2.getInstance().displayImageDefault(data.getHteamIcon(), mLeftLogoIv);
        ImageLoaderHelper2.getInstance().displayImageDefault(data.getAteamIcon(), mRightLogoTv);

    }

    /**
     * The left layout reports true and the right layout reports false to the listener.
     */
    @OnClick({R.id.dk_select_team_left_layout, R.id.dk_select_team_right_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dk_select_team_left_layout:
                if (listener != null) {
                    listener.onTeamSelected(true);
                }
                break;
            case R.id.dk_select_team_right_layout:
                if (listener != null) {
                    listener.onTeamSelected(false);
                }
                break;
        }
    }

    public interface OnTeamSelectedListener {
        /**
         * Receives true when the left (home) side was tapped and false when the right side was
         * tapped.
         */
        void onTeamSelected(boolean isLeftTeam);
    }
}
