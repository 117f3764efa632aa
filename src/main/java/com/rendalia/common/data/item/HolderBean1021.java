/*
 * Cell type 1021 that reuses every member of HolderBean1020 unchanged.
 */
package com.rendalia.common.data.item;

import com.andy.wang.multitype_annotations.CellType;

@CellType(1021)
public final class HolderBean1021 extends HolderBean1020 {
}
