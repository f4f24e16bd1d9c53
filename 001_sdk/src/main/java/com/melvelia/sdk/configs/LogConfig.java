package com.melvelia.sdk.configs;

/**
 * Log output settings: log type, number of log files and size of each file. build() checks
 * nothing; init checks the file limits when the type logs to files.
 */
public final class LogConfig {
    private Builder builder;

    private LogConfig(Builder builder) {
        this.builder = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getLogType() {
        return builder.logType;
    }

    public int getFileNum() {
        return builder.fileNum;
    }

    public int getFileSize() {
        return builder.fileSize;
    }

    @Override
    public String toString() {
        return "LogConfig{" +
                "logType=" + builder.logType +
                ", fileNum=" + builder.fileNum +
                ", fileSize=" + builder.fileSize +
                '}';
    }

    public static final class Builder {
        private int logType;
        private int fileNum;
        private int fileSize;

        private Builder() {
        }

        public Builder setLogType(int logType) {
            this.logType = logType;
            return this;
        }

        public Builder setFileNum(int fileNum) {
            this.fileNum = fileNum;
            return this;
        }

        public Builder setFileSize(int fileSize) {
            this.fileSize = fileSize;
            return this;
        }

        public LogConfig build() {
            return new LogConfig(this);
        }
    }
}
