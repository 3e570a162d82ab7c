package com.seldavia.culture;

import android.app.Application;
import android.content.Context;

import com.lzy.okgo.OkGo;
import com.seldavia.culture.greendao.DaoMaster;
import com.seldavia.culture.greendao.DaoSession;
import com.seldavia.culture.util.PreferenceUtils;
import com.seldavia.culture.util.RxBus;

/**
 * The application: the HTTP client, the local database, the event bus and the reading font size.
 */
public class App extends Application {

    /**
     * Null until onCreate runs. getContext dereferences it, so calling getContext earlier throws
     * NullPointerException.
     */
    private static App instance;
    private final RxBus rxBus = new RxBus();
    private DaoSession daoSession;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the HTTP client and the database are set up, so getInstance is ready
        // while they start.
        instance = this;
        OkGo.getInstance().init(this);
        daoSession = DaoMaster.newDevSession(this, "culture.db");
    }

    public RxBus getRxBus() {
        return rxBus;
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /**
     * The article font size, 1 (small) to 4 (extra large), kept across starts.
     */
    public int getFontSize() {
        // When nothing has been stored yet, the size is 2.
        return PreferenceUtils.getInt(this, "fontSize", 2);
    }

    /**
     * The value is stored as given, and this method does not limit it to 1 to 4.
     */
    public void setFontSize(int fontSize) {
        PreferenceUtils.putInt(this, "fontSize", fontSize);
    }
}
