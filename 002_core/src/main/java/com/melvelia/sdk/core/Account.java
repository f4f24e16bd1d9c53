/*
 * Plain mutable holder that getAccount fills with the key type, key and device identity of the
 * account given to init, plus an error code.
 */
package com.melvelia.sdk.core;

/**
 * Account returned by getAccount. errorCode is -4 when the SDK is not initialised.
 */
public final class Account {
    /**
     * The no-argument constructor leaves every field at 0 or null until a setter runs, so a fresh
     * Account reads as error code 0.
     */
    private int errorCode;
    private int keyType;
    private String key;
    private String deviceId;
    private String deviceType;

    public Account() {
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getKeyType() {
        return keyType;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    @Override
    public String toString() {
        return "Account{" +
                "errorCode=" + errorCode +
                ", keyType=" + keyType +
                ", key='" + key + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceType='" + deviceType + '\'' +
                '}';
    }
}
