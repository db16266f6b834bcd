/*
 * Shows a dialog that lets the user review a question to one or more experts and submit it for
 * payment. newInstance parcels an AskQuestion into the arguments, onCreate reads it back, and
 * onViewCreated fills the views from it. Tapping confirm computes the price and opens a
 * confirmation AlertDialog whose positive listener receives this fragment. submit validates the
 * text and sends it through SportsApi, which reports to onSubmitResult. That result closes the
 * dialog; on success it also returns to HomeActivity and posts a QuestionEvbus event.
 */
package com.lansator.sportsapp.biz.ask.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lansator.api.ask.callback;
import com.lansator.api.callback.SportsApi;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.adapter.bookask.ExpertHeaderAdapter;
import com.lansator.sportsapp.biz.ask.InputPopWin;
import com.lansator.sportsapp.biz.home.HomeActivity;
import com.lansator.sportsapp.model.ABaseModel;
import com.lansator.sportsapp.model.bookask.AskQuestion;
import com.lansator.sportsapp.model.bookask.ExpertPrice;
import com.lansator.sportsapp.model.evbus.QuestionEvbus;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;
import com.lansator.sportsapp.widget.dialog.AlertDialog;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class CommitQuestionFM extends DialogFragment implements callback.PlayView {
    private static final String TAG = "CommitQuestionFM";

    /**
     * Argument key shared by newInstance and onCreate.
     */
    private static final String ASK_QUESTION_KEY = "ask_question";
    /**
     * Media type codes: "1" is a video reply; every other value is labelled and priced as a sound
     * reply.
     */
    private static final String VIDEO_REPLY_TYPE = "1";
    private static final String SOUND_REPLY_TYPE = "2";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.match_type_tv)
    TextView matchTypeTv;
    @BindView(R.id.match_name_tv)
    TextView matchNameTv;
    @BindView(R.id.match_ll)
    LinearLayout matchLl;
    @BindView(R.id.expert_tv)
    TextView expertTv;
    @BindView(R.id.question_et)
    EditText questionEt;
    @BindView(R.id.reply_type)
    TextView replyType;

    private AskQuestion question;
    private SportsApi submitter;
    private LoadingDialog2 loadingDialog;
    private Toast toast;
    /**
     * Optional listener, set through setCallback, told only about the insufficient-coin failure.
     */
    private CommitQuestionFM.Callback callback;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_commit_question, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a question in the arguments, every view keeps its layout defaults.
        if (question == null) return;

        // A type of "3" hides the match row; getType must not return null here.
        boolean isFlashQuestion = question.getType().equals("3");
        matchLl.setVisibility(isFlashQuestion ? View.GONE : View.VISIBLE);

        List<ExpertPrice> expertPrices = this.question.getList();
        if (expertPrices != null) {
            // One span per expert puts every expert header in a single row.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), expertPrices.size()));
            recyclerView.setAdapter(new ExpertHeaderAdapter(getContext(), expertPrices, false));
        }

        expertTv.setText(Html.fromHtml(getString(R.string.ask_expert, this.question.getAskExpert())));
        questionEt.setHint(Html.fromHtml(getString(R.string.ask_question_hint)));
        // The input filter caps typing at 80 characters, the same limit that submit checks.
        questionEt.setFilters(new InputFilter[]{new InputPopWin.LengthLimitFilter(getActivity(), 80)});
        if (!TextUtils.isEmpty(question.getContent()))
            questionEt.setText(question.getContent());
        dateTv.setText(String.format("日期:  %s", this.question.getMatchDate()));
        matchTypeTv.setText(String.format("赛事:  %s", this.question.getMatchType()));
        matchNameTv.setText(this.question.getMatchName());
        String askType = VIDEO_REPLY_TYPE.equals(question.getMediaType()) ? "视频回复" : "语音回复";
        replyType.setText(String.format("约问要求:%s", askType));
    }

    @OnClick({R.id.close_tv, R.id.positive_tv})
    public void onClick(View v) {
        int id = v.getId();
        // Confirm does not submit directly; it first asks the user to accept the price.
        if (id == R.id.positive_tv) {
            double priceF;
            String price;
            // A common reply shows the shared price string as it is. Otherwise the price is the
            // sum of the experts' prices for the requested media type after the discount, shown
            // with one decimal, e.g. 10 + 20 becomes 27.0.
            if (question.isCommonReply()) {//普通回复，价格为公共价
                price = question.getCommonReplyPrice();
            } else {
                String priceType = VIDEO_REPLY_TYPE.equals(question.getMediaType()) ? VIDEO_REPLY_TYPE : SOUND_REPLY_TYPE;
                priceF = calculatePrice(question.getList(), priceType);
                price = String.format(Locale.CHINESE, "%.1f", priceF);
            }
            AlertDialog dialog = AlertDialog.newInstance(new AlertDialog.Builder()
                    .setTitle("是否约问?")
                    .setTitleColor(R.color.primary_text_color)
                    .setMessage(Html.fromHtml(getString(R.string.pay_amount, "约问需要", price, "V")))
                    .setMessageColor(R.color.primary_text_color)
                    .setNegativeButton("取消", R.color.primary_text_color)
                    .setPositiveButton("确定", R.color.primary_text_color)
            );
            // The confirmation is shown through the child fragment manager, so it belongs to this
            // dialog fragment.
            dialog.setPositiveListener(new CommitDismissClickListener(this, dialog));
            dialog.show(getChildFragmentManager(), null);
        } else if (id == R.id.close_tv) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NotAnimation);
        Bundle args = getArguments();
        if (args != null)
            question = args.getParcelable(ASK_QUESTION_KEY);

        // One API client, loading dialog and Toast are made per fragment and reused; each message
        // only changes the Toast's text.
        submitter = new SportsApi();
        loadingDialog = new LoadingDialog2();
        toast = Toast.makeText(getContext(), "", Toast.LENGTH_LONG);
    }

    /**
     * 设置Dialog显示相关信息
     */
    public void setupDialogWindow() {
        //控制弹出框的属性
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // Dims what lies behind the dialog to 0.4 and sets its width to 88% of the screen: 1080 px
        // gives (int) 950.4 = 950 px.
        params.dimAmount = 0.4f;
        getDialog().getWindow().setAttributes(params);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        int width = (int) (ScreenUtil.getScreenWidth(getContext()) * 0.88f);
        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs here because getDialog() and its window exist by this point.
        setupDialogWindow();
    }

    final void submit() {
        // A common reply is addressed to member id "0"; otherwise the ids of the chosen experts
        // are joined.
        String userIds = question.isCommonReply() ? "0" : buildMemberIds(question.getList());
        String mediaType = question.getMediaType();
        // Non-empty text stored in the question is sent instead of what the field holds.
        String content = TextUtils.isEmpty(question.getContent()) ? questionEt.getText().toString() : question.getContent();
        String matchId = question.getMatchId();
        String matchName = question.getMatchName();
        String matchType = question.getMatchType();
        String matchDate = question.getMatchDate();
        String type = question.getType();
        boolean isAnonymous = question.isAnonymous();
        boolean isPublic = question.isPublic();

        // Empty text, or text over 80 characters, stops the submission with a toast before any
        // request is made.
        if (TextUtils.isEmpty(content)) {
            toast.setText("请输入赛事推介问题");
            toast.show();
            return;
        }
        if (content.length() > 80) {
            toast.setText("问题不能超过80个字");
            toast.show();
            return;
        }
        // Guarded by isAdded because showing the same dialog fragment twice would fail.
        if (!loadingDialog.isAdded())
            loadingDialog.show(getChildFragmentManager(), "commit_question");
        // Passes this fragment as the PlayView that receives onSubmitResult.
        submitter.submitEventComment(getContext()
                , TAG
                , type
                , userIds
                , mediaType
                , matchId
                , matchName
                , matchType
                , matchDate
                , content
                , isAnonymous
                , isPublic
                , this);
    }

    /**
     * Joins member ids with commas, e.g. ids 11 and 12 give "11,12"; null or empty input gives an
     * empty string.
     */
    private String buildMemberIds(List<ExpertPrice> expertPrices) {
        StringBuilder builder = new StringBuilder();
        if (expertPrices != null && !expertPrices.isEmpty()) {
            for (ExpertPrice expert : expertPrices) {
                if (builder.length() > 0)
                    builder.append(",");
                builder.append(expert.getMemberId());
            }
        }
        return builder.toString();
    }

    @Override
    public void onSubmitResult(int code, @Nullable ABaseModel model) {
        // A result that arrives after detach is ignored, leaving the views untouched.
        if (isDetached()) return;
        loadingDialog.dismiss();
        boolean isSuccess = code == 200;
        // Code 200 is success; otherwise the server's error message is shown, or a generic failure
        // text when no model came back.
        String text = isSuccess ? "提交成功" : model == null ? "提交失败" : model.getErrMsg();
        toast.setText(text);
        toast.show();
        if (isSuccess) {
            Intent intent = new Intent(getContext(), HomeActivity.class);
            // CLEAR_TOP brings an existing HomeActivity forward and finishes the activities above
            // it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            EventBus.getDefault().post(new QuestionEvbus(0));
        } else if ("用户V币不足".equals(text)) {
            if (callback != null) {
                callback.onInsufficientCoins();
            }
        }
        // The dialog closes after every handled result, success or failure.
        dismiss();
    }

    public static CommitQuestionFM newInstance(AskQuestion question) {
        CommitQuestionFM fragment = new CommitQuestionFM();
        Bundle args = new Bundle();
        args.putParcelable(ASK_QUESTION_KEY, question);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sums each expert's video or sound price, then applies a discount by group size: one expert
     * pays full price, two pay 90%, three or more pay 80%. For example, three experts at 10, 20
     * and 30 total 60, and 60 × 0.8 gives 48.0 once formatted. Null or empty input returns 0.
     */
    private double calculatePrice(List<ExpertPrice> items, String type) {
        double totalPrice = 0d;
        double priceF;
        if (items != null && !items.isEmpty()) {
            for (ExpertPrice price : items) {
                if (type.equals(VIDEO_REPLY_TYPE)) {
                    // Double.parseDouble throws on a null or non-numeric price string.
                    priceF = Double.parseDouble(price.getVideoPrice());
                } else if (type.equals(SOUND_REPLY_TYPE)) {
                    priceF = Double.parseDouble(price.getSoundPrice());
                } else {
                    continue;
                }
                totalPrice += priceF;
            }
            // The float literals widen to double, so 0.8f is slightly above 0.8; the one-decimal
            // format in onClick hides the difference.
            double discount = 1.0f;
            if (items.size() >= 3) {
                discount = 0.8f;
            } else if (items.size() >= 2) {
                discount = 0.9f;
            }
            totalPrice *= discount;
        }
        return totalPrice;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Implemented by a host that wants to hear about a submission that failed because of too few V
     * coins.
     */
    public interface Callback {
        void onInsufficientCoins();
    }
}
