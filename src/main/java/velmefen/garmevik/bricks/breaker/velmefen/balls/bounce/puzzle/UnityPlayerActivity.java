/*
 * Hosts a Unity player as the activity's whole content and forwards lifecycle callbacks,
 * configuration changes, permission and activity results, and input events both to it and to an ad
 * and payment SDK object built in onCreate. Most other public methods pass calls to that SDK
 * object or to a level analytics agent. Calls that need members outside the ISDK interface first
 * check for the YunBuSDK type, and otherwise do nothing or return false. Both fields are assigned
 * only in onCreate, so any method that uses them must run after it.
 */
package velmefen.garmevik.bricks.breaker.velmefen.balls.bounce.puzzle;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.garmevik.adlib.ICallBack;
import com.garmevik.adlib.ISDK;
import com.garmevik.adlib.YunBuSDK;
import com.unity3d.player.UnityPlayer;
import com.zeus.sdk.AresAnalyticsAgent;

public class UnityPlayerActivity extends Activity {
    private static final String TAG ="UnityPlayerActivity";
    /**
     * Created in onCreate and set as the content view; input, focus, memory and configuration
     * events are forwarded to it.
     */
    protected UnityPlayer mUnityPlayer;
    /**
     * Holds a YunBuSDK but is typed as the interface, so calls to YunBuSDK-only methods need an
     * instanceof check and a cast.
     */
    private ISDK mISDK;

    public boolean canRate(){
        return mISDK.canRate();
    }

    public void checkPay(){
        if(mISDK instanceof YunBuSDK){
            ((YunBuSDK) mISDK).checkPay();
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE events carry repeated keys or character strings and go straight to
        // Unity; all other key actions take the normal dispatch, which reaches onKeyDown and
        // onKeyUp below.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    public void failLevel(String level){
        AresAnalyticsAgent.failLevel(level);
    }
    public void finishLevel(String level){
        AresAnalyticsAgent.finishLevel(level);
    }

    public float getPayAmount(){
        return mISDK.getPayAmount();
    }

    public void getStandardTime(){
       if(mISDK instanceof YunBuSDK){
           ((YunBuSDK) mISDK).getStandardTime();
       }
    }

    public void gotoMarket(){
        mISDK.gotoMarket();
    }

    public boolean hasNativeAd(String location){
        return true;
    }

    public boolean hasRewardAd(String location){
        return mISDK.hasRewardAd(location);
    }

    public void hideBanner(){
        mISDK.hideBanner();
    }

    public void hideNative(){
        mISDK.hideNative();
    }

    public void hideVideo(){
        mISDK.hideVideo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The SDK sees the result before the superclass handler runs.
        mISDK.onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        mISDK.onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
        // Unity is told about the change only after the SDK and the superclass have handled it.
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        mUnityPlayer =  new UnityPlayer(this);
        setContentView(mUnityPlayer);
        // Taking focus lets key events reach the player view.
        mUnityPlayer.requestFocus();

        // The activity is passed to init before the SDK's onCreate hook is called.
        mISDK = new YunBuSDK();
        mISDK.init(this);
        mISDK.onCreate();
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy is called once, after the SDK and player teardown. Unity's player is
        // quit after the SDK has been told to destroy.
        mISDK.onDestroy();

        mUnityPlayer.quit();
        super.onDestroy();
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    public void onNativeAdClick(){
        if(mISDK instanceof YunBuSDK){
            ((YunBuSDK) mISDK).onNativeAdClick(mUnityPlayer);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the intent that getIntent returns, so later reads see this one rather than the
        // launch intent.
        setIntent(intent);
        mISDK.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // On pause Unity stops before the SDK is told; onResume reverses this, resuming Unity
        // before the SDK.
        mUnityPlayer.pause();
        mISDK.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        mISDK.onRequestPermissionsResult(requestCode,permissions,grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mISDK.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUnityPlayer.resume();
        mISDK.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mISDK.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mISDK.onStop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the critical running level triggers Unity's low-memory handling; other levels reach
        // only the superclass.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    public void pay(String no){
        mISDK.pay(no);
    }

    public void setAdCallBack(ICallBack callBack){
        mISDK.setCallBack(callBack);
    }

    public void share(){
        if(mISDK instanceof YunBuSDK){
            ((YunBuSDK) mISDK).share();
        }
    }

    /**
     * Returns false when the SDK is not a YunBuSDK; switchState below works the same way.
     */
    public boolean showAdTip(){
        if(mISDK instanceof YunBuSDK){
            return ((YunBuSDK) mISDK).showAdTip();
        }
        return false;
    }

    public void showBanner(int gravity,String adPos){
        mISDK.showBanner(gravity,adPos);
    }

    public void showExit(){
        mISDK.showExit();
    }

    public void showInterstitial(String location){
        mISDK.showInterstitial(location);
    }

    public void showNative(int x,int y,int width,int height,String location) {
        // The format string logs width and height before x and y, the reverse of the parameter
        // order.
        Log.w(TAG,String.format("----->showNative,width : %d,height : %d , x :%d , y : %d",width,height,x,y));
        mISDK.showNative(x, y, width, height, location);
    }

    public void showPrivatePolicy(){
        if(mISDK instanceof YunBuSDK){
            ((YunBuSDK) mISDK).showPrivatePolicy();
        }
    }

    public void showVideo(String location){
        mISDK.showVideo(location);
    }

    public void startLevel(String level){
        AresAnalyticsAgent.startLevel(level);
    }

    public boolean switchState(String key){
        if(mISDK instanceof YunBuSDK){
            return ((YunBuSDK) mISDK).switchState(key);
        }
        return false;
    }

    public void useRedemptionCode(String code){
        mISDK.useRedemptionCode(code);
    }
}
