/*
 * When the button is pressed, builds a string of the U+3164 filler repeated the entered number of
 * times and copies it through ForDefaultStyleAdapter.copy, which also shows the toast.
 */
package com.zentetra.smarttext;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Copies as many blank characters (U+3164, Hangul filler) as the count says to the clipboard.
 */
public class BlankTextActivity extends AppCompatActivity {

    EditText count_ET;
    Button copy_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank_text);

        count_ET = findViewById(R.id.blank_countET);
        copy_button = findViewById(R.id.blank_copyButton);
        copy_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String count = count_ET.getText().toString();
                // An empty field stops here with a prompt, so the clipboard is left untouched.
                if (count.isEmpty()) {
                    Toast.makeText(BlankTextActivity.this, "Enter how many blank characters", Toast.LENGTH_SHORT).show();
                    return;
                }
                // A count of 0 leaves the builder empty, so an empty string is copied; a count of
                // 5 appends five fillers.
                int blanks = Integer.parseInt(count);
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < blanks; i++) {
                    builder.append('\u3164');
                }
                ForDefaultStyleAdapter.copy(BlankTextActivity.this, builder.toString());
            }
        });
    }
}
