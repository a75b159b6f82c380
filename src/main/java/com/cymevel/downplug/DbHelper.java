/*
 * Keeps download tasks in one SQLite table, one row per task, keyed by a unique item id. addTask
 * inserts a row and stamps its start time, updateTask rewrites the task's descriptive fields,
 * updateStatusInfo and updateDownloadedStorePath record progress and file location, and delTask
 * removes the row. The two list queries split rows on the running error code, where 4 marks a
 * finished download, and every read turns a row back into a TaskInfo through getValues. Each
 * method opens the database, runs one statement and closes it again, so no connection is held
 * between calls.
 */
package com.cymevel.downplug;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Vector;

public class DbHelper extends SQLiteOpenHelper{
	
	private static final String DB_NAME="download.db";
	private static final String DB_TABLE="downTable";
	/**
	 * Raising this number makes onUpgrade drop and recreate the table, which discards every stored
	 * task.
	 */
	private static final int DB_VERSION = 3;
	private static final String KEY_ID="key_id";
	public static final String ITEM_ID="item_id";
	public static final String NAME="task_name";
	public static final String URL="url";
	public static final String STORE_FOLDER="store_folder";
	public static final String STORE_FILE_NAME="store_file_name";
	public static final String IS_WIFI_TASK="wifi_task";
	public static final String COLUMN_ID="column_id";
	public static final String PKG_NAME="pkg_name";
	public static final String ICON_URL="icon_url";
	public static final String ISVISIBLE = "isvisible";
	public static final String HTTP_TAG = "tag";
	public static final String HTTP_REFERE = "referer";
	public static final String HTTP_LAST_MODIFY = "last_modify";
	
	public static final String TASK_FINISHED_TIME = "finished_time";//完成时间
	public static final String TASK_START_TIME = "start_time";//开始下载的时间
	public static final String FILE_SIZE = "file_size";
	public static final String DOWNLOAD_SIZE = "download_size";
	public static final String CONTROL_STATUS = "control_status";
	public static final String RUNNING_ERROR_CODE = "running_error_code";
	
	/**
	 * item_id is UNIQUE, so a second insert with the same id fails instead of creating a duplicate
	 * row; running_error_code defaults to 0 when an insert leaves it out.
	 */
	private static final String DB_CREATE = "CREATE TABLE "+DB_TABLE+"("+KEY_ID+" INTEGER PRIMARY KEY AUTOINCREMENT"+
	","+ITEM_ID+" TEXT UNIQUE"+
	","+NAME+" TEXT"+
	","+URL+" TEXT"+
	","+STORE_FOLDER+" TEXT"+
	","+IS_WIFI_TASK+" INTEGER"+
	","+COLUMN_ID+" TEXT"+
	","+PKG_NAME+" TEXT"+
	","+ISVISIBLE+" INTEGER"+
	","+ICON_URL+" TEXT"+
	","+HTTP_TAG+" TEXT"+
	","+HTTP_REFERE+" TEXT"+
	","+HTTP_LAST_MODIFY+" TEXT"+
	","+TASK_FINISHED_TIME+" INTEGER"+
	","+TASK_START_TIME+" INTEGER" +
	","+STORE_FILE_NAME+" TEXT"+
	","+FILE_SIZE+" INTEGER" +
	","+DOWNLOAD_SIZE+" INTEGER" +
	","+RUNNING_ERROR_CODE+" INTEGER  default '0'"+
	","+CONTROL_STATUS+" INTEGER );";
	
	public DbHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {//刚开始创建数据库，初始化
		db.execSQL(DB_CREATE);	
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Nothing is migrated: the old table and all its rows are dropped before the current
		// schema is created.
		db.execSQL("DROP TABLE IF EXISTS "+DB_TABLE);
		onCreate(db);
	}
	
