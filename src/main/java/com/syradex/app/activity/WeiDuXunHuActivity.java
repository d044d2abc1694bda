/*
 * Received-paging list that always returns RESULT_OK when it closes, by any path.
 */
package com.syradex.app.activity;

/**
 * 未读寻呼: the received pagings, opened from the paging badge of the home header. It always
 * reports RESULT_OK on leaving, as the other badge screens do, so the home screen counts the
 * unread pagings again.
 */
public class WeiDuXunHuActivity extends PagingReceivedListActivity {

    @Override
    public void finish() {
        // Set in finish so back, the title back button and any other exit all report the same
        // result.
        setResult(RESULT_OK);
        super.finish();
    }
}
