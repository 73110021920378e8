/*
 * Carries one text-style entry: a display title, the styled text and settings that describe how
 * the text was built. In the activity shown, every unused setting is the string "no". The normal
 * and edited slots carry matching character sets for character-mapped styles. addStart is "s" for
 * the star and full-width styles, and addBrac is "s" for the bracket styles. The star, start_brac
 * and end_brac slots hold the strings that were inserted.
 */
package com.zentetra.smarttext.POJO;

public class ForDefaultStyle {
    private String title;
    /**
     * The finished styled text; for example, the input "hi" in the Parenthesis style is stored
     * here as "(h)(i)".
     */
    private String data;
    /**
     * The source character set; in the entries that fill it, position i here matches position i of
     * edited.
     */
    private String normal;
    private String edited;
    /**
     * "s" when star holds a string placed before each character, and "no" otherwise.
     */
    private String addStart;
    /**
     * "s" when start_brac and end_brac hold the strings that wrap each character.
     */
    private String addBrac;
    private String star;
    private String start_brac;
    private String end_brac;

    public ForDefaultStyle(String title, String data, String normal, String edited, String addStart, String addBrac, String star, String start_brac, String end_brac) {
        this.title = title;
        this.data = data;
        this.normal = normal;
        this.edited = edited;
        this.addStart = addStart;
        this.addBrac = addBrac;
        this.star = star;
        this.start_brac = start_brac;
        this.end_brac = end_brac;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getNormal() {
        return normal;
    }

    public void setNormal(String normal) {
        this.normal = normal;
    }

    public String getEdited() {
        return edited;
    }

    public void setEdited(String edited) {
        this.edited = edited;
    }

    public String getAddStart() {
        return addStart;
    }

    public void setAddStart(String addStart) {
        this.addStart = addStart;
    }

    public String getAddBrac() {
        return addBrac;
    }

    public void setAddBrac(String addBrac) {
        this.addBrac = addBrac;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getStart_brac() {
        return start_brac;
    }

    public void setStart_brac(String start_brac) {
        this.start_brac = start_brac;
    }

    public String getEnd_brac() {
        return end_brac;
    }

    public void setEnd_brac(String end_brac) {
        this.end_brac = end_brac;
    }
}
