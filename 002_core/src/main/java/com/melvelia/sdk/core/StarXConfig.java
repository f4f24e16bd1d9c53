/*
 * Pairs one randomSeed with a list of per-capId encrypted config strings. Each configEnc and the
 * shared randomSeed have the types of JNIWrapper.decryptStarXConfig's first two parameters, so a
 * single seed goes with every Config in the list.
 */
package com.melvelia.sdk.core;

import java.util.List;

public final class StarXConfig {
    /**
     * capId ties each entry to one int id, the same kind that start and stop take.
     */
    public static class Config {
        private int capId;
        private String configEnc;

        public int getCapId() {
            return capId;
        }

        public void setCapId(int capId) {
            this.capId = capId;
        }

        public String getConfigEnc() {
            return configEnc;
        }

        public void setConfigEnc(String configEnc) {
            this.configEnc = configEnc;
        }

        @Override
        public String toString() {
            return "Config{" +
                    "capId=" + capId +
                    ", configEnc='" + configEnc + '\'' +
                    '}';
        }
    }

    private long randomSeed;
    private List<Config> configs;

    public long getRandomSeed() {
        return randomSeed;
    }

    public void setRandomSeed(long randomSeed) {
        this.randomSeed = randomSeed;
    }

    public List<Config> getConfigs() {
        return configs;
    }

    public void setConfigs(List<Config> configs) {
        this.configs = configs;
    }

    @Override
    public String toString() {
        return "StarXConfig{" +
                "randomSeed=" + randomSeed +
                ", configs=" + configs +
                '}';
    }
}
