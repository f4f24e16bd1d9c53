/*
 * Carries a task type and an array of file ids, and writes them to a Parcel with the type first
 * and then the array. CREATOR rebuilds the object through the Parcel constructor, which reads them
 * back in that order.
 */
package com.melvelia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Resolve task to submit: its type and the ids of the uploaded files it reads.
 */
public final class ResolveTaskSubInfo implements Parcelable {
    private String taskType;
    /**
     * Null until set; writeStringArray and createStringArray keep a null array null across the
     * Parcel.
     */
    private String[] fileIds;

    public ResolveTaskSubInfo() {
    }

    protected ResolveTaskSubInfo(Parcel in) {
        taskType = in.readString();
        // Must follow taskType to match the write order in writeToParcel.
        fileIds = in.createStringArray();
    }

    public static final Creator<ResolveTaskSubInfo> CREATOR = new Creator<ResolveTaskSubInfo>() {
        @Override
        public ResolveTaskSubInfo createFromParcel(Parcel in) {
            return new ResolveTaskSubInfo(in);
        }

        @Override
        public ResolveTaskSubInfo[] newArray(int size) {
            return new ResolveTaskSubInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(taskType);
        dest.writeStringArray(fileIds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String[] getFileIds() {
        // Returns the stored array itself, so changes to it show up in this object and in the next
        // writeToParcel.
        return fileIds;
    }

    public void setFileIds(String[] fileIds) {
        this.fileIds = fileIds;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the ids as, for example, [f1, f2], or prints null for a null
        // array.
        return "ResolveTaskSubInfo{" +
                "taskType='" + taskType + '\'' +
                ", fileIds=" + Arrays.toString(fileIds) +
                '}';
    }
}
