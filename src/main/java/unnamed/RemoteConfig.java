package unnamed;

import com.jallenia.ad.util.MMKVUtil;

/**
 * Remote switches of the app. Only the ad flag is read: it shows the reward-ad hints.
 */
public class RemoteConfig {
    private boolean adEnabled = true;

    public boolean isAdEnabled() {
        return adEnabled;
    }

    /** Takes the last config the ad SDK stored; with none stored the defaults stay. */
    public void refreshLatestRemoteConfigData() {
        adEnabled = (Boolean) MMKVUtil.INSTANCE.get("isShowAd", adEnabled);
    }
}
