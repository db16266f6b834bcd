package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.home.HomePageBean;

/**
 * 自定义TypeToken
 */
class HomeNewsTypeToken extends TypeToken<HomePageBean.DataBean<HomePageBean.NewsBean>> {
}
