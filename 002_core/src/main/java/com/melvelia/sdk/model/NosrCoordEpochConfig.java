package com.melvelia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Coordinate system and epoch of the NOSR correction data.
 */
public final class NosrCoordEpochConfig implements Parcelable {
    private int coordSys;
    private int epoch;

    public NosrCoordEpochConfig() {
    }

    protected NosrCoordEpochConfig(Parcel in) {
        coordSys = in.readInt();
        epoch = in.readInt();
    }

    public static final Creator<NosrCoordEpochConfig> CREATOR = new Creator<NosrCoordEpochConfig>() {
        @Override
        public NosrCoordEpochConfig createFromParcel(Parcel in) {
            return new NosrCoordEpochConfig(in);
        }

        @Override
        public NosrCoordEpochConfig[] newArray(int size) {
            return new NosrCoordEpochConfig[size];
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
        return "NosrCoordEpochConfig{" +
                "coordSys=" + coordSys +
                ", epoch=" + epoch +
                '}';
    }
}
