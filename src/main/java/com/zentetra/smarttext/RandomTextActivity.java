/*
 * Re-renders the input on every text change. For each UTF-16 char it flips a coin to choose upper
 * or lower case, then writes the result to the TextView.
 */
package com.zentetra.smarttext;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Random;

/**
 * Shows the typed text with each letter's case drawn at random, anew on every edit.
 */
public class RandomTextActivity extends AppCompatActivity {

    EditText text_ET;
    TextView result_TV;
    /**
     * One Random serves the whole activity. It is unseeded, so the output differs across edits and
     * across runs.
     */
    Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random_text);

        text_ET = findViewById(R.id.random_textET);
        result_TV = findViewById(R.id.random_resultTV);
        text_ET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The result is rebuilt from the whole current text, not just the edited range, so
                // every keystroke redraws the case of all the letters.
                StringBuilder builder = new StringBuilder();
                for (int j = 0; j < charSequence.length(); j++) {
                    char c = charSequence.charAt(j);
                    // Digits, punctuation and surrogate halves have no case mapping, so they pass
                    // through unchanged.
                    builder.append(random.nextBoolean() ? Character.toUpperCase(c) : Character.toLowerCase(c));
                }
                result_TV.setText(builder.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
