// Stand-in for the support library's RecyclerView row holder: it keeps one row's view.
package android.support.v7.widget;

import android.view.View;

public class cu {
    public final View itemView;

    public cu(View itemView) {
        this.itemView = itemView;
    }
}
