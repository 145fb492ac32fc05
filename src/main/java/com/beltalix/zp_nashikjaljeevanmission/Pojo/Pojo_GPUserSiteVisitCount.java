/*
 * Maps the same four visit-count keys as Pojo_CSiteVisitCount, which Gson reads into int fields
 * served by plain getters and setters.
 */
package com.beltalix.zp_nashikjaljeevanmission.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_GPUserSiteVisitCount {
//TotalVisit
    @SerializedName("TotalVisit")
    private int TotalVisit;

//ApprovedVisit
    @SerializedName("ApprovedVisit")
    private int ApprovedVisit;

//RejectedVisit
    @SerializedName("RejectedVisit")
    private int RejectedVisit;

//PendingVisit
    @SerializedName("PendingVisit")
    private int PendingVisit;

    /**
     * A missing key leaves its count at 0. Nothing here requires ApprovedVisit, RejectedVisit and
     * PendingVisit to sum to TotalVisit; the JSON values are used as sent.
     */
    public int getTotalVisit() {
        return TotalVisit;
    }

    public void setTotalVisit(int totalVisit) {
        TotalVisit = totalVisit;
    }

    public int getApprovedVisit() {
        return ApprovedVisit;
    }

    public void setApprovedVisit(int approvedVisit) {
        ApprovedVisit = approvedVisit;
    }

    public int getRejectedVisit() {
        return RejectedVisit;
    }

    public void setRejectedVisit(int rejectedVisit) {
        RejectedVisit = rejectedVisit;
    }

    public int getPendingVisit() {
        return PendingVisit;
    }

    public void setPendingVisit(int pendingVisit) {
        PendingVisit = pendingVisit;
    }
}
