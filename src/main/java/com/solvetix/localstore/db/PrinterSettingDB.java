/*
 * Keeps printer settings in the local database behind one shared instance, with lookups by id, by
 * merchantCode and by printerType, plus saving and deleting. Failures are printed and turned into
 * default returns, which differ by method: an empty list, null, or nothing done.
 */
package com.solvetix.localstore.db;

import com.solvetix.localstore.localbean.PrinterSettingBean;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class PrinterSettingDB {

    private Dao<PrinterSettingBean, Integer> daoOpe;

    private static PrinterSettingDB printerSettingDB = new PrinterSettingDB();

    private PrinterSettingDB() {

        try {
            daoOpe = DatabaseHelper.getHelper().getDao(PrinterSettingBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public static PrinterSettingDB shareInstance() {

        return printerSettingDB;
    }

    public void savePrinterSetting(PrinterSettingBean printerSettingBean){

        // Saving goes through the private createOrUpdate, so a bean whose id is already stored
        // overwrites that row.
        this.createOrUpdate(printerSettingBean);
    }

    public List<PrinterSettingBean> findAll(){

        // Starts empty, so a failed query returns an empty list rather than null.
        List<PrinterSettingBean> list = new ArrayList<PrinterSettingBean>();
        try {
            list = daoOpe.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    public PrinterSettingBean findById(int id){

        PrinterSettingBean bean = null;
        try {
            // queryForId gives null when no row has this id, and null is also returned on failure.
            bean = daoOpe.queryForId(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return bean;
    }

    public List<PrinterSettingBean> findByMerchantCode(String merchantCode) {
        List<PrinterSettingBean> list = new ArrayList<PrinterSettingBean>();
        try {
            list = daoOpe.queryForEq("merchantCode", merchantCode);

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }

    public void deleteById(int id){

        try {
            daoOpe.deleteById(id);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteAll(){

        try {
            // Rows are deleted one at a time after a full read. An SQLException partway through
            // stops the loop and leaves the remaining rows in place.
            List<PrinterSettingBean> list = this.findAll();
            for (PrinterSettingBean bean : list) {
                daoOpe.delete(bean);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }



    private void createOrUpdate(PrinterSettingBean printerSettingBean){

        try {
            daoOpe.createOrUpdate(printerSettingBean);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public PrinterSettingBean findPrinterByPrinterType(String printerType) {

        PrinterSettingBean bean = null;
        try {
            // Only the first row with this printerType is returned, and null when there is none or
            // the query fails.
            List<PrinterSettingBean> lstBean = daoOpe.queryForEq("printerType", printerType);
            if (null != lstBean && lstBean.size() > 0) {

                bean = lstBean.get(0);
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return bean;
    }

    public List<PrinterSettingBean> findPrinterByPrinterTypeLst(String printerType) {

        // This starts at null, unlike findByMerchantCode, so callers get null rather than an empty
        // list when the query fails.
        List<PrinterSettingBean> lstBean = null;
        try {

            lstBean = daoOpe.queryForEq("printerType", printerType);

        } catch (SQLException e) {
            e.printStackTrace();
        }
        return lstBean;
    }

}
