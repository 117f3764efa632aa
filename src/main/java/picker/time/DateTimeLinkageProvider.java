/*
 * Feeds a three-column wheel picker fixed lists: three relative day labels, 24 hour labels and 60
 * minute labels, each number zero-padded to two digits with a unit suffix. The hour and minute
 * columns are the same whatever is selected before them, and each find method maps a displayed
 * label back to its position.
 */
package picker.time;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DateTimeLinkageProvider implements LinkageProvider {
    public List<String> dayList = new ArrayList<>();
    public List<String> hourList = new ArrayList<>();
    public List<String> minuteList = new ArrayList<>();

    public DateTimeLinkageProvider() {
        dayList.clear();
        dayList.add("今天");
        dayList.add("明天");
        dayList.add("后天");

        hourList.clear();

        for (int i = 0; i < 24; i++) {
            // %02d pads single digits, so i = 7 yields "07" followed by the hour suffix, matching
            // the strings the find methods look up.
            hourList.add(String.format(Locale.getDefault(), "%02d时", i));
        }

        minuteList.clear();
        for (int i = 0; i < 60; i++) {
            minuteList.add(String.format(Locale.getDefault(), "%02d分", i));
        }
    }

    @Override
    public boolean firstLevelVisible() {
        return true;
    }

    @Override
    public boolean thirdLevelVisible() {
        return true;
    }

    @NonNull
    @Override
    public List<?> provideFirstData() {
        return dayList;
    }

    /**
     * Returns -1 when the value is not in dayList and 0 for any non-String value. findSecondIndex and findThirdIndex follow
     * the same rule for hours and minutes.
     */
    @Override
    public int findFirstIndex(Object firstValue) {
        if (firstValue instanceof String) {
            return dayList.indexOf(firstValue);
        }

        return 0;
    }

    @NonNull
    @Override
    public List<?> linkageSecondData(int firstIndex) {
        // firstIndex is ignored, so every day offers all 24 hours.
        return hourList;
    }

    @Override
    public int findSecondIndex(int firstIndex, Object secondValue) {
        if (secondValue instanceof String) {
            return hourList.indexOf(secondValue);
        }

        return 0;
    }

    @NonNull
    @Override
    public List<?> linkageThirdData(int firstIndex, int secondIndex) {
        return minuteList;
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue) {
        if (thirdValue instanceof String) {
            // Needs the full label including its suffix: a bare "05" is not in the list and gives
            // -1.
            return minuteList.indexOf(thirdValue);
        }

        return 0;
    }

}
