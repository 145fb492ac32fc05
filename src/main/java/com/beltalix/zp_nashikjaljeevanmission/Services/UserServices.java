/*
 * Declares the HTTP endpoints the app calls, as Retrofit method signatures. Each method returns an
 * unstarted Call, which the caller must execute or enqueue, and its annotations alone fix the HTTP
 * verb, the relative path and how arguments are encoded. Logins and password changes post form
 * fields. Lookups put IDs into URL path segments, and the JSON reply is parsed into the Pojo
 * types. Site-visit inserts and updates post long form bodies and get an Integer back, while
 * photos and videos go up as multipart bodies. The lookups narrow step by step: getTahsil,
 * getGMPT, getVasti and getWork each take the IDs of the level above, and work-level calls take a
 * WorkId such as Pojo_Work carries.
 */
package com.beltalix.zp_nashikjaljeevanmission.Services;

import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_AppDetails;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_CSiteVisitCount;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_Contractor;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_ContractorWork;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_EsitimatedMeasurement;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_GMPT;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_GPUser;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_GPUserSiteVisitCount;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_Grivience;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_KamchiMahiti;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_KaryakariAbhiyanta;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_SiteVisitCount;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_SiteVisitMahiti;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_SthalPahaniMahiti;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_Tahsil;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_TahsilIdsByDept;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_Taluka;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_UpVibhag;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_User;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_Vasti;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_VibhagiyStar;
import com.beltalix.zp_nashikjaljeevanmission.Pojo.Pojo_Work;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Retrofit generates the implementation at runtime, so the base URL and the converter come from
 * the Retrofit instance that creates it.
 */
public interface UserServices {
    @FormUrlEncoded
    @POST("SelectPSUserLogin")
    Call<Pojo_User> login(@Field("Tahsil_Id") int tahsil, @Field("DeptId") int dept, @Field("RoleId") int roleId, @Field("UserName") String username, @Field("Password") String password);


    /**
     * Same five form fields and reply type as login, sent to a different endpoint; which method is
     * called decides only the URL.
     */
    @FormUrlEncoded
    @POST("SelectPSUserLoginPlane")
    Call<Pojo_User> loginPlane(@Field("Tahsil_Id") int tahsil, @Field("DeptId") int dept, @Field("RoleId") int roleId, @Field("UserName") String username, @Field("Password") String password);


    /**
     * Takes no parameters; the reply is a JSON array of Pojo_Taluka.
     */
    @GET("SelectTahsil")
    Call<List<Pojo_Taluka>> getTaluka();

    /**
     * tahsilIds goes into a single path segment and Retrofit URL-encodes it, so a slash inside it
     * is sent as %2F and does not start a new segment.
     */
    @GET("SelectWorkCountByTahsil/{Tahsil_IDS}/{DeptId}")
    Call<List<Pojo_Tahsil>> getTahsil(@Path("Tahsil_IDS") String tahsilIds, @Path("DeptId") int dept_id);

    /**
     * Returns one object for a department ID, not a list.
     */
    @GET("SelectDeptByDept_Id/{Dept_Id}")
    Call<Pojo_TahsilIdsByDept> getTahsilIds(@Path("Dept_Id") int dept_id);

    /**
     * Takes one int tahsil ID, unlike getTahsil's string; the department ID is again the last
     * segment.
     */
    @GET("SelectWorkCountByGP/{Tahsil_Id}/{DeptId}")
    Call<List<Pojo_GMPT>> getGMPT(@Path("Tahsil_Id") int tahsilId, @Path("DeptId") int dept_id);

    /**
     * The Java parameter is named gmpt but fills the Gram_Id segment.
     */
    @GET("SelectWorkCountByVasti/{Gram_Id}/{DeptId}")
    Call<List<Pojo_Vasti>> getVasti(@Path("Gram_Id") int gmpt, @Path("DeptId") int dept_id);

    /**
     * Path order is DeptId, Tahsil_Id, GPId, VastiId, with the department first here but last in
     * getTahsil and getGMPT. For example, dept 3, tahsil 7, GP 12 and vasti 5 request
     * SelectWork/3/7/12/5.
     */
    @GET("SelectWork/{DeptId}/{Tahsil_Id}/{GPId}/{VastiId}")
    Call<List<Pojo_Work>> getWork(@Path("DeptId") int dept, @Path("Tahsil_Id") int tahsilId, @Path("GPId") int gmpt, @Path("VastiId") int vasti);

