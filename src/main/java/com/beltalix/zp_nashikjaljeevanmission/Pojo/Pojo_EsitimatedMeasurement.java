/*
 * Holds one record that Gson fills from JSON, taking each field from the key in its annotation
 * rather than from the getter names. The int ids tie the record to a VisitId, a WorkId and an
 * UpangeId/SubUpangeId pair, and the matching name fields carry their text. Every other value is a
 * String kept exactly as received, including the dates, counts and media paths. Nothing here
 * parses, validates or links the fields to one another.
 */
package com.beltalix.zp_nashikjaljeevanmission.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_EsitimatedMeasurement {
    /**
     * Ids are primitive ints, so a key absent from the JSON leaves 0, which cannot be told apart
     * from an id sent as 0.
     */
    @SerializedName("VisitId")
    private int VisitId;

    /**
     * Status is free text separate from IsApprove. Nothing here keeps the two consistent, so each
     * holds whatever the JSON sent.
     */
    @SerializedName("Status")
    private String Status;

    @SerializedName("EstMeastId")
    private int EstMeastId;

    @SerializedName("WorkId")
    private int WorkId;

    /**
     * Date and ApprovedDate stay unparsed, in whatever format the server sends. Comparing or
     * sorting them needs a parse that also copes with null.
     */
    @SerializedName("Date")
    private String Date;

    /**
     * This is the Boolean wrapper, so a missing or null IsApprove key gives null rather than
     * false. Unboxing getApprove() into a boolean without a null check throws
     * NullPointerException.
     */
    @SerializedName("IsApprove")
    private Boolean IsApprove;

    @SerializedName("ApprovedDate")
    private String ApprovedDate;

    /**
     * PhotoPath and PhotoPath2 to PhotoPath7 give seven independent photo slots, and VideoPath is
     * an eighth. An empty slot is null and does not shift the later ones.
     */
    @SerializedName("PhotoPath")
    private String PhotoPath;

    /**
     * The Upange and SubUpange ids arrive apart from their name fields, and changing one through a
     * setter does not update the other.
     */
    @SerializedName("UpangeId")
    private int UpangeId;

    @SerializedName("SubUpangeId")
    private int SubUpangeId;

    /**
     * These text fields keep their values exactly as the JSON gave them. A caller that computes
     * with them must parse the text and handle null or blank input.
     */
    @SerializedName("Vyas")
    private String Vyas;

    @SerializedName("Kholi")
    private String Kholi;

    @SerializedName("Lambi")
    private String Lambi;

    @SerializedName("Ashwshakti")
    private String Ashwshakti;

    @SerializedName("Discharge")
    private String Discharge;

    @SerializedName("Head")
    private String Head;

    @SerializedName("Varg")
    private String Varg;

    @SerializedName("Unchi")
    private String Unchi;

    @SerializedName("Rundi")
    private String Rundi;

    @SerializedName("Capacity")
    private String Capacity;

    @SerializedName("Tapshil")
    private String Tapshil;

    @SerializedName("UpangeName")
    private String UpangeName;

    @SerializedName("SubUpangeName")
    private String SubUpangeName;

    @SerializedName("VideoPath")
    private String VideoPath;

    /**
     * To add another photo key, add a new field whose annotation uses a name of its own. Gson
     * rejects a class in which two fields claim the same JSON name.
     */
    @SerializedName("PhotoPath2")
    private String PhotoPath2;

    @SerializedName("PhotoPath3")
    private String PhotoPath3;

    @SerializedName("PhotoPath4")
    private String PhotoPath4;

    @SerializedName("PhotoPath5")
    private String PhotoPath5;

    @SerializedName("PhotoPath6")
    private String PhotoPath6;

    @SerializedName("PhotoPath7")
    private String PhotoPath7;

    /**
     * Although named as a count, this is a String, like Progress and unlike the int ids above.
     * Numeric use needs Integer.parseInt with a guard for null or non-digit text.
     */
    @SerializedName("PreviousFSTCCount")
    private String PreviousFSTCCount;

    @SerializedName("Progress")
    private String Progress;

    /**
     * Pojo_ContractorWork reads the same YojnaName key, so both models take that value the same
     * way.
     */
    @SerializedName("YojnaName")
    private String YojnaName;

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public Boolean getApprove() {
        return IsApprove;
    }

    public void setApprove(Boolean approve) {
        IsApprove = approve;
    }

    public String getApprovedDate() {
        return ApprovedDate;
    }

    public void setApprovedDate(String approvedDate) {
        ApprovedDate = approvedDate;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public int getVisitId() {
        return VisitId;
    }

    public void setVisitId(int visitId) {
        VisitId = visitId;
    }

    public int getEstMeastId() {
        return EstMeastId;
    }

    public void setEstMeastId(int estMeastId) {
        EstMeastId = estMeastId;
    }

    public int getWorkId() {
        return WorkId;
    }

    public void setWorkId(int workId) {
        WorkId = workId;
    }

    public int getUpangeId() {
        return UpangeId;
    }

    public void setUpangeId(int upangeId) {
        UpangeId = upangeId;
    }

    public int getSubUpangeId() {
        return SubUpangeId;
    }

    public void setSubUpangeId(int subUpangeId) {
        SubUpangeId = subUpangeId;
    }

    public String getVyas() {
        return Vyas;
    }

    public void setVyas(String vyas) {
        Vyas = vyas;
    }

    public String getKholi() {
        return Kholi;
    }

    public void setKholi(String kholi) {
        Kholi = kholi;
    }

    public String getLambi() {
        return Lambi;
    }

    public void setLambi(String lambi) {
        Lambi = lambi;
    }

    public String getAshwshakti() {
        return Ashwshakti;
    }

    public void setAshwshakti(String ashwshakti) {
        Ashwshakti = ashwshakti;
    }

    public String getDischarge() {
        return Discharge;
    }

    public void setDischarge(String discharge) {
        Discharge = discharge;
    }

    public String getHead() {
        return Head;
    }

    public void setHead(String head) {
        Head = head;
    }

    public String getVarg() {
        return Varg;
    }

    public void setVarg(String varg) {
        Varg = varg;
    }

    public String getUnchi() {
        return Unchi;
    }

    public void setUnchi(String unchi) {
        Unchi = unchi;
    }

    public String getRundi() {
        return Rundi;
    }

    public void setRundi(String rundi) {
        Rundi = rundi;
    }

    public String getCapacity() {
        return Capacity;
    }

    public void setCapacity(String capacity) {
        Capacity = capacity;
    }

    public String getTapshil() {
        return Tapshil;
    }

    public void setTapshil(String tapshil) {
        Tapshil = tapshil;
    }

    public String getUpangeName() {
        return UpangeName;
    }

    public void setUpangeName(String upangeName) {
        UpangeName = upangeName;
    }

    public String getSubUpangeName() {
        return SubUpangeName;
    }

    public void setSubUpangeName(String subUpangeName) {
        SubUpangeName = subUpangeName;
    }

    public String getVideoPath() {
        return VideoPath;
    }

    public void setVideoPath(String videoPath) {
        VideoPath = videoPath;
    }

    public String getPhotoPath2() {
        return PhotoPath2;
    }

    public void setPhotoPath2(String photoPath2) {
        PhotoPath2 = photoPath2;
    }

    public String getPhotoPath3() {
        return PhotoPath3;
    }

    public void setPhotoPath3(String photoPath3) {
        PhotoPath3 = photoPath3;
    }

    public String getPhotoPath4() {
        return PhotoPath4;
    }

    public void setPhotoPath4(String photoPath4) {
        PhotoPath4 = photoPath4;
    }

    public String getPhotoPath5() {
        return PhotoPath5;
    }

    public void setPhotoPath5(String photoPath5) {
        PhotoPath5 = photoPath5;
    }

    public String getPhotoPath6() {
        return PhotoPath6;
    }

    public void setPhotoPath6(String photoPath6) {
        PhotoPath6 = photoPath6;
    }

    public String getPhotoPath7() {
        return PhotoPath7;
    }

    public void setPhotoPath7(String photoPath7) {
        PhotoPath7 = photoPath7;
    }

    public String getPreviousFSTCCount() {
        return PreviousFSTCCount;
    }

    public void setPreviousFSTCCount(String previousFSTCCount) {
        PreviousFSTCCount = previousFSTCCount;
    }

    public String getProgress() {
        return Progress;
    }

    public void setProgress(String progress) {
        Progress = progress;
    }

    public String getYojnaName() {
        return YojnaName;
    }

    public void setYojnaName(String yojnaName) {
        YojnaName = yojnaName;
    }
}
