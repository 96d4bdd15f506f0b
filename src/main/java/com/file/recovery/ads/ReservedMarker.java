/*
 * Empty package-private class with no fields or methods.
 */
package com.file.recovery.ads;

class ReservedMarker {
}
