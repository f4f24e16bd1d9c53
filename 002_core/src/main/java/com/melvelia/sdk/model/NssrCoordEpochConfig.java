package com.melvelia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Coordinate system and epoch of the NSSR correction data.
 */
public final class NssrCoordEpochConfig implements Parcelable {
    private int coordSys;
    private int epoch;

    public NssrCoordEpochConfig() {
    }

    protected NssrCoordEpochConfig(Parcel in) {
        coordSys = in.readInt();
        epoch = in.readInt();
    }

    public static final Creator<NssrCoordEpochConfig> CREATOR = new Creator<NssrCoordEpochConfig>() {
        @Override
        public NssrCoordEpochConfig createFromParcel(Parcel in) {
            return new NssrCoordEpochConfig(in);
        }

        @Override
        public NssrCoordEpochConfig[] newArray(int size) {
            return new NssrCoordEpochConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(coordSys);
        dest.writeInt(epoch);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getCoordSys() {
        return coordSys;
    }

    public void setCoordSys(int coordSys) {
        this.coordSys = coordSys;
    }

    public int getEpoch() {
        return epoch;
    }

    public void setEpoch(int epoch) {
        this.epoch = epoch;
    }

    @Override
    public String toString() {
        return "NssrCoordEpochConfig{" +
                "coordSys=" + coordSys +
                ", epoch=" + epoch +
                '}';
    }
}
