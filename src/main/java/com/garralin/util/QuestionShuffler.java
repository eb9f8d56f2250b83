/*
 * Shuffles a list of answers in place with the Random it holds; passing a seeded Random makes the
 * order repeatable, while the no-argument constructor uses a new unseeded one.
 */
package com.garralin.util;

import com.garralin.internal.model.Answer;

import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Puts answers in a random order, in place.
 */
public class QuestionShuffler {
    private final Random random;

    public QuestionShuffler() {
        this(new Random());
    }

    public QuestionShuffler(Random random) {
        this.random = random;
    }

    public void shuffle(List<Answer> answers) {
        Collections.shuffle(answers, random);
    }
}
