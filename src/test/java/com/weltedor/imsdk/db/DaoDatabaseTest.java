package com.weltedor.imsdk.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.weltedor.imsdk.AppProvider;
import com.weltedor.imsdk.data.tables.TbGroupMember;
import com.weltedor.imsdk.data.tables.TbOption;
import com.weltedor.imsdk.data.tables.TbUser;
import com.weltedor.imsdk.db.biz.GroupMemberDao;
import com.weltedor.imsdk.db.biz.OptionDao;
import com.weltedor.imsdk.db.biz.UserDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The DAOs over DBPanel and a real SQLite file per account, opened with the application the host
 * hands to AppProvider.
 */
@RunWith(RobolectricTestRunner.class)
public class DaoDatabaseTest {

    // Each test has its own account, hence its own database file and panel.
    private static int sAccount;
    private String me;

    @Before
    public void setUp() {
        AppProvider.init(RuntimeEnvironment.getApplication());
        // The counter is static, so it keeps counting across this run's tests: user1, user2, and
        // so on, each with a file that has no rows yet.
        me = "user" + (++sAccount);
    }

    @Test
    public void savedUserIsFoundAndSavedAgainInPlace() {
        TbUser user = new TbUser();
        user.myPin = me;
        // The apostrophe carries an SQL quote through insert, find and update.
        user.userPin = "o'neil";
        user.nickname = "Ann";
        assertTrue(UserDao.insert(me, user));
        TbUser other = new TbUser();
        other.myPin = me;
        other.userPin = "bob";
        assertTrue(UserDao.insert(me, other));
        // The ids issued by the AUTOINCREMENT table are written back into the entities.
        assertEquals(1, user.id);
        // Ids 1 and 2 follow from the file being new to this account.
        assertEquals(2, other.id);

        TbUser found = UserDao.find(me, "o'neil");
        assertEquals(1, found.id);
        assertEquals("Ann", found.nickname);
        // Rows are scoped by account: another myPin does not see this user.
        assertNull(UserDao.find("someone else", "o'neil"));

        // A found user carries its id, so saving it again updates the row instead of adding one.
        found.nickname = "Anna";
        UserDao.insertOrUpdate(me, found);
        // Still two rows, so the update added none.
        assertEquals(2, UserDao.findAll(me).size());
        assertEquals("Anna", UserDao.find(me, "o'neil").nickname);
    }

    @Test
    public void muteIsCreatedThenUpdatedAndUpdateMuteWritesOnlyThatColumn() {
        OptionDao.safeUpdateMute(me, "group7", true);
        TbOption option = OptionDao.find(me, "group7");
        assertTrue(option.isMute);

        OptionDao.safeUpdateMute(me, "group7", false);
        TbOption again = OptionDao.find(me, "group7");
        // The same id shows that the second call updated the row the first one made.
        assertEquals(option.id, again.id);
        assertFalse(again.isMute);

        again.isMute = true;
        again.sessionId = "not written";
        // updateMute writes only isMute, so the changed sessionId must not reach the file.
        OptionDao.updateMute(me, again);
        assertTrue(OptionDao.find(me, "group7").isMute);
        assertNull(OptionDao.find(me, "not written"));
    }

    @Test
    public void upgradeAddsMissingColumnsToTablesThatExist() {
        // A version-24 file: tbGroupMember lacks groupUserRemark, tbMessage already has
        // sessionType, and the other tables were never made.
        SQLiteOpenHelper old = new SQLiteOpenHelper(RuntimeEnvironment.getApplication(), me + "_chat_DB.db", null, 24) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE tbGroupMember ( id INTEGER PRIMARY KEY AUTOINCREMENT, myPin TEXT, groupId TEXT,"
                        + " userPin TEXT, groupNickname TEXT, memberAvatar TEXT )");
                db.execSQL("CREATE TABLE tbMessage ( id INTEGER PRIMARY KEY AUTOINCREMENT, sessionType INTEGER )");
                db.execSQL("INSERT INTO tbGroupMember (myPin, groupId, userPin) VALUES ('" + me + "', 'g1', 'm1')");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // Creates the file at version 24 now; closing it frees it before the DAOs open it.
        old.getWritableDatabase();
        old.close();

        TbGroupMember member = GroupMemberDao.find(me, "g1", "m1");
        // The row written before the upgrade keeps its id, and the added column reads null.
        assertEquals(1, member.id);
        assertNull(member.groupUserRemark);
        member.groupUserRemark = "lead";
        GroupMemberDao.insertOrUpdate(me, member);
        assertEquals("lead", GroupMemberDao.find(me, "g1", "m1").groupUserRemark);
    }
}
