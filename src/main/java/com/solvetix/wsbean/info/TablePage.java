package com.solvetix.wsbean.info;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of tables.
 */
public class TablePage implements Serializable
{
    /**
     * Starts empty, so callers can take the size of a page the server sent without tables.
     */
    private List<TableInfo> tableInfos = new ArrayList<TableInfo>();

    public List<TableInfo> getTableInfos()
    {
        return tableInfos;
    }
}
