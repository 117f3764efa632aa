// Stand-in for AndroidPicker (com.github.gzuliyujiang, not served here): the data of a three-level linked picker.
package com.github.gzuliyujiang.wheelpicker.contract;

import androidx.annotation.NonNull;

import java.util.List;

public interface LinkageProvider {
    boolean firstLevelVisible();

    boolean thirdLevelVisible();

    @NonNull
    List<?> provideFirstData();

    @NonNull
    List<?> linkageSecondData(int firstIndex);

    @NonNull
    List<?> linkageThirdData(int firstIndex, int secondIndex);

    int findFirstIndex(Object firstValue);

    int findSecondIndex(int firstIndex, Object secondValue);

    int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue);
}