    /**
     * Shares its exact path with getKamchiMahiti; the two differ only in the type Gson parses the
     * reply into.
     */
    @GET("SelectEstimatedMeasurementsByWorkId/{WorkId}")
    Call<List<Pojo_EsitimatedMeasurement>> getEstimatedMeasurement(@Path("WorkId") int workId);

    /**
     * Looks up one measurement by its own ID rather than by work, so the reply is a single object.
     */
    @GET("SelectEstimatedMeasurementsByEstMeastId/{EstMeastId}")
    Call<Pojo_EsitimatedMeasurement> getEstimatedDeatils(@Path("EstMeastId") int estMeastId);

    /**
     * All four values are ints in the path, and IsFlag is sent as a number segment like the other
     * flagged site-visit calls.
     */
    @GET("SelectSiteVisitCount/{Tahsil_Id}/{DeptId}/{UserId}/{IsFlag}")
    Call<Pojo_SiteVisitCount> getSiteVisitCount(@Path("Tahsil_Id") int tahsilId, @Path("DeptId") int deptId, @Path("UserId") int usrId, @Path("IsFlag") int flag);

    @GET("SelectEstimatedMeasurementsByWorkId/{WorkId}")
    Call<List<Pojo_KamchiMahiti>> getKamchiMahiti(@Path("WorkId") int workId);

    /**
     * One-segment route; the four-segment Select_SiteVisitByWorkId below is a separate path with a
     * different reply type.
     */
    @GET("Select_SiteVisitByWorkId/{WorkId}")
    Call<List<Pojo_SthalPahaniMahiti>> getSthalPahaniKame(@Path("WorkId") int workId);

    /**
     * Same request as getSiteVisitDetails, parsed into Pojo_SthalPahaniMahiti instead of
     * Pojo_SiteVisitMahiti.
     */
    @GET("Select_SiteVisitByVisitId/{VisitId}")
    Call<Pojo_SthalPahaniMahiti> getSthalPahaniMahiti(@Path("VisitId") int visitId);

    /**
     * Segments run WorkId, EstMeastId, UserId, IsFlag. Swapping two int arguments still compiles,
     * so the argument order must match these names.
     */
    @GET("Select_SiteVisitByWorkId/{WorkId}/{EstMeastId}/{UserId}/{IsFlag}")
    Call<List<Pojo_EsitimatedMeasurement>> getSiteVisitWork(@Path("WorkId") int workId, @Path("EstMeastId") int est, @Path("UserId") int userId, @Path("IsFlag") int flag);

    @GET("Select_SiteVisitByVisitId/{VisitId}")
    Call<Pojo_SiteVisitMahiti> getSiteVisitDetails(@Path("VisitId") int visitId);

    /**
     * Same four segments as getSiteVisitWork, but the reply is a single Pojo_SiteVisitMahiti.
     */
    @GET("Select_LatestSiteVisitByWorkId/{WorkId}/{EstMeastId}/{UserId}/{IsFlag}")
    Call<Pojo_SiteVisitMahiti> getLetestSiteVisitDetails(@Path("WorkId") int workId, @Path("EstMeastId") int est, @Path("UserId") int userId, @Path("IsFlag") int flag);


    /**
     * Adds VisitId as the third segment, between EstMeastId and UserId. For example, work 10,
     * measurement 2, visit 55, user 9 and flag 1 give
     * Select_LatestSiteVisitByWorkIdForUpdate/10/2/55/9/1.
     */
    @GET("Select_LatestSiteVisitByWorkIdForUpdate/{WorkId}/{EstMeastId}/{VisitId}/{UserId}/{IsFlag}")
    Call<Pojo_SiteVisitMahiti> getLetestSiteVisitDetailsForUpdate(@Path("WorkId") int workId, @Path("EstMeastId") int est, @Path("VisitId") int visitId, @Path("UserId") int userId, @Path("IsFlag") int flag);

    /**
     * Same four segments and reply type as getSiteVisitWork, on the approved-visit route.
     */
    @GET("Select_ApprovedSiteVisitByWorkId/{WorkId}/{EstMeastId}/{UserId}/{IsFlag}")
    Call<List<Pojo_EsitimatedMeasurement>> getApprovedSiteVisitWork(@Path("WorkId") int workId, @Path("EstMeastId") int est, @Path("UserId") int userId, @Path("IsFlag") int flag);

    /**
     * Both date strings go into path segments and are URL-encoded, so a '/' in a date is sent as
     * %2F within its segment. A null date makes Retrofit throw IllegalArgumentException while
     * building the request.
     */
    @GET("Select_Takrar/{DeptId}/{Tahsil_Id}/{GPId}/{VastiId}/{DateFrom}/{DateTo}")
    Call<List<Pojo_Grivience>> getGrivience(@Path("DeptId") int DeptId, @Path("Tahsil_Id") int Tahsil_Id, @Path("GPId") int GPId, @Path("VastiId") int VastiId, @Path("DateFrom") String frmdate, @Path("DateTo") String todate);

