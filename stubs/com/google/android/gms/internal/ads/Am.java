// Stand-in for the ads SDK class the suggestion adapter takes as helper: keeps the context it is given.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;

public final class Am {
    public final Context context;

    public Am(Context context, ArrayList<String> items, int count, boolean flag) {
        this.context = context;
    }
}
