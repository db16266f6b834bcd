package com.lansator.data.api.listener;

import com.lansator.sportsapp.model.ABaseModel;

/**
 * Gets the result of a request of the app.
 */
public interface GroupActionListener {
    void onGroupAction(int code, boolean follow, ABaseModel data);
}
