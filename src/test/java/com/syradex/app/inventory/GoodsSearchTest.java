/*
 * Drives the goods search screens end to end under Robolectric, with TestServer started and a
 * clerk account logged in before each test. Each test opens the function from a bare host Activity
 * and waits for the store's goods list to load. It then moves on to the scan screen, a goods'
 * detail or the list of stores, and checks both what the screens show and the intents they start.
 * Screens are taken one after another with TestServer.next, and a screen started for a result gets
 * that result back through back. Rows are found by their visible text with rowWith and has, which
 * StockCheckTest also uses. Anything the server loads is waited for with TestServer.waitFor, never
 * asserted straight away.
 */
package com.syradex.app.inventory;

import static com.syradex.app.TestServer.back;
import static com.syradex.app.TestServer.next;
import static com.syradex.app.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.syradex.app.R;
import com.syradex.app.TestServer;
import com.syradex.app.activity.GongNengActivity;
import com.syradex.app.activity.inventory.InventoryDetailActivity;
import com.syradex.app.activity.inventory.InventoryListActivity;
import com.syradex.app.activity.inventory.InventoryQrActivity;
import com.syradex.app.activity.inventory.InventoryStoreActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 商品查询: the goods list of the store, a scanned code as the keyword, a goods' detail and the stores that hold it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class GoodsSearchTest {
    /**
     * Upper bound in milliseconds for every TestServer.waitFor poll in this class; a load slower
     * than this fails the wait instead of hanging the test.
     */
    private static final long WAIT = 15000;

    /**
     * Runs before each test, so every test starts with a started server and the same clerk logged
     * in; no test depends on state left by another.
     */
    @Before
    public void setUp() throws Exception {
        TestServer.start();
        TestServer.login("wuting");
    }

    @After
    public void settle() throws InterruptedException {
        TestServer.settle();
    }

    /** The list's row showing the text (none while the list is hidden behind its empty view). */
    static View rowWith(View list, String text) {
        // The cast requires a ViewGroup such as a RecyclerView; passing any other view throws
        // ClassCastException rather than returning null.
        ViewGroup group = (ViewGroup) list;
        // isShown is false when the list or any of its ancestors is not visible, so a list
        // replaced by its empty view yields null; waits of the form "rowWith(...) == null" depend
        // on this.
        if (!group.isShown()) {
            return null;
        }
        // Only direct children are searched, which are the rows currently laid out; a row scrolled
        // out of the window is not found, and the tall w360dp-h1600dp window lets more rows be
        // laid out at once.
        for (int i = 0; i < group.getChildCount(); i++) {
            // The first match wins, so when two rows hold the same text the topmost one is
            // returned.
            if (has(group.getChildAt(i), text)) {
                return group.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Depth-first search for a visible TextView whose text contains the given substring. A view
     * that is GONE or INVISIBLE is rejected together with its whole subtree, so hidden labels
     * never match. For example, has(row, "批号：L230112") is true only when some visible TextView in
     * the row contains that text.
     */
    static boolean has(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return false;
        }
        // This is a substring match, not an equality test, so the keyword "东城" alone would match a
        // title such as "东城店(010-64001234)".
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (has(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the list only after a known row is shown, so callers can assume the first page has
     * been bound and not just an empty list laid out.
     */
    private static InventoryListActivity open() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GongNengActivity.openActivity("商品查询", host);
        InventoryListActivity list = next(host, InventoryListActivity.class);
        TestServer.waitFor(() -> rowWith(list.findViewById(R.id.rv), "维生素C片") != null, WAIT);
        return list;
    }

    /** A scanned code searches the list; its goods' detail shows the store's lots, the book and goods of its kind, then the stores. */
    @Test
    public void scannedGoodsShowsItsDetailAndTheStoresHoldingIt() throws Exception {
        InventoryListActivity list = open();
        View rv = list.findViewById(R.id.rv);
        list.findViewById(R.id.ivQr).performClick();
        // The request intent is kept here so that the scan screen's result can later be handed to
        // the list with back.
        Intent asked = shadowOf(list).getNextStartedActivityForResult().intent;
        InventoryQrActivity scan = next(list, InventoryQrActivity.class);
        scan.findViewById(R.id.iv_image).performClick();
        // Encodes the goods code 10001 as a 200x200 QR matrix and paints it pixel by pixel, black
        // for set modules and white otherwise, so the scan screen gets a picture it can really
        // decode.
        BitMatrix code = new QRCodeWriter().encode("10001", BarcodeFormat.QR_CODE, 200, 200);
        Bitmap drawn = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                drawn.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // PNG is lossless, so the quality argument of 100 is ignored, and the file's file: Uri
        // becomes the picked picture below.
        File picture = File.createTempFile("goods", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            drawn.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Replays the picture picker's answer to the scan screen. A decodable code makes the
        // screen finish, which the next assertion checks.
        shadowOf(scan).receiveResult(shadowOf(scan).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        assertTrue(scan.isFinishing());
        back(list, asked, scan);
        // After the decoded code reaches the list, it searches with it: the unrelated row
        // disappears and only the matching goods remains.
        TestServer.waitFor(() -> rowWith(rv, "维生素C片") == null && rowWith(rv, "阿莫西林胶囊") != null, WAIT);
        View row = rowWith(rv, "阿莫西林胶囊");
        assertEquals("[联邦]阿莫西林胶囊", text(row, R.id.tvTitle));
        assertEquals("库存：26", text(row, R.id.tvStock));
        assertEquals("售价 ¥ 12.50", text(row, R.id.tvRetail));
        // For goods in stock the stores button is hidden; compare the sold-out row in the next
        // test.
        assertEquals(View.GONE, row.findViewById(R.id.tvBtn).getVisibility());

        row.findViewById(R.id.clRoot).performClick();
        InventoryDetailActivity detail = next(list, InventoryDetailActivity.class);
        RecyclerView lots = detail.findViewById(R.id.rvCode);
        // Two lot rows together with a visible cvList mean that both the lots and the goods of its
        // kind have loaded.
        TestServer.waitFor(() -> lots.getChildCount() == 2 && detail.findViewById(R.id.cvList).getVisibility() == View.VISIBLE, WAIT);
        // The format line joins the bracketed goods code and its pack size.
        assertEquals("【10001】0.25g*24粒", text(detail.getWindow().getDecorView(), R.id.tvFormat));
        assertNotNull(rowWith(lots, "批号：L230112"));
        assertNotNull(rowWith(detail.findViewById(R.id.rvList), "头孢克肟分散片"));
        assertEquals("第二盒半价", text(detail.getWindow().getDecorView(), R.id.tvPromotions));
        detail.findViewById(R.id.tvUsage).performClick();
        // getLatestDialog returns the dialog just opened by tvUsage; its book list loads
        // asynchronously, hence the wait.
        Dialog book = ShadowDialog.getLatestDialog();
        assertTrue(book.isShowing());
        TestServer.waitFor(() -> rowWith(book.findViewById(R.id.rv_product_book), "青霉素过敏者禁用。") != null, WAIT);

        detail.findViewById(R.id.ivBtn).performClick();
        InventoryStoreActivity stores = next(detail, InventoryStoreActivity.class);
        View storeList = stores.findViewById(R.id.rv);
        TestServer.waitFor(() -> rowWith(storeList, "西城店") != null && rowWith(storeList, "东城店") != null, WAIT);
        assertEquals("库存：8", text(rowWith(storeList, "西城店"), R.id.tvStock));
        EditText search = stores.findViewById(R.id.etSearch);
        // The keyword filters the stores; waiting until the other store is gone proves the filter
        // ran before the remaining title, name plus phone, is checked.
        search.setText("东城");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestServer.waitFor(() -> rowWith(storeList, "西城店") == null, WAIT);
        assertEquals("东城店(010-64001234)", text(rowWith(storeList, "东城店"), R.id.tvTitle));
    }

    /** A goods the store has none of is marked sold out; its button lists the stores that have it, and a store's row dials it. */
    @Test
    public void soldOutGoodsLeadsToTheStoresThatHaveIt() throws Exception {
        InventoryListActivity list = open();
        View row = rowWith(list.findViewById(R.id.rv), "维生素C片");
        // A sold-out row shows the badge, hides the stock label and offers tvBtn instead.
        assertEquals(View.VISIBLE, row.findViewById(R.id.ivSoldOut).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tvStock).getVisibility());
        row.findViewById(R.id.tvBtn).performClick();
        InventoryStoreActivity stores = next(list, InventoryStoreActivity.class);
        View storeList = stores.findViewById(R.id.rv);
        TestServer.waitFor(() -> rowWith(storeList, "南湖店") != null && rowWith(storeList, "西城店") != null, WAIT);
        // Only stores that hold the goods are listed, so a store with none is absent.
        assertNull(rowWith(storeList, "东城店"));
        // Only the unit suffix is checked, because the distance value depends on location.
        assertTrue(text(rowWith(storeList, "南湖店"), R.id.tvDistance).endsWith("km"));
        // Clicking a store row starts an ACTION_DIAL intent carrying the store's tel: Uri;
        // dialing, unlike calling, needs no phone permission.
        rowWith(storeList, "西城店").performClick();
        Intent dial = shadowOf(stores).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-66005678", dial.getDataString());
    }

    /** The scan screen shows the camera once it may use it; a picked picture without a code is told so and the screen stays. */
    @Test
    public void scanScreenTellsAPictureWithoutACode() throws Exception {
        InventoryListActivity list = open();
        list.findViewById(R.id.ivQr).performClick();
        // The permission is granted before next creates the scan screen, so the screen puts a
        // CaptureFragment into its container.
        shadowOf(list.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        InventoryQrActivity scan = next(list, InventoryQrActivity.class);
        assertTrue(scan.getSupportFragmentManager().findFragmentById(R.id.fl_zxing_container) instanceof CaptureFragment);
        scan.findViewById(R.id.iv_image).performClick();
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // An empty temporary file holds no readable code, so the picker's result gives the 未能识别
        // toast and the scan screen does not finish.
        File picture = File.createTempFile("shelf", ".png");
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertEquals("未能识别", ShadowToast.getTextOfLatestToast());
        assertFalse(scan.isFinishing());
    }

    /** Goods of its kind whose prices have no decimals show them after their labels, as the others do. */
    @Test
    public void wholePricesOfGoodsOfItsKindKeepTheirLabels() throws Exception {
        // The detail screen is built directly from the extras it reads, without going through the
        // list, for goods 10003 with its price and member price.
        InventoryDetailActivity detail = Robolectric.buildActivity(InventoryDetailActivity.class, new Intent()
                .putExtra("goodsId", "10003").putExtra("price", "15.00").putExtra("vipPrice", "13.50")).setup().get();
        View recommended = detail.findViewById(R.id.rvList);
        TestServer.waitFor(() -> rowWith(recommended, "感冒灵颗粒") != null, WAIT);
        // A price with no decimals is still shown after its label with two decimals, so a price of
        // 13 reads "售价 ¥ 13.00".
        assertEquals("售价 ¥ 13.00", text(rowWith(recommended, "感冒灵颗粒"), R.id.tvRetail));
        assertEquals("员价 ¥ 12.00", text(rowWith(recommended, "感冒灵颗粒"), R.id.tvVip));
    }
}
