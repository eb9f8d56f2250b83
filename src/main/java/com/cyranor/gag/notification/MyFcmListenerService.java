/*
 * Turns each incoming Firebase message's data map into a system notification. onMessageReceived
 * hands the message to sendNotification, which reads the fields and rewrites app-scheme news links
 * into a verb and an id. It stops early when ConversationUpdateControler.updateUI() is true or
 * silent is "true", and otherwise builds a tap intent to SplashActivity. With a news image it
 * loads that image through Glide on the main looper and posts a big-text notification. Without one
 * it downloads a circular sender avatar, folds typeId 3, 5, 11 and 33 into one stored
 * OSNotification per object through setMultipleMessage and NotificationHelper, and may add one
 * action button chosen by category.
 */
package com.cyranor.gag.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.cyranor.gag.R;
import com.cyranor.gag.data.model.OSNotification;
import com.cyranor.gag.util.AppSetting;
import com.cyranor.gag.util.ColorHelper;
import com.cyranor.gag.util.ConversationUpdateControler;
import com.cyranor.gag.util.NotificationHelper;
import com.cyranor.gag.view.activity.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

public class MyFcmListenerService extends FirebaseMessagingService {
    /**
     * Tag for the debug log written in onMessageReceived.
     */
    private final String TAG = "MyGcmListenerService";

    /**
     * Channel id given to the NotificationChannel and to both builders' setChannelId; on O and
     * later these must match for posts to land in the created channel.
     */
    private String NOTIFICATION_CHANNEL = "2018";
    /**
     * User-visible channel name passed to the NotificationChannel constructor.
     */
    private String NOTIFICATION_CHANNEL_NAME = "com.cyranor.gag";


    /**
     * A fresh Random yields a value from 0 to Integer.MAX_VALUE - 1. It serves as a PendingIntent
     * request code and as a notification id, so separate posts and their intents are normally kept
     * apart.
     */
    public static int getID() {
        Random generator = new Random();
        return generator.nextInt(Integer.MAX_VALUE);
    }

