/*
 * Shows a list of styled versions of whatever the user types. On each text change the shared list
 * is cleared and the new text is stored in input_text. A fixed series of add methods then runs,
 * and each one transforms input_text and appends one ForDefaultStyle entry. After that, a new
 * layout manager and ForDefaultStyleAdapter are built over the list. onCreate seeds the field with
 * "hi", which triggers the first build, and the home button closes the screen with
 * RESULT_CANCELED.
 */
package com.zentetra.smarttext.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;

import com.zentetra.smarttext.ForDefaultStyleAdapter;
import com.zentetra.smarttext.POJO.ForDefaultStyle;
import com.zentetra.smarttext.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class CrazyTextActivity extends AppCompatActivity {

    /**
     * Latest full text of the edit field; every add method reads it, so it must be assigned before
     * they run.
     */
    String input_text;
    EditText text_ET;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.Adapter adapter;
    /**
     * Rebuilt from empty on every text change, and the order of the add calls is the order of the
     * entries handed to the adapter.
     */
    ArrayList<ForDefaultStyle> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crazy_text);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        MobileAds.initialize(this, getString(R.string.ad_application_id));
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        recyclerView = findViewById(R.id.crazyText_recycler);

        text_ET = findViewById(R.id.crazyText_textET);
        text_ET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clearing first stops earlier keystrokes from piling up; without it, each change
                // would append another twenty entries.
                list.clear();
                input_text = charSequence.toString();
                addFlipText();
                addReverseText();
                addFlipReverseText();
                addAllCapsText();
                addAllSmallText();
                addReverseWord();
                addBubbleTextNormal();
                addFullWidth();
                addFullWidthCapital();
                addUpperLowerChar();
                addLowerUpperChar();
                addBracket("【", "】", "Black Bracket");
                addBracket("├", "┤", "Vertical Box");
                addBracket("╠", "╣", "Double Vertical Box");
                addBracket("(", ")", "Parenthesis");
                addBracket("[", "]", "Square Bracket 1");
                addBracket("{", "}", "Curly Bracket");
                addBracket("[̲̅", "̅]", "Square Bracket 2");
                addStar("★", "Star");
                addStar("♥", "Love");

                // A new layout manager and adapter are created and attached on every change,
                // rather than an existing adapter being updated.
                recyclerView.setHasFixedSize(true);
                layoutManager = new LinearLayoutManager(getApplicationContext());
                recyclerView.setLayoutManager(layoutManager);
                adapter = new ForDefaultStyleAdapter(list,CrazyTextActivity.this);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Setting text here fires onTextChanged, so the listener must already be attached; this
        // fills the list with variants of "hi" before the user types.
        text_ET.setText("hi");

    }

    /**
     * Adds the circled-character entry and passes the normal and bubble character sets in the
     * normal and edited slots.
     */
    private void addBubbleTextNormal() {
        String normal = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String bubble = "①②③④⑤⑥⑦⑧⑨⓪ⓐⓑⓒⓓⓔⓕⓖⓗⓘⓙⓚⓛⓜⓝⓞⓟⓠⓡⓢⓣⓤⓥⓦⓧⓨⓩⒶⒷⒸⒹⒺⒻⒼⒽⒾⒿⓀⓁⓂⓃⓄⓅⓆⓇⓈⓉⓊⓋⓌⓍⓎⓏ";
        ForDefaultStyle forDefaultStyle = new ForDefaultStyle("Bubble Text", bubbleTextNormal(input_text), normal, bubble, "no", "no", "no", "no", "no");
        list.add(forDefaultStyle);
    }

    /**
     * Lowercases characters at even indexes and uppercases those at odd indexes; spaces still
     * count toward the index, so "ab cd" gives "aB Cd".
     */
    private void addLowerUpperChar() {

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < input_text.length(); i++) {
            char c = input_text.charAt(i);
            if (c == ' ') {
                builder.append(" ");
            } else {
                if (i % 2 == 0) {
                    builder.append(Character.toLowerCase(c));
                } else {
                    builder.append(Character.toUpperCase(c));
                }
            }
        }
        ForDefaultStyle forDefaultStyle = new ForDefaultStyle("Lower-Upper Char", builder.toString(), "1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ", "1234567890abcdefghijklmnopqrstuvwxyzabcdefghijklmnopqrstuvwxyz", "no", "no", "no", "no", "no");
        list.add(forDefaultStyle);
    }

    /**
     * Uppercases characters at even indexes and lowercases those at odd indexes, so "hello"
     * becomes "HeLlO".
     */
    private void addUpperLowerChar() {

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < input_text.length(); i++) {
            char c = input_text.charAt(i);
            if (c == ' ') {
                builder.append(" ");
            } else {
                if (i % 2 == 0) {
                    builder.append(Character.toUpperCase(c));
                } else {
                    builder.append(Character.toLowerCase(c));
                }
            }
        }
        ForDefaultStyle forDefaultStyle = new ForDefaultStyle("Upper-Lower Char", builder.toString(), "no", "no", "no", "no", "no", "no", "no");
        list.add(forDefaultStyle);
    }

    /**
     * Puts star before each non-space character and adds one more after the last character, and
     * drops spaces. With "★", "a b" gives "★a★b★", but "ab " gives "★a★b", because the last index
     * is a space.
     */
    private void addStar(String star, String title) {

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < input_text.length(); i++) {
            char c = input_text.charAt(i);
            if (c != ' ') {
                builder.append(star);
                builder.append(c);
                if (i == input_text.length() - 1) {
                    builder.append(star);
                }
            }
        }
        ForDefaultStyle forDefaultStyle = new ForDefaultStyle(title, builder.toString(), "no", "no", "s", "no", star, "no", "no");
        list.add(forDefaultStyle);
    }

    /**
     * Puts a space before every character, spaces included, and lowercases each one, so "Hi"
     * becomes " h i".
     */
    private void addFullWidth() {

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < input_text.length(); i++) {
            char c = input_text.charAt(i);
            builder.append(" ");
            builder.append(Character.toLowerCase(c));
        }
        ForDefaultStyle forDefaultStyle = new ForDefaultStyle("Full Width", builder.toString(), "no", "no", "s", "no", " ", "no", "no");
        list.add(forDefaultStyle);
    }

    /**
     * Uses the same spacing as addFullWidth but uppercases each character, so "Hi" gives " H I".
     */
    private void addFullWidthCapital() {

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < input_text.length(); i++) {
            char c = input_text.charAt(i);
            builder.append(" ");
            builder.append(Character.toUpperCase(c));
        }
        ForDefaultStyle forDefaultStyle = new ForDefaultStyle("Full Width Capital", builder.toString(), "no", "no", "no", "no", "no", "no", "no");
        list.add(forDefaultStyle);
    }

    /**
     * Wraps each non-space character in start and end and keeps spaces as they are; with "(" and
     * ")", "hi y" gives "(h)(i) (y)".
     */
    private void addBracket(String start, String end, String title) {

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < input_text.length(); i++) {
            char c = input_text.charAt(i);
            if (c == ' ') builder.append(" ");
            else {
                builder.append(start);
                builder.append(c);
                builder.append(end);
            }
        }
        ForDefaultStyle forDefaultStyle = new ForDefaultStyle(title, builder.toString(), "no", "no", "no", "s", "no", start, end);
        list.add(forDefaultStyle);

    }

    /**
     * Reverses each space-separated word while keeping the word order, and adds a space after
     * every word, so "ab cd" gives "ba dc ". split drops trailing empty pieces, so trailing spaces
     * in the input are lost.
     */
    private void addReverseWord() {

        String[] splited = input_text.split(" ");
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < splited.length; i++) {
            StringBuffer stringBuffer = new StringBuffer(splited[i]);
            builder.append(stringBuffer.reverse().toString());
            builder.append(" ");
        }
        ForDefaultStyle forDefaultStyle = new ForDefaultStyle("Reverse Word", builder.toString(), "no", "no", "no", "no", "no", "no", "no");
        list.add(forDefaultStyle);
    }

    private void addAllCapsText() {

        // Uses the case rules of the default locale.
        String allCaps = input_text.toUpperCase();
        ForDefaultStyle forDefaultStyle = new ForDefaultStyle("Upper Character", allCaps, "no", "no", "no", "no", "no", "no", "no");
        list.add(forDefaultStyle);
    }

    private void addAllSmallText() {

        // Uses the case rules of the default locale.
        String allSmall = input_text.toLowerCase();
        ForDefaultStyle forDefaultStyle = new ForDefaultStyle("Small text", allSmall, "no", "no", "no", "no", "no", "no", "no");
        list.add(forDefaultStyle);
    }

    private void addFlipText() {

        ForDefaultStyle forDefaultStyle = new ForDefaultStyle("Flip Text", flipText(input_text), "no", "no", "no", "no", "no", "no", "no");
        list.add(forDefaultStyle);
    }

    private void addReverseText() {

        // Reverses the whole string character by character, spaces included.
        StringBuffer stringBuffer = new StringBuffer(input_text);
        String reverseText = stringBuffer.reverse().toString();
        ForDefaultStyle forDefaultStyle = new ForDefaultStyle("Reverse Text", reverseText, "no", "no", "no", "no", "no", "no", "no");
        list.add(forDefaultStyle);
    }

    private void addFlipReverseText() {

        // Flips first and then reverses, so "ab" flips to "ɐq" and becomes "qɐ".
        StringBuilder builder = new StringBuilder(flipText(input_text));
        String flipReverseText = builder.reverse().toString();
        ForDefaultStyle forDefaultStyle = new ForDefaultStyle("Reverse Flip Text", flipReverseText, "no", "no", "no", "no", "no", "no", "no");
        list.add(forDefaultStyle);
    }

    /**
     * Looks each character up in start, and a match at index x is replaced by the char at index x
     * of flip; anything not found is copied unchanged. Because the two tables are parallel, an
     * edit to one needs the matching edit at the same index in the other.
     */
    private String flipText(String text) {

        String start = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String flip = "0ƖᄅƐㄣϛ9ㄥ86ɐqɔpǝɟƃɥᴉɾʞlɯuodbɹsʇnʌʍxʎz∀qƆpƎℲפHIſʞ˥WNOԀQɹS┴∩ΛMX⅄Z";
        String formattedText = "";
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int x = start.indexOf(c);
            // Concatenating in the loop builds a new string for each character.
            formattedText += x != -1 ? flip.charAt(x) : c;
        }
        return formattedText;
    }

    /**
     * Does the same parallel lookup as flipText with the circled table, so spaces, punctuation and
     * other characters outside start pass through unchanged.
     */
    private String bubbleTextNormal(String text) {

        String start = "1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
        String bubble = "①②③④⑤⑥⑦⑧⑨⓪ⓐⓑⓒⓓⓔⓕⓖⓗⓘⓙⓚⓛⓜⓝⓞⓟⓠⓡⓢⓣⓤⓥⓦⓧⓨⓩⒶⒷⒸⒹⒺⒻⒼⒽⒾⒿⓀⓁⓂⓃⓄⓅⓆⓇⓈⓉⓊⓋⓌⓍⓎⓏ";
        String formattedText = "";
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            int x = start.indexOf(c);
            formattedText += x != -1 ? bubble.charAt(x) : c;
        }
        return formattedText;
    }

    /**
     * Handles the action-bar up button enabled in onCreate by closing with RESULT_CANCELED, and
     * passes any other item to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                setResult(RESULT_CANCELED);
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