    @GET("Select_TakrarByTakrarId/{TakrarId}")
    Call<Pojo_Grivience> getGriveinceById(@Path("TakrarId") int TakrarId);

    /**
     * With Call<Void> any body is discarded, so success can only be read from the response status;
     * the user ID is sent as a String field.
     */
    @FormUrlEncoded
    @POST("ChangePassword")
    Call<Void> changePassword(@Field(value = "PSUserId") String id, @Field(value = "Password") String password);

    /**
     * Posts under ContUserName and ContPassword, not the UserName and Password keys that the other
     * logins use.
     */
    @FormUrlEncoded
    @POST("SelectMaktedarLogin")
    Call<Pojo_Contractor> contractorLogin(@Field("ContUserName") String username, @Field("ContPassword") String password);

    /**
     * The account is keyed by a WorkId form field, and the new password goes under ContPassword.
     */
    @FormUrlEncoded
    @POST("MaktedarChangePassword")
    Call<Void> changePasswordforContractor(@Field(value = "WorkId") String id, @Field(value = "ContPassword") String password);

    /**
     * Sends only username and password, with no tahsil, department or role fields, unlike login.
     */
    @FormUrlEncoded
    @POST("SelectUserLogin")
    Call<Pojo_KaryakariAbhiyanta> kalogin(@Field("UserName") String username, @Field("Password") String password);

    /**
     * Same two fields and reply type as kalogin, sent to the Plane endpoint.
     */
    @FormUrlEncoded
    @POST("SelectUserLoginPlane")
    Call<Pojo_KaryakariAbhiyanta> kaloginPlane(@Field("UserName") String username, @Field("Password") String password);

    /**
     * The deptLevelId is the same kind of value that Pojo_VibhagiyStar carries from
     * getVibhagiyStar.
     */
    @GET("SelectDeptByDeptLevelId/{DeptLevelId}")
    Call<List<Pojo_UpVibhag>> getUpVibhag(@Path("DeptLevelId") int deptLevelId);

    /**
     * Both path values are Strings here, while the other site-visit counts take ints.
     */
    @GET("SelectSiteVisitCountForMaktedar/{WorkId}/{IsFlag}")
    Call<Pojo_CSiteVisitCount> getCSiteVisitCount(@Path("WorkId") String workId, @Path("IsFlag") String IsFlag);

    /**
     * The method name is spelled geContractortWork, and callers must use it as written.
     */
    @GET("SelectWorkForMaktedar/{WorkId}")
    Call<List<Pojo_ContractorWork>> geContractortWork(@Path("WorkId") int workId);

    @GET("SelectDeptLevel")
    Call<List<Pojo_VibhagiyStar>> getVibhagiyStar();

    /**
     * Takes no tahsil or department segments, unlike getTahsil, yet returns the same Pojo_Tahsil
     * list type.
     */
    @GET("SelectWorkCountByTahsilForFlag1")
    Call<List<Pojo_Tahsil>> getTahsilForKA();

    /**
     * Sends the given int as the VersionCode path segment and gets back one Pojo_AppDetails.
     */
    @GET("SelectAppDetails/{VersionCode}")
    Call<Pojo_AppDetails> getAppDetails(@Path("VersionCode") int id);

    @FormUrlEncoded
    @POST("SelectGPUserLogin")
    Call<Pojo_GPUser> gpUSerlogin(@Field("UserName") String username, @Field("Password") String password);

    /**
     * The GP account is identified by the Gram_Id form key.
     */
    @FormUrlEncoded
    @POST("ChangePasswordGP")
    Call<Void> changePasswordforGP(@Field(value = "Gram_Id") String id, @Field(value = "Password") String password);

    @GET("SelectSiteVisitCountForGP/{UserId}")
    Call<Pojo_GPUserSiteVisitCount> getGPSiteVisitCount(@Path("UserId") String userid);

    /**
     * The reply type is a bare String, so the configured converter must be able to read the body
     * as a string.
     */
    @GET("EncryptId/{DeptId}")
    Call<String> getEncrypteDeptId(@Path("DeptId") int deptId);

