/*
 * End-to-end Robolectric tests of the app's media features, run against an in-process API server
 * reached through App.server(). Each test creates members with App.newPerson, seeds server state
 * either through App.call or by writing to store() directly, logs a member in, and clicks through
 * the screens. App.reach follows each screen change, and App.waitUntil polls until the UI or the
 * store shows the result. Activities that are started for a result (camera, cropper) are launched
 * by the test from their recorded intents, and their results are handed back with receiveResult.
 * png builds the image bytes used both for the multipart avatar upload and for the video thumbnail
 * that the loopback TLS hosts point to.
 */
package com.cyranor.gag.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.canhub.cropper.CropImageActivity;
import com.commonsware.cwac.cam2.CameraActivity;
import com.cyranor.gag.R;
import com.cyranor.gag.notification.MyFcmListenerService;
import com.cyranor.gag.testing.LoopbackTlsHosts;
import com.cyranor.gag.util.Aspect43ImageView;
import com.cyranor.gag.view.activity.EditProfileActivity;
import com.cyranor.gag.view.activity.ImageViewActivity;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.activity.MoreBridgeActivity;
import com.cyranor.gag.view.activity.ProfileActivity;
import com.cyranor.gag.view.activity.SettingsActivity;
import com.cyranor.gag.view.activity.SplashActivity;
import com.cyranor.gag.view.activity.WebActivity;
import com.cyranor.gag.view.activity.dailymotion.DailyMotionPlayerActivity;
import com.cyranor.gag.view.activity.question.QuestionActivity;
import com.cyranor.gag.view.activity.youtube.YoutubeVideoActivity;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import gagserver.Store;

/**
 * The media screens and videos in posts. The players run on their stand-ins (no web player
 * here); the camera and the cropper are the device stand-ins, and the test hands their results back as the
 * system would. Facebook's and Vine's hosts, which the app names by their addresses, are played by the test.
 */
@RunWith(AppRunner.class)
public class MediaJobsTest {

