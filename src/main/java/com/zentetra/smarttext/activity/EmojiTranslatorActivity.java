/*
 * Offers a live search that maps typed words to emoji. Each edit of the text field runs
 * onTextChanged, which scans the keyword array `title` for entries containing the lowercased
 * input. For each hit at index i, it adds the entry at the same index of `emotes` to the shared
 * `list`. It then attaches a freshly built LinearLayoutManager and ASCIIAdapter to the
 * RecyclerView. Setting the field to "face" at the end of onCreate runs this search once, so the
 * screen opens already populated.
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

import com.zentetra.smarttext.ASCIIAdapter;
import com.zentetra.smarttext.POJO.EmoticonsDetails;
import com.zentetra.smarttext.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class EmojiTranslatorActivity extends AppCompatActivity {

    EditText text_ET;
    /**
     * Last query, lowercased in onTextChanged before matching, so a typed "Heart" still matches
     * the all-lowercase keywords.
     */
    String input_text;
    /**
     * Single result list reused across searches: it is cleared and refilled on every text change
     * and passed to each new adapter.
     */
    ArrayList<EmoticonsDetails> list =new ArrayList<>();
    RecyclerView recyclerView;
    /**
     * Search keywords, matched by substring rather than whole word, so a phrase such as "police
     * man boy" also matches the query "man boy". Several entries repeat, so one query can return
     * more than one row for the same keyword.
     */
    String[] title ={"happyfacelaughgrinning","happyfacelaughgrinning","happyfacelaughbeaming","happyfacelaugheek","crazylaughwildface","confusedlaughweirdface","tearlaughface","crazylaughtiltface","smilehappyface",
                    "smilefaceeye","upsidedownface","winkface","relieved","smilelaughloveeyes","smilelaughloveeyes","kisswithheart","kiss","kiss","facesoveringfood","facewithtongue","squntingface","winkingtongue",
                    "zanyhappy","raisedeyebrowface","facemonocle","coolsunglass","nerd","starstruck","partyenjoyfun","smirkingfacelook","unamused","disappointed","pensive","worried","confused","tired","weary",
                    "pleading","cry","loudcry","angry","pouting","shoutangry","explodeheadhanghard","flushed","hotheatsummer","shiveringcoldwinter","scream","fearafraid","sad","hugginghappybeauty","think",
                    "shushing","lying","neutral","pokerexpressionless","rolleyes","hushed","frowning","anguished","openmouthsurprised","openmouthsurprised","sleepsnooze","drooling","sleepysnooze","dizzy",
                    "woozy","badvomitsick","badvomitsickhate","badvomitsneeze","sick","hurt","money","cowboy","angryhorn","happyhorn","poobad","ghosthappy","dangerghostalert","dangerghostalert","catsmilehappy",
                    "catsmilehappy","kisscat","catsad","handrisetogether","openhandhi","raisingraisehello","clapclappinghappycheers","handshakefriend","thumbsupraisehand","thumbsdowmbadhate","victoryhand",
                    "victory","nicegood","youright","left","up","down","uppointhere","waveingbyego","handbodypower","write","leg","police man boy","police women girl","boy","girl","build","research","doctor male",
                    "doctor female girl","king","queen","chef","education pass read","angel peace","vampire","love","cross no ","run","life","family","dress cloth wear","dress cloth wear","shoes","shoes","king",
                    "ring","glass specs eyes","food apple fruit","food orange fruit","banana fruit","coconut","rice","chocolate","popcorn movie","donut","noodles","beer","coffee tea","wine","soup","soda",
                    "love heart","love heart","break heart break","revolve heart","love","gift love heart","monkey","fox","cock","dog","snake","sun","sun","star","star","moon","fire","cloud","rain","snow",
                    "snowman","snowman","pizza food","burger food","meat eat food"};

    /**
     * Emoji strings, paired with `title` purely by position: the match loop reads emotes[i] for a
     * hit on title[i]. Inserting or removing an entry in one array without the other shifts every
     * later pairing.
     */
    String[] emotes = {"\uD83D\uDE00","\uD83D\uDE03","\uD83D\uDE04","\uD83D\uDE01","\uD83D\uDE06","\uD83D\uDE05","\uD83D\uDE02","\uD83E\uDD23","\u263A","\uD83D\uDE07","\uD83D\uDE43","\uD83D\uDE09","\uD83D\uDE0C",
            "\uD83D\uDE0D","\uD83E\uDD70","\uD83D\uDE18","\uD83D\uDE19","\uD83D\uDE1A","\uD83D\uDE0B","\uD83D\uDE1B","\uD83D\uDE1D","\uD83D\uDE1C","\uD83E\uDD2A","\uD83E\uDD28","\uD83E\uDDD0","\uD83D\uDE0E","\uD83E\uDD13",
            "\uD83E\uDD29","\uD83E\uDD73","\uD83D\uDE0F","\uD83D\uDE12","\uD83D\uDE1E","\uD83D\uDE1F","\uD83D\uDE15","\uD83D\uDE2B","\uD83D\uDE29","\uD83D\uDC7A","\uD83E\uDD7A","\uD83D\uDE22","\uD83D\uDE2D","\uD83D\uDE20",
            "\uD83D\uDE21","\uD83E\uDD2C","\uD83E\uDD2F","\uD83D\uDE33","\uD83E\uDD75","\uD83E\uDD76","\uD83D\uDE31","\uD83D\uDE28","\uD83D\uDE25","\uD83E\uDD17","\uD83E\uDD14","\uD83E\uDD2B","\uD83E\uDD25","\uD83D\uDE10",
            "\uD83D\uDE2C","\uD83D\uDE44","\uD83D\uDE2F","\uD83D\uDE26","\uD83D\uDE27","\uD83D\uDE2E","\uD83D\uDE32","\uD83D\uDE34","\uD83E\uDD24","\uD83D\uDE2A","\uD83D\uDE35","\uD83E\uDD74","\uD83E\uDD22","\uD83E\uDD2E",
            "\uD83E\uDD27","\uD83E\uDD12","\uD83E\uDD15","\uD83E\uDD11","\uD83E\uDD20","\uD83D\uDC7F","\uD83D\uDE08","\uD83D\uDCA9","\uD83D\uDC7B","\uD83D\uDC80","\u2620","\uD83D\uDE3A","\uD83D\uDE39","\uD83D\uDE3D","\uD83D\uDE3F",
            "\uD83E\uDD32","\uD83D\uDC50","\uD83D\uDE4C","\uD83D\uDC4F","\uD83E\uDD1D","\uD83D\uDC4D","\uD83D\uDC4E","\uD83E\uDD1F","\u270C","\uD83D\uDC4C","\uD83D\uDC49","\uD83D\uDC48","\uD83D\uDC46","\uD83D\uDC47","\u261D",
            "\uD83D\uDC4B","\uD83D\uDCAA","\u270D","\uD83E\uDDB6","\uD83D\uDC6E","\uD83D\uDC6E\u200D\u2640\uFE0F","\uD83E\uDDD2","\uD83D\uDC69","\uD83D\uDC77\u200D\u2640\uFE0F","\uD83D\uDD75\uFE0F\u200D\u2640\uFE0F",
            "\uD83D\uDC68\u200D\u2695\uFE0F","\uD83D\uDC69\u200D\u2695\uFE0F","\uD83E\uDD34","\uD83D\uDC78","\uD83D\uDC69\u200D\uD83C\uDF73","\uD83D\uDC68\u200D\uD83C\uDF93","\uD83D\uDC7C","\uD83E\uDDDB\u200D\u2642\uFE0F","\uD83D\uDC91",
            "\uD83D\uDE45","\uD83C\uDFC3","\uD83D\uDC6B","\uD83D\uDC69\u200D\uD83D\uDC69\u200D\uD83D\uDC67\u200D\uD83D\uDC66","\uD83E\uDDE5","\uD83D\uDC5A","\uD83D\uDC60","\uD83D\uDC5E","\uD83D\uDC51","\uD83D\uDC8D",
            "\uD83D\uDC53","\uD83C\uDF4E","\uD83C\uDF4A","\uD83C\uDF4C","\uD83E\uDD65","\uD83C\uDF59","\uD83C\uDF6B","\uD83C\uDF7F","\uD83C\uDF69","\uD83C\uDF5C","\uD83C\uDF7A","\u2615","\uD83C\uDF77","\uD83E\uDD63",
            "\uD83E\uDD64","\u2764","\uD83D\uDC9B","\uD83D\uDC94","\uD83D\uDC9E","\uD83D\uDC96","\uD83D\uDC9D","\uD83D\uDC35","\uD83E\uDD8A","\uD83D\uDC14","\uD83D\uDC36","\uD83D\uDC0D","\uD83C\uDF1E","\u2600","\u2B50",
            "\uD83C\uDF1F","\uD83C\uDF15","\uD83D\uDD25","\u2601","\uD83C\uDF27","\u2744","\u2603","\u26C4","\uD83C\uDF55","\uD83C\uDF54","\uD83E\uDD69"};
    /**
     * Both fields are replaced with new instances on every text change rather than created once.
     */
    RecyclerView.LayoutManager layoutManager;
    RecyclerView.Adapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji_translator);
        // The Up arrow enabled here is handled in onOptionsItemSelected through android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Initializes the ads SDK with the app id before the banner requests its first ad.
        MobileAds.initialize(this, getString(R.string.ad_application_id));
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        text_ET = findViewById(R.id.translate_textET);
        recyclerView = findViewById(R.id.translate_recycler);
        text_ET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing first keeps rows from an earlier query out of the new result.
                list.clear();
                input_text =s.toString().toLowerCase();
                for (int i=0; i<title.length;i++){
                    // String.contains("") is true, so an empty field matches every keyword and
                    // lists all emoji. For "heart", entries such as "kisswithheart", "love heart"
                    // and "break heart break" each add their paired emoji.
                    if (title[i].contains(input_text)){
                        // Every row gets the same "Similar" label; only the emoji differs between
                        // rows.
                        EmoticonsDetails details =new EmoticonsDetails("Similar",emotes[i]);
                        list.add(details);
                    }

                }

                // On each keystroke, a new layout manager and adapter are built over the refilled
                // list and attached again, so the RecyclerView shows the current matches.
                recyclerView.setHasFixedSize(true);
                layoutManager =new LinearLayoutManager(getApplicationContext());
                recyclerView.setLayoutManager(layoutManager);
                adapter =new ASCIIAdapter(list,EmojiTranslatorActivity.this);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Programmatic setText fires the watcher registered above, so it must stay after
        // addTextChangedListener for the initial "face" results to appear.
        text_ET.setText("face");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId ();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // RESULT_CANCELED is set before finish() so a caller waiting for a result sees the
            // Up-button exit as a cancel.
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
