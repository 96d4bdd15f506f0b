package com.file.recovery.callback;

public interface ResultCallback {
    /**
     * Called once the operation completes without error.
     */
    void onSuccess();

    /**
     * Receives each file found.
     */
    void onFileFound(String name);
}
