package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.jallenia.ad.SQAdBridge;
import com.jallenia.ad.delegate.DelegateSplash;
import com.jallenia.ad.delegate.DelegateSplash$showSplashAd$5$ad$1;

public final class SplashAdRunnable implements Runnable {
   /**
    * Set by the constructor used: 0 for the bridge, 1 for the splash delegate.
    */
   public final int mode;
   public final AdCallback onAdShow;
   public final Object target;
   public final FragmentActivity activity;
   public final AdCallback onAdError;
   /**
    * Holds a fifth AdCallback in mode 0 and the container ViewGroup in mode 1.
    */
   public final Object payload;

   /**
    * Only this constructor sets mode 0, so the casts in run always match the payload.
    */
   public SplashAdRunnable(SQAdBridge target, FragmentActivity activity, AdCallback onAdError, AdCallback onAdShow, AdCallback payload) {
      this.mode = 0;
      this.target = target;
      this.activity = activity;
      this.onAdError = onAdError;
      this.onAdShow = onAdShow;
      this.payload = payload;
   }

   /**
    * Only this constructor sets mode 1; the payload is the view container for the splash.
    */
   public SplashAdRunnable(DelegateSplash target, FragmentActivity activity, ViewGroup container, AdCallback onAdError, AdCallback onAdShow) {
      this.mode = 1;
      this.target = target;
      this.activity = activity;
      this.payload = container;
      this.onAdError = onAdError;
      this.onAdShow = onAdShow;
   }

   // mode 0 launches through the bridge, any other mode through the splash delegate
   @Override
   public final void run() {
      switch (this.mode) {
         case 0:
            SQAdBridge bridge = (SQAdBridge) this.target;
            FragmentActivity bridgeActivity = this.activity;
            AdCallback bridgeOnAdError = this.onAdError;
            AdCallback bridgeOnAdShow = this.onAdShow;
            // Safe only because mode and payload type are fixed together at construction.
            AdCallback bridgeExtra = (AdCallback) this.payload;
            SQAdBridge.launch(bridge, bridgeActivity, bridgeOnAdError, bridgeOnAdShow, bridgeExtra);
            return;
         default:
            DelegateSplash splash = (DelegateSplash) this.target;
            FragmentActivity splashActivity = this.activity;
            ViewGroup splashContainer = (ViewGroup) this.payload;
            AdCallback splashOnAdError = this.onAdError;
            AdCallback splashOnAdShow = this.onAdShow;
            DelegateSplash$showSplashAd$5$ad$1.launch(splash, splashActivity, splashContainer, splashOnAdError, splashOnAdShow);
            return;
      }
   }
}
