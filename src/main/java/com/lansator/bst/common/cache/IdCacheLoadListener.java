/*
 * Puts the result of loading the viewed-id file into the owning TjAnalysisCache; after either
 * callback its cache is non-null, holding the loaded set or a new empty one.
 */
package com.lansator.bst.common.cache;

class IdCacheLoadListener implements ObjectCache.LoadListener {
    final TjAnalysisCache owner;

    IdCacheLoadListener(TjAnalysisCache owner) {
        this.owner = owner;
    }


    @Override
    public void onLoaded(Object target) {
        if (target instanceof ViewedIdSet) {
            // 赋值
            owner.cache = (ViewedIdSet) target;
        } else {
            owner.cache = new ViewedIdSet();
        }
    }

    @Override
    public void onFailure() {
        // 创建空对象
        owner.cache = new ViewedIdSet();
    }
}
