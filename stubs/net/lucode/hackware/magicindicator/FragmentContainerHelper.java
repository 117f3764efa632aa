// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): the position helper
// indicators use while scrolling.
package net.lucode.hackware.magicindicator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public class FragmentContainerHelper {

    /**
     * The tab at index, or past either end a tab of the same size as the nearest one, moved by its width
     * for each step outside, so an indicator can scroll off the ends.
     */
    public static PositionData getImitativePositionData(List<PositionData> positionDataList, int index) {
        if (index >= 0 && index <= positionDataList.size() - 1) return positionDataList.get(index);
        PositionData result = new PositionData();
        PositionData reference;
        int offset;
        if (index < 0) {
            reference = positionDataList.get(0);
            offset = index;
        } else {
            reference = positionDataList.get(positionDataList.size() - 1);
            offset = index - positionDataList.size() + 1;
        }
        int shift = offset * reference.width();
        result.mLeft = reference.mLeft + shift;
        result.mTop = reference.mTop;
        result.mRight = reference.mRight + shift;
        result.mBottom = reference.mBottom;
        result.mContentLeft = reference.mContentLeft + shift;
        result.mContentTop = reference.mContentTop;
        result.mContentRight = reference.mContentRight + shift;
        result.mContentBottom = reference.mContentBottom;
        return result;
    }
}
