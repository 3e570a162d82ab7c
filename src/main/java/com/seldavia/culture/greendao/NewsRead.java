package com.seldavia.culture.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.NotNull;
import org.greenrobot.greendao.annotation.Unique;

/**
 * The id of a news item the user has opened; the id is the key of table "NEWS_READ".
 */
@Entity
public class NewsRead {
    /**
     * The id is the primary key, so saving an id that is already there cannot add a second row.
     */
    @Id
    @Unique
    @NotNull
    private String id;

    /**
     * id must not be null, because it is the key.
     */
    public NewsRead(@NotNull String id) {
        this.id = id;
    }

    public NewsRead() {
    }

    public String getId() {
        return this.id;
    }

    public void setId(@NotNull String id) {
        this.id = id;
    }
}
