/*
 * Carries one epoch of GNSS observations for JNIWrapper.uploadObservation. It holds a timestamp
 * split into whole and fractional parts, GLONASS frequency bytes, two counts and a list of
 * per-satellite Observation records, each with a satellite system, a number and arrays of
 * per-signal measurements. Arrays and the list are stored and returned by reference, never copied,
 * and no setter checks lengths or counts. toString prints array contents through Arrays.toString
 * and prints each Observation through its own toString.
 */
package com.melvelia.sdk.core;

import java.util.Arrays;
import java.util.List;

public final class ObservationInfo {

    public static class Observation {
        /**
         * Java bytes are signed, so a value above 127 reads back negative; for example, (byte) 200
         * is -56. The same holds for obsPrn.
         */
        private byte obsSatSys; //卫星系统类型
        private byte obsPrn; //卫星编号
        /**
         * The per-signal arrays are independent fields, and this class does not require them to
         * share a length.
         */
        private byte[] obsCode; //信号类型
        private double[] obsL; //载波相位
        private double[] obsP; //伪距
        private float[] obsDF; //多普勒
        private byte[] obsSigStrength; //信号强度
        private byte[] obsLostLI; //锁定状态

        public Observation() {
        }

        /**
         * Stores each array reference as given, so later writes to the caller's arrays also show
         * up here.
         */
        public Observation(byte obsSatSys, byte obsPrn, byte[] obsCode, double[] obsL, double[] obsP, float[] obsDF,
                           byte[] obsSigStrength, byte[] obsLostLI) {
            this.obsSatSys = obsSatSys;
            this.obsPrn = obsPrn;
            this.obsCode = obsCode;
            this.obsL = obsL;
            this.obsP = obsP;
            this.obsDF = obsDF;
            this.obsSigStrength = obsSigStrength;
            this.obsLostLI = obsLostLI;
        }

        public byte getObsSatSys() {
            return obsSatSys;
        }

        public void setObsSatSys(byte obsSatSys) {
            this.obsSatSys = obsSatSys;
        }

        public byte getObsPrn() {
            return obsPrn;
        }

        public void setObsPrn(byte obsPrn) {
            this.obsPrn = obsPrn;
        }

        public byte[] getObsCode() {
            return obsCode;
        }

        public void setObsCode(byte[] obsCode) {
            this.obsCode = obsCode;
        }

        public double[] getObsL() {
            return obsL;
        }

        public void setObsL(double[] obsL) {
            this.obsL = obsL;
        }

        public double[] getObsP() {
            return obsP;
        }

        public void setObsP(double[] obsP) {
            this.obsP = obsP;
        }

        public float[] getObsDF() {
            return obsDF;
        }

        public void setObsDF(float[] obsDF) {
            this.obsDF = obsDF;
        }

        public byte[] getObsSigStrength() {
            return obsSigStrength;
        }

        public void setObsSigStrength(byte[] obsSigStrength) {
            this.obsSigStrength = obsSigStrength;
        }

        public byte[] getObsLostLI() {
            return obsLostLI;
        }

        public void setObsLostLI(byte[] obsLostLI) {
            this.obsLostLI = obsLostLI;
        }

        @Override
        public String toString() {
            return "Observation{" +
                    "obsSatSys=" + obsSatSys +
                    ", obsPrn=" + obsPrn +
                    ", obsCode=" + Arrays.toString(obsCode) +
                    ", obsL=" + Arrays.toString(obsL) +
                    ", obsP=" + Arrays.toString(obsP) +
                    ", obsDF=" + Arrays.toString(obsDF) +
                    ", obsSigStrength=" + Arrays.toString(obsSigStrength) +
                    ", obsLostLI=" + Arrays.toString(obsLostLI) +
                    '}';
        }
    }

    private long time; //观测时刻
    /**
     * Together with time, the epoch reads as time + sec; for example, 100 and 0.25 give 100.25.
     */
    private double sec; //观测时刻：小数部分
    private byte[] gloFreq; //GLONASS 计数
    /**
     * Neither the constructor nor the setter derives this from observations.size(), so the caller
     * keeps the two in step.
     */
    private int numObs; //数组个数：需要提交的结构体个数
    private int numAll; //总个数：卫星观测总数
    private List<Observation> observations; //具体的数据内容

    public ObservationInfo() {
    }

    public ObservationInfo(long time, double sec, byte[] gloFreq, int numObs, int numAll, List<Observation> observations) {
        this.time = time;
        this.sec = sec;
        this.gloFreq = gloFreq;
        this.numObs = numObs;
        this.numAll = numAll;
        this.observations = observations;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public double getSec() {
        return sec;
    }

    public void setSec(double sec) {
        this.sec = sec;
    }

    public byte[] getGloFreq() {
        return gloFreq;
    }

    public void setGloFreq(byte[] gloFreq) {
        this.gloFreq = gloFreq;
    }

    public int getNumObs() {
        return numObs;
    }

    public void setNumObs(int numObs) {
        this.numObs = numObs;
    }

    public int getNumAll() {
        return numAll;
    }

    public void setNumAll(int numAll) {
        this.numAll = numAll;
    }

    public List<Observation> getObservations() {
        return observations;
    }

    public void setObservations(List<Observation> observations) {
        this.observations = observations;
    }

    @Override
    public String toString() {
        // A null list prints as null here, and null arrays also print as null through
        // Arrays.toString.
        return "ObservationInfo{" +
                "time=" + time +
                ", sec=" + sec +
                ", gloFreq=" + Arrays.toString(gloFreq) +
                ", numObs=" + numObs +
                ", numAll=" + numAll +
                ", observations=" + observations +
                '}';
    }
}
