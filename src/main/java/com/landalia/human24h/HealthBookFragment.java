package com.landalia.human24h;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link HealthBookFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public final class HealthBookFragment extends Fragment {
    private String mParam1;
    private String mParam2;

    FrameLayout healthFrame;
    WebView webView;
    /**
     * Reads webView only when clicked, so it needs the view built first and must not fire after
     * teardown nulls it.
     */
    View.OnClickListener backClickListener = new WebBackClickListener(this);

    public HealthBookFragment() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     *
     * @return A new instance of fragment HealthBookFragment.
     */
    public static HealthBookFragment newInstance(String param1, String param2) {
        HealthBookFragment fragment = new HealthBookFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_health_book, container, false);
        healthFrame = (FrameLayout)view.findViewById(R.id.healthFrameLayout);
        // Built on the application context and added in code, filling the frame both ways (-1 is
        // MATCH_PARENT).
        webView = new WebView(getActivity().getApplicationContext());
        // Links open in this WebView, so the back button can return from them.
        webView.setWebViewClient(new WebViewClient());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        healthFrame.addView(webView, params);
        WebSettings settings = webView.getSettings();
        // Wide viewport plus built-in zoom let the bundled HTML pages be scaled by pinching.
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(true);

        webView.loadUrl("file:///android_asset/htmls/index.html");
        FloatingActionButton fab = (FloatingActionButton)view.findViewById(R.id.fab);
        fab.setOnClickListener(backClickListener);

        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public final void onDestroyView() {
        // Detaches the WebView from the frame, then stops, clears and destroys it. Afterwards
        // webView is null.
        healthFrame.removeAllViews();
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
        webView = null;
        super.onDestroyView();
    }
}
