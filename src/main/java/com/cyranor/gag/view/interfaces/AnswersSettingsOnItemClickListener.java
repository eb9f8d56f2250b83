/*
 * Reports a tap on an answers settings row by its position.
 */
package com.cyranor.gag.view.interfaces;

public interface AnswersSettingsOnItemClickListener {
    void onClick(int position);
}
