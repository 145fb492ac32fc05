/*
 * One department from the server: the login request sends its integer id, and the picker shows its
 * name.
 */
package com.beltalix.zp_nashikjaljeevanmission.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_UpVibhag {
    @SerializedName("DeptId")
    private int DeptId;

    @SerializedName("DeptName")
    private String DeptName;

    public int getDeptId() {
        return DeptId;
    }

    public String getDeptName() {
        return DeptName;
    }
}
