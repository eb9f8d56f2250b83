/*
 * Stand-in for the rich-text editor of the bundled richwysiwygeditor library (the first commit
 * holds only its R): an EditText that edits formatted text and hands it back as HTML.
 *
 * Inline formats are bold (<b>), italic (<i>), links (<a href>), images (<img src>) and videos
 * (<iframe src>); paragraph formats are headings (<h1>..<h6>) and list items (<ul>/<ol> with
 * <li>). Plain paragraphs are separated by <br>, and a space that HTML would collapse (at either
 * end of a paragraph, or next to another space) is written as &nbsp;. setHtml reads the same
 * tags (and <p>, <div>, <strong>, <em>); other tags are dropped and their text kept.
 *
 * The formatting commands work on the selection like a browser's: bold and italic toggle on the
 * selected text, or at a caret for the text typed next; headings and lists apply to the selected
 * paragraphs. The listeners get the HTML after every change, and the formats at the caret after
 * every change and caret move.
 */
package com.talrolin.richwysiwygeditor.RichEditor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BulletSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RichEditor extends EditText {

    public enum Type {
        BOLD, ITALIC, H1, H2, H3, H4, H5, H6, ORDEREDLIST, UNORDEREDLIST
    }

    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    public interface OnDecorationStateListener {
        void onStateChangeListener(String text, List<Type> types);
    }

    private static final char OBJECT = '\uFFFC';
    private static final Pattern TAG = Pattern.compile("<(/?)([a-zA-Z][a-zA-Z0-9]*)([^>]*)>|<!--.*?-->", Pattern.DOTALL);
    private static final Pattern ENTITY = Pattern.compile("&(#[0-9]+|#[xX][0-9a-fA-F]+|[a-zA-Z]+);");

    private OnTextChangeListener onTextChangeListener;
    private OnDecorationStateListener onDecorationStateListener;
    private boolean settingHtml;
    private boolean editing;
    private int changeStart;
    private int changeCount;
    /** Typing styles set at a caret (null: follow the text), for the text typed at pendingPos. */
    private Boolean pendingBold;
    private Boolean pendingItalic;
    private int pendingPos = -1;

    public RichEditor(Context context) {
        this(context, null);
    }

    public RichEditor(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RichEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        setGravity(Gravity.TOP | Gravity.START);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                editing = true;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeStart = start;
                changeCount = count;
            }

            @Override
            public void afterTextChanged(Editable s) {
                editing = false;
                if (settingHtml) {
                    return;
                }
                if (changeCount > 0 && changeStart == pendingPos) {
                    if (pendingBold != null) {
                        applyStyle(Typeface.BOLD, changeStart, changeStart + changeCount, pendingBold);
                    }
                    if (pendingItalic != null) {
                        applyStyle(Typeface.ITALIC, changeStart, changeStart + changeCount, pendingItalic);
                    }
                    pendingPos = changeStart + changeCount;
                }
                normalizeParagraphs();
                changed();
            }
        });
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        onTextChangeListener = listener;
    }

    public void setOnDecorationChangeListener(OnDecorationStateListener listener) {
        onDecorationStateListener = listener;
    }

    public void setEditorFontSize(int size) {
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    public void setEditorFontColor(String color) {
        setTextColor(Color.parseColor(color));
    }

    /** Focuses the editor with the caret at the end of the text. */
    public void focusEditor() {
        requestFocus();
        setSelection(length());
    }

    // ---- formatting commands ----

    public void setBold() {
        toggleStyle(Typeface.BOLD);
    }

    public void setItalic() {
        toggleStyle(Typeface.ITALIC);
    }

    public void setHeading(int level) {
        for (int[] paragraph : selectedParagraphs()) {
            clearParagraph(paragraph);
            setParagraphSpan(new HeadingSpan(level), paragraph);
        }
        changed();
    }

    public void removeHeading() {
        for (int[] paragraph : selectedParagraphs()) {
            for (HeadingSpan span : getText().getSpans(paragraph[0], paragraph[1], HeadingSpan.class)) {
                getText().removeSpan(span);
            }
        }
        changed();
    }

    /** Clears bold and italic from the selection (or for the text typed next) and its headings. */
    public void removeFormat() {
        int start = getSelectionStart();
        int end = getSelectionEnd();
        if (start == end) {
            pendingBold = false;
            pendingItalic = false;
            pendingPos = start;
        } else {
            applyStyle(Typeface.BOLD, start, end, false);
            applyStyle(Typeface.ITALIC, start, end, false);
        }
        for (int[] paragraph : selectedParagraphs()) {
            for (HeadingSpan span : getText().getSpans(paragraph[0], paragraph[1], HeadingSpan.class)) {
                getText().removeSpan(span);
            }
        }
        changed();
    }

    /** Makes the selected paragraphs bullet list items, or plain again when they all are. */
    public void setBullets() {
        List<int[]> paragraphs = selectedParagraphs();
        boolean allBullets = true;
        for (int[] paragraph : paragraphs) {
            ListSpan span = listSpanOf(paragraph);
            allBullets &= span != null && !span.ordered;
        }
        for (int[] paragraph : paragraphs) {
            clearParagraph(paragraph);
            if (!allBullets) {
                setParagraphSpan(new ListSpan(false), paragraph);
            }
        }
        changed();
    }

    public void insertText(String text) {
        replaceSelection(text, null);
    }

    public void insertLink(String href, String title) {
        replaceSelection(TextUtils.isEmpty(title) ? href : title, new URLSpan(href));
    }

    public void insertImage(String url) {
        replaceSelection(String.valueOf(OBJECT), new MediaSpan(placeholder(120, 90), url, false));
    }

    public void insertVideo(String url) {
        replaceSelection(String.valueOf(OBJECT), new MediaSpan(placeholder(160, 90), url, true));
    }

    // ---- HTML ----

    public void setHtml(String html) {
        settingHtml = true;
        try {
            setText(parse(html == null ? "" : html));
            setSelection(length());
        } finally {
            settingHtml = false;
        }
        pendingPos = -1;
        changed();
    }

    public String getHtml() {
        Editable text = getText();
        List<int[]> paragraphs = new ArrayList<>();
        if (text.length() > 0) {
            int start = 0;
            for (int i = 0; i <= text.length(); i++) {
                if (i == text.length() || text.charAt(i) == '\n') {
                    paragraphs.add(new int[]{start, i});
                    start = i + 1;
                }
            }
        }
        StringBuilder html = new StringBuilder();
        ListSpan openList = null;
        for (int i = 0; i < paragraphs.size(); i++) {
            int[] paragraph = paragraphs.get(i);
            ListSpan list = listSpanOf(paragraph);
            if (openList != null && (list == null || list.ordered != openList.ordered)) {
                html.append(openList.ordered ? "</ol>" : "</ul>");
                openList = null;
            }
            HeadingSpan heading = headingSpanOf(paragraph);
            if (list != null) {
                if (openList == null) {
                    html.append(list.ordered ? "<ol>" : "<ul>");
                    openList = list;
                }
                html.append("<li>");
                appendInline(html, paragraph[0], paragraph[1]);
                html.append("</li>");
            } else if (heading != null) {
                html.append("<h").append(heading.level).append('>');
                appendInline(html, paragraph[0], paragraph[1]);
                html.append("</h").append(heading.level).append('>');
            } else {
                appendInline(html, paragraph[0], paragraph[1]);
                boolean nextPlain = i + 1 < paragraphs.size() && listSpanOf(paragraphs.get(i + 1)) == null
                        && headingSpanOf(paragraphs.get(i + 1)) == null;
                if (i + 1 < paragraphs.size() && (nextPlain || paragraph[0] == paragraph[1])) {
                    html.append("<br>");
                }
            }
        }
        if (openList != null) {
            html.append(openList.ordered ? "</ol>" : "</ul>");
        }
        return html.toString();
    }

    /** Writes the text of [start, end) of one paragraph with its inline tags. */
    private void appendInline(StringBuilder html, int start, int end) {
        Editable text = getText();
        List<String> open = new ArrayList<>();
        int position = start;
        while (position < end) {
            int next = text.nextSpanTransition(position, end, Object.class);
            List<String> wanted = new ArrayList<>();
            URLSpan[] links = text.getSpans(position, next, URLSpan.class);
            if (links.length > 0) {
                wanted.add("<a href=\"" + escape(links[0].getURL(), true) + "\">");
            }
            if (styled(Typeface.BOLD, position)) {
                wanted.add("<b>");
            }
            if (styled(Typeface.ITALIC, position)) {
                wanted.add("<i>");
            }
            int same = 0;
            while (same < open.size() && same < wanted.size() && open.get(same).equals(wanted.get(same))) {
                same++;
            }
            while (open.size() > same) {
                html.append(closingTag(open.remove(open.size() - 1)));
            }
            for (int i = same; i < wanted.size(); i++) {
                html.append(wanted.get(i));
                open.add(wanted.get(i));
            }
            for (int i = position; i < next; i++) {
                char c = text.charAt(i);
                if (c == OBJECT) {
                    MediaSpan[] media = text.getSpans(i, i + 1, MediaSpan.class);
                    if (media.length > 0) {
                        String src = escape(media[0].getSource(), true);
                        html.append(media[0].video ? "<iframe src=\"" + src + "\"></iframe>" : "<img src=\"" + src + "\">");
                    }
                } else if (c == ' ' || c == '\u00A0') {
                    boolean collapsible = c == '\u00A0' || i == start || i == end - 1
                            || text.charAt(i - 1) == ' ' || text.charAt(i + 1) == ' ';
                    html.append(collapsible ? "&nbsp;" : " ");
                } else {
                    html.append(escape(String.valueOf(c), false));
                }
            }
            position = next;
        }
        while (!open.isEmpty()) {
            html.append(closingTag(open.remove(open.size() - 1)));
        }
    }

    private static String closingTag(String openingTag) {
        return openingTag.startsWith("<a ") ? "</a>" : "</" + openingTag.substring(1);
    }

    private static String escape(String value, boolean attribute) {
        String escaped = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        return attribute ? escaped.replace("\"", "&quot;") : escaped;
    }

    private Spannable parse(String html) {
        Parser parser = new Parser();
        Matcher tags = TAG.matcher(html);
        int position = 0;
        while (tags.find()) {
            parser.text(html.substring(position, tags.start()));
            position = tags.end();
            if (tags.group(2) != null) {
                parser.tag(tags.group(1).isEmpty(), tags.group(2).toLowerCase(Locale.ROOT), tags.group(3));
            }
        }
        parser.text(html.substring(position));
        for (Object[] span : parser.spans) {
            parser.out.setSpan(span[0], (Integer) span[1], (Integer) span[2], (Integer) span[3]);
        }
        return parser.out;
    }

    /**
     * Builds the editor text from HTML, tag by tag. The spans (span, start, end, flags) are set
     * once the text is complete, so that appending does not stretch them.
     */
    private final class Parser {
        final SpannableStringBuilder out = new SpannableStringBuilder();
        final List<Object[]> spans = new ArrayList<>();
        final List<Object[]> openInline = new ArrayList<>();
        boolean breakPending;
        boolean ordered;
        Object paragraphSpan;
        int paragraphStart;

        void text(String raw) {
            String collapsed = raw.replaceAll("[ \\t\\r\\n\\f]+", " ");
            if (collapsed.trim().isEmpty() && (breakPending || atParagraphStart())) {
                return;
            }
            if (breakPending) {
                out.append('\n');
                breakPending = false;
            }
            if (atParagraphStart() && collapsed.startsWith(" ")) {
                collapsed = collapsed.substring(1);
            }
            out.append(decode(collapsed));
        }

        void tag(boolean opening, String name, String attributes) {
            switch (name) {
                case "b":
                case "strong":
                    inline(opening, name, new StyleSpan(Typeface.BOLD));
                    break;
                case "i":
                case "em":
                    inline(opening, name, new StyleSpan(Typeface.ITALIC));
                    break;
                case "a":
                    inline(opening, name, opening ? new URLSpan(attribute(attributes, "href")) : null);
                    break;
                case "img":
                case "iframe":
                    if (opening) {
                        if (breakPending) {
                            out.append('\n');
                            breakPending = false;
                        }
                        boolean video = name.equals("iframe");
                        int at = out.length();
                        out.append(OBJECT);
                        spans.add(new Object[]{new MediaSpan(placeholder(video ? 160 : 120, 90), attribute(attributes, "src"), video),
                                at, at + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE});
                    }
                    break;
                case "br":
                    if (breakPending) {
                        out.append('\n');
                        breakPending = false;
                    }
                    out.append('\n');
                    break;
                case "ul":
                case "ol":
                    if (opening) {
                        ordered = name.equals("ol");
                    }
                    block(opening, null);
                    break;
                case "li":
                    block(opening, opening ? new ListSpan(ordered) : null);
                    break;
                case "h1":
                case "h2":
                case "h3":
                case "h4":
                case "h5":
                case "h6":
                    block(opening, opening ? new HeadingSpan(name.charAt(1) - '0') : null);
                    break;
                case "p":
                case "div":
                    block(opening, null);
                    break;
                default:
                    break;
            }
        }

        void inline(boolean opening, String name, Object span) {
            if (opening) {
                openInline.add(new Object[]{name, span, out.length()});
                return;
            }
            for (int i = openInline.size() - 1; i >= 0; i--) {
                Object[] open = openInline.get(i);
                if (open[0].equals(name)) {
                    openInline.remove(i);
                    int start = (Integer) open[2];
                    if (out.length() > start) {
                        spans.add(new Object[]{open[1], start, out.length(), open[1] instanceof URLSpan
                                ? Spannable.SPAN_EXCLUSIVE_EXCLUSIVE : Spannable.SPAN_EXCLUSIVE_INCLUSIVE});
                    }
                    return;
                }
            }
        }

        void block(boolean opening, Object span) {
            if (opening) {
                if (breakPending || !atParagraphStart()) {
                    out.append('\n');
                }
                breakPending = false;
                if (span != null) {
                    paragraphSpan = span;
                    paragraphStart = out.length();
                }
            } else {
                if (paragraphSpan != null) {
                    spans.add(new Object[]{paragraphSpan, paragraphStart, out.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE});
                    paragraphSpan = null;
                }
                breakPending = out.length() > 0;
            }
        }

        boolean atParagraphStart() {
            return out.length() == 0 || out.charAt(out.length() - 1) == '\n';
        }
    }

    private static String attribute(String attributes, String name) {
        Matcher matcher = Pattern.compile("\\b" + name + "\\s*=\\s*(\"([^\"]*)\"|'([^']*)'|([^\\s>]+))",
                Pattern.CASE_INSENSITIVE).matcher(attributes);
        if (!matcher.find()) {
            return "";
        }
        String value = matcher.group(2) != null ? matcher.group(2) : matcher.group(3) != null ? matcher.group(3) : matcher.group(4);
        return decode(value);
    }

    private static String decode(String text) {
        Matcher matcher = ENTITY.matcher(text);
        StringBuilder decoded = new StringBuilder();
        int position = 0;
        while (matcher.find()) {
            decoded.append(text, position, matcher.start());
            String entity = matcher.group(1);
            String replacement;
            if (entity.startsWith("#x") || entity.startsWith("#X")) {
                replacement = new String(Character.toChars(Integer.parseInt(entity.substring(2), 16)));
            } else if (entity.startsWith("#")) {
                replacement = new String(Character.toChars(Integer.parseInt(entity.substring(1))));
            } else {
                switch (entity) {
                    case "nbsp":
                        replacement = " ";
                        break;
                    case "amp":
                        replacement = "&";
                        break;
                    case "lt":
                        replacement = "<";
                        break;
                    case "gt":
                        replacement = ">";
                        break;
                    case "quot":
                        replacement = "\"";
                        break;
                    case "apos":
                        replacement = "'";
                        break;
                    default:
                        replacement = matcher.group();
                        break;
                }
            }
            decoded.append(replacement);
            position = matcher.end();
        }
        return decoded.append(text.substring(position)).toString();
    }

    // ---- editing internals ----

    private void toggleStyle(int style) {
        int start = getSelectionStart();
        int end = getSelectionEnd();
        if (start == end) {
            boolean on = !styledAtCaret(style, start);
            if (start != pendingPos) {
                pendingBold = null;
                pendingItalic = null;
            }
            if (style == Typeface.BOLD) {
                pendingBold = on;
            } else {
                pendingItalic = on;
            }
            pendingPos = start;
        } else {
            boolean all = true;
            for (int i = start; i < end && all; i++) {
                all = styled(style, i);
            }
            applyStyle(style, start, end, !all);
        }
        changed();
    }

    /** Whether the character at {@code position} has the style. */
    private boolean styled(int style, int position) {
        for (StyleSpan span : getText().getSpans(position, position + 1, StyleSpan.class)) {
            if (span.getStyle() == style && getText().getSpanStart(span) <= position && position < getText().getSpanEnd(span)) {
                return true;
            }
        }
        return false;
    }

    /** Whether text typed at the caret gets the style. */
    private boolean styledAtCaret(int style, int caret) {
        Boolean pending = caret == pendingPos ? (style == Typeface.BOLD ? pendingBold : pendingItalic) : null;
        if (pending != null) {
            return pending;
        }
        return caret > 0 ? styled(style, caret - 1) : caret < length() && styled(style, caret);
    }

    /** Sets or clears the style on [start, end), joining it with touching spans of that style. */
    private void applyStyle(int style, int start, int end, boolean on) {
        Editable text = getText();
        int newStart = start;
        int newEnd = end;
        for (StyleSpan span : text.getSpans(start, end, StyleSpan.class)) {
            if (span.getStyle() != style) {
                continue;
            }
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            text.removeSpan(span);
            if (on) {
                newStart = Math.min(newStart, spanStart);
                newEnd = Math.max(newEnd, spanEnd);
            } else {
                if (spanStart < start) {
                    text.setSpan(new StyleSpan(style), spanStart, start, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                if (spanEnd > end) {
                    text.setSpan(new StyleSpan(style), end, spanEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        }
        if (on && newEnd > newStart) {
            text.setSpan(new StyleSpan(style), newStart, newEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    private void replaceSelection(CharSequence inserted, Object span) {
        int start = Math.max(getSelectionStart(), 0);
        int end = Math.max(getSelectionEnd(), 0);
        getText().replace(Math.min(start, end), Math.max(start, end), inserted);
        int insertedStart = Math.min(start, end);
        if (span != null) {
            getText().setSpan(span, insertedStart, insertedStart + inserted.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            changed();
        }
        setSelection(insertedStart + inserted.length());
    }

    /** The paragraphs ([start, end) without the line break) that the selection touches. */
    private List<int[]> selectedParagraphs() {
        Editable text = getText();
        int start = Math.max(Math.min(getSelectionStart(), getSelectionEnd()), 0);
        int end = Math.max(Math.max(getSelectionStart(), getSelectionEnd()), 0);
        List<int[]> paragraphs = new ArrayList<>();
        int paragraphStart = TextUtils.lastIndexOf(text, '\n', start - 1) + 1;
        while (true) {
            int paragraphEnd = TextUtils.indexOf(text, '\n', paragraphStart);
            if (paragraphEnd < 0) {
                paragraphEnd = text.length();
            }
            paragraphs.add(new int[]{paragraphStart, paragraphEnd});
            if (paragraphEnd >= end || paragraphEnd == text.length()) {
                return paragraphs;
            }
            paragraphStart = paragraphEnd + 1;
        }
    }

    private void clearParagraph(int[] paragraph) {
        for (Object span : getText().getSpans(paragraph[0], paragraph[1], HeadingSpan.class)) {
            getText().removeSpan(span);
        }
        for (Object span : getText().getSpans(paragraph[0], paragraph[1], ListSpan.class)) {
            getText().removeSpan(span);
        }
    }

    private void setParagraphSpan(Object span, int[] paragraph) {
        getText().setSpan(span, paragraph[0], paragraph[1], Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    private HeadingSpan headingSpanOf(int[] paragraph) {
        for (HeadingSpan span : getText().getSpans(paragraph[0], paragraph[1], HeadingSpan.class)) {
            if (getText().getSpanStart(span) == paragraph[0]) {
                return span;
            }
        }
        return null;
    }

    private ListSpan listSpanOf(int[] paragraph) {
        for (ListSpan span : getText().getSpans(paragraph[0], paragraph[1], ListSpan.class)) {
            if (getText().getSpanStart(span) == paragraph[0]) {
                return span;
            }
        }
        return null;
    }

    /**
     * Keeps each paragraph format on whole paragraphs after an edit: a heading stays on the
     * paragraph where it starts, and a list item split by a line break makes one item per part.
     */
    private void normalizeParagraphs() {
        Editable text = getText();
        for (Object span : text.getSpans(0, text.length(), Object.class)) {
            if (!(span instanceof HeadingSpan) && !(span instanceof ListSpan)) {
                continue;
            }
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            int paragraphStart = TextUtils.lastIndexOf(text, '\n', start - 1) + 1;
            while (true) {
                int paragraphEnd = TextUtils.indexOf(text, '\n', paragraphStart);
                if (paragraphEnd < 0) {
                    paragraphEnd = text.length();
                }
                Object part = span instanceof HeadingSpan ? span : new ListSpan(((ListSpan) span).ordered);
                if (text.getSpans(paragraphStart, paragraphEnd, part.getClass()).length == 0) {
                    text.setSpan(part, paragraphStart, paragraphEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                if (span instanceof HeadingSpan || paragraphEnd >= end || paragraphEnd == text.length()) {
                    break;
                }
                paragraphStart = paragraphEnd + 1;
            }
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (editing) {
            return;
        }
        if (selStart != selEnd || selStart != pendingPos) {
            pendingBold = null;
            pendingItalic = null;
            pendingPos = -1;
        }
        notifyDecorationState();
    }

    private void changed() {
        if (onTextChangeListener != null) {
            onTextChangeListener.onTextChange(getHtml());
        }
        notifyDecorationState();
    }

    private void notifyDecorationState() {
        if (onDecorationStateListener == null) {
            return;
        }
        int caret = Math.max(getSelectionStart(), 0);
        List<Type> types = new ArrayList<>();
        if (styledAtCaret(Typeface.BOLD, caret)) {
            types.add(Type.BOLD);
        }
        if (styledAtCaret(Typeface.ITALIC, caret)) {
            types.add(Type.ITALIC);
        }
        int[] paragraph = selectedParagraphs().get(0);
        HeadingSpan heading = headingSpanOf(paragraph);
        if (heading != null && heading.level >= 1 && heading.level <= 6) {
            types.add(Type.valueOf("H" + heading.level));
        }
        ListSpan list = listSpanOf(paragraph);
        if (list != null) {
            types.add(list.ordered ? Type.ORDEREDLIST : Type.UNORDEREDLIST);
        }
        onDecorationStateListener.onStateChangeListener(TextUtils.join(",", types), types);
    }

    private Drawable placeholder(int widthDp, int heightDp) {
        Drawable drawable = new ColorDrawable(Color.LTGRAY);
        float density = getResources().getDisplayMetrics().density;
        drawable.setBounds(0, 0, Math.round(widthDp * density), Math.round(heightDp * density));
        return drawable;
    }

    /** A heading paragraph, shown larger and bold. */
    private static final class HeadingSpan extends RelativeSizeSpan {
        private static final float[] SIZES = {2f, 1.5f, 1.17f, 1f, 0.83f, 0.67f};
        final int level;

        HeadingSpan(int level) {
            super(SIZES[Math.min(Math.max(level, 1), 6) - 1]);
            this.level = level;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            super.updateDrawState(paint);
            paint.setFakeBoldText(true);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            super.updateMeasureState(paint);
            paint.setFakeBoldText(true);
        }
    }

    /** A list item paragraph. */
    private static final class ListSpan extends BulletSpan {
        final boolean ordered;

        ListSpan(boolean ordered) {
            this.ordered = ordered;
        }
    }

    /** An image or a video, shown as a grey placeholder. */
    private static final class MediaSpan extends ImageSpan {
        final boolean video;

        MediaSpan(Drawable placeholder, String source, boolean video) {
            super(placeholder, source);
            this.video = video;
        }
    }
}
