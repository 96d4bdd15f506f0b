/*
 * A one-method callback; RecoveryReA implements it so that refresh recomputes its selection
 * summary.
 */
package com.file.recovery.callback;

public interface Refreshable {
    void refresh();
}
