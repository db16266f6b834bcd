package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.home.HomePageBean;

import java.util.List;

/**
 * 自定义TypeToken
 */
class HomeRecommendProductTypeToken extends TypeToken<HomePageBean.DataBean<List<HomePageBean.RecommendProductBean>>> {
}
