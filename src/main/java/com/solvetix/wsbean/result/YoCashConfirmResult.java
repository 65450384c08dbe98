package com.solvetix.wsbean.result;

/**
 * Reply of the pay QR request. Callers read only the envelope.
 */
public class YoCashConfirmResult extends YPRestResult {
}
