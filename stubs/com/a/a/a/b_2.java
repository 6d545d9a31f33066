// Stand-in for the view-animation library's list of effects; the app uses Flash.
package com.a.a.a;

public enum b_2 {
    Flash
}
