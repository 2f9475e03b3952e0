/*
 * Hosts the app's four main tabs and holds back building them until an update check is done.
 * initView sets up the download progress dialog, asks the server for the latest version, binds the
 * printer service, registers the printer-status receiver, creates the port parameters and starts
 * the patch service. The tab fragments are built, the chat connection listener is added and the
 * remind setting is fetched only when the version matches, the check fails, or the user declines
 * an update. If the user accepts an update, or the server forces one, the apk is downloaded on a
 * background thread and handed to the installer. The alive flag, cleared in onDestroy, lets the
 * version and visit-list callbacks skip their work once the activity is gone.
 */
package com.community.xinyi.module.MainTab;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.common.exit.ExitHandler;
import com.community.xinyi.DoctorApplication;
import com.community.xinyi.R;
import com.community.xinyi.adapter.MainTabAdapter;
import com.community.xinyi.bean.SaveSuiFangTipSetBean;
import com.community.xinyi.bean.SaveSuiFangTipSetBeanItem;
import com.community.xinyi.bean.SuiFangTipBean;
import com.community.xinyi.module.Common.base.BaseActivity;
import com.community.xinyi.module.Entrance.login.LoginActivity;
import com.community.xinyi.module.MyModule.MyFragment;
import com.community.xinyi.module.ServiceTeamModule.ServiceTeam.TeamFragment;
import com.community.xinyi.module.SignUpModule.SignUpCommonFragment;
import com.community.xinyi.module.TelephoneModule.TelphoneFragment;
import com.community.xinyi.service.PatchLoadService;
import com.gprinter.aidl.GpService;
import com.gprinter.io.PortParameters;
import com.gprinter.service.GpPrintService;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.NetUtils;
import com.minonix.lib.Bean.AppUpdateBean;
import com.minonix.lib.app.AppInfo;
import com.minonix.lib.dialog.ConfirmDialog;
import com.minonix.lib.http.RequestManager;
import com.minonix.lib.http.ResultCallback;
import com.minonix.lib.utils.AppManager;
import com.minonix.lib.utils.AppUtil;
import com.minonix.lib.utils.LogUtil;
import com.minonix.lib.utils.PreferenceHelper;
import com.minonix.lib.utils.UiUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;



public class MainActivity extends BaseActivity implements MainTabAdapter.OnExtraCheckedListener {
	@Bind(R.id.rg_groups)
	RadioGroup mGroups;

	@Bind(R.id.rb_tab_call)
	RadioButton mRbTabCall;

	@Bind(R.id.rb_tab_signup)
	RadioButton mRbSignup;

	@Bind(R.id.rb_tab_team)
	RadioButton mRbTabTeam;

	@Bind(R.id.rb_tab_my)
	RadioButton mRbTabMy;

	@Bind(R.id.iv_dot_dialing)
	ImageView mIvDialing;

	@Bind(R.id.iv_dot_sigup)
	ImageView mIvSigup;

	@Bind(R.id.iv_dot_serviceteam)
	ImageView mIvServiceTeam;

	@Bind(R.id.iv_dot_my)
	ImageView mIvMy;

	/**
	 * Tab fragments in the order telephone, sign-up, team, my; filled by initTabs and handed to
	 * MainTabAdapter.
	 */
	private List<Fragment> fragments;

	/**
	 * Kept separately so callbacks can reach specific tabs: the visit dialog moves signUpFragment
	 * to position 1 and onExtraChecked refreshes teamFragment. All four stay null until initTabs
	 * runs.
	 */
	private TelphoneFragment telphoneFragment;
	private SignUpCommonFragment signUpFragment;
	private TeamFragment teamFragment;
	private MyFragment myFragment;

	/**
	 * Time of the back press that last showed the exit toast. Starting at 0 means the very first
	 * press always just shows the toast.
	 */
	private long lastBackPressTime = 0;

	public boolean conflictDialogShown = false;


	/**
	 * kickedOff stops a second removal dialog from appearing after the first USER_REMOVED
	 * disconnect.
	 */
	private boolean kickedOff, kickDialogShown, conflictLogout;

	private AlertDialog.Builder kickDialog,conflictDialog;

	/**
	 * Set by the download thread and read later by installApk, which therefore depends on
	 * downloadApk having run first.
	 */
	String apkDirectory;
	Handler handler;
	ProgressDialog progressDialog;
	String versionCode;
	String downloadUrl;

	MainTabAdapter tabAdapter;
	@Override
	protected int getActivityLayout() {
		return R.layout.activity_main;
	}

