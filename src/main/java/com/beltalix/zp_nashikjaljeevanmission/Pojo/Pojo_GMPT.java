/*
 * Reads one record of work tallies from JSON through Gson: a Gram_Id, a GramName and three int
 * counts, each under the key in its annotation. It maps the same five keys as Pojo_GMPTWorkCount,
 * so the same JSON fits either class. The getters and setters only read and write the fields.
 */
package com.beltalix.zp_nashikjaljeevanmission.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_GMPT {
    /**
     * A missing Gram_Id key leaves 0 here, while a missing GramName leaves null.
     */
    @SerializedName("Gram_Id")
    private int Gram_Id;

//PendingCount
    @SerializedName("PendingCount")
    private int PendingCount;

//ApprovedCount
    @SerializedName("ApprovedCount")
    private int ApprovedCount;

//TotalWorkCount
    @SerializedName("TotalWorkCount")
    private int TotalWorkCount;

//GramName
    @SerializedName("GramName")
    private String GramName;

    /**
     * Returns TotalWorkCount as sent. Nothing here checks it against PendingCount plus
     * ApprovedCount, so any mismatch comes straight from the JSON.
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
}
