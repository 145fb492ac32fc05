/*
 * Pairs a WorkId with a YojnaName as Gson reads them from JSON. The getters and setters only read
 * and write the two fields.
 */
package com.beltalix.zp_nashikjaljeevanmission.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_ContractorWork {
    @SerializedName("WorkId")
    private int WorkId;

    @SerializedName("YojnaName")
    private String YojnaName;

    public int getWorkId() {
        return WorkId;
    }

    public void setWorkId(int workId) {
        WorkId = workId;
    }

    public String getYojnaName() {
        return YojnaName;
    }

    public void setYojnaName(String yojnaName) {
        YojnaName = yojnaName;
    }

}
