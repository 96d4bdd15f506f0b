package com.file.recovery.callback;

public interface ResultCallback {
    /**
     * Called once the operation completes without error.
     */
    void onSuccess();

    /**
     * Receives a human-readable message describing the failure.
     */
    void onError(String error);
}
