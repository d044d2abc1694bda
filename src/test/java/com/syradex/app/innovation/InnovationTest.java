package com.syradex.app.innovation;

import static com.syradex.app.TestServer.back;
import static com.syradex.app.TestServer.click;
import static com.syradex.app.TestServer.login;
import static com.syradex.app.TestServer.menu;
import static com.syradex.app.TestServer.next;
import static com.syradex.app.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import apiserver.Db;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.BacklogListActivity;
import com.syradex.app.activity.FaInnovationActivity;
import com.syradex.app.activity.InnovateAddActivity;
import com.syradex.app.activity.InnovateAgreePerformActivity;
import com.syradex.app.activity.InnovateDetailActivity;
import com.syradex.app.activity.InnovateMyActivity;
import com.syradex.app.activity.InnovateMyDetailsActivity;
import com.syradex.app.activity.InnovateQueryActivity;
import com.syradex.app.activity.InnovateReplyActivity;
import com.syradex.app.activity.InnovateReplyDetailsActivity;
import com.syradex.app.activity.InnovateSearchActivity;
import com.syradex.app.activity.InnovateWaitToDoActivity;
import com.syradex.app.activity.InnovationHonorActivity;
import com.syradex.app.activity.InnovationReplyDialog;
import com.syradex.app.activity.InnovationTransferDialog;
import com.syradex.app.activity.SelectDeptActivity;
import com.syradex.app.activity.SelectOneStringActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * 创新 (the function page's 创新提报, 我的创新, 创新查询, 创新回复, the to-dos 29001/29003, and the honour
 * board's details with edit, transfer and handling), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class InnovationTest {
    /**
     * Timeout in milliseconds for the waits in this class.
     */
    private static final long WAIT = 20000;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
    }

    @After
    public void settle() throws Exception {
        TestServer.settle();
    }

    /** 创新提报: refused without a title, then filed with type, company, department and a file; the department's manager gets the to-do. */
    @Test
    public void handInAProposal() throws Exception {
        login("linan");
        InnovateAddActivity add = Robolectric.buildActivity(InnovateAddActivity.class, menu("创新提报")).setup().get();
        // Submitting with an empty title is refused before any other field is checked.
        click(add.findViewById(R.id.tv_submit));
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_title, "会议纪要模板统一");
        // The company picker is refused until a proposal type is chosen, so type is picked first
        // below.
        click(add.findViewById(R.id.tv_shejigongsi));
        assertEquals("请先选择提案类型", ShadowToast.getTextOfLatestToast());
        pick(add, R.id.tv_type, "服务改进");
        pick(add, R.id.tv_shejigongsi, "示例商贸有限公司");
        pick(add, R.id.tv_shejibumen, "运营部");
        type(add, R.id.et_muqianzhuangkuang, "各部门纪要格式不一。");
        type(add, R.id.et_gaishanyijian, "统一模板，会后一日内上传。");
        type(add, R.id.et_xiaoyiguji, "查找纪要更快");
        // The attachment button opens a dialog; tapping its file entry starts a picker for a
        // result.
        click(add.findViewById(R.id.btn_add_attachment));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "文件"));
        // The for-result intent is kept so the picked path can be returned to it.
        Intent file = shadowOf(add).getNextStartedActivityForResult().intent;
        // A real temporary file with known content is used so the upload can be compared byte for
        // byte afterwards.
        File doc = File.createTempFile("纪要模板", ".txt");
        Files.write(doc.toPath(), "议题/结论/待办".getBytes(StandardCharsets.UTF_8));
        shadowOf(add).receiveResult(file, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("paths", new ArrayList<>(Arrays.asList(doc.getPath()))));
        // The attachment counter shows the one returned path.
        assertEquals("1", text(add, R.id.tv_fujian_num));
        click(add.findViewById(R.id.tv_submit));
        TestServer.waitFor(add::isFinishing, WAIT);

        JsonObject row = Db.first("innovate", "title", "会议纪要模板统一", "createrid", "1002");
        assertEquals("服务改进", Db.str(row, "proposalTypeName"));
        // 12 is the department id the transfer test also passes with the same department name.
        assertEquals("12", Db.str(row, "departmentid"));
        assertEquals(doc.getName(), Db.str(row, "filename"));
        // The filing opens a 29001 to-do (state 0) for person 1003, linked to the new proposal's
        // innovateId.
        assertNotNull(Db.first("todo", "personid", "1003", "smallType", "29001", "linkID", Db.str(row, "innovateId"), "state", "0"));
        // Downloads the stored file URL over HTTP to prove the uploaded content was kept.
        Request get = new Request.Builder().url(Db.str(row, "fileurl")).build();
        assertEquals("议题/结论/待办", new OkHttpClient().newCall(get).execute().body().string());
    }

    /** 创新提报 with two files of one name from two folders: each attachment keeps its own content. */
    @Test
    public void sameNamedFilesKeepTheirOwnContent() throws Exception {
        login("linan");
        InnovateAddActivity add = Robolectric.buildActivity(InnovateAddActivity.class, menu("创新提报")).setup().get();
        type(add, R.id.et_title, "两店陈列方案");
        pick(add, R.id.tv_type, "服务改进");
        pick(add, R.id.tv_shejigongsi, "示例商贸有限公司");
        pick(add, R.id.tv_shejibumen, "运营部");
        type(add, R.id.et_muqianzhuangkuang, "两店陈列不一。");
        type(add, R.id.et_gaishanyijian, "按方案统一陈列。");
        type(add, R.id.et_xiaoyiguji, "顾客找货更快");
        // Two files with the same name from two different folders.
        ArrayList<String> paths = TestServer.filesOfOneName("方案.txt", "东城店", "西城店");
        // The picker result is delivered straight to onActivityResult with request code 19965,
        // skipping the attachment dialog.
        add.onActivityResult(19965, Activity.RESULT_OK, new Intent().putStringArrayListExtra("paths", paths));
        click(add.findViewById(R.id.tv_submit));
        TestServer.waitFor(add::isFinishing, WAIT);

        JsonObject row = Db.first("innovate", "title", "两店陈列方案", "createrid", "1002");
        // Both names are kept, joined by a comma.
        assertEquals("方案.txt,方案.txt", Db.str(row, "filename"));
        // served is expected to give back the two folder names in order, one per attachment, so
        // each upload kept its own file.
        assertEquals(Arrays.asList("东城店", "西城店"), TestServer.served(Db.str(row, "fileurl")));
    }

    /** 我的创新: the person's proposals, narrowed to level A by the search screen; a row opens its details with the review. */
    @Test
    public void myProposalsAndDetails() throws Exception {
        login("linan");
        InnovateMyActivity my = Robolectric.buildActivity(InnovateMyActivity.class, menu("我的创新")).setup().get();
        // The person's proposals come back as three rows; index 1 below is the middle one.
        TestServer.waitFor(() -> rows(my, R.id.tv_title).size() == 3, WAIT);
        View row = rows(my, R.id.tv_title).get(1);
        assertEquals("报销单据线上提交", text(row, R.id.tv_title));
        assertEquals("涉及部门:运营部", text(row, R.id.tv_shejibumen));
        assertEquals("待回复", text(row, R.id.tv_state));

        click(my.findViewById(R.id.tv_search));
        // peek keeps the intent queued for next() and for the back() call that follows the search.
        Intent asked = shadowOf(my).peekNextStartedActivity();
        InnovateSearchActivity search = next(my, InnovateSearchActivity.class);
        // The company filter is hidden on the my-proposals search.
        assertEquals(View.GONE, search.findViewById(R.id.ll_company).getVisibility());
        pick(search, R.id.tv_level, "A");
        click(search.findViewById(R.id.tv_queding));
        back(my, asked, search);
        // The level filter narrows the list from three rows to one.
        TestServer.waitFor(() -> rows(my, R.id.tv_title).size() == 1, WAIT);

        click(rows(my, R.id.tv_title).get(0).findViewById(R.id.ll_item));
        InnovateMyDetailsActivity details = next(my, InnovateMyDetailsActivity.class);
        TestServer.waitFor(() -> "收银台增加自助扫码".equals(text(details, R.id.tv_title1)), WAIT);
        assertEquals("提案类型：流程改进", text(details, R.id.tv_type));
        // A rated proposal shows its review section and level, and hides the concerned company.
        assertEquals(View.VISIBLE, details.findViewById(R.id.rl_pingshen).getVisibility());
        assertEquals("A级", text(details, R.id.tv_jibie));
        assertEquals(View.GONE, details.findViewById(R.id.tv_shejigongsi).getVisibility());
    }

    /** Details of a proposal whose one attachment has a comma in its name: tapping the second name row does not crash. */
    @Test
    public void attachmentNameWithACommaIsSafeToTap() throws Exception {
        login("linan");
        // Seed row 111 gets one URL but a file name containing a comma, which the details list
        // shows as two entries.
        Db.set(Db.first("innovate", "innovateId", "111"), "fileurl", "message/20240418/a.pdf", "filename", "报价,终版.pdf");
        InnovateMyDetailsActivity details = Robolectric.buildActivity(InnovateMyDetailsActivity.class,
                new Intent().putExtra("innovateId", "111")).setup().get();
        ListView files = details.findViewById(R.id.myListView);
        TestServer.waitFor(() -> files.getAdapter() != null, WAIT);
        assertEquals(2, files.getAdapter().getCount());
        // getView builds the second row directly, since the ListView is not laid out.
        click(files.getAdapter().getView(1, null, files).findViewById(R.id.ll_item));
        // Tapping the entry without a matching URL starts no screen.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    /** 创新查询: everyone's proposals, searched by company and proposer; a row opens the details with the company it concerns. */
    @Test
    public void queryAndSearch() throws Exception {
        login("zhouming");
        InnovateQueryActivity query = Robolectric.buildActivity(InnovateQueryActivity.class, menu("创新查询")).setup().get();
        // This login's query shows five proposals from all proposers.
        TestServer.waitFor(() -> rows(query, R.id.tv_title).size() == 5, WAIT);

        click(query.findViewById(R.id.tv_search));
        Intent asked = shadowOf(query).peekNextStartedActivity();
        InnovateSearchActivity search = next(query, InnovateSearchActivity.class);
        pick(search, R.id.tv_gongsi, "示例商贸有限公司");
        // The picked company is shown in the search field.
        assertEquals("示例商贸有限公司", text(search, R.id.tv_gongsi));
        type(search, R.id.et_content, "吴婷");
        click(search.findViewById(R.id.tv_queding));
        back(query, asked, search);
        // The company and proposer filter leaves two rows.
        TestServer.waitFor(() -> rows(query, R.id.tv_title).size() == 2, WAIT);
        View row = rows(query, R.id.tv_title).get(1);
        assertEquals("门店排班表电子化", text(row, R.id.tv_title));
        assertEquals("(示例商贸有限公司/东城店)", text(row, R.id.tv_info));

        click(row.findViewById(R.id.ll_item));
        InnovateMyDetailsActivity details = next(query, InnovateMyDetailsActivity.class);
        TestServer.waitFor(() -> "涉及公司：示例商贸有限公司".equals(text(details, R.id.tv_shejigongsi)), WAIT);
        assertEquals("涉及部门：行政部", text(details, R.id.tv_shejibumen));
        assertEquals("C级", text(details, R.id.tv_jibie));
    }

    /** 创新回复: the proposal waiting for the manager's reply; refused without an opinion, then answered (not adopted), it leaves the list. */
    @Test
    public void replyToAProposal() throws Exception {
        // Logs in as the manager the proposal is waiting on.
        login("chengang");
        InnovateReplyActivity list = Robolectric.buildActivity(InnovateReplyActivity.class, menu("创新回复")).setup().get();
        TestServer.waitFor(() -> rows(list, R.id.tv_title).size() == 1, WAIT);
        assertEquals("报销单据线上提交", text(rows(list, R.id.tv_title).get(0), R.id.tv_title));

        click(rows(list, R.id.tv_title).get(0).findViewById(R.id.ll_item));
        Intent asked = shadowOf(list).peekNextStartedActivity();
        InnovateReplyDetailsActivity details = next(list, InnovateReplyDetailsActivity.class);
        TestServer.waitFor(() -> "报销单据线上提交".equals(text(details, R.id.tv_title1)), WAIT);
        assertEquals("涉及部门：运营部", text(details, R.id.tv_shejibumen));
        assertEquals("林安", text(details, R.id.tv_name));

        click(details.findViewById(R.id.tv_reply));
        // Kept so the reply's result can be passed back to the details.
        Intent replyAsked = shadowOf(details).peekNextStartedActivity();
        InnovationReplyDialog reply = next(details, InnovationReplyDialog.class);
        // Submitting with no opinion is refused with a toast.
        click(reply.findViewById(R.id.tv_tijiao));
        assertEquals("请输入专业意见", ShadowToast.getTextOfLatestToast());
        // Choosing not adopted stores isPass as 2, asserted below.
        click(reply.findViewById(R.id.rb_no));
        type(reply, R.id.et_content, "门店暂无扫描设备，下季度再议。");
        click(reply.findViewById(R.id.tv_tijiao));
        TestServer.waitFor(reply::isFinishing, WAIT);
        // The details finish once the reply returns, and passing that back makes the list reload,
        // now empty.
        back(details, replyAsked, reply);
        assertTrue(details.isFinishing());
        back(list, asked, details);
        TestServer.waitFor(() -> rows(list, R.id.tv_title).isEmpty(), WAIT);

        JsonObject row = Db.first("innovate", "innovateId", "2901");
        assertEquals("门店暂无扫描设备，下季度再议。", Db.str(row, "reply"));
        assertEquals("2", Db.str(row, "isPass"));
        // The manager's reply to-do 2901 is closed.
        assertEquals("1", Db.str(Db.first("todo", "todoID", "2901"), "state"));
    }

    /**
     * To-do 29001: the manager hands the proposal to another department of his company, whose manager
     * hands it on to another company's department; it waits for the general manager (to-do 29003), who
     * confirms it with the latest move's reason, and that department's manager is asked.
     */
    @Test
    public void transferToAnotherCompanyConfirmed() throws Exception {
        login("chengang");
        InnovateReplyDetailsActivity details = fromToDo("林安的创新提报《报销单据线上提交》请回复");
        TestServer.waitFor(() -> "报销单据线上提交".equals(text(details, R.id.tv_title1)), WAIT);
        click(details.findViewById(R.id.img_turnOver));
        Intent asked = shadowOf(details).peekNextStartedActivity();
        InnovationTransferDialog transfer = next(details, InnovationTransferDialog.class);
        // The dialog gets the proposal id under the lowercase key innovateid.
        assertEquals("2901", transfer.getIntent().getStringExtra("innovateid"));
        click(transfer.findViewById(R.id.tv_tijiao));
        // Submitting a transfer with no company chosen is refused.
        assertEquals("请选择涉及公司", ShadowToast.getTextOfLatestToast());
        // First move: to another department of the same company.
        move(details, asked, transfer, "示例商贸有限公司", "行政部", "单据由行政部汇总");
        // The first manager's to-do is closed by the move.
        assertEquals("1", Db.str(Db.first("todo", "todoID", "2901"), "state"));

        login("zhouming");
        InnovateReplyDetailsActivity mine = fromToDo("林安的创新提报《报销单据线上提交》请回复");
        TestServer.waitFor(() -> "报销单据线上提交".equals(text(mine, R.id.tv_title1)), WAIT);
        click(mine.findViewById(R.id.img_turnOver));
        Intent again = shadowOf(mine).peekNextStartedActivity();
        // Second move: to a department of another company, which needs confirming.
        move(mine, again, next(mine, InnovationTransferDialog.class), "示例物流有限公司", "仓储部", "报销单据由仓储部统一寄送");

        // There is no new login, so this to-do list is the same user's.
        InnovateReplyDetailsActivity confirm = fromToDo("周明将创新《报销单据线上提交》移交到示例物流有限公司，请确认");
        // Opened as a confirmation, the action button reads 确认移交 instead of the reply label.
        TestServer.waitFor(() -> "确认移交".equals(text(confirm, R.id.tv_reply)), WAIT);
        // The latest move's reason is shown, not the first one.
        assertEquals("报销单据由仓储部统一寄送", text(confirm, R.id.tv_yijiaoshuoming));
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.ll_yijiaojilu).getVisibility());
        click(confirm.findViewById(R.id.tv_reply));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(confirm::isFinishing, WAIT);
        assertEquals("确认移交成功", ShadowToast.getTextOfLatestToast());
        // After confirmation a new open 29001 to-do exists for person 2901 on the proposal, and no
        // open 29003 to-do is left for person 1001.
        assertNotNull(Db.first("todo", "personid", "2901", "smallType", "29001", "linkID", "2901", "state", "0"));
        assertNull(Db.first("todo", "personid", "1001", "smallType", "29003", "state", "0"));
    }

    /** The honour board (创新光荣榜): the proposer edits the rated proposal from its details, then deletes it. */
    @Test
    public void honoursEditAndDelete() throws Exception {
        login("wuting");
        // Built with an empty intent, as the board needs no extras.
        InnovationHonorActivity honours = Robolectric.buildActivity(InnovationHonorActivity.class, new Intent()).setup().get();
        TestServer.waitFor(() -> rows(honours, R.id.tv_title).size() == 3, WAIT);
        View row = rows(honours, R.id.tv_title).get(2);
        assertEquals("门店排班表电子化", text(row, R.id.tv_title));
        assertEquals("创新评级C", text(row, R.id.tv_level));
        click(row);
        InnovateDetailActivity detail = next(honours, InnovateDetailActivity.class);
        TestServer.waitFor(() -> "门店排班表电子化".equals(text(detail, R.id.tv_innovate_title)), WAIT);
        assertEquals("示例商贸有限公司-行政部", text(detail, R.id.tv_company_department));
        // For its proposer the details show edit and delete and hide transfer and handle.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_btn_edit_delete).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.ll_btn_transfer_handle).getVisibility());

        click(detail.findViewById(R.id.btn_edit));
        Intent asked = shadowOf(detail).peekNextStartedActivity();
        FaInnovationActivity edit = next(detail, FaInnovationActivity.class);
        assertEquals("编辑创新", text(edit, R.id.tv_title));
        // The editor opens in edit mode with the stored proposal type filled in.
        assertEquals("管理创新", text(edit, R.id.tv_proposal));
        type(edit, R.id.et_title, "门店排班表电子化试点");
        click(edit.findViewById(R.id.btn_submit));
        TestServer.waitFor(edit::isFinishing, WAIT);
        // Passing the editor's result back makes the details reload and show the new title.
        back(detail, asked, edit);
        TestServer.waitFor(() -> "门店排班表电子化试点".equals(text(detail, R.id.tv_innovate_title)), WAIT);
        // Fields not edited keep their stored text.
        assertEquals("排班表手写张贴，调班难以通知。", text(detail, R.id.tv_state_detail));

        click(detail.findViewById(R.id.btn_delete_innovation));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        TestServer.waitFor(detail::isFinishing, WAIT);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The innovate row is gone from Db.
        assertNull(Db.first("innovate", "innovateId", "2902"));
    }

    /**
     * The honour board's details, to the concerned department's manager: handed to another department
     * (its own refused), whose manager then answers that it will not be carried out.
     */
    @Test
    public void transferAndAgreeToCarryOut() throws Exception {
        login("zhouming");
        InnovateDetailActivity detail = detail("2902");
        // For the concerned department's manager the transfer and handle buttons are shown.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_btn_transfer_handle).getVisibility());
        click(detail.findViewById(R.id.btn_transfer));
        InnovateAgreePerformActivity transfer = next(detail, InnovateAgreePerformActivity.class);
        // Lets the transfer screen's loads finish before its fields are read.
        TestServer.settle();
        assertEquals("创新移交", text(transfer, R.id.tv_title));
        assertEquals("示例商贸有限公司", text(transfer, R.id.tv_date_result));
        click(transfer.findViewById(R.id.rl_department_btn));
        // Consumed here because the department picker is answered by hand with result code 1000.
        Intent dept = shadowOf(transfer).getNextStartedActivity();
        assertEquals(SelectDeptActivity.class.getName(), dept.getComponent().getClassName());
        // Department 11 is the one the proposal already has, so the screen refuses it with a
        // toast.
        shadowOf(transfer).receiveResult(dept, 1000, new Intent().putExtra("deptId", "11").putExtra("deptName", "行政部"));
        assertEquals("部门未更换，请重新选择", ShadowToast.getTextOfLatestToast());
        shadowOf(transfer).receiveResult(dept, 1000, new Intent().putExtra("deptId", "12").putExtra("deptName", "运营部"));
        type(transfer, R.id.et_reply_detail, "排班属运营部管理");
        click(transfer.findViewById(R.id.submit_btn));
        TestServer.waitFor(transfer::isFinishing, WAIT);
        // The screen finishes with result code 1005.
        assertEquals(1005, shadowOf(transfer).getResultCode());
        // The move opens a 29001 to-do for the new department's manager, 1003.
        assertNotNull(Db.first("todo", "personid", "1003", "smallType", "29001", "linkID", "2902", "state", "0"));

        login("chengang");
        InnovateDetailActivity mine = detail("2902");
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_btn_transfer_handle).getVisibility());
        click(mine.findViewById(R.id.btn_handle));
        Intent asked = shadowOf(mine).peekNextStartedActivity();
        InnovateAgreePerformActivity handle = next(mine, InnovateAgreePerformActivity.class);
        TestServer.settle();
        assertEquals("创新处理", text(handle, R.id.tv_title));
        click(handle.findViewById(R.id.submit_btn));
        // Submitting without reply text is refused.
        assertEquals("请填写回复内容", ShadowToast.getTextOfLatestToast());
        // ll_no is the not-adopted choice, shown afterwards as 不采纳.
        click(handle.findViewById(R.id.ll_no));
        type(handle, R.id.et_reply_detail, "排班系统下半年上线后再推行");
        click(handle.findViewById(R.id.submit_btn));
        TestServer.waitFor(handle::isFinishing, WAIT);
        back(mine, asked, handle);
        // After the handled result comes back, the details show the reply, its section, and no
        // transfer or handle buttons.
        TestServer.waitFor(() -> "排班系统下半年上线后再推行".equals(text(mine, R.id.tv_reply)), WAIT);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_reply_part).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.ll_btn_transfer_handle).getVisibility());
        assertEquals("不采纳", text(mine, R.id.tv_innovate_accept));
        // Handling closes the 29001 to-do that the transfer opened.
        assertEquals("1", Db.str(Db.first("todo", "personid", "1003", "smallType", "29001", "linkID", "2902"), "state"));
    }

    // ---- helpers ----

    /** 创新处理待办 closes its loading dialog when its list request fails (no server). */
    @Test
    public void waitToDoFailureClosesTheDialog() throws Exception {
        login("zhouming");
        TestServer.offline();
        Activity todo = Robolectric.buildActivity(InnovateWaitToDoActivity.class).setup().get();
        TestServer.settle();
        // After the failed request the screen's progDialog field, read by reflection, is null.
        assertNull(ReflectionHelpers.getField(todo, "progDialog"));
    }

    /** The details as the honour board's row opens them. */
    private static InnovateDetailActivity detail(String id) throws Exception {
        // The details expect the id under the key InnovateId; extra keys are case-sensitive,
        // unlike the other spellings used in this class.
        InnovateDetailActivity d = Robolectric.buildActivity(InnovateDetailActivity.class,
                new Intent().putExtra("InnovateId", id)).setup().get();
        // The title is filled only after the details request returns.
        TestServer.waitFor(() -> !text(d, R.id.tv_innovate_title).isEmpty(), WAIT);
        return d;
    }

    /** Moves the proposal in the open transfer dialog to the company's department, and back to its details. */
    private static void move(Activity details, Intent asked, InnovationTransferDialog transfer, String company, String dept,
                             String reason) throws Exception {
        pick(transfer, R.id.tv_gongsi, company);
        pick(transfer, R.id.tv_bumen, dept);
        // The reason is the text the confirming user later sees on the details.
        type(transfer, R.id.et_content, reason);
        click(transfer.findViewById(R.id.tv_tijiao));
        TestServer.waitFor(transfer::isFinishing, WAIT);
        // back passes the dialog's result to the details, which must then be finishing.
        back(details, asked, transfer);
        assertTrue(details.isFinishing());
    }

    /** Opens the to-do with the text from the caller's to-do list (BacklogListActivity). */
    private static InnovateReplyDetailsActivity fromToDo(String words) throws Exception {
        BacklogListActivity todos = Robolectric.buildActivity(BacklogListActivity.class).setup().get();
        // A one-element array lets the lambda hand back the row it found, since a lambda cannot
        // assign a local variable.
        View[] row = new View[1];
        TestServer.waitFor(() -> (row[0] = rowWith(todos, words)) != null, WAIT);
        click(row[0]);
        // next fails unless the tapped to-do started the reply details screen.
        return next(todos, InnovateReplyDetailsActivity.class);
    }

    private static View rowWith(Activity list, String words) {
        // Matches by contains and returns the row's ll_item, the view that gets clicked.
        for (View row : rows(list, R.id.ll_item)) {
            if (find(row, words) != null) {
                return row.findViewById(R.id.ll_item);
            }
        }
        return null;
    }

    /** Taps the picker field, waits for the one-string picker it opens and answers it with name. */
    private static void pick(Activity a, int id, String name) throws Exception {
        click(a.findViewById(id));
        Intent[] asked = new Intent[1];
        // Waits for the picker to be started, as a field may start it only after its options load.
        TestServer.waitFor(() -> (asked[0] = shadowOf(a).getNextStartedActivity()) != null, WAIT);
        assertEquals(SelectOneStringActivity.class.getName(), asked[0].getComponent().getClassName());
        // The picked name must be among the strings offered, or the answer would not match a real
        // choice.
        assertTrue(asked[0].getStringArrayListExtra("strings").contains(name));
        // Answers with the chosen string under the name extra.
        shadowOf(a).receiveResult(asked[0], Activity.RESULT_OK, new Intent().putExtra("name", name));
    }

    /** The rows the list shows, laid out: its children holding the view id (not the refresh header). */
    private static List<View> rows(Activity a, int id) {
        RecyclerView list = a.findViewById(R.id.x_recyclerview);
        // A RecyclerView creates child views only when measured and laid out; the 8000-pixel
        // height lets all rows of these lists fit at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Keeping only children that contain the id leaves out the refresh header and other
            // non-row children.
            if (list.getChildAt(i).findViewById(id) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    /** The TextView under root whose text holds words, or null. */
    private static View find(View root, String words) {
        // Unlike the evaluation tests' find, this one does not skip hidden views and always
        // matches by contains.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(words)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View hit = find(((ViewGroup) root).getChildAt(i), words);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity a, int id, String words) {
        ((TextView) a.findViewById(id)).setText(words);
    }
}
