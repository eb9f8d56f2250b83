/*
 * Holds a survey as it arrives in JSON: its id plus a spec of per-language messages, questions,
 * qscreens and start nodes, and the display options. Gson writes the fields directly, so a key
 * missing from the JSON leaves its field null. The Spec and option accessors turn such nulls into
 * empty maps or default options, so callers can read them without null checks.
 */
package com.garralin.internal.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A survey as the service hands it out: its id and its spec, which holds every message, question
 * and qscreen per language, the node each language starts at, and the display options.
 */
public final class Survey {
    @SerializedName("id")
    private String id;
    @SerializedName("spec")
    private Spec spec;

    public Survey(String id, Spec spec) {
        this.id = id;
        this.spec = spec;
    }

    public String id() {
        return id;
    }

    public Spec spec() {
        return spec;
    }

    /**
     * Each map is keyed by Language. A language found in one map need not appear in the others.
     */
    public static final class Spec {
        @SerializedName("messages")
        private Map<Language, List<Message>> messages;
        @SerializedName("questions")
        private Map<Language, List<Question>> questions;
        @SerializedName("qscreens")
        private Map<Language, List<QScreen>> qscreens;
        @SerializedName("start")
        private Map<Language, Node> start;
        @SerializedName("options")
        private OptionMap options;

        public Spec(Map<Language, List<Message>> messages, Map<Language, List<Question>> questions,
                    Map<Language, List<QScreen>> qscreens, Map<Language, Node> start, OptionMap options) {
            this.messages = messages;
            this.questions = questions;
            this.qscreens = qscreens;
            this.start = start;
            this.options = options;
        }

        public Map<Language, List<Message>> messageList() {
            // A map that is present is returned as it is, not copied, so changes a caller makes to
            // it reach this spec. A missing one gives an immutable empty map, and the same holds
            // for the three accessors below.
            return messages != null ? messages : Collections.<Language, List<Message>>emptyMap();
        }

        public Map<Language, List<Question>> questionList() {
            return questions != null ? questions : Collections.<Language, List<Question>>emptyMap();
        }

        public Map<Language, List<QScreen>> qscreenList() {
            return qscreens != null ? qscreens : Collections.<Language, List<QScreen>>emptyMap();
        }

        public Map<Language, Node> startMap() {
            return start != null ? start : Collections.<Language, Node>emptyMap();
        }

        public OptionMap optionMap() {
            // Missing options give a new OptionMap on every call, with every flag false and a null
            // bar position. ProgressBarPosition.fromValue turns that null into TOP, because "null"
            // matches none of its values.
            return options != null ? options : new OptionMap(false, false, false, null);
        }
    }

    /**
     * A mandatory survey cannot be closed before its end; progressBarPosition is "top", "bottom"
     * or "none".
     */
    public static final class OptionMap {
        @SerializedName("mandatory")
        private boolean mandatory;
        @SerializedName("fullscreen")
        private boolean fullscreen;
        @SerializedName("showLogo")
        private boolean showLogo;
        @SerializedName("progressBarPosition")
        private String progressBarPosition;

        public OptionMap(boolean mandatory, boolean fullscreen, boolean showLogo, String progressBarPosition) {
            this.mandatory = mandatory;
            this.fullscreen = fullscreen;
            this.showLogo = showLogo;
            this.progressBarPosition = progressBarPosition;
        }

        public boolean isMandatory() {
            return mandatory;
        }

        public boolean isFullscreen() {
            return fullscreen;
        }

        public boolean showsLogo() {
            return showLogo;
        }

        /**
         * May be null or any string. ProgressBarPosition.fromValue compares it ignoring case, and
         * anything it does not recognise becomes TOP.
         */
        public String progressBarPosition() {
            return progressBarPosition;
        }
    }
}
