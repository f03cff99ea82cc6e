package com.zensalix.supermaxadventure.ads;

/** The game's own interstitial ad, a field of the ad bridge. */
public class InterstitialAd {
}
