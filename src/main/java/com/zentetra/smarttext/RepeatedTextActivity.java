/*
 * Recomputes the result whenever either the text field or the count field changes, using one
 * TextWatcher on both. The shaping is left to the overridable repeat, which
 * RepeatedLettersActivity replaces.
 */
package com.zentetra.smarttext;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Collections;

/**
 * Repeats the typed text as many times as the count says, one copy a line; rebuilt on every edit.
 */
public class RepeatedTextActivity extends AppCompatActivity {

    EditText text_ET, count_ET;
    TextView result_TV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repeat);

        text_ET = findViewById(R.id.repeat_textET);
        count_ET = findViewById(R.id.repeat_countET);
        result_TV = findViewById(R.id.repeat_resultTV);
        // The watcher ignores which field fired and rereads both, so typing the count before the
        // text gives the same result.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty count gives an empty result.
                String count = count_ET.getText().toString();
                result_TV.setText(count.isEmpty() ? "" : repeat(text_ET.getText().toString(), Integer.parseInt(count)));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        text_ET.addTextChangedListener(watcher);
        count_ET.addTextChangedListener(watcher);
    }

    /**
     * Joins count copies with newlines and adds no trailing newline: "hi" and 3 give three lines
     * of "hi", and 0 gives an empty string.
     */
    protected String repeat(String text, int count) {
        return TextUtils.join("\n", Collections.nCopies(count, text));
    }
}
