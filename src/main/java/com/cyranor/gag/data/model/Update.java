/*
 * Wraps one update item from JSON: its content, its raw posting timestamp and a ready-made
 * elapsed-time label, which the getter hides once the update is old enough.
 */
package com.cyranor.gag.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class Update implements Serializable {

    private static final long serialVersionUID = 7729867621617870001L;

    @SerializedName("postedOnElapsed")
    @Expose
    private String postedOnElapsed;
    @SerializedName("postedOn")
    @Expose
    private String postedOn;
    @SerializedName("content")
    @Expose
    private String content;

    /**
     * Parses postedOn in the JVM's default time zone and takes the whole days from now to that
     * time. TimeUnit.convert truncates toward zero, so past dates give zero or negative counts.
     * Only a count below -7 returns the empty string. Posted 10 days ago gives -10 and hides the
     * label; posted 7 days 20 hours ago gives -7 and keeps it. If postedOn does not match the
     * pattern, the ParseException is printed and the stored label is returned unchanged.
     */
    public String getPostedOnElapsed() {
        try{
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SS", Locale.US);
            Calendar c = Calendar.getInstance();    //Returns instance with current date and time set

            Date oldDate = sdf.parse(postedOn);
            Date nowDat = c.getTime();
            long diff = TimeUnit.DAYS.convert(oldDate.getTime() - nowDat.getTime(), TimeUnit.MILLISECONDS );

            if ( diff < -7 ){
                return "";
            }
        }catch (ParseException e){
            e.printStackTrace();
        }
        return postedOnElapsed;
    }

    public String getContent() {
        return content;
    }

    public String getPostedOn() {
        return postedOn;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPostedOn(String postedOn) {
        this.postedOn = postedOn;
    }

    public void setPostedOnElapsed(String postedOnElapsed) {
        this.postedOnElapsed = postedOnElapsed;
    }
}
