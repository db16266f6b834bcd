/*
 * Shows the result of a red packet grab in the live chat room. It prints a fixed encouragement
 * line and up to three result rows. newInstance packs the records into the fragment arguments and
 * adds the dialog to the activity. onCreate reads the records back, and onCreateView inflates the
 * layout, binds views and builds the rows. The rows are plain TextViews created in code and
 * appended to the record layout.
 */
package com.lansator.sportsapp.biz.dklivechatpage.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ab.util.AbStrUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;
import com.lansator.sportsapp.model.dklive.DkGrabRedResult;
import com.lansator.sportsapp.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 大咖直播间[领取红包][结果]Dialog
 */
public class DKRedResultDialog extends LoadingDialogFragment {

    /**
     * Arguments key under which newInstance stores the record list and onCreate reads it back.
     */
    public static final String PARAMS_RECORD_KEY = "params_record";

    @BindView(R.id.fail_tv)
    TextView mFailTv;
    @BindView(R.id.record_layout)
    LinearLayout mRecordLayout;

    private List<DkGrabRedResult.RecordEntity> records;

    @Nullable
    public static DKRedResultDialog newInstance(FragmentActivity activity, ArrayList<DkGrabRedResult.RecordEntity> records) {

        // Returns null without adding anything when there is no live activity, so callers must
        // handle a null dialog.
        if (activity == null || activity.isFinishing()) {
            return null;
        }

        DKRedResultDialog redResultDialog = new DKRedResultDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(PARAMS_RECORD_KEY, records);
        redResultDialog.setArguments(bundle);

        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(redResultDialog, DKRedResultDialog.class.getName() + redResultDialog.hashCode())
                .commitAllowingStateLoss();

        return redResultDialog;
    }

    private void showRecords() {
        mFailTv.setText(AbStrUtil.formatColor("[下个红包]离你不远了 !", new int[]{Color.parseColor("#F1ED03")}));

        // A null or empty record list hides the record area entirely, leaving only the
        // encouragement line.
        if (records == null || records.size() == 0) {
            mRecordLayout.setVisibility(View.GONE);
            return;
        }

        mRecordLayout.setVisibility(View.VISIBLE);

        // 最多只显示前3条
        int count = records.size() > 3 ? 3 : records.size();
        for (int i = 0; i < count; i++) {
            DkGrabRedResult.RecordEntity record = records.get(i);

            TextView tv = new TextView(getActivity());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each row gets a 10dp top margin converted to pixels for the current screen, spacing
            // the rows apart.
            layoutParams.topMargin = (int) ScreenUtil.dpToPx(getActivity(), 10f);
            tv.setTextColor(getResources().getColor(R.color.text_color_2));
            tv.setTextSize(14);
            // Fills goals, user count and total amount into one line, formatted with the device
            // locale.
            String recordStr = String.format(Locale.getDefault(), "%s.共有[%s个]用户抢到[%s元]进球红包", record.getGoals(), record.getNum(), record.getTotals());
            tv.setText(AbStrUtil.formatColor(recordStr, new int[]{getResources().getColor(R.color.red)}));

            mRecordLayout.addView(tv, layoutParams);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setFullScreen(false);

        // Arguments are always set by newInstance and are read here without a null check, so the
        // dialog must be created through newInstance.
        records = getArguments().getParcelableArrayList(PARAMS_RECORD_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is requested before the view is inflated and attached, because window
        // features must be requested before content is set. The transparent background lets the
        // layout's own shape show instead of the default dialog frame.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View rootView = inflater.inflate(R.layout.fragment_dk_red_packet_result, container, false);
        ButterKnife.bind(this, rootView);

        showRecords();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
