/*
 * Drives the page's two requests through one HomeServerApi built from the view's context. start
 * loads the header, and the header callback loads the list on success. detach disposes the api.
 */
package com.lansator.bst.biz.homepage.newbie.content;

import com.lansator.bst.api.homepage.home.HomeServerApi;

public class NewbieParkPresenterImpl implements NewbieParkContract.NewbieParkPresenter {
    NewbieParkContract.NewbieParkView view;
    private HomeServerApi api;

    public NewbieParkPresenterImpl(NewbieParkContract.NewbieParkView view) {
        this.view = view;
        api = new HomeServerApi(view.getContext());
    }

    @Override
    public void detach(){
        api.dispose();
    }

    @Override
    public void start() {
        loadHeader();
    }

    /**
     * Also called directly by the content retry, which skips the header request.
     */
    @Override
    public void loadList() {
        api.loadNewbieParkList(new ListResponseCallback(this));
    }

    private void loadHeader() {
        api.loadNewbieParkHeader(new HeaderResponseCallback(this));
    }
}