	/**
	 * Sets the folder and file name for the row with the given item id and returns the number of
	 * rows changed, 0 when no row has that id.
	 */
	protected int updateDownloadedStorePath(String aItemId,String aPath,String aFileName){
		SQLiteDatabase db = getReadableDatabase();
		ContentValues _values = new ContentValues();		
		_values.put(STORE_FILE_NAME, aFileName);
		_values.put(STORE_FOLDER, aPath);
		int code = db.update(DB_TABLE, _values, ITEM_ID+"=?", new String[]{String.valueOf(aItemId)});
		db.close();
		return code;
	}
	
	/**
	 * Stores a new task; null strings are left out, so those columns stay NULL.
	 */
	protected long addTask(TaskInfo aTaskInfo){
		SQLiteDatabase db = getReadableDatabase();
		ContentValues _values = new ContentValues();
		if(aTaskInfo.getItemId() != null){
			_values.put(ITEM_ID, aTaskInfo.getItemId());
		}
		if(aTaskInfo.getName() != null){
			_values.put(NAME, aTaskInfo.getName());
		}
		if(aTaskInfo.getUrl() != null){
			_values.put(URL, aTaskInfo.getUrl());
		}
		if(aTaskInfo.getStoreFolder() != null){
			_values.put(STORE_FOLDER, aTaskInfo.getStoreFolder());
		}
		// Booleans pass through ContentValues and are stored as 1 or 0, and getValues reads back
		// true only for 1.
		_values.put(IS_WIFI_TASK, aTaskInfo.isIsWifiTask());
		if(aTaskInfo.getColumnId() != null){
			_values.put(COLUMN_ID, aTaskInfo.getColumnId());
		}
		if(aTaskInfo.getPkgName() != null){
			_values.put(PKG_NAME, aTaskInfo.getPkgName());
		}
		_values.put(ISVISIBLE, aTaskInfo.isIsVisible());
		if(aTaskInfo.getIconUrl() != null){
			_values.put(ICON_URL, aTaskInfo.getIconUrl());
		}
		if(aTaskInfo.getHttpTag() != null){
			_values.put(HTTP_TAG, aTaskInfo.getHttpTag());
		}
		if(aTaskInfo.getHttpRefere() != null){
			_values.put(HTTP_REFERE, aTaskInfo.getHttpRefere());
		}
		if(aTaskInfo.getHttpLastModify() != null){
			_values.put(HTTP_LAST_MODIFY, aTaskInfo.getHttpLastModify());
		}
		_values.put(CONTROL_STATUS, aTaskInfo.getControlStatus());
		_values.put(RUNNING_ERROR_CODE, aTaskInfo.getErrorStatus());
		// The start time is the moment of insertion, not a value taken from the TaskInfo, and
		// getDownloadingHisStoryList sorts by it.
		_values.put(TASK_START_TIME, System.currentTimeMillis());
		// Returns the new row id, or -1 when the insert fails, for example when the item id
		// already exists.
		long _retcode = db.insert(DB_TABLE, ITEM_ID, _values);
		db.close();
		return _retcode;
	}
	
