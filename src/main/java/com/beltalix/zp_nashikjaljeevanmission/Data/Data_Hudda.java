package com.beltalix.zp_nashikjaljeevanmission.Data;

import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_Hudda;

import java.util.ArrayList;

/**
 * Holds Pojo_Hudda entries in one static list that every caller shares.
 */
public class Data_Hudda {

    public static ArrayList<Pojo_Hudda> Pojo_Huddas = new ArrayList<>();


        /**
         * Refills the list, so each further call leaves the same seven entries. The first values
         * run 1, 4, 0, 3, 2, 5, 6. A list position therefore cannot stand in for that value:
         * index 0 holds "1" and index 2 holds "0".
         */
        public static void Hudda_titles() {
            Pojo_Huddas.clear();
            Pojo_Hudda Pojo_Hudda = new Pojo_Hudda("1","उप अभियंता");
            Pojo_Huddas.add(Pojo_Hudda);

            Pojo_Hudda = new Pojo_Hudda("4","शाखा अभियंता");
            Pojo_Huddas.add(Pojo_Hudda);

            Pojo_Hudda = new Pojo_Hudda("0","कनिष्ठ अभियंता");
            Pojo_Huddas.add(Pojo_Hudda);

            Pojo_Hudda = new Pojo_Hudda("3","कनिष्ठ अभियंता कंत्राटी");
            Pojo_Huddas.add(Pojo_Hudda);

            Pojo_Hudda = new Pojo_Hudda("2", "WAPCOS अभियंता");
            Pojo_Huddas.add(Pojo_Hudda);

            Pojo_Hudda = new Pojo_Hudda("5", "NABARD PMC");
            Pojo_Huddas.add(Pojo_Hudda);

            Pojo_Hudda = new Pojo_Hudda("6", "Tandon - PMC");
            Pojo_Huddas.add(Pojo_Hudda);

        }

}
