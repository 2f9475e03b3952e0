/*
 * Sets up process-wide services when the application starts: call record uploading, the exception
 * handler, the HTTP client, external storage folders, chat, the local xUtils database and a
 * call-state listener. Before any of that, attachBaseContext loads a patch jar from a folder in
 * internal storage that is specific to the app version. The static fields instance, storageDir,
 * databaseDir and database keep these results for other code. uploadPendingCallRecords makes
 * callers take turns on the application object.
 */
package com.community.xinyi;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.os.Process;

import com.b.a.b_2;
import com.community.xinyi.module.Common.CallRecordUploader;
import com.community.xinyi.module.Common.CallStateListener;
import com.community.xinyi.utils.EaseUtils.EaseHelper;
import com.dodola.rocoofix.RocooFix;
import com.hyphenate.chat.EMOptions;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.utils.AppUtil;

import org.xutils.DbManager;
import org.xutils.x;

import java.io.File;

public class DoctorApplication extends Application {

	/**
	 * Created in initCallRecordUploader and used only inside the synchronized block of
	 * uploadPendingCallRecords.
	 */
	private CallRecordUploader callRecordUploader;
	public static DoctorApplication instance;
	public static String storageDir;
	public static String databaseDir;

	public static DbManager database;

	@Override
	public void onCreate() {
		super.onCreate();

		// Runs first, so instance and the uploader exist before the call-state listener is
		// registered as the last step.
		initCallRecordUploader();
		initExceptionHandler();
		initPlaceholder();
		initHttpClient();
		initStorageDirs();
		initChat();
		initDatabase();
		disableLogging();
		CallStateListener.register(this);
	}

	private void disableLogging() {
		b_2.a(false);
	}

	private void initPlaceholder() {
	}

	private void initChat() {
		EMOptions chatOptions = new EMOptions();
		// 默认添加好友时，是不需要验证的，改成需要验证
		chatOptions.setAcceptInvitationAlways(false);

		EaseHelper.getInstance().init(this,chatOptions);// 聊天功能初始化
	}

	/**
	 * 初始化sdcard目录
	 */
	private void initStorageDirs() {
		// For example, if external storage is /storage/emulated/0, storageDir becomes
		// /storage/emulated/0/com.community.xinyi and databaseDir becomes that path plus /db.
		storageDir = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/" + getPackageName();
		databaseDir = storageDir + "/db";

		File filePath = new File(storageDir);
		if (!filePath.exists() && !filePath.isDirectory()) {
			// mkdirs also creates any missing parent folders, and its boolean result is ignored
			// here.
			filePath.mkdirs();
		}

		File databaseFilePath = new File(databaseDir);
		if (!databaseFilePath.exists() && !databaseFilePath.isDirectory()) {
			databaseFilePath.mkdirs();
		}

	}

	private void initExceptionHandler() {
		AppInfo.init(this, Thread.currentThread(), Process.myTid());
	}

	private void initHttpClient() {
		RequestManager.getInstance().init(this,"http");
	}

	private void initCallRecordUploader() {
		instance = this;
		callRecordUploader = new CallRecordUploader();
	}

	/**
	 * 初始化数据库
	 */
	private void initDatabase() {

		// The xUtils context must be initialised before x.getDb is called below.
		x.Ext.init(this);

		database = x.getDb(new DbManager.DaoConfig().setDbName("xinyi_doctor.db")
				.setDbVersion(2).setDbOpenListener(new DbManager.DbOpenListener() {
					@Override
					public void onDbOpened(DbManager db) {
						// Write-ahead logging is switched on again each time the database is
						// opened.
						db.getDatabase().enableWriteAheadLogging();
					}
				}).setDbUpgradeListener(new DbManager.DbUpgradeListener() {
					@Override
					public void onUpgrade(DbManager db, int oldVersion,
							int newVersion) {
					}
				}));
	}

	public void uploadPendingCallRecords() {
		// Locks on the application object, so two threads cannot run uploadPendingRecords at the
		// same time.
		synchronized (this) {
			callRecordUploader.uploadPendingRecords();
		}
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// attachBaseContext runs before onCreate, so the patch is applied before any of the setup
		// steps above.
		String path = getPatchPath(base);
		// 初始化
		RocooFix.init(this);
		// 加载补丁
		RocooFix.applyPatch(base, path);
	}

	private String getPatchPath(Context context) {
		// For version code 12 the path is <filesDir>/xinyidocotor12/patch.jar, so a patch is
		// looked up only for the version currently installed.
		int ver = AppUtil.getVersionCode(context);
		File file = new File(context.getFilesDir(), "xinyidocotor"
				+ ver);
		File patchFile = new File(file, "patch.jar");
		return patchFile.getAbsolutePath();
	}
}
