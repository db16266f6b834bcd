/*
 * Subclassing TypeToken lets getType() return ProductGroupModel for Gson; the constructor stores
 * the given RequestApi.
 */
package com.lansator.api.request;

import com.google.gson.reflect.TypeToken;
import com.lansator.sportsapp.model.product.ProductGroupModel;

class ProductGroupModelToken extends TypeToken<ProductGroupModel> {
    final RequestApi requestApi;

    ProductGroupModelToken(RequestApi requestApi) {
        this.requestApi = requestApi;
    }
}
