/*
 * One server row holding an address string, a long id, a city name and a long ms value, each set
 * and read as is; the underscored fields use get_ip/set_ip and get_id/set_id.
 */
package com.brileTra.bean;

public class AutoServerBean {
    private String _ip;
    private long _id;

    private String city;
    private long ms;

    public String get_ip() {
        return _ip;
    }

    public void set_ip(String _ip) {
        this._ip = _ip;
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public long getMs() {
        return ms;
    }

    public void setMs(long ms) {
        this.ms = ms;
    }
}
