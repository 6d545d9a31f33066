/*
 * Shows the fragment_screen_lock layout with no further setup; any two strings given to
 * newInstance are kept as arguments and copied into fields in onCreate.
 */
package com.landalia.human24h;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ScreenLockFragment extends Fragment {
    private String param1;
    private String param2;

    /**
     * The framework keeps the argument bundle across recreation, which goes through the empty
     * constructor.
     */
    public static ScreenLockFragment newInstance(String param1, String param2) {
        ScreenLockFragment fragment = new ScreenLockFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ScreenLockFragment() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_screen_lock, container, false);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // With no arguments, as when built by the constructor directly, both fields stay null.
        if (args != null) {
            param1 = args.getString("param1");
            param2 = args.getString("param2");
        }
    }
}
