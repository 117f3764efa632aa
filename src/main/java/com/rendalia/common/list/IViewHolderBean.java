/*
 * Item model supplying its view-type key and an error message.
 */
package com.rendalia.common.list;

public interface IViewHolderBean {
    int getCellType();

    String getErrorMsg();
}
