package com.beltalix.zp_nashikjaljeevanmission.Session;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.beltalix.zp_nashikjaljeevanmission.Activity.Activity_Login;
import com.beltalix.zp_nashikjaljeevanmission.Activity.User.Activity_UserLogin;

import java.util.HashMap;

/**
 * One preferences file holds the sessions of all four login kinds side by side, so clearing it
 * ends every one of them at once.
 */
public class SessionManager   {

    // Shared Preferences
    SharedPreferences pref;

    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    // Context
    Context _context;

    // Shared pref mode
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    // Sharedpref file name
    private static final String PREF_NAME = "ZPNASHIK_JalJeevanMission";

    // All Shared Preferences Keys

    // User (make variable public to access from outside)
    public static final String KEY_User_Id = "User_Id";
    public static final String KEY_Dept_Id = "Dept_Id";
    public static final String KEY_DeptName = "Dept_Name";
    public static final String KEY_Role = "Role";
    public static final String KEY_DeptLevelName = "DeptLevel_Name";
    public static final String KEY_Name = "Name";
    /**
     * All four detail setters write this same key, so it holds whatever the most recent setter
     * passed, whichever login kind that was.
     */
    public static final String KEY_LoginFlag = "LoginFlag";


    public static final String KEY_Contractor_Id = "CW_Id";
    public static final String KEY_CName = "C_Name";
    public static final String KEY_CMobNo = "C_MobileNo";

    public static final String KEY_GP_UserId = "GP_UserId";
    public static final String KEY_GP_Name = "GP_Name";
    public static final String KEY_GP_UName = "GP_UName";
    public static final String KEY_Tahsil_Id = "Tahsil_Id";
    public static final String KEY_Tahsil_Name = "Tahsil_Name";


    public static final String KEY_KAUser_Id = "KA_UserId";
    public static final String KEY_KAName = "KA_Name";



