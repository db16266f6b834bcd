/*
 * Lists reward amounts, each a double money with a string id; an entry missing money reads 0.0,
 * and a missing id reads null.
 */
package com.lansator.sportsapp.model.redpkgpool;

import com.lansator.sportsapp.model.ABaseModel;
import java.util.List;

public class RedPoolRewardAmount extends ABaseModel {
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private double money;
        private String id;

        public double getMoney() {
            return money;
        }

        public String getId() {
            return id;
        }
    }
}
