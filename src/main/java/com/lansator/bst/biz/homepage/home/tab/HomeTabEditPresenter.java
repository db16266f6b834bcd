/*
 * Loads all tabs through one API and saves the edited layout through another. Each result goes
 * back to the view through a small callback class that reads the package-visible view field. Both
 * APIs are built from the view's context in the constructor and disposed of in onDetach.
 */
package com.lansator.bst.biz.homepage.home.tab;

import com.lansator.bst.api.home.HomeMatchApi;
import com.lansator.bst.api.home.UserColumnApi;

public class HomeTabEditPresenter implements HomeTabEditContract.Presenter {

    /**
     * Package-visible because TabInfoCallback and SaveCallback call the view through this field.
     */
    HomeTabEditContract.View2 view;
    private HomeMatchApi matchApi;
    private UserColumnApi columnApi;

    public HomeTabEditPresenter(HomeTabEditContract.View2 view) {
        this.view = view;
        this.matchApi = new HomeMatchApi(view.getContext());
        this.columnApi = new UserColumnApi(view.getContext());
    }

    @Override
    public void onDetach() {
        matchApi.dispose();
        columnApi.dispose();
    }

    @Override
    public void start() {
        loadTabs();
    }

    private void loadTabs() {
        matchApi.loadHomeAllTab(new TabInfoCallback(this));

    }

    @Override
    public void saveTabs(String selected, String unselected) {
        // The loading dialog goes up before the request, and SaveCallback hides it when the result
        // arrives.
        view.showLoading();
        columnApi.editColumns(selected, unselected, "2", new SaveCallback(this));
    }
}
