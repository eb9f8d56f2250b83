/*
 * End-to-end Robolectric tests of private messaging, run against the in-process API server. Each
 * test seeds messages with send, which posts through the API as the sender, then logs the viewer
 * in and opens the Messages tab through openMessages. Rows and bubbles are located by their text
 * with row and bubble, and popups and dialogs are driven with App.chooseFromPopup and confirm.
 * Results are checked both on screen and in the server store; conversation rebuilds what the
 * viewer still has by leaving out messages whose deletedFor holds the viewer.
 */
package com.cyranor.gag.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyranor.gag.R;
import com.cyranor.gag.data.model.PrivateMessage;
import com.cyranor.gag.jobs.App.Person;
import com.cyranor.gag.notification.MyFcmListenerService;
import com.cyranor.gag.view.activity.ConversationActivity;
import com.cyranor.gag.view.activity.MainActivity;
import com.cyranor.gag.view.activity.question.QuestionActivity;
import com.cyranor.gag.view.adapters.MessagesAdapter;
import com.cyranor.gag.view.fragment.MessagesFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import gagserver.Store;

/**
 * Private messages: the conversation list, deleting a conversation, a conversation with its
 * messages, deleting a message, reporting and blocking from the chat, and a post shared in a chat.
 */
@RunWith(AppRunner.class)
public class MessageJobsTest {

