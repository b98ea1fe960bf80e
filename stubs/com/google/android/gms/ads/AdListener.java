// Stand-in for the ad service's listener: the callbacks Main3Activity overrides, each doing nothing
// unless overridden. The stand-in service never calls them.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
