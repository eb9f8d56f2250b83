/*
 * Turns a related-content JSON object into a PostedRelatedContent, then rebuilds its lists from
 * the relatedPosts array. Each entry of type 1 becomes a Question and each of type 5 becomes an
 * Article, and both are also kept in order in one combined list. Entries of any other type are
 * dropped. Any exception, such as a missing relatedPosts array, yields null instead of a parse
 * error.
 */
package com.cyranor.gag.util;

import com.cyranor.gag.data.model.Article;
import com.cyranor.gag.data.model.Post;
import com.cyranor.gag.data.model.PostedRelatedContent;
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

public class RelatedContentResponseDeserializer implements JsonDeserializer<PostedRelatedContent> {

    @Override
    public PostedRelatedContent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        try {
            //for Posts

            PostedRelatedContent postedRelatedContent = new Gson().fromJson(json, PostedRelatedContent.class);

            JsonObject jsonObject = json.getAsJsonObject();
            JsonArray jsonArray = jsonObject.getAsJsonArray("relatedPosts");
            ArrayList<Question> questions = new ArrayList<>();
            ArrayList<Article> articles = new ArrayList<>();
            ArrayList<Post> relatedPostsItems = new ArrayList<>();

            for (int i = 0; i < jsonArray.size(); ++i) {
                JsonElement jEle = jsonArray.get(i);
                // toString gives the JSON text of the value, so only a numeric 1 or 5 matches; a
                // quoted string such as "1" renders with its quotes and is skipped.
                String type = jEle.getAsJsonObject().get("type").toString();
                if (type.equals("1")) {
                    Question question = new Gson().fromJson(jEle, Question.class);
                    questions.add(question);
                    relatedPostsItems.add(question);
                } else if (type.equals("5")) {
                    Article article = new Gson().fromJson(jEle, Article.class);
                    articles.add(article);
                    relatedPostsItems.add(article);
                }
            }

            postedRelatedContent.articles = articles;
        postedRelatedContent.questions = questions;
        postedRelatedContent.relatedPostsItems = relatedPostsItems;

        return postedRelatedContent;
        } catch (Exception e) {
            return null;
        }
    }
}
