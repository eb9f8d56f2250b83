/*
 * Callback contract for a row action that receives an InviteToPost.
 */
package com.cyranor.gag.util;

import com.cyranor.gag.data.model.InviteToPost;

public interface InviteQuestionActionItemRow {

    void inviteQuestion(InviteToPost invite);

}
