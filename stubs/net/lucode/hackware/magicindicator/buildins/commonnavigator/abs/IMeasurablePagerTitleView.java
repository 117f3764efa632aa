// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served here): a tab title that tells
// where its content (e.g. the text) stands, for indicators as wide as the content.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
