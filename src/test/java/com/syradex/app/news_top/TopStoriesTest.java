/*
 * Drives the top-stories screens in Robolectric against a local TestServer and checks both the
 * text on screen and the rows stored in Db. Each test reaches TopDetailActivity either through the
 * home screen's more list or directly by story id, then waits on server-fed views with polling
 * helpers shared from NewsTabTest. The local helpers must run in a fixed order: story waits for
 * the header to fill before pageShown fires the web view's finish callback, and write only works
 * once a click has opened the bottom sheet.
 */
package com.syradex.app.news_top;

import static android.os.Looper.getMainLooper;
import static com.syradex.app.TestServer.text;
import static com.syradex.app.news_top.NewsTabTest.WAIT;
import static com.syradex.app.news_top.NewsTabTest.clickRow;
import static com.syradex.app.news_top.NewsTabTest.find;
import static com.syradex.app.news_top.NewsTabTest.home;
import static com.syradex.app.news_top.NewsTabTest.open;
import static com.syradex.app.news_top.NewsTabTest.start;
import static com.syradex.app.news_top.NewsTabTest.waitShown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import apiserver.Db;

import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.mainTop.MainTopMoreActivity;
import com.syradex.app.activity.top.TopDetailActivity;
import com.syradex.app.activity.top.TopDetailReplyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Top stories (公司头条): the list of the home screen's "more", a story with comments, replies, likes and a vote. */
@RunWith(RobolectricTestRunner.class)
public class TopStoriesTest {

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // Every test runs as this user; the Db checks below look for personid 1001 in the rows
        // these actions write.
        TestServer.login("zhouming");
    }

    @After
    public void tearDown() throws Exception {
        TestServer.settle();
    }

    /** The home screen's "more" lists the top stories only; a story opens with its reads and, once shown, its comments. */
    @Test
    public void listOpensStoryWithComments() throws Exception {
        Activity more = open(home().findViewById(R.id.ivMore), MainTopMoreActivity.class);
        View list = more.findViewById(R.id.x_recyclerview);
        // A story known to be on the list is awaited first, so the null check below cannot pass
        // just because the list is still empty.
        waitShown(list, "年终福利投票");
        assertNull(find(list, "新版移动办公上线"));
        TopDetailActivity story = start(clickRow(list, "门店服务标兵评选结果"), TopDetailActivity.class);
        // The counts and the comments are read only after pageShown, matching the test's rule that
        // comments follow the shown page.
        pageShown(story);
        assertEquals("31 阅读", text(story, R.id.tvHeadRead));
        View comments = story.findViewById(R.id.rvComment);
        waitShown(comments, "谢谢大家的支持！");
        assertEquals("评论 1", text(story, R.id.tvHeadComment));
        // "1回复" is the reply count shown on the story's single comment.
        assertNotNull(find(comments, "1回复"));
    }

    /** A comment written in the bottom sheet joins the list; liking the story and a comment counts them. */
    @Test
    public void commentAndLike() throws Exception {
        TopDetailActivity story = story("2102");
        story.findViewById(R.id.tvComment).performClick();
        write("写得好");
        // waitFor polls until the header count moves from 评论 1 to 评论 2, failing after WAIT
        // milliseconds.
        TestServer.waitFor(() -> "评论 2".equals(text(story, R.id.tvHeadComment)), WAIT);
        waitShown(story.findViewById(R.id.rvComment), "写得好");
        story.findViewById(R.id.ivZan).performClick();
        // The story like is checked in the database with praise_type "1", keyed by story id 2102
        // and the user's personid.
        TestServer.waitFor(() -> Db.first("top_praise", "praise_id", "2102", "praise_type", "1", "personid", "1001") != null, WAIT);
        View row = find(story.findViewById(R.id.rvComment), "谢谢大家的支持！");
        // find returns a view inside a row; climbing until the parent is the RecyclerView makes
        // row the item view itself, so llZanNum is looked up in that comment's row only.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.llZanNum).performClick();
        TestServer.waitFor(() -> "1 赞".equals(text(story, R.id.tvHeadZan)), WAIT);
        // The comment like is stored with praise_type "2", keyed by the comment id 2111 rather
        // than the story id.
        assertNotNull(Db.first("top_praise", "praise_id", "2111", "praise_type", "2", "personid", "1001"));
    }

    /** A comment of blanks only is refused with the server's message, and the progress dialog closes. */
    @Test
    public void blankCommentRefused() throws Exception {
        TopDetailActivity story = story("2102");
        story.findViewById(R.id.tvComment).performClick();
        write("  ");
        TestServer.waitFor(() -> "请输入评论内容".equals(ShadowToast.getTextOfLatestToast()), WAIT);
        // Pending work is settled before the dialog check, so the check sees the progress dialog
        // after its dismissal has run.
        TestServer.settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A comment's replies open from it; a reply written there is counted. */
    @Test
    public void replies() throws Exception {
        TopDetailActivity story = story("2102");
        View comments = story.findViewById(R.id.rvComment);
        waitShown(comments, "1回复");
        TopDetailReplyActivity replies = start(clickRow(comments, "1回复"), TopDetailReplyActivity.class);
        waitShown(replies.findViewById(R.id.rvTop), "继续加油");
        assertEquals("1条回复", text(replies, R.id.tvTitle));
        replies.findViewById(R.id.tvComment).performClick();
        write("同喜");
        TestServer.waitFor(() -> "2条回复".equals(text(replies, R.id.tvTitle)), WAIT);
        // The new reply is stored with reply_id set to the comment it answers, 2111.
        assertEquals("2111", Db.str(Db.first("top_comment", "comment", "同喜"), "reply_id"));
    }

    /** A vote (no page to load) needs a choice; once voted the counts of each option show. */
    @Test
    public void vote() throws Exception {
        // Story 2101 is built directly without pageShown, since a vote has no page whose load must
        // be reported.
        TopDetailActivity story = Robolectric.buildActivity(TopDetailActivity.class, new Intent().putExtra("newId", "2101")).setup().get();
        View votes = story.findViewById(R.id.rvVote);
        waitShown(votes, "旅游");
        assertEquals("你最想要哪项年终福利？", text(story, R.id.tvVote));
        story.findViewById(R.id.tvVoteBtn).performClick();
        // The refusal is read right after the click, with no wait, so it is raised before any
        // request is made.
        assertEquals("请选择选项后提交", ShadowToast.getTextOfLatestToast());
        clickRow(votes, "旅游");
        story.findViewById(R.id.tvVoteBtn).performClick();
        waitShown(votes, "(1人)50%");
        assertEquals("投票成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, story.findViewById(R.id.tvVoteBtn).getVisibility());
        // The chosen option 旅游 is stored as vote_item "1" for this story and user.
        assertEquals("1", Db.str(Db.first("top_vote", "news_id", "2101", "personid", "1001"), "vote_item"));
    }

    private static TopDetailActivity story(String newsId) throws InterruptedException {
        // The story id travels in the "newId" extra; setup runs the activity up to resumed.
        TopDetailActivity story = Robolectric.buildActivity(TopDetailActivity.class, new Intent().putExtra("newId", newsId)).setup().get();
        pageShown(story);
        return story;
    }

    /** Waits for the story, then reports the end of its page's loading as a web view does. */
    private static void pageShown(TopDetailActivity story) throws InterruptedException {
        // A non-empty title marks the story data as loaded, so the page callback below runs
        // against a filled story.
        TestServer.waitFor(() -> !text(story, R.id.tvHeadTitle).isEmpty(), WAIT);
        WebView page = story.findViewById(R.id.wvHead);
        // Robolectric loads no web content, so the client's onPageFinished is called by hand, with
        // a null url.
        shadowOf(page).getWebViewClient().onPageFinished(page, null);
    }

    /** Types into the open bottom sheet and sends it. */
    private static void write(String comment) {
        // Idling the main looper runs the posted work that shows the sheet, so ShadowDialog then
        // returns it as the latest dialog.
        shadowOf(getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.etDialog)).setText(comment);
        sheet.findViewById(R.id.tvBtn).performClick();
    }
}
