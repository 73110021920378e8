/*
 * Rebuilds four styled copies of the input on every edit. addStyle maps each ASCII letter or digit
 * to a code point offset from the style's base and appends one row to list, which the
 * ForDefaultStyleAdapter shows. Rows follow the order of the addStyle calls, and the adapter is
 * told to refresh only after all four rows exist.
 */
package com.zentetra.smarttext.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.zentetra.smarttext.ForDefaultStyleAdapter;
import com.zentetra.smarttext.POJO.ForDefaultStyle;
import com.zentetra.smarttext.R;

import java.util.ArrayList;

/**
 * Shows the typed text in Unicode letter styles for posts and bios, rebuilt on every edit.
 */
public class FBInstaActivity extends AppCompatActivity {

    EditText text_ET;
    RecyclerView recyclerView;
    ArrayList<ForDefaultStyle> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fbinsta);

        recyclerView = findViewById(R.id.fbinsta_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ForDefaultStyleAdapter(list, this));
        text_ET = findViewById(R.id.fbinsta_textET);
        text_ET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String input_text = charSequence.toString();
                // Cleared first so each edit yields exactly four rows instead of adding to the
                // rows from the last edit.
                list.clear();
                // First code points of A, a and 0 in Mathematical Alphanumeric Symbols; 0 where a style has no digits.
                addStyle("Bold", input_text, 0x1D400, 0x1D41A, 0x1D7CE);
                // With digit 0 the digit branch is skipped, so '1' stays '1'.
                addStyle("Bold Italic", input_text, 0x1D468, 0x1D482, 0);
                addStyle("Sans-serif Bold", input_text, 0x1D5D4, 0x1D5EE, 0x1D7EC);
                addStyle("Monospace", input_text, 0x1D670, 0x1D68A, 0x1D7F6);
                // The adapter holds this same list object, so one refresh shows all four new rows.
                recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Maps by code point, since the styled letters lie outside the BMP; others pass through unchanged.
     */
    private void addStyle(String title, String text, int capital, int small, int digit) {
        StringBuilder builder = new StringBuilder();
        int c;
        // c is set in the body before the update uses it. Stepping by charCount(c) passes both
        // surrogates of a supplementary character, so an emoji in the input is copied whole.
        for (int i = 0; i < text.length(); i += Character.charCount(c)) {
            c = text.codePointAt(i);
            if (c >= 'A' && c <= 'Z') {
                builder.appendCodePoint(capital + c - 'A');
            } else if (c >= 'a' && c <= 'z') {
                // Offset from the style's base: in Bold, 'b' is 0x1D41A + 1 = 0x1D41B, and the
                // digit '1' is 0x1D7CE + 1 = 0x1D7CF.
                builder.appendCodePoint(small + c - 'a');
            } else if (c >= '0' && c <= '9' && digit != 0) {
                builder.appendCodePoint(digit + c - '0');
            } else {
                builder.appendCodePoint(c);
            }
        }
        list.add(new ForDefaultStyle(title, builder.toString(), "no", "no", "no", "no", "no", "no", "no"));
    }
}
