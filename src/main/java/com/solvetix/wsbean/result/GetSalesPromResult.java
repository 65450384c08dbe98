package com.solvetix.wsbean.result;

/**
 * Reply of the sales promotion query. Callers read only the envelope.
 */
public class GetSalesPromResult extends YPRestResult {
}
