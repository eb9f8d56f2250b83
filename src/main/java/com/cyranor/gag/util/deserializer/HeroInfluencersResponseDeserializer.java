package com.cyranor.gag.util.deserializer;

import com.cyranor.gag.data.model.Article;
import com.cyranor.gag.data.model.HeroInfluencersPageResponse;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.Question;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Builds HeroInfluencersPageResponse and fills its items from the "items" array as Question
 * ("type" 1) or Article ("type" 5) objects, in the server's order, so subclass fields survive.
 * Any other type is dropped.
 */
public class HeroInfluencersResponseDeserializer implements JsonDeserializer<HeroInfluencersPageResponse> {

    @Override
    public HeroInfluencersPageResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Like the other deserializers, any failure (such as an item without "type") returns null.
        try {
            // A plain Gson without this deserializer fills the remaining fields.
            HeroInfluencersPageResponse response = new Gson().fromJson(json, HeroInfluencersPageResponse.class);

            ArrayList<Post> posts = new ArrayList<>();
            JsonArray items = json.getAsJsonObject().getAsJsonArray("items");
            if (items != null) {
                for (JsonElement element : items) {
                    // toString keeps JSON quoting, so only a numeric 1 or 5 matches.
                    String type = element.getAsJsonObject().get("type").toString();
                    if (type.equals("1")) {
                        posts.add(new Gson().fromJson(element, Question.class));
                    } else if (type.equals("5")) {
                        posts.add(new Gson().fromJson(element, Article.class));
                    }
                }
            }
            response.setItems(posts);
            return response;
        } catch (Exception e) {
            return null;
        }
    }
}
