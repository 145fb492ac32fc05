/*
 * Declares a public class that has no fields or methods yet.
 */
package com.beltalix.zp_nashikjaljeevanmission.Pojo;

public class Pojo_Tahsil {
}
