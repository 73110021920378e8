/*
 * Robolectric tests that open each tool screen through its home card, drive its fields, and check
 * outputs, list rows, the clipboard and toasts. The helpers set the order: open the screen, type
 * into it, then read the text, or call row to force a layout before touching row views. The styled
 * lists are read straight from the activities' list fields, while the ASCII screen is checked
 * through its adapter.
 */
package com.zentetra.smarttext.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zentetra.smarttext.ASCIIEmoticonsActivity;
import com.zentetra.smarttext.BlankTextActivity;
import com.zentetra.smarttext.MainActivity;
import com.zentetra.smarttext.POJO.ForDefaultStyle;
import com.zentetra.smarttext.R;
import com.zentetra.smarttext.RandomTextActivity;
import com.zentetra.smarttext.RepeatedTextActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

    /** Opens a tool as a user does: its card on the home screen. */
    private <T extends Activity> T open(int card, Class<T> screen) {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(card).performClick();
        // Builds the screen from the intent that the card click started, so the screen receives
        // whatever extras the home screen put in it.
        return Robolectric.buildActivity(screen, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
        // setText fires the screen's TextWatchers at once. Idling the main looper also runs
        // anything posted in response before the result is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static View row(Activity activity, int recycler, int position) {
        RecyclerView view = activity.findViewById(recycler);
        // A RecyclerView creates no child views until it is measured and laid out. A fixed
        // 480x2000 box makes the layout manager bind the first rows, so findViewByPosition returns
        // them.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 2000);
        return view.getLayoutManager().findViewByPosition(position);
    }

    private static Map<String, String> rows(List<ForDefaultStyle> list) {
        // Rows are keyed by title, so two rows with the same title collapse into one; a size of 20
        // therefore also proves that all titles differ.
        Map<String, String> rows = new HashMap<>();
        for (ForDefaultStyle style : list) {
            rows.put(style.getTitle(), style.getData());
        }
        return rows;
    }

    private static void assertUpArrowCancels(Activity activity) {
        // android.R.id.home is the id of the up-arrow item, and the screen must respond to it by
        // finishing with RESULT_CANCELED.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    private static String clipboard(Context context) {
        // Throws when nothing was copied, so the empty-count case checks hasPrimaryClip instead.
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void crazyTextListsTwentyStylesOfTheTypedText() {
        CrazyTextActivity crazy = open(R.id.crazyTextLayout, CrazyTextActivity.class);
        // The screen opens with "hi" already typed and its 20 rows already built.
        assertEquals("hi", text(crazy, R.id.crazyText_textET));
        assertEquals(20, crazy.list.size());

        type(crazy, R.id.crazyText_textET, "ab");
        Map<String, String> rows = rows(crazy.list);
        assertEquals(20, rows.size());
        assertEquals("ɐq", rows.get("Flip Text"));
        assertEquals("ba", rows.get("Reverse Text"));
        assertEquals("ⓐⓑ", rows.get("Bubble Text"));
        assertEquals("(a)(b)", rows.get("Parenthesis"));
        assertEquals("★a★b★", rows.get("Star"));
        assertEquals(" a b", rows.get("Full Width"));
        assertEquals("Ab", rows.get("Upper-Lower Char"));
        // Row 0 must be Flip Text, so the test checks the list order as well as the contents.
        View first = row(crazy, R.id.crazyText_recycler, 0);
        assertEquals("Flip Text", ((TextView) first.findViewById(R.id.row_title)).getText().toString());
        assertEquals("ɐq", ((TextView) first.findViewById(R.id.row_text)).getText().toString());
        assertUpArrowCancels(crazy);
    }

    @Test
    public void emojiTranslatorListsTheEmojiOfATypedKeyword() {
        EmojiTranslatorActivity emoji = open(R.id.EmojiTranslatorLayout, EmojiTranslatorActivity.class);
        assertEquals("face", text(emoji, R.id.translate_textET));
        assertFalse(emoji.list.isEmpty());
        // Upper-case input still matches, so the keyword lookup ignores case; "SAD" yields two
        // emoji in a fixed order.
        type(emoji, R.id.translate_textET, "SAD");
        assertEquals(2, emoji.list.size());
        assertEquals("\uD83D\uDE25", emoji.list.get(0).getEmoticons());
        assertEquals("\uD83D\uDE3F", emoji.list.get(1).getEmoticons());
        type(emoji, R.id.translate_textET, "zzz");
        // A keyword with no match empties the list instead of leaving the old results in place.
        assertTrue(emoji.list.isEmpty());
        assertUpArrowCancels(emoji);
    }

    @Test
    public void tappingARowCopiesItsText() {
        CrazyTextActivity crazy = open(R.id.crazyTextLayout, CrazyTextActivity.class);
        // Row 1 of the default "hi" list is Reverse Text, so its copy is "ih".
        row(crazy, R.id.crazyText_recycler, 1).performClick();
        assertEquals("ih", clipboard(crazy));

        EmojiTranslatorActivity emoji = open(R.id.EmojiTranslatorLayout, EmojiTranslatorActivity.class);
        type(emoji, R.id.translate_textET, "sad");
        // Row 1 of the "sad" results holds the second emoji asserted in the keyword test.
        row(emoji, R.id.translate_recycler, 1).performClick();
        assertEquals("\uD83D\uDE3F", clipboard(emoji));
    }

    @Test
    public void repeatedTextRepeatsTheTextOneCopyALine() {
        RepeatedTextActivity repeated = open(R.id.repeatedTextLayout, RepeatedTextActivity.class);
        type(repeated, R.id.repeat_textET, "hi");
        type(repeated, R.id.repeat_countET, "3");
        assertEquals("hi\nhi\nhi", text(repeated, R.id.repeat_resultTV));
        // Clearing the count clears the result even though the text is still set.
        type(repeated, R.id.repeat_countET, "");
        assertEquals("", text(repeated, R.id.repeat_resultTV));
    }

    @Test
    public void repeatedLettersRepeatsEachCharacter() {
        RepeatedLettersActivity repeated = open(R.id.repeatedLettersLayout, RepeatedLettersActivity.class);
        // The count is typed before the text, which checks that an edit to either field recomputes
        // the result.
        type(repeated, R.id.repeat_countET, "3");
        type(repeated, R.id.repeat_textET, "ab");
        assertEquals("aaabbb", text(repeated, R.id.repeat_resultTV));
    }

    @Test
    public void randomTextDrawsEachLettersCase() {
        RandomTextActivity random = open(R.id.randomText_layout, RandomTextActivity.class);
        // With forty letters, the chance of an all-lower or all-upper draw is 2 × 2^-40, about
        // 1.8e-12, so the inequality asserts almost never fail by luck. equalsIgnoreCase confirms
        // that only the case changed.
        String typed = "hellohellohellohellohellohellohellohello";
        type(random, R.id.random_textET, typed);
        String drawn = text(random, R.id.random_resultTV);
        assertTrue(drawn.equalsIgnoreCase(typed));
        assertNotEquals(typed, drawn);
        assertNotEquals(typed.toUpperCase(), drawn);
    }

    @Test
    public void asciiEmoticonsListsItsTable() {
        ASCIIEmoticonsActivity ascii = open(R.id.ASCIILayout, ASCIIEmoticonsActivity.class);
        // 13 is the number of rows in the activity's emoticon table.
        assertEquals(13, ((RecyclerView) ascii.findViewById(R.id.ascii_recycler)).getAdapter().getItemCount());
        View first = row(ascii, R.id.ascii_recycler, 0);
        assertEquals("Happy", ((TextView) first.findViewById(R.id.row_title)).getText().toString());
        assertEquals("(^_^)", ((TextView) first.findViewById(R.id.row_text)).getText().toString());
    }

    @Test
    public void blankTextCopiesBlanksOrAsksForACount() {
        BlankTextActivity blank = open(R.id.blankTextLayout, BlankTextActivity.class);
        blank.findViewById(R.id.blank_copyButton).performClick();
        assertEquals("Enter how many blank characters", ShadowToast.getTextOfLatestToast());
        // The prompt path must leave the clipboard untouched.
        assertFalse(((ClipboardManager) blank.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());

        type(blank, R.id.blank_countET, "5");
        blank.findViewById(R.id.blank_copyButton).performClick();
        // A count of 5 gives five U+3164 fillers, followed by the shared copy toast.
        assertEquals("\u3164\u3164\u3164\u3164\u3164", clipboard(blank));
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fbInstaShowsTheTextInUnicodeLetterStyles() {
        FBInstaActivity fbinsta = open(R.id.fbinstaLayout, FBInstaActivity.class);
        type(fbinsta, R.id.fbinsta_textET, "Ab1 é");
        Map<String, String> rows = rows(fbinsta.list);
        // For "Ab1 é", letters and digits are offset into each style while the space and é pass
        // through. Bold Italic keeps the plain 1 because it has no digit base.
        assertEquals("𝐀𝐛𝟏 é", rows.get("Bold"));
        assertEquals("𝑨𝒃1 é", rows.get("Bold Italic"));
        assertEquals("𝗔𝗯𝟭 é", rows.get("Sans-serif Bold"));
        assertEquals("𝙰𝚋𝟷 é", rows.get("Monospace"));
        // Row 0 is Bold because addStyle runs Bold first.
        assertEquals("Bold", ((TextView) row(fbinsta, R.id.fbinsta_recycler, 0).findViewById(R.id.row_title)).getText().toString());
    }
}
