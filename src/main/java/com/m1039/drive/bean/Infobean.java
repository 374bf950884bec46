/*
 * Holds one flat record of device, network, location and account values, filled through setters or
 * the all-arguments constructor and read through Lombok getters. Lombok skips any method that is
 * already written, so the hand-written setters and toString here are the ones used, while getters,
 * equals and hashCode are generated.
 */
package com.m1039.drive.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The generated equals and hashCode use every field, so two records that differ only in token or
 * ip are not equal.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Infobean {

    /**
     * Capitalised unlike the other fields; the explicit setImsi below and Lombok's generated
     * getImsi both bind to this exact field name.
     */
    private String Imsi;
    private String aaid;
    private String account;
    private String aid;
    private int android_api_level;
    private int c_h;
    private int c_w;
    private String finger_point;
    private String identity;
    private String imei;
    private String ip;
    /**
     * Latitude and longitude are ints, so a coordinate's fractional part cannot be stored; ppi is
     * the only floating-point field.
     */
    private int location_lat;
    private int location_lng;
    private String mac;
    private String make;
    private String model;
    private int network;
    private int network_operator;
    private int ori;
    private String os;
    private String os_version;
    private String pk;
    private String place_id;
    private double ppi;
    private String token;
    private String ua;
    private String ver;
    private String version;

    /**
     * Each setter assigns its argument without checks, so null strings and zero or negative
     * numbers are kept as given.
     */
    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAndroid_api_level(int android_api_level) {
        this.android_api_level = android_api_level;
    }

    public void setC_h(int c_h) {
        this.c_h = c_h;
    }

    public void setC_w(int c_w) {
        this.c_w = c_w;
    }

    public void setFinger_point(String finger_point) {
        this.finger_point = finger_point;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setImsi(String Imsi) {
        this.Imsi = Imsi;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLocation_lat(int location_lat) {
        this.location_lat = location_lat;
    }

    public void setLocation_lng(int location_lng) {
        this.location_lng = location_lng;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMake(String make) {
        this.make = make;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setNetwork(int network) {
        this.network = network;
    }

    public void setNetwork_operator(int network_operator) {
        this.network_operator = network_operator;
    }

    public void setOri(int ori) {
        this.ori = ori;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOs_version(String os_version) {
        this.os_version = os_version;
    }

    public void setPk(String pk) {
        this.pk = pk;
    }

    public void setPlace_id(String place_id) {
        this.place_id = place_id;
    }

    public void setPpi(double ppi) {
        this.ppi = ppi;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, including imei, mac, ip and token, so logging
        // this object writes those values in full.
        return "Infobean(" +
                "Imsi=" + Imsi +
                ", aaid=" + aaid +
                ", account=" + account +
                ", aid=" + aid +
                ", android_api_level=" + android_api_level +
                ", c_h=" + c_h +
                ", c_w=" + c_w +
                ", finger_point=" + finger_point +
                ", identity=" + identity +
                ", imei=" + imei +
                ", ip=" + ip +
                ", location_lat=" + location_lat +
                ", location_lng=" + location_lng +
                ", mac=" + mac +
                ", make=" + make +
                ", model=" + model +
                ", network=" + network +
                ", network_operator=" + network_operator +
                ", ori=" + ori +
                ", os=" + os +
                ", os_version=" + os_version +
                ", pk=" + pk +
                ", place_id=" + place_id +
                ", ppi=" + ppi +
                ", token=" + token +
                ", ua=" + ua +
                ", ver=" + ver +
                ", version=" + version +
                ')';
    }
}
