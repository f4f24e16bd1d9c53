/*
 * Holds a demo or order period as two epoch-second longs, the same pair QueryDemoInfo carries.
 */
package com.melvelia.sdk.core;

public final class NotifyDemoStartupResult {
    // 试用或订购开始时间 ， 1970到开始时间的秒数
    private long demoStartSeconds;
    // 试用或者订购结束时间，1970到到期结束时间的秒数
    private long demoEndSeconds;

    public long getDemoStartSeconds() {
        return demoStartSeconds;
    }

    public void setDemoStartSeconds(long demoStartSeconds) {
        this.demoStartSeconds = demoStartSeconds;
    }

    /**
     * The period length is end minus start; for example, 7200 and 10800 give 3600 seconds.
     */
    public long getDemoEndSeconds() {
        return demoEndSeconds;
    }

    public void setDemoEndSeconds(long demoEndSeconds) {
        this.demoEndSeconds = demoEndSeconds;
    }

    @Override
    public String toString() {
        return "NotifyDemoStartupResult{" +
                "demoStartSeconds=" + demoStartSeconds +
                ", demoEndSeconds=" + demoEndSeconds +
                '}';
    }
}