    // Ann opens bob's follow request, then bob's picture full-screen from his profile.
    @Test
    public void viewAProfilePictureFullScreen() throws IOException {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        // The picture is 64 by 48 so the full-screen viewer can later be checked against exactly
        // those source dimensions.
        uploadAvatar(bob, 64, 48);
        // With the viewer's profile private, the follow on the next line arrives as a follow
        // request, which is what the alerts list is expected to show.
        App.call("PUT", "api/users/setting", App.token(ann), "setting=privacyProfilePrivate&on=true");
        App.call("POST", "api/users/follow?userId=" + ann.id, App.token(bob), "");

        MainActivity main = App.logIn(ann);
        shadowOf(main).clickMenuItem(R.id.menu_alerts);
        Activity alerts = App.reach(main, MoreBridgeActivity.class);
        RecyclerView list = alerts.findViewById(R.id.rv_notifications_list);
        // The rows load asynchronously, so the test polls the joined texts of the whole screen
        // before scanning individual rows.
        App.waitUntil("bob's follow request", () -> String.join("|", App.texts(alerts)).contains(bob.name));
        View request = null;
        // When several rows mention the name, the last one wins. When none does, request stays
        // null and the click below throws a NullPointerException.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (String.join("|", App.texts(list.getChildAt(i))).contains(bob.name)) {
                request = list.getChildAt(i).findViewById(R.id.relative_content);
            }
        }
        assertTrue(request.performClick());
        ProfileActivity profile = App.reach(alerts, ProfileActivity.class);
        View avatar = profile.findViewById(R.id.civ_profile_image);
        // Clicking before a listener is attached would make performClick return false and fail the
        // assertion, so the test waits for the listener first.
        App.waitUntil("bob's picture loaded", avatar::hasOnClickListeners);

        assertTrue(avatar.performClick());
        ImageViewActivity viewer = App.reach(profile, ImageViewActivity.class);
        SubsamplingScaleImageView image = viewer.findViewById(R.id.imageView);
        // getSWidth and getSHeight report the decoded source image, so matching 64 by 48 shows the
        // uploaded PNG itself reached the viewer.
        App.waitUntil("the picture shown", () -> image.getSWidth() == 64 && image.getSHeight() == 48);

        // Tapping the content container closes the viewer; isFinishing confirms that finish was
        // requested.
        assertTrue(viewer.findViewById(R.id.ll_content).performClick());
        assertTrue(viewer.isFinishing());
    }

    // A YouTube video in a question shows as its card, and the card plays it in the player screen.
    @Test
    public void playAYouTubeVideo() {
        App.Person bob = App.newPerson("bob", 1);
        int id = App.ask(bob, "Seen this clip?", "https://www.youtube.com/watch?v=dQw4w9WgXcQ");
        QuestionActivity post = App.openPost(App.logIn(App.newPerson("ann", 0)), 1, id, QuestionActivity.class);
        assertTrue(videoCards(post).get(0).performClick());
        Activity player = App.reach(post, YoutubeVideoActivity.class);
        // Both parts must hold: some shown text contains the video id, and the texts, lowercased,
        // contain "playing".
        App.waitUntil("the video playing", () -> String.join("|", App.texts(player)).contains("dQw4w9WgXcQ")
                && String.join("|", App.texts(player)).toLowerCase().contains("playing"));
    }

    // A Dailymotion video in a question shows as its card, and the card plays it in its player screen.
    @Test
    public void playADailymotionVideo() {
        App.Person bob = App.newPerson("bob", 1);
        int id = App.ask(bob, "Seen this clip?", "https://www.dailymotion.com/video/x7tgad0");
        QuestionActivity post = App.openPost(App.logIn(App.newPerson("ann", 0)), 1, id, QuestionActivity.class);
        assertTrue(videoCards(post).get(0).performClick());
        Activity player = App.reach(post, DailyMotionPlayerActivity.class);
        // contains on the list of texts needs one view whose whole text equals this two-line
        // string, not a match spread over several views.
        App.waitUntil("the video playing", () -> App.texts(player).contains("Dailymotion video x7tgad0\nplaying"));
    }

    // Help opens in the in-app web page; an app link opens the app's own screen instead.
    @Test
    public void openWebPagesAndAppLinksInTheApp() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        int question = App.ask(bob, "Which city has the best street food?");
        MainActivity main = App.logIn(ann);
        shadowOf(main).clickMenuItem(R.id.menu_settings);
        Activity settings = App.reach(main, SettingsActivity.class);
        App.waitUntil("the settings rows", () -> settings.findViewById(R.id.ll_settings_help) != null);
        // Idling lets pending layout and posted work run, so the help row is ready to take the
        // click.
        App.idle();
        assertTrue(settings.findViewById(R.id.ll_settings_help).performClick());
        WebActivity web = App.reach(settings, WebActivity.class);
        WebView page = web.findViewById(R.id.wvMain);
        // The shadow WebView records the last URL handed to it. The title still equals the loading
        // string, so it is checked before any page title replaces it.
        assertEquals(web.getString(R.string.faq_url), shadowOf(page).getLastLoadedUrl());
        assertEquals(web.getString(R.string.loading), web.getTitle().toString());

        // setupService runs the service's lifecycle up to create. The push that follows is a news
        // message whose newsUrl is an app link to the question.
        MyFcmListenerService service = Robolectric.setupService(MyFcmListenerService.class);
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.example").addData("type", "news")
                .addData("typeId", "0").addData("title", "Street food").addData("message", "Have your say")
                .addData("newsUrl", "exampleapp://question/" + question).build());
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // get(0) takes the first notification posted, so this news push must be the only one
        // posted before this point.
        Notification news = shadowOf(manager).getAllNotifications().get(0);
        // getSavedIntent unwraps the intent held by the PendingIntent; starting it on the splash
        // screen mimics tapping the notification.
        Activity splash = App.start(SplashActivity.class, shadowOf(news.contentIntent).getSavedIntent());
        QuestionActivity shown = App.reach(splash, QuestionActivity.class);
        assertEquals(question, shown.getIntent().getIntExtra("post_id", 0));
    }

    // Take a photo with the camera, crop it, and it becomes the profile picture.
    @Test
    public void takeAPhotoAndCropItAsTheProfilePicture() {
        App.Person ann = App.newPerson("ann", 0);
        MainActivity main = App.logIn(ann);
        // The phone: a camera the app may use, and its storage mounted.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        shadowOf(main).clickMenuItem(R.id.menu_settings);
        Activity settings = App.reach(main, SettingsActivity.class);
        App.waitUntil("the settings rows", () -> settings.findViewById(R.id.ll_settings_edit_profile) != null);
        App.idle();
        assertTrue(settings.findViewById(R.id.ll_settings_edit_profile).performClick());
        EditProfileActivity edit = App.reach(settings, EditProfileActivity.class);
        App.waitUntil("the profile in the form", () -> App.texts(edit).contains(ann.email));

        assertTrue(edit.findViewById(R.id.btnChangeAvatar).performClick());
        // The avatar button shows a list dialog, and its first item must be the take-picture
        // choice.
        ListView choices = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(edit.getString(R.string.take_picture_android), choices.getAdapter().getItem(0));
        choices.performItemClick(choices.getChildAt(0), 0, 0);
        // Idling runs the click handler, which records the camera start read below.
        App.idle();

        // Robolectric records activity starts without running them, so the test takes the recorded
        // intent, checks its target and launches the camera itself.
        ShadowActivity.IntentForResult camera = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
        Activity shutter = App.start(CameraActivity.class, camera.intent);
        assertTrue(button(shutter, "Take picture").performClick());
        // Passing back the same intent with the camera's result code and data reaches the edit
        // screen's result handling as the system would.
        shadowOf(edit).receiveResult(camera.intent, shadowOf(shutter).getResultCode(), shadowOf(shutter).getResultIntent());
        App.idle();

        // The cropper's start is recorded only by the camera result handling, so this read must
        // come after the result is delivered above.
        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        Activity cropper = App.start(CropImageActivity.class, crop.intent);
        assertTrue(button(cropper, cropper.getString(android.R.string.ok)).performClick());
        shadowOf(edit).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        Store.User user = App.server().store().user(ann.id);
        // The store's user object is read live by the lambda, so polling sees the avatar field
        // once the upload lands.
        App.waitUntil("the new picture stored", () -> user.avatar != null);
        // The upload key is the avatar address's last path segment: for an address ending in
        // "/uploads/x.png", lastIndexOf('/') + 1 starts at "x.png".
        Store.Upload upload = App.server().store().uploads.get(user.avatar.substring(user.avatar.lastIndexOf('/') + 1));
        assertTrue(upload.bytes.length > 0);
    }

    // A question's Facebook and Vine videos show their thumbnails, which the app asks Facebook's graph
    // API and Vine's oEmbed for (played by the test on this machine; the picture is kept by the API server).
    @Test
    public void facebookAndVineVideosShowTheirThumbnails() throws Exception {
        Store.Upload picture = new Store.Upload();
        picture.name = "video-picture.png";
        picture.contentType = "image/png";
        picture.bytes = png(32, 18);
        // Storing the PNG in the API server's uploads makes pictureUrl a real address the app can
        // load the thumbnail from.
        App.server().store().uploads.put(picture.name, picture);
        String pictureUrl = App.server().baseUrl() + "uploads/" + picture.name;
        // The hosts answer by request URL. The graph lookup for id 1234567890 returns a "format"
        // list with a "native" entry, the exact oEmbed URL returns thumbnail_url, and any other
        // URL gets null; try-with-resources closes the hosts after the test.
        try (LoopbackTlsHosts hosts = new LoopbackTlsHosts(url -> url.startsWith("https://graph.facebook.com/1234567890?")
                ? "{\"format\":[{\"filter\":\"native\",\"picture\":\"" + pictureUrl + "\"}]}"
                : url.equals("https://vine.co/oembed/e9Ul7Vr2Fqu.json") ? "{\"thumbnail_url\":\"" + pictureUrl + "\"}" : null,
                "graph.facebook.com", "vine.co")) {
            App.Person bob = App.newPerson("bob", 1);
            // Both video links go into one question body, separated by a blank line.
            int id = App.ask(bob, "Which one is funnier?", "https://www.facebook.com/gagpage/videos/1234567890/\n\nhttps://vine.co/v/e9Ul7Vr2Fqu");
            QuestionActivity post = App.openPost(App.logIn(App.newPerson("ann", 0)), 1, id, QuestionActivity.class);
            App.waitUntil("both thumbnails", () -> videoCards(post).size() == 2
                    && videoCards(post).stream().allMatch(card -> ((ImageView) card).getDrawable() != null));
            // Exactly two requests are expected, one lookup per video; a repeated lookup would
            // change the count.
            assertEquals(2, hosts.requests().size());
        }
    }

    /** The shown button with this text. */
    private static View button(Activity activity, String text) {
        // contentEquals compares character content, since getText returns a CharSequence that need
        // not be a String.
        View found = App.find(activity.getWindow().getDecorView(),
                shown -> shown instanceof android.widget.Button && text.contentEquals(((android.widget.Button) shown).getText()));
        assertNotNull("A button " + text, found);
        return found;
    }

    /** The video cards (the images that open a video) of the question shown on {@code post}. */
    private static List<View> videoCards(Activity post) {
        // Before the question content is inflated, content is null; the loop condition then yields
        // an empty list instead of throwing.
        ViewGroup content = post.findViewById(R.id.ll_cquestion_content);
        List<View> cards = new ArrayList<>();
        for (int i = 0; content != null && i < content.getChildCount(); i++) {
            // Only Aspect43ImageView children with click listeners count as cards, so other
            // children of the content are skipped.
            if (content.getChildAt(i) instanceof Aspect43ImageView && content.getChildAt(i).hasOnClickListeners()) {
                cards.add(content.getChildAt(i));
            }
        }
        return cards;
    }

    private static byte[] png(int width, int height) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // This is a blank image of the requested size, encoded as PNG in memory.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", png);
        return png.toByteArray();
    }

    /** {@code person} puts a new profile picture ({@code width} x {@code height}, a PNG) from another phone. */
    private static void uploadAvatar(App.Person person, int width, int height) throws IOException {
        // nanoTime makes the boundary differ on each call.
        String boundary = "----gag" + System.nanoTime();
        HttpURLConnection http = (HttpURLConnection) new URL(App.server().baseUrl() + "api/users/avatar").openConnection();
        http.setRequestMethod("PUT");
        http.setDoOutput(true);
        http.setRequestProperty("Authorization", "Bearer " + App.token(person));
        http.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        try (OutputStream out = http.getOutputStream()) {
            // The part header names the form field "avatar" with a PNG filename, and the blank
            // line ends the headers before the raw bytes.
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"avatar\"; filename=\"me.png\"\r\n"
                    + "Content-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(png(width, height));
            // The CRLF before the closing delimiter ends the image bytes; the trailing "--" closes
            // the multipart body.
            out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode completes the request and reads the status; a stored avatar is then
        // checked on the server side.
        assertEquals(200, http.getResponseCode());
        assertNotNull(App.server().store().user(person.id).avatar);
    }
}
