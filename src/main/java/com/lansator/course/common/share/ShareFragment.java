/*
 * Shows a dialog pinned to the bottom of the screen that lists share platforms in a three-column
 * grid, and shares the given title, text, image URL and target URL to whichever one is tapped. The
 * factory methods store all inputs in the fragment arguments, and onCreate reads them back.
 * onActivityCreated styles the window and fills the grid. A tap calls shareTo, which hands
 * everything, plus the optional callback, to ThirdPlatformShare and then dismisses the dialog.
 * Activity results are forwarded to that same singleton.
 */
package com.lansator.course.common.share;

import android.content.Intent;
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lansator.adapter.BaseItemDelegate;
import com.lansator.adapter.MultiTypeAdapter;
import com.lansator.course.R;
import com.lansator.thirdplatform.callback.ShareCallback;
import com.lansator.thirdplatform.api.PlatformManager;
import com.lansator.thirdplatform.api.ThirdPlatformShare;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 分享面板(底部分享)
 */
public class ShareFragment extends DialogFragment {

    private static final String KEY_TITLE = "share_title";
    private static final String KEY_TYPE = "share_type";
    private static final String KEY_TEXT = "share_text";
    private static final String KEY_IMAGE_URL = "share_imageUrl";
    private static final String KEY_TARGET_URL = "share_targetUrl";
    private static final String KEY_MEDIA = "share_media";

    /*分享平台*/
    public static final int MEDIA_WEIXIN = 0; //微信
    /**
     * Selector codes 0 to 3 are the values accepted in mediaTypes; populateMediaList maps each one
     * to a different internal type for the share call (selector 1 becomes type 4), so the two
     * numbering schemes must not be mixed.
     */
    public static final int MEDIA_WEIXIN_MOMENTS = 1;//微信朋友圈
    public static final int MEDIA_QQ = 2; //QQ
    public static final int MEDIA_QZONE = 3; //QQ空间
    public static final int MEDIA_MAX = MEDIA_QZONE;
    public static final int MEDIA_QQ_ALIAS = 2;

    private String title;
    private String text;
    private String imageUrl;
    private String targetUrl;
    private int[] mediaTypes;
    /**
     * shareType is 0 after newInstance or newInstanceWithMedia, since getInt returns 0 for a
     * missing key.
     */
    int shareType;

    @BindView(R.id.media_rv)
    RecyclerView mMediaRv;

    public static ShareFragment newInstance(String title,
                                            String text,
                                            String imageUrl,
                                            String targetUrl) {
        // An empty array makes populateMediaList fall back to the four default platforms.
        return newInstanceWithMedia(title, text, imageUrl, targetUrl, new int[]{});
    }

