/*
 * Plain holder of one dashboard entry; callers set and read the public fields directly.
 */
package com.beltalix.zp_nashikjaljeevanmission.Pojo;

import android.graphics.drawable.Drawable;

public class Pojo_DashBoard {
    public int image;
    public Drawable imageDrw;
    public String title;
    public String brief;
    public int image_bg;
}
