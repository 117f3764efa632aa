/*
 * Holds four edge offsets and a gravity value as public mutable ints, which the constructor takes
 * in the order top, left, right, bottom, gravity.
 */
package openimage.options;

public class ViewInsets {
    public int top, left, right, bottom, gravity;

    public ViewInsets(int top, int left, int right, int bottom, int gravity) {
        this.top = top;
        this.left = left;
        this.right = right;
        this.bottom = bottom;
        this.gravity = gravity;
    }
}
