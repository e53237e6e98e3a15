package com.velmevex.android.myswimmingtimes.util;

import android.app.backup.BackupManager;
import android.content.Context;

/**
 * This class simply wraps BackupManager.
 */
public final class BackupNotifier {
	
	private BackupManager backupManager;
	
	public BackupNotifier(Context context){
		this.backupManager = new BackupManager(context);
	}
	
	static {
		// This is simply here so that it still ensures at runtime that
		// android.app.backup.BackupManager is available.
		try {
			// Loading the class here means a platform without BackupManager fails when this class
			// is first used, not later at a call site.
			Class.forName("android.app.backup.BackupManager");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
	
	// calling this forces the static check above to run
	public static void preloadBackupManager() {
	}
	
	/**
	 * Only flags that data changed. The system runs the backup later on its own schedule.
	 */
	public final void notifyDataChanged(){
		this.backupManager.dataChanged();
	};
}
