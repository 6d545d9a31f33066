/*
 * Floating button handler of HealthBookFragment that steps its WebView back one page when it has
 * history, and does nothing on the first page.
 */
package com.landalia.human24h;

import android.view.View;

final class WebBackClickListener implements View.OnClickListener {
    final HealthBookFragment fragment;

    WebBackClickListener(HealthBookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        if (fragment.webView.canGoBack()) {
            fragment.webView.goBack();
        }
    }
}
