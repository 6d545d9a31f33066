// Stand-in for the support library's LinearLayoutManager: the list lays its rows out vertically.
package android.support.v7.widget;

public class LinearLayoutManager {
    public LinearLayoutManager() {
    }
}
