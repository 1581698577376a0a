package com.pellerio.vvvvpn.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Traffic of one profile: rates in bytes per second and totals in bytes. It crosses the binder
 * as a Parcel, written and read in the same field order.
 */
public class TrafficStats implements Parcelable {
    public long txRate;
    public long rxRate;
    public long txTotal;
    public long rxTotal;

    protected TrafficStats(Parcel in) {
        txRate = in.readLong();
        rxRate = in.readLong();
        txTotal = in.readLong();
        rxTotal = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(txRate);
        dest.writeLong(rxRate);
        dest.writeLong(txTotal);
        dest.writeLong(rxTotal);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TrafficStats> CREATOR = new Creator<TrafficStats>() {
        @Override
        public TrafficStats createFromParcel(Parcel in) {
            return new TrafficStats(in);
        }

        @Override
        public TrafficStats[] newArray(int size) {
            return new TrafficStats[size];
        }
    };
}
