package com.garralin.internal.progress;

import androidx.collection.LongSparseArray;

import com.garralin.internal.model.Answer;
import com.garralin.internal.model.Message;
import com.garralin.internal.model.Node;
import com.garralin.internal.model.QScreen;
import com.garralin.internal.model.Question;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Tells how many steps are left after the node visited last: the steps of the longest way from it
 * to the end of the survey. A message is an end; a question goes on to its own next node or to the
 * next node of one of its answers; a qscreen to its next node. A node that points back to one
 * already on the way counts as an end.
 */
public class NodeProgress {
    private final LongSparseArray<Question> questions;
    private final LongSparseArray<Message> messages;
    private final LongSparseArray<QScreen> screens;
    private Node current;
    private int cuts;

    public NodeProgress(LongSparseArray<Question> questions,
                        LongSparseArray<Message> messages,
                        LongSparseArray<QScreen> screens) {
        this.questions = questions;
        this.messages = messages;
        this.screens = screens;
    }

    public void visit(long nodeId, String nodeType) {
        current = new Node(nodeId, nodeType);
    }

    public int stepsLeft() {
        if (current == null) {
            return 0;
        }
        return longestAfter(current, new HashSet<String>(), new HashMap<String, Integer>());
    }

    private int longestAfter(Node node, Set<String> onTheWay, Map<String, Integer> known) {
        String key = keyOf(node);
        if (known.containsKey(key)) {
            return known.get(key);
        }
        if (!onTheWay.add(key)) {
            cuts++;
            return 0;
        }
        int cutsBefore = cuts;
        int longest = 0;
        for (Node next : nextNodes(node).values()) {
            if (exists(next)) {
                longest = Math.max(longest, 1 + longestAfter(next, onTheWay, known));
            }
        }
        onTheWay.remove(key);
        if (cuts == cutsBefore) {
            known.put(key, longest);
        }
        return longest;
    }

    private static String keyOf(Node node) {
        return node.nodeType() + ":" + node.id();
    }

    /**
     * The nodes a node leads to, each once.
     */
    private Map<String, Node> nextNodes(Node node) {
        Map<String, Node> result = new LinkedHashMap<>();
        if ("question".equals(node.nodeType())) {
            Question question = questions.get(node.id());
            if (question != null) {
                for (Answer answer : question.answerList()) {
                    if (answer.nextNode() != null) {
                        result.put(keyOf(answer.nextNode()), answer.nextNode());
                    }
                }
                if (question.nextNode() != null) {
                    result.put(keyOf(question.nextNode()), question.nextNode());
                }
            }
        } else if ("qscreen".equals(node.nodeType())) {
            QScreen screen = screens.get(node.id());
            if (screen != null && screen.nextNode() != null) {
                result.put(keyOf(screen.nextNode()), screen.nextNode());
            }
        }
        return result;
    }

    private boolean exists(Node node) {
        switch (String.valueOf(node.nodeType())) {
            case "message":
                return messages.get(node.id()) != null;
            case "question":
                return questions.get(node.id()) != null;
            case "qscreen":
                return screens.get(node.id()) != null;
            default:
                return false;
        }
    }
}
