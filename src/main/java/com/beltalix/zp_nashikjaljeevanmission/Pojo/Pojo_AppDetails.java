/*
 * Carries a version number and version text that Gson reads from JSON, with plain getters and
 * setters.
 */
package com.beltalix.zp_nashikjaljeevanmission.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_AppDetails {
    /**
     * A missing key leaves this at 0, which cannot be told apart from a version sent as 0.
     */
    @SerializedName("VersionCode")
    private int VersionCode;

    @SerializedName("VersionDetails")
    private String VersionDetails;

    public int getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(int versionCode) {
        VersionCode = versionCode;
    }

    public String getVersionDetails() {
        return VersionDetails;
    }

    public void setVersionDetails(String versionDetails) {
        VersionDetails = versionDetails;
    }
}
