/*
 * Gson-mapped pair of DeptLevelId and DeptLevelName; UserServices.getVibhagiyStar returns a list
 * of these.
 */
package com.beltalix.zp_nashikjaljeevanmission.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_VibhagiyStar {
    @SerializedName("DeptLevelId")
    private int DeptLevelId;

    public int getDeptLevelId() {
        return DeptLevelId;
    }

    public void setDeptLevelId(int deptLevelId) {
        DeptLevelId = deptLevelId;
    }

    public String getDeptLevelName() {
        return DeptLevelName;
    }

    public void setDeptLevelName(String deptLevelName) {
        DeptLevelName = deptLevelName;
    }

    /**
     * Gson fills this field directly by its JSON key, so a missing key leaves it null.
     */
    @SerializedName("DeptLevelName")
    private String DeptLevelName;
}
