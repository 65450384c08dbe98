package com.solvetix.wsbean.result;

/**
 * Reply of the cashier table calls. Callers read only the envelope.
 */
public class CasherTableResult extends YPRestResult {
}
