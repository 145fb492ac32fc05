package com.beltalix.zp_nashikjaljeevanmission.Pojo;

/**
 * One post (hudda): the id the server knows it by and its title.
 */
public class Pojo_Hudda {
    private String Hudda_Id;
    private String Hudda_Name;

    public Pojo_Hudda(String hudda_Id, String hudda_Name) {
        Hudda_Id = hudda_Id;
        Hudda_Name = hudda_Name;
    }

    public String getHudda_Id() {
        return Hudda_Id;
    }

    public String getHudda_Name() {
        return Hudda_Name;
    }
}
