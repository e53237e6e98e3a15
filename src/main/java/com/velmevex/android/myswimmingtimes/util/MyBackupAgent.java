/*
 * Backs up and restores the app's SQLite data file through Android's backup helper, holding
 * MySwimmingTimesActivity.LOCK during both so the file is not copied or replaced while other code
 * synchronized on that lock uses it.
 */
package com.velmevex.android.myswimmingtimes.util;

import android.app.backup.BackupAgentHelper;
import android.app.backup.BackupDataInput;
import android.app.backup.BackupDataOutput;
import android.app.backup.FileBackupHelper;
import android.os.ParcelFileDescriptor;

import com.velmevex.android.myswimmingtimes.activities.MySwimmingTimesActivity;

import java.io.IOException;

public class MyBackupAgent extends BackupAgentHelper {

    @Override
    public void onCreate() {
        // FileBackupHelper paths are relative to the app's files directory, so this path reaches
        // the databases/data file.
        FileBackupHelper fbh = new FileBackupHelper(this, "../databases/data");
        addHelper("the_file", fbh);
    }

	@Override
	public void onRestore(BackupDataInput data, int version, ParcelFileDescriptor state) throws IOException {
		synchronized (MySwimmingTimesActivity.LOCK) {
		    super.onRestore(data, version, state);
		}
	}

	@Override
	public void onBackup(ParcelFileDescriptor oldState, BackupDataOutput data,
		ParcelFileDescriptor newState) throws IOException {
		synchronized (MySwimmingTimesActivity.LOCK) {
		    super.onBackup(oldState, data, newState);
		}
	}
}
