// Stand-in for the fold-animation library's unfold: the view unfolds into sight in b folds over
// f milliseconds, along the orientation c.
package com.b.a;

import android.view.View;

public class h extends c {
    public h(View view) {
        super(view, true);
    }
}
