/*
 * Bet dialog fragment in which the user picks or types a score to stake and writes a description.
 * show() passes the selected match text in as an argument. onCreate builds the HTTP client, the
 * loading helper and the LoadingStateView, and onCreateView inflates the layout through that view
 * and binds it. onActivityCreated then requests the bet scores; package-level hooks such as
 * showScores, updateHeader and addQuickView fill the views from scoreList and data. The chosen
 * betScore and the description reach the caller only through OnCommitListener.onCommit.
 */
package com.lansator.sportsapp.biz.ballkingpage.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ab.http.AbHttpUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.fragment.LoadingDialogFragment;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.ImageLoaderHelper2;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.model.ballKing.MatchGuessBetScore;
import com.lansator.sportsapp.util.LoadingStateView;
import com.lansator.sportsapp.util.NumberUtil;
import com.lansator.sportsapp.util.ToastUtil;
import com.lansator.sportsapp.widget.LoadingDialog3;

import java.util.ArrayList;
import java.util.List;

/**
 * 猜球下注对话框（新）
 */
public class NewMatchGuessBetDialog extends LoadingDialogFragment implements View.OnClickListener {
    /**
     * Argument key under which show() stores the selected-match text and from which onCreate reads
     * it back.
     */
    public static final String PARAMS_SELECTED_DATA = "params_selected_data";
    /**
     * Attached to mInputEdt in initViews, which means it only starts receiving edits after the
     * views are bound.
     */
    public TextWatcher inputWatcher = new NewMatchBetInputWatcher(this);
    @BindView(R.id.match_guess_level_iv)
    ImageView mLevelIv;
    @BindView(R.id.match_guess_price_tv)
    TextView mPriceTv;
    @BindView(R.id.match_guess_bet_score_tv)
    TextView mBetScoreTv;
    @BindView(R.id.match_guess_bet_input_edt)
    EditText mInputEdt;
    @BindView(R.id.match_guess_bet_score1_tv)
    TextView mScore1Tv;
    @BindView(R.id.match_guess_bet_score2_tv)
    TextView mScore2Tv;
    @BindView(R.id.match_guess_bet_score3_tv)
    TextView mScore3Tv;
    @BindView(R.id.match_guess_bet_other_tv)
    TextView mOtherTv;
    @BindView(R.id.match_guess_bet_match_tv)
    TextView mMatchTv;
    @BindView(R.id.match_guess_bet_input_layout)
    LinearLayout mInputLayout;
    @BindView(R.id.match_guess_bet_score_layout)
    LinearLayout mScoreLayout;
    @BindView(R.id.match_guess_bet_commit_btn)
    Button mCommitBtn;
    @BindView(R.id.info_edt)
    EditText mInfoEdt;
    @BindView(R.id.quick_ll)
    LinearLayout mQuickLl;
    /**
     * Built in onCreate and used by onCreateView to inflate the layout; it is package-visible so
     * that the same package can reach it.
     */
    LoadingStateView viewFactory;
    /**
     * Preset stakes. showScores labels the first three buttons from this list, and onScoreSelected
     * reads positions 0 to 2 from it.
     */
    List<MatchGuessBetScore.ScoreEntity> scoreList = new ArrayList<>();
    /**
     * Read by updateHeader, so it must be set before that method is called.
     */
    MatchGuessBetScore.DataEntity data;
    CharSequence selectedData;
    /**
     * The stake sent to the listener. It starts at 0 and is overwritten by showScores with the
     * first preset, by a preset tap, or by submitInput.
     */
    private int betScore = 0;
    private OnCommitListener listener;
    private AbHttpUtil httpClient;
    private LoadingDialog3 loadingHelper;
    /**
     * Set only when submitInput accepts the description. The commit button sends whatever value it
     * holds at that moment, which is null if no description has been accepted yet.
     */
    String info;

    public NewMatchGuessBetDialog() {
    }

    /**
     * Without a listener the commit is silently dropped.
     */
    private void notifyCommit() {
        if (listener != null)
            listener.onCommit(betScore, info);
    }

