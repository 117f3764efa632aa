/*
 * Empty final class with no state; an instance carries nothing but its type.
 */
package com.rendalia.common.data;

public final class ExchangeCenterRefreshEvent {
}
