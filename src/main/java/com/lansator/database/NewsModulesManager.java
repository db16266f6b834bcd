/*
 * Stores NewsModules rows split by a selected flag, 1 or 0, with orderid recording each row's
 * place in its list. saveSelected and saveUnselected write both fields into the given objects and
 * insert them. loadSelected, loadUnselected and loadAll return rows sorted by orderid. Access goes
 * through a lazily created singleton, and each method opens and closes the database around one DAO
 * call.
 */
package com.lansator.database;

import android.content.Context;

import com.lansator.sportsapp.model.NewsModules;

import java.util.List;

public class NewsModulesManager {
    private static NewsModulesDao dao;

    public NewsModulesManager() {
    }

    public static NewsModulesManager instance;

    public static NewsModulesManager getInstance(Context context) {
        // Only the first call creates the instance and DAO; later contexts are ignored.
        if(instance == null){
            instance = new NewsModulesManager();
            dao = new NewsModulesDao(context);
        }
        return instance;
    }

    public void update(NewsModules modules) {
        dao.startWritableDatabase(false);
        dao.update(modules);
        dao.closeDatabase(false);
    }

    public List<NewsModules> loadUnselected() {
        dao.startReadableDatabase(false);
        List<NewsModules> result = dao.queryList(null, " selected = 0", null, null, null, "orderid",null);
        dao.closeDatabase(false);
        return result;
    }

    public void saveUnselected(List<NewsModules> list) {
        for(int i=0;i<list.size();i++){
            NewsModules bst = list.get(i);
            // The list index becomes the order id: the first item gets 0, the second 1, and so on.
            bst.setOrderId(i);
            bst.setSelected(0);
        }
        // Existing rows are not removed first; this only inserts.
        insertAll(list);
    }

    public void saveSelected(List<NewsModules> list) {
        for(int i=0;i<list.size();i++){
            NewsModules bst = list.get(i);
            bst.setOrderId(i);
            bst.setSelected(1);
        }
        insertAll(list);
    }

    public List<NewsModules> loadSelected() {
        dao.startReadableDatabase(false);
        List<NewsModules> result = dao.queryList(null, " selected = 1", null, null, null, "orderid",null);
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

    public void insert(NewsModules modules) {
        dao.startWritableDatabase(false);
        dao.insert(modules);
        dao.closeDatabase(false);
    }

    public void insertAll(List<NewsModules> modulesList) {
        dao.startWritableDatabase(false);
        dao.insertList(modulesList);
        dao.closeDatabase(false);
    }

    public List<NewsModules> loadAll() {
        dao.startReadableDatabase(false);
        List<NewsModules> result = dao.queryList(null, null, null, null, null, "orderid",null);
        dao.closeDatabase(false);
        return result;
    }

}