	@Override
	protected void initView() {
		// The progress dialog must exist before startVersionCheck, because the version callback
		// can call downloadApk, which shows it.
		initHandlerAndDialog();
		startVersionCheck();
		bindPrintService();
		registerStatusReceiver();
		initPortParameters();
		startPatchService();
	}

	private void startPatchService() {
		Intent refreshIntent = new Intent(mContext, PatchLoadService.class);
		startService(refreshIntent);
	}

	private void initHandlerAndDialog() {
		// Created on the UI thread in initView, so runnables the download thread posts here run on
		// the UI thread.
		handler = new Handler();
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setIndeterminate(false);
	}

	private void registerConnectionListener() {
		// Each caller runs this right after initTabs; every call adds a new listener instance.
		EMClient.getInstance().addConnectionListener(new ConnectionStateListener());
	}

	@Override
	protected void initData() {


		// A NullPointerException raised anywhere in the upload is swallowed, and initData returns
		// normally.
		try {
			DoctorApplication.instance.uploadPendingCallRecords();
		} catch (NullPointerException npe) {
		}
	}

	@TargetApi(Build.VERSION_CODES.M)
	private void initTabs() {


		this.fragments = new ArrayList(4);

		telphoneFragment = new TelphoneFragment();
		signUpFragment = new SignUpCommonFragment();
		teamFragment = new TeamFragment();
		myFragment = new MyFragment();

		this.fragments.add(telphoneFragment);
		this.fragments.add(signUpFragment);
		this.fragments.add(teamFragment);
		this.fragments.add(myFragment);
		tabAdapter = new MainTabAdapter(this, fragments, R.id.realtabcontent, mGroups);
		tabAdapter.setup(0);
		tabAdapter.setOnExtraListener(this);

	}