    public static ShareFragment newInstanceWithMedia(String title,
                                                     String text,
                                                     String imageUrl,
                                                     String targetUrl,
                                                     int[] mediaTypes) {
        ShareFragment fragment = new ShareFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_TEXT, text);
        args.putString(KEY_IMAGE_URL, imageUrl);
        args.putString(KEY_TARGET_URL, targetUrl);
        // The array is stored as given; null or empty both yield the default platform list, and
        // unknown codes are skipped later.
        args.putIntArray(KEY_MEDIA, mediaTypes);
        fragment.setArguments(args);
        return fragment;
    }

    public static ShareFragment newInstanceTyped(int type,
                                                 String title,
                                                 String text,
                                                 String imageUrl,
                                                 String targetUrl) {
        return newInstanceTypedWithMedia(type, title, text, imageUrl, targetUrl, new int[]{});
    }

    public static ShareFragment newInstanceTypedWithMedia(int type,
                                                          String title,
                                                          String text,
                                                          String imageUrl,
                                                          String targetUrl,
                                                          int[] mediaTypes) {
        ShareFragment fragment = new ShareFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        args.putString(KEY_TITLE, title);
        args.putString(KEY_TEXT, text);
        args.putString(KEY_IMAGE_URL, imageUrl);
        args.putString(KEY_TARGET_URL, targetUrl);
        args.putIntArray(KEY_MEDIA, mediaTypes);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //修改主题(分享面板从底部显示)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FromBottomAnim);

        // Without arguments, every field stays null or 0, so the grid shows the default platforms
        // and shares null strings.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            shareType = bundle.getInt(KEY_TYPE);
            title = bundle.getString(KEY_TITLE);
            text = bundle.getString(KEY_TEXT);
            imageUrl = bundle.getString(KEY_IMAGE_URL);
            targetUrl = bundle.getString(KEY_TARGET_URL);
            mediaTypes = bundle.getIntArray(KEY_MEDIA);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the share singleton first, then to the default handling.
        ThirdPlatformShare.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupDialogWindow();

        // Only MediaDelegate is registered, so every item placed in this adapter is expected to be
        // a ShareTarget.
        MultiTypeAdapter mediaLab = new MultiTypeAdapter(false, null);
        mediaLab.delegateManager.addDelegate(new MediaDelegate());
        // With three columns, the four default platforms fill one row and put a single cell on a
        // second row.
        mMediaRv.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mMediaRv.setAdapter(mediaLab);

        //配置分享媒体列表
        populateMediaList(mediaLab);
    }

    public void setupDialogWindow() {
        // getDialog() is dereferenced without a check, so this must run while the dialog exists; a
        // missing window just skips the styling.
        if (getDialog().getWindow() == null) return;
        WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
        // Dims the activity behind to 40% and pins the dialog to the bottom edge; the
        // FLAG_DIM_BEHIND added below is what makes dimAmount take effect.
        windowParams.dimAmount = 0.4f;
        windowParams.gravity = Gravity.BOTTOM;
        getDialog().getWindow().setAttributes(windowParams);

        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        //设置宽度充满屏幕
        getDialog().getWindow().setLayout(-1, -2);
    }

    private void populateMediaList(MultiTypeAdapter adapter) {
        List<ShareTarget> media = new ArrayList<>();
        //未配置分享平台 添加默认平台(微信,微信朋友圈,QQ,QQ空间)
        if (mediaTypes == null || mediaTypes.length == 0) {
            // Default set, in this order: selector codes 0, 1, 2 and 3 mapped to internal types 1,
            // 4, 2 and 6, each with its label and icon.
            media.add(new ShareTarget(1, "微信", R.drawable.btn_weixin_green));
            media.add(new ShareTarget(4, "朋友圈", R.drawable.btn_pengyouquan_green));
            media.add(new ShareTarget(2, "QQ", R.drawable.btn_qq_bule));
            media.add(new ShareTarget(6, "QQ空间", R.drawable.btn_qqzone_yellow));
        } else {
            //按照传入的平台类型(mediaTypes)添加分享平台...
            for (int type : mediaTypes) {
                // Each code adds one entry in the caller's order, so a duplicate code appears
                // twice and codes outside 0 to 3 are dropped; an array of only unknown codes
                // leaves the grid empty.
                switch (type) {
                    case MEDIA_WEIXIN:
                        media.add(new ShareTarget(1, "微信", R.drawable.btn_weixin_green));
                        break;
                    case MEDIA_WEIXIN_MOMENTS:
                        media.add(new ShareTarget(4, "朋友圈", R.drawable.btn_pengyouquan_green));
                        break;
                    case MEDIA_QQ:
                        media.add(new ShareTarget(2, "QQ", R.drawable.btn_qq_bule));
                        break;
                    case MEDIA_QZONE:
                        media.add(new ShareTarget(6, "QQ空间", R.drawable.btn_qqzone_yellow));
                        break;
                }
            }
        }

        adapter.setItems(media);
    }

    @Override
    public void onDestroy() {
        // initAll runs before super.onDestroy, while the fragment is still attached and
        // getContext() returns the host.
        PlatformManager.getInstance().initAll(getContext());
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Optional listener, null unless setCallback was called before a tap. It is passed straight to
     * the share call, and it is not stored in the arguments, so a recreated fragment no longer has
     * it.
     */
    ShareCallback callback;

    private void shareTo(final ShareTarget target) {
        // Passes this fragment, the internal platform type and the stored content; dismiss is
        // called as soon as share returns.
        ThirdPlatformShare.getInstance().share(this, target.type, title, text, imageUrl, targetUrl, callback);
        dismiss();
    }

    public void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    static class MediaHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icon_iv)
        ImageView mIconIv;
        @BindView(R.id.name_tv)
        TextView mNameTv;

        MediaHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * A non-static inner class, so click handlers can call the enclosing fragment's shareTo.
     */
    private class MediaDelegate extends BaseItemDelegate<ShareTarget, RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
            return createMediaHolder(inflater, parent, viewType);
        }

        @Override
        public void onBindViewHolder(List<?> items, final ShareTarget item, RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int position) {
            // The cast holds because createMediaHolder is the only source of holders for this
            // delegate.
            bindMediaHolder(items, item, adapter, (MediaHolder) holder, position);
        }

        public MediaHolder createMediaHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_share_fragment_media, parent, false);
            return new MediaHolder(view);
        }

        public void bindMediaHolder(List<?> items, final ShareTarget item, RecyclerView.Adapter adapter, MediaHolder holder, int position) {
            holder.mIconIv.setImageResource(item.iconRes);
            holder.mNameTv.setText(item.name);

            // A new listener is set on every bind, so a recycled row shares the item it shows now.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareTo(item);
                }
            });
        }

        @Override
        public boolean isForViewType(@NonNull Object item) {
            return item instanceof ShareTarget;
        }
    }

    /**
     * type is the internal platform code given to the share call, not the selector code from
     * mediaTypes; iconRes is a drawable resource id.
     */
    private static class ShareTarget {
        private int type;
        private String name;
        private int iconRes;

        ShareTarget(int type, String name, int iconRes) {
            this.type = type;
            this.name = name;
            this.iconRes = iconRes;
        }
    }

}
