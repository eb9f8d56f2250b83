/*
 * Turns a failed API call into a message and a status code. For an HttpException, the message is
 * the "error" string of its JSON error body and the code is the HTTP status. Any other throwable,
 * or a body that cannot be read or parsed, falls back to its localized message and to code 500.
 */
package com.cyranor.gag.util;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.adapter.rxjava.HttpException;

/**
 * Generate proper message for API calls erros
 * */
public class ErrorHelper {
    public static String getErrorMessage(Throwable error)
    {
        String message ="";
        try
        {
            ResponseBody response =  ((HttpException)error).response().errorBody();
            JSONObject jObjError = new JSONObject(response.string());
            message = jObjError.getString("error");

        }
        catch (Exception e)
        {
            message = error.getLocalizedMessage();
        }

        return message;
    }

    public static int getErrorCode(Throwable error)
    {
        // 500 stays the result when error is not an HttpException, because the cast throws and the
        // exception is swallowed.
        int code = 500;
        try
        {
            code =  ((HttpException)error).code();

        }
        catch (Exception e)
        {

        }

        return code;
    }
}
