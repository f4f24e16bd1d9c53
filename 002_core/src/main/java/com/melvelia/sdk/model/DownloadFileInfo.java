/*
 * Describes a byte range of a file by its id, an offset and a length, and carries it across a
 * Parcel. CREATOR rebuilds it through the Parcel constructor, which reads the fields in the order
 * writeToParcel writes them. No value is checked, so a negative offset or limit passes through as
 * set.
 */
package com.melvelia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Part of an uploaded file to download: limit bytes from offset of the file fileId.
 */
public final class DownloadFileInfo implements Parcelable {
    /**
     * Null until set; writeString and readString carry a null id across the Parcel.
     */
    private String fileId;
    private int offset;
    private int limit;

    public DownloadFileInfo() {
    }

    /**
     * The order must stay fileId, offset, limit to match writeToParcel.
     */
    protected DownloadFileInfo(Parcel in) {
        fileId = in.readString();
        offset = in.readInt();
        limit = in.readInt();
    }

    /**
     * Parcel readers use this to rebuild single instances and arrays.
     */
    public static final Creator<DownloadFileInfo> CREATOR = new Creator<DownloadFileInfo>() {
        @Override
        public DownloadFileInfo createFromParcel(Parcel in) {
            return new DownloadFileInfo(in);
        }

        @Override
        public DownloadFileInfo[] newArray(int size) {
            return new DownloadFileInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fileId);
        dest.writeInt(offset);
        dest.writeInt(limit);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    @Override
    public String toString() {
        // Example: id "a", offset 0 and limit 1024 print as DownloadFileInfo{fileId='a', offset=0,
        // limit=1024}.
        return "DownloadFileInfo{" +
                "fileId='" + fileId + '\'' +
                ", offset=" + offset +
                ", limit=" + limit +
                '}';
    }
}
