/*
 * Opens the local SQLite file register_history.db through ORMLite and provides a DAO for
 * RegisterHistory rows keyed by String. onCreate builds the table only when the database file is
 * first created. getRegisterDao creates the DAO on its first call and returns the same instance on
 * later calls to this helper.
 */
package com.lanrelor.qingdao.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

public class SqliteHelper extends OrmLiteSqliteOpenHelper {

    public static final String TAG = "SqliteHelper";

    private Dao<RegisterHistory, String> registerDao = null;


    private static final String DATA_BASE_NAME = "register_history.db";

    /**
     * Raising this number makes Android call onUpgrade with the old and new numbers the next time
     * the database opens.
     */
    private static final int DATA_BASE_VERSION = 1;


    public SqliteHelper(Context context) {
        super(context, DATA_BASE_NAME, null, DATA_BASE_VERSION);

    }

    @Override
    public void onCreate(SQLiteDatabase db, ConnectionSource connectionSource) {
        // Exceptions are logged and not rethrown, so opening the database goes on even if the
        // table was not created.
        try {
            TableUtils.createTable(connectionSource, RegisterHistory.class);
        } catch (SQLException e) {
            e.printStackTrace();
            Log.e(TAG, "can not create table");
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int newVersion) {

    }

    @Override
    public void close() {
        super.close();
    }

    public Dao<RegisterHistory, String> getRegisterDao() throws SQLException {
        // Created on first use; later calls return the cached DAO.
        if (registerDao == null) {
            registerDao = getDao(RegisterHistory.class);
        }
        return registerDao;
    }
}
