/*
 * Receives one outcome of a request: either the parsed data or an ApiError.
 */
package app.network.api;

import app.network.error.ApiError;

public interface ResultCallback<T> {
    void onSuccess(T data);

    void onFailure(ApiError error);
}
