/*
 * Marker interface with no methods; implementing it only tags a type.
 */
package com.rendalia.common.data;

public interface MeBottomBanner {
}
