/*
 * Lists the current user's uploads of one media type, combining uploads cached on the device with
 * pages fetched from the server. Page 1 clears adapterData, syncs cachedUploads with
 * UploadCacheManager and puts those entries first. Every page then sends a request whose reply
 * goes to UploadListResponseListener2. An EventBus subscription reloads page 1 when an upload of
 * the same type is posted, and deleteMedia posts a delete whose reply goes to MediaDeleteListener.
 * adapterData and loadingDialog are created in onCreate, before the base class builds the view and
 * calls createAdapter.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.os.Bundle;
import android.util.Log;
import android.widget.BaseAdapter;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.sportsapp.adapter.UploadAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.UploadCacheManager;
import com.lansator.sportsapp.model.UploadBean;
import com.lansator.sportsapp.model.User;
import com.lansator.sportsapp.widget.LoadingDialog3;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的上传列表
 */
public class UploadListFragment extends BaseListFM {

    /**
     * The media type is sent with each request and compared against posted events. A value of -1
     * makes loadPage stop the refresh and send nothing.
     */
    private int mediaType = 1;

    /**
     * This list is passed to UploadAdapter. loadPage changes it in place rather than replacing it.
     */
    List<UploadBean> adapterData;

    //弹出框
    LoadingDialog3 loadingDialog;
    /**
     * Uploads from the device cache, kept between loads and matched by key name.
     */
    List<UploadBean> cachedUploads = new ArrayList<>();
    boolean loadedOnce = false;

    @Override
    protected void setListeners() {
        getPullView().setOnItemLongClickListener(new UploadItemLongClickListener(this));
        getPullView().setOnItemClickListener(new AtlasItemClickListener(this));
    }

    @Override
    protected BaseAdapter createAdapter() {

        // Load-more is turned on here, after initPullView has turned it off.
        mPullView.setPullLoadEnable(true);
        return new UploadAdapter(getActivity(), adapterData, true);
    }

    public int getMediaType() {
        return mediaType;
    }

    @Override
    public void loadPage(int page) {
        if (getMediaType() == -1) {
            mPullView.stopRefresh();
            return;
        }
        User user = AppState.user;
        // An empty cer is sent when there is no user or the user has no crypto cer.
        String cer = "";

        if (user != null && user.getCryptoCer() != null) {
            cer = AppState.user.getCryptoCer();
        }
        String url = ApiUrls.myUploadUrl + "?memberId=" + AppState.getUserId() + "&cer=" + cer
                + "&mediaType=" + getMediaType() + "&pageIndex=" + page + "&pageSize=20";
        // The cer value is replaced with asterisks in the logged URL.
        Log.i("aaa", "我的上传列表:" + url.replace("&cer=" + cer, "&cer=***"));
        // Only page 1 clears it and refills it here with locally cached uploads before the request
        // goes out; later pages append to it.
        if (page == 1) {
            adapterData.clear();
            List<UploadBean> newU = UploadCacheManager.getInstance().getUploadsByType(getMediaType() + "");
            // On the first fill, every cached upload is copied as is.
            if (cachedUploads.size() == 0) {
                cachedUploads.addAll(newU);
            } else {
                // Otherwise the two lists are synced both ways: entries the manager no longer has
                // are dropped, then new ones are added at the end. For example, cached A,B with
                // newU B,C gives B,C.
                boolean exist;
                List<UploadBean> needRemove = new ArrayList<>();
                List<UploadBean> needAdd = new ArrayList<>();
                for (UploadBean u : cachedUploads) {
                    exist = false;
                    for (UploadBean b : newU) {
                        if (u.getKey_name().equals(b.getKey_name())) {
                            exist = true;
                            break;
                        }
                    }
                    if (!exist) {
                        needRemove.add(u);
                    }
                }
                // Removal happens after the scan because removing from cachedUploads while looping
                // over it would throw ConcurrentModificationException.
                for (UploadBean u : needRemove) {
                    cachedUploads.remove(u);
                }
                for (UploadBean n : newU) {
                    exist = false;
                    for (UploadBean c : cachedUploads) {
                        if (c.getKey_name().equals(n.getKey_name())) {
                            exist = true;
                            break;
                        }
                    }
                    if (!exist) {
                        needAdd.add(n);
                    }
                }
                for (UploadBean u : needAdd) {
                    cachedUploads.add(u);
                }
            }
            // Cached uploads come before any server rows that the reply adds.
            adapterData.addAll(cachedUploads);//合并
        }
        // The request is sent for every page, including page 1 after the merge. The page number is
        // passed to the reply handler.
        new AbHttpUtil<>(getActivity())
                .get(url, new UploadListResponseListener2(this, page));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapterData = new ArrayList<>();
        loadingDialog = new LoadingDialog3(getActivity());
        // Registering in onCreate and unregistering in onDestroy keeps the subscription active for
        // the fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * Events are delivered on the main thread, because loadPage changes adapterData and the
     * handler then notifies the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMediaUploaded(UploadBean event) {
        if (event.getMediaType() == getMediaType()) {
            loadPage(1);
            adapter.notifyDataSetChanged();
        }
    }

    final void deleteMedia(int position) {
        String url = ApiUrls.deleteOrRestoreMediaUrl;

        AbRequestParams params = new AbRequestParams();
        params.put("memberId", String.valueOf(AppState.getUserId()));
        params.put("cer", MyApplication.getCurrentUser().getCryptoCer());
        params.put("mediaId", String.valueOf(position));
        params.put("type", "1");

        new AbHttpUtil<>(getActivity())
                .post(url, params, new MediaDeleteListener(this));
    }
}
