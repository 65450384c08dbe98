package com.solvetix.wsbean.result;

/**
 * Reply of the discount calculation. Callers read only the envelope.
 */
public class DiscountResult extends YPRestResult {
}
