/*
 * Reports the outcome of an operation as one success boolean.
 */
package com.file.recovery.ads;

public interface ResultCallback {
    void onResult(boolean isSuccess);
}
