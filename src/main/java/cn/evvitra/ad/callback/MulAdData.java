/*
 * Holds a parsed multi-ad response: an int status plus a list of DataBean entries, each with
 * appid, appkey, sdkid, slotid and four lists of tracking strings. All members are plain getters
 * and setters with no checks, so fields stay null (status 0) until set. Every setter stores the
 * given reference as-is, and every getter returns that same reference. DataBean implements
 * Serializable, so a single entry can be serialized on its own; MulAdData itself does not
 * implement it.
 */
package cn.evvitra.ad.callback;

import java.io.Serializable;
import java.util.List;

/**
 * Multi-advertisement data class
 */
public class MulAdData {
    /**
     * Null until setData is called, so readers need to check it before iterating.
     */
    private List<DataBean> data;
    /**
     * Defaults to 0 when never set.
     */
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean implements Serializable {
        private String appid;
        private String appkey;
        private String sdkid;
        private String slotid;
        /**
         * Each tracking list is null until its setter runs, so readers see a missing list and an
         * empty list as different states.
         */
        private List<String> req_tracking;
        private List<String> resp_tracking;
        private List<String> imp_tracking;
        private List<String> clk_tracking;

        public String getAppid() {
            return appid;
        }

        public String getAppkey() {
            return appkey;
        }

        public String getSdkid() {
            return sdkid;
        }

        public String getSlotid() {
            return slotid;
        }

        public List<String> getReq_tracking() {
            return req_tracking;
        }

        public List<String> getResp_tracking() {
            return resp_tracking;
        }

        public List<String> getImp_tracking() {
            return imp_tracking;
        }


        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setAppkey(String appkey) {
            this.appkey = appkey;
        }

        public void setSdkid(String sdkid) {
            this.sdkid = sdkid;
        }

        public void setSlotid(String slotid) {
            this.slotid = slotid;
        }

        public void setReq_tracking(List<String> req_tracking) {
            this.req_tracking = req_tracking;
        }

        public void setResp_tracking(List<String> resp_tracking) {
            this.resp_tracking = resp_tracking;
        }


        public void setImp_tracking(List<String> imp_tracking) {
            this.imp_tracking = imp_tracking;
        }


        public List<String> getClk_tracking() {
            return clk_tracking;
        }


        public void setClk_tracking(List<String> clk_tracking) {
            this.clk_tracking = clk_tracking;
        }
    }
}
