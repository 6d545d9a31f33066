// Stand-in for the support library's RecyclerView adapter: it makes row holders and binds rows;
// its field a tells the list that the rows changed.
package android.support.v7.widget;

import android.view.ViewGroup;
import android.widget.BaseAdapter;

public abstract class by {
    public final Observer a = new Observer();

    /** The number of rows. */
    public abstract int a();

    /** Makes a new row holder. */
    public abstract cu a(ViewGroup parent);

    /** Binds the row at position into the holder. */
    public abstract void a(cu holder, int position);

    public static final class Observer {
        BaseAdapter list;

        /** Binds the rows in sight again. */
        public void a() {
            if (list != null) {
                list.notifyDataSetChanged();
            }
        }
    }
}
