/*
 * Gson-mapped row pairing a WorkId with its YojnaName; UserServices.getWork returns a list of
 * these.
 */
package com.beltalix.zp_nashikjaljeevanmission.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_Work {
    /**
     * Gson sets this field directly rather than through the setter, and a missing key leaves it 0.
     */
    @SerializedName("WorkId")
    private int WorkId;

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

    @SerializedName("YojnaName")
    private String YojnaName;
}
