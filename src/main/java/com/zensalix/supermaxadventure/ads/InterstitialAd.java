package com.zensalix.supermaxadventure.ads;

/** The game's own interstitial ad, which the ad bridge would hold; this build has none. */
public class InterstitialAd {
}
