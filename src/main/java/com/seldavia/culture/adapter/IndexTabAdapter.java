/*
 * Supplies one fragment per column tab and passes the column id to it. The id decides which
 * fragment class is used, and the tab count follows the size of the column list.
 */
package com.seldavia.culture.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.seldavia.culture.entity.Column;
import com.seldavia.culture.fragment.NewsJieZhenFragment;
import com.seldavia.culture.fragment.NewslistFragment;

import java.util.List;

public class IndexTabAdapter extends FragmentPagerAdapter {
    private List<Column.ColumnItem> columns;

    public IndexTabAdapter(FragmentManager fm, List<Column.ColumnItem> columns) {
        super(fm);
        this.columns = columns;
    }

    @Override
    public Fragment getItem(int position) {
        // The literal is put first, so a column with a null id goes to the list branch instead of
        // throwing.
        if ("6".equals(columns.get(position).getId())) {
            return NewsJieZhenFragment.newInstance(columns.get(position).getId());
        } else {
            return NewslistFragment.newInstance(columns.get(position).getId());
        }

    }

    @Override
    public int getCount() {
        return columns.size();
    }
}
