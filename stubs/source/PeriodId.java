/*
 * Stand-in for ExoPlayer's MediaPeriodId (renamed package "source"): the period's uid and, for an
 * ad, its group and index (-1 for content).
 */
package source;

import java.util.Objects;

public class PeriodId {
    public final Object uid;
    public final int adGroupIndex;
    public final int adIndexInAdGroup;

    public PeriodId(Object uid, int adGroupIndex, int adIndexInAdGroup) {
        this.uid = uid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PeriodId)) {
            return false;
        }
        PeriodId id = (PeriodId) other;
        return Objects.equals(uid, id.uid) && adGroupIndex == id.adGroupIndex && adIndexInAdGroup == id.adIndexInAdGroup;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uid, adGroupIndex, adIndexInAdGroup);
    }
}
