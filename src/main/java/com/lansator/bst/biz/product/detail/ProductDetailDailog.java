/*
 * Dialog fragment that shows a one-line notice after the user sets SMS alerts or follows. The type
 * stored in the arguments picks the message. newInstance puts the type into the arguments, and
 * onCreate reads it back and applies the dialog style. onCreateView inflates the outer frame and
 * binds detail_dailog_view. onActivityCreated, which runs after it, inflates the message layout,
 * fills the text and adds that layout to the frame.
 */
package com.lansator.bst.biz.product.detail;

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

import com.lansator.bstapplib.R;

/**
 * 推荐详情提醒弹框Dialog
 *
 */
public class ProductDetailDailog extends DialogFragment {
    public static final int TYPE_NOTIFY_SMS = 1;
    public static final int TYPE_FOLLOW = 2;
    TextView infoTv;
    public final static String ARG_TYPE = "type";
    /**
     * Stays TYPE_NOTIFY_SMS when the fragment was created without arguments.
     */
    public int type = TYPE_NOTIFY_SMS;

    /**
     * Passing the type through arguments rather than a field lets it be read again when the
     * framework recreates the fragment.
     */
    public static ProductDetailDailog newInstance(int type) {
        ProductDetailDailog fragment = new ProductDetailDailog();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View itemView = View.inflate(getActivity(), R.layout.product_detail_set_sms_dailog, null);
        infoTv = itemView.findViewById(R.id.info_tv);

        // The confirm button gets a listener that holds this fragment.
        itemView.findViewById(R.id.determine_tv).setOnClickListener(new ProductDetailDismissListener(this));

        // Any type other than TYPE_NOTIFY_SMS, including TYPE_FOLLOW, gets the follow message.
        String content = type == TYPE_NOTIFY_SMS ?
                "最新推介会以短信方式发送到您的手机，请注意查收！" : "已成功关注并设置推介提醒\t有新推介发布时会给您推送消息，请留意查阅";

        infoTv.setText(content);

        // detail_dailog_view is bound by ButterKnife in onCreateView, which runs before this
        // method, so the container exists here.
        detail_dailog_view.addView(itemView);
    }

    @BindView(R.id.detail_dailog_view)
    RelativeLayout detail_dailog_view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.goBallDialog);
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt(ARG_TYPE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_dialog, container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
