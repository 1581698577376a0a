/*
 * Three-level tree of cleanup results. At the top is a total size over a list of groups. Each
 * group has a label, an int check value, its own size and a list of file entries, and each entry
 * has a path, its own label, a size and a check value. Sizes are BigDecimal at every level and are
 * only stored, so no total is ever computed from its children.
 */
package com.brileTra.bean;

import java.math.BigDecimal;
import java.util.List;

public class AutoCleanListBean {

    /**
     * Kept apart from the groups' sizes; nothing here keeps it equal to their sum, so whoever
     * fills the tree must set both.
     */
    private BigDecimal size;
    private List<CleanBean> clean;

    public BigDecimal getSize() {
        return size;
    }

    public void setSize(BigDecimal size) {
        this.size = size;
    }

    public List<CleanBean> getClean() {
        return clean;
    }

    public void setClean(List<CleanBean> clean) {
        this.clean = clean;
    }

    public static class CleanBean {

        private String item;
        /**
         * An int rather than a boolean; this class gives particular values no meaning and never
         * syncs it with its entries' check values.
         */
        private int check;
        private BigDecimal size;
        private List<DataBean> data;

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public int getCheck() {
            return check;
        }

        public void setCheck(int check) {
            this.check = check;
        }

        public BigDecimal getSize() {
            return size;
        }

        public void setSize(BigDecimal size) {
            this.size = size;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String filePath;
            private String cItem;
            private BigDecimal size;
            private int check;

            public String getFilePath() {
                return filePath;
            }

            public void setFilePath(String filePath) {
                this.filePath = filePath;
            }

            /**
             * The accessors for field cItem are spelled getCItem and setCItem, so bean-style tools
             * that derive property names from methods see CItem.
             */
            public String getCItem() {
                return cItem;
            }

            public void setCItem(String cItem) {
                this.cItem = cItem;
            }

            public BigDecimal getSize() {
                return size;
            }

            public void setSize(BigDecimal size) {
                this.size = size;
            }

            public int getCheck() {
                return check;
            }

            public void setCheck(int check) {
                this.check = check;
            }
        }
    }
}
