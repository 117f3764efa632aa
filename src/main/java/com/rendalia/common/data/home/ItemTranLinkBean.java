/*
 * An empty final class with no fields or methods, so its instances carry no data.
 */
package com.rendalia.common.data.home;

public final class ItemTranLinkBean {
}
