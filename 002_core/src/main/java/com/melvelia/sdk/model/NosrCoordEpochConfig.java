/*
 * Adds only Parcelable creation to CoordEpochConfig. CREATOR calls the private Parcel constructor,
 * which lets the superclass read coordSys and then epoch.
 */
package com.melvelia.sdk.model;

import android.os.Parcel;

/**
 * Coordinate system and epoch of the NOSR correction data.
 */
public final class NosrCoordEpochConfig extends CoordEpochConfig {
    public NosrCoordEpochConfig() {
    }

    /**
     * Private, so a Parcel becomes this type only through CREATOR.
     */
    private NosrCoordEpochConfig(Parcel in) {
        super(in);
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
}
