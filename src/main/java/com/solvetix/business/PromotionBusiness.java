/*
 * Tells from a merchant code whether the merchant is treated as a restaurant.
 */
package com.solvetix.business;

public class PromotionBusiness {

    private static PromotionBusiness promotionBusiness = new PromotionBusiness();

    private PromotionBusiness() {
    }

    public static PromotionBusiness shareInstance() {
        return promotionBusiness;
    }

    public boolean isRestaurant(String merCode) {
        // True for a code that is null, empty or under ten characters, or whose ninth and tenth
        // characters read "02". "M9999999999999" always gives true.
        boolean result = merCode == null || "".equals(merCode)||merCode.length()<10|| "02".equals(merCode.substring(8, 10));
        if (!"M9999999999999".equals(merCode)) {
            return result;
        } else {
            return true;
        }
    }

}
