package com.lansator.sportsapp.core;

/**
 * Handles "/group/:groupId/:data": the screen of the code, with the data segment (a JSON object)
 * under IntentExtras.KEY_PARAMS; see {@link GroupRouter}.
 */
class GroupDataRouter extends GroupRouter {

    GroupDataRouter(MyApplication app) {
        super(app);
    }
}
