/*
 * Login answer. Gson fills the numeric user id and display name, which the login screen stores in
 * the session.
 */
package com.beltalix.zp_nashikjaljeevanmission.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_User {
    @SerializedName("PSUserId")
    private int PSUserId;

    @SerializedName("Name")
    private String Name;

    public int getPSUserId() {
        return PSUserId;
    }

    public String getName() {
        return Name;
    }
}
