// Stand-in for the support library's fragment manager: it hosts fragments in one activity and
// passes the activity's resume, pause and destroy on to them.
package android.support.v4.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class p implements Application.ActivityLifecycleCallbacks {
    final Activity activity;
    final List<Fragment> added = new ArrayList<>();
    Fragment shown;
    boolean resumed;

    public p(Activity activity) {
        this.activity = activity;
        activity.registerActivityLifecycleCallbacks(this);
    }

    /** Creates the fragment and its view. */
    View add(Fragment fragment, ViewGroup container) {
        fragment.u = activity;
        fragment.b(null);
        added.add(fragment);
        return fragment.a(activity.getLayoutInflater(), container);
    }

    /** Pauses the fragment shown before and resumes this one. */
    void show(Fragment fragment) {
        if (fragment == shown) {
            return;
        }
        if (shown != null && resumed) {
            shown.i();
        }
        shown = fragment;
        if (resumed) {
            fragment.h();
        }
    }

    @Override
    public void onActivityResumed(Activity a) {
        resumed = true;
        if (shown != null) {
            shown.h();
        }
    }

    @Override
    public void onActivityPaused(Activity a) {
        resumed = false;
        if (shown != null) {
            shown.i();
        }
    }

    @Override
    public void onActivityDestroyed(Activity a) {
        for (Fragment fragment : added) {
            fragment.j();
        }
        added.clear();
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
