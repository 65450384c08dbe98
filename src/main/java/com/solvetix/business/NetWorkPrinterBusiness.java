/*
 * Converts a cloud printer record from the server into the local network-printer bean, and stores
 * such beans through the printer database helper. Conversion touches no storage, so callers
 * convert first and then pass the bean to savePrinter to persist it.
 */
package com.solvetix.business;

import com.solvetix.localstore.db.NetWorkPrinterDB;
import com.solvetix.localstore.localbean.NetWorkPrinterBean;
import com.solvetix.wsbean.info.CloudPrinterInfo;

public class NetWorkPrinterBusiness {

    private static NetWorkPrinterBusiness netWorkPrinterBusiness = new NetWorkPrinterBusiness();

    private NetWorkPrinterDB netWorkPrinterDB;

    public NetWorkPrinterBusiness() {
        netWorkPrinterDB = NetWorkPrinterDB.shareInstance();
    }

    public static NetWorkPrinterBusiness shareInstance() {
        return netWorkPrinterBusiness;
    }

    /**
     * Builds a new bean field by field, so the source must not be null: every getter is called on
     * it directly.
     */
    public NetWorkPrinterBean toNetWorkPrinterBean(final CloudPrinterInfo cloudPrinterInfo) {
        NetWorkPrinterBean netWorkPrinterBean = new NetWorkPrinterBean();

        netWorkPrinterBean.setKeyId(cloudPrinterInfo.getKeyId());
        netWorkPrinterBean.setPrinterIp(cloudPrinterInfo.getPrinterIp());
        netWorkPrinterBean.setPrinterModel(cloudPrinterInfo.getPrinterModel());
        netWorkPrinterBean.setPrinterScn(cloudPrinterInfo.getPrinterScn());
        netWorkPrinterBean.setPrintName(cloudPrinterInfo.getPrintName());
        netWorkPrinterBean.setPrintPort(cloudPrinterInfo.getPrintPort());
        netWorkPrinterBean.setPrinterType(cloudPrinterInfo.getPrinterType());
        // The status flags are read through boolean is-getters and copied as they are.
        netWorkPrinterBean.setBookingStatus(cloudPrinterInfo.isBookingStatus());
        netWorkPrinterBean.setCheckProductStatus(cloudPrinterInfo.isCheckProductStatus());
        netWorkPrinterBean.setCustomerStatus(cloudPrinterInfo.isCustomerStatus());
        netWorkPrinterBean.setOrderVoucherStatus(cloudPrinterInfo.isOrderVoucherStatus());
        netWorkPrinterBean.setProduceStatus(cloudPrinterInfo.isProduceStatus());
        netWorkPrinterBean.setVoucherStatus(cloudPrinterInfo.isVoucherStatus());

        return netWorkPrinterBean;
    }

    /**
     * A null bean is ignored without error; any other bean is handed to the database helper's
     * createOrUpdate.
     */
    public void savePrinter(NetWorkPrinterBean netWorkPrinterBean) {
        if (netWorkPrinterBean != null) {
            netWorkPrinterDB.createOrUpdate(netWorkPrinterBean);
        }
    }



}