    // The conversation list shows people one follows in the Inbox tab and the rest under Others.
    @Test
    public void seesConversationsInTheInboxAndOthersTabs() {
        Person ann = App.newPerson("ann", 0), bob = App.newPerson("bob", 1), cem = App.newPerson("cem", 1);
        // Following one sender decides the tab: the test expects conversations with followed
        // members in Inbox and all others under Others.
        App.call("POST", "api/users/follow?userId=" + bob.id, App.token(ann), null);
        send(bob, ann, "Hi Ann, it is Bob");
        send(cem, ann, "Hello from Cem");

        MainActivity main = App.logIn(ann);
        MessagesFragment messages = openMessages(main);
        App.waitUntil("Bob's conversation in the inbox", () -> App.texts(main).contains("Hi Ann, it is Bob"));
        assertTrue(App.texts(main).contains(bob.name));
        assertFalse(App.texts(main).contains("Hello from Cem"));

        ((TabLayout) messages.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        App.waitUntil("Cem's conversation under Others", () -> App.texts(main).contains("Hello from Cem"));
        // After switching to Others, the Inbox conversation is no longer among the shown texts, so
        // the list's content is replaced, not added to.
        assertFalse(App.texts(main).contains("Hi Ann, it is Bob"));
    }

    // The inbox loads its next page of ten at the footer; the Others tab then shows its first page.
    @Test
    public void pagesTheInboxThenSeesOthers() {
        Person ann = App.newPerson("ann", 0), cem = App.newPerson("cem", 1);
        send(cem, ann, "Hello from Cem");
        // Twenty-one followed senders give 21 Inbox conversations, newest first: "Message 21" to
        // "Message 12" on page one, "Message 11" to "Message 2" on page two, and "Message 1" on
        // page three.
        for (int i = 1; i <= 21; i++) {
            Person friend = App.newPerson("friend", 1);
            App.call("POST", "api/users/follow?userId=" + friend.id, App.token(ann), null);
            send(friend, ann, "Message " + i);
        }

        MainActivity main = App.logIn(ann);
        MessagesFragment messages = openMessages(main);
        // The conversation list uses the rv_notifications_list id.
        RecyclerView list = main.findViewById(R.id.rv_notifications_list);
        App.waitUntil("the newest conversation", () -> App.texts(main).contains("Message 21"));
        // Scrolling to the last adapter position, the footer, is what asks for the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // texts reads the adapter's items, not the visible rows. The assertion therefore expects
        // exactly the second page's ten conversations and the footer's empty text, with none of
        // the first page's rows.
        App.waitUntil("the second page", () -> texts(messages).equals(List.of("Message 11", "Message 10", "Message 9",
                "Message 8", "Message 7", "Message 6", "Message 5", "Message 4", "Message 3", "Message 2", "")));

        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        App.waitUntil("the third page", () -> App.texts(list).contains("Message 1"));

        ((TabLayout) messages.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Paging the Inbox leaves the Others tab's first page unaffected.
        App.waitUntil("Cem's conversation under Others", () -> App.texts(main).contains("Hello from Cem"));
    }

    // Deleting a conversation from the list removes it there and on the server.
    @Test
    public void deletesAConversationFromTheList() {
        Person ann = App.newPerson("ann", 0), bob = App.newPerson("bob", 1);
        App.call("POST", "api/users/follow?userId=" + bob.id, App.token(ann), null);
        send(bob, ann, "A conversation to delete");

        MainActivity main = App.logIn(ann);
        openMessages(main);
        App.waitUntil("the conversation", () -> App.texts(main).contains("A conversation to delete"));
        // The row's more button opens the popup; the delete choice then asks for confirmation,
        // which confirm accepts.
        row(main, bob.name).findViewById(R.id.ll_flist_more).performClick();
        App.chooseFromPopup(main.getString(R.string.delete_conversation_list));
        confirm();

        // An empty result means every message between the two has the viewer in deletedFor, or is
        // gone from the store.
        App.waitUntil("the conversation deleted on the server", () -> conversation(ann, bob).isEmpty());
        App.waitUntil("the conversation gone from the list", () -> !App.texts(main).contains("A conversation to delete"));
    }

    // A user opens a conversation from the list, reads it and replies; the server stores the reply.
    @Test
    public void opensAConversationAndSendsAMessage() {
        Person ann = App.newPerson("ann", 0), bob = App.newPerson("bob", 1);
        App.call("POST", "api/users/follow?userId=" + bob.id, App.token(ann), null);
        send(bob, ann, "Are you coming tonight?");

        MainActivity main = App.logIn(ann);
        openMessages(main);
        App.waitUntil("the conversation", () -> App.texts(main).contains("Are you coming tonight?"));
        // Tapping the row's body opens the chat, whereas the more button on the row opens the
        // popup.
        row(main, bob.name).findViewById(R.id.rl_followers_title_section_body).performClick();
        ConversationActivity chat = App.reach(main, ConversationActivity.class);
        App.waitUntil("Bob's message", () -> App.texts(chat).contains("Are you coming tonight?"));

        ((EditText) chat.findViewById(R.id.et_write_message)).setText("Yes, see you at eight");
        // The send icon is expected to be visible once text is entered.
        assertEquals(View.VISIBLE, chat.findViewById(R.id.iv_send_message).getVisibility());
        chat.findViewById(R.id.iv_send_message).performClick();

        // The stored reply must run from the viewer to the other member and carry the exact text.
        App.waitUntil("the reply stored", () -> conversation(ann, bob).stream()
                .anyMatch(m -> m.fromId == ann.id && m.toId == bob.id && m.text.equals("Yes, see you at eight")));
        App.waitUntil("the reply shown", () -> App.texts(chat).contains("Yes, see you at eight"));

        // Bob answers while the chat is open: the push tells the open chat to load it.
        send(bob, ann, "I will bring the cake");
        // The push has type "messages", typeId "20" and the sender's id as objectId. create() runs
        // the service's onCreate before the message is delivered.
        Robolectric.buildService(MyFcmListenerService.class).create().get().onMessageReceived(new RemoteMessage.Builder("app")
                .addData("type", "messages").addData("typeId", "20").addData("objectId", String.valueOf(bob.id)).build());
        App.waitUntil("Bob's new message in the open chat", () -> App.texts(chat).contains("I will bring the cake"));
    }

    // Deleting one message of a conversation.
    @Test
    public void deletesAMessage() {
        Person ann = App.newPerson("ann", 0), bob = App.newPerson("bob", 1);
        // No follow is set up here, so this conversation sits under Others; openChat switches tabs
        // when needed.
        send(bob, ann, "Keep this one");
        send(bob, ann, "Delete this one");

        ConversationActivity chat = openChat(ann, bob);
        App.waitUntil("both messages", () -> App.texts(chat).contains("Delete this one"));
        bubble(chat, "Delete this one").findViewById(R.id.iv_more).performClick();
        App.chooseFromPopup(chat.getString(R.string.delete_message_list));
        confirm();

        // One remaining message means only the chosen one was hidden for the viewer; the other
        // member's copy is not checked.
        App.waitUntil("the message deleted for Ann", () -> conversation(ann, bob).size() == 1);
        assertEquals("Keep this one", conversation(ann, bob).get(0).text);
        App.waitUntil("the message gone from the chat", () -> !App.texts(chat).contains("Delete this one"));
        assertTrue(App.texts(chat).contains("Keep this one"));
    }

    // From the chat, a user reports the other user, then blocks and unblocks them.
    @Test
    public void reportsBlocksAndUnblocksTheOtherUserFromTheChat() {
        Person ann = App.newPerson("ann", 0), bob = App.newPerson("bob", 1);
        send(bob, ann, "Give me your number");

        ConversationActivity chat = openChat(ann, bob);
        App.waitUntil("the message", () -> App.texts(chat).contains("Give me your number"));

        // Reporting asks for confirmation; the stored report must name the viewer as reporter, the
        // other member as object and kind "user".
        shadowOf(chat).clickMenuItem(R.id.menu_profile_report);
        confirm();
        App.waitUntil("the report stored", () -> App.server().store().reports.stream()
                .anyMatch(r -> r.reporterId == ann.id && r.objectId == bob.id && "user".equals(r.kind)));

        shadowOf(chat).clickMenuItem(R.id.menu_profile_block);
        confirm();
        // The stored user is read live by the lambdas below, so the blocked set is polled as the
        // server changes it.
        Store.User stored = App.server().store().users.get(ann.id);
        App.waitUntil("Bob blocked", () -> stored.blocked.contains(bob.id));

        // Unblocking is expected to take effect with no confirmation dialog.
        shadowOf(chat).clickMenuItem(R.id.menu_profile_unblock);
        App.waitUntil("Bob unblocked", () -> !stored.blocked.contains(bob.id));
    }

    // A post shared in a chat opens its page.
    @Test
    public void opensAPostSharedInAChat() {
        Person ann = App.newPerson("ann", 0), bob = App.newPerson("bob", 1);
        int post = App.ask(bob, "Which colour suits a small kitchen?");
        // The message text is the server's question address, which the chat is expected to show as
        // the post's title.
        send(bob, ann, App.server().baseUrl() + "question/" + post);

        ConversationActivity chat = openChat(ann, bob);
        App.waitUntil("the shared post", () -> App.texts(chat).contains("Which colour suits a small kitchen?"));
        View title = App.findText(chat.findViewById(R.id.rv_conversation_list), "Which colour suits a small kitchen?");
        title.performClick();

        QuestionActivity question = App.reach(chat, QuestionActivity.class);
        // The question screen is expected to receive the shared post's id and title as extras.
        assertEquals(post, question.getIntent().getExtras().getInt("post_id"));
        assertEquals("Which colour suits a small kitchen?", question.getIntent().getExtras().getString("post_title"));
        RecyclerView page = question.findViewById(R.id.rv_question_list);
        App.waitUntil("the post page", () -> page.getAdapter() != null && page.getAdapter().getItemCount() > 2);
    }

    /** {@code from} writes {@code to} a message from another phone. */
    private static void send(Person from, Person to, String text) {
        // URLEncoder turns spaces into "+", so "Hi Ann" is sent as "Hi+Ann"; the recipient goes in
        // UserId.
        App.call("POST", "api/messages/message", App.token(from), "Text=" + URLEncoder.encode(text, StandardCharsets.UTF_8) + "&UserId=" + to.id);
    }

    /** The messages between the two that {@code viewer} still has, oldest first. */
    private static List<Store.Message> conversation(Person viewer, Person other) {
        List<Store.Message> list = new ArrayList<>();
        for (Store.Message m : App.server().store().messages.values()) {
            // Both directions count, and messages the viewer deleted are left out.
            if (((m.fromId == viewer.id && m.toId == other.id) || (m.fromId == other.id && m.toId == viewer.id))
                    && !m.deletedFor.contains(viewer.id)) {
                list.add(m);
            }
        }
        return list;
    }

    /** Opens Messages from the bottom bar, as the user does. */
    private static MessagesFragment openMessages(MainActivity main) {
        // The bottab_shops tab opens Messages. Idling lets the fragment transaction commit before
        // the visible MessagesFragment is looked up; if none is visible, an AssertionError is
        // thrown.
        main.findViewById(R.id.bottab_shops).performClick();
        App.idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessagesFragment && f.isVisible()) {
                return (MessagesFragment) f;
            }
        }
        throw new AssertionError("Messages is not shown");
    }

