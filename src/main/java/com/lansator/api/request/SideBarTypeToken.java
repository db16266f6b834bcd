package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.usercenter.SideBar;

/**
 * 自定义TypeToken
 */
class SideBarTypeToken extends TypeToken<SideBar> {
}
