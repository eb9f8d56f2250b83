/*
 * Tests for CompleteQuestionAdapter that run under Robolectric with a bare Application and never
 * bind a view. The helpers build QuestionPart rows that all share one Post: part(type) leaves
 * every other field null or empty, section() makes a type-1 row carrying a header type, and
 * pollOption() makes a type-3 row with a Poll. Each test builds an adapter over a list the test
 * keeps, then reads the row count, view types and jump positions. The positions are worked out
 * when the adapter is built and again only in recalculateHeaders(), so tests that change the list
 * call it before reading them.
 */
package com.cyranor.gag.view.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.cyranor.gag.data.model.Poll;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.Question;
import com.cyranor.gag.data.model.QuestionHeader;
import com.cyranor.gag.data.model.QuestionPart;
import com.cyranor.gag.data.model.Topic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The rules the question screen's list rests on: one row per QuestionPart, the part type is the
 * row type (unknown types get the empty row), and the positions the screen jumps to (gender
 * section headers, new activity, my conversation, footer, the user's poll vote) follow the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CompleteQuestionAdapterTest {

    /**
     * typeHeader values given to section(). Per the assertions, 0 to 3 map to the girls', guys',
     * my-conversation and new-activity getters, while 4 has no getter and must not be reported by
     * any of them.
     */
    private static final int GIRLS = 0, GUYS = 1, MY_CONVERSATION = 2, NEW_ACTIVITY = 3, BRAND = 4;

    /**
     * One Post is shared by every helper-made part, so the topic test can see setUpdateTopic reach
     * it through any of them.
     */
    private final Post post = new Question();

    private QuestionPart part(int type) {
        // The third argument is the header and the fourth the poll, as the topic test and
        // pollOption() use them; both are null here.
        return new QuestionPart(type, post, null, null, null, "", null, null, null, null, null, null);
    }

    private QuestionPart section(int typeHeader) {
        // A section header is a type-1 row; the type alone does not say which section, so
        // typeHeader is set after construction.
        QuestionPart part = part(1);
        part.setTypeHeader(typeHeader);
        return part;
    }

    private QuestionPart pollOption(boolean voted) {
        Poll poll = new Poll();
        poll.setUserVoted(voted);
        // Type 3 is a poll option row, and getPosMyVote reads the userVoted flag of its Poll.
        return new QuestionPart(3, post, null, poll, null, "", null, null, null, null, null, null);
    }

    private CompleteQuestionAdapter adapter(ArrayList<QuestionPart> parts) {
        // Every other collaborator is null or false, because these tests call only counting and
        // position methods.
        return new CompleteQuestionAdapter(RuntimeEnvironment.getApplication(), null, parts, null, null, false, false, null, null);
    }

    @Test
    public void oneRowPerPartAndTheListIsTheCallersOwn() {
        ArrayList<QuestionPart> parts = new ArrayList<>(Arrays.asList(part(0), part(4), part(12)));
        CompleteQuestionAdapter adapter = adapter(parts);
        // One row per part: three parts give a count of three.
        assertEquals(3, adapter.getItemCount());

        // Rows the presenter adds later, e.g. a page of answers, are counted without a new adapter.
        parts.add(2, part(6));
        // The adapter holds this same list rather than a copy, so the two inserts (giving types 0,
        // 4, 6, 7, 12) raise the count to five at once.
        parts.add(3, part(7));
        assertEquals(5, adapter.getItemCount());

        // A null list counts as zero rows instead of throwing.
        assertEquals(0, adapter(null).getItemCount());
    }

    @Test
    public void thePartTypeIsTheRowType() {
        // 15 is left out and the list jumps to 33 and 1110 to 1113, so each type with a row is
        // checked and the gaps are left to the next test.
        int[] types = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 16, 17, 18, 19, 20, 21, 22, 23, 33,
                1110, 1111, 1112, 1113};
        ArrayList<QuestionPart> parts = new ArrayList<>();
        for (int type : types) {
            parts.add(part(type));
        }
        CompleteQuestionAdapter adapter = adapter(parts);
        for (int i = 0; i < types.length; i++) {
            // The message names the part type, so a failure shows which mapping broke rather than
            // only an index.
            assertEquals("part type " + types[i], types[i], adapter.getItemViewType(i));
        }
    }

    @Test
    public void partTypesWithoutARowGetTheEmptyRow() {
        // 15 and 24 lie in gaps between row types, 99 and 1114 lie past them and -5 lies below
        // them; all of them must fall back to TYPE_EMPTY.
        ArrayList<QuestionPart> parts = new ArrayList<>(Arrays.asList(part(15), part(24), part(99), part(-5), part(1114)));
        CompleteQuestionAdapter adapter = adapter(parts);
        for (int i = 0; i < parts.size(); i++) {
            assertEquals(CompleteQuestionAdapter.TYPE_EMPTY, adapter.getItemViewType(i));
        }
    }

    @Test
    public void sectionHeadersAreFoundByTheirHeaderType() {
        ArrayList<QuestionPart> parts = new ArrayList<>(Arrays.asList(
                part(0),                 // 0 header
                part(4),                 // 1 footer
                section(NEW_ACTIVITY),   // 2
                part(9),                 // 3
                section(MY_CONVERSATION),// 4
                part(9),                 // 5
                section(GUYS),           // 6
                part(6),                 // 7
                part(7),                 // 8
                section(GIRLS),          // 9
                part(6),                 // 10
                section(BRAND),          // 11 brand answers: no jump button
                part(12)));              // 12
        CompleteQuestionAdapter adapter = adapter(parts);
        // Trace: the girls' header is at 9, the guys' at 6, new activity at 2, my conversation at
        // 4, and the type-4 row at 1 is the footer; the brand header at 11 is reported by none of
        // them.
        assertEquals(9, adapter.getPosHeaderGirls());
        assertEquals(6, adapter.getPosHeaderGuys());
        assertEquals(2, adapter.getPosNewActivity());
        assertEquals(4, adapter.getPosMyConversation());
        assertEquals(1, adapter.getFooterPosition());
    }

    @Test
    public void missingSectionsReportMinusOne() {
        CompleteQuestionAdapter adapter = adapter(new ArrayList<>(Arrays.asList(part(0), part(12))));
        // With no type-1 section rows and no type-4 footer, every getter returns -1.
        assertEquals(-1, adapter.getPosHeaderGirls());
        assertEquals(-1, adapter.getPosHeaderGuys());
        assertEquals(-1, adapter.getPosNewActivity());
        assertEquals(-1, adapter.getPosMyConversation());
        assertEquals(-1, adapter.getFooterPosition());
    }

    @Test
    public void aMostHelpfulHeaderIsNotAGenderSection() {
        // The most-helpful headers are type 10 and carry typeHeader 5 or 6; the superb header is 33.
        QuestionPart mhoGirls = part(10);
        mhoGirls.setTypeHeader(5);
        QuestionPart bibot = part(33);
        bibot.setTypeHeader(7);
        QuestionPart girls = section(GIRLS);
        CompleteQuestionAdapter adapter = adapter(new ArrayList<>(Arrays.asList(part(0), mhoGirls, part(5), bibot, girls)));
        // Only the type-1 row at index 4 counts as the girls' section; the type-10 and type-33
        // rows are passed over even though they carry a header type.
        assertEquals(4, adapter.getPosHeaderGirls());
        assertEquals(-1, adapter.getPosHeaderGuys());
    }

    @Test
    public void positionsFollowTheListOnlyAfterRecalculating() {
        ArrayList<QuestionPart> parts = new ArrayList<>(Arrays.asList(part(0), part(4), section(GIRLS), part(6), section(GUYS), part(6)));
        CompleteQuestionAdapter adapter = adapter(parts);
        assertEquals(2, adapter.getPosHeaderGirls());
        assertEquals(4, adapter.getPosHeaderGuys());

        // Three more girls' answers arrive after the girls' header.
        parts.add(3, part(6));
        parts.add(3, part(6));
        parts.add(3, part(6));
        // After three inserts at index 3 the list reads 0, 4, girls, 6, 6, 6, 6, guys, 6, yet the
        // guys' position is still the stale 4 until recalculation.
        assertEquals(4, adapter.getPosHeaderGuys());
        adapter.recalculateHeaders();
        // The girls' header sits before the inserts, so it stays at 2 while the guys' header moves
        // from 4 to 7.
        assertEquals(2, adapter.getPosHeaderGirls());
        assertEquals(7, adapter.getPosHeaderGuys());

        // A row put on top moves everything down by one.
        parts.add(0, part(22));
        adapter.recalculateHeaders();
        assertEquals(3, adapter.getPosHeaderGirls());
        assertEquals(8, adapter.getPosHeaderGuys());
        // Inserting a type-22 row at index 0 shifts girls 2 to 3, guys 7 to 8 and the footer 1 to
        // 2.
        assertEquals(2, adapter.getFooterPosition());
    }

    @Test
    public void theVoteIsTheLastVotedOptionAndZeroWithoutOne() {
        ArrayList<QuestionPart> parts = new ArrayList<>(Arrays.asList(part(0), pollOption(false), pollOption(true), pollOption(false), part(4)));
        CompleteQuestionAdapter adapter = adapter(parts);
        // Rows: header 0, unvoted option 1, voted option 2, unvoted option 3, footer 4, so the
        // vote is at 2.
        assertEquals(2, adapter.getPosMyVote());

        parts.get(3).getPoll().setUserVoted(true);
        adapter.recalculateHeaders();
        // With options 2 and 3 both voted, the later one, 3, wins.
        assertEquals(3, adapter.getPosMyVote());

        // A withdrawn vote does not stay behind.
        parts.get(2).getPoll().setUserVoted(false);
        parts.get(3).getPoll().setUserVoted(false);
        adapter.recalculateHeaders();
        // With no voted option the position is 0, not the -1 the section getters use.
        assertEquals(0, adapter.getPosMyVote());

        // A shop poll option counts as a vote too; a header without a poll never does.
        Poll shopPoll = new Poll();
        shopPoll.setUserVoted(true);
        // A type-20 row appended at index 5 with a voted poll; the header row at 0 has a null poll
        // and is never counted.
        parts.add(new QuestionPart(20, post, null, shopPoll, null, "", null, null, null, null, null, null));
        adapter.recalculateHeaders();
        assertEquals(5, adapter.getPosMyVote());
    }

    @Test
    public void aNewTopicReachesThePostOfEveryPartAndTheHeader() {
        Post other = new Question();
        // The eleventh argument, "Old", is the header's topic text, which setUpdateTopic must
        // replace with the topic's name.
        QuestionHeader header = new QuestionHeader(0, "", "", false, "", "", "", "", "", "", "Old", false, false, false, false, "");
        ArrayList<QuestionPart> parts = new ArrayList<>(Arrays.asList(
                new QuestionPart(0, post, header, null, null, "", null, null, null, null, null, null), part(4),
                new QuestionPart(6, other, null, null, null, "", null, null, null, null, null, null)));
        CompleteQuestionAdapter adapter = adapter(parts);
        Topic topic = new Topic();
        topic.setName("Dating");
        adapter.setUpdateTopic(topic);
        assertSame(topic, post.getTopic());
        assertSame(topic, other.getTopic());
        // The header stores the topic as a name string, not the Topic object.
        assertEquals("Dating", header.getTopic());
    }
}
