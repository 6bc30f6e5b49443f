package com.quavebex.trialops.listener;

/**
 * Result of one request: an interactor calls exactly one of these methods per request.
 *
 * @param <T> the entity the request returns
 */
public interface RequestCallBack<T> {

    /**
     * The request came back and the server reported success.
     */
    void success(T data);

    /**
     * The request failed without a server error code (network, parsing, or no error in the list).
     */
    void onError(String errorMsg);

    /**
     * The server answered with an error; message and code are those of its first error.
     */
    void onError(String errorMsg, String code);
}
