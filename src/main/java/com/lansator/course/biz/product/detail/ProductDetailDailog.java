/*
 * A dialog fragment that shows one of two fixed notices, chosen by an int type, above a button
 * that closes it. newInstance stores the type in the fragment arguments, and onCreate reads it
 * back and applies the dialog style. onCreateView inflates the outer layout and binds
 * detail_dailog_view. onActivityCreated then inflates the notice content, sets its text and adds
 * it to that container, so it depends on the binding done earlier in onCreateView.
 */
package com.lansator.course.biz.product.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.course.R;

/**
 * 商品详情中的设置或关注提醒弹窗
 */
public class ProductDetailDailog extends DialogFragment {


    public static final int TYPE_SMS = 1;//短信通知推介
    public static final int TYPE_FOLLOW = 2;//关注推介

    public static final String ARG_TYPE = "type";

    /**
     * Kept as TYPE_SMS only when the fragment has no arguments.
     */
    public int type = TYPE_SMS;
    TextView infoTv;
    @BindView(R.id.detail_dailog_view)
    RelativeLayout detail_dailog_view;

    /**
     * Putting the type in the arguments bundle, rather than setting the field, lets onCreate
     * recover it when the system recreates the fragment.
     */
    public static ProductDetailDailog newInstance(int type) {

        ProductDetailDailog dailog = new ProductDetailDailog();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        dailog.setArguments(args);

        return dailog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NORMAL, R.style.goBallDialog);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the key is absent, which matches neither constant.
            type = bundle.getInt(ARG_TYPE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Inflated with no parent, so its root layout params are not applied; the view is only
        // attached later by addView.
        View view = View.inflate(getActivity(), R.layout.product_detail_set_sms_dailog, null);
        infoTv = ((TextView) view.findViewById(R.id.info_tv));
        view.findViewById(R.id.determine_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Any type other than TYPE_SMS, including 0, shows the follow notice.
        infoTv.setText(type == TYPE_SMS ? "最新推介会以短信方式发送到您的手机，请注意查收！" : "已成功关注并设置推介提醒\t有新推介发布时会给您推送消息，请留意查阅");
        detail_dailog_view.addView(view);
    }
}
