package unnamed;

import android.app.Activity;

/**
 * Defers onAdLoaded for the captured activity until this runnable is executed.
 */
public final class ActivityCallbackRunnable implements Runnable {
  public final AdLoader.AdLoadCallback callback;

  public final Activity activity;

  public ActivityCallbackRunnable(AdLoader.AdLoadCallback callback, Activity activity) {
    super();
    this.callback = callback;
    this.activity = activity;
  }

  @Override public final void run() {
    this.callback.onAdLoaded(this.activity);
  }
}
