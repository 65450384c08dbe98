/*
 * Serializable pair of identifiers, a record key and its owner key, both null until set.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;

public class SynMemberPropertyInfo implements Serializable {

    private String keyid;

    private String ownerKeyid;

    public String getKeyid() {
        return keyid;
    }

    public void setKeyid(String keyid) {
        this.keyid = keyid;
    }

    public String getOwnerKeyid() {
        return ownerKeyid;
    }

    public void setOwnerKeyid(String ownerKeyid) {
        this.ownerKeyid = ownerKeyid;
    }

}
