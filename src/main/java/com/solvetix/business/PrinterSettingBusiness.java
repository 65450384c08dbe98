/*
 * Stores printer settings and looks up the small-ticket printer's setting through the
 * printer-setting database helper, held by one eagerly created instance. Saving skips a null bean.
 * Lookup passes the SmallTicketPrinter type id to findPrinterByPrinterType.
 */
package com.solvetix.business;

import com.solvetix.constants.dim.PrinterType;
import com.solvetix.localstore.db.PrinterSettingDB;
import com.solvetix.localstore.localbean.PrinterSettingBean;

public class PrinterSettingBusiness {

    private static PrinterSettingBusiness business = new PrinterSettingBusiness();

    private PrinterSettingDB printerSettingDB;

    private PrinterSettingBusiness() {
        printerSettingDB = PrinterSettingDB.shareInstance();
    }

    public static PrinterSettingBusiness shareInstance() {
        return business;
    }

    public void savePrinterSetting(PrinterSettingBean printerSettingBean) {
        if (null != printerSettingBean) {
            printerSettingDB.savePrinterSetting(printerSettingBean);
        }
    }

    /**
     * Returns the database helper's result directly, so whatever it yields when no row matches
     * reaches the caller unchanged.
     */
    public PrinterSettingBean getSmallTicketPrinterSetting() {
        String SmallTicketPrinterType = PrinterType.SmallTicketPrinter.getId();
        return printerSettingDB.findPrinterByPrinterType(SmallTicketPrinterType);
    }
}