    /**
     * Coordinates are posted as Strings for an existing VisitId, under the keys
     * UplaodPhotoLatitude and UploadPhotoLongitude exactly as spelled.
     */
    @FormUrlEncoded
    @POST("uploadPhotoDetails")
    Call<Integer> insertSiteVisitPhotoDetails(@Field(value = "VisitId") String visitId,
                                              @Field(value = "UplaodPhotoLatitude") String uplaodPhotoLatitude,
                                              @Field(value = "UploadPhotoLongitude") String uploadPhotoLongitude);

    /**
     * Same shape as the photo details call, under the keys UplaodVideoLatitude and
     * UploadVideoLongitude.
     */
    @FormUrlEncoded
    @POST("uploadVideoDetails")
    Call<Integer> insertSiteVisitVedioDetails(@Field(value = "VisitId") String visitId,
                                              @Field(value = "UplaodVideoLatitude") String uplaodVideoLatitude,
                                              @Field(value = "UploadVideoLongitude") String uploadVideoLongitude);


    /**
     * Edits one visit: the same fields as insert_SiteVisit, but with VisitId first and no IsFlag.
     * Measurements travel as Strings, and a null one is omitted from the body rather than sent
     * empty.
     */
    @FormUrlEncoded
    @POST("Update_SiteVisit")
    Call<Integer> update_SiteVisit(@Field(value = "VisitId") int VisitId,
                                   @Field(value = "WorkId") int WorkId,
                                   @Field(value = "EstMeastId") int EstMeastId,
                                   @Field(value = "UpangeId") int UpangeId,
                                   @Field(value = "SubUpangeId") int SubUpangeId,
                                   @Field(value = "Vyas") String Vyas,
                                   @Field(value = "Kholi") String Kholi,
                                   @Field(value = "Lambi") String Lambi,
                                   @Field(value = "Ashwshakti") String Ashwshakti,
                                   @Field(value = "Discharge") String Discharge,
                                   @Field(value = "Head") String Head,
                                   @Field(value = "Varg") String Varg,
                                   @Field(value = "Unchi") String Unchi,
                                   @Field(value = "Rundi") String Rundi,
                                   @Field(value = "Capacity") String Capacity,
                                   @Field(value = "Tapshil") String Tapshil,
                                   @Field(value = "VIsitTapshil") String VIsitTapshil,
                                   @Field(value = "Latitude") String Latitude,
                                   @Field(value = "Longitude") String Longitude,
                                   @Field(value = "BhautikPragati") String BhautikPragati,
                                   @Field(value = "Shera") String Shera,
                                   @Field(value = "FSCT") String FSCT,
                                   @Field(value = "UserId") int usrId
                                   );
    /**
     * Posts to the same Insert_SiteVisit route as insert_SiteVisit but sends fewer keys, with no
     * EstMeastId, FSCT or IsFlag.
     */
    @FormUrlEncoded
    @POST("Insert_SiteVisit")
    Call<Integer> insertSiteVisit(@Field(value = "WorkId") int WorkId,
                                  @Field(value = "UpangeId") int UpangeId,
                                  @Field(value = "SubUpangeId") int SubUpangeId,
                                  @Field(value = "Vyas") String Vyas,
                                  @Field(value = "Kholi") String Kholi,
                                  @Field(value = "Lambi") String Lambi,
                                  @Field(value = "Ashwshakti") String Ashwshakti,
                                  @Field(value = "Discharge") String Discharge,
                                  @Field(value = "Head") String Head,
                                  @Field(value = "Varg") String Varg,
                                  @Field(value = "Unchi") String Unchi,
                                  @Field(value = "Rundi") String Rundi,
                                  @Field(value = "Capacity") String Capacity,
                                  @Field(value = "Tapshil") String Tapshil,
                                  @Field(value = "VIsitTapshil") String VIsitTapshil,
                                  @Field(value = "Latitude") String Latitude,
                                  @Field(value = "Longitude") String Longitude,
                                  @Field(value = "BhautikPragati") String BhautikPragati,
                                  @Field(value = "Shera") String Shera,
                                  @Field(value = "UserId") int usrId
    );
    /**
     * Posts the full measurement set with IsFlag before UserId, then adds VisitorName and
     * MobileNo, which no other insert sends.
     */
    @FormUrlEncoded
    @POST("Insert_SiteVisitForMaktedar")
    Call<Integer> insert_ContractorSiteVisit(@Field(value = "WorkId") int WorkId,
                                    @Field(value = "EstMeastId") int EstMeastId,
                                    @Field(value = "UpangeId") int UpangeId,
                                    @Field(value = "SubUpangeId") int SubUpangeId,
                                    @Field(value = "Vyas") String Vyas,
                                    @Field(value = "Kholi") String Kholi,
                                    @Field(value = "Lambi") String Lambi,
                                    @Field(value = "Ashwshakti") String Ashwshakti,
                                    @Field(value = "Discharge") String Discharge,
                                    @Field(value = "Head") String Head,
                                    @Field(value = "Varg") String Varg,
                                    @Field(value = "Unchi") String Unchi,
                                    @Field(value = "Rundi") String Rundi,
                                    @Field(value = "Capacity") String Capacity,
                                    @Field(value = "Tapshil") String Tapshil,
                                    @Field(value = "VIsitTapshil") String VIsitTapshil,
                                    @Field(value = "Latitude") String Latitude,
                                    @Field(value = "Longitude") String Longitude,
                                    @Field(value = "BhautikPragati") String BhautikPragati,
                                    @Field(value = "Shera") String Shera,
                                    @Field(value = "FSCT") String FSCT,
                                    @Field(value = "IsFlag") int IsFlag,
                                    @Field(value = "UserId") int usrId,
                                             @Field(value = "VisitorName") String VisitorName,
                                             @Field(value = "MobileNo") String MobileNo

    );
    /**
     * Adds EstMeastId, FSCT and IsFlag to the insertSiteVisit set. IsFlag comes after UserId here
     * but before it in insert_ContractorSiteVisit, and the body fields follow parameter order.
     */
    @FormUrlEncoded
    @POST("Insert_SiteVisit")
    Call<Integer> insert_SiteVisit(@Field(value = "WorkId") int WorkId,
                                   @Field(value = "EstMeastId") int EstMeastId,
                                   @Field(value = "UpangeId") int UpangeId,
                                   @Field(value = "SubUpangeId") int SubUpangeId,
                                   @Field(value = "Vyas") String Vyas,
                                   @Field(value = "Kholi") String Kholi,
                                   @Field(value = "Lambi") String Lambi,
                                   @Field(value = "Ashwshakti") String Ashwshakti,
                                   @Field(value = "Discharge") String Discharge,
                                   @Field(value = "Head") String Head,
                                   @Field(value = "Varg") String Varg,
                                   @Field(value = "Unchi") String Unchi,
                                   @Field(value = "Rundi") String Rundi,
                                   @Field(value = "Capacity") String Capacity,
                                   @Field(value = "Tapshil") String Tapshil,
                                   @Field(value = "VIsitTapshil") String VIsitTapshil,
                                   @Field(value = "Latitude") String Latitude,
                                   @Field(value = "Longitude") String Longitude,
                                   @Field(value = "BhautikPragati") String BhautikPragati,
                                   @Field(value = "Shera") String Shera,
                                   @Field(value = "FSCT") String FSCT,
                                   @Field(value = "UserId") int usrId,
                                   @Field(value = "IsFlag") int Isflag
                                   );

