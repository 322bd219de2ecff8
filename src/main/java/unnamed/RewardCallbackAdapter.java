package unnamed;

import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.qq.e.comm.listeners.ADRewardListener;

import java.util.Map;
import java.util.Objects;

public final class RewardCallbackAdapter implements ADRewardListener {
  public final AdHost host;

  public RewardCallbackAdapter(AdHost host) {
    this.host = host;
  }

  @Override
  public final void onReward(Map<String, Object> map) {
    Objects.toString(map);
    AdManager.ensureInitialized();
    // With no mediation callback the reward is dropped, though initialization above has already
    // run.
    if (host.callback == null) return;
    // forward the reward data to the mediation callback
    MediationValueSetBuilder builder = MediationValueSetBuilder.create();
    // Wraps the raw reward map unchanged so the callback receives every key.
    builder.add(50010, map);
    host.callback.call(60007, builder.build(), Void.class);
  }
}
