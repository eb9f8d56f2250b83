/*
 * Robolectric tests, run by AppRunner, drive the opinion editor (NewOpinionActivity) and the older
 * OpinionActivity, then check the server's Store through App.server().store(). Each test sets up
 * people and a question with App helpers. It opens the editor through editorFor, acts on views,
 * and polls with App.waitUntil until the screen or the store shows the result. The media tests
 * share one pattern: grant storage permissions, tap a media button, choose the gallery, take the
 * pick intent with picked, and hand back a file or content Uri with receiveResult. The poll tests
 * open OpinionActivity through NavigationHelper.gotoNewOpinion instead of the editor.
 */
package com.cyranor.gag.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.User;
import com.cyranor.gag.util.Constants;
import com.cyranor.gag.util.NavigationHelper;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.activity.OpinionActivity;
import com.cyranor.gag.view.activity.RecommendedActivity;
import com.cyranor.gag.view.activity.newOpinion.NewOpinionActivity;
import com.cyranor.gag.view.activity.question.QuestionActivity;
import com.cyranor.gag.view.adapters.CompleteQuestionAdapter;
import com.talrolin.richwysiwygeditor.RichEditor.RichEditor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import gagserver.Store;

/**
 * Writing an opinion on a question, from the question's screen as a member does it (the editor it
 * opens), with mentions, images and videos from the gallery (the test hands the picker's file back), and the
 * older opinion screen.
 */
@RunWith(AppRunner.class)
public class OpinionJobsTest {

    // Write an opinion on a question, then see the recommendations.
    @Test
    public void memberWritesAnOpinionAndSeesRecommendations() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        int id = App.ask(ann, "Which movie should I watch tonight?");

        // Bob opens the editor on Ann's question, so Ann is the one who should get the
        // notification checked below.
        NewOpinionActivity editor = editorFor(bob, id);
        ((TextView) editor.findViewById(R.id.reEditorWritingSection)).setText("Watch the comedy one");
        // The anonymous toggle is tapped before sending, because answer.anonymous is asserted true
        // once the answer is stored.
        editor.findViewById(R.id.linearAnonymousSharing).performClick();
        editor.findViewById(R.id.frameSendOpinion).performClick();

        // The thanks dialog only shows after the post's reply, so the store is read after this
        // wait and get(0) finds the answer rather than an empty list.
        App.waitUntil("the server's thanks show", () -> App.dialogTexts().contains("Your opinion was posted."));
        Store.Answer answer = App.server().store().answersOf(id).get(0);
        assertEquals("Watch the comedy one", answer.text);
        assertEquals(bob.id, answer.ownerId);
        assertTrue(answer.anonymous);
        // The asker, not the writer, must hold a notification of type 3 whose object is this
        // question.
        assertTrue(App.server().store().notifications.values().stream().anyMatch(n -> n.userId == ann.id && n.typeId == 3 && n.objectId == id));