    @Multipart
    @POST("uploadPhoto")
    Call<ResponseBody> uploadImage(
            @Part MultipartBody.Part file,
            @Part("description") RequestBody description
    );

    /**
     * uploadImageTwo through uploadImageSeven repeat this shape, each to its own numbered
     * endpoint, so the method called alone decides where a photo goes.
     */
    @Multipart
    @POST("uploadPhoto2")
    Call<ResponseBody> uploadImageTwo(
            @Part MultipartBody.Part file,
            @Part("description") RequestBody description
    );

    @Multipart
    @POST("uploadPhoto3")
    Call<ResponseBody> uploadImageThree(
            @Part MultipartBody.Part file,
            @Part("description") RequestBody description
    );

    @Multipart
    @POST("uploadPhoto4")
    Call<ResponseBody> uploadImageFour(
            @Part MultipartBody.Part file,
            @Part("description") RequestBody description
    );

    @Multipart
    @POST("uploadPhoto5")
    Call<ResponseBody> uploadImageFive(
            @Part MultipartBody.Part file,
            @Part("description") RequestBody description
    );

    @Multipart
    @POST("uploadPhoto6")
    Call<ResponseBody> uploadImageSix(
            @Part MultipartBody.Part file,
            @Part("description") RequestBody description
    );

    @Multipart
    @POST("uploadPhoto7")
    Call<ResponseBody> uploadImageSeven(
            @Part MultipartBody.Part file,
            @Part("description") RequestBody description
    );
    /**
     * Same multipart shape as the photo uploads; the part's form name comes from the
     * MultipartBody.Part, not from the Java name video.
     */
    @Multipart
    @POST("uploadVideo")
    Call<ResponseBody> uploadVedio(
            @Part MultipartBody.Part video,
            @Part("description") RequestBody description
    );

}
