/*
 * Base fragment that sets up shared helpers in onCreate (two loading dialogs, one reusable Toast,
 * an HTTP utility, three image display options and a fade-in image listener) and turns two
 * lifecycle events into a visibility signal. onLazyLoad is reached from onActivityCreated and from
 * the first visible setUserVisibleHint. Whichever of those calls comes first only records itself,
 * and the next one calls markVisible, which subclasses override to build their content. Later
 * hints go to markVisibleAgain, markHidden or markInvisible, and all of these write the static
 * visible flag shared by every instance. onResume and onPause report page start and end to an
 * analytics agent.
 */
package com.lansator.sportsapp.biz.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.ab.http.AbHttpUtil;
import com.lansator.bstapplib.R;
import com.lansator.sportsapp.core.AppLog;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.PreferenceHelper;
import com.lansator.sportsapp.widget.LoadingDialog;
import com.lansator.sportsapp.widget.LoadingDialog3;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * <p>
 * 通用fragment父类，主要为了实现懒加载
 * </p>
 */
@Deprecated
public class BaseFragment extends com.trello.rxlifecycle2.components.support.RxFragment {
    /**
     * 懒加载变量，标定此片段的可见性
     */
    public static boolean visible;

    protected com.nostra13.universalimageloader.core.ImageLoader displayOptions = com.nostra13.universalimageloader.core.ImageLoader.getInstance();

    /**
     * 应用全局变量
     */
    public MyApplication app;

    public PreferenceHelper imageLoader;

    /**
     * 图片显示选项
     */
    protected com.nostra13.universalimageloader.core.DisplayImageOptions roundOptions,defaultOptions, avatarOptions;

    /**
     * 联网，服务端交互
     */
    protected AbHttpUtil httpUtil;

    protected LayoutInflater inflater;

    /**
     * 图片加载淡入动画
     */
    protected com.nostra13.universalimageloader.core.listener.ImageLoadingListener imageListener = new ImageFadeListener();


    /**
     * Both dialogs and the toast are created in onCreate. The methods that use loadingHelper and
     * toast have no null check, so they need onCreate to have run first. The progressDialog
     * methods silently do nothing while it is null.
     */
    private LoadingDialog loadingHelper;

    private LoadingDialog3 progressDialog;

    private Toast toast;

    /**
     * 是否尚未执行首次可见时的懒加载
     */
    public boolean lazyLoadEnabled = true;


    /**
     * 懒加载开关，由 {@link #disableLazyLoad()} 关闭
     */
    protected boolean lazyLoadable = true;


    /**
     * {@link #onLazyLoad()} 是否已被调用过一次
     */
    private boolean resumed;

