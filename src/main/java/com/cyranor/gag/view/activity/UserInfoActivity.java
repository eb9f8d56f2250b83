/*
 * Hosts a signup details step and keeps the account data gathered so far in public fields that its
 * fragments can read and write. Credentials, token, picture URL, gender and grant type arrive as
 * intent extras, and saveInformation later stores the chosen username and gender. Activity results
 * are passed on to visible UserInfoFragments, which are tracked through weak references as they
 * attach. signupComplete ends the flow: non-social signups go to verification selection, while
 * social logins go straight to MainActivity.
 */
package com.cyranor.gag.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.cyranor.gag.R;
import com.cyranor.gag.mvp.presenter.Presenter;
import com.cyranor.gag.util.KeyboardUtil;
import com.cyranor.gag.view.activity.verificationSelect.VerificationSelectActivity;
import com.cyranor.gag.view.fragment.UserInfoFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends BaseActivity {
    /**
     * Gender codes held in gender: 1 is male, 0 is female, -1 means not given.
     */
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 0;
    public static final int GENDER_NONE = -1;
    public String email;
    public String password;
    public String token;
    public String pictureURL;
    public String username;
    public int gender = GENDER_NONE;
    /**
     * The birthday parts are not assigned in this class; they default to 0 and are only read by
     * logData.
     */
    public int bday_year;
    public int bday_month;
    public int bday_day;
    public String grant_type;
    public Bitmap profileImage;

    public boolean isSocialLogin;

    /**
     * Filled by onAttachFragment and never pruned, so references to collected fragments remain and
     * are skipped when the list is read.
     */
    List<WeakReference<Fragment>> fragList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so the fields are already filled when anything
        // run from super.onCreate reads them.
        email = getIntent().getStringExtra("email");
        password = getIntent().getStringExtra("password");
        token = getIntent().getStringExtra("token");
        pictureURL = getIntent().getStringExtra("pictureURL");
        isSocialLogin = getIntent().getBooleanExtra("is_social_login", false);

        // With no gender extra, gender stays GENDER_NONE; any value other than "male", such as
        // "female" or "other", becomes GENDER_FEMALE.
        String genderString = getIntent().getStringExtra("gender");
        if (genderString != null)
            if (genderString.equals("male"))
                gender = GENDER_MALE;
            else
                gender = GENDER_FEMALE;

        // grant_type defaults to "password" when the extra is absent.
        if (getIntent().getStringExtra("grant_type") != null) {
            grant_type = getIntent().getStringExtra("grant_type");
        } else {
            grant_type = "password";
        }

        super.onCreate(savedInstanceState);

        KeyboardUtil keyboardUtil = new KeyboardUtil(this, findViewById(android.R.id.content).getRootView(),
                findViewById(R.id.ed_fui_username));
        keyboardUtil.enable();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_user_info;
    }

    @Override
    public Presenter getCurrent() {
        return null;
    }

    @Override
    public String getObjectId() {
        // The email serves as this screen's object id.
        return email;
    }

    @Override
    public String getClassNameSimple() {
        return this.getClass().getSimpleName();
    }

    @Override
    public String getScreenName() {
        return "SignupStepAvatar";
    }

    @Override
    public void resendVerification() {

    }

    void logData() {
        Log.d("UserInfoActivity", "email: " + email);
        // The password and token are logged only as *** or null, never as their values.
        Log.d("UserInfoActivity", "password: " + (password != null ? "***" : null));
        Log.d("UserInfoActivity", "token: " + (token != null ? "***" : null));
        Log.d("UserInfoActivity", "pictureURL: " + pictureURL);
        Log.d("UserInfoActivity", "gender: " + gender);
        Log.d("UserInfoActivity", "grant_type: " + grant_type);
        Log.d("UserInfoActivity", "username: " + username);
        Log.d("UserInfoActivity", "bday: -- day: " + bday_day + " -- month: " + bday_month + " -- year: " + bday_year);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the activity's own handling, only visible UserInfoFragments receive the result.
        for (Fragment fragment : getActiveFragments()) {
            if (fragment instanceof UserInfoFragment) {
                ((UserInfoFragment) fragment).onActivityResult(requestCode, resultCode, data);
            }
        }

    }

    /**
     * Overwrites any gender taken from the extras, then logs the full collected state.
     */
    public void saveInformation(String username, int gender) {
        this.username = username;
        this.gender = gender;
        logData();
    }

    public void signupComplete() {
        // A non-social signup opens VerificationSelectActivity with the task cleared. A social
        // login opens MainActivity with is_social_login_main set and finishes this activity. Both
        // use the slide-in-right animation.
        if (!isSocialLogin) {
            Intent intent = new Intent(this, VerificationSelectActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("is_social_login_main", isSocialLogin);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_null);
            finish();
        }
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        fragList.add(new WeakReference<Fragment>(fragment));
    }

    /**
     * Rebuilds the list on each call, leaving out collected references and fragments that are not
     * visible; if nothing has attached, it returns an empty list.
     */
    public List<Fragment> getActiveFragments() {
        ArrayList<Fragment> ret = new ArrayList<>();
        for (WeakReference<Fragment> ref : fragList) {
            Fragment f = ref.get();
            if (f != null) {
                if (f.isVisible()) {
                    ret.add(f);
                }
            }
        }
        return ret;
    }
}