    private void initViews() {
        // TextUtils.isEmpty treats both null and "" as empty, so the match label is hidden in
        // either case.
        if (TextUtils.isEmpty(selectedData)) {
            mMatchTv.setVisibility(View.GONE);
        } else {
            mMatchTv.setVisibility(View.VISIBLE);
            mMatchTv.setText(selectedData);
        }

        // Posts a NewMatchBetRefreshTask to the match label's queue, to run 2000 ms after the
        // views are set up.
        mMatchTv.postDelayed(new NewMatchBetRefreshTask(this), 2000);

        mInputEdt.addTextChangedListener(inputWatcher);
    }

    /**
     * Takes the typed stake, caps it at the current user's bet score, and commits only when the
     * description is long enough.
     */
    private void submitInput() {
        String input = mInputEdt.getText().toString();
        // An empty stake field shows the input hint as a toast and changes nothing.
        if (TextUtils.isEmpty(input)) {
            ToastUtil.with(getActivity()).show(getString(R.string.match_guess_bet_input_hint));
            return;
        }
        int maxScore = MyApplication.getCurrentUser().getBetScore();
        int n = NumberUtil.parseInt(input);
        // Example: with maxScore 500, an input of "800" gives betScore 500, while "200" stays 200.
        betScore = n > maxScore ? maxScore : n;

        // The trimmed description needs more than 60 characters, so 61 or more. betScore has
        // already been updated even when this check fails and nothing is committed.
        if (mInfoEdt.getText().toString().trim().length() > 60) {
            info = mInfoEdt.getText().toString().trim();
            notifyCommit();
        } else {
            ToastUtil.with(getActivity()).show("输入不少于60个字");
        }

    }

    /**
     * Uses the client created in onCreate and gives this dialog to the NewMatchBetScoreResponse
     * handler.
     */
    private void fetchBetScores() {
        String url = ApiUrls.niuBetScoreV6Url;
        AppLog.logInfo("aaa", "获取投注积分信息:" + url);
        httpClient.get(url, new NewMatchBetScoreResponse(this));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView has bound the views, so the response handler can write into
        // them.
        fetchBetScores();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs a NewMatchBetDismissListener against the dismissed dialog after the fragment's own
        // dismiss handling.
        new NewMatchBetDismissListener(this).onDismiss(dialog);
    }

