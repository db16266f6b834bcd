/*
 * Wraps a list of menu entries under data. Each DataBean carries only a url string, which is read
 * through its getter.
 */
package com.lansator.sportsapp.model.dklive;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class LiveDropDownMenu extends ABaseModel {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
