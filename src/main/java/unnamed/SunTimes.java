/*
 * Value holder for a sunrise and a sunset time, with equality and hash code built from both
 * fields, either of which may be null.
 */
package unnamed;

import java.time.LocalTime;

public final class SunTimes {

    public final LocalTime sunrise;
    public final LocalTime sunset;

    public SunTimes(LocalTime sunrise, LocalTime sunset) {
        this.sunrise = sunrise;
        this.sunset = sunset;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SunTimes)) return false;

        SunTimes that = (SunTimes) o;

        if (!wh2.k(sunrise, that.sunrise)) return false;
        if (!wh2.k(sunset, that.sunset)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so two nulls hash to 0, and a null sunrise with sunset s gives
        // exactly s.hashCode().
        int result = sunrise != null ? sunrise.hashCode() : 0;
        result = 31 * result + (sunset != null ? sunset.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LansalinSunTimes(" +
                "sunrise=" + sunrise +
                ", sunset=" + sunset +
                ')';
    }

}
