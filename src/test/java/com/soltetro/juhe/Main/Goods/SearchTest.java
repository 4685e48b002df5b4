/*
 * Exercises the product search screen against the in-test backend: typed and hot-word searches,
 * paging in the results recycler, and the search history kept in the local database. open builds
 * the screen and idles so the hot words have loaded. search sets the input and fires the keyboard
 * search action, the same path a user takes. results counts the adapter's items. As seen here, the
 * word 茶 shows 4 results on its first page and 6 after the second.
 */
package com.soltetro.juhe.Main.Goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.soltetro.juhe.AppTest;
import com.soltetro.juhe.Config.C;
import com.soltetro.juhe.R;
import com.soltetro.juhe.Sqlite.Field.SearchDataDao;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SearchTest extends AppTest {

    private SearchGoodsActivity open() {
        SearchGoodsActivity a = Robolectric.buildActivity(SearchGoodsActivity.class).setup().get();
        idle();
        return a;
    }

    private void search(SearchGoodsActivity a, String word) {
        a.searchInput.setText(word);
        // Fires IME_ACTION_SEARCH on the input directly, so the screen's editor-action listener
        // runs without a real keyboard.
        a.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private int results(SearchGoodsActivity a) {
        return a.xrecycler.getAdapter().getItemCount();
    }

    @Test
    public void searchSavesHistoryAndFindsProductsPageByPage() {
        SearchGoodsActivity a = open();
        assertTrue(text(a.hotSearch).contains("龙井"));

        // a word with one result ends paging; a new search pages again
        search(a, "保温杯");
        // One result is less than a page, so no more is loaded for this word.
        assertEquals(1, results(a));
        search(a, "茶");
        assertTrue(a.searchV2.isShown());
        assertEquals(4, results(a));
        a.xrecycler.loadMore();
        idle();
        assertEquals(6, results(a));
        // pull to refresh, then more: page 2 comes once, not page 1 again
        a.xrecycler.refresh();
        idle();
        assertEquals(4, results(a));
        a.xrecycler.loadMore();
        idle();
        assertEquals(6, results(a));

        // history is kept newest first, once per word; its rows and the hot words search again
        SearchGoodsActivity b = open();
        // History rows are listed newest first, and 茶 was searched last.
        assertEquals("茶\n保温杯\n", text(b.lishiRecyclerview));
        clickOn(b.lishiRecyclerview.getChildAt(1).findViewById(R.id.line_history));
        idle();
        assertEquals(1, results(b));
        // Searching 保温杯 again from history still leaves two rows, so a repeated word is not stored
        // twice.
        assertEquals(2, C.dbManager.getDaoSession().getSearchDataDao().queryBuilder().count());
        SearchGoodsActivity c = open();
        clickOn(c.hotSearch.getChildAt(0).findViewById(R.id.line_history));
        idle();
        assertEquals("龙井", c.searchInput.getText().toString());
        assertEquals(1, results(c));
        // Tapping a hot word fills the input and searches it. Afterwards the server's count for
        // that word reads 31.
        assertEquals(31, backend.find("goods_hot", "title", "龙井").getIntValue("count"));
    }

    @Test
    public void aFailedLoadMoreOrRefreshCanBeTriedAgain() {
        SearchGoodsActivity a = open();
        search(a, "茶");
        // Marks the list route as failing, so both the refresh and the load-more below fail.
        backend.down.add("goods/list");
        a.xrecycler.refresh();
        idle();
        a.xrecycler.loadMore();
        idle();
        backend.down.clear();
        // the failed refresh left the first page shown, so more brings the second page once
        a.xrecycler.loadMore();
        idle();
        assertEquals(6, results(a));
        a.xrecycler.refresh();
        idle();
        assertEquals(4, results(a));
    }

    @Test
    public void blankSearchDoesNothingAndNoMatchShowsTheEmptyView() {
        SearchGoodsActivity a = open();
        a.searchInput.setText("  ");
        // With only spaces, the search button stays hidden. The keyboard action then leaves the
        // first view shown and stores no history.
        assertFalse(a.topBtn.isShown());
        a.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertTrue(a.searchV1.isShown());
        assertEquals(0, C.dbManager.getDaoSession().getSearchDataDao().queryBuilder().count());

        a.searchInput.setText("咖啡");
        clickOn(a.topBtn);
        idle();
        // A word with no match shows the empty view, hides the list and is still saved to history
        // once.
        assertTrue(a.lineNot.isShown());
        assertEquals(View.GONE, a.xrecycler.getVisibility());
        assertEquals(1, C.dbManager.getDaoSession().getSearchDataDao().queryBuilder().where(SearchDataDao.Properties.Name.eq("咖啡")).count());
    }
}
