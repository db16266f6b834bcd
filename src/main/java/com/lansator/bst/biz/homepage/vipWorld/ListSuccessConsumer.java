/*
 * Receives a row list that was built without error. The view shows it as content with an empty
 * message, and only then does the presenter load advertisements.
 */
package com.lansator.bst.biz.homepage.vipWorld;

import java.util.List;

class ListSuccessConsumer implements io.reactivex.functions.Consumer<List<Object>> {
    final VipWorldPresenter presenter;

    ListSuccessConsumer(VipWorldPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<Object> objects) throws Exception {
        this.presenter.view.showList(true, "", objects);
        this.presenter.loadAdvertises();
    }

}
