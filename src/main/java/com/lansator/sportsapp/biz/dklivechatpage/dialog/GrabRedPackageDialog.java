/*
 * Shows a red packet dialog whose layout depends on the GrabRedPackageExtra passed in. A grab
 * result shows an open button, and anything else shows a failure layout with a free recommendation
 * link and a close button. Tapping the open button shows a loading dialog and submits the grab
 * through MemberApi, and the answer returns to onGrabResult. HTTP 200 with data opens
 * RedDetailActivity and closes this dialog; any other code swaps in the failure layout. The extra
 * is read in onCreate and drives onCreateView and onViewCreated, so the dialog must be created
 * through newInstance for its content to appear.
 */
package com.lansator.sportsapp.biz.dklivechatpage.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.api.callback.OddsApi;
import com.lansator.api.callback.MemberApi;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.biz.dklivechatpage.reddetail.RedDetailActivity;
import com.lansator.sportsapp.model.dklive.DkGrabRedResult;
import com.lansator.sportsapp.model.dklive.GrabRedPackageExtra;
import com.lansator.sportsapp.util.ProfileNavigator;
import com.lansator.sportsapp.util.ScreenUtil;
import com.lansator.sportsapp.widget.LoadingDialog2;

import java.net.HttpURLConnection;

public class GrabRedPackageDialog extends DialogFragment implements
        View.OnClickListener,
        OddsApi.RedGrabListener {
    /**
     * Arguments key for the parcelable extra that newInstance stores.
     */
    private static final String EXTRA_KEY = "grab_red_package_extra";
    private static final String TAG = GrabRedPackageDialog.class.getName();

    private MemberApi redPackageRequest;
    private LoadingDialog2 loadingDialog;
    private GrabRedPackageExtra extra;
    /**
     * Last grab response, kept so the free recommendation tap can prefer its URL over the one in
     * the extra.
     */
    private DkGrabRedResult result;

    /**
     * Only the holder matching the inflated layout is created. The other stays null, which
     * onViewCreated checks before wiring listeners.
     */
    private GrabSuccessVH successHolder;
    private GrabFailureVH failureHolder;

    public static GrabRedPackageDialog newInstance(GrabRedPackageExtra extra){
        GrabRedPackageDialog dialog = new GrabRedPackageDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_KEY, extra);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Replaces the whole dialog content with the failure layout after a failed grab. Its views are
     * looked up directly instead of through failureHolder, and its title text is left as the
     * layout defines it.
     */
    private void showFailureLayout() {

        if(getDialog() != null) {
            getDialog().setContentView(R.layout.dialog_grab_red_package_failure);
            TextView recommendTv = getDialog().findViewById(R.id.free_recommend_tv);
            TextView closeTv = getDialog().findViewById(R.id.close_tv);

            recommendTv.setOnClickListener(this);
            closeTv.setOnClickListener(this);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        // Without a window there is nothing to size or dim, so the layout setup below is skipped.
        if (window == null) return;

        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        // Dims the content behind to 40% and stretches the dialog to the full screen width, with
        // its height wrapping the content.
        lp.dimAmount = 0.4f;
        getDialog().getWindow().setAttributes(lp);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        int width = ScreenUtil.getScreenWidth(getContext());
        getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.open_red_package_iv) {
            //拆红包
            if(extra != null) {
                loadingDialog.show(getChildFragmentManager(), null);
                redPackageRequest.submitRedPacket(getContext(), TAG, extra.getMatchId(), extra.getRedId(), extra.getKind(), this);
            }
        } else if (id == R.id.free_recommend_tv) {
            //免费推荐
            if(result != null && result.getData() != null) {

                openUrl("", result.getData().getFreeUrl());

            }else if(extra != null && !extra.isGrabResult() && extra.getFreeRecommend() != null){
                openUrl("", extra.getFreeRecommend().getFreeUrl());
            }
        } else if (id == R.id.close_tv) {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NotAnimation);
        loadingDialog = new LoadingDialog2();
        redPackageRequest = new MemberApi();
        Bundle args = getArguments();
        // Arguments may be absent, leaving extra null. onCreateView then falls back to the default
        // view, and the click handlers ignore the taps that need the extra.
        if(args != null) {
            extra = args.getParcelable(EXTRA_KEY);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if(extra != null) {
            View root;
            // A grab result shows the success layout with an open button, and any other extra
            // shows the failure layout.
            if (extra.isGrabResult()) {
                root = inflater.inflate(R.layout.dialog_grab_red_package, container, false);
                successHolder = new GrabSuccessVH(root);
            } else {
                root = inflater.inflate(R.layout.dialog_grab_red_package_failure, container, false);
                failureHolder = new GrabFailureVH(root);
            }
            return root;
        }else {
            // With no extra, the default fragment view is used, so the dialog gets no layout from
            // this class.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if(extra != null) {
            boolean isSuccess = extra.isGrabResult();
            if ( isSuccess && successHolder != null) {
                // Texts from the extra replace the layout's defaults only when non-empty, so blank
                // values keep the designed titles.
                if (!TextUtils.isEmpty(extra.getDesc1())) {
                    successHolder.mainTitleTv.setText(extra.getDesc1());
                }
                if(!TextUtils.isEmpty(extra.getDesc2())) {
                    successHolder.subTitleTv.setText(extra.getDesc2());
                }
                successHolder.openRedPackageIv.setOnClickListener(this);

            } else if(!isSuccess && failureHolder != null) {
                failureHolder.closeTv.setOnClickListener(this);
                if (!TextUtils.isEmpty(extra.getMsg())) {
                    failureHolder.mainTitleTv.setText(extra.getMsg());
                }
                failureHolder.freeRecommendTv.setOnClickListener(this);
            }
        }
    }

    private void openUrl(String title, String url) {
        // An empty or null URL is ignored, so a missing link never opens an empty page.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ProfileNavigator.openWebUrl(getActivity(), url);
    }

    @Override
    public void onGrabResult(int code, @Nullable DkGrabRedResult result) {
        // The response may arrive after the user has left, so all UI work is skipped once the
        // activity is gone or finishing.
        if(getActivity() != null && !getActivity().isFinishing()) {
            loadingDialog.dismiss();
            this.result = result;
            // On HTTP 200 with null data, nothing further happens: the loading dialog is already
            // gone and this dialog stays as it is. Any non-200 code shows the failure layout.
            if (code == HttpURLConnection.HTTP_OK) {
                DkGrabRedResult.DataEntity dataEntity = result.getData();
                if (dataEntity != null) {
                    startActivity(RedDetailActivity.createIntent(getContext(),
                            dataEntity.getMoney(),
                            dataEntity.getBagUrl(),
                            dataEntity.getFreeImg(),
                            dataEntity.getFreeUrl()));
                    dismiss();
                }
            } else {
                showFailureLayout();
            }
        }
    }

    /**
     * View holders bound with ButterKnife for the success layout and the failure layout. Both
     * layouts use the main_title_tv id for their title.
     */
    static class GrabSuccessVH{
        @BindView(R.id.main_title_tv)
        TextView mainTitleTv;
        @BindView(R.id.sub_title_tv)
        TextView subTitleTv;
        @BindView(R.id.open_red_package_iv)
        ImageView openRedPackageIv;

        GrabSuccessVH(View v){
            ButterKnife.bind(this, v);
        }
    }

    static class GrabFailureVH{
        @BindView(R.id.main_title_tv)
        TextView mainTitleTv;
        @BindView(R.id.free_recommend_tv)
        TextView freeRecommendTv;
        @BindView(R.id.close_tv)
        TextView closeTv;

        GrabFailureVH(View v){
            ButterKnife.bind(this, v);
        }
    }
}
