/*
 * Presenter for the quick-win list: it owns a ProductServerApi built from the view's context,
 * loads the list on start, and disposes the API on detach.
 */
package com.lansator.bst.biz.product.quick;

import com.lansator.bst.api.product.expert.ProductServerApi;

public class QuickWinPresenterImpl implements QuickWinContract.QuickWinPresenter{

    QuickWinContract.QuickWinView view;
    private ProductServerApi api;

    /**
     * Disposes the API, so a response still pending does not reach a destroyed view.
     */
    @Override
    public void detach() {
        api.dispose();
    }

    public QuickWinPresenterImpl(QuickWinContract.QuickWinView quickWinView) {
        view = quickWinView;
        // The view must already supply a context at construction, since the API is built from it.
        api = new ProductServerApi(view.getContext());
    }

    @Override
    public void start() {
        requestData();
    }

    /**
     * Each call issues a new request with a fresh callback, so retry, refresh and item reports all
     * repeat the same load.
     */
    private void requestData() {

        api.loadQuickWinList(new QuickWinLoadCallback(this));
    }

    // Runs after a successful list load; currently does nothing.
    final void onDataLoaded(){
    }
}
