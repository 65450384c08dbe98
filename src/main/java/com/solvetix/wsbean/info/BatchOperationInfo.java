/*
 * Serializable carrier for a list of key ids; the setter keeps the caller's list, and the field
 * starts null.
 */
package com.solvetix.wsbean.info;

import java.io.Serializable;
import java.util.List;

public class BatchOperationInfo implements Serializable
{
    private List<String> keyids;

    public List<String> getKeyids()
    {
        return keyids;
    }

    public void setKeyids(List<String> keyids)
    {
        this.keyids = keyids;
    }
}
