/*
 * Replaces only the repeat step of RepeatedTextActivity and keeps its two-field watcher and its
 * empty-count handling.
 */
package com.zentetra.smarttext.activity;

import com.zentetra.smarttext.RepeatedTextActivity;

/**
 * Repeated Text's screen, but each character is repeated count times: "ab" and 3 give "aaabbb".
 */
public class RepeatedLettersActivity extends RepeatedTextActivity {

    @Override
    protected String repeat(String text, int count) {
        StringBuilder builder = new StringBuilder();
        // Works per UTF-16 char. A count of 0 yields an empty string because the inner loop never
        // runs.
        for (int i = 0; i < text.length(); i++) {
            for (int j = 0; j < count; j++) {
                builder.append(text.charAt(i));
            }
        }
        return builder.toString();
    }
}
