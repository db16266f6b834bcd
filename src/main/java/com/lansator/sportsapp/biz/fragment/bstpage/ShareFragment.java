/*
 * Bottom-anchored dialog that lists share platforms in a three-column grid and hands the chosen
 * one to ShareHelper. The share content and options travel in the arguments Bundle built by the
 * newInstance methods and are read back in onCreate. onViewCreated creates the helper, and
 * onActivityCreated shapes the dialog window and fills the grid. Tapping an item calls
 * performShare, which passes the stored type, texts and callbacks to the helper, starts the share,
 * notifies the optional listener and dismisses the dialog.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * 用法：使用newInstance()方法创建实例
 *
 */
public class ShareFragment extends DialogFragment {
    /**
     * Codes 0 to 3 are the platform codes loadShareItems recognises in the media array. TYPE_EXTRA
     * matches no case and adds nothing, and the two _ALT constants share the values of TYPE_QZONE
     * and TYPE_QQ, so they select the same items.
     */
    public static final int TYPE_WEIXIN = 0;
    public static final int TYPE_WEIXIN_CIRCLE = 1;
    public static final int TYPE_QQ = 2;
    public static final int TYPE_QZONE = 3;
    public static final int TYPE_EXTRA = 4;
    public static final int TYPE_QZONE_ALT = 3;
    public static final int TYPE_QQ_ALT = 2;

    /**
     * Optional; performShare checks it for null before calling onShareComplete.
     */
    private ShareListener shareListener;

    //key
    private static final String KEY_TYPE = "share_type";
    /**
     * Bundle keys written by newInstance and read in onCreate; both sides must use the same
     * constant for an argument to come through.
     */
    private static final String KEY_TITLE = "share_title";
    private static final String KEY_TEXT = "share_text";
    private static final String KEY_IMAGE_URL = "share_imageUrl";
    private static final String KEY_TARGET_URL = "share_targetUrl";
    private static final String KEY_MEDIA = "share_media";

    /**
     * Null when no media array was passed; a null or empty array makes loadShareItems show all
     * four platforms.
     */
    private int[] shareMedia;
    /**
     * onCreate overwrites this from the arguments. Bundle.getInt returns 0 for a missing key,
     * which is TYPE_WEIXIN, so newInstance variants without a type still end up at TYPE_WEIXIN.
     */
    int shareType = TYPE_WEIXIN;
    private String shareTitle;
    private String shareText;
    private String shareImageUrl;
    private String shareTargetUrl;

    /**
     * Created in onViewCreated, so performShare needs the view to exist first.
     */
    private ShareHelper shareHelper;
    /**
     * Bound by ButterKnife in onCreateView and used in onActivityCreated, after the view is
     * inflated.
     */
    @BindView(R.id.id_fragment_share_item_rv)
    RecyclerView mMediaRv;

    /**
     * Both callbacks stay null unless their setters are called before an item is tapped;
     * performShare passes them to the helper as they are.
     */
    private ShareHelper.ShareCallback shareResultCallback;
    private ShareHelper.ShareRefreshListener shareStateCallback;

    public ShareFragment() {
        // Required empty public constructor
    }

    public void initDialogWindow() {
        // Requires getDialog() to be non-null; onActivityCreated calls this once the dialog and
        // view exist.
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.dimAmount = 0.4f; //增加黑暗度
        lp.gravity = Gravity.BOTTOM; //显示在底部
        getDialog().getWindow().setAttributes(lp);
        //点击Dialog以外的区域时Dialog消失
        getDialog().setCanceledOnTouchOutside(true);
        // The dimAmount set above only takes effect while FLAG_DIM_BEHIND is set.
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Full screen width with content height, so the panel sits along the bottom edge.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        View view = getView();
        if (view != null) {
            ViewTreeObserver observer = view.getViewTreeObserver();
            // The layout listener is registered on the root view's tree observer and gets this
            // fragment and that view.
            observer.addOnGlobalLayoutListener(new ShareLayoutListener(this, view));
        }
    }

