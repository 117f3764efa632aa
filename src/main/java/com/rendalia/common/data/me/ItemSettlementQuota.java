/*
 * An empty final class with no fields or methods, so its instances carry no data.
 */
package com.rendalia.common.data.me;

public final class ItemSettlementQuota {
}
