/*
 * Stores, reads and removes YoPointNoticeBean notices in the local database through one shared
 * instance. It offers both upsert and plain insert, a lookup by the keyid column, and bulk
 * deletion.
 */
package com.solvetix.localstore.db;

import com.solvetix.localstore.localbean.YoPointNoticeBean;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class YoPointNoticeDB {

    private Dao<YoPointNoticeBean, Integer> daoOpe;

    private static YoPointNoticeDB yoPointNoticeDB = new YoPointNoticeDB();

    public static YoPointNoticeDB shareInstance() {
        return yoPointNoticeDB;
    }

    private YoPointNoticeDB(){

        try {
            daoOpe = DatabaseHelper.getHelper().getDao(YoPointNoticeBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public void createOrupdate(YoPointNoticeBean bean) {

        try {
            daoOpe.createOrUpdate(bean);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public void create(YoPointNoticeBean bean) {

        try {
            // Unlike createOrupdate, this only issues an insert and never checks for an existing
            // row; any SQLException is just printed.
            daoOpe.create(bean);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public YoPointNoticeBean getSystemNotice(String id) {

        // Starts as a new blank bean, so a missing match and a failed query both return this empty
        // object instead of null.
        YoPointNoticeBean bean = new YoPointNoticeBean();
        try {

            Map<String, Object> map = new HashMap<>();
            // The map holds a single column-to-value pair, which makes the query an equality match
            // on keyid.
            map.put("keyid", id);

            List<YoPointNoticeBean> list = daoOpe.queryForFieldValues(map);
            if (null != list && list.size() > 0) {

                bean = list.get(0);

            }

        } catch (SQLException e) {

            e.printStackTrace();
        }
        return bean;
    }

    public void delete(YoPointNoticeBean bean) {

        try {

            daoOpe.delete(bean);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public List<YoPointNoticeBean> getDataAll() {
        List<YoPointNoticeBean> lstBean = new ArrayList<>();

        try {
            lstBean = daoOpe.queryForAll();

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return lstBean;

    }

    public void deleteAll(List<YoPointNoticeBean> lstBean) {

        try {

            // The whole given list is deleted in one Dao call.
            daoOpe.delete(lstBean);

        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public void deleteAll() {

        try {

            // Every row is read first and then exactly those rows are deleted; if the read throws,
            // nothing is deleted.
            List<YoPointNoticeBean> lstBean = daoOpe.queryForAll();
            daoOpe.delete(lstBean);

        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

}
