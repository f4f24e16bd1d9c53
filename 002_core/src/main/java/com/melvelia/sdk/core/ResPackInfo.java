/*
 * Holds one page of the result that JNIWrapper.queryResPackRequest asks for by servCode, goodsCode
 * and curPage. Page-level fields give the service code, the page position and capacity totals. A
 * single nested ResPackDetail describes one resource item: its goods code, its split of capacity
 * and its validity window. Every value is a plain setter-backed field, with no checks between
 * them.
 */
package com.melvelia.sdk.core;

/**
 * 订购包查询结果
 */
public final class ResPackInfo {
    /**
     * Capacity comes as four floats (total, available, frozen and used), and no rule here ties
     * them together; unit is an int kept beside them.
     */
    public static class ResPackDetail {
        private String instanceNum; //实例号
        private String goodsCode; //商品编码
        private String resItem; //资源项
        private int unit; //能力单位
        private int resPackStatus; //能力包状态
        /**
         * A float keeps about seven significant digits, so large capacities lose precision; for
         * example, 16777217f reads back as 16777216.
         */
        private float totalCapacity; //总容量
        private float availCapacity; //可用容量
        private float frozenCapacity; //冻结容量
        private float usedCapacity; //已使用容量
        /**
         * startTime and endTime are longs with no ordering check, so a validity length taken as
         * endTime - startTime can come out negative.
         */
        private long startTime; //有效期起始时间
        private long endTime; //有效期结束时间

        public String getInstanceNum() {
            return instanceNum;
        }

        public void setInstanceNum(String instanceNum) {
            this.instanceNum = instanceNum;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getResItem() {
            return resItem;
        }

        public void setResItem(String resItem) {
            this.resItem = resItem;
        }

        public int getResPackStatus() {
            return resPackStatus;
        }

        public void setResPackStatus(int resPackStatus) {
            this.resPackStatus = resPackStatus;
        }

        public float getTotalCapacity() {
            return totalCapacity;
        }

        public void setTotalCapacity(float totalCapacity) {
            this.totalCapacity = totalCapacity;
        }

        public float getAvailCapacity() {
            return availCapacity;
        }

        public void setAvailCapacity(float availCapacity) {
            this.availCapacity = availCapacity;
        }

        public float getFrozenCapacity() {
            return frozenCapacity;
        }

        public void setFrozenCapacity(float frozenCapacity) {
            this.frozenCapacity = frozenCapacity;
        }

        public float getUsedCapacity() {
            return usedCapacity;
        }

        public void setUsedCapacity(float usedCapacity) {
            this.usedCapacity = usedCapacity;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        /**
         * Declared after the time accessors, although unit is the fourth field; toString still
         * prints it in field order.
         */
        public int getUnit() {
            return unit;
        }

        public void setUnit(int unit) {
            this.unit = unit;
        }

        /**
         * The three strings are wrapped in single quotes, so an empty value shows as '' and stands
         * apart from a missing one.
         */
        @Override
        public String toString() {
            return "ResPackDetail{" +
                    "instanceNum='" + instanceNum + '\'' +
                    ", goodsCode='" + goodsCode + '\'' +
                    ", resItem='" + resItem + '\'' +
                    ", unit=" + unit +
                    ", resPackStatus=" + resPackStatus +
                    ", totalCapacity=" + totalCapacity +
                    ", availCapacity=" + availCapacity +
                    ", frozenCapacity=" + frozenCapacity +
                    ", usedCapacity=" + usedCapacity +
                    ", startTime=" + startTime +
                    ", endTime=" + endTime +
                    '}';
        }
    }

    private String servCode; //服务代码
    /**
     * With curPage and totalPage a caller can page through results; for example, curPage 2 of
     * totalPage 3 leaves one more page to request.
     */
    private int curPage; //当前页数
    private int totalPage; //总页数
    /**
     * A page-level float, separate from each detail's availCapacity.
     */
    private float totalAvailCapacity; //可用容量
    private float totalOwedCapacity; //欠费容量
    private int unit; //单位
    private int totalNum; //当前页资源项个数
    private ResPackDetail resPackDetail; //资源项包内容

    public String getServCode() {
        return servCode;
    }

    public void setServCode(String servCode) {
        this.servCode = servCode;
    }

    public int getCurPage() {
        return curPage;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public float getTotalAvailCapacity() {
        return totalAvailCapacity;
    }

    public void setTotalAvailCapacity(float totalAvailCapacity) {
        this.totalAvailCapacity = totalAvailCapacity;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public ResPackDetail getResPackDetail() {
        return resPackDetail;
    }

    public void setResPackDetail(ResPackDetail resPackDetail) {
        this.resPackDetail = resPackDetail;
    }

    @Override
    public String toString() {
        // The nested detail prints through ResPackDetail.toString, or as null when none is set.
        return "ResPackInfo{" +
                "servCode='" + servCode + '\'' +
                ", curPage=" + curPage +
                ", totalPage=" + totalPage +
                ", totalAvailCapacity=" + totalAvailCapacity +
                ", totalNum=" + totalNum +
                ", resPackDetail=" + resPackDetail +
                '}';
    }
}
