// Stand-in for the support library's fragment pager adapter with page titles.
package android.support.v4.app;

public abstract class x extends v {
    public x(p manager) {
        super(manager);
    }

    /** The page's title. */
    public abstract CharSequence b(int position);
}
