/*
 * Turns a fixed two-column table of names and emoticons into EmoticonsDetails objects and shows
 * them through ASCIIAdapter, which copies an emoticon on tap.
 */
package com.zentetra.smarttext;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zentetra.smarttext.POJO.EmoticonsDetails;

import java.util.ArrayList;

/**
 * Lists a fixed table of text emoticons, a name and the emoticon a row; a tap copies the emoticon.
 */
public class ASCIIEmoticonsActivity extends AppCompatActivity {

    /**
     * Each inner array is {name, emoticon}: index 0 becomes the row title and index 1 the text
     * shown and copied. The order here is the row order.
     */
    String[][] emoticons = {{"Happy", "(^_^)"}, {"Smile", ":-)"}, {"Wink", ";-)"}, {"Sad", "(╥_╥)"},
            {"Angry", "(╬ Ò﹏Ó)"}, {"Shrug", "¯\\_(ツ)_/¯"}, {"Table Flip", "(╯°□°)╯︵ ┻━┻"},
            {"Lenny", "( ͡° ͜ʖ ͡°)"}, {"Disapproval", "ಠ_ಠ"}, {"Love", "(♥‿♥)"}, {"Bear", "ʕ•ᴥ•ʔ"},
            {"Cheer", "\\(^o^)/"}, {"Cry", "(T_T)"}};
    ArrayList<EmoticonsDetails> list = new ArrayList<>();
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ascii_emoticons);

        // Runs only in onCreate, and list is an instance field, so a re-created activity starts
        // from a new empty list and adds the 13 rows once.
        for (String[] emoticon : emoticons) {
            list.add(new EmoticonsDetails(emoticon[0], emoticon[1]));
        }
        recyclerView = findViewById(R.id.ascii_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new ASCIIAdapter(list, this));
    }
}
