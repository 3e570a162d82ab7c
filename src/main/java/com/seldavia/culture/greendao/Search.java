package com.seldavia.culture.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.Unique;

/**
 * A saved search keyword; the keyword is the key of table "SEARCH".
 */
@Entity
public class Search {
    /**
     * The keyword is the key, so saving the same keyword twice keeps one row. Keywords that differ
     * in case or spacing are separate rows.
     */
    @Id
    @Unique
    @NotNull
    private String keyword;

    public Search(@NotNull String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public void setKeyword(@NotNull String keyword) {
        this.keyword = keyword;
    }
}
