package unnamed;

import android.app.Activity;

public final class ShowAdRunnable implements Runnable {
  public final AdHolder holder;
  public final Activity activity;

  public ShowAdRunnable(final AdHolder holder, final Activity activity) {
    this.holder = holder;
    this.activity = activity;
  }

  @Override
  public final void run() {
    // Showing needs a live activity, so a missing ad or a finishing activity skips silently.
    if (this.holder.ad == null || activity == null || activity.isFinishing()) return;
    this.holder.ad.show(this.activity);
  }
}