    /**
     * Reuses the single Toast, so a new message replaces the text of the toast instead of queuing
     * another one; the duration is always set to LENGTH_LONG here.
     */
    public void showToast(CharSequence text) {
        toast.setText(text);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    public void dismissLoading() {
        AppLog.logInfo("aaa", "loaddingDialog>>>" + loadingHelper);
        loadingHelper.dismissLoading();
    }

    /**
     * 设置被强制置位的懒加载状态，
     *
     * @param lazyLoadEnabled 懒加载状态
     */
    public void setLazyLoadEnabled(boolean lazyLoadEnabled) {
        // Setting this back to true re-arms the first-visible path, so the next visible
        // setUserVisibleHint calls onLazyLoad again instead of markVisibleAgain.
        this.lazyLoadEnabled = lazyLoadEnabled;
    }

    public void dismissProgress() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * 关闭懒加载开关
     */
    public void disableLazyLoad() {
        this.lazyLoadable = false;
    }

    /**
     * 标志本片段可见
     */
    public void markVisible() {
        visible = true;
    }

    /**
     * 标志本片段隐藏
     */
    public void markHidden() {
        visible = false;
    }

    public void hideLoadingHelper() {
        loadingHelper.hideLoading();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void showProgress() {
        if (progressDialog != null)
            progressDialog.show();
    }

    /**
     * <p>通用初始化代码。</p>
     * 初始化loading框、应用全局变量、图片显示选项、联网工具与toast
     *
     * @see #avatarOptions <br/>
     * @see #roundOptions  <br/>
     * @see #defaultOptions <br/>
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires an attached activity: the dialogs, the inflater and the toast bind to it, and
        // the cast below assumes the application class is MyApplication.
        loadingHelper = new LoadingDialog(getActivity());
        progressDialog = new LoadingDialog3(getActivity());

        app = (MyApplication) getActivity().getApplication();

        imageLoader = PreferenceHelper.getInstance(getActivity());

        // Unlike the two builders below, this one sets no placeholder images.
        avatarOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .build();
        //默认占位图选项
        roundOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .showImageOnLoading(R.drawable.imgdefault)
                .showImageForEmptyUri(R.drawable.imgdefault)
                .showImageOnFail(R.drawable.imgdefault)
                .build();
        //通用圆形选项
        defaultOptions = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .showImageOnLoading(R.drawable.circular)
                .showImageForEmptyUri(R.drawable.circular)
                .showImageOnFail(R.drawable.circular)
                .build();
        // Built on the application context; its pending requests are cancelled in onDestroyView.
        httpUtil = new AbHttpUtil<>(getActivity().getApplicationContext());

        inflater = LayoutInflater.from(getActivity());

        toast = Toast.makeText(getActivity(), "", Toast.LENGTH_LONG);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        onLazyLoad();

    }

    /**
     * 懒加载：首次调用只记录状态，再次调用时标志本片段可见
     */
    public synchronized void onLazyLoad() {
        // resumed is never reset, so every call after the first goes to markVisible. Example: if a
        // visible hint arrives before the activity is created, it makes the first call, and
        // onActivityCreated then makes the second call and builds the content. If
        // onActivityCreated comes first, the later visible hint triggers markVisible instead.
        if (!resumed) {
            resumed = true;
        } else {
            markVisible();
        }
    }

    /**
     * 判断懒加载状态，就是默认视为可见，还是不可见
     *
     * @return lazyLoadEnabled，是否实现懒加载
     */
    public boolean isLazyLoadEnabled() {
        return lazyLoadEnabled;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every request still pending on httpUtil when the view is torn down.
        if (httpUtil != null) {
            httpUtil.cancelAll();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onPageStart in onResume. Both are keyed by the runtime subclass's canonical
        // name, so each subclass is tracked as its own page.
        com.umeng.analytics.MobclickAgent.onPageEnd(getClass().getCanonicalName());
    }

    @Override
    public void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart(getClass().getCanonicalName());
    }

    /**
     * 此方法会在 {@link #setUserVisibleHint(boolean)} 方法内，fragment 可见性变化时被触发 <br/>
     */
    public void markInvisible() {
        visible = false;
    }

    /**
     * 在 {@link #setUserVisibleHint(boolean)} 方法内，Fragment 再次可见时被触发
     */
    public void markVisibleAgain() {
        visible = true;
    }

    private boolean firstHidden = true;

    /**
     * fragment 可见性变化时被触发
     *
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This reads back the value super just stored. The first visible hint while
        // lazyLoadEnabled is true consumes that flag and goes through onLazyLoad; later visible
        // hints only call markVisibleAgain.
        if (getUserVisibleHint()) {
            if (lazyLoadEnabled) {
                lazyLoadEnabled = false;
                onLazyLoad();
            } else {
                markVisibleAgain();
            }
        } else if (firstHidden) {
            firstHidden = false;
            markHidden();
        } else {
            markInvisible();
        }
    }

    public void showToast(CharSequence text, int duration) {
        toast.setText(text);
        toast.setDuration(duration);
        toast.show();
    }

    public void showToast(int strId, int duration) {
        showToast(getString(strId), duration);
    }

    /**
     * 图片首次显示时执行淡入动画
     */
    private static class ImageFadeListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {

        /**
         * Static and synchronized, so the record of URIs that have already faded in is shared by
         * every listener in the process.
         */
        static final List<String> loadedUrls = Collections.synchronizedList(new LinkedList<String>());

        @Override
        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
            // A null bitmap skips the animation. Example: the first completed load of a URI fades
            // in over 500 ms and adds the URI to the list, and every later load of that URI is
            // shown without the fade. The view must be an ImageView, or the cast throws.
            if (loadedImage != null) {
                ImageView imageView = (ImageView) view;
                boolean firstDisplay = !loadedUrls.contains(imageUri);
                if (firstDisplay) {
                    com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate(imageView, 500);
                    loadedUrls.add(imageUri);
                }
            }
        }
    }
}
