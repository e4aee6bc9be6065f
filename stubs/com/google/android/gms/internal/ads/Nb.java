// Stand-in for the ads SDK's loaded native ad: engine a, icon c, body, media and star rating.
package com.google.android.gms.internal.ads;

import media.AdMediaContent;
import nativeads.LoadedNativeAd;

public final class Nb extends LoadedNativeAd {
    public final m9 a;
    public final pk c;
    private final String body;
    private final Double starRating;
    private final AdMediaContent mediaContent;

    public Nb(m9 a, pk c, String body, Double starRating, AdMediaContent mediaContent) {
        this.a = a;
        this.c = c;
        this.body = body;
        this.starRating = starRating;
        this.mediaContent = mediaContent;
    }

    public String a() {
        return body;
    }

    public AdMediaContent b() {
        return mediaContent;
    }

    public Double c() {
        return starRating;
    }
}
