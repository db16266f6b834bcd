/*
 * Handles any failed step by putting the view into its error state with a fixed load-failure
 * message and an empty list.
 */
package com.lansator.bst.biz.homepage.vipWorld;

import java.util.Collections;

class ErrorConsumer implements io.reactivex.functions.Consumer<Throwable> {
    final VipWorldPresenter presenter;

    ErrorConsumer(VipWorldPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        this.presenter.view.showList(false, "加载出错", Collections.emptyList());
    }

}
