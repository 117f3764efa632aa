/*
 * Cell type 10003 variant of HolderBean10001 with no added members; @Keep exempts it from code
 * shrinking.
 */
package com.rendalia.common.data.item;

import androidx.annotation.Keep;

import com.andy.wang.multitype_annotations.CellType;

@Keep
@CellType(10003)
public class HolderBean10003 extends HolderBean10001 {
}
