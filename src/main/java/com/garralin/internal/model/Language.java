/*
 * The code is lowercased when a Language is built, so equality and hashing ignore case: "EN" and
 * "en" are the same key. Through @JsonAdapter, Gson reads and writes a Language as a plain JSON
 * string with the nested Adapter.
 */
package com.garralin.internal.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Locale;

/**
 * A language a survey is written in, by its ISO 639 code ("en", "tr"). In the survey's JSON it is
 * the key of the per-language maps.
 */
@JsonAdapter(Language.Adapter.class)
public final class Language {
    private final String code;

    private Language(String code) {
        // Locale.ROOT keeps the lowercasing independent of the device locale; under a Turkish
        // locale, "I" would otherwise become a dotless "ı". A null code throws
        // NullPointerException.
        this.code = code.toLowerCase(Locale.ROOT);
    }

    public static Language of(String code) {
        return new Language(code);
    }

    public static Language of(Locale locale) {
        // Only the language part of the locale is kept, so en_US and en_GB both give "en".
        return new Language(locale.getLanguage());
    }

    public String code() {
        return code;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Language && ((Language) o).code.equals(code);
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public String toString() {
        return code;
    }

    static final class Adapter extends TypeAdapter<Language> {
        @Override
        public void write(JsonWriter out, Language value) throws IOException {
            out.value(value.code);
        }

        @Override
        public Language read(JsonReader in) throws IOException {
            // Reading goes through the constructor, so codes coming from JSON are lowercased too.
            return new Language(in.nextString());
        }
    }
}
