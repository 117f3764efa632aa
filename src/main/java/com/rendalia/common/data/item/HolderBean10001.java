/*
 * ProductBean marked as cell type 10001, adding no fields or behavior.
 */
package com.rendalia.common.data.item;

import com.andy.wang.multitype_annotations.CellType;

@CellType(10001)
public class HolderBean10001 extends ProductBean {

    public HolderBean10001() {
    }

}
