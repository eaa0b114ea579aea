// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: there is no ad network, so
// no ad ever loads.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
