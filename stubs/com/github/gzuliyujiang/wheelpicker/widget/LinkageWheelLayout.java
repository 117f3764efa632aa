// Stand-in for AndroidPicker (com.github.gzuliyujiang, not served here): three linked wheels: the second
// shows what the provider links to the first's choice, the third what it links to the first two.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;

import java.util.ArrayList;
import java.util.List;

public class LinkageWheelLayout extends BaseWheelLayout {
    private final NumberPicker firstWheel;
    private final NumberPicker secondWheel;
    private final NumberPicker thirdWheel;
    private LinkageProvider provider;
    private List<?> firstData = new ArrayList<>();
    private List<?> secondData = new ArrayList<>();
    private List<?> thirdData = new ArrayList<>();

    public LinkageWheelLayout(Context context) {
        this(context, null);
    }

    public LinkageWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        firstWheel = addWheel();
        secondWheel = addWheel();
        thirdWheel = addWheel();
        firstWheel.setOnValueChangedListener((picker, oldVal, newVal) -> linkSecond(0));
        secondWheel.setOnValueChangedListener((picker, oldVal, newVal) -> linkThird(0));
    }

    /**
     * Each label here is String.valueOf of its item, while AndroidPicker's wheels show a
     * TextProvider item's provideText() and apply any formatter that is set.
     */
    private static List<String> labels(List<?> data) {
        List<String> labels = new ArrayList<>();
        for (Object o : data) labels.add(String.valueOf(o));
        return labels;
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        firstWheel.setVisibility(provider.firstLevelVisible() ? VISIBLE : GONE);
        thirdWheel.setVisibility(provider.thirdLevelVisible() ? VISIBLE : GONE);
        firstData = provider.provideFirstData();
        fill(firstWheel, labels(firstData), 0);
        linkSecond(0);
    }

    private void linkSecond(int selected) {
        if (provider == null) return;
        secondData = provider.linkageSecondData(firstWheel.getValue());
        fill(secondWheel, labels(secondData), selected);
        linkThird(0);
    }

    private void linkThird(int selected) {
        if (provider == null) return;
        thirdData = provider.thirdLevelVisible()
                ? provider.linkageThirdData(firstWheel.getValue(), secondWheel.getValue()) : new ArrayList<>();
        fill(thirdWheel, labels(thirdData), selected);
    }

    /** Selects the given values (those the provider can't find stay at the first item). */
    public void setDefaultValue(Object first, Object second, Object third) {
        if (provider == null) return;
        int firstIndex = Math.max(0, provider.findFirstIndex(first));
        fill(firstWheel, labels(firstData), firstIndex);
        secondData = provider.linkageSecondData(firstWheel.getValue());
        int secondIndex = Math.max(0, provider.findSecondIndex(firstWheel.getValue(), second));
        fill(secondWheel, labels(secondData), secondIndex);
        int thirdIndex = provider.thirdLevelVisible()
                ? Math.max(0, provider.findThirdIndex(firstWheel.getValue(), secondWheel.getValue(), third)) : 0;
        linkThird(thirdIndex);
    }

    private static Object at(List<?> data, int index) {
        return index >= 0 && index < data.size() ? data.get(index) : null;
    }

    public Object getFirstValue() {
        return at(firstData, firstWheel.getValue());
    }

    public Object getSecondValue() {
        return at(secondData, secondWheel.getValue());
    }

    public Object getThirdValue() {
        return at(thirdData, thirdWheel.getValue());
    }
}
