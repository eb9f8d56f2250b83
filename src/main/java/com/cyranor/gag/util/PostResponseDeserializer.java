/*
 * Turns a JSON response into a PostListResponse with typed post lists. The whole object is first
 * mapped by a plain Gson instance, which has no custom adapters, so this deserializer is not
 * re-entered; then the "items" and "highlights" arrays are walked again and each entry is rebuilt
 * as a Question or Article according to its "type" field, replacing the two lists on the result.
 * Any failure yields null instead of a JsonParseException.
 */
package com.cyranor.gag.util;

import com.cyranor.gag.data.model.Article;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.PostListResponse;
import com.cyranor.gag.data.model.Question;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class PostResponseDeserializer implements JsonDeserializer<PostListResponse> {

    @Override
    public PostListResponse deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
            throws JsonParseException {

        try {
            final PostListResponse itemSearch = new Gson().fromJson(json, PostListResponse.class);

            final JsonObject jsonObject = json.getAsJsonObject();
            final JsonArray jsonArray = jsonObject.getAsJsonArray("items");
            JsonArray HighlightArray = new JsonArray();
            // A missing "highlights" key gives null, which the check below guards; a non-array
            // value throws ClassCastException and leaves the empty array in place.
            try {
                HighlightArray = jsonObject.getAsJsonArray("highlights");
            }  catch (ClassCastException e) {
                e.printStackTrace();
            }

            final ArrayList<Post> posts = new ArrayList<>();
            final ArrayList<Post> highlight_posts = new ArrayList<>();
            for (final JsonElement element : jsonArray) {

                final Post item;
                final JsonObject elementObject = element.getAsJsonObject();
                // toString gives the raw JSON text, so only the number 1 or 5 matches; a string
                // "1" prints with quotes and is skipped like any other type, while an entry with
                // no "type" throws and makes the whole result null.
                String val = elementObject.get("type").toString();
                if (val.equals("1")) {
                    item = new Gson().fromJson(element, Question.class);
                    posts.add(item);
                }else if (val.equals("5")) {
                    item = new Gson().fromJson(element, Article.class);
                    posts.add(item);
                }
            }
            if(HighlightArray!= null) {
                for (final JsonElement element : HighlightArray) {

                    final Post item;
                    final JsonObject elementObject = element.getAsJsonObject();
                    String val = elementObject.get("type").toString();
                    if (val.equals("1")) {
                        item = new Gson().fromJson(element, Question.class);
                        highlight_posts.add(item);
                    } else if (val.equals("5")) {
                        item = new Gson().fromJson(element, Article.class);
                        highlight_posts.add(item);
                    }
                }
            }
            itemSearch.postItems = posts;
            itemSearch.postHighlights = highlight_posts;


            return itemSearch;
        }catch (Exception e){
            return null;
        }
    }
}
