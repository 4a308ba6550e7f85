/*
 * A mutable holder for one question, filled through its setters; nothing checks that the answer
 * number points at an option.
 */
package com.learn.engspanish.models;

/** One exam question: the word asked, four options and the number (1..4) of the right one. */
public class DataModel {
    /**
     * All five strings stay null until set.
     */
    private String mquestion;
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    /**
     * Stays 0 until setMCorrectAnswer runs.
     */
    private int mcorrectans;

    public String getMquestion() { return mquestion; }

    public void setMquestion(String mquestion) { this.mquestion = mquestion; }

    public String getOption1() { return option1; }

    public void setOption1(String option1) { this.option1 = option1; }

    public String getOption2() { return option2; }

    public void setOption2(String option2) { this.option2 = option2; }

    public String getOption3() { return option3; }

    public void setOption3(String option3) { this.option3 = option3; }

    public String getOption4() { return option4; }

    public void setOption4(String option4) { this.option4 = option4; }

    public int getMcorrectans() { return mcorrectans; }

    /**
     * Takes a boxed Integer and unboxes it on assignment, so passing null throws a
     * NullPointerException.
     */
    public void setMCorrectAnswer(Integer mcorrectans) { this.mcorrectans = mcorrectans; }
}
