/*
 * Drives SearchActivity against the stub portal by typing a keyword and firing the keyboard's
 * search action, waiting until the RecyclerView settles, then reading the row titles and the
 * greenDAO Search table. One RecyclerView shows both lists: a NewslistAdapter holds results and a
 * SearchAdapter holds the keyword history. Most tests open more than one activity, and later ones
 * read the history that earlier ones saved. Each test expects the Search table to hold only the
 * keywords it searched itself.
 */
package com.seldavia.culture;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavia.culture.activity.NewscontentActivity;
import com.seldavia.culture.activity.SearchActivity;
import com.seldavia.culture.adapter.NewslistAdapter;
import com.seldavia.culture.adapter.SearchAdapter;
import com.seldavia.culture.greendao.Search;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The portal server is started once for the whole class by PortalTestBase, so every test here sees
 * the same seed data.
 */
public class SearchTest extends PortalTestBase {

    private SearchActivity open() {
        // setup() takes a new activity through create, start and resume, so its views and
        // listeners are in place when this returns.
        return Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    private RecyclerView list(SearchActivity search) {
        // The adapter's type tells which list is showing, history or results, and the tests check
        // that rather than any separate view.
        return search.findViewById(R.id.rv_search_history);
    }

    /** Types the keyword and presses the keyboard's search key. */
    private void search(SearchActivity search, String keyword) {
        EditText box = search.findViewById(R.id.et_search);
        box.setText(keyword);
        // setText comes first because the editor-action listener reads the box; IME_ACTION_SEARCH
        // makes the TextView call that listener as if the keyboard's search key were pressed.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /** Waits until the list shows this many rows, and returns their titles. */
    private List<String> shown(SearchActivity search, int rows) {
        RecyclerView list = list(search);
        // A matching item count alone is not enough: child views exist only after a layout pass
        // with no adapter updates pending, so without the last two checks the loop below could
        // read stale or missing rows. With rows 0 it waits for an empty list.
        await(() -> list.getAdapter().getItemCount() == rows && !list.isLayoutRequested() && !list.hasPendingAdapterUpdates());
        List<String> titles = new ArrayList<>();
        // Only the attached children are read, that is, the rows laid out on screen, which is
        // enough for the short lists used here.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            // Result rows have tv_title and history rows have tv_search_keyword, so this fallback
            // lets one helper read both kinds.
            titles.add((title != null ? title : (TextView) list.getChildAt(i).findViewById(R.id.tv_search_keyword)).getText().toString());
        }
        return titles;
    }

    private List<String> stored() {
        List<String> keywords = new ArrayList<>();
        // loadAll returns every stored row, so a duplicate keyword would show up here as a second
        // entry.
        for (Search s : App.getInstance().getDaoSession().getSearchDao().loadAll()) keywords.add(s.getKeyword());
        return keywords;
    }

    @Test
    public void searchListsHighlightedMatchesAndSavesTheKeyword() {
        SearchActivity search = open();
        search(search, "非遗");
        List<String> titles = shown(search, 4);
        // The search swapped the list from history to results.
        assertTrue(list(search).getAdapter() instanceof NewslistAdapter);
        assertTrue(titles.get(0), titles.get(0).contains("非遗"));
        Spanned title = (Spanned) ((TextView) list(search).getChildAt(0).findViewById(R.id.tv_title)).getText();
        // The first title must carry two highlight spans, a count that follows from the stub
        // portal's seed titles.
        assertEquals(2, title.getSpans(0, title.length(), ForegroundColorSpan.class).length);
        assertEquals(Arrays.asList("非遗"), stored());

        ((EditText) search.findViewById(R.id.et_search)).setText("");
        // Emptying the box with no search key pressed brings the history back, so the activity
        // reacts to the text change itself.
        assertTrue(list(search).getAdapter() instanceof SearchAdapter);
    }

    @Test
    public void historyShowsAtStartAndTappingAnItemSearchesIt() {
        SearchActivity first = open();
        search(first, "非遗");
        search(first, "博物馆");

        // A fresh activity shows at start the history that the first one saved.
        SearchActivity search = open();
        assertTrue(list(search).getAdapter() instanceof SearchAdapter);
        List<String> history = shown(search, 2);
        assertTrue(history.toString(), history.containsAll(Arrays.asList("非遗", "博物馆")));
        // indexOf is used because the test does not fix the order of the history rows.
        list(search).getChildAt(history.indexOf("博物馆")).performClick();
        // Tapping a history row runs that search, which the stub data answers with two results.
        List<String> titles = shown(search, 2);
        assertTrue(titles.toString(), titles.get(0).contains("博物馆") && titles.get(1).contains("博物馆"));
    }

    @Test
    public void deleteAsksThenClearsTheHistory() {
        search(open(), "非遗");
        SearchActivity search = open();
        // Waiting for the loaded row makes sure the delete acts on history that is already shown.
        shown(search, 1);
        search.findViewById(R.id.iv_search_delete).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the work posted by the dialog button run before the counts are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, list(search).getAdapter().getItemCount());
        // Both the shown list and the stored table must end up empty.
        assertEquals(0, stored().size());
    }

    @Test
    public void tappingAResultOpensTheArticleAndCloseOrCancelLeave() {
        SearchActivity search = open();
        search(search, "博物馆");
        shown(search, 2);
        list(search).getChildAt(0).performClick();
        Intent article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewscontentActivity.class.getName(), article.getComponent().getClassName());
        // The "3" is the id the stub portal gives the first result for this keyword.
        assertEquals("3", article.getStringExtra("id"));

        search.findViewById(R.id.iv_close).performClick();
        assertTrue(search.isFinishing());
        SearchActivity other = open();
        // Cancel is tried on a second activity because the first one has already finished after
        // its close click.
        other.findViewById(R.id.tv_cancel).performClick();
        assertTrue(other.isFinishing());
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's debounce lets clicks through again
    }

    @Test
    public void noMatchEmptiesTheResults() {
        SearchActivity search = open();
        search(search, "非遗");
        shown(search, 4);
        search(search, "火星");
        // A search with no matches replaces the earlier results with an empty list rather than
        // leaving them in place.
        shown(search, 0);
    }

    @Test
    public void repeatedKeywordIsKeptOnce() {
        SearchActivity first = open();
        search(first, "非遗");
        search(first, "非遗");
        // Searching the same keyword twice stores one row.
        assertEquals(Arrays.asList("非遗"), stored());
        // A fresh activity shows that single row in its history.
        assertEquals(Arrays.asList("非遗"), shown(open(), 1));
    }
}
