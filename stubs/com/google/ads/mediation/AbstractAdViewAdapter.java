// Stand-in for the ads SDK's mediation AbstractAdViewAdapter.
package com.google.ads.mediation;

public class AbstractAdViewAdapter {
}
