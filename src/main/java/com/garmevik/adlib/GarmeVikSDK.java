/*
 * Placeholder ISDK implementation in which every lifecycle, ad and pay method does nothing. The
 * queries hasRewardAd, hasNativeAd, canRate and canPay answer false and getPayAmount answers 0, so
 * callers see no ads and no payment available. setCallBack stores the callback, but no method here
 * ever invokes it.
 */
package com.garmevik.adlib;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

public class GarmeVikSDK extends ISDK {

    /**
     * Only assigned, never read, so no result is ever delivered through it.
     */
    private ICallBack callBack;

    @Override
    public void init(Activity activity) {
    }

    @Override
    public void setCallBack(ICallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public boolean hasRewardAd(String type) {
        // False for every type, whatever is passed.
        return false;
    }

    @Override
    public void showVideo(String type) {
    }

    @Override
    public void hideBanner() {
    }

    @Override
    public void showBanner(int gravity, String type) {
    }

    @Override
    public void showInterstitial(String type) {
    }

    @Override
    public void showNative(int x, int y, int propotion, int orientation, String type) {
    }

    @Override
    public boolean hasNativeAd(String type) {
        return false;
    }

    @Override
    public void hideNative() {
    }

    @Override
    public void hideVideo() {
    }

    @Override
    public void showExit() {
    }

    @Override
    public boolean canRate() {
        return false;
    }

    @Override
    public void gotoMarket() {

    }

    @Override
    public float getPayAmount() {
        // Zero amount, matching canPay reporting payment as unavailable.
        return 0;
    }

    @Override
    public void useRedemptionCode(String code) {
    }

    @Override
    public boolean canPay() {
        return false;
    }

    @Override
    public void pay(String code) {
    }
}
