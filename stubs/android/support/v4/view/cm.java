// Stand-in for the support library's ViewPager page-change listener.
package android.support.v4.view;

public interface cm {
    /** The drag state changed: 0 idle, 1 dragging. */
    void a(int state);

    /** The pages moved: position is the page on the left, offset how far (0 to 1) the next one shows. */
    void a(int position, float positionOffset, int positionOffsetPixels);

    /** A page was selected. */
    void b(int position);
}