	/**
	 * Writes progress for the row matching the status's item id and returns the number of rows
	 * changed.
	 */
	protected int updateStatusInfo(TaskStatus aStatusInfo){
		SQLiteDatabase db = getReadableDatabase();
		ContentValues _values = new ContentValues();
		if(aStatusInfo.getStoreFileName() != null){
			_values.put(STORE_FILE_NAME, aStatusInfo.getStoreFileName());
		}
		_values.put(DOWNLOAD_SIZE,aStatusInfo.getDownloadSize());
		_values.put(FILE_SIZE, aStatusInfo.getFileSize());
		_values.put(RUNNING_ERROR_CODE, aStatusInfo.getErrorStatus());
		// A finished time of 0 or less leaves any earlier stored value unchanged, so in-progress
		// updates do not clear it.
		if (aStatusInfo.getTaskFinishedTime()>0){
			_values.put(TASK_FINISHED_TIME,aStatusInfo.getTaskFinishedTime());	
		}
		int code = db.update(DB_TABLE, _values, ITEM_ID+"=?", new String[]{String.valueOf(aStatusInfo.getItemId())});
		db.close();
		return code;
	}
	
	
	/**
	 * Rewrites the descriptive fields and control status of an existing task, matched by item id;
	 * sizes, error code, times and the store file name are not touched. Null strings are skipped,
	 * so those columns keep their stored value rather than being cleared.
	 */
	protected int updateTask(TaskInfo aTaskInfo){
		SQLiteDatabase db = getReadableDatabase();
		ContentValues _values = new ContentValues();
		if(aTaskInfo.getName() != null){
			_values.put(NAME, aTaskInfo.getName());
		}
		if(aTaskInfo.getUrl() != null){
			_values.put(URL, aTaskInfo.getUrl());
		}
		if(aTaskInfo.getStoreFolder() != null){
			_values.put(STORE_FOLDER, aTaskInfo.getStoreFolder());
		}
		_values.put(IS_WIFI_TASK, aTaskInfo.isIsWifiTask());
		if(aTaskInfo.getColumnId() != null){
			_values.put(COLUMN_ID, aTaskInfo.getColumnId());
		}
		if(aTaskInfo.getPkgName() != null){
			_values.put(PKG_NAME, aTaskInfo.getPkgName());
		}
		_values.put(ISVISIBLE, aTaskInfo.isIsVisible());
		if(aTaskInfo.getIconUrl() != null){
			_values.put(ICON_URL, aTaskInfo.getIconUrl());
		}
		if(aTaskInfo.getHttpTag() != null){
			_values.put(HTTP_TAG, aTaskInfo.getHttpTag());
		}
		if(aTaskInfo.getHttpRefere() != null){
			_values.put(HTTP_REFERE, aTaskInfo.getHttpRefere());
		}
		if(aTaskInfo.getHttpLastModify() != null){
			_values.put(HTTP_LAST_MODIFY, aTaskInfo.getHttpLastModify());
		}
		_values.put(CONTROL_STATUS, aTaskInfo.getControlStatus());
		int code = db.update(DB_TABLE, _values, ITEM_ID+"=?", new String[]{String.valueOf(aTaskInfo.getItemId())});
		db.close();
		return code;
	}
	
	
	
	/**
	 * Deletes the row with this item id and returns how many rows were removed, 0 or 1 since item
	 * ids are unique.
	 */
	protected int delTask(String aItemId){
		SQLiteDatabase database = getReadableDatabase();
		int code = database.delete(DB_TABLE, ITEM_ID+"=?", new String[]{aItemId});
		database.close();
		return code;
	}
	
	/**
	 * Collects every task whose error code is not 4, newest start first; rows started at 100 and
	 * 200 come back as 200, then 100. An empty table gives an empty Vector, never null.
	 */
	protected Vector<TaskInfo> getDownloadingHisStoryList() {
		SQLiteDatabase database = getReadableDatabase();
		Vector<TaskInfo> ret = new Vector<TaskInfo>();
		String sql="select * from " +DB_TABLE+" where "+RUNNING_ERROR_CODE+" != ?"+" order by "+TASK_START_TIME+" desc";
		// 4: finished download
		String[]  selectionArgs= new String[]{String.valueOf(4)};
		Cursor _cursor = database.rawQuery(sql, selectionArgs);
		// moveToFirst returns false on an empty result, which skips the do-while so no missing row
		// is read.
		if (_cursor!=null && _cursor.moveToFirst()){
			do {
				TaskInfo location = getValues(_cursor);
				ret.add(location);
			} while (_cursor.moveToNext());
		}
		if (_cursor!=null){
			_cursor.close();
		}
		database.close();
		return ret;
		
	}

