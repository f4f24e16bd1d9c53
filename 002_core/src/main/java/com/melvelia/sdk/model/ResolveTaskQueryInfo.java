/*
 * Carries one task id and writes it to a Parcel. CREATOR rebuilds the object through the Parcel
 * constructor, so a query keeps its id across a Parcel boundary, including a null id.
 */
package com.melvelia.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Id of the resolve task whose status or result is queried.
 */
public final class ResolveTaskQueryInfo implements Parcelable {
    /**
     * Null until set, and no format is checked here.
     */
    private String taskId;

    public ResolveTaskQueryInfo() {
    }

    /**
     * Reads the single string that writeToParcel writes, so the two must change together.
     */
    protected ResolveTaskQueryInfo(Parcel in) {
        taskId = in.readString();
    }

    public static final Creator<ResolveTaskQueryInfo> CREATOR = new Creator<ResolveTaskQueryInfo>() {
        @Override
        public ResolveTaskQueryInfo createFromParcel(Parcel in) {
            return new ResolveTaskQueryInfo(in);
        }

        @Override
        public ResolveTaskQueryInfo[] newArray(int size) {
            return new ResolveTaskQueryInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(taskId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public String toString() {
        // Example: id "t1" prints as ResolveTaskQueryInfo{taskId='t1'}.
        return "ResolveTaskQueryInfo{" +
                "taskId='" + taskId + '\'' +
                '}';
    }
}
