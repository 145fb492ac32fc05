/*
 * Holds four text values that Gson fills from JSON keys with the same names; they are read back
 * through getters only.
 */
package com.beltalix.zp_nashikjaljeevanmission.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_SiteVisitMahiti {
    /**
     * Gson matches this key exactly, mixed capitals included, so a differently cased key in the
     * JSON would leave the field null.
     */
    @SerializedName("VIsitTapshil")
    private String VIsitTapshil;

    @SerializedName("BhautikPragati")
    private String BhautikPragati;

    @SerializedName("Shera")
    private String Shera;

    @SerializedName("FSCT")
    private String FSCT;

    public String getVIsitTapshil() {
        return VIsitTapshil;
    }

    public String getBhautikPragati() {
        return BhautikPragati;
    }

    public String getShera() {
        return Shera;
    }

    public String getFSCT() {
        return FSCT;
    }
}
