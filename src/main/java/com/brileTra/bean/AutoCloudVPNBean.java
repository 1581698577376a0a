/*
 * Plain holder for one configuration: a password string, a method string, a list of integers, a
 * list of city/address pairs and a boolean flag, each exposed through a getter and setter that
 * store and return values as given.
 */
package com.brileTra.bean;

import java.util.List;

public class AutoCloudVPNBean {
    private String au_password;
    private String au_method;
    /**
     * Held as Integer values, while each entry's address in AuSListBean is a String; the class
     * never relates the two.
     */
    private List<Integer> au_host;
    private List<AuSListBean> auSList;
    /**
     * The field name already starts with is, so its accessors come out as isIsVPNflag and
     * setIsVPNflag.
     */
    private boolean isVPNflag;

    public boolean isIsVPNflag() {
        return isVPNflag;
    }

    public void setIsVPNflag(boolean isVPNflag) {
        this.isVPNflag = isVPNflag;
    }

    public String getAu_password() {
        return au_password;
    }

    public void setAu_password(String au_password) {
        this.au_password = au_password;
    }

    public String getAu_method() {
        return au_method;
    }

    public void setAu_method(String au_method) {
        this.au_method = au_method;
    }

    public List<Integer> getAu_host() {
        return au_host;
    }

    public void setAu_host(List<Integer> au_host) {
        this.au_host = au_host;
    }

    public List<AuSListBean> getAuSList() {
        return auSList;
    }

    public void setAuSList(List<AuSListBean> auSList) {
        this.auSList = auSList;
    }

    public static class AuSListBean {

        private String an_city;
        private String au_ip;

        public String getAn_city() {
            return an_city;
        }

        public void setAn_city(String an_city) {
            this.an_city = an_city;
        }

        public String getAu_ip() {
            return au_ip;
        }

        public void setAu_ip(String au_ip) {
            this.au_ip = au_ip;
        }
    }
}
