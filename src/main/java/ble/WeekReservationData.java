/*
 * Holds whether a weekly reservation is set and its hour and minute, which default to unset at
 * 0:00. toString labels the flag isSetReservation.
 */
package ble;

public class WeekReservationData {
    public boolean reservationSet = false;
    public int mHour = 0;
    public int mMinute = 0;

    @Override
    public String toString() {
        return "WeekReservationData{" +
                "isSetReservation=" + reservationSet +
                ", mHour=" + mHour +
                ", mMinute=" + mMinute +
                '}';
    }
}
