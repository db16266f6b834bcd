/*
 * A ListView adapter that inflates each row from one layout through CommonViewHolder and leaves
 * filling it to a subclass's bindItem or convert. It also sends a purchase request:
 * submitBuyRequest posts form parameters with AbHttpUtil and hands the response to a
 * PayResponseListener, which shows and dismisses the loadingDialog field and calls onBuySuccess
 * when the server reports success.
 */
package com.lansator.sportsapp.adapter.Base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ab.http.AbHttpUtil;
import com.ab.http.AbRequestParams;
import com.lansator.sportsapp.core.ApiUrls;
import com.lansator.sportsapp.core.AppState;
import com.lansator.sportsapp.core.MyApplication;
import com.lansator.sportsapp.core.NavigationHelper;
import com.lansator.sportsapp.model.BstProductInfoItem;
import com.lansator.sportsapp.model.evbus.sendPlaySuccess;
import com.lansator.sportsapp.widget.LoadingDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BuyBaseAdapter<T> extends BaseAdapter {

    protected List<T> items;
    private int layoutId;

    protected LayoutInflater inflater;
    protected Context context;
    /**
     * Written by PayResponseListener.onStart and dismissed in its onFinish; it is package-private
     * so that listener can reach it.
     */
    LoadingDialog loadingDialog;

    public BuyBaseAdapter(Context context, int layoutId, List<T> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.layoutId = layoutId;
    }


    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow row order rather than the items themselves.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView and layoutId go to CommonViewHolder.create, and the returned holder's item
        // view is the row handed back.
        CommonViewHolder holder = CommonViewHolder.create(context, convertView, parent, layoutId, position);
        bindItem(holder, getItem(position));
        return holder.getItemView();
    }

    public void submitBuyRequest(String type, String expertId, String memberId, String mediaId) {
        String url = ApiUrls.buyLiveUrl;
        AbRequestParams params = new AbRequestParams();
        params.put("app", "1");
        params.put("buyType", type);
        // AppState.user is dereferenced here, so a signed-in user must be set before calling, or
        // this throws NullPointerException.
        params.put("cer", AppState.user.getCryptoCer());
        params.put("expertid", expertId);
        params.put("memberid", memberId);
        params.put("mediaId", mediaId);
        params.put("version", String.valueOf(MyApplication.getInstance().getVersionCode(context)));
        // This local shadows the field with the same value for the remaining calls.
        Context context = this.context;
        params.put("Serial", NavigationHelper.getSerial(context));

        AbHttpUtil mAbHttpUtil = new AbHttpUtil(context);

        mAbHttpUtil.post(url, params, new PayResponseListener(this));

    }

    /**
     * PayResponseListener calls this with null, so overrides must not rely on data.
     */
    public void onBuySuccess(BstProductInfoItem data) {

        EventBus.getDefault().post(new sendPlaySuccess());
        AppState.isTraced = false;
    }

    /**
     * Fills a row. The subclasses name it bindItem or convert; each passes on to convert, so a
     * subclass overrides one of the two.
     */
    public void bindItem(CommonViewHolder holder, T item) {
        convert(holder, item);
    }

    public void convert(CommonViewHolder holder, T item) {
    }

}