    /** Logs {@code me} in and opens the conversation with {@code other} from the Messages list (Inbox or Others). */
    private static ConversationActivity openChat(Person me, Person other) {
        MainActivity main = App.logIn(me);
        MessagesFragment messages = openMessages(main);
        // Waiting for the adapter keeps the name check below from running against a list that has
        // not loaded yet.
        App.waitUntil("the inbox", () -> ((RecyclerView) main.findViewById(R.id.rv_notifications_list)).getAdapter() != null);
        // If the name is not in Inbox, the conversation is looked for under Others, at tab index
        // 1.
        if (!App.texts(main).contains(other.name)) {
            ((TabLayout) messages.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        }
        App.waitUntil("the conversation with " + other.name, () -> App.texts(main).contains(other.name));
        row(main, other.name).findViewById(R.id.rl_followers_title_section_body).performClick();
        return App.reach(main, ConversationActivity.class);
    }

    /** The texts of the conversation list's rows (the footer's is empty), whether shown or not. */
    private static List<String> texts(MessagesFragment messages) {
        List<String> texts = new ArrayList<>();
        RecyclerView list = messages.getView().findViewById(R.id.rv_notifications_list);
        for (PrivateMessage row : ((MessagesAdapter) list.getAdapter()).getItems()) {
            // Footer rows map to an empty string, so the footer keeps its place in the list.
            texts.add(row.isFooter() ? "" : row.getText());
        }
        return texts;
    }

    /** The row of the conversation list that shows {@code name}. */
    private static View row(Activity activity, String name) {
        // childShowing returns the list's child that shows the given text.
        return App.childShowing(activity.findViewById(R.id.rv_notifications_list), name);
    }

    /** The message bubble of the conversation that shows {@code text}. */
    private static View bubble(Activity activity, String text) {
        return App.childShowing(activity.findViewById(R.id.rv_conversation_list), text);
    }

    /** Presses OK on the dialog shown last. */
    private static void confirm() {
        // Idling first lets the dialog show. Idling after the click runs the work the positive
        // button started.
        App.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("a dialog is shown", dialog);
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.idle();
    }

}