    @Override
    @OnClick({R.id.match_guess_bet_score1_tv, R.id.match_guess_bet_score2_tv, R.id.match_guess_bet_score3_tv, R.id.match_guess_bet_other_tv, R.id.match_guess_bet_sure_btn, R.id.match_guess_bet_commit_btn})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.quick_name_tv) {
            String name = (String) v.getTag();
            // Appends the quick entry's tagged text to the description and moves the cursor to the
            // end.
            mInfoEdt.setText(mInfoEdt.getText() + name);
            mInfoEdt.setSelection(mInfoEdt.getText().length());
        } else if (id == R.id.match_guess_bet_score1_tv) {
            // The three preset buttons map to positions 0, 1 and 2, and "other" maps to 3, which
            // onScoreSelected treats as free input.
            onScoreSelected(0, v);
        } else if (id == R.id.match_guess_bet_score2_tv) {
            onScoreSelected(1, v);
        } else if (id == R.id.match_guess_bet_score3_tv) {
            onScoreSelected(2, v);
        } else if (id == R.id.match_guess_bet_other_tv) {
            onScoreSelected(3, v);
        } else if (id == R.id.match_guess_bet_sure_btn) {
            // The sure button goes through validation, while the commit button calls notifyCommit
            // directly with the current betScore and info.
            submitInput();
        } else if (id == R.id.match_guess_bet_commit_btn) {
            notifyCommit();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NotAnimation);
        // getArguments() is only non-null when the dialog was created through show(), so that is a
        // precondition for this line.
        selectedData = getArguments().getCharSequence(PARAMS_SELECTED_DATA);
        httpClient = new AbHttpUtil(getActivity());
        loadingHelper = new LoadingDialog3(getActivity());
        // Must exist before onCreateView, which inflates the layout through it.
        viewFactory = new LoadingStateView.Builder(getActivity()).build();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = viewFactory.inflateView(R.layout.view_new_match_guess_betting);
        // Binding has to come before initViews, because initViews reads the bound fields.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels all requests still pending on this client once the fragment is destroyed.
        httpClient.cancelAll();
    }

    @Nullable
    public static NewMatchGuessBetDialog show(Activity activity, FragmentManager manager, CharSequence selectedData) {
        if (activity == null || activity.isFinishing())
            return null;
        NewMatchGuessBetDialog dialog = new NewMatchGuessBetDialog();
        Bundle args = new Bundle();
        args.putCharSequence(PARAMS_SELECTED_DATA, selectedData);
        dialog.setArguments(args);
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(dialog, NewMatchGuessBetDialog.class.getName());
        dialog.setCancelable(true);
        ft.commitAllowingStateLoss();
        return dialog;
    }

    public void setListener(OnCommitListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the selection on all four choice buttons and then selects the tapped one, so only one
     * choice is ever marked.
     */
    private void onScoreSelected(int position, View view) {
        mScore1Tv.setSelected(false);
        mScore2Tv.setSelected(false);
        mScore3Tv.setSelected(false);
        mOtherTv.setSelected(false);
        view.setSelected(true);
        // "Other" hides the score display, presets, commit button and match label, shows the free
        // input, and posts a NewMatchBetFocusTask so it runs after these visibility changes.
        if (position == 3) {
            mBetScoreTv.setVisibility(View.GONE);
            mScoreLayout.setVisibility(View.GONE);
            mCommitBtn.setVisibility(View.GONE);
            mMatchTv.setVisibility(View.GONE);

            mInputLayout.setVisibility(View.VISIBLE);
            mInputEdt.post(new NewMatchBetFocusTask(this));
        } else {
            mBetScoreTv.setVisibility(View.VISIBLE);
            mInputLayout.setVisibility(View.GONE);
            // If the list has no entry at this position, betScore keeps its previous value.
            // Example: with presets [10, 50, 100], tapping the second button sets betScore to 50.
            if (scoreList.size() > position) {
                betScore = scoreList.get(position).getVal();
                mBetScoreTv.setText(String.valueOf(betScore));
            }
        }
    }

    /**
     * Loads the level image and formats the price into the global price string; data must be
     * non-null.
     */
    final void updateHeader() {
        ImageLoaderHelper2.getInstance().displayImageDefault(data.getLvImg(), mLevelIv);
        mPriceTv.setText(getString(R.string.global_price_unit, data.getPrice()));
    }

    /**
     * The first preset is selected by default and becomes betScore. Buttons two and three are only
     * made visible when the list has those entries, and an empty list changes nothing.
     */
    final void showScores() {
        if (scoreList.size() > 0) {
            int score = scoreList.get(0).getVal();
            mScore1Tv.setVisibility(View.VISIBLE);
            mScore1Tv.setText(String.valueOf(score));
            mScore1Tv.setSelected(true);
            mBetScoreTv.setText(String.valueOf(score));
            betScore = score;
        }
        if (scoreList.size() > 1) {
            mScore2Tv.setVisibility(View.VISIBLE);
            mScore2Tv.setText(String.valueOf(scoreList.get(1).getVal()));
        }
        if (scoreList.size() > 2) {
            mScore3Tv.setVisibility(View.VISIBLE);
            mScore3Tv.setText(String.valueOf(scoreList.get(2).getVal()));
        }
    }

    /**
     * Replaces any existing quick entries with a single one for val, and does nothing when val is
     * null or empty. The tag carries the text that onClick appends to the description.
     */
    final void addQuickView(String val) {
        if (!TextUtils.isEmpty(val)) {
            mQuickLl.removeAllViews();
            View v = View.inflate(getActivity(), R.layout.item_quick_view, null);
            TextView tv = (TextView) v.findViewById(R.id.quick_name_tv);
            tv.setText(val);
            tv.setTag(val);
            tv.setOnClickListener(this);
            mQuickLl.addView(v);
        }

    }

    /**
     * Receives the chosen stake and the accepted description, which may be null.
     */
    public interface OnCommitListener {
        public void onCommit(int usedScore, String desc);
    }

}
