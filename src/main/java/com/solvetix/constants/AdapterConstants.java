/*
 * Holds shared string tokens such as signs, spaces, zero forms and flag digits as static fields,
 * all interned, so equal texts resolve to one instance.
 */
package com.solvetix.constants;

public class AdapterConstants {
    public static String MINUS = "-".intern();
    public static String ONESPACE = " ".intern();
    public static String Y = "Y".intern();
    public static String CUTOFF = "%".intern();
    public static String ZEROSTR = "0".intern();
    public static String TWOSTR = "0.0".intern();
    public static String THREEZEROSTR = "0.00".intern();
    public static String POINT = ".".intern();
    public static String PACKFLAG = "1".intern();
    public static String EMPTY = "".intern();
    public static String TWOSPACE = "  ".intern();
    /**
     * FRAGMENTFLAG holds the same interned "0" as ZEROSTR, and PACKFLAG the same "1" as ONE;
     * reassigning one field leaves its twin unchanged.
     */
    public static String FRAGMENTFLAG = "0".intern();
    public static String SELECTED = "2".intern();

    public static String X = "X".intern();
    public static String PLUS = "+".intern();
    public static String ONE = "1".intern();

}
