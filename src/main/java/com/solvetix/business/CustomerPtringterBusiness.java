/*
 * Single instance built by the static initializer and returned by shareInstance; it has no fields
 * or other methods.
 */
package com.solvetix.business;

public class CustomerPtringterBusiness {
    private static CustomerPtringterBusiness customerPtringterBusiness;

    public static CustomerPtringterBusiness shareInstance() {
        return customerPtringterBusiness;
    }

    private CustomerPtringterBusiness() {
    }

    static {
        customerPtringterBusiness = new CustomerPtringterBusiness();
    }
}
