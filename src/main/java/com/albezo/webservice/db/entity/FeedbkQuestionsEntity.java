/*
 * Describes one feedback question row with a caller-supplied id, the question text, a host type
 * and an answer type, and takes its column names from the constants below.
 */
package com.albezo.webservice.db.entity;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = FeedbkQuestionsEntity.TABLE)
public class FeedbkQuestionsEntity {
    @Ignore
    public static final String TABLE = "FeedbkQuestions";

    /**
     * The annotations read these constants, so changing a value renames that column and changes
     * the schema, which existing databases then need a migration for.
     */
    public static final String QUESTION_ID = "QuestionID";
    public static final String QUESTION = "Question";
    public static final String HOST_TYPE = "HostType";
    public static final String ANSWER_TYPE = "AnswerType";
    public static final String STATUS = "Status";

    /**
     * The key is set by the caller, and reinserting with the same id clashes on the primary key.
     */
    @PrimaryKey
    @ColumnInfo(name = QUESTION_ID)
    private int  questionID;

    @ColumnInfo(name = QUESTION)
    private String question;

    @ColumnInfo(name = HOST_TYPE)
    private String hostType;

    @ColumnInfo(name = ANSWER_TYPE)
    private String answerType;

    public int getQuestionID() {
        return questionID;
    }

    public void setQuestionID(int questionID) {
        this.questionID = questionID;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getHostType() {
        return hostType;
    }

    public void setHostType(String hostType) {
        this.hostType = hostType;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }
}
