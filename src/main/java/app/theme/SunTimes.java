/*
 * Pairs optional sunrise and sunset local times as a value object with null-tolerant equality and
 * hashing.
 */
package app.theme;

import kotlin.jvm.internal.Intrinsics;

import java.time.LocalTime;

/**
 * Local sunrise and sunset times; either may be null.
 */
public final class SunTimes {

    public final LocalTime sunrise;

    public final LocalTime sunset;

    public SunTimes(LocalTime sunrise, LocalTime sunset) {
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SunTimes)) {
            return false;
        }
        SunTimes sunTimes = (SunTimes) obj;
        // Intrinsics.areEqual treats two nulls as equal, so SunTimes(null, null) equals another
        // SunTimes(null, null).
        if (!Intrinsics.areEqual(this.sunrise, sunTimes.sunrise)) {
            return false;
        }
        return Intrinsics.areEqual(this.sunset, sunTimes.sunset);
    }

    @Override
    public final int hashCode() {
        LocalTime localTime = this.sunrise;
        int i = 0;
        // Null fields hash as 0, and the result is 31 * sunriseHash + sunsetHash, so two null
        // times give 0.
        int hashCode = (localTime == null ? 0 : localTime.hashCode()) * 31;
        LocalTime localTime2 = this.sunset;
        if (localTime2 != null) {
            i = localTime2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "LansalinSunTimes(sunrise=" + this.sunrise + ", sunset=" + this.sunset + ")";
    }
}
