// Stand-in for the view-animation library's entry point: it gives the player of an effect.
package com.a.a.a;

public final class c_2 {
    private c_2() {
    }

    public static d_2 a(b_2 effect) {
        return new d_2(effect);
    }
}
