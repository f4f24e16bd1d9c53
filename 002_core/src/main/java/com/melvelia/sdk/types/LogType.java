package com.melvelia.sdk.types;

/**
 * Where the SDK writes its log: nowhere, or to files (which needs fileNum and fileSize).
 */
public enum LogType {
    QXWZ_SDK_LOG_TYPE_NONE(0),
    QXWZ_SDK_LOG_TYPE_FILE(1);

    private final int value;

    LogType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
