/*
 * Keeps per-provider ad show counters and last-update day numbers as strings in the config store
 * reached through ConfigHelper. increaseShownAdCount raises a provider's counter and then stamps
 * today's day of year; getLastUpdatedDate reads that stamp back and writes today first when none
 * is stored. ADMOB and DFP share one set of keys, and UNITY has none, so nothing is stored for it.
 */
package com.cyranor.gag.util;

import android.content.Context;

import com.cyranor.gag.data.model.Ads;

import java.util.Calendar;

public class AdConfigHelper {
    private final String TAG = ConfigHelper.class.getName();

    public static void increaseShownAdCount(Context context,Ads.AdType adType){
        String key = "";
        // ADMOB and DFP fall through to the UNITY case's break with key still set to dfp_counter;
        // UNITY itself leaves the key empty, so no counter is written for it.
        switch (adType){
            case ADMOB:
            case DFP:
                key = "dfp_counter";
            case UNITY:
                break;
            case ADCOLONY:
                key = "adcolony_counter";
        }
        if(!key.equals("")) {
            // A missing entry reads as empty and counts as 0, so the first call stores 1 and a
            // stored "4" becomes 5.
            String currentScore =  ConfigHelper.ReadConfig(context, key).equals("") ? "0" : ConfigHelper.ReadConfig(context, key);
            Integer finalValue = Integer.parseInt(currentScore) + 1;
            ConfigHelper.WriteConfig(context,key,String.valueOf(finalValue));
        }
        // Runs for every type, including UNITY, where updateAdDate also finds no key and writes
        // nothing.
        updateAdDate(context,adType);
    }

    private static void updateAdDate(Context context,Ads.AdType adType){
        String key = "";
        switch (adType){
            case ADMOB:
            case DFP:
                key = "dfp_last_update_date";
                break;
            case UNITY:
                break;
            case ADCOLONY:
                key = "adcolony_last_update_date";
        }
        if(!key.equals("")) {
            // Day of year runs from 1 to 366 and restarts each January, so it tells days apart
            // only within one year.
            Integer today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            ConfigHelper.WriteConfig(context, key, today);
        }
    }

    /**
     * @param adType AD_TYPE
     * @return -1 if there is an error in parsing int
     */
    private static Integer getLastUpdatedDate(Context context, Ads.AdType adType){
        String key = "";
        switch (adType){
            case ADMOB:
            case DFP:
                key = "dfp_last_update_date";
                break;
            case UNITY:
                break;
            case ADCOLONY:
                key = "adcolony_last_update_date";
                break;
        }
         try {
             String today = ConfigHelper.ReadConfig(context, key);
             // An absent date is written as today first, so the first call returns the current day
             // rather than 0.
             if(today.equals(""))
             {
                 updateAdDate(context,adType);
                 today = ConfigHelper.ReadConfig(context, key);
             }

             return Integer.parseInt(today.equals("") ? "0" : today);
         }catch (Exception e){
             return -1;
         }
    }
}
