// Stand-in for the support library's Fragment, over the Android framework: the host (p) sets
// the activity and drives the lifecycle methods that the app's fragments override.
package android.support.v4.app;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** The arguments set by a(Bundle). */
    public Bundle i;
    /** The host activity. */
    public Activity u;

    public void a(Bundle arguments) {
        i = arguments;
    }

    public final Resources a() {
        return u.getResources();
    }

    public final String a(int resId) {
        return u.getString(resId);
    }

    /** On create. */
    public void b(Bundle savedInstanceState) {
    }

    /** Makes the fragment's view. */
    public View a(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** On resume. */
    public void h() {
    }

    /** On pause. */
    public void i() {
    }

    /** When the view goes. */
    public void j() {
    }
}
