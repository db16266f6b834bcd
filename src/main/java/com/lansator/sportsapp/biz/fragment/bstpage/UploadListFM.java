/*
 * Pages a member's uploads of one media type into the pull list. Before each first-page request is
 * sent, uploads held in UploadCacheManager are merged into that page. loadPage builds the URL from
 * AppState and the current type, and it hands the fragment and page number to the response
 * listener. uploadList is the list the adapter shows. An EventBus subscription reloads page 1 when
 * an upload of the same type changes, which is why onCreate registers and onDestroy unregisters.
 * deleteMedia posts a delete request whose reply goes to its own listener.
 */
package com.lansator.sportsapp.biz.fragment.bstpage;

import android.os.Bundle;
import android.util.Log;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.sportsapp.adapter.UploadAdapter;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.UploadCacheManager;
import com.lansator.sportsapp.model.UploadBean;
import com.lansator.sportsapp.widget.LoadingDialog3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadListFM extends BaseListFM {
    /**
     * Created in onCreate and passed to the adapter in createAdapter, so the adapter and loadPage
     * share this one list.
     */
    List<UploadBean> uploadList;
    /**
     * Local uploads that are kept across page-1 reloads. Each reload brings this list in line with
     * the cache by key_name and then copies it into uploadList.
     */
    List<UploadBean> cachedUploads = new ArrayList<>();
    /**
     * Read back through initPullView. A value of -1 stops loadPage from sending any request.
     */
    private int mediaType = 1;//媒体类型
    LoadingDialog3 loadingView;
    boolean hasNext = false;

    //删除媒体
    final void deleteMedia(int mediaId) {

        String url = ApiUrls.deleteOrRestoreMediaUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("memberId", String.valueOf(AppState.getUserId()));
        params.put("cer", MyApplication.getCurrentUser().getCryptoCer());
        params.put("mediaId", String.valueOf(mediaId));
        params.put("type", "1");

        AbHttpUtil<String> httpUtil = new AbHttpUtil<>(getActivity());
        // The reply goes to UploadSubmitResponseListener, and this method leaves uploadList
        // untouched.
        httpUtil.post(url, params, new UploadSubmitResponseListener(this));

    }

    @Override
    protected void setListeners() {
        //相册长按事件
        AdapterView.OnItemLongClickListener itemLongClickListener = new UploadLongClickListener(this);
        getPullView().setOnItemLongClickListener(itemLongClickListener);

        AdapterView.OnItemClickListener itemClickListener = new UploadItemClickListener(this);
        getPullView().setOnItemClickListener(itemClickListener);
    }

    @Override
    protected BaseAdapter createAdapter() {
        mPullView.setPullLoadEnable(true);
        return new UploadAdapter(getActivity(), uploadList,true);
    }

    /**
     * Returns the current media type, which is used for the request URL, the cache key and the
     * event filter.
     */
    public int initPullView() {
        return mediaType;
    }

    @Override
    public void loadPage(int page) {
        //媒体类型为-1时,不加载数据
        if (initPullView() == -1) {
            // Refresh is stopped here because no request is sent whose listener could stop it.
            mPullView.stopRefresh();
            return;
        }

        String cer = AppState.user != null && AppState.user.getCryptoCer() != null ? AppState.user.getCryptoCer() : "";
        String url = ApiUrls.myUploadUrl + "?memberId=" + AppState.getUserId() + "&cer=" + cer + "&mediaType=" + initPullView()+"&pageIndex="+page+"&pageSize=20";
        Log.i("aaa", "我的上传列表:" + ApiUrls.myUploadUrl);
        if (page == 1) {
            // Cleared only for page 1, which refills it from the cache before the request is
            // sent; later pages append to it.
            uploadList.clear();
            // The cache is keyed by the media type as a string, so type 1 reads key "1".
            List<UploadBean> backupList = UploadCacheManager.getInstance().getUploadList(initPullView() + "");
            //如果缓存中没有元素,则将backupList的所有元素加入到缓存中
            if (cachedUploads.size() != 0) {
                // Two passes keyed on key_name keep the objects already held, in their order. For
                // example, cachedUploads A,B against cache B,C ends as B,C, and B stays the object
                // that was already held.
                List<UploadBean> delList = new ArrayList<>();
                List<UploadBean> addItems = new ArrayList<>();

                //遍历缓存,判断缓存中的元素是否存在于backupList中,如果不存在,则删除该条记录
                for (UploadBean uploadBean : cachedUploads) {
                    boolean containBean = false;
                    for (UploadBean bean : backupList) {
                        if (uploadBean.getKey_name().equals(bean.getKey_name())) {
                            containBean = true;
                            break;
                        }
                    }
                    if (!containBean) {
                        delList.add(uploadBean);
                    }
                }
                // Removal waits until the loop is done, because removing inside the for-each would
                // throw ConcurrentModificationException.
                for (UploadBean bean : delList) {
                    cachedUploads.remove(bean);
                }
                //遍历backupList,如果元素不在缓存中,则需要添加
                for (UploadBean backupBean : backupList) {
                    boolean containItem = false;
                    for (UploadBean cacheBean : cachedUploads) {
                        if (cacheBean.getKey_name().equals(backupBean.getKey_name())){
                            containItem = true;
                            break;
                        }
                    }
                    if (!containItem) {
                        addItems.add(backupBean);
                    }
                }
                for (UploadBean bean : addItems) {
                    cachedUploads.add(bean);
                }
            }else{
                cachedUploads.addAll(backupList);
            }
            uploadList.addAll(cachedUploads);
        }

        AbHttpUtil<String> httpUtil = new AbHttpUtil<>(getActivity());
        // The request is sent after the page-1 merge, so uploadList already holds the cached
        // uploads when the request starts.
        httpUtil.get(url, new UploadListResponseListener(this, page));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uploadList = new ArrayList<>();
        loadingView = new LoadingDialog3(getActivity());
        // This pairs with unregister in onDestroy. Without it, EventBus would keep a reference to
        // the destroyed fragment.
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
     * Runs on the main thread because it touches the list and the adapter. Events for other media
     * types are ignored. A match reloads page 1, which rebuilds uploadList from the cache right
     * away, and then refreshes the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadChanged(UploadBean uploadBean) {
        if (uploadBean.getMediaType() == this.initPullView()) {
            loadPage(1);
            adapter.notifyDataSetChanged();
        }
    }
}
