/*
 * An empty interface; implementing it requires no methods at all.
 */
package com.file.recovery.callback;

public interface Marker {
}
