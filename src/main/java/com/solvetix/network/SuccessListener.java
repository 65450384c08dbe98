/*
 * Callback that receives a parsed response; RestTemplate calls it only with non-null JSON objects.
 */
package com.solvetix.network;

/**
 * @标题 请求回调的对向
 */
public interface SuccessListener<T> {
    public void onSuccess(T data);
}
