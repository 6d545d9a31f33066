// Stand-in for the support library's fragment pager adapter: one fragment a page, made by the
// fragment manager p when the pager first shows that page.
package android.support.v4.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public abstract class v {
    final p manager;
    final Map<Integer, Fragment> fragments = new HashMap<>();

    public v(p manager) {
        this.manager = manager;
    }

    /** The page's fragment. */
    public abstract Fragment a(int position);

    /** The number of pages. */
    public abstract int c();

    /** Makes the page's fragment and returns its view; the pager calls it once a page. */
    public final View instantiate(int position, ViewGroup container) {
        Fragment fragment = a(position);
        fragments.put(position, fragment);
        return manager.add(fragment, container);
    }

    /** Tells the fragment manager which page is in sight. */
    public final void setPrimary(int position) {
        manager.show(fragments.get(position));
    }
}
