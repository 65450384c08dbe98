/*
 * ORMLite entity for table t_auth_merchant that links a merchant code to a printer API key and
 * printer scn, plus a flag for whether that pairing is authorized. ORMLite reads and writes the
 * fields by reflection, and the getters and setters only copy values in and out.
 */
package com.solvetix.localstore.localbean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "t_auth_merchant")
public class AuthorizePrintMerchantBean {
    /**
     * Set by the database when the row is created; a bean that has not been stored yet keeps 0.
     */
    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String merchantCode;
    @DatabaseField
    private String printerApiKey;
    @DatabaseField
    private String printerScn;
    @DatabaseField
    private boolean authStatus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getPrinterApiKey() {
        return printerApiKey;
    }

    public void setPrinterApiKey(String printerApiKey) {
        this.printerApiKey = printerApiKey;
    }

    public String getPrinterScn() {
        return printerScn;
    }

    public void setPrinterScn(String printerScn) {
        this.printerScn = printerScn;
    }

    public boolean isAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(boolean authStatus) {
        this.authStatus = authStatus;
    }
}
