/*
 * Describes one file for uploadFile and can be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move the seven fields in the same fixed order, strings
 * and ints interleaved. CREATOR lets Android rebuild an instance from a parcel.
 */
package com.melvelia.sdk.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * File to upload with uploadFile. name is the file's path and size its length in bytes.
 */
public final class FileConfig implements Parcelable {
    /**
     * Each field starts null or 0. Parcel.writeString accepts null, and readString then returns
     * null.
     */
    private String name;
    private int size;
    private String type;
    private String beginTime;
    private String endTime;
    private int flag;
    private String fileKey;

    public FileConfig() {
    }

    /**
     * The reads must match writeToParcel field for field. Adding, removing or reordering a field
     * on one side only shifts every later read and corrupts the object.
     */
    protected FileConfig(Parcel in) {
        name = in.readString();
        size = in.readInt();
        type = in.readString();
        beginTime = in.readString();
        endTime = in.readString();
        flag = in.readInt();
        fileKey = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR when unparcelling, so it must stay
     * public, static and named exactly so.
     */
    public static final Creator<FileConfig> CREATOR = new Creator<FileConfig>() {
        @Override
        public FileConfig createFromParcel(Parcel in) {
            return new FileConfig(in);
        }

        @Override
        public FileConfig[] newArray(int size) {
            return new FileConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(size);
        dest.writeString(type);
        dest.writeString(beginTime);
        dest.writeString(endTime);
        dest.writeInt(flag);
        dest.writeString(fileKey);
    }

    @Override
    public int describeContents() {
        // 0 says the parcel holds no file descriptors.
        return 0;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    @Override
    public String toString() {
        return "FileConfig{" +
                "name='" + name + '\'' +
                ", size=" + size +
                ", type='" + type + '\'' +
                ", beginTime='" + beginTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", flag=" + flag +
                ", fileKey='" + fileKey + '\'' +
                '}';
    }
}
