/*
 * Exposes one eagerly created instance through shareInstance and declares no other members.
 */
package com.solvetix.dao;

public class ChangeOrderProdsOptDao {
    private ChangeOrderProdsOptDao(){

    }
    private static ChangeOrderProdsOptDao changeOrderProdsOptDao=new ChangeOrderProdsOptDao();

    public static ChangeOrderProdsOptDao shareInstance(){
        return changeOrderProdsOptDao;
    }
}
