/*
 * Listener interfaces for the two odds company requests. Each receives a success flag, an alert
 * text and the parsed model.
 */
package com.lansator.sportsapp.biz.homepage.score.odds;

import com.lansator.sportsapp.model.OddsMode;
import com.lansator.sportsapp.model.OddsNewMode;

public interface OddsCallbacks {
    interface OddsListener {
        void onOddsResult(boolean b, String alert, OddsMode data);
    }

    interface NewOddsListener {
        void onNewOddsResult(boolean b, String alert, OddsNewMode data);
    }
}