    // Constructor
    public SessionManager(Context context) {
        // One editor is kept for the life of this object. Every setter commits its own puts, so
        // nothing from one call is left pending into the next.
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    /**
     * Each login kind has its own flag, and creating one session leaves the other flags as they
     * were.
     */
    private static final String IS_LOGIN = "IsLoggedIn";
    private static final String IS_CLOGIN = "IsCLoggedIn";
    private static final String IS_KALOGIN = "IsKALoggedIn";

    private static final String IS_GPLOGIN = "IsGPLoggedIn";


    /**
     * Stores only the flag and the id. getGPUSerDetails returns null name and Tahsil values until
     * CreateSessionforGP_Details is also called.
     */
    public void CreateGPLoginSession(String GP_User_Id) {
        // Storing login value as TRUE
        editor.putBoolean(IS_GPLOGIN, true);

        // Storing GP user id in pref
        editor.putString(KEY_GP_UserId, GP_User_Id);

        // commit changes
        editor.commit();
    }

    /**
     * Stores only the flag and the id. Name and mobile number stay null until
     * CreateSessionforC_Details is called.
     */
    public void CreateCLoginSession(String CW_Id) {
        // Storing login value as TRUE
        editor.putBoolean(IS_CLOGIN, true);

        // Storing contractor id in pref
        editor.putString(KEY_Contractor_Id, CW_Id);

        // commit changes
        editor.commit();
    }

    /**
     * Stores only the flag and the id. The name stays null until CreateSessionforKA_Details is
     * called.
     */
    public void CreateKALoginSession(String KA_User_Id) {
        // Storing login value as TRUE
        editor.putBoolean(IS_KALOGIN, true);

        // Storing KA user id in pref
        editor.putString(KEY_KAUser_Id, KA_User_Id);

        // commit changes
        editor.commit();
    }

    /**
     * Create login session
     * */
    public void createLoginSession(String User_Id) {
        // Storing login value as TRUE
        editor.putBoolean(IS_LOGIN, true);

        // Storing user id in pref
        editor.putString(KEY_User_Id, User_Id);

        // commit changes
        editor.commit();
    }

    /**
     * Check login method will check user login status
     * If false it will redirect user to login page
     * Else won't do anything
     * */
    public void checkLogin() {
        // Check login status
        if (!this.isLoggedIn()) {
            // user is not logged in redirect him to Login Activity
            Intent i = new Intent(_context, Activity_UserLogin.class);
            // Closing all the Activities
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Add new Flag to start new Activity
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Starting Login Activity
            _context.startActivity(i);
        }
    }

    /**
     * Get stored GP USer data
     * */
    public HashMap<String, String> getGPUSerDetails() {
        // A key never written, or cleared by logoutUser, comes back as a null value in the map,
        // not as a missing entry.
        HashMap<String, String> user = new HashMap<String, String>();
        // user id
        user.put(KEY_GP_UserId, pref.getString(KEY_GP_UserId, null));

        user.put(KEY_GP_Name, pref.getString(KEY_GP_Name, null));

        user.put(KEY_GP_UName, pref.getString(KEY_GP_UName, null));

        user.put(KEY_Tahsil_Id, pref.getString(KEY_Tahsil_Id, null));
        user.put(KEY_Tahsil_Name, pref.getString(KEY_Tahsil_Name, null));

        user.put(KEY_LoginFlag, pref.getString(KEY_LoginFlag, null));

        // return user
        return user;
    }

    public HashMap<String, String> getCDetails() {
        HashMap<String, String> user = new HashMap<String, String>();
        // contractor id
        user.put(KEY_Contractor_Id, pref.getString(KEY_Contractor_Id, null));

        // contractor name
        user.put(KEY_CName, pref.getString(KEY_CName, null));

        // mobile number
        user.put(KEY_CMobNo, pref.getString(KEY_CMobNo, null));

        user.put(KEY_LoginFlag, pref.getString(KEY_LoginFlag, null));

        // return user
        return user;
    }

    public HashMap<String, String> getKADetails() {
        HashMap<String, String> user = new HashMap<String, String>();
        // user id
        user.put(KEY_KAUser_Id, pref.getString(KEY_KAUser_Id, null));

        // user name
        user.put(KEY_KAName, pref.getString(KEY_KAName, null));

        user.put(KEY_LoginFlag, pref.getString(KEY_LoginFlag, null));

        // return user
        return user;
    }

    /**
     * Get stored session data User
     * */
    public HashMap<String, String> getUserDetails() {
        HashMap<String, String> user = new HashMap<String, String>();
        // user id
        user.put(KEY_User_Id, pref.getString(KEY_User_Id, null));

        user.put(KEY_Dept_Id, pref.getString(KEY_Dept_Id, null));

        user.put(KEY_DeptName, pref.getString(KEY_DeptName, null));

        user.put(KEY_Role, pref.getString(KEY_Role, null));

        user.put(KEY_DeptLevelName, pref.getString(KEY_DeptLevelName, null));

        user.put(KEY_Name, pref.getString(KEY_Name, null));
        user.put(KEY_LoginFlag, pref.getString(KEY_LoginFlag, null));

        // return user
        return user;
    }

    /**
     * Clear session details
     * */
    public void logoutUser() {
        // Clearing all data from Shared Preferences
        editor.clear();
        // commit writes synchronously, so the emptied file is on disk before the login screen
        // starts and reads it. NEW_TASK below lets the start work when _context is not an
        // Activity.
        editor.commit();

        // After logout redirect user to Login Activity
        Intent i = new Intent(_context, Activity_Login.class);
        // Closing all the Activities
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Add new Flag to start new Activity
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Starting Login Activity
        _context.startActivity(i);
    }

    /**
     * Quick check for login
     * **/
    // Get Login State
    public boolean isLoggedIn() {
        // Only the IS_LOGIN flag is read here, and a missing flag reads as false. checkLogin
        // therefore also redirects to Activity_UserLogin when only a contractor, KA or GP session
        // exists.
        return pref.getBoolean(IS_LOGIN, false);
    }

    public boolean isKALoggedIn() {
        return pref.getBoolean(IS_KALOGIN, false);
    }

    public boolean isCLoggedIn() {
        return pref.getBoolean(IS_CLOGIN, false);
    }

    public boolean isGPLoggedIn() {
        return pref.getBoolean(IS_GPLOGIN, false);
    }

    public void CreateSessionforGP_Details(String GP_Name, String GP_UserName, String TahsilId, String TahsilName, String LoginFlag) {
        // Storing name in pref
        editor.putString(KEY_GP_Name, GP_Name);

        // Storing GP user name in pref
        editor.putString(KEY_GP_UName, GP_UserName);

        // Storing TahsilId in pref
        editor.putString(KEY_Tahsil_Id, TahsilId);

        // Storing TahsilName in pref
        editor.putString(KEY_Tahsil_Name, TahsilName);

        // This replaces the flag left by any other login kind's detail setter.
        editor.putString(KEY_LoginFlag, LoginFlag);

        // commit changes
        editor.commit();
    }

    public void CreateSessionforC_Details(String CName, String CMobNo, String LoginFlag) {
        // Storing name in pref
        editor.putString(KEY_CName, CName);

        // Storing mobile number in pref
        editor.putString(KEY_CMobNo, CMobNo);

        // This replaces the flag left by any other login kind's detail setter.
        editor.putString(KEY_LoginFlag, LoginFlag);

        // commit changes
        editor.commit();
    }

    public void CreateSessionforKA_Details(String KA_Name, String LoginFlag) {
        // Storing name in pref
        editor.putString(KEY_KAName, KA_Name);


        // This replaces the flag left by any other login kind's detail setter.
        editor.putString(KEY_LoginFlag, LoginFlag);

        // commit changes
        editor.commit();
    }

    /**
     * Create session
     */
    public void createSessionforUser_Details(String Id, String Dept_Id, String Department_Name,
                                             String Role, String VibhagStar_Name, String name, String LoginFlag) {
        // Storing User Id in pref
        editor.putString(KEY_User_Id, Id);

        // Storing Dept Id in pref
        editor.putString(KEY_Dept_Id, Dept_Id);

        // Storing Department Name in pref
        editor.putString(KEY_DeptName, Department_Name);

        // Storing Role in pref
        editor.putString(KEY_Role, Role);

        // Storing Department level name in pref
        editor.putString(KEY_DeptLevelName, VibhagStar_Name);

        // Storing Name in pref
        editor.putString(KEY_Name, name);

        // The KEY_User_Id put above replaces any id stored earlier by createLoginSession. This put
        // also replaces the flag left by any other login kind.
        editor.putString(KEY_LoginFlag, LoginFlag);

        // commit changes
        editor.commit();
    }

}
