package com.lansator.bst.biz.product.analysis;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.ab.util.AbViewUtil;
import com.lansator.rx.RxSchedulers;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

public class PayPrizeManager implements LifecycleObserver {

    private Disposable disposable;
    Context context;

    public PayPrizeManager(Context context) {
        this.context = context;
        // Only a LifecycleOwner context gets onDestroy called automatically. Other contexts must
        // call it themselves to dispose the pending load.
        if (context instanceof LifecycleOwner) {
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * 下载图片并弹窗显示
     *
     * @param fm       FragmentManager
     * @param filePath 图片路径
     */
    public void showPrizeDialog(FragmentManager fm, String filePath) {
        // The 300dp target is converted to pixels, for example 900 px at a screen density of 3.
        float dp = 300.0F;
        //图片的目标尺寸（像素）
        int size = AbViewUtil.dip2px(context, dp);
        // Only the most recent handle is kept. A second call before the first finishes disposes
        // the earlier one, and the latest one is disposed on destroy.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = Observable.create(
                new PayPrizeImageSource(this, filePath, size)
        ).compose(RxSchedulers.applySchedulers())
                .subscribe(
                        new PayPrizeShowConsumer(this, fm),
                        new PayPrizeErrorConsumer(this)
                );
    }
}
