/*
 * Robolectric tests of training registration against the test server, plus the static helpers that
 * OnlineStudyTest imports. entry and open reach a screen the way the functions page does. next
 * builds whatever a screen started, and back returns a child's result to its parent. rows and
 * registered read the UI and the train_person table. The main tests walk from the list to the
 * details, through the staff picker, and on to submit, then check toasts and the rows written; the
 * others open details straight from a trainId extra.
 */
package com.syradex.app.training;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.click;
import static com.syradex.app.TestServer.login;
import static com.syradex.app.TestServer.row;
import static com.syradex.app.TestServer.text;
import static com.syradex.app.TestServer.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import apiserver.Db;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.GongNengActivity;
import com.syradex.app.activity.TrainInformSearchActivity;
import com.syradex.app.activity.TrainRegisteredPersonActivity;
import com.syradex.app.activity.TrainSelectPersonActivity;
import com.syradex.app.activity.TrainingRegistrationActivity;
import com.syradex.app.activity.TrainingRegistrationDetailsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 培训报名: a manager registers staff for a training, for the whole of it or per project (the 5010 to-do). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class RegistrationTest {
    /**
     * Milliseconds each TestServer.waitFor may poll before failing; OnlineStudyTest uses the same
     * bound.
     */
    static final long WAIT = 15000;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @After
    public void settle() throws InterruptedException {
        TestServer.settle();
    }

    /** Logs in and opens the entry of the functions page's group as the page does; returns the screen started. */
    @SuppressWarnings("unchecked")
    static Activity open(String account, String group, String entry) throws Exception {
        // Building the class named in the intent's component means the test gets whatever screen
        // the menu actually chose; a name with no class fails at Class.forName.
        Intent started = entry(account, group, entry);
        // setup() runs the built screen to resumed, so its first request is already sent when it
        // is returned.
        return (Activity) Robolectric.buildActivity((Class<? extends Activity>) Class.forName(started.getComponent().getClassName()), started).setup().get();
    }

    /** Logs in, taps the entry of the functions page's group and returns the intent the page started. */
    static Intent entry(String account, String group, String entry) throws Exception {
        // Login happens before the menu is built, so the menu is created for that account.
        login(account);
        GongNengActivity menu = Robolectric.buildActivity(GongNengActivity.class).setup().get();
        click(menu.findViewById(R.id.myGridView3), group);
        // Tapping a group shows a dialog of its entries. The second click searches only the newest
        // dialog, so it depends on that group dialog being the last one shown.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.myGridView), entry);
        // getNextStartedActivity consumes the intent, so the menu cannot hand the same one out
        // again.
        return shadowOf(menu).getNextStartedActivity();
    }

    /** Creates the screen the activity started next. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws Exception {
        // The intent is consumed here too. If nothing was started it is null and the getComponent
        // call throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        return (T) Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
    }

    /** Hands the child's result back to the screen that started it (then lets the clicks' debouncer re-enable them). */
    static void back(Activity parent, Activity child) {
        Intent started;
        // Each call pops one for-result intent, so intents the parent started before the child are
        // skipped until the child's class matches. If the child was never started for result the
        // queue runs dry and the loop fails on null.
        do {
            started = shadowOf(parent).getNextStartedActivityForResult().intent;
        } while (!started.getComponent().getClassName().equals(child.getClass().getName()));
        // The child's own result code and intent are passed through unchanged, as Android would on
        // its finish.
        shadowOf(parent).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(getMainLooper()).idle();
    }

    /** The visible rows of a list (RecyclerView or ListView), the texts of each. */
    static List<String> rows(View list) {
        List<String> out = new ArrayList<>();
        // Only children currently laid out are visited, so rows scrolled off screen are missing.
        // Children whose texts are empty are dropped.
        for (int i = 0; i < ((ViewGroup) list).getChildCount(); i++) {
            String t = texts(((ViewGroup) list).getChildAt(i));
            if (!t.isEmpty()) {
                out.add(t);
            }
        }
        return out;
    }

    /**
     * Collects the personids from train_person for one training, project and registrant, in
     * Db.find's order. A whole-training registration uses "" as the project, and callers compare
     * against ordered lists.
     */
    private static List<String> registered(String trainId, String projectId, String registrant) {
        List<String> ids = new ArrayList<>();
        for (JsonObject tp : Db.find("train_person", "trainId", trainId, "projectId", projectId, "registrant", registrant)) {
            ids.add(Db.str(tp, "personid"));
        }
        return ids;
    }

    /** 培训报名 lists the notices; a notice's staff picker adds 陈刚 to 林安, the registered list shows them, 提交 keeps them. */
    @Test
    public void registerStaffForTheWholeTraining() throws Exception {
        TrainingRegistrationActivity list = (TrainingRegistrationActivity) open("zhouming", "学习培训", "培训报名");
        View notices = list.findViewById(R.id.x_recyclerview);
        // The list shows three notices; two of them are then checked for their registration state
        // label.
        TestServer.waitFor(() -> rows(notices).size() == 3, WAIT);
        assertTrue(texts(row(notices, "新员工入职培训")).contains("已报名"));
        assertTrue(texts(row(notices, "门店服务技能提升")).contains("未报名"));
        row(notices, "新员工入职培训").findViewById(R.id.ll_item).performClick();
        TrainingRegistrationDetailsActivity details = next(list);
        // Before any change the notice reports one registered out of a limit of three.
        TestServer.waitFor(() -> "已报:1人".equals(text(details, R.id.tv_personNum)), WAIT);
        assertEquals("限报:3人", text(details, R.id.tv_maxPersonNum));
        assertTrue(rows(details.findViewById(R.id.myListView)).get(0).contains("企业文化"));

        details.findViewById(R.id.img_chosePerson).performClick();
        TrainSelectPersonActivity picker = next(details);
        View staff = picker.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> rows(staff).size() >= 4, WAIT);
        // The person already registered arrives preselected, and the organiser-named person
        // carries the img_zhiding mark.
        assertTrue(row(staff, "林安").findViewById(R.id.rb_yes).isSelected());
        assertEquals(View.VISIBLE, row(staff, "吴婷").findViewById(R.id.img_zhiding).getVisibility());
        row(staff, "陈刚").findViewById(R.id.ll_item).performClick();
        // Adding one person to the one preselected makes the count "2位同事", and the result carries
        // their ids comma-joined as "1002,1003".
        assertEquals("2位同事", text(picker, R.id.tv_num));
        picker.findViewById(R.id.tv_queding).performClick();
        assertEquals("1002,1003", shadowOf(picker).getResultIntent().getStringExtra("persons"));
        back(details, picker);
        // The count is checked right after back, with no wait, so the details update from the
        // picker's result without a server round trip.
        assertEquals("已报:2人", text(details, R.id.tv_personNum));

        details.findViewById(R.id.tv_jiangchengpingjia).performClick();
        // The screen finishes only once the server accepts the registration, so isFinishing is
        // polled.
        TestServer.waitFor(details::isFinishing, WAIT);
        assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
        // Registrant 1001's rows for training 13001 with no project must be exactly 1002 then
        // 1003.
        assertEquals(Arrays.asList("1002", "1003"), registered("13001", "", "1001"));
    }

    /** The registered persons of a notice: those registered and those the organiser named. */
    @Test
    public void registeredPersons() throws Exception {
        login("zhouming");
        TrainingRegistrationDetailsActivity details = Robolectric.buildActivity(TrainingRegistrationDetailsActivity.class,
                new Intent().putExtra("trainId", "13001")).setup().get();
        TestServer.waitFor(() -> "已报:1人".equals(text(details, R.id.tv_personNum)), WAIT);
        details.findViewById(R.id.tv_personNum).performClick();
        TrainRegisteredPersonActivity persons = next(details);
        View list = persons.findViewById(R.id.x_recyclerview);
        // Two rows appear while the header counts one: the registered person plus the
        // organiser-named one, who is told apart by img_zhiding.
        TestServer.waitFor(() -> rows(list).size() == 2, WAIT);
        assertEquals("已报（1）", text(persons, R.id.tv_personNum));
        assertEquals(View.VISIBLE, row(list, "吴婷").findViewById(R.id.img_zhiding).getVisibility());
        assertEquals(View.GONE, row(list, "林安").findViewById(R.id.img_zhiding).getVisibility());
    }

    /** The 5010 to-do: 陈刚 registers 吴婷 for a project of a training by projects; the to-do closes. */
    @Test
    public void registerPerProjectFromTheToDo() throws Exception {
        login("chengang");
        TrainingRegistrationDetailsActivity details = Robolectric.buildActivity(TrainingRegistrationDetailsActivity.class,
                new Intent().putExtra("trainId", "13002")).setup().get();
        ListView projects = details.findViewById(R.id.myListView);
        // Training 13002 registers by project, so each of its two projects gets its own row with
        // its own picker button.
        TestServer.waitFor(() -> projects.getChildCount() == 2, WAIT);
        assertEquals("可以选报", text(details, R.id.tv_isChoose));
        View cashier = row(projects, "收银规范");
        assertTrue(texts(cashier).contains("限报:2人"));
        assertTrue(texts(cashier).contains("剩余名额:2人"));
        cashier.findViewById(R.id.img_chosePerson).performClick();
        // Peeking leaves the intent queued for next. The extra carries the project's own limit of
        // 2, not a training-wide one.
        Intent pick = shadowOf(details).peekNextStartedActivity();
        assertEquals(2, pick.getIntExtra("maxPersonNum", 0));
        TrainSelectPersonActivity picker = next(details);
        View staff = picker.findViewById(R.id.x_recyclerview);
        TestServer.waitFor(() -> rows(staff).size() == 2, WAIT);
        row(staff, "吴婷").findViewById(R.id.ll_item).performClick();
        picker.findViewById(R.id.tv_queding).performClick();
        back(details, picker);
        // The project row shows the new count only after the details refresh it, hence the wait.
        TestServer.waitFor(() -> texts(projects).contains("已报:1人"), WAIT);

        details.findViewById(R.id.tv_jiangchengpingjia).performClick();
        TestServer.waitFor(details::isFinishing, WAIT);
        // The registration is stored per project, 13103, under registrant 1003, and submitting
        // also moves to-do 13201 to state "1".
        assertEquals(Arrays.asList("1004"), registered("13002", "13103", "1003"));
        assertEquals("1", Db.str(Db.first("todo", "todoID", "13201"), "state"));
    }

    /** Nothing chosen is refused on the screen; a training past its deadline by the server; a system message opens it read-only. */
    @Test
    public void refusedRegistrations() throws Exception {
        login("chengang");
        TrainingRegistrationDetailsActivity open = Robolectric.buildActivity(TrainingRegistrationDetailsActivity.class,
                new Intent().putExtra("trainId", "13002")).setup().get();
        TestServer.waitFor(() -> ((ListView) open.findViewById(R.id.myListView)).getChildCount() == 2, WAIT);
        open.findViewById(R.id.tv_jiangchengpingjia).performClick();
        // The toast is checked with no wait, so this refusal happens on the screen before any
        // request.
        assertEquals("请选择参加培训的员工", ShadowToast.getTextOfLatestToast());

        login("zhouming");
        TrainingRegistrationDetailsActivity closed = Robolectric.buildActivity(TrainingRegistrationDetailsActivity.class,
                new Intent().putExtra("trainId", "13003")).setup().get();
        // The login switch gives this training, 13003, a different account; the wait confirms its
        // details loaded with two registered.
        TestServer.waitFor(() -> "已报:2人".equals(text(closed, R.id.tv_personNum)), WAIT);
        closed.findViewById(R.id.tv_jiangchengpingjia).performClick();
        // The deadline refusal comes from the server's reply, so unlike the empty choice above it
        // must be waited for, and the screen stays open.
        TestServer.waitFor(() -> "报名已截止".equals(ShadowToast.getTextOfLatestToast()), WAIT);
        assertTrue(!closed.isFinishing());

        TrainingRegistrationDetailsActivity readOnly = Robolectric.buildActivity(TrainingRegistrationDetailsActivity.class,
                new Intent().putExtra("trainId", "13003").putExtra("isGone", true)).setup().get();
        TestServer.waitFor(() -> "年度安全培训".equals(text(readOnly, R.id.tv_trainTitle)), WAIT);
        assertEquals("培训详情", text(readOnly, R.id.tv_title));
        assertEquals(View.GONE, readOnly.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(View.GONE, readOnly.findViewById(R.id.img_chosePerson).getVisibility());
    }

    /** The notice's staff search (TrainInformSearchActivity) lists the staff whose name holds the typed keyword. */
    @Test
    public void staffSearchSendsTheKeyword() throws Exception {
        login("zhouming");
        TrainInformSearchActivity search = Robolectric.buildActivity(TrainInformSearchActivity.class).setup().get();
        TextView keyword = search.findViewById(R.id.et_search_person);
        shadowOf(search).setCurrentFocus(keyword); // typed into
        keyword.setText("吴");
        // IME_ACTION_SEARCH plays the keyboard's search key, which is what sends the keyword.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View list = search.findViewById(R.id.pinyin_list_view);
        TestServer.waitFor(() -> texts(list).contains("吴婷"), WAIT);
        // The list must show the name matching the keyword and leave out the name that does not.
        assertFalse(texts(list).contains("陈刚"));
    }
}
