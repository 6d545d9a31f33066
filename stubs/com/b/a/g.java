// Stand-in for the fold-animation library's orientation: a folds top to bottom, b left to right.
package com.b.a;

public enum g {
    a, b
}
