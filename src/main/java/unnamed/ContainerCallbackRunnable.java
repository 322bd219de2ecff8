package unnamed;

import android.view.ViewGroup;

/**
 * Defers onContainerReady for the captured container until this runnable is executed.
 */
public final class ContainerCallbackRunnable implements Runnable {
  public final ViewGroup container;
  public final ContainerAnimator.ContainerCallback callback;

  public ContainerCallbackRunnable(ContainerAnimator.ContainerCallback containerCallback, ViewGroup view) {
    this.callback = containerCallback;
    this.container = view;
  }

  @Override public final void run() {
    this.callback.onContainerReady(this.container);
  }
}
