/*
 * Wraps a Post for a question's footer and reads the answer counts, opinion gender and closed
 * state from it on every call, so later changes to the post show up here.
 */
package com.cyranor.gag.data.model;

import java.io.Serializable;

public class QuestionFooter implements Serializable {

    private static final long serialVersionUID = -8689581927722810197L;

    private Post completePost;


   /**
    * The post is stored as given; if it is null, every getter throws NullPointerException.
    */
   public QuestionFooter(Post post){
       this.completePost = post;
   }


    public int getGirlAnswerCount(){

        return completePost.getGirlAnswerCount();
    }

    public int getGuysAnswerCount(){
        return completePost.getGuyAnswerCount();
    }

    public int getOpinionGender() {
        return completePost.getOpinionGender();
    }

    public boolean isClose(){
        return completePost.getClosed();
    }

    public Post getCompletePost(){
        return completePost;
    }


}
