// Stand-in for the ads SDK class the suggestion adapter takes as helper: keeps what it is given.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;

public final class Am {
    public final Context context;
    public final ArrayList<String> items;
    public final int count;
    public final boolean flag;

    public Am(Context context, ArrayList<String> items, int count, boolean flag) {
        this.context = context;
        this.items = items;
        this.count = count;
        this.flag = flag;
    }
}
