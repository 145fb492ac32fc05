/*
 * Maps one JSON tahsil record to an integer id and a name. The login screen shows the name and
 * sends the id.
 */
package com.beltalix.zp_nashikjaljeevanmission.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_Taluka {
    @SerializedName("Tahsil_Id")
    private int Tahsil_Id;

    @SerializedName("TahsilName")
    private String TahsilName;

    public int getTahsil_Id() {
        return Tahsil_Id;
    }

    public String getTahsilName() {
        return TahsilName;
    }
}
