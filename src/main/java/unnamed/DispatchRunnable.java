package unnamed;

public final class DispatchRunnable implements ActionDispatcher.ActionTarget {
  public final int actionIndex;
  public final ActionDispatcher owner;

  public DispatchRunnable(ActionDispatcher owner, int actionIndex) {
    this.actionIndex = actionIndex;
      this.owner = owner;
  }

  @Override
  public final void run() {
      // Index 0 runs onFirst; every other index, including negatives, runs onSecond.
      switch (this.actionIndex) {
          case 0:
              this.owner.onFirst();
              return;
          default:
              this.owner.onSecond();
              return;
      }
  }
}