	@Override
	public void onBackPressed() {
		// A press more than 2000 ms after the recorded one only records the time and shows the
		// toast; a press within 2000 ms exits. For example, presses at t=10000 and t=11500: the
		// first records 10000, and the second sees 1500 ≤ 2000 and exits.
		if (System.currentTimeMillis() - lastBackPressTime > 2000) {
			lastBackPressTime = System.currentTimeMillis();
			UiUtil.showShortToast("再按一次退出程序");
		} else {
			new Thread(new Runnable() {
				@Override
				public void run() {
					UiUtil.cancelToast();
					ExitHandler.onAppExit(mContext);

					AppManager.getInstance().exitApp(mContext);
				}
			}).start();
		}
	}
	private void showKickedOffDialog() {
		// kickedOff is set first, so a later USER_REMOVED disconnect does not reach this method
		// again, even if showing this dialog fails below.
		kickedOff = true;
		EMClient.getInstance().logout(true, null);
		String stringChatResource = getResources().getString(R.string.Remove_the_notification);
		final Activity activity =this;
		// The logout above has already happened either way; no dialog is built once the activity
		// is finishing, and any exception while building or showing it is swallowed.
		if (!activity.isFinishing()){
			try {
				// The builder is reused while still set and is nulled on OK, so the next removal
				// builds a fresh one.
				if (kickDialog == null) {
					kickDialog = new AlertDialog.Builder(activity);
				}
				kickDialog.setTitle(stringChatResource);
				kickDialog.setMessage("此用户已被移除");
				kickDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						dialogInterface.dismiss();
						kickDialog = null;
						finish();
						startActivity(new Intent(activity, LoginActivity.class));
					}
				});
				// Not cancelable, so OK is the only way out: it closes this activity and opens the
				// login screen.
				kickDialog.setCancelable(false);
				Dialog dialog = kickDialog.create();
				dialog.show();
				kickDialogShown = true;
			} catch (Exception e) {
			}
		}
	}

	private void showConflictDialog() {
		conflictLogout = true;
		EMClient.getInstance().logout(false, null);
		String stringChatResource = getResources().getString(R.string.Logoff_notification);
		final Activity activity = MainActivity.this;
		if (!activity.isFinishing()) {
			try {
				// Same pattern as the removal dialog: the builder is reused if set and nulled on
				// OK, which finishes the activity and opens login.
				if (conflictDialog == null) {
					conflictDialog = new AlertDialog.Builder(activity);
				}
				conflictDialog.setTitle(stringChatResource);
				conflictDialog.setMessage(R.string.connect_conflict);
				conflictDialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						dialogInterface.dismiss();
						conflictDialog = null;
						finish();
						startActivity(new Intent(activity, LoginActivity.class));
					}
				});
				conflictDialog.setCancelable(false);
				Dialog dialog = conflictDialog.create();
				dialog.show();
				conflictDialogShown = true;
			} catch (Exception e) {
			}
		}
	}

	private class ConnectionStateListener implements EMConnectionListener {
		@Override
		public void onConnected() {
		}

		@Override
		public void onDisconnected(final int error) {
			// Events are moved to the UI thread with runOnUiThread before any dialog or toast is
			// built.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Checked in order: removal if not yet handled, then login on another device,
					// then the network check. A second USER_REMOVED after kickedOff is set falls
					// through to the network check, and any error with the network present is
					// ignored.
					if (error == EMError.USER_REMOVED && !kickedOff) {
						showKickedOffDialog();
					} else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
						showConflictDialog();
					}
else if (!NetUtils.hasNetwork(MainActivity.this)) {
						UiUtil.showShortToast("网络不可用");
					}
				}
			});
		}
	}

	private void startVersionCheck() {
		checkAppVersion();
	}

	private void checkAppVersion() {
		Map<String, String> params = new HashMap<>();
		params.put("leixing","1");
		params.put("clienttype", "android");
		params.put("user_type", "2");
		RequestManager.getInstance().requestJson("https://doctor-api.example:8111/app/zuixinban/getZuiXinBan/notlogin"
				, params, AppUpdateBean.class, new ResultCallback<AppUpdateBean>() {
			@Override
			public void onSuccess(AppUpdateBean data, String responseString) {
				// alive is false after onDestroy, so a late response leaves the finished activity
				// alone.
				if (!alive) {
					return;
				}
				LogUtil.logDebug("GetDoctorInfo", "respose=" + responseString);
				int localVersion = AppUtil.getVersionCode(getApplicationContext());
				versionCode = data.result.banbenhao;
				downloadUrl = data.result.url;
				String shifougengxin = data.result.shifougengxin;
				// The versions are compared as text, so only an exact match counts as current.
				// With local code 12, a server value of "12" loads the tabs, while "13" or "12.0"
				// leads to the update path.
				if (!TextUtils.equals(versionCode, String.valueOf(localVersion))) {
					// "1" downloads right away, "2" or no value asks the user first
					if (!AppUtil.isEmpty(shifougengxin)) {
						if ("1".equals(shifougengxin)) {
							// The forced download makes the progress dialog non-cancelable; the
							// optional path in showUpdateDialog leaves that setting as it is.
							progressDialog.setTitle("发现最新版本，正在下载");
							progressDialog.setMessage("请稍候...");
							progressDialog.setCancelable(false);
							downloadApk(downloadUrl);
						} else if ("2".equals(shifougengxin)) {
							showUpdateDialog(downloadUrl);
						}
					}else {
						showUpdateDialog(downloadUrl);
					}
				} else {
					initTabs();
					registerConnectionListener();
					loadRemindInfo();
				}
			}

			@Override
			public void onError(int erroCode, String responseString) {
				// A failed check is treated like an up-to-date app, so the tabs still load.
				if (alive) {
					initTabs();
					registerConnectionListener();
					loadRemindInfo();
				}
			}
		});
	}

	private void loadRemindInfo() {
		requestRemindSetting();

	}


	private void requestRemindSetting() {
		Map<String,String> params = new HashMap<>();
		// The token and the two user ids are read from preferences on every call.
		params.put("token", PreferenceHelper.getString(AppInfo.getApplication(),"token"));
		params.put("pk_user",PreferenceHelper.getString(AppInfo.getApplication(),"pk_user"));
		params.put("pk_doctor",PreferenceHelper.getString(AppInfo.getApplication(),"pk_doctor"));
		RequestManager.getInstance().requestJson("https://doctor-api.example:8111/app/remind/getRemind",params
				,SaveSuiFangTipSetBean.class, new ResultCallback<SaveSuiFangTipSetBean>() {
					@Override
					public void onSuccess(SaveSuiFangTipSetBean data, String responseString) {
						LogUtil.logDebug("GetOrderInfo", "response=" + responseString);
						SaveSuiFangTipSetBeanItem saveSuiFangTipSetBeanItem = data.result;
						// Only an isopen of "1" leads on to fetching the resident visit list.
						if (saveSuiFangTipSetBeanItem.isopen.equals("1")){
							loadSuiFangTipList();
						}
					}

					@Override
					public void onError(int erroCode, String responseString) {

					}
				});
	}

	private void loadSuiFangTipList() {
		Map<String, String> params = new HashMap<>();
		String token = PreferenceHelper.getString(AppInfo.getApplication(), "token");
		String pk_doctor = PreferenceHelper.getString(AppInfo.getApplication(),"pk_doctor");
		String pk_user = PreferenceHelper.getString(AppInfo.getApplication(),"pk_user");

		params.put("token", token);
		params.put("pk_doctor", pk_doctor);
		params.put("pk_user", pk_user);

		// Only the first page of 15 rows is requested; the dialog count comes from totalRows in
		// the response, not from the rows on this page.
		params.put("pageNum", "1");
		params.put("numPerPage", "15");
		params.put("clienttype", "android");
		params.put("user_type", "2");

		RequestManager.getInstance().requestJsonLongTimeout("https://doctor-api.example:8111/app/remind/getRemindResidentList"
				, params, SuiFangTipBean.class, new ResultCallback<SuiFangTipBean>() {
			@Override
			public void onSuccess(SuiFangTipBean result, String responseString) {
				if (!alive) {
					return;
				}
				LogUtil.logDebug("getSuifangTipsLsit", "response=" + responseString);
				int totalRows = result.totalRows;

				if (String.valueOf(totalRows)==null){
					return;
				}else if (totalRows>0){
					final ConfirmDialog visitTipDialog = new ConfirmDialog(mContext,"您有"+totalRows+"个签约居民需要随访！");
					visitTipDialog.setCancelListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {

							visitTipDialog.dismiss();
						}
					});
					visitTipDialog.setOkListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Checks the sign-up tab's radio button and, if the fragment exists,
							// sets its current position to 1.
							mRbSignup.setChecked(true);
							if (signUpFragment!=null){
								signUpFragment.setCurrentPosition(1);
							}
							visitTipDialog.dismiss();
						}
					});
					visitTipDialog.show();

				}

			}

			@Override
			public void onError(int errorCode, String responseString) {
				LogUtil.logDebug("getSuifangTipsLsit", "errormsg=" + responseString);
			}
		});
	}

	private void showUpdateDialog(final String url) {
		final ConfirmDialog confirmDialog = new ConfirmDialog(mContext,"发现新版本,是否更新?");
		confirmDialog.setCancelListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Declining runs the same startup as an up-to-date app. Accepting starts the
				// download instead, and that path never builds the tabs.
				initTabs();
				registerConnectionListener();
				loadRemindInfo();
				confirmDialog.dismiss();
			}
		});
		confirmDialog.setOkListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				progressDialog.setTitle("正在下载");
				progressDialog.setMessage("请稍候...");
				downloadApk(url);
				confirmDialog.dismiss();
			}
		});
		// Not cancelable, so the user must pick one of the two buttons.
		confirmDialog.setCancelable(false);
		confirmDialog.show();
	}
	// Downloads the new apk to external storage, then hands it to the installer
	private void downloadApk(final String url) {
		LogUtil.logDebug("urlAppDownLoad",url);
		progressDialog.show();
		// Both the success and the failure path cancel this dialog, and the dismiss that follows
		// finishes the activity. On success, installApk is started from the same posted runnable.
		progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface arg0) {
				finish();
			}
		});
		new Thread(new Runnable() {
			public void run() {
				long contentLength;

				HttpURLConnection urlConnection=null;
				InputStream inputStream=null;
				FileOutputStream fileOutputStream=null;
				try {
					// The url is trimmed, so whitespace around the server's value does not end up
					// in the URL.
					URL streamUrl = new URL(url.trim());
					urlConnection = (HttpURLConnection) streamUrl.openConnection();
					// Only a read timeout of 5000 ms is set here; no connect timeout is set.
					urlConnection.setReadTimeout(5000);
					urlConnection.connect();
					// getContentLength returns -1 when the length is unknown. setMax then receives
					// -1, and the progress updates below are skipped.
					contentLength = urlConnection.getContentLength();
					inputStream = urlConnection.getInputStream();
					progressDialog.setMax((int) contentLength);
					// The apk goes to <external storage>/xinyidoctor/xinyidoctor.apk; installApk
					// rebuilds the same path from apkDirectory.
					apkDirectory = Environment.getExternalStorageDirectory()
							+ "/xinyidoctor";
					File file = new File(apkDirectory);
					File apkFile = new File(apkDirectory,
							"/xinyidoctor.apk");
					if (!file.exists()) {
						file.mkdirs();
						apkFile.createNewFile();
					}
					if (inputStream != null) {
						fileOutputStream = new FileOutputStream(apkFile);
						byte[] bytes = new byte[1024];
						int readBytes;
						int currentByte = 0;
						// Copies up to 1024 bytes per read, and currentByte keeps the running
						// total. For example, a 2500-byte file read in full chunks sets progress
						// to 1024, 2048 and then 2500.
						while ((readBytes = inputStream.read(bytes)) != -1) {
							fileOutputStream.write(bytes, 0, readBytes);
							currentByte += readBytes;
							if (contentLength > 0) {
								progressDialog.setProgress(currentByte);
							}
						}
						fileOutputStream.flush();
						if (fileOutputStream != null) {
							fileOutputStream.close();
						}
						// Reached only after the whole stream has been written.
						notifyDownloadFinished();
					}
				} catch (Exception e) {
					e.printStackTrace();
					// Any exception, from parsing the URL through the copy, is reported on the UI
					// thread via handler. Cancelling the dialog there also finishes the activity.
					handler.post(new Runnable() {
						@Override
						public void run() {
							UiUtil.showShortToast("下载失败");
							progressDialog.cancel();
						}
					});
				}finally {
					// Runs on every path. On success the output stream was already closed above,
					// and closing a FileOutputStream again has no effect.
					if (fileOutputStream!=null){
						try {
							fileOutputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (inputStream!=null){
						try {
							inputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (urlConnection!=null){
						urlConnection.disconnect();
					}

				}
			}
		}).start();
	}

	private void notifyDownloadFinished() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// cancel triggers the dismiss listener set in downloadApk, which finishes the
				// activity, while the installer is launched here.
				progressDialog.cancel();
				installApk();
			}
		});
	}

	void installApk() {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// ACTION_VIEW with the package-archive MIME type hands the downloaded file's Uri to the
		// system installer; apkDirectory must already be set.
		intent.setDataAndType(Uri.fromFile(new File(apkDirectory,
				"/xinyidoctor.apk")), "application/vnd.android.package-archive");
		startActivity(intent);
	}
	/**
	 * Set when the print service connects and cleared on disconnect; null until the binding
	 * completes.
	 */
	private GpService printService = null;
	private PortParameters portParameters = null;
	class GpServiceConnection implements ServiceConnection {
		@Override
		public void onServiceDisconnected(ComponentName name) {
			Log.i("ServiceConnection", "onServiceDisconnected() called");
			printService = null;
		}

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			printService = GpService.Stub.asInterface(service);
		}
	}

	private GpServiceConnection printerConnection = null;

	private void bindPrintService() {
		// BIND_AUTO_CREATE creates the service if it is not running. onDestroy unbinds through
		// this same connection object, so it is kept in a field.
		printerConnection = new GpServiceConnection();
		Intent intent = new Intent(this, GpPrintService.class);
		bindService(intent, printerConnection, Context.BIND_AUTO_CREATE);
	}

	private BroadcastReceiver statusReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Turns connect.status codes into the port's open state: 2 and 0 close it, 5 opens it,
			// and 4 shows a toast. Other codes, and broadcasts with any other action, change
			// nothing.
			if ("action.connect.status".equals(intent.getAction())) {
				int type = intent.getIntExtra("connect.status", 0);
				intent.getIntExtra("printer.id", 0);
				if (type == 2) {
					portParameters.setPortOpenState(false);
				} else if (type == 0) {
					portParameters.setPortOpenState(false);
				} else if (type == 5) {
					portParameters.setPortOpenState(true);
				} else if (type == 4) {
					UiUtil.showShortToast("Please use Gprinter!");
				}
			}
		}
	};
	private void registerStatusReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("action.connect.status");
		// Registered from initView and unregistered in onDestroy.
		registerReceiver(statusReceiver, filter);
		registerReceiver(statusReceiver, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
	}

	private void initPortParameters() {
		portParameters = new PortParameters();
		portParameters.setPortType(4);
	}

	@Override
	protected void onDestroy() {
		// Undoes the receiver registration and service binding from initView. alive is cleared
		// before super.onDestroy, so callbacks that arrive later see the activity as gone.
		unregisterReceiver(statusReceiver);
		if(null != printerConnection) {
			unbindService(printerConnection);
		}
		alive=false;
		super.onDestroy();
	}

	@Override
	public void onExtraChecked(RadioGroup radioGroup, int indext, int checkedId) {
		// checkedId 2 refreshes the team tab. teamFragment is always set by then, because initTabs
		// creates it before registering this listener. Every check also stores false under
		// isInSetPermiss.
		if (checkedId == 2) {
			teamFragment.upData();
		}
		LogUtil.logDebug("onExtraChecked", "" + checkedId);
		PreferenceHelper.putBoolean(mContext,"isInSetPermiss",false);

	}
	/**
	 * Starts true and is cleared only in onDestroy; the version and visit-list callbacks return
	 * early once it is false.
	 */
	boolean alive=true;
}
