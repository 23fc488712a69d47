// Stand-in for the Qiyu SDK's video request callback.
package com.qiyukf.basemodule.interfaces;

public interface VideoRequestCallback<T> {
    void onSuccess(T param);

    void onFailed(int code);

    void onException(Throwable exception);
}
