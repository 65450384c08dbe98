/*
 * Stores and looks up AuthorizePrintMerchantBean rows in the local ORMLite database through one
 * shared instance whose Dao comes from DatabaseHelper.
 */
package com.solvetix.localstore.db;

import com.solvetix.localstore.localbean.AuthorizePrintMerchantBean;
import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;
import java.util.List;

public class AuthorizePrintMerchantDB {

    private Dao daoOpe;

    private static AuthorizePrintMerchantDB authorizePrintMerchantDB = new AuthorizePrintMerchantDB();

    private AuthorizePrintMerchantDB() {


        try {

            // If getDao throws, the stack trace is printed and daoOpe stays null.
            daoOpe = DatabaseHelper.getHelper().getDao(AuthorizePrintMerchantBean.class);
        } catch (SQLException e) {
            e.printStackTrace();
        }


    }

    public static AuthorizePrintMerchantDB shareInstance() {

        return authorizePrintMerchantDB;
    }

    public void saveMerchantByMemCode(AuthorizePrintMerchantBean bean) {

        try {

            // ORMLite's createOrUpdate inserts the bean when its id is not yet stored and updates
            // that row otherwise.
            daoOpe.createOrUpdate(bean);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public AuthorizePrintMerchantBean getAuthMerchant(String merchantCode) {

        AuthorizePrintMerchantBean bean = null;
        try {
            // Matches the merchantCode column and keeps the first row found. Null comes back when
            // nothing matches or when the query fails.
            List<AuthorizePrintMerchantBean> lstBean = daoOpe.queryForEq("merchantCode", merchantCode);

            if (lstBean.size() > 0) {
                bean = lstBean.get(0);

            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return bean;
    }

}