        // The OK on the thanks dialog is what moves on from the editor, so reach can only find
        // RecommendedActivity after this press.
        App.pressOk();
        App.reach(editor, RecommendedActivity.class);
    }

    // Mention a member in an opinion.
    @Test
    public void memberMentionsAnotherMemberInHerOpinion() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        App.Person cat = App.newPerson("cat", 0);
        int id = App.ask(ann, "Which movie should I watch tonight?");
        // Bob's answer exists before Cat writes, so Cat's becomes the second answer: the wait
        // below is for size 2 and the check reads index 1.
        App.answer(bob, id, "Watch the comedy one");

        NewOpinionActivity editor = editorFor(cat, id);
        ((TextView) editor.findViewById(R.id.reEditorWritingSection)).setText("I agree with");
        // Tapping the mention icon sets up the autocomplete field; typing before its adapter
        // exists would give no suggestions to pick.
        editor.findViewById(R.id.imgMention).performClick();
        AutoCompleteTextView mention = editor.findViewById(R.id.autoComplete_mention);
        App.waitUntil("the suggestions for \"@\"", () -> mention.getAdapter() != null);
        // substring(0, 4) needs bob.name to have at least four characters, or it throws before any
        // suggestion is asked for.
        mention.setText("@" + bob.name.substring(0, 4));
        // Exactly one suggestion must match the four typed characters, so the drop-down holds Bob
        // alone.
        App.waitUntil("the member is suggested", () -> mention.getAdapter() != null && mention.getAdapter().getCount() == 1);
        // Each drop-down item is mapped to its user name by the lambda, and the item equal to
        // bob.name is chosen.
        App.chooseFromDropDown(bob.name, user -> ((User) user).getUserName());

        // The mention is appended after the text already typed, and trim drops only leading and
        // trailing whitespace before the comparison.
        assertEquals("I agree with @" + bob.name, ((TextView) editor.findViewById(R.id.reEditorWritingSection)).getText().toString().trim());
        editor.findViewById(R.id.frameSendOpinion).performClick();
        App.waitUntil("the opinion is stored", () -> App.server().store().answersOf(id).size() == 2);
        assertTrue(App.server().store().answersOf(id).get(1).text.contains("@" + bob.name));
    }

    // Attach an image from the gallery to an opinion.
    @Test
    public void memberAttachesAnImageToHerOpinion() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        int id = App.ask(ann, "Which movie should I watch tonight?");

        NewOpinionActivity editor = editorFor(bob, id);
        ((TextView) editor.findViewById(R.id.reEditorWritingSection)).setText("This poster says it all");
        // Both the older storage permission and the media-images one are granted, so the gallery
        // choice is not held up by a permission request whichever of the two the app checks.
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
        editor.findViewById(R.id.imgMedia).performClick();
        App.chooseFromDropDown("Choose from gallery", String::valueOf);
        // receiveResult matches its result to this exact intent, so the pick must be taken from
        // the shadow before answering it.
        Intent pick = picked(editor);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(App.picture(editor))));

        // An upload owned by Bob shows the picked file was sent before any text is posted.
        App.waitUntil("the image is uploaded", () -> App.server().store().uploads.values().stream().anyMatch(u -> u.ownerId == bob.id));
        // The send waits for the image tag in the editor's HTML, since sending earlier would post
        // text without the image.
        App.waitUntil("the image is in the opinion", () -> ((RichEditor) editor.findViewById(R.id.reEditorWritingSection)).getHtml().contains("<img"));
        editor.findViewById(R.id.frameSendOpinion).performClick();
        App.waitUntil("the opinion is stored", () -> App.server().store().answersOf(id).size() == 1);
        Store.Answer answer = App.server().store().answersOf(id).get(0);
        assertTrue(answer.text, answer.text.contains("<img"));
    }

    // Attach a video from the gallery (asked for its videos, not its images) to an opinion.
    @Test
    public void memberAttachesAVideoToHerOpinion() throws IOException {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        int id = App.ask(ann, "Which movie should I watch tonight?");

        NewOpinionActivity editor = editorFor(bob, id);
        ((TextView) editor.findViewById(R.id.reEditorWritingSection)).setText("Here is the trailer");
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // The video button, not the image one, must lead to a pick whose data is the video
        // collection, as the assertions check.
        editor.findViewById(R.id.imgVideo).performClick();
        App.chooseFromDropDown("Choose from gallery", String::valueOf);
        Intent pick = picked(editor);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // The file holds 2048 zero bytes, not a real video; its length comes only from the
        // shadow's metadata.
        File video = new File(editor.getCacheDir(), "trailer.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[2048]);
        }
        // The gallery's part: the video's length, which the app reads from its metadata.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(editor, Uri.fromFile(video)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
        // The Uri handed back is the same Uri.fromFile(video) used as the metadata's data source
        // key, so the shadow retriever finds the 30000 duration for it.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));

        // The upload must be owned by Bob and be of kind "video", which tells it apart from an
        // image upload.
        App.waitUntil("the video is uploaded", () -> App.server().store().uploads.values().stream().anyMatch(u -> u.ownerId == bob.id && "video".equals(u.kind)));
        App.waitUntil("the video is in the opinion", () -> ((RichEditor) editor.findViewById(R.id.reEditorWritingSection)).getHtml().contains("<iframe"));
        editor.findViewById(R.id.frameSendOpinion).performClick();
        App.waitUntil("the opinion is stored", () -> App.server().store().answersOf(id).size() == 1);
        String text = App.server().store().answersOf(id).get(0).text;
        // The editor shows the video as an iframe, yet the stored text must carry a video tag
        // together with the typed words.
        assertTrue(text, text.contains("<video controls src=") && text.contains("Here is the trailer"));
    }

    // The system makes the editor again (the screen turned, or the app's process had ended) while a voice
    // opinion records: it comes back without the recording dialog, whose recording ended with the old screen.
    @Test
    public void theEditorIsMadeAgainWhileAVoiceOpinionRecords() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        int id = App.ask(ann, "Which movie should I watch tonight?");

        NewOpinionActivity editor = editorFor(bob, id);
        // the server grants no voice opinions (canPostAOp), so its hidden button is tapped; Robolectric's
        // frames are paused, as unpaused they would run the microphone's endless pulse at once
        ShadowChoreographer.setPaused(true);
        editor.findViewById(R.id.imgAudio).performClick();
        App.waitUntil("the recording shows", () -> App.dialogTexts().contains("Stop"));

        // The editor's state is saved into a bundle the way the system saves it before making the
        // screen again.
        Bundle saved = new Bundle();
        new Instrumentation().callActivityOnSaveInstanceState(editor, saved);
        // A new editor is built from the same intent and created from the saved bundle, so any
        // fragment that was saved would be restored here.
        NewOpinionActivity again = Robolectric.buildActivity(NewOpinionActivity.class, editor.getIntent()).create(saved).get();
        // No fragment may come back; on failure the message lists the fragments that did.
        assertTrue(again.getSupportFragmentManager().getFragments().toString(), again.getSupportFragmentManager().getFragments().isEmpty());
    }

    // The older opinion screen, opened for a poll (as the live feed does): the member votes there. The
    // asker is no expert, so no appointment is offered.
    @Test
    public void memberVotesOnTheOlderOpinionScreen() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        // The poll has two options: Comedy at index 0 and Drama at index 1, the indexes the store
        // checks below use.
        int id = App.askPoll(ann, "Which movie should I watch tonight?", "Comedy", "Drama");

        MainActivity main = App.logIn(bob);
        NavigationHelper.gotoNewOpinion(false, main, id, "", null, false, true, Constants.REMOVE_FROM_RECOMENDED, false, true, false, false);
        Activity screen = App.reach(main, OpinionActivity.class);
        RecyclerView options = screen.findViewById(R.id.rv_question_list);
        // More than two rows must be bound before the options are used, which the test takes to
        // mean the poll is shown.
        App.waitUntil("the poll is shown", () -> options.getAdapter() != null && options.getAdapter().getItemCount() > 2);
        assertFalse(App.texts(screen).toString(), App.texts(screen).contains("Make an appointment"));
        App.listRow(options, "Drama").findViewById(R.id.ll_cquestion_vote_button).performClick();

        // Drama is poll.get(1); votes are keyed by user id, so Bob's id must appear there.
        App.waitUntil("the vote is stored", () -> App.server().store().posts.get(id).poll.get(1).votes.containsKey(bob.id));
        // Bob's is the only vote, so Drama shows 100%.
        App.waitUntil("the results show", () -> App.rowTexts(options).toString().contains("100%"));
    }

    // After the vote, each bar of an option is filled as far as that option's share of the votes.
    @Test
    public void thePollBarsShowTheShareOfTheVotes() {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        int id = App.askPoll(ann, "Which movie should I watch tonight?", "Comedy", "Drama");
        // Cal votes for Comedy (poll index 0) through the API before Bob opens the screen, so
        // Bob's vote for Drama makes the count 1 of 2.
        App.call("POST", "api/questions/votepoll", App.token(App.newPerson("cal", 1)),
                "id=" + id + "&pollId=" + App.server().store().posts.get(id).poll.get(0).id);

        MainActivity main = App.logIn(bob);
        NavigationHelper.gotoNewOpinion(false, main, id, "", null, false, true, Constants.REMOVE_FROM_RECOMENDED, false, true, false, false);
        Activity screen = App.reach(main, OpinionActivity.class);
        RecyclerView options = screen.findViewById(R.id.rv_question_list);
        App.waitUntil("the poll is shown", () -> options.getAdapter() != null && options.getAdapter().getItemCount() > 2);
        App.listRow(options, "Drama").findViewById(R.id.ll_cquestion_vote_button).performClick();
        // One vote of two for Drama gives 50%.
        App.waitUntil("the results show", () -> App.rowTexts(options).toString().contains("50%"));

        View drama = App.listRow(options, "Drama");
        // Filled and empty weights split the row; with 1 vote of 2, each is 0.5, and they add to
        // 1.
        assertEquals(0.5f, weight(drama, R.id.guy_percentage_filled_view), 0.001f);
        assertEquals(0.5f, weight(drama, R.id.guy_percentage_empty_view), 0.001f);
    }

    // Attach a photo taken sideways from the downloads (a document provider): it is uploaded upright.
    @Test
    public void memberAttachesASidewaysPhotoFromTheDownloads() throws IOException {
        App.Person ann = App.newPerson("ann", 0);
        App.Person bob = App.newPerson("bob", 1);
        int id = App.ask(ann, "Which movie should I watch tonight?");

        NewOpinionActivity editor = editorFor(bob, id);
        shadowOf(editor.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES);
        editor.findViewById(R.id.imgMedia).performClick();
        App.chooseFromDropDown("Choose from gallery", String::valueOf);
        // The downloads provider's photo: stored 200x120, to be shown turned a quarter (its EXIF orientation).
        File photo = new File(editor.getCacheDir(), "sideways.jpg");
        // The picture is 200 wide and 120 high, so an upright upload must come out taller than
        // wide.
        ImageIO.write(new BufferedImage(200, 120, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        ExifInterface exif = new ExifInterface(photo.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
        exif.saveAttributes();
        // The bytes are read after saveAttributes, so the stream served below carries the
        // rotate-90 EXIF tag.
        byte[] bytes = Files.readAllBytes(photo.toPath());
        Uri download = Uri.parse("content://com.android.providers.downloads.documents/document/42");
        // The supplier makes a new stream on each call, so the app can open the Uri more than
        // once.
        shadowOf(editor.getContentResolver()).registerInputStreamSupplier(download, () -> new ByteArrayInputStream(bytes));
        shadowOf(editor).receiveResult(picked(editor), Activity.RESULT_OK, new Intent().setData(download));

        App.waitUntil("the image is uploaded", () -> App.server().store().uploads.values().stream().anyMatch(u -> u.ownerId == bob.id));
        Store.Upload upload = App.server().store().uploads.values().stream().filter(u -> u.ownerId == bob.id).findFirst().get();
        BufferedImage uploaded = ImageIO.read(new ByteArrayInputStream(upload.bytes));
        // Turned a quarter, 200x120 becomes 120x200; height above width proves the rotation, and
        // the message shows the size found.
        assertTrue(uploaded.getWidth() + "x" + uploaded.getHeight(), uploaded.getHeight() > uploaded.getWidth());
    }

    // ------------------------------------------------------------------------------------------

    /** {@code who} logs in, opens question {@code id} and taps its add-opinion button; answers the editor. */
    private static NewOpinionActivity editorFor(App.Person who, int id) {
        QuestionActivity post = App.openPost(App.logIn(who), 1, id, QuestionActivity.class);
        // The add-opinion button sits in the footer row of the question's list, found by its view
        // type.
        App.listRowOfType(post.<RecyclerView>findViewById(R.id.rv_question_list), CompleteQuestionAdapter.TYPE_FOOTER).findViewById(R.id.b_add_opinion).performClick();
        NewOpinionActivity editor = App.reach(post, NewOpinionActivity.class);
        // Tests type only after the editor shows the question text, so they act on a loaded
        // editor.
        App.waitUntil("the editor knows the question", () -> App.texts(editor).contains("Which movie should I watch tonight?"));
        return editor;
    }

    /** The layout weight of the view {@code id} in {@code row}. */
    private static float weight(View row, int id) {
        // The cast needs the view's parent to be a LinearLayout; otherwise it throws
        // ClassCastException.
        return ((LinearLayout.LayoutParams) row.findViewById(id).getLayoutParams()).weight;
    }

    /** The screen that {@code screen} opened last for a result (a picker). */
    private static Intent picked(Activity screen) {
        // The shadow hands out each started-for-result intent once, so a second call returns the
        // next one or null, and .intent on null throws.
        return shadowOf(screen).getNextStartedActivityForResult().intent;
    }
}
