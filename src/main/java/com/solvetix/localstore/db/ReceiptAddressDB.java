/*
 * Gives read access to every stored ReceiptAddressBean row through one shared instance.
 */
package com.solvetix.localstore.db;

import com.solvetix.localstore.localbean.ReceiptAddressBean;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class ReceiptAddressDB {


    private Dao<ReceiptAddressBean, Integer> daoOpe;

    private static ReceiptAddressDB receiptAddressDB = new ReceiptAddressDB();

    private ReceiptAddressDB() {

        try {
            daoOpe = DatabaseHelper.getHelper().getDao(ReceiptAddressBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public static ReceiptAddressDB shareInstance() {

        return receiptAddressDB;
    }

    public List<ReceiptAddressBean> getDatas() {

        // Starts empty, so callers get an empty list instead of null when the query throws;
        // otherwise ORMLite's list of all rows is returned.
        List<ReceiptAddressBean> list = new ArrayList<>();
        try {

            list = daoOpe.queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return list;
    }


}
