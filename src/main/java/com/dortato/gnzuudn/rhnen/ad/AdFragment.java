package com.dortato.gnzuudn.rhnen.ad;

import android.widget.FrameLayout;

import com.dortato.gnzuudn.rhnen.base.BaseFragment;

import ad.AdService;

/**
 * A screen with ads: showAd() shows an interstitial and, once it is closed, runs onLayoutReady().
 */
public abstract class AdFragment extends BaseFragment {
    protected void showFeedAd(FrameLayout container) {
        AdService.showFeed(container);
    }

    protected void showAd() {
        AdService.showInterstitial(requireActivity(), this::onLayoutReady);
    }

    protected abstract void onLayoutReady();
}
