// Stand-in for the ads SDK's native ad image; g holds the Drawable.
package com.google.android.gms.internal.ads;

public final class pk {
    public final Object g;

    public pk(Object g) {
        this.g = g;
    }
}
