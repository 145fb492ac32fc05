/*
 * Maps one record from JSON through Gson, made of an int WorkId and the two Strings
 * MaktedaracheNav and MaktedarMobile, each with a getter and setter pair.
 */
package com.beltalix.zp_nashikjaljeevanmission.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_Contractor {

//WorkId
    @SerializedName("WorkId")
    private int WorkId;

//MaktedaracheNav
    @SerializedName("MaktedaracheNav")
    private String MaktedaracheNav;

//MaktedarMobile
    @SerializedName("MaktedarMobile")
    private String MaktedarMobile;

    public int getWorkId() {
        return WorkId;
    }

    public void setWorkId(int workId) {
        WorkId = workId;
    }

    public String getMaktedaracheNav() {
        return MaktedaracheNav;
    }

    public void setMaktedaracheNav(String maktedaracheNav) {
        MaktedaracheNav = maktedaracheNav;
    }

    /**
     * Returns the text exactly as Gson read it, or null if the key was missing. No format check is
     * applied.
     */
    public String getMaktedarMobile() {
        return MaktedarMobile;
    }

    public void setMaktedarMobile(String maktedarMobile) {
        MaktedarMobile = maktedarMobile;
    }
}
