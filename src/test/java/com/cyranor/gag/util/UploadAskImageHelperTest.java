/*
 * Drives UploadAskImageHelper against two fakes. Screen records each callback as a line of text.
 * Server stands in for DataSourceFactory: it logs which endpoint got a body and how many bytes,
 * then returns whatever Observable the test put in next. The helper reports the image tile
 * straight away through onShowableImage, but upload results arrive later, so tests poll while
 * running the main looper's queued tasks. State is checked both on the helper and on the
 * ImageStatusButton tagged "xbutton" inside the tile.
 */
package com.cyranor.gag.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.cyranor.gag.data.factory.DataSourceFactory;
import com.cyranor.gag.data.model.ImageContent;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.RequestBody;
import okio.Buffer;
import rx.Observable;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UploadAskImageHelperTest {

    /** Records what the screen is told. */
    private static class Screen implements UploadAskImageInterface {
        /**
         * One line per callback, e.g. "showable id1 1"; the tests compare these strings exactly
         * and by position.
         */
        final List<String> events = new ArrayList<>();
        /**
         * The last tile shown, kept so tests can find the views inside it by tag.
         */
        RelativeLayout tile;

        @Override
        public void onErrorImage(String error, String id, int type) {
            events.add("error " + error + " " + id + " " + type);
        }

        @Override
        public void onUploadedImage(String fileUrl, int type, String id, int width, int height) {
            events.add("uploaded " + fileUrl + " " + type + " " + id + " " + width + "x" + height);
        }

        /**
         * Progress is not recorded, so the event list does not depend on how often progress is
         * reported.
         */
        @Override
        public void onProgressChanged(int progress, String id, int type) {
        }

        @Override
        public void onShowableImage(RelativeLayout imgButton, int type) {
            tile = imgButton;
            events.add("showable " + imgButton.getTag() + " " + type);
        }

        @Override
        public void onDeletedImage(String url) {
            events.add("deleted " + url);
        }
    }

    /** Answers the image endpoints the way the server does, recording each call. */
    private static class Server extends DataSourceFactory {
        /**
         * Endpoint log, e.g. "question 1234 bytes" or "delete answer <url>".
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Set by each test before an upload; it is read only when the deferred Observable is
         * subscribed, so a test may change it between a failed upload and a retry.
         */
        Observable<ImageContent> next;

        Server() {
            super(null);
        }

        /**
         * Writes the request body into an okio Buffer to count its bytes; an IOException becomes
         * an AssertionError because the deferring lambda cannot throw checked exceptions.
         */
        private Observable<ImageContent> answer(String endpoint, RequestBody body) {
            try {
                Buffer sent = new Buffer();
                body.writeTo(sent);
                calls.add(endpoint + " " + sent.size() + " bytes");
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            return next;
        }

        @Override
        public Observable<ImageContent> uploadImage(RequestBody image) {
            // defer holds off logging the call and reading next until the helper subscribes.
            return Observable.defer(() -> answer("question", image));
        }

        @Override
        public Observable<ImageContent> uploadAnswerImage(RequestBody image) {
            return Observable.defer(() -> answer("answer", image));
        }

        @Override
        public Observable<ImageContent> uploadArticleAnswerImage(RequestBody image) {
            return Observable.defer(() -> answer("article answer", image));
        }

        @Override
        public Observable<Void> deleteUploadImage(String image) {
            // Deletes answer with an empty Observable, which completes without emitting anything.
            calls.add("delete question " + image);
            return Observable.empty();
        }

        @Override
        public Observable<Void> deleteUploadAnswerImage(String image) {
            calls.add("delete answer " + image);
            return Observable.empty();
        }
    }

    private Activity activity;
    private Screen screen;
    private Server server;
    private Bitmap bitmap;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        screen = new Screen();
        server = new Server();
        bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    }

    /**
     * Builds the ImageContent with Gson from the same JSON shape the server sends, then emits it
     * once.
     */
    private static Observable<ImageContent> reply(String json) {
        return Observable.just(new Gson().fromJson(json, ImageContent.class));
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up with a failure after five seconds.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // The sleep lets background work go on, then idle() runs the tasks queued on the main
            // looper so that posted callbacks reach the screen.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private ImageStatusButton button() {
        // Finds the status button by its tag inside the tile; this fails if no tile has been shown
        // yet.
        return (ImageStatusButton) screen.tile.findViewWithTag("xbutton");
    }

    @Test
    public void anUploadedImageTakesItsUrlAsIdAndIsReady() throws Exception {
        server.next = reply("{\"content\":\"https://img.example/q1.jpg\",\"message\":{\"error\":false}}");
        UploadAskImageHelper helper = new UploadAskImageHelper(activity, screen, "id1");

        helper.uploadImage(bitmap, 1, null, server, UploadAskImageHelper.Type.QUESTION, false);

        // The tile is reported synchronously, before any upload result, so events.get(0) exists
        // right after the call.
        assertEquals("showable id1 1", screen.events.get(0));
        assertEquals(UploadAskImageHelper.State.UPLOADING, helper.getState());
        assertEquals(UploadAskImageHelper.State.UPLOADING, button().getStatus());
        assertNotNull(screen.tile.findViewWithTag("image"));
        assertNotNull(screen.tile.findViewWithTag("progress"));

        // A second event means the upload outcome has arrived.
        waitFor(() -> screen.events.size() == 2);
        // The server's content URL becomes the reported file URL, and 40x30 are the bitmap's width
        // and height.
        assertEquals("uploaded https://img.example/q1.jpg 1 id1 40x30", screen.events.get(1));
        assertTrue(server.calls.get(0).startsWith("question "));
        // After success getId answers the uploaded URL, not the id given at construction.
        assertEquals("https://img.example/q1.jpg", helper.getId());
        assertEquals(1, helper.getType());
        assertEquals(UploadAskImageHelper.State.READY, helper.getState());
        assertEquals(UploadAskImageHelper.State.READY, button().getStatus());
    }

    @Test
    public void deletingAnUploadedImageCancelsItAtOnceAndReportsTheServersConfirmation() throws Exception {
        server.next = reply("{\"content\":\"https://img.example/a1.jpg\",\"message\":{\"error\":false}}");
        UploadAskImageHelper helper = new UploadAskImageHelper(activity, screen, "id2");
        helper.uploadImage(bitmap, 1, null, server, UploadAskImageHelper.Type.ANSWER, false);
        waitFor(() -> helper.getState() == UploadAskImageHelper.State.READY);
        // Type.ANSWER with false goes to uploadAnswerImage.
        assertTrue(server.calls.get(0).startsWith("answer "));

        // The state turns CANCELED at once, before the server's delete answers.
        helper.deleteImage(false);
        assertEquals(UploadAskImageHelper.State.CANCELED, helper.getState());
        assertEquals(UploadAskImageHelper.State.CANCELED, button().getStatus());

        // onDeletedImage arrives with the URL after the delete Observable completes, and the
        // delete went to the answer endpoint that matches the upload.
        waitFor(() -> screen.events.contains("deleted https://img.example/a1.jpg"));
        assertEquals("delete answer https://img.example/a1.jpg", server.calls.get(1));
    }

    @Test
    public void aFailedUploadCanBeRetried() throws Exception {
        // Fails on subscription; its message is the text the screen should get.
        server.next = Observable.error(new IOException("HTTP 400 Bad Request"));
        UploadAskImageHelper helper = new UploadAskImageHelper(activity, screen, "id3");
        // Type.ANSWER with true goes to uploadArticleAnswerImage, as the check after the retry
        // shows.
        helper.uploadImage(bitmap, 7, null, server, UploadAskImageHelper.Type.ANSWER, true);

        waitFor(() -> helper.getState() == UploadAskImageHelper.State.UPLOAD_ERROR);
        // events.get(0) is the showable line; the error carries the message, the id from
        // construction and type 7.
        assertEquals("error HTTP 400 Bad Request id3 7", screen.events.get(1));
        // After a failure the id stays the one given at construction.
        assertEquals("id3", helper.getId());

        // Replaced before the retry; Server reads next on subscription, so the retry gets this
        // success.
        server.next = reply("{\"content\":\"https://img.example/r.jpg\",\"message\":{\"error\":false}}");
        // No bitmap is passed here, yet the event below reports 40x30, so the helper reuses the
        // image from the first upload.
        helper.reUploadImage(UploadAskImageHelper.Type.ANSWER, true);
        waitFor(() -> helper.getState() == UploadAskImageHelper.State.READY);
        assertEquals("uploaded https://img.example/r.jpg 7 id3 40x30", screen.events.get(2));
        assertEquals("article answer", server.calls.get(1).substring(0, "article answer".length()));
    }

    @Test
    public void aServerRefusalIsAnError() throws Exception {
        // A reply that arrives normally but has message.error true still counts as a failure, and
        // its text is what the screen gets.
        server.next = reply("{\"message\":{\"error\":true,\"text\":\"Image too small\"}}");
        UploadAskImageHelper helper = new UploadAskImageHelper(activity, screen, "id4");
        helper.uploadImage(bitmap, 1, null, server, UploadAskImageHelper.Type.QUESTION, false);

        waitFor(() -> helper.getState() == UploadAskImageHelper.State.UPLOAD_ERROR);
        assertEquals("error Image too small id4 1", screen.events.get(1));
    }

    @Test
    public void aCancelledUploadIgnoresItsResult() throws Exception {
        // never() neither emits nor ends, so only cancel() can stop this upload.
        server.next = Observable.never();
        UploadAskImageHelper helper = new UploadAskImageHelper(activity, screen, "id5");
        helper.uploadImage(bitmap, 1, null, server, UploadAskImageHelper.Type.QUESTION, false);

        helper.cancel();
        assertEquals(UploadAskImageHelper.State.CANCELED, helper.getState());
        assertEquals(UploadAskImageHelper.State.CANCELED, button().getStatus());
        // Running the main looper's queued tasks after cancel() shows that nothing more reaches
        // the screen: only the showable event remains.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.events.size());
    }
}
