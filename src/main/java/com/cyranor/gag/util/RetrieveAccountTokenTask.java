/*
 * Fetches an OAuth access token for a given Account off the main thread and hands it to the
 * listener on the main thread through onPostExecute. The result is the token on success, null
 * after an I/O or auth failure, and an empty string when the context has already been collected.
 */
package com.cyranor.gag.util;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class RetrieveAccountTokenTask extends AsyncTask<Account, Void, String> {

    private final String TAG = "RetrieveTokenTask";
    /**
     * Held weakly so a pending task does not keep the screen alive; each use re-reads it because
     * it may clear at any time.
     */
    private WeakReference<Context> context;
    private RetriveTokenInterface listener;

    public RetrieveAccountTokenTask(Context context, RetriveTokenInterface listener) {
        this.context = new WeakReference<>(context);
        this.listener = listener;
    }

    @Override
    protected String doInBackground(Account... account) {
        Log.d(TAG, "doInBackground");
        String token = null;
        try {
            if(context.get() != null)
                token = GoogleAuthUtil.getToken(context.get(), account[0], "oauth2:profile email");
            else
                return "";
            Log.d(TAG, "ACCESS TOKEN received");

        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
        } catch (UserRecoverableAuthException e) {
            Log.e(TAG, e.getMessage());
            if(context.get() != null) {
                Intent intent = e.getIntent();
                ((Activity) context.get()).startActivityForResult(intent, Constants.RC_SIGN_IN_REQUIRED);
            } else {
                return "";
            }
        } catch (GoogleAuthException e) {
            Log.e(TAG, e.getMessage());
        }

        return token;
    }

    @Override
    protected void onPostExecute(String token) {
        super.onPostExecute(token);
        listener.onGetAccessToken(token);
    }
}