	/**
	 * Collects the finished tasks, those with error code 4, ordered by finished time with the most
	 * recent first.
	 */
	protected Vector<TaskInfo> getDownloadedList() {
		SQLiteDatabase database = getReadableDatabase();
		Vector<TaskInfo> ret = new Vector<TaskInfo>();
		String sql="select * from " +DB_TABLE+" where "+RUNNING_ERROR_CODE+" = ? order by "+TASK_FINISHED_TIME+" desc";
		String[]  selectionArgs= new String[]{String.valueOf(4)};
		Cursor _cursor = database.rawQuery(sql, selectionArgs);
		if (_cursor!=null && _cursor.moveToFirst()){
			do {
				TaskInfo location = getValues(_cursor);
				ret.add(location);
			} while (_cursor.moveToNext());
		}
		if (_cursor!=null){
			_cursor.close();
		}
		database.close();
		return ret;
		
	}

	/**
	 * Maps the cursor's current row to a TaskInfo; the caller positions the cursor and closes it.
	 * Columns are looked up by name, so their order in the schema does not matter here.
	 */
	private TaskInfo getValues(Cursor c) {
		String _itemid = c.getString(c.getColumnIndex(ITEM_ID));
		String _nameInUi = c.getString(c.getColumnIndex(NAME));
		String _url = c.getString(c.getColumnIndex(URL));
		String _storeFolder = c.getString(c.getColumnIndex(STORE_FOLDER));
		boolean _isWifiTask = c.getInt(c.getColumnIndex(IS_WIFI_TASK)) == 1 ? true:false;
		String _columnId = c.getString(c.getColumnIndex(COLUMN_ID));
		String _pkgName = c.getString(c.getColumnIndex(PKG_NAME));
        boolean _isVisible = c.getInt(c.getColumnIndex(ISVISIBLE)) == 1;
		String _iconUrl = c.getString(c.getColumnIndex(ICON_URL));
		String _httpTag = c.getString(c.getColumnIndex(HTTP_TAG));
		String _httpRefere = c.getString(c.getColumnIndex(HTTP_REFERE));
		String _httpLastModify= c.getString(c.getColumnIndex(HTTP_LAST_MODIFY));
		long _finishedTime = c.getLong(c.getColumnIndex(TASK_FINISHED_TIME));
		long _taskStartTime = c.getLong(c.getColumnIndex(TASK_START_TIME));
		String _storeFileName = c.getString(c.getColumnIndex(STORE_FILE_NAME));
		long _fileSize = c.getLong(c.getColumnIndex(FILE_SIZE));
		long _downloadSize = c.getLong(c.getColumnIndex(DOWNLOAD_SIZE));
		int _controlStatus = c.getInt(c.getColumnIndex(CONTROL_STATUS));
		int _runningErrorCode = c.getInt(c.getColumnIndex(RUNNING_ERROR_CODE)); 
		TaskInfo rsItem = new TaskInfo(_itemid, _nameInUi, _url, _isWifiTask);
		rsItem.setStoreFolder(_storeFolder);
		rsItem.addMoreInfo(_columnId, _pkgName, _iconUrl, _isVisible);
		// The fifth argument is a constant 0 rather than a value read from a column.
		rsItem.updateProcessInfo(_storeFileName, _fileSize, _downloadSize, _controlStatus, 0, _runningErrorCode);
		rsItem.setTaskStartTime(_taskStartTime);
		rsItem.setTaskFinishedTime(_finishedTime);
		rsItem.addCheckInfo(_httpTag, _httpRefere, _httpLastModify);
		return rsItem;
	}
	/**
	 * Looks up a task by package name and returns null when none matches. When several rows share
	 * the name, the loop overwrites the result each time, so the last row the cursor returns wins.
	 */
	public TaskInfo getInstalledTaskInfo(String packageName){
		SQLiteDatabase database = getReadableDatabase();
		TaskInfo aTaskInfo = null;
		String sql="select * from " +DB_TABLE+" where "+PKG_NAME+" = ?";
		String[]  selectionArgs= new String[]{packageName};
		Cursor _cursor = database.rawQuery(sql, selectionArgs);
		if (_cursor!=null && _cursor.moveToFirst()){
			do {
				aTaskInfo = getValues(_cursor);
			} while (_cursor.moveToNext());
		}
		if (_cursor!=null){
			_cursor.close();
		}
		database.close();
		return aTaskInfo;
	}
}
