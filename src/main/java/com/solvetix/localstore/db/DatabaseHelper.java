/*
 * Owns the app's local SQLite database through ORMLite. One helper instance, built from the
 * application context, opens a single database file at schema version 1. It creates five tables on
 * first open and rebuilds them on a version change. The per-table DB classes get their Dao objects
 * from getDao, which keeps one Dao per entity class for reuse.
 */
package com.solvetix.localstore.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.solvetix.CommonApplication;
import com.solvetix.localstore.localbean.AuthorizePrintMerchantBean;
import com.solvetix.localstore.localbean.NetWorkPrinterBean;
import com.solvetix.localstore.localbean.PrinterSettingBean;
import com.solvetix.localstore.localbean.ReceiptAddressBean;
import com.solvetix.localstore.localbean.YoPointNoticeBean;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Despite the name, this is the database file name given to the open helper, not a table name.
     */
    private static final String TABLE_NAME = "ePOS_Merchant.db";

    /**
     * Created when the class loads, so the application context must already be available the first
     * time getHelper is called.
     */
    private static DatabaseHelper instance = new DatabaseHelper(CommonApplication.getContextObject());

    private Map<String, Dao> daos = new HashMap<String, Dao>();

    private DatabaseHelper(Context context) {

        // Null selects the default cursor factory; raising the version 1 makes Android call
        // onUpgrade on existing databases.
        super(context, TABLE_NAME, null, 1);

    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {

        try {
            // Tables are created in this order. An SQLException stops at the failing one, the
            // tables after it are not created, and the error is only printed.
            TableUtils.createTable(connectionSource, AuthorizePrintMerchantBean.class);
            TableUtils.createTable(connectionSource, YoPointNoticeBean.class);
            TableUtils.createTable(connectionSource, NetWorkPrinterBean.class);
            TableUtils.createTable(connectionSource, PrinterSettingBean.class);
            TableUtils.createTable(connectionSource, ReceiptAddressBean.class);

        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {

        try {
            // Each table is dropped, ignoring errors for missing ones, and then recreated empty,
            // so stored rows do not survive a version change.
            TableUtils.dropTable(connectionSource, AuthorizePrintMerchantBean.class, true);
            TableUtils.dropTable(connectionSource, YoPointNoticeBean.class, true);
            TableUtils.dropTable(connectionSource, NetWorkPrinterBean.class, true);
            TableUtils.dropTable(connectionSource, PrinterSettingBean.class, true);
            TableUtils.dropTable(connectionSource, ReceiptAddressBean.class, true);
            onCreate(database, connectionSource);
        } catch (SQLException e) {
            e.printStackTrace();
        }

    }

    public static DatabaseHelper getHelper() {

        return instance;

    }

    @Override
    public Dao getDao(Class clazz) throws SQLException {

        // Cached by simple class name, so PrinterSettingBean is stored under "PrinterSettingBean".
        // The first request gets the Dao from ORMLite and stores it, and later requests return
        // that same object.
        String className = clazz.getSimpleName();
        Dao dao = null;
        if (daos.containsKey(className)) {
            dao = daos.get(className);
        }
        if (dao == null) {
            dao = super.getDao(clazz);
            daos.put(className, dao);
        }

        return dao;
    }

    @Override
    public void close() {

        super.close();
        String name;
        for (Iterator it = daos.keySet().iterator(); it.hasNext(); ) {
            name = (String) it.next();
            Dao dao = daos.get(name);
        }

    }

}