    /**
     * Only defers to the superclass; the token is neither stored nor sent here.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }

    /**
     * Called when message is received.
     * @param message FirebaseMessage object.
     *                If the application is in the foreground handle both data and notification messages here.
     *                Also if you intend on generating your own notifications as a result of a received FCM
     *                message, here is where that should be initiated. See sendNotification method below.
     */
    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Posts or skips the notification first, then logs the whole message at debug level.
        sendNotification(message);
        Log.d(TAG, "Message: " + message);
    }

    /**
     * Every field comes from message.getData(), not from a notification payload, and any absent
     * key reads as null.
     */
    private void sendNotification(RemoteMessage message) {
        Context context = getBaseContext();
        // Without a base context nothing can be built, so the message is dropped.
        if (context == null) return;

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        // AppSetting supplies the avatar domain and the translated action and grouping texts used
        // below.
        AppSetting appSetting = new AppSetting(sharedPrefs, context);

        String mMessage = message.getData().get("message");
        String id = message.getData().get("objectId");
        String answerId = message.getData().get("answerId");
        String verb = message.getData().get("type");
        String typeId = message.getData().get("typeId");
        String mTitle = message.getData().get("title");
        String newsUrl = message.getData().get("newsUrl");
        String newsImageUrl = message.getData().get("newsImageUrl");
        String category = message.getData().get("category");

        // Only the exact string "true" counts; an absent key or any other value gives false.
        boolean isSenderAnonymous = message.getData().containsKey("senderAnonymous") ? "true".equals(message.getData().get("senderAnonymous")) : false;
        String senderGender = message.getData().get("senderGender");

        String mIcon = message.getData().get("senderAvatarUrl");
        String mIconName = message.getData().get("senderAvatarId");
        String silent = message.getData().get("silent");

        // Deep-link news urls are turned into a verb and an object id
        String newsPath = newsUrl;
        if (verb != null && newsUrl != null && verb.equals("news") && (newsUrl.startsWith("girlsaskguys") || newsUrl.startsWith("kizlarsoruyor"))) {
            newsPath = newsUrl.replace("girlsaskguys://", "").replace("kizlarsoruyor://", "");
            String[] parts = newsPath.split("/");
            if (parts.length > 1) id = parts[1];
            if (parts.length > 0) verb = parts[0];
        }

        // Either check ends the method with nothing posted. If silent is absent, equals throws,
        // the catch prints it, and posting goes on.
        try {
            if (ConversationUpdateControler.updateUI()) {
                return;
            } else if (silent.equals("true")) {
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // CLEAR_TOP with SINGLE_TOP delivers to a SplashActivity already on top through
        // onNewIntent rather than stacking a new one.
        final Intent intent = new Intent(context, SplashActivity.class);

        final Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // To post your notification to the screen:

        Bundle bundle = new Bundle();
        bundle.putString("verb", verb);
        bundle.putString("id", id);
        bundle.putString("answerId", answerId);
        bundle.putString("typeId", typeId);
        bundle.putString("newsUrl", newsUrl);
        bundle.putString("newsImageUrl", newsImageUrl);
        bundle.putBoolean("IS_NOTIFICATION", true);

        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_IMMUTABLE fixes the extras at creation. A random request code keeps each post's
        // PendingIntent distinct, because intents that differ only in extras would otherwise match
        // and share one.
        final PendingIntent finalPendingIntent = PendingIntent.getActivity(context,
                getID() /* Request code */, intent,
                PendingIntent.FLAG_IMMUTABLE);

        // This branch ignores the sender avatar, the grouping and the category action, and posts a
        // single notification.
        if (newsImageUrl != null) {

            // Glide's into() must run on the main thread, and onMessageReceived runs on a
            // background thread, so the load is posted to the main looper.
            new Handler(context.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Glide.with(getApplicationContext())
                            .load(newsImageUrl)
                            .asBitmap()
                            .into(new SimpleTarget<Bitmap>(100, 100) {

                                @Override
                                public void onResourceReady(Bitmap resource, GlideAnimation glideAnimation) {

                                    NotificationManager mNM;
                                    mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                                    // The channel has to exist before notify on O and later.
                                    // Passing false leaves the channel without a custom sound.
                                    createNotificationChannel(false, mNM);

                                    Notification.Builder builder = new Notification.Builder(context)
                                            .setSmallIcon(R.drawable.ic_gag_status_bar)
                                            .setLargeIcon(resource)
                                            .setContentTitle(mTitle)
                                            .setContentText(mMessage)
                                            .setAutoCancel(true)
                                            .setSound(defaultSoundUri)
                                            .setContentIntent(finalPendingIntent)
                                            .setWhen(System.currentTimeMillis())
                                            .setLights(ColorHelper.getColor(context, R.color.colorPrimary), 100, 1900)
                                            .setPriority(Notification.PRIORITY_DEFAULT)
                                            .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);

                                    // Notification.Builder.setChannelId exists only from O, so
                                    // older devices must skip the call.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                        builder.setChannelId(NOTIFICATION_CHANNEL);
                                    }
                                    // build() on the style returns the wrapped builder's
                                    // Notification with the full message expandable; the image
                                    // appears only as the large icon.
                                    Notification bigPicStyle = new Notification.BigTextStyle(builder)
                                            .bigText(mMessage).build();

                                    // A random id keeps this post from replacing earlier news
                                    // notifications.
                                    mNM.notify(getID(), bigPicStyle);
                                }
                            });
                }
            });

        } else {

            // An anonymous sender gets a bundled placeholder, one for gender "0" and another for
            // any other value. Otherwise the avatar is fetched from the avatar domain plus
            // senderAvatarUrl, or plus senderAvatarId when the url is absent.
            Bitmap icon;
            if (isSenderAnonymous) {
                icon = BitmapFactory.decodeResource(context.getResources(), senderGender.equals("0") ? R.drawable.anonymousfph : R.drawable.anonymousmph);
            }else{
                if(mIcon != null){
                    // The download blocks this thread and yields null on any failure.
                    icon = getBitmapFromURL(appSetting.getUserAvatarDomain() + mIcon);
                }else{
                    icon = getBitmapFromURL(appSetting.getUserAvatarDomain() + mIconName);
                }
            }

            // A failed download, or the verbs "recommended" and "expired", fall back to the round
            // launcher icon.
            if(icon == null || verb.equals("recommended") || verb.equals("expired")){
                icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_circle);
            }

            NotificationManager mNM;
            mNM = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            createNotificationChannel(false, mNM);

            // No channel is given here; it is set further down for O and later, before posting.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                    .setSmallIcon(R.drawable.ic_gag_status_bar)
                    .setLargeIcon(icon)
                    .setContentTitle(mTitle)
                    .setContentText(mMessage)
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri)
                    .setContentIntent(finalPendingIntent)
                    .setWhen(System.currentTimeMillis())
                    .setLights(ColorHelper.getColor(context, R.color.colorPrimary), 100, 1900)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(mMessage))
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);



            // Ungrouped types keep this random id and post separately. Grouped types take the
            // stored entry's id, so a later message for the same object reposts under the same id
            // and replaces the earlier notification.
            int notifId = getID();
            OSNotification osNotification;

            // These types are grouped into one notification per object
            switch (typeId == null ? "" : typeId) {

                case "3":

                case "5":

                case "11":

                case "33":

                    // setMultipleMessage overwrites the builder's text and style, and the returned
                    // entry is saved so the next message for this object can find it.
                    osNotification = setMultipleMessage(builder, appSetting, id, mMessage, typeId, context);
                    notifId = osNotification.getId();
                    NotificationHelper.saveNotification(osNotification, context);
                    break;

            }

            // The action intent mirrors the tap intent, except that category replaces verb,
            // newsPath replaces newsUrl, an action string is set, and the post's id travels along.
            if (category != null) {

                final Intent action = new Intent(context, SplashActivity.class);
                action.setAction("notification_action");

                Bundle actionBundle = new Bundle();
                actionBundle.putString("verb", category);
                actionBundle.putString("id", id);
                actionBundle.putString("answerId", answerId);
                actionBundle.putString("typeId", typeId);
                actionBundle.putString("newsUrl", newsPath);
                actionBundle.putString("newsImageUrl", newsImageUrl);
                actionBundle.putBoolean("IS_NOTIFICATION", true);
                // When the type is grouped, this is the grouped id, so it matches the id used in
                // notify below.
                actionBundle.putInt("notifId", notifId);


                action.putExtras(actionBundle);
                action.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                PendingIntent mActionIntent = PendingIntent.getActivity(this,
                        getID() /* Request code */, action,
                        PendingIntent.FLAG_IMMUTABLE);


                // VIEW_QUESTION gets the view icon, REPLY the reply icon, and any other category
                // the add-opinion button. Each label is looked up by key and string resource
                // through AppSetting.translate.
                if (category.equals("VIEW_QUESTION"))
                    builder.addAction(new NotificationCompat.Action.Builder(R.drawable.visibility_black_24, appSetting.translate("view-question-action", context, R.string.view_question_action), mActionIntent).build());
                else if (category.equals("REPLY"))
                    builder.addAction(new NotificationCompat.Action.Builder(R.drawable.ic_reply_black_24dp, appSetting.translate("reply-button", context, R.string.reply_button), mActionIntent).build());
                else
                    builder.addAction(new NotificationCompat.Action.Builder(R.drawable.ic_comment_black_24dp, appSetting.translate("add-opinion-large-button", context, R.string.add_opinion_large_button), mActionIntent).build());
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder.setChannelId(NOTIFICATION_CHANNEL);
            }

            // Reusing a grouped notifId replaces that object's earlier notification instead of
            // adding a new one.
            mNM.notify(notifId, builder.build());

        }
    }

    /**
     * Does nothing below O. Creating a channel whose id already exists does not reset its
     * importance or sound, so calling this before every post is harmless. Both callers pass false.
     */
    private void createNotificationChannel(boolean notificationSound, NotificationManager mNM) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL,
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT);

            // From O on, channel settings govern, so the builders' setLights values do not light
            // the LED.
            mChannel.enableLights(false);
            mChannel.setShowBadge(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            if (notificationSound) {
                mChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),new AudioAttributes.Builder().build());
            }
            mNM.createNotificationChannel(mChannel);
        }

    }


    /**
     * The message must hold a space and a double quote: the first word is the username, and the
     * text after the first quote is the title. Example: alice answered "My question" gives "alice"
     * and "My question". With no quote, [1] throws. Returns the first stored entry for this object
     * id that lacks this user, updated and removed from the store, or else a new entry. The result
     * is never null.
     */
    private OSNotification setMultipleMessage(NotificationCompat.Builder builder, AppSetting preferences, String id, String mMessage, String typeId, Context context) {

        String username = mMessage.split(" ")[0];
        String title = mMessage.split("\"")[1];

        // Types 3 and 5 fill the question placeholder, and types 11 and 33 the opinion
        // placeholder, both with the same quoted title.
        String[] translationKeys = new String[]{"[question-title-excerpt]", "[opinion-excerpt]"};
        String[] keysValues = new String[]{title, title};


        boolean exists = false;
        String message = "";
        OSNotification osNotification = null;
        // The break below means only the first matching stored entry is used.
        for (OSNotification notification : NotificationHelper.getNotifications(context)) {

            if (!notification.getObjectId().equals(id))
                continue;

            // An entry that already lists this sender is passed over. If no other entry matches,
            // the sender starts a new entry under a new id.
            if (notification.getUsers().contains(username))
                continue;

            exists = true;

            // Wording depends on how many users were stored before. With 1 or 2 it uses the two-
            // or three-name text. Otherwise it replaces the text's capital "X" with the rest, then
            // names the new user and the first stored one. Example: stored [A, B, C] plus D names D
            // and A, with X = 2.
            switch (typeId) {
                case "3":
                    message = notification.getUsers().size() == 1 ? preferences.translate("two-new-opinion", context, R.string.two_new_opinion).replace("[username#1]", username).replace("[username#2]", notification.getUsers().get(0)) : notification.getUsers().size() == 2 ? preferences.translate("three-new-opinion", context, R.string.three_new_opinion).replace("[username#1]", username).replace("[username#2]", notification.getUsers().get(0)).replace("[username#3]", notification.getUsers().get(1)) : preferences.translate("multiple-new-opinion", context, R.string.multiple_new_opinion).replace("X", String.valueOf(notification.getUsers().size() - 1)).replace("[username#1]", username).replace("[username#2]", notification.getUsers().get(0));
                    message = message.replace(translationKeys[0], keysValues[0]);
                    break;
                case "11":
                    message = notification.getUsers().size() == 1 ? preferences.translate("two-new-opinion-reply", context, R.string.two_new_opinion_reply).replace("[username#1]", username).replace("[username#2]", notification.getUsers().get(0)) : notification.getUsers().size() == 2 ? preferences.translate("three-new-opinion-reply", context, R.string.three_new_opinion_reply).replace("[username#1]", username).replace("[username#2]", notification.getUsers().get(0)).replace("[username#3]", notification.getUsers().get(1)) : preferences.translate("multiple-new-opinion-reply", context, R.string.multiple_new_opinion_reply).replace("X", String.valueOf(notification.getUsers().size() - 1)).replace("[username#1]", username).replace("[username#2]", notification.getUsers().get(0));
                    message = message.replace(translationKeys[1], keysValues[1]);
                    break;
                case "5":
                    message = notification.getUsers().size() == 1 ? preferences.translate("two-new-question-reply", context, R.string.two_new_question_reply).replace("[username#1]", username).replace("[username#2]", notification.getUsers().get(0)) : notification.getUsers().size() == 2 ? preferences.translate("three-new-question-reply", context, R.string.three_new_question_reply).replace("[username#1]", username).replace("[username#2]", notification.getUsers().get(0)).replace("[username#3]", notification.getUsers().get(1)) : preferences.translate("multiple-new-question-reply", context, R.string.multiple_new_question_reply).replace("X", String.valueOf(notification.getUsers().size() - 1)).replace("[username#1]", username).replace("[username#2]", notification.getUsers().get(0));
                    message = message.replace(translationKeys[0], keysValues[0]);
                    break;
                case "33":
                    message = notification.getUsers().size() == 1 ? preferences.translate("two-new-reply-thread", context, R.string.two_new_reply_thread).replace("[username#1]", username).replace("[username#2]", notification.getUsers().get(0)) : notification.getUsers().size() == 2 ? preferences.translate("three-new-reply-thread", context, R.string.three_new_reply_thread).replace("[username#1]", username).replace("[username#2]", notification.getUsers().get(0)).replace("[username#3]", notification.getUsers().get(1)) : preferences.translate("multiple-new-reply-thread", context, R.string.multiple_new_reply_thread).replace("X", String.valueOf(notification.getUsers().size() - 1)).replace("[username#1]", username).replace("[username#2]", notification.getUsers().get(0));
                    message = message.replace(translationKeys[1], keysValues[1]);
                    break;
            }

            // Only the text and style change; the title and action come from the caller's builder.
            builder.setContentText(message);
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));

            // The user is added after the text is built, so the counts above describe the users
            // stored before this message.
            notification.getUsers().add(username);
            osNotification = notification;

            // The old stored copy is dropped here, and the caller saves the updated object, so the
            // object keeps one stored entry.
            NotificationHelper.removeNotification(notification.getId(), context);
            break;
        }

        // The first sender for this object gets the single-user text, with the title placeholder
        // and [username] filled in.
        if (!exists) {

            switch (typeId) {
                case "3":
                    message = preferences.translate("one-new-opinion", context, R.string.one_new_opinion).replace(translationKeys[0], keysValues[0]).replace("[username]", username);
                    break;
                case "11":
                    message = preferences.translate("one-new-opinion-reply", context, R.string.one_new_opinion_reply).replace(translationKeys[1], keysValues[1]).replace("[username]", username);
                    break;
                case "5":
                    message = preferences.translate("one-new-question-reply", context, R.string.one_new_question_reply).replace(translationKeys[0], keysValues[0]).replace("[username]", username);
                    break;
                case "33":
                    message = preferences.translate("one-new-reply-thread", context, R.string.one_new_reply_thread).replace(translationKeys[1], keysValues[1]).replace("[username]", username);
                    break;
            }

            builder.setContentText(message);
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));

            // A new entry from a fresh random id, the title, this user, the object id and typeId;
            // its id becomes the notification id.
            osNotification = new OSNotification(getID(), title, username, id, typeId);
        }


        return osNotification;
    }


    /**
     * Downloads the image at strURL synchronously and returns it as a circle. A bad URL, an I/O
     * error or an undecodable stream (null then fails in getCircleBitmap) all end in the catch and
     * return null. The stream is closed by try-with-resources and the connection in finally.
     */
    public Bitmap getBitmapFromURL(String strURL) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(strURL);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                Bitmap myBitmap = BitmapFactory.decodeStream(input);
                myBitmap = getCircleBitmap(myBitmap);

                return myBitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * The output has the input's size, so a 200 by 100 image yields a 200 by 100 ellipse with
     * transparent corners. The input is recycled, so callers must not use it afterwards.
     */
    private Bitmap getCircleBitmap(Bitmap bitmap) {
        final Bitmap output = Bitmap.createBitmap(bitmap.getWidth(),
                bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        // Red only makes an opaque mask; it is never visible in the result.
        final int color = Color.RED;
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        // Clears to fully transparent so pixels outside the oval stay see-through.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        canvas.drawOval(rectF, paint);

        // SRC_IN keeps the source pixels only where the oval already has alpha, giving an
        // antialiased round crop.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        // The output is a separate bitmap, so freeing the input here does not affect it.
        bitmap.recycle();

        return output;
    }
}
