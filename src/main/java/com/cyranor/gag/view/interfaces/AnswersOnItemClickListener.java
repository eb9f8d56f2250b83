/*
 * Answer row callbacks: a row tap, a like or dislike with position, and reporting an opinion.
 */
package com.cyranor.gag.view.interfaces;

import com.cyranor.gag.data.model.Opinion;

public interface AnswersOnItemClickListener {

    void onClick(int position);

    void likeDislikeClick(Opinion opinion, Boolean isLike, int position);

    void onReportOpinion(Opinion opinion);

}
