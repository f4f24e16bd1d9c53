package com.melvelia.sdk.types;

/**
 * Kind of account key given in AccountInfo: an app key (AK) or a device service key (DSK).
 */
public enum KeyType {
    QXWZ_SDK_KEY_TYPE_AK(0),
    QXWZ_SDK_KEY_TYPE_DSK(1);

    private final int value;

    KeyType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
