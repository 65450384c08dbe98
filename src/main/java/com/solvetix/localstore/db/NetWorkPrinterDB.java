/*
 * Saves network printer beans into the local database through one shared instance; save goes over
 * a list and upserts each bean separately.
 */
package com.solvetix.localstore.db;

import com.solvetix.localstore.localbean.NetWorkPrinterBean;
import com.j256.ormlite.dao.Dao;

import java.util.List;

public class NetWorkPrinterDB {

    private Dao<NetWorkPrinterBean, Integer> daoOpe;


    private static NetWorkPrinterDB netWorkPrinterDB = new NetWorkPrinterDB();

    private NetWorkPrinterDB(){

        try {

            daoOpe = DatabaseHelper.getHelper().getDao(NetWorkPrinterBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static NetWorkPrinterDB shareInstance() {

        return netWorkPrinterDB;

    }

    public void save(List<NetWorkPrinterBean> lstBean) {

        for (NetWorkPrinterBean bean: lstBean) {

            this.createOrUpdate(bean);
        }

    }

    public void createOrUpdate(NetWorkPrinterBean bean) {

        // Because any Exception is caught, a failure on one bean, even with a null daoOpe, is
        // printed and save goes on to the next one.
        try {
            daoOpe.createOrUpdate(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
