package com.solvetix.wsbean.result;

/**
 * Reply of the order check calls. Callers read only the envelope.
 */
public class GetPosResult extends YPRestResult {
}
