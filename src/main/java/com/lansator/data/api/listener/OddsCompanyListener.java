package com.lansator.data.api.listener;

import com.lansator.sportsapp.model.matchOdds.OddsCompany;

/**
 * Gets the result of a request of the app.
 */
public interface OddsCompanyListener {
    void onOddsCompanyLoaded(int code, OddsCompany data);
}
