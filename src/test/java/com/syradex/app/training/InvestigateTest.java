package com.syradex.app.training;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.login;
import static com.syradex.app.TestServer.row;
import static com.syradex.app.TestServer.texts;
import static com.syradex.app.training.RegistrationTest.WAIT;
import static com.syradex.app.training.RegistrationTest.back;
import static com.syradex.app.training.RegistrationTest.next;
import static com.syradex.app.training.RegistrationTest.open;
import static com.syradex.app.training.RegistrationTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import apiserver.Db;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.MyInvestigateActivity;
import com.syradex.app.activity.MyInvestigateDetailsActivity;
import com.syradex.app.activity.MyInvestigateSearchActivity;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的调研: the caller's questionnaires, their search, and the reply (the 10901 to-do). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class InvestigateTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @After
    public void settle() throws InterruptedException {
        // Runs after every test, even a failed one, so that the next test's start does not overlap
        // work from this one.
        TestServer.settle();
    }

    /** The questionnaire as the to-do opens it. */
    private static MyInvestigateDetailsActivity toDo() throws Exception {
        // setup() takes the activity through create, start and resume at once, so the login has to
        // happen before it is built.
        login("linan");
        MyInvestigateDetailsActivity details = Robolectric.buildActivity(MyInvestigateDetailsActivity.class,
                new Intent().putExtra("questionnaireID", "13701")).setup().get();
        RecyclerView list = details.findViewById(R.id.x_recyclerview);
        // The 提交 row appearing is taken as the sign that the questionnaire has loaded; returning
        // earlier would leave option() and submit() with no views to find.
        TestServer.waitFor(() -> texts(list).contains("提交"), WAIT);
        return details;
    }

    /** 我的调研 lists all; the search's 未回复 keeps those not replied. */
    @Test
    public void listAndSearchByState() throws Exception {
        MyInvestigateActivity list = (MyInvestigateActivity) open("linan", "调研管理", "我的调研");
        View surveys = list.findViewById(R.id.x_recyclerview);
        // Polls until exactly three rows are shown, failing once WAIT runs out.
        TestServer.waitFor(() -> rows(surveys).size() == 3, WAIT);
        // Each row's text is its fields joined in order, with every field ending in a newline.
        assertEquals("问卷编号:DY2024001\n调研要求:请如实填写培训效果反馈\n调研类型:培训转化\n当前状态:未回复\n", rows(surveys).get(0));
        assertTrue(texts(row(surveys, "DY2024002")).contains("当前状态:已完成"));
        assertTrue(texts(row(surveys, "DY2024003")).contains("当前状态:超时未回复"));

        list.findViewById(R.id.rl_input_search).performClick();
        MyInvestigateSearchActivity search = next(list);
        search.findViewById(R.id.tv_state).performClick();
        // The state picker is started for a result but never run: the test reads the intent it was
        // given and checks the choices in its "strings" extra.
        Intent states = shadowOf(search).getNextStartedActivityForResult().intent;
        assertEquals(Arrays.asList("全部", "未回复", "已回复"), states.getStringArrayListExtra("strings"));
        // Returns "未回复" as if it had been picked; idling the looper lets the search screen apply
        // it before 确定 is clicked.
        shadowOf(search).receiveResult(states, Activity.RESULT_OK, new Intent().putExtra("name", "未回复"));
        shadowOf(getMainLooper()).idle();
        search.findViewById(R.id.tv_queding).performClick();
        back(list, search);
        // The filter drops DY2024002 (已完成) and keeps DY2024001 and DY2024003, since 超时未回复 also
        // counts as not replied.
        TestServer.waitFor(() -> rows(surveys).size() == 2, WAIT);
        assertTrue(texts(surveys).contains("DY2024001") && texts(surveys).contains("DY2024003"));
    }

    /** The reply: a single and a multiple choice, the optional short answer left out after confirming; it is scored and the to-do closes. */
    @Test
    public void replyFromTheToDo() throws Exception {
        MyInvestigateDetailsActivity details = toDo();
        RecyclerView list = details.findViewById(R.id.x_recyclerview);
        assertTrue(texts(list).contains("关于【培训转化】的调研问卷"));
        // One choice for question 1 and two for question 2; the short answer (question 3) is left
        // empty on purpose.
        option(list, "实用").performClick();
        option(list, "沟通技巧").performClick();
        option(list, "时间管理").performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(option(list, "实用").isChecked());
        submit(list);
        // Because an optional question is unanswered, submit shows a confirmation dialog instead
        // of sending at once.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您有非必答题（第3题）未作答，确认提交?", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The activity finishing is the signal that the submission went through, so the Db checks
        // must wait for it.
        TestServer.waitFor(details::isFinishing, WAIT);

        assertEquals("1", Db.str(Db.first("survey_person", "questionnaireId", "13701", "personid", "1002"), "surveyStatus"));
        // The ids are sorted because the test does not rely on the order in which the selections
        // are stored.
        assertEquals("13724,13725", sorted(Db.str(Db.first("survey_answer", "subjecID", "13712", "personid", "1002"), "selectAnswer")));
        assertEquals("10", Db.str(Db.first("survey_answer", "subjecID", "13711", "personid", "1002"), "score"));
        assertEquals("1", Db.str(Db.first("todo", "todoID", "13202"), "state"));

        // A fresh instance of the same questionnaire now shows the scored answers and the
        // img_underway marker instead of the form.
        MyInvestigateDetailsActivity replied = Robolectric.buildActivity(MyInvestigateDetailsActivity.class,
                new Intent().putExtra("questionnaireID", "13701")).setup().get();
        RecyclerView answers = replied.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> texts(answers).contains("正确答案：实用，得分：10分（分值：10）"), WAIT);
        assertEquals(View.VISIBLE, replied.findViewById(R.id.img_underway).getVisibility());
    }

    /** A required question left out is refused on the screen: nothing is sent. */
    @Test
    public void requiredQuestionRefused() throws Exception {
        MyInvestigateDetailsActivity details = toDo();
        RecyclerView list = details.findViewById(R.id.x_recyclerview);
        ((EditText) list.findViewById(R.id.et_text)).setText("多安排实操");
        submit(list);
        assertEquals("第1题为必答题，请作答。", ShadowToast.getTextOfLatestToast());
        // No answer row for this user means the refusal happened before any request was sent.
        assertNull(Db.first("survey_answer", "questionnaireId", "13701", "personid", "1002"));
        assertTrue(!details.isFinishing());
    }

    /**
     * Idling the main looper runs the work the click posted, so the dialog or toast exists by the
     * time the caller checks for it.
     */
    private static void submit(RecyclerView list) {
        list.findViewById(R.id.tv_submit).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The option box showing the text. */
    private static CheckBox option(RecyclerView list, String text) {
        // getTouchables only returns views that are laid out, which is why the class asks for a
        // tall h1200dp screen so that every option row is on it.
        for (View v : list.getTouchables()) {
            if (v instanceof CheckBox && text.equals(((CheckBox) v).getText().toString())) {
                return (CheckBox) v;
            }
        }
        // A missing label fails the test and names the option it was looking for.
        throw new AssertionError("no option " + text);
    }

    private static String sorted(String ids) {
        String[] a = ids.split(",");
        Arrays.sort(a);
        return String.join(",", a);
    }
}
