/*
 * Dialog for reporting a user in a live room. newInstance packs the reporter, the reported user
 * and the live, message and room ids into the arguments. onCreate unpacks them and builds four
 * fixed reason entries, which onViewCreated shows in a two-column grid through a ReportUserID
 * delegate. Tapping the positive button checks the typed text and the chosen reason, shows a
 * loading dialog and sends the report through DkActChatPresenter, which answers in onReportResult.
 * The negative button just closes the dialog.
 */
package com.lansator.bst.biz.dk.liveroom;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bst.api.dkchat.DkActChatContract;
import com.lansator.bst.api.dkchat.DkActChatPresenter;
import com.lansator.bstapplib.R;
import com.lansator.bstapplib.R2;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.dklive.ReportContent;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.RecycView.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间举报
 */
public class ReportUserDialog extends DialogFragment implements DkActChatContract.ReportCallback {

    /**
     * Arguments keys. Each value written by newInstance is read back under the same key in
     * onCreate.
     */
    private static final String KEY_REPORT_NAME = "params:report_name";
    private static final String KEY_REPORT_UID = "params:report_uid";
    private static final String KEY_BE_REPORT_NAME = "params:be_report_name";
    private static final String KEY_LIVE_ID = "params:live_id";
    private static final String KEY_MSG_ID = "params:msg_id";
    private static final String KEY_ROOM_ID = "params:room_id";
    @BindView(R2.id.report_name_tv)
    TextView reportNameTv;
    @BindView(R2.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R2.id.report_content_et)
    EditText reportContentEt;

    private String reportName;
    private String reportUid;
    private String beReportName;
    private String liveId;
    private String msgId;
    private String roomId;

    private LoadingDialog2 loadingDialog;
    private DkActChatPresenter reportApi;
    private List<ReportContent> reportContents;
    public static ReportUserDialog newInstance(String reportName, String reportUid, String beReportName, String liveId, String msgId, String roomId) {
        ReportUserDialog dialog = new ReportUserDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_REPORT_NAME, reportName);
        bundle.putString(KEY_REPORT_UID, reportUid);
        bundle.putString(KEY_BE_REPORT_NAME, beReportName);
        bundle.putString(KEY_LIVE_ID, liveId);
        bundle.putString(KEY_MSG_ID, msgId);
        bundle.putString(KEY_ROOM_ID, roomId);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NotAnimation);

        Bundle bundle = getArguments();
        // Without arguments, every id field stays null and is passed on as null when the report is
        // sent.
        if (bundle != null) {
            reportName = bundle.getString(KEY_REPORT_NAME);
            reportUid = bundle.getString(KEY_REPORT_UID);
            beReportName = bundle.getString(KEY_BE_REPORT_NAME);
            liveId = bundle.getString(KEY_LIVE_ID);
            msgId = bundle.getString(KEY_MSG_ID);
            roomId = bundle.getString(KEY_ROOM_ID);
        }
        reportApi = new DkActChatPresenter();
        loadingDialog = new LoadingDialog2();

        reportContents = new ArrayList<>();

        // Parallel arrays: the label at index i is paired with the type at index i. So the first
        // label is sent as type 1 and the fourth as type 4.
        String[] roles = {"不文明语言", "散布违法信息", "恶意刷屏", "打小广告"};
        int[] types = {1, 2, 3, 4};
        for (int i = 0; i < roles.length; i++) {
            ReportContent item = new ReportContent();
            item.setContent(roles[i]);
            item.setType(types[i]);
            reportContents.add(item);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_live_report, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R2.id.negative_tv, R2.id.positive_tv})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.negative_tv) {
            dismiss();
        } else if (id == R.id.positive_tv) {

            String reportContent = reportContentEt.getText().toString();

            // The checks run in this order, and each failure shows a toast and sends nothing:
            // empty text, then text over 50 characters, then no reason chosen. For example, 50
            // characters pass the length check and 51 are rejected.
            if (TextUtils.isEmpty(reportContent)) {
                ToastUtil.getInstance(getContext()).show("请填写举报内容");
                return;
            }
            if (!TextUtils.isEmpty(reportContent) && reportContent.length() > 50) {
                ToastUtil.getInstance(getContext()).show("举报内容超出50字");
                return;
            }
            if (getSelectedType() == -1) {
                ToastUtil.getInstance(getContext()).show("请选择举报内容");
                return;
            }

            // The loading dialog is attached to this fragment's child manager and is closed in
            // onReportResult.
            loadingDialog.show(getChildFragmentManager(), null);
            reportApi.report(getContext(), reportName, reportUid, beReportName, liveId, reportContent, getSelectedType(), msgId, roomId, this);
        }
    }

    /**
     * Returns the type of the first entry whose select flag is set, or -1 if none is set.
     * ReportUserID's click handler leaves at most one entry of its bound list selected.
     */
    private int getSelectedType() {
        for (ReportContent item : reportContents) {
            if (item.isSelect()) {
                return item.getType();
            }
        }

        return -1;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reportNameTv.setText(beReportName);

        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(false, null);
        multiTypeAdapter.delegateManager.addDelegate(new ReportUserID());
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // 12 dp, converted to pixels, sets the spacing between grid cells.
        int gapHeight = (int) ScreenUtil.dpToPx(getContext(), 12.0F);
        recyclerView.addItemDecoration(new GridSpacingDecoration(gapHeight, true, Color.TRANSPARENT));
        recyclerView.setAdapter(multiTypeAdapter);

        multiTypeAdapter.setItems(reportContents);
    }

    @Override
    public void onReportResult(boolean isSuccess, ABaseModel results) {
        // A null context means the fragment is no longer attached when the answer arrives, so
        // nothing is shown or closed.
        if (getContext() == null) {
            return;
        }
        loadingDialog.dismissAllowingStateLoss();
        ToastUtil.getInstance(getContext()).show(isSuccess ? "举报成功" : "举报失败");
        // The dialog closes after both success and failure; only the toast text differs.
        dismissAllowingStateLoss();
    }
}
