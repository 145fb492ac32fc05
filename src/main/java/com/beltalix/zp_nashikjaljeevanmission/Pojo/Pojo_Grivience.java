/*
 * Holds one record that Gson fills from JSON, matching each field to the key in its annotation.
 * Apart from the int TakrarId, every value is a String kept as received. These are the opening
 * Date, VastiName, YojnaName, Name, Address, Mobile and Email, the takrar text fields, a date and
 * a remark for each of the allocation, action-taken and final stages, and two photo paths each for
 * the record and for the action. The getters and setters only read and write these fields, with no
 * parsing or cross-checks.
 */
package com.beltalix.zp_nashikjaljeevanmission.Pojo;

import com.google.gson.annotations.SerializedName;

public class Pojo_Grivience {
//TakrarId
    @SerializedName("TakrarId")
    private int TakrarId;
//Date
    @SerializedName("Date")
    private String Date;

//AllocationDate
    @SerializedName("AllocationDate")
    private String AllocationDate;

//ActiontakenDate
    @SerializedName("ActiontakenDate")
    private String ActiontakenDate;

//FinalDisposalDate
    @SerializedName("FinalDisposalDate")
    private String FinalDisposalDate;

//VastiName
    @SerializedName("VastiName")
    private String VastiName;

//YojnaName
    @SerializedName("YojnaName")
    private String YojnaName;

//Name
    @SerializedName("Name")
    private String Name;

//Address
    @SerializedName("Address")
    private String Address;

//Mobile
    @SerializedName("Mobile")
    private String Mobile;

//Email
    @SerializedName("Email")
    private String Email;

//TakrarSwarup
    @SerializedName("TakrarSwarup")
    private String TakrarSwarup;

//TakrarTapshil
    @SerializedName("TakrarTapshil")
    private String TakrarTapshil;

//AllocationRemark
    @SerializedName("AllocationRemark")
    private String AllocationRemark;

//ActiontakenRemark
    @SerializedName("ActiontakenRemark")
    private String ActiontakenRemark;

//FinalRemark
    @SerializedName("FinalRemark")
    private String FinalRemark;

//PhotoPath1
    @SerializedName("PhotoPath1")
    private String PhotoPath1;

//PhotoPath2
    @SerializedName("PhotoPath2")
    private String PhotoPath2;

//ActionPhotoPath1
    @SerializedName("ActionPhotoPath1")
    private String ActionPhotoPath1;

//ActionPhotoPath2
    @SerializedName("ActionPhotoPath2")
    private String ActionPhotoPath2;

    /**
     * TakrarId is the only int in this class, so a missing key gives 0 here while every other
     * getter gives null.
     */
    public int getTakrarId() {
        return TakrarId;
    }

    public void setTakrarId(int takrarId) {
        TakrarId = takrarId;
    }

    /**
     * Date is the unparsed String from the JSON, in whatever format the server used. Comparing or
     * sorting dates needs a parse that also handles null.
     */
    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    /**
     * AllocationDate pairs with AllocationRemark, just as ActiontakenDate pairs with
     * ActiontakenRemark and FinalDisposalDate with FinalRemark. The class does not require an
     * earlier stage to be filled before a later one.
     */
    public String getAllocationDate() {
        return AllocationDate;
    }

    public void setAllocationDate(String allocationDate) {
        AllocationDate = allocationDate;
    }

    public String getActiontakenDate() {
        return ActiontakenDate;
    }

    public void setActiontakenDate(String actiontakenDate) {
        ActiontakenDate = actiontakenDate;
    }

    public String getFinalDisposalDate() {
        return FinalDisposalDate;
    }

    public void setFinalDisposalDate(String finalDisposalDate) {
        FinalDisposalDate = finalDisposalDate;
    }

    public String getVastiName() {
        return VastiName;
    }

    public void setVastiName(String vastiName) {
        VastiName = vastiName;
    }

    public String getYojnaName() {
        return YojnaName;
    }

    public void setYojnaName(String yojnaName) {
        YojnaName = yojnaName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    /**
     * Address, Mobile and Email are stored with no format check, so any text the JSON carries
     * comes back unchanged, empty strings included.
     */
    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    /**
     * TakrarSwarup and TakrarTapshil are separate free-text fields; neither is derived from the
     * other.
     */
    public String getTakrarSwarup() {
        return TakrarSwarup;
    }

    public void setTakrarSwarup(String takrarSwarup) {
        TakrarSwarup = takrarSwarup;
    }

    public String getTakrarTapshil() {
        return TakrarTapshil;
    }

    public void setTakrarTapshil(String takrarTapshil) {
        TakrarTapshil = takrarTapshil;
    }

    public String getAllocationRemark() {
        return AllocationRemark;
    }

    public void setAllocationRemark(String allocationRemark) {
        AllocationRemark = allocationRemark;
    }

    public String getActiontakenRemark() {
        return ActiontakenRemark;
    }

    public void setActiontakenRemark(String actiontakenRemark) {
        ActiontakenRemark = actiontakenRemark;
    }

    public String getFinalRemark() {
        return FinalRemark;
    }

    public void setFinalRemark(String finalRemark) {
        FinalRemark = finalRemark;
    }

    /**
     * PhotoPath1 and PhotoPath2 belong to the record itself, while ActionPhotoPath1 and
     * ActionPhotoPath2 form a separate pair. Each slot is independent, so the second may be set
     * while the first is null.
     */
    public String getPhotoPath1() {
        return PhotoPath1;
    }

    public void setPhotoPath1(String photoPath1) {
        PhotoPath1 = photoPath1;
    }

    public String getPhotoPath2() {
        return PhotoPath2;
    }

    public void setPhotoPath2(String photoPath2) {
        PhotoPath2 = photoPath2;
    }

    public String getActionPhotoPath1() {
        return ActionPhotoPath1;
    }

    public void setActionPhotoPath1(String actionPhotoPath1) {
        ActionPhotoPath1 = actionPhotoPath1;
    }

    public String getActionPhotoPath2() {
        return ActionPhotoPath2;
    }

    public void setActionPhotoPath2(String actionPhotoPath2) {
        ActionPhotoPath2 = actionPhotoPath2;
    }
}
