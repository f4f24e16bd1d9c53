/*
 * Adds only Parcelable creation to CoordEpochConfig. CREATOR calls the private Parcel constructor,
 * and the superclass reads both ints in its own order.
 */
package com.melvelia.sdk.model;

import android.os.Parcel;

/**
 * Coordinate system and epoch of the NSSR correction data.
 */
public final class NssrCoordEpochConfig extends CoordEpochConfig {
    public NssrCoordEpochConfig() {
    }

    /**
     * Private, so a Parcel becomes this type only through CREATOR.
     */
    private NssrCoordEpochConfig(Parcel in) {
        super(in);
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
}
