package com.lansator.course.biz.product.index;

import com.lansator.bst.base.BaseFragment;
import com.lansator.bst.base.BasePresenter;
import com.lansator.bst.base.BaseView;
import com.lansator.course.model.freeArea.AdvertiseItem;
import com.lansator.course.model.product.expert.ProductExpertModel;

import java.util.List;

/**
 * The expert (名家) and ranking page and its presenter.
 */
public interface ExpertContract {

    interface View extends BaseView<Presenter> {
        void onLoadFailed(String msg);

        void onLoadSuccess(ProductExpertModel model);

        void onAdvertiseLoaded(List<AdvertiseItem> items);

        /** After every page request, whether it failed or not. */
        void onLoadFinish();

        BaseFragment getFragment();
    }

    interface Presenter extends BasePresenter {
        /** Loads the page and its banners again. */
        void loadData();
    }
}
