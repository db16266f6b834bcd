/*
 * Gson TypeToken subclass producing the LiveDropDownMenu Type for parsing; the constructor keeps
 * the supplied DataApi reference.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.dklive.LiveDropDownMenu;

class LiveDropDownMenuToken extends TypeToken<LiveDropDownMenu> {
    final DataApi requests;

    LiveDropDownMenuToken(DataApi requests) {
        this.requests = requests;
    }
}
