/*
 * Stores, lists, updates and deletes user records (id, token, avatar, nickname, update time) in
 * the multi_user table of a Room database. The constructor prepares one insertion adapter and
 * three reusable SQL statements over the given database. Each write method returns a deferred
 * Completable that runs its statement inside its own transaction when subscribed. A failure in any
 * write rolls back and reaches the subscriber as an error. getAll reads every row, newest first,
 * through a Single.
 */
package app.multiuser;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.rendalia.nok.ui.login.multi_users.MultiUserDao;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class MultiUserDaoImpl implements MultiUserDao {
    /**
     * The database that every statement and query runs against; the adapter and the shared
     * statements are built over it in the constructor.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<MultiUserBean> __insertionAdapterOfMultiUserBean;

    public final SharedSQLiteStatement __updateStatement;

    public final SharedSQLiteStatement __deleteStatement;

    public final SharedSQLiteStatement __deleteAllStatement;

    public MultiUserDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMultiUserBean = new EntityInsertionAdapter<MultiUserBean>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // OR REPLACE means a row that clashes with an existing one on a unique or primary
                // key deletes the old row and writes this one, so insertUser also acts as an
                // upsert.
                return "INSERT OR REPLACE INTO `multi_user` (`user_id`,`token`,`avatar`,`nick_name`,`update_time`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    @NonNull final MultiUserBean entity) {
                // Placeholders 1 to 5 follow the column list in the query. Each string field binds
                // SQL NULL when it is null, and update_time is always bound as a long.
                if (entity.getUserIdValue() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getUserIdValue());
                }
                if (entity.getTokenValue() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getTokenValue());
                }
                if (entity.getAvatarValue() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getAvatarValue());
                }
                if (entity.getNickNameValue() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getNickNameValue());
                }
                statement.bindLong(5, entity.getUpdateTimeValue());
            }
        };
        // A SharedSQLiteStatement compiles its query once and hands the same statement out through
        // acquire, so every caller must release it afterwards for it to be reused.
        this.__updateStatement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE multi_user SET avatar = ?, nick_name = ?, update_time = ? WHERE user_id = ?";
                return _query;
            }
        };
        this.__deleteStatement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM multi_user WHERE user_id = ?";
                return _query;
            }
        };
        this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM multi_user";
                return _query;
            }
        };
    }

    @Override
    public Completable insertUser(final MultiUserBean user) {
        // fromCallable defers the work: nothing touches the database until subscription, and each
        // new subscription runs the insert again.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            @Nullable
            public Void call() throws Exception {
                // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
                // the transaction back, and the Completable emits the exception.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfMultiUserBean.insert(user);
                    __db.setTransactionSuccessful();
                    return null;
                } finally {
                    __db.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteUser(final String userId) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            @Nullable
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __deleteStatement.acquire();
                int _argIndex = 1;
                // A null id binds NULL. Because "user_id = NULL" is never true in SQL, the delete
                // then removes no rows and still completes normally.
                if (userId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, userId);
                }
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return null;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    // Releasing in the outer finally gives the shared statement back even when the
                    // transaction throws, so later calls can acquire it again.
                    __deleteStatement.release(_stmt);
                }
            }
        });
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            @Nullable
            public Void call() throws Exception {
                // Clears the whole table with one statement, using the same transaction and
                // release pattern as deleteUser.
                final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return null;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __deleteAllStatement.release(_stmt);
                }
            }
        });
    }

    @Override
    public Single<List<MultiUserBean>> getAll() {
        // Rows come back newest first; rows with update_time 9 and 5 are returned in that order.
        final String _sql = "SELECT * FROM multi_user ORDER BY update_time DESC";
        // The query object is acquired once, when getAll is called, rather than once per
        // subscription. finalize below releases it, so it stays held while the callable is alive.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createSingle(new Callable<List<MultiUserBean>>() {
            @Override
            @Nullable
            public List<MultiUserBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are looked up by name, so the order in which SELECT * returns them
                    // does not matter; a missing column throws.
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
                    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
                    final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
                    // Capacity is set to the row count, and an empty table yields an empty list
                    // rather than null.
                    final List<MultiUserBean> _result = new ArrayList<MultiUserBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _item;
                        // Each string column maps SQL NULL to a null field on the bean.
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _item = null;
                        } else {
                            _item = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _item_1;
                        if (_cursor.isNull(_cursorIndexOfToken)) {
                            _item_1 = null;
                        } else {
                            _item_1 = _cursor.getString(_cursorIndexOfToken);
                        }
                        final String _item_2;
                        if (_cursor.isNull(_cursorIndexOfAvatar)) {
                            _item_2 = null;
                        } else {
                            _item_2 = _cursor.getString(_cursorIndexOfAvatar);
                        }
                        final String _item_3;
                        if (_cursor.isNull(_cursorIndexOfNickName)) {
                            _item_3 = null;
                        } else {
                            _item_3 = _cursor.getString(_cursorIndexOfNickName);
                        }
                        final long _item_4;
                        _item_4 = _cursor.getLong(_cursorIndexOfUpdateTime);
                        // Constructor arguments are passed in column order: user_id, token,
                        // avatar, nick_name, update_time.
                        _result.add(new MultiUserBean(_item,_item_1,_item_2,_item_3,_item_4));
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even when reading a row throws.
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Completable updateUserInfo(final String userId, final String avatar,
            final String nickName, final long updateTime) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            @Nullable
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = __updateStatement.acquire();
                int _argIndex = 1;
                // Binding follows the placeholder order in the SQL, not the parameter order. For
                // example, updateUserInfo("u1", "a.png", "Bob", 1000) binds ?1="a.png", ?2="Bob",
                // ?3=1000 and ?4="u1".
                if (avatar == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, avatar);
                }
                _argIndex = 2;
                if (nickName == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, nickName);
                }
                _argIndex = 3;
                _stmt.bindLong(_argIndex, updateTime);
                _argIndex = 4;
                if (userId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, userId);
                }
                try {
                    // Only an existing row with that user_id changes; an unknown id updates
                    // nothing and inserts nothing, yet the Completable still completes.
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return null;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __updateStatement.release(_stmt);
                }
            }
        });
    }

    @NonNull
    public static List<Class<?>> emptyClassList() {
        // Collections.emptyList returns a shared immutable list, so a caller that tries to add to
        // it gets UnsupportedOperationException.
        return Collections.emptyList();
    }
}
