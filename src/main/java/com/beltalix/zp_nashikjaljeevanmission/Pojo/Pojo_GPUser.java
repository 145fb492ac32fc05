/*
 * Holds one user record that Gson reads from JSON. The Gram and the Tahsil each come as an id plus
 * a name, followed by the Name, UserName and Password strings. The fields are read and written
 * only through plain getters and setters, with no validation.
 */
package com.beltalix.zp_nashikjaljeevanmission.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_GPUser {

//Gram_Id
    @SerializedName("Gram_Id")
    private int Gram_Id;

    //GramName
    @SerializedName("GramName")
    private String GramName;

    //Tahsil_Id
    @SerializedName("Tahsil_Id")
    private int Tahsil_Id;

    //TahsilName
    @SerializedName("TahsilName")
    private String TahsilName;

    //Name
    @SerializedName("Name")
    private String Name;

    //UserName
    @SerializedName("UserName")
    private String UserName;

    //Password
    @SerializedName("Password")
    private String Password;

    /**
     * Gram_Id and Tahsil_Id default to 0 when their keys are missing, while their name strings
     * default to null. Nothing checks that an id and its name agree.
     */
    public int getGram_Id() {
        return Gram_Id;
    }

    public void setGram_Id(int gram_Id) {
        Gram_Id = gram_Id;
    }

    public String getGramName() {
        return GramName;
    }

    public void setGramName(String gramName) {
        GramName = gramName;
    }

    public int getTahsil_Id() {
        return Tahsil_Id;
    }

    public void setTahsil_Id(int tahsil_Id) {
        Tahsil_Id = tahsil_Id;
    }

    public String getTahsilName() {
        return TahsilName;
    }

    public void setTahsilName(String tahsilName) {
        TahsilName = tahsilName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * Returns the Password string as stored. Like every other field here, it is written back under
     * the same key when this object is serialized with Gson and the value is not null.
     */
    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }
}
