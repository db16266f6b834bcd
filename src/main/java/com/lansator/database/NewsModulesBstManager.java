/*
 * Keeps NewsModulesBst rows in a selected and an unselected group, marked by a selected flag of 1
 * or 0, with an orderid giving each row's position. The save methods set both fields on the passed
 * objects and then insert them. The load methods filter on the flag and sort by orderid, so a
 * saved list loads back in the same order. Each call opens and closes the database around one DAO
 * call.
 */
package com.lansator.database;

import android.content.Context;

import com.lansator.sportsapp.model.NewsModulesBst;

import java.util.List;

public class NewsModulesBstManager {
    private static NewsModulesBstDao dao;

    public NewsModulesBstManager() {
    }

    public static NewsModulesBstManager instance;

    public static NewsModulesBstManager getInstance(Context context) {
        // Only the first call creates the instance and DAO; later contexts are ignored.
        if(instance == null){
            instance = new NewsModulesBstManager();
            dao = new NewsModulesBstDao(context);
        }
        return instance;
    }

    public void update(NewsModulesBst modules) {
        dao.startWritableDatabase(false);
        dao.update(modules);
        dao.closeDatabase(false);
    }

    public List<NewsModulesBst> loadUnselected() {
        dao.startReadableDatabase(false);
        List<NewsModulesBst> result = dao.queryList(null, " selected = 0", null, null, null, "orderid",null);
        dao.closeDatabase(false);
        return result;
    }

    public void saveUnselected(List<NewsModulesBst> list) {
        for(int i=0;i<list.size();i++){
            NewsModulesBst bst = list.get(i);
            // Order ids restart at 0 on every call, so saving three items gives them 0, 1 and 2.
            bst.setOrderId(i);
            bst.setSelected(0);
        }
        // Only inserts; rows already in the table are left as they are.
        insertAll(list);
    }

    public void saveSelected(List<NewsModulesBst> list) {
        for(int i=0;i<list.size();i++){
            NewsModulesBst bst = list.get(i);
            bst.setOrderId(i);
            bst.setSelected(1);
        }
        insertAll(list);
    }

    public List<NewsModulesBst> loadSelected() {
        dao.startReadableDatabase(false);
        List<NewsModulesBst> result = dao.queryList(null, " selected = 1", null, null, null, "orderid",null);
        dao.closeDatabase(false);
        return result;
    }

    public void deleteAll() {
        dao.startWritableDatabase(false);
        dao.deleteAll();
        dao.closeDatabase(false);
    }

    public void deleteByKey(int key) {
        dao.startWritableDatabase(false);
        dao.delete(key);
        dao.closeDatabase(false);
    }

    public void insert(NewsModulesBst modules) {
        dao.startWritableDatabase(false);
        dao.insert(modules);
        dao.closeDatabase(false);
    }

    public void insertAll(List<NewsModulesBst> modulesList) {
        dao.startWritableDatabase(false);
        dao.insertList(modulesList);
        dao.closeDatabase(false);
    }

    public List<NewsModulesBst> loadAll() {
        dao.startReadableDatabase(false);
        List<NewsModulesBst> result = dao.queryList(null, null, null, null, null, "orderid",null);
        dao.closeDatabase(false);
        return result;
    }
}
