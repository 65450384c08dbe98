/*
 * Declares an empty class in the business package with no fields or methods.
 */
package com.solvetix.business;

public class OldOrderShoppingBusiness {
}
