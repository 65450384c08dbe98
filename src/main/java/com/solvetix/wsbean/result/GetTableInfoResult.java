package com.solvetix.wsbean.result;

/**
 * Reply of the table info query. Callers read only the envelope.
 */
public class GetTableInfoResult extends YPRestResult {
}