    /**
     * 设置分享类型
     *
     * @param shareType 分享类型
     */
    public void setShareType(int shareType) {
        // When the fragment has arguments, onCreate reassigns shareType from them, so a value set
        // before onCreate is replaced; set it afterwards for it to last.
        this.shareType = shareType;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initDialogWindow();

        // MultiTypeAdapter picks a delegate for each item; MediaAdapter is the only delegate
        // added, so it renders every ShareItem in the list.
        MultiTypeAdapter adapter = new MultiTypeAdapter(false, null);
        adapter.delegateManager.addDelegate(new MediaAdapter());
        // With three columns, the default four platforms lay out as a row of three and a row of
        // one.
        mMediaRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mMediaRv.setAdapter(adapter);

        loadShareItems(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle runs in onCreate, before the dialog is created, so the CustomDialog style
        // applies to that dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomDialog);
        // Without arguments all fields keep their defaults: shareType stays TYPE_WEIXIN, the texts
        // null and shareMedia null.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            shareType = bundle.getInt(KEY_TYPE);
            shareTitle = bundle.getString(KEY_TITLE);
            shareText = bundle.getString(KEY_TEXT);
            shareImageUrl = bundle.getString(KEY_IMAGE_URL);
            shareTargetUrl = bundle.getString(KEY_TARGET_URL);
            shareMedia = bundle.getIntArray(KEY_MEDIA);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.test_fragment_share, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The helper is tied to the host activity and is rebuilt each time the view is created.
        shareHelper = new ShareHelper(getActivity());
    }

    /**
     * @param shareType  分享类型
     * @param shareTitle 分享标题
     * @param shareText  分享内容
     * @param imageUrl   分享的网络图片
     * @param targetUrl  分享打开的网页地址
     */
    public static ShareFragment newInstance(int shareType, String shareTitle, String shareText, String imageUrl, String targetUrl) {
        // Stores the type and the four texts but no media array, so all four platforms are listed.
        ShareFragment fragment = new ShareFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, shareType);
        args.putString(KEY_TITLE, shareTitle);
        args.putString(KEY_TEXT, shareText);
        args.putString(KEY_IMAGE_URL, imageUrl);
        args.putString(KEY_TARGET_URL, targetUrl);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param shareTitle 分享标题
     * @param shareText  分享内容
     * @param imageUrl   分享的网络图片
     * @param targetUrl  分享打开的网页地址
     */
    public static ShareFragment newInstance(String shareTitle, String shareText, String imageUrl, String targetUrl) {
        // Stores neither a type nor a media array, so shareType becomes 0 (TYPE_WEIXIN) and all
        // four platforms are listed.
        ShareFragment fragment = new ShareFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, shareTitle);
        args.putString(KEY_TEXT, shareText);
        args.putString(KEY_IMAGE_URL, imageUrl);
        args.putString(KEY_TARGET_URL, targetUrl);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param shareTitle 分享标题
     * @param shareText  分享内容
     * @param imageUrl   分享的网络图片
     * @param targetUrl  分享打开的网页地址
     * @param mediaTypes 分享平台类型{@link #TYPE_WEIXIN}{@link #TYPE_WEIXIN_CIRCLE}{@link #TYPE_QQ}{@link #TYPE_QZONE}
     */
    public static ShareFragment newInstance(String shareTitle, String shareText, String imageUrl, String targetUrl, int[] mediaTypes) {
        // There is no type key, so shareType becomes 0 (TYPE_WEIXIN); the media array picks the
        // platforms shown and sets their order.
        ShareFragment fragment = new ShareFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, shareTitle);
        args.putString(KEY_TEXT, shareText);
        args.putString(KEY_IMAGE_URL, imageUrl);
        args.putString(KEY_TARGET_URL, targetUrl);
        args.putIntArray(KEY_MEDIA, mediaTypes);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param shareType  分享类型
     * @param shareTitle 分享标题
     * @param shareText  分享内容
     * @param imageUrl   分享的网络图片
     * @param targetUrl  分享打开的网页地址
     * @param mediaTypes 分享平台类型{@link #TYPE_WEIXIN}{@link #TYPE_WEIXIN_CIRCLE}{@link #TYPE_QQ}{@link #TYPE_QZONE}
     */
    public static ShareFragment newInstance(int shareType, String shareTitle, String shareText, String imageUrl, String targetUrl, int[] mediaTypes) {
        // Writes every key, so both the type and the platform list come from the caller.
        ShareFragment fragment = new ShareFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, shareType);
        args.putString(KEY_TITLE, shareTitle);
        args.putString(KEY_TEXT, shareText);
        args.putString(KEY_IMAGE_URL, imageUrl);
        args.putString(KEY_TARGET_URL, targetUrl);
        args.putIntArray(KEY_MEDIA, mediaTypes);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Holds the icon and name views of one grid cell, bound by ButterKnife from the item layout.
     */
    static class MediaHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView mIconIv;
        @BindView(R.id.tv_name)
        TextView mNameTv;

        MediaHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 加载分享图标
     */
    private void loadShareItems(MultiTypeAdapter shareAdapter) {
        // Builds the items in the order of shareMedia. For example, {1, 3, 9} gives 朋友圈 then QQ空间,
        // because 9 matches no case. A repeated code adds a repeated item.
        List<ShareItem> itemList = new ArrayList<>();
        // An empty array is treated like null and falls through to the default list of four.
        if (shareMedia != null && shareMedia.length != 0) {
            for (int share : shareMedia) {
                switch (share) {
                    case TYPE_WEIXIN:
                        itemList.add(new ShareItem(SHARE_MEDIA.WEIXIN, "微信", R.drawable.btn_weixin_green));
                        break;
                    case TYPE_WEIXIN_CIRCLE:
                        itemList.add(new ShareItem(SHARE_MEDIA.WEIXIN_CIRCLE, "朋友圈", R.drawable.btn_pengyouquan_green));
                        break;
                    case TYPE_QQ:
                        itemList.add(new ShareItem(SHARE_MEDIA.QQ, "QQ", R.drawable.btn_qq_bule));
                        break;
                    case TYPE_QZONE:
                        itemList.add(new ShareItem(SHARE_MEDIA.QZONE, "QQ空间", R.drawable.btn_qqzone_yellow));
                        break;
                }
            }
        } else {
            itemList.add(new ShareItem(SHARE_MEDIA.WEIXIN, "微信", R.drawable.btn_weixin_green));
            itemList.add(new ShareItem(SHARE_MEDIA.WEIXIN_CIRCLE, "朋友圈", R.drawable.btn_pengyouquan_green));
            itemList.add(new ShareItem(SHARE_MEDIA.QQ, "QQ", R.drawable.btn_qq_bule));
            itemList.add(new ShareItem(SHARE_MEDIA.QZONE, "QQ空间", R.drawable.btn_qqzone_yellow));
        }

        shareAdapter.setItems(itemList);
    }

    /**
     * Delegate that renders each ShareItem as an icon and label cell and starts the share when the
     * cell is tapped.
     */
    class MediaAdapter extends BaseItemDelegate<ShareItem, MediaHolder> {
        final ShareFragment fragment = ShareFragment.this;

        private MediaAdapter() {
        }

        @Override
        public MediaHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
            View root = inflater.inflate(R.layout.item_share_fragment_media, parent, false);
            return new MediaHolder(root);
        }

        @Override
        public void onBindViewHolder(List<?> datum, ShareItem item, RecyclerView.Adapter adapter, MediaHolder viewHolder, int position) {
            viewHolder.mIconIv.setImageResource(item.iconRes);
            viewHolder.mNameTv.setText(item.label);
            // The listener is set on every bind, so a recycled cell shares the item it currently
            // shows.
            viewHolder.itemView.setOnClickListener(v -> performShare(item));
        }

        @Override
        public boolean isForViewType(@NonNull Object item) {
            return item instanceof ShareItem;
        }
    }

    /**
     * One grid entry: the platform is passed to ShareHelper, and the label and icon resource only
     * fill the cell.
     */
    static class ShareItem {
        private SHARE_MEDIA platform;
        private String label;
        private int iconRes;

        ShareItem(SHARE_MEDIA platform, String label, int iconRes) {
            this.platform = platform;
            this.label = label;
            this.iconRes = iconRes;
        }
    }

    public interface ShareListener {
        void onShareComplete();
    }

    /**
     * 获取屏幕高度
     */
    int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    void performShare(ShareItem item) {
        //分享类
        shareHelper.setShareType(shareType);
        // Uses the type and texts read in onCreate and the helper from onViewCreated.
        shareHelper.shareToPlatform(item.platform, shareTitle, shareText, shareImageUrl, shareTargetUrl);
        shareHelper.setShareCallback(shareResultCallback);
        shareHelper.setRefreshListener(shareStateCallback);
        // onShareComplete is called as soon as shareToPlatform returns, not from the helper's
        // result callback.
        if (shareListener != null)
            shareListener.onShareComplete();

        // The dialog closes after every tap, whether or not a listener is set.
        dismiss();
    }

    public void setShareStateCallback(ShareHelper.ShareRefreshListener shareStateCallback) {
        // Read only in performShare, so it must be set before the user taps an item.
        this.shareStateCallback = shareStateCallback;
    }

    public void setShareResultCallback(ShareHelper.ShareCallback shareResultCallback) {
        this.shareResultCallback = shareResultCallback;
    }

    public void setShareListener(ShareListener shareListener) {
        this.shareListener = shareListener;
    }
}
