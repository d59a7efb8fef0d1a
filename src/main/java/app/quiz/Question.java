package app.quiz;

/**
 * One row of the table lesquestions. The fields are the 22 columns, in the order in which
 * QuestionDatabase.insertQuestion takes them. id is the only number; every other column is text
 * and may be empty.
 */
public class Question {
    public int id;
    // The question statement shown on the screen.
    public String text;
    public String hint;
    // The code of the screen that shows the question: "0", "1", "2", "3", "5", "6", "90", "92", "93" or "94".
    public String type;
    // The expected answer (typed screens) or the text of the right option (selection screens).
    public String answer;
    public String explanation;
    // The three choices of a choice screen; the right one carries the marker "xx".
    public String choice1;
    public String choice2;
    public String choice3;
    // The options of a selection screen, or the parts of a fraction equation.
    public String part1;
    public String part2;
    public String part3;
    public String part4;
    public String part5;
    public String part6;
    public String part7;
    public String part8;
    public String part9;
    public String part10;
    // The chapter shown in the header.
    public String title;
    // The course the question belongs to: the COURS extra of the screens.
    public String course;
    // The name of the drawable shown by the picture screens.
    public String image;

    public Question() {
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getHint() {
        return hint;
    }

    public String getType() {
        return type;
    }

    public String getAnswer() {
        return answer;
    }

    public String getChoice1() {
        return choice1;
    }

    public String getChoice2() {
        return choice2;
    }

    public String getChoice3() {
        return choice3;
    }

    public String getPart1() {
        return part1;
    }

    public String getPart2() {
        return part2;
    }

    public String getPart3() {
        return part3;
    }

    public String getPart4() {
        return part4;
    }

    public String getPart5() {
        return part5;
    }

    public String getPart6() {
        return part6;
    }

    public String getPart7() {
        return part7;
    }

    public String getPart8() {
        return part8;
    }

    public String getPart9() {
        return part9;
    }

    public String getPart10() {
        return part10;
    }

    public String getTitle() {
        return title;
    }

    public String getCourse() {
        return course;
    }

    public String getImage() {
        return image;
    }
}
