/*
 * Holds one invited friend's display data as strings, with Lombok getters, equals and hashCode
 * plus the hand-written setters and toString below.
 */
package com.m1039.drive.bean;

import lombok.Data;

/**
 * 邀请的朋友
 */
@Data
public class InvitedFriendBean {

    /**
     * Coin is kept as text like every field here, so callers must parse it before doing
     * arithmetic.
     */
    private String coin;
    private String ddate;
    private String nickname;
    private String user_photo;
    private String xh;

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setDdate(String ddate) {
        this.ddate = ddate;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUser_photo(String user_photo) {
        this.user_photo = user_photo;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    @Override
    public String toString() {
        return "InvitedFriendBean(" +
                "coin=" + coin +
                ", ddate=" + ddate +
                ", nickname=" + nickname +
                ", user_photo=" + user_photo +
                ", xh=" + xh +
                ')';
    }
}
