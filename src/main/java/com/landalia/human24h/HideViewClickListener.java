/*
 * Click handler of ChineseZodiacFragment that starts a com.b.a.c on tcmScrollView. It leaves
 * visibility as it is, unlike ShowViewClickListener, which sets VISIBLE first.
 */
package com.landalia.human24h;

import android.view.View;

final class HideViewClickListener implements View.OnClickListener {
    final ChineseZodiacFragment fragment;

    HideViewClickListener(ChineseZodiacFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        com.b.a.c animator = new com.b.a.c(fragment.tcmScrollView);
        animator.b = 8;
        animator.f = 1000L;
        animator.c = com.b.a.g.a;
        animator.a();
    }
}
