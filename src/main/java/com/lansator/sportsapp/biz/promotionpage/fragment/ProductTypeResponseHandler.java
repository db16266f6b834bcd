/*
 * Turns the product-type response into the fragment's two menu lists: categoryMenus from matchList
 * and sortMenus from orderList. Each list's first name is shown in its floating header text. Both
 * lists are cleared before refilling, so each successful response replaces them rather than
 * appending. Nothing changes when the fragment is detached, when the parse gives null, when the
 * status is not 1, or when data is null.
 */
package com.lansator.sportsapp.biz.promotionpage.fragment;

import com.ab.http.AbStringHttpResponseListener;
import com.lansator.sportsapp.core.JsonHelper;
import com.lansator.sportsapp.model.Menu;
import com.lansator.sportsapp.model.ProductTypeModel;

import java.util.List;

class ProductTypeResponseHandler extends AbStringHttpResponseListener {
    private final NewReferralListFragment fragment;
    ProductTypeResponseHandler(NewReferralListFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSuccess(int statusCode, String content) {
        // The detached check comes before super.onSuccess, so a detached fragment skips the base
        // handling too.
        if (fragment.isDetached()) return;
        super.onSuccess(statusCode, content);
        ProductTypeModel productTypeModel = JsonHelper.fromJsonLenient(content,ProductTypeModel.class);
        if (null!=productTypeModel) {
            if (productTypeModel.getStatus()== 1) {
                ProductTypeModel.DataEntity productData = productTypeModel.getData();
                if (null!=productData){
                    List<ProductTypeModel.DataEntity.ListEntity> matchList = productData.getMatchList();
                    //分类
                    fragment.categoryMenus.clear();
                    for (int i = 0; i < matchList.size(); i++) {
                        String name = matchList.get(i).getName();
                        String idStr="";
                        // Appending to an empty string gives the type's text form; a type of 3
                        // becomes "3".
                        idStr += matchList.get(i).getType();
                        // Only the first entry uses the constructor with true. Three entries give
                        // one such menu followed by two built with the two-argument form.
                        if (i==0){
                            fragment.categoryMenus.add(new Menu(name,idStr,true));
                        }else{
                            fragment.categoryMenus.add(new Menu(name,idStr));
                        }
                    }
                    // The header is set only when at least one category was added; an empty
                    // matchList leaves the old text.
                    if (fragment.categoryMenus.size()>0){
                        //顶部分类
                        if (null!=fragment.tvFlFloating)fragment.tvFlFloating.setText(fragment.categoryMenus.get(0).getName());
                    }
                    //排序
                    List<ProductTypeModel.DataEntity.ListEntity> orderList = productData.getOrderList();
                    fragment.sortMenus.clear();
                    for (int i = 0; i < orderList.size(); i++) {
                        String name = orderList.get(i).getName();
                        String idStr="";
                        idStr += orderList.get(i).getType();
                        // Same rule as the categories: only the first sort entry is built with
                        // true.
                        if (i==0){
                            fragment.sortMenus.add(new Menu(name,idStr,true));
                        }else{
                            fragment.sortMenus.add(new Menu(name,idStr));
                        }
                    }
                    // The sort header likewise shows the first entry's name, and only when the
                    // list is non-empty.
                    if (fragment.sortMenus.size()>0){
                        //顶部排序
                        fragment.tvPxFloating.setText(fragment.sortMenus.get(0).getName());
                    }
                }
            }
        }
    }

}
