/*
 * Wraps cloud and network printer operations in a single instance created when the class loads.
 * Each call reads the current merchant code and a token from LocalParamers at call time, then
 * passes them to the matching CloudPrinterDao request. Most calls send the YP token. The
 * network-printer calls and getSimplePrinters send the auth token, and getPrintLanguage and
 * getBindPrintMert send no token. Each DAO result goes unchanged to the caller's success listener,
 * which may be null; addNetWorkPrinter is the exception and passes on only the key id. Error
 * listeners go straight to the DAO. Two synchronous methods read and store the authorized print
 * merchant record through AuthorizePrintMerchantDB.
 */
package com.solvetix.business;

import com.solvetix.dao.CloudPrinterDao;
import com.solvetix.localstore.db.AuthorizePrintMerchantDB;
import com.solvetix.localstore.localbean.AuthorizePrintMerchantBean;
import com.solvetix.localstore.paramer.LocalParamers;
import com.solvetix.network.ErrorListener;
import com.solvetix.network.SuccessListener;
import com.solvetix.wsbean.info.CloudPrinterInfo;
import com.solvetix.wsbean.result.CloudPrinterResult;
import com.solvetix.wsbean.result.CloudPrinterSetResult;
import com.solvetix.wsbean.result.YPAddRestResult;
import com.solvetix.wsbean.result.YPRestResult;
import com.solvetix.wsbean.result.YoShopOrderResult;

public class CloudPrinterBusiness {

    /**
     * Set once by the static initializer when the class loads, so shareInstance needs no lazy
     * creation or locking.
     */
    private static CloudPrinterBusiness cloudPrinterBusiness;

    /**
     * Taken from the DAO's own shareInstance in the constructor and used by every network call
     * here.
     */
    private CloudPrinterDao cloudPrinterDao;

    /**
     * Local store for authorized print merchant records, used only by getAuthMerchant and
     * saveAuthMerchant.
     */
    private AuthorizePrintMerchantDB printMerchantDB;


    public static CloudPrinterBusiness shareInstance() {
        return cloudPrinterBusiness;
    }

    /**
     * Private so the static initializer is the only caller; it fetches the DAO and DB singletons
     * once.
     */
    private CloudPrinterBusiness() {
        cloudPrinterDao = CloudPrinterDao.shareInstance();
        printMerchantDB = AuthorizePrintMerchantDB.shareInstance();
    }

    static {
        // The JVM runs class initialization once and under its own lock, so every caller of
        // shareInstance gets this same object.
        cloudPrinterBusiness = new CloudPrinterBusiness();
    }

    /**
     * Lists smart printers for the merchant code and YP token held in LocalParamers when the call
     * is made, so a later login changes what the next call sends.
     */
    public void getSmartPrinters(final SuccessListener<CloudPrinterResult> success, com.solvetix.network.ErrorListener... errorListeners) {

        String merchantCode = LocalParamers.shareInstance().getMertCode();
        String tokenId = LocalParamers.shareInstance().getYPToken();
        cloudPrinterDao.getSmartPrinters(tokenId, merchantCode, new SuccessListener<CloudPrinterResult>() {
            @Override
            public void onSuccess(CloudPrinterResult obj) {
                // A null success listener is allowed; the result is then dropped, while errors
                // still reach the passed error listeners.
                if (success != null) {
                    success.onSuccess(obj);
                }
            }
        }, errorListeners);


    }

    /**
     * Unlike getSmartPrinters, this sends the auth token rather than the YP token, and the DAO
     * receives no merchant code.
     */
    public void getSimplePrinters(final SuccessListener<CloudPrinterResult> success, com.solvetix.network.ErrorListener... errorListeners) {

        String merchantCode = LocalParamers.shareInstance().getMertCode();
        String tokenId = LocalParamers.shareInstance().getAuthToken();
        cloudPrinterDao.getSimplePrinters(tokenId, new SuccessListener<CloudPrinterResult>() {
            @Override
            public void onSuccess(CloudPrinterResult obj) {
                if (success != null) {
                    success.onSuccess(obj);
                }
            }
        }, errorListeners);
    }

