/*
 * Maps the same five JSON keys as Pojo_GMPT through Gson: Gram_Id, GramName and three work counts.
 * Only the field order differs, and Gson matches fields by key name, not by position.
 */
package com.beltalix.zp_nashikjaljeevanmission.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_GMPTWorkCount {

//Gram_Id
    @SerializedName("Gram_Id")
    private int Gram_Id;

//GramName
    @SerializedName("GramName")
    private String GramName;

//TotalWorkCount
    @SerializedName("TotalWorkCount")
    private int TotalWorkCount;

//PendingCount
    @SerializedName("PendingCount")
    private int PendingCount;

//ApprovedCount
    @SerializedName("ApprovedCount")
    private int ApprovedCount;

    /**
     * Returns 0 when the Gram_Id key was absent, since the field is a primitive int.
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

    /**
     * A JSON number outside the int range makes Gson fail the whole parse rather than store a
     * wrapped value. A missing key gives 0.
     */
    public int getTotalWorkCount() {
        return TotalWorkCount;
    }

    public void setTotalWorkCount(int totalWorkCount) {
        TotalWorkCount = totalWorkCount;
    }

    public int getPendingCount() {
        return PendingCount;
    }

    public void setPendingCount(int pendingCount) {
        PendingCount = pendingCount;
    }

    public int getApprovedCount() {
        return ApprovedCount;
    }

    public void setApprovedCount(int approvedCount) {
        ApprovedCount = approvedCount;
    }
}
