/*
 * Holds one shared instance, created at class load, whose constructor wires in the RemoveOrderDao
 * singleton. It exposes only its shareInstance accessor.
 */
package com.solvetix.business;

import com.solvetix.dao.RemoveOrderDao;

public class RemoveOrderBusiness {
    private static RemoveOrderBusiness removeOrderBusiness=new RemoveOrderBusiness();

    private RemoveOrderDao removeOrderDao=null;

    private RemoveOrderBusiness(){
        removeOrderDao=RemoveOrderDao.shareInstance();
    }

    public static RemoveOrderBusiness shareInstance(){
        return removeOrderBusiness;
    }

}