    /**
     * The printer is identified only by its serial number, sent with the YP token.
     */
    public void deletePrinter(String printerSeriNo, final SuccessListener<YPRestResult> success, com.solvetix.network.ErrorListener... errorListeners) {

        String tokenId = LocalParamers.shareInstance().getYPToken();
        cloudPrinterDao.deleteSmartPrinter(tokenId, printerSeriNo, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult obj) {
                if (success != null) {
                    success.onSuccess(obj);
                }
            }
        }, errorListeners);
    }

    /**
     * Both the serial number and the printer info object go to the DAO, and the set result is
     * passed back unchanged.
     */
    public void createPrinter(String printerSeriNo, CloudPrinterInfo printerInfo, final SuccessListener<CloudPrinterSetResult> success, com.solvetix.network.ErrorListener... errorListeners) {

        String tokenId = LocalParamers.shareInstance().getYPToken();
        cloudPrinterDao.addSmartPrinters(tokenId, printerSeriNo, printerInfo, new SuccessListener<CloudPrinterSetResult>() {
            @Override
            public void onSuccess(CloudPrinterSetResult obj) {

                if (success != null) {
                    success.onSuccess(obj);
                }
            }
        }, errorListeners);
    }

    /**
     * No separate serial number is passed, so the DAO gets only the YP token and the info object.
     */
    public void updatePrinter(CloudPrinterInfo printerInfo, final SuccessListener<YPRestResult> success, com.solvetix.network.ErrorListener... errorListeners) {

        String tokenId = LocalParamers.shareInstance().getYPToken();
        cloudPrinterDao.updateSmartPrinter(tokenId, printerInfo, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult obj) {

                if (success != null) {
                    success.onSuccess(obj);
                }
            }
        }, errorListeners);
    }

    /**
     * Sends merchant code and YP token; the result type is the same one used by createPrinter and
     * getPrinterConfigure.
     */
    public void checkMertWifi(final SuccessListener<CloudPrinterSetResult> success, com.solvetix.network.ErrorListener... errorListeners) {

        String merchantCode = LocalParamers.shareInstance().getMertCode();
        String tokenId = LocalParamers.shareInstance().getYPToken();
        cloudPrinterDao.chckMertWifi(tokenId, merchantCode, new SuccessListener<CloudPrinterSetResult>() {
            @Override
            public void onSuccess(CloudPrinterSetResult obj) {
                if (success != null) {
                    success.onSuccess(obj);
                }
            }
        }, errorListeners);
    }


    /**
     * Sends the serial number and language value as given, with no checks before the request.
     */
    public void updateLanguage(String printerSeriNo, String printLangage, final SuccessListener<YPRestResult> success, com.solvetix.network.ErrorListener... errorListeners) {
        String tokenId = LocalParamers.shareInstance().getYPToken();

        cloudPrinterDao.updatePrintLanguage(tokenId, printerSeriNo, printLangage, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult obj) {

                if (success != null) {
                    success.onSuccess(obj);
                }
            }
        }, errorListeners);
    }

    /**
     * The request carries only the merchant code and no token.
     */
    public void getPrintLanguage(final SuccessListener<CloudPrinterResult> success, com.solvetix.network.ErrorListener... errorListeners) {
        String merchantCode = LocalParamers.shareInstance().getMertCode();
        cloudPrinterDao.getPrintLanguage(merchantCode, new SuccessListener<CloudPrinterResult>() {
            @Override
            public void onSuccess(CloudPrinterResult obj) {

                if (success != null) {
                    success.onSuccess(obj);
                }
            }
        }, errorListeners);
    }

    /**
     * Fetches one printer's configuration by serial number with the YP token.
     */
    public void getPrinterConfigure(String printerSeriNo, final SuccessListener<CloudPrinterSetResult> success, com.solvetix.network.ErrorListener... errorListeners) {
        String tokenId = LocalParamers.shareInstance().getYPToken();
        cloudPrinterDao.printerConfigure(tokenId, printerSeriNo, new SuccessListener<CloudPrinterSetResult>() {
            @Override
            public void onSuccess(CloudPrinterSetResult obj) {

                if (success != null) {
                    success.onSuccess(obj);
                }
            }
        }, errorListeners);
    }

    /**
     * Sends merchant code and printer key without a token; the result comes back as a
     * YoShopOrderResult.
     */
    public void getBindPrintMert(String printerKey, final SuccessListener<YoShopOrderResult> success, com.solvetix.network.ErrorListener... errorListeners) {
        String merchantCode = LocalParamers.shareInstance().getMertCode();
        cloudPrinterDao.getBindPrintMert(merchantCode, printerKey, new SuccessListener<YoShopOrderResult>() {

            @Override
            public void onSuccess(YoShopOrderResult obj) {
                if (success != null) {
                    success.onSuccess(obj);
                }
            }
        }, errorListeners);

    }

    /**
     * Adds a network printer with the auth token and merchant code, and turns the DAO's
     * YPAddRestResult into just its key id string.
     */
    public void addNetWorkPrinter(CloudPrinterInfo info, final SuccessListener<String> success, com.solvetix.network.ErrorListener... errorListeners) {
        String merchantCode = LocalParamers.shareInstance().getMertCode();
        String authToken=LocalParamers.shareInstance().getAuthToken();
        cloudPrinterDao.addNetWorkPrinter(authToken, merchantCode, info, new SuccessListener<YPAddRestResult>() {
            @Override
            public void onSuccess(YPAddRestResult obj) {
                if (success != null) {
                    // Only the key id reaches the caller; the rest of the add result is dropped.
                    success.onSuccess(obj.getKeyid());
                }
            }

        }, errorListeners);

    }

    /**
     * Uses the auth token like addNetWorkPrinter rather than the YP token used for smart printers.
     */
    public void updateNetPrinter(CloudPrinterInfo info, final SuccessListener<YPRestResult> success, com.solvetix.network.ErrorListener... errorListeners) {
        String authToken = LocalParamers.shareInstance().getAuthToken();
        cloudPrinterDao.updateNetPrinter(authToken, info, new SuccessListener<YPRestResult>() {
            @Override
            public void onSuccess(YPRestResult obj) {

                if (success != null) {
                    success.onSuccess(obj);
                }
            }
        }, errorListeners);


    }

    /**
     * Synchronous local lookup keyed by the merchant code stored now; its result is whatever the
     * DB returns for that code.
     */
    public AuthorizePrintMerchantBean getAuthMerchant() {
        String merchantCode = LocalParamers.shareInstance().getMertCode();
        return printMerchantDB.getAuthMerchant(merchantCode);
    }

    /**
     * Unlike getAuthMerchant, reads nothing from LocalParamers; the bean is handed to the DB as
     * is.
     */
    public void saveAuthMerchant(AuthorizePrintMerchantBean authMerchant) {
        printMerchantDB.saveMerchantByMemCode(authMerchant);
    }

}
