/*
 * Holds a coordinate system and an epoch as two ints and writes them to a Parcel. Each concrete
 * subclass supplies the CREATOR that calls the Parcel constructor, so both kinds share one field
 * layout.
 */
package com.melvelia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Coordinate system and epoch of a capability's correction data; NssrCoordEpochConfig and
 * NosrCoordEpochConfig name the capability.
 */
public abstract class CoordEpochConfig implements Parcelable {
    /**
     * Stays 0, as does epoch, until a setter or the Parcel constructor assigns it.
     */
    private int coordSys;
    private int epoch;

    protected CoordEpochConfig() {
    }

    /**
     * Reads in the same order writeToParcel writes, coordSys then epoch. Changing one order
     * without the other swaps the two values.
     */
    protected CoordEpochConfig(Parcel in) {
        coordSys = in.readInt();
        epoch = in.readInt();
    }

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
        // Uses the runtime class name, so a NosrCoordEpochConfig prints as
        // NosrCoordEpochConfig{coordSys=..., epoch=...}.
        return getClass().getSimpleName() + "{" +
                "coordSys=" + coordSys +
                ", epoch=" + epoch +
                '}';
    }
}
