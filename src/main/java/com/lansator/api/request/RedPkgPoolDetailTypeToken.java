package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.redpkgpool.RedPkgPoolDetail;

/**
 * 自定义TypeToken
 */
class RedPkgPoolDetailTypeToken extends TypeToken<RedPkgPoolDetail> {
}
