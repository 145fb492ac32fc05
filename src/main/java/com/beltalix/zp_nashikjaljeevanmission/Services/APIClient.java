package com.beltalix.zp_nashikjaljeevanmission.Services;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit every screen creates its UserServices from. The server's address is the
 * system property "api.base.url"; by default it is the stub server on this machine.
 */
public class APIClient {

    public static final String BASE_URL = System.getProperty("api.base.url", "http://localhost:8089/");

    private static Retrofit retrofit = null;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
