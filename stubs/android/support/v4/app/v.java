// Stand-in for the support library's fragment pager adapter: one fragment a page, made by the
// fragment manager p when the pager first shows that page.
package android.support.v4.app;

import android.view.View;
import android.view.ViewGroup;

public abstract class v {
    final p manager;

    public v(p manager) {
        this.manager = manager;
    }

    /** The page's fragment. */
    public abstract Fragment a(int position);

    /** The number of pages. */
    public abstract int c();

    /** Makes the page's fragment and its view; the pager calls it once a page. */
    public final Fragment instantiate(int position, ViewGroup container, View[] viewOut) {
        Fragment fragment = a(position);
        viewOut[0] = manager.add(fragment, container);
        return fragment;
    }

    /** Tells the fragment manager which page is in sight. */
    public final void setPrimary(Fragment fragment) {
        manager.show(fragment);
    }
}
