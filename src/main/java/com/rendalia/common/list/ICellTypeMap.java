/*
 * Lets a caller add or remove cell types in a SparseArray.
 */
package com.rendalia.common.list;

import android.util.SparseArray;

public interface ICellTypeMap {
    void addCellTypes(SparseArray sparseArray);

    void removeCellTypes(SparseArray sparseArray);
}
