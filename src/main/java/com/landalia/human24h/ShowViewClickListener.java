/*
 * Opens the zodiac page's tcmScrollView: the view is made visible and filled with ShichenTable's
 * current organ as the title and current alias as the body, and then a com.b.a.h is started on it.
 */
package com.landalia.human24h;

import android.view.View;

final class ShowViewClickListener implements View.OnClickListener {
    final ChineseZodiacFragment fragment;

    ShowViewClickListener(ChineseZodiacFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.tcmScrollView.setVisibility(View.VISIBLE);
        fragment.tcmHourTitleText.setText(com.landalia.human24h.advice.ShichenTable.currentOrgan());
        fragment.tcmHourText.setText(com.landalia.human24h.advice.ShichenTable.currentAlias());
        com.b.a.h animator = new com.b.a.h(fragment.tcmScrollView);
        // These are the same b, f and c values HideViewClickListener gives com.b.a.c.
        animator.b = 8;
        animator.f = 1000L;
        animator.c = com.b.a.g.a;
        animator.a();
    }
}
