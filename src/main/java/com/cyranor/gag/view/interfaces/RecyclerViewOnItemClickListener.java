/*
 * List callbacks; onClickFilter takes a question type, and reportQuestion takes a byte flag.
 */
package com.cyranor.gag.view.interfaces;

public interface RecyclerViewOnItemClickListener {

    void onClickFilter(int questionType);

    void onClick(int position);

    void reportQuestion(Integer questionId, byte flagQuestion);

    void closeQuestion(Integer questionId);

}
