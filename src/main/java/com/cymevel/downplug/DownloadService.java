/*
 * Runs as an Android bound service that keeps an in-memory list of unfinished download tasks
 * alongside a database of all tasks. A bound client adds, starts, pauses and deletes tasks through
 * the instance returned by the binder. Each task reports back through process, which saves
 * statuses of 2 or more and forwards every status to up to two observers. On completion, process
 * either finishes the task or hands zip and baspatch files to DownPacket, whose results return
 * through the DownPacketCallback methods and run the same save, finish and notify steps. onBind
 * must run before any method that touches taskList, since only onBind fills that list.
 */
package com.cymevel.downplug;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.core.download.DownPacket;
import com.core.download.DownPacketCallback;
import com.core.process.DownPacketProcess;
import com.rallara.protocal.common.UrlDef;
import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.parse.fldownload.download.DownBeginRequest;
import com.rallara.protocal.parse.fldownload.download.DownEndRequest;
import com.rallara.protocal.parse.fldownload.download.DownResponse;
import com.cymevel.downplug.utils.DownPathUtils;
import com.cymevel.kit.protocolbase.NetDataCallBack;
import com.cymevel.kit.protocolbase.NetDataEngine;
import com.cymevel.kit.protocolbase.ResponseData;
import com.cymevel.kit.protocolbase.ResponseErrorInfo;
import com.cymevel.kit.text.TextUtil;

import java.io.UnsupportedEncodingException;
import java.util.Vector;

public class DownloadService extends Service implements 
DownloadNotify, NetDataCallBack, DownPacketCallback
{	
	/**
	 * Unfinished tasks held in memory, filled from the database only in onBind and shrunk by
	 * delTask and removeDownloading; entries are matched by item id.
	 */
	private Vector<TaskInfo> taskList;
	
	private DlServiceBinder	 serviceBinder = new DlServiceBinder();
	/**
	 * Both observers receive each status passed to updateProgress; either may be null and is then
	 * skipped.
	 */
	private DownloadNotify	 mDownloadNotify = null;
	private DownloadNotify   mAppliactionNotify = null;
	
	public class DlServiceBinder extends Binder
	{
		public int getStatusCode(){
			return 0;
		}
		
		/**
		 * Returns the outer service instance, so a bound client can call its public methods
		 * directly.
		 */
		public DownloadService getService()
		{
			return DownloadService.this;
		}
		
		@Override
        public boolean onTransact(int code, Parcel data, Parcel reply,
                                     int flags) throws RemoteException
        {
			return super.onTransact(code, data, reply, flags);
        }
	}
	
	@Override
	public IBinder onBind(Intent arg0)
	{
		// The task list is loaded from the database once, on the first bind; later binds keep the
		// in-memory list with any changes made since.
		if(null == taskList){
			DbHelper _helper   = new DbHelper(this);
			taskList = _helper.getDownloadingHisStoryList();
			_helper.close();
		}
		
		if(null == serviceBinder){
			serviceBinder = new DlServiceBinder();
		}
		
		return serviceBinder;
	}

	public DownloadService()
	{
		
	}
	
	public void setObserver(DownloadNotify aDownloadNodify)
	{
		mDownloadNotify = aDownloadNodify;
	}
	
	public void setAppObserver(DownloadNotify aDownloadNodify)
	{
		mAppliactionNotify = aDownloadNodify;
	}
	
	public synchronized long addTask(TaskInfo aTaskInfo)
	{
	    TaskInfo _currentTask = aTaskInfo;
	    
		// An empty store folder falls back to the default path from DownPathUtils, so every stored
		// task has a folder.
		if(TextUtil.isEmpty(_currentTask.getStoreFolder())){
			_currentTask.setStoreFolder(getDefaultStorePath());
		}
		
		_currentTask.setTaskStartTime(System.currentTimeMillis());
		
		DbHelper _dbHelper = new DbHelper(this);
		long _code = _dbHelper.addTask(_currentTask);
		// A finished row for this item id (no task in taskList) is replaced: the item is
		// downloaded again as a new task.
		if(0 > _code && null == this.getDownloadingTask(aTaskInfo.getItemId())){
			_dbHelper.delTask(aTaskInfo.getItemId());
			_code = _dbHelper.addTask(_currentTask);
		}
		// A negative code takes the second branch, which reuses the task already held in taskList
		// for this item id.
		if(0 <= _code){
	        // A new task starts with its downloaded size reset, joins taskList and is announced to
	        // the server; the reuse branch does not send the begin request again.
	        _currentTask.resetDownloadSize();
	        taskList.add(_currentTask);
	        
	        this.requestDownloadBegin(_currentTask);
		}else{
			_currentTask = this.getDownloadingTask(aTaskInfo.getItemId());
			_currentTask.updateDownloadUrl(aTaskInfo.getUrl());
			_currentTask.resetDownloadSize();
			_dbHelper.updateTask(_currentTask);
		}
		
		// In either branch the service becomes the task's notifier, so progress returns through
		// process; the returned code is the database result, negative when an existing task was
		// reused.
		_currentTask.setDownloadNotify(this);
		_currentTask.startDownload(this);
		
		_dbHelper.close();
		return _code;
	}
	
	public synchronized boolean startTask(String aItemId)
	{
		boolean _returnCode = false;
		
		TaskInfo _taskInfo = getDownloadingTask(aItemId);
		if(null !=  _taskInfo){
			_taskInfo.setDownloadNotify(this);
			_taskInfo.startDownload(this);
			
			_returnCode = true;
		}
		
		return _returnCode;
	}
	
	public synchronized boolean pauseTask(String aItemId)
	{
		boolean _returnCode = false;
		
		TaskInfo _task;
		// Every matching entry is paused, with no early break, and ids are compared after
		// trimming, so " a1" matches "a1".
		for(int _z = 0; _z < taskList.size(); _z++){
			_task = taskList.get(_z);
			if(_task.getItemId().trim().equals(aItemId.trim())){
				_task.pauseDownload();
				_returnCode = true;
			}
		}
		
		return _returnCode;
	}
	
	public synchronized boolean delTask(String aItemId)
	{
		boolean _returnCode = false;
		
		TaskInfo _delTaskInfo = null;
		// Removal happens only after the loop breaks, so the Vector is not changed while it is
		// being iterated; pauseTask re-enters the same lock.
		for(TaskInfo _taskInfo : taskList){
			if(_taskInfo.getItemId().trim().equals(aItemId.trim())){
				this.pauseTask(aItemId);
				_taskInfo.deleteDownload();
				_delTaskInfo = _taskInfo;
				break;
			}
		}
		
		if(_delTaskInfo != null){
			taskList.remove(_delTaskInfo);
			delDownloadingInDb(aItemId);
			_returnCode = true;
		}
		
		return _returnCode;
	}
	
	private void delDownloadingInDb(String aItemId)
	{
		DbHelper _helper = new DbHelper(this);
		_helper.delTask(aItemId);
		_helper.close();
	}
	
	public void delDownloaded(String aItemId)
	{
		DbHelper _helper = new DbHelper(this);
		_helper.delTask(aItemId);
		_helper.close();
	}
	
	/**
	 * Returns the service's own Vector rather than a copy, so callers see later additions and
	 * removals.
	 */
	public final Vector<TaskInfo> getDownloadinges()
	{
		return taskList;
	}
	
	public final int getDownloadingeRunningSize()
	{
		int _size = 0;
		
		// A task counts as running whenever it is not paused, whatever its error status.
		for(TaskInfo aTaskInfo : taskList){
			if(!aTaskInfo.isPause()){
				_size ++;
			}
		}
		
		return _size;
	}
	
	public Vector<TaskInfo> getDownloadedes()
	{
		DbHelper _helper = new DbHelper(this);
		Vector<TaskInfo> _downloadedList = _helper.getDownloadedList();
		_helper.close();
		
		return _downloadedList;
	}

    public TaskInfo getTaskInfo(String aItemId)
    {
        TaskInfo _taskInfo = null;
        
        // Unfinished in-memory tasks take precedence; the database's downloaded list is searched
        // only when none matches.
        _taskInfo = this.getDownloadingTask(aItemId);
        if(null == _taskInfo){
            _taskInfo = this.getDownloadedTask(aItemId);
        }
        
        return _taskInfo;
    }
	
	public TaskInfo getDownloadingTask(String aItemId)
	{
		TaskInfo _returnTask = null;
		
		// With no break, the last matching entry is returned if several share an id.
		for(TaskInfo _task : taskList){
			if(_task.getItemId().trim().equals(aItemId.trim())){
				_returnTask = _task;
			}
		}
		
		return _returnTask;
	}
	
	public TaskInfo getDownloadedTask(String aItemId)
	{
	    TaskInfo _taskInfo = null;
	    
	    DbHelper _helper = new DbHelper(this);
        // Loads the whole downloaded list and scans it in order, returning the first trimmed id
        // match, or null.
        Vector<TaskInfo> _downloadedList = _helper.getDownloadedList();
        
        for(TaskInfo _task : _downloadedList){
            if(_task.getItemId().trim().equals(aItemId.trim())){
                _taskInfo = _task;
                break;
            }
        }
        
        _helper.close();
        
        return _taskInfo;
	}
	
	public boolean updateStorePath(String aItemId, String aStorePath, String aFileName)
	{
		boolean _returnCode = false;
		
		DbHelper _helper = new DbHelper(this);
		int _code = _helper.updateDownloadedStorePath(aItemId, aStorePath, 
				aFileName);
		
		// Only a result of exactly 0 from the database update counts as success.
		if(_code == 0){
			_returnCode = true;
		}
		
		_helper.close();
		
		return _returnCode;
	}
	
	public void doQuitSaveTask()
	{
		// Each task is paused and written to the database with status 2; pauseTask does not change
		// the list, so iterating it here stays valid.
		for(TaskInfo taskInfo : taskList){
			this.pauseTask(taskInfo.getItemId());
			
			TaskStatus aTaskStatus = taskInfo.getStatus();
			aTaskStatus.setErrorStatus(2);
			
			this.updataDatabase(aTaskStatus);
		}
	}
	
	@Override
    public void process(TaskStatus aTaskStatus)
    {	    
	    // statuses of 2 and above are saved to the database
	    if(2 <= aTaskStatus.getErrorStatus()){
	        this.updataDatabase(aTaskStatus);
	    }
	    
	    // download completed
	    if(4 == aTaskStatus.getErrorStatus()){
	        // decompress
	        if(aTaskStatus.isFlZipDataFile()){
	            // Example: a finished zip file arrives with 4 and is saved as 4. doPacketUpdate
	            // then rewrites it to -3, saves it again, notifies observers and starts
	            // DownPacket. The task stays in taskList until a DownPacket callback sets 4.
	            this.doPacketUpdate(aTaskStatus, -3);
	        }else if (aTaskStatus.isFlBaspatchFile()){
	            // baspatch
	            this.doPacketUpdate(aTaskStatus, -1);
	        }else{
	            // normal file
	            this.doDownloadedUpdate(aTaskStatus);
	            
	            // Observers are told only after the end request and the removal, so a task
	            // reported as finished is already gone from taskList.
	            this.updateProgress(aTaskStatus);
	        }
	    }else{
	        // Non-4 statuses reach observers here without any change to taskList.
	        this.updateProgress(aTaskStatus);
	    }
    }
	
	public void doPacketUpdate(TaskStatus aTaskStatus, int status)
	{
	    // Because the negative status is not 4, doDownloadedUpdate only updates the in-memory task
	    // and keeps it in taskList until DownPacket reports back.
	    aTaskStatus.setErrorStatus(status);
        
        this.doDownloadedUpdate(aTaskStatus);
        this.updataDatabase(aTaskStatus);
        
        this.updateProgress(aTaskStatus);
        
        DownPacket aDownSuccess = new DownPacket(this, this, this);
        aDownSuccess.doInstallNotify(aTaskStatus);
	}
	
	private void updataDatabase(TaskStatus aTaskStatus)
	{
	    DbHelper _helper = new DbHelper(this);
        _helper.updateStatusInfo(aTaskStatus);
        _helper.close();
	}
	
	private void updateProgress(TaskStatus aTaskStatus)
	{
	    if(null != mDownloadNotify){
	        mDownloadNotify.process(aTaskStatus);
	    }
        
        if(null != mAppliactionNotify){
            mAppliactionNotify.process(aTaskStatus);
        }
	}
	
	private void doDownloadedUpdate(TaskStatus aTaskStatus)
	{
	    // Both callers that pass status 4 save it to the database first; the finished task is then
	    // looked up in the database's downloaded list, not in taskList, before being removed from
	    // taskList.
	    if(4 == aTaskStatus.getErrorStatus()){
            TaskInfo taskInfo = this.getDownloadedTask(aTaskStatus.getItemId());
            
            this.requestDownloadEnd(taskInfo);
            
            this.removeDownloading(aTaskStatus.getItemId());
        }else{
            this.updateDownloadingStatus(aTaskStatus);
        }
	}
	
	private void updateDownloadingStatus(TaskStatus aTaskStatus)
	{
	    for(TaskInfo _taskInfo : taskList){
            // Ids are compared exactly here, without the trimming the other lookups apply, and
            // only the first match is updated.
            if(_taskInfo.getItemId().equals(aTaskStatus.getItemId())){
                _taskInfo.setErrorStatus(aTaskStatus.getErrorStatus());
                break;
            }
        }
	}
	
	private void removeDownloading(String aItemId)
	{
	    TaskInfo _delTaskInfo = null;
        // Breaking before removal keeps the Vector unchanged during iteration.
        for(TaskInfo _taskInfo : taskList){
            if(_taskInfo.getItemId().trim().equals(aItemId.trim())){
                _delTaskInfo = _taskInfo;
                break;
            }
        }
        
        if(null != _delTaskInfo){
            taskList.remove(_delTaskInfo);
        }
	}
	
	public TaskInfo getInstalledTaskInfo(String packageName)
	{
		DbHelper _dbHelper = new DbHelper(this);
		TaskInfo aTaskInfo = _dbHelper.getInstalledTaskInfo(packageName);
		_dbHelper.close();
		return aTaskInfo;
	}
	
	public void setDefaultStorePath(String aDefaultPath)
	{
		// The default folder and the maximum task count are stored through
		// DownPathUtils.pathUtils, with this service as context.
		DownPathUtils.pathUtils.setDefaultStorePath(this, aDefaultPath);
	}
	
	public String getDefaultStorePath()
	{
		return DownPathUtils.pathUtils.getDefaultStorePath(this);
	}
	
	public void setDefaultMaxTaskCnt(int aMaxTaskCnt)
	{
		DownPathUtils.pathUtils.setDefaultMaxTaskCnt(this, aMaxTaskCnt);
	}
	
	public int getDefaultMaxTaskCnt()
	{
		return DownPathUtils.pathUtils.getDefaultMaxTaskCnt(this);
	}
	
	private void requestDownloadBegin(TaskInfo taskInfo)
    {
	    NetDataEngine mDataEngine = new NetDataEngine(this, this);
	    DataCollection mDataCollection = new DataCollection(this);
        
        DownBeginRequest request = new DownBeginRequest(mDataCollection);
        // The item id is sent in the request's downloadUrl field, together with the column id, to
        // the URL from UrlDef; this service is the NetDataCallBack for the reply.
        request.downloadUrl = taskInfo.getItemId();
        request.columnId = taskInfo.getColumnId();
        request.setmUrl(UrlDef.getRallaraUrl());
        mDataEngine.setmRequest(request);
    
        DownResponse response = new DownResponse(mDataCollection);
        mDataEngine.setmResponse(response);
        try
        {
            mDataEngine.connection();
        }
        catch(UnsupportedEncodingException e)
        {
            // An encoding failure is only logged, so the task proceeds whether or not the server
            // was told.
            e.printStackTrace();
        }
    }
    
    private void requestDownloadEnd(TaskInfo taskInfo)
    {
        NetDataEngine mDataEngine = new NetDataEngine(this, this);
        DataCollection mDataCollection = new DataCollection(this);
        
        DownEndRequest request = new DownEndRequest(mDataCollection);
        request.downloadUrl = taskInfo.getItemId();
        request.columnId = taskInfo.getColumnId();
        request.setmUrl(UrlDef.getRallaraUrl());
        mDataEngine.setmRequest(request);
    
        DownResponse response = new DownResponse(mDataCollection);
        mDataEngine.setmResponse(response);
        try
        {
            mDataEngine.connection();
        }
        catch(UnsupportedEncodingException e)
        {
            // As in requestDownloadBegin, an encoding failure is only logged and finishing the
            // task continues.
            e.printStackTrace();
        }
    }
    
    @Override
    public void onResult(ResponseData aData)
    {
    }

    @Override
    public void onError(ResponseErrorInfo aErrorInfo)
    {
    }

    @Override
    public void onProtocolError(ResponseData aData)
    {
    }
    
    @Override
    public void doPacketProcess(TaskStatus aTaskStatus,
            DownPacketProcess aProcess)
    {
        // Process reports and failures share one status mapping in doDownPackageCallback.
        this.doDownPackageCallback(aTaskStatus, aProcess);
    }

    @Override
    public void doPacketSuccess(TaskStatus aTaskStatus)
    {
        // Success is recorded as status 4, which finishes the task the same way as a normal
        // download.
        this.doDownPacketUpdate(aTaskStatus, 4);
    }

    @Override
    public void doPacketFail(TaskStatus aTaskStatus, DownPacketProcess aError)
    {
        this.doDownPackageCallback(aTaskStatus, aError);
    }
    
    private void doDownPackageCallback(TaskStatus aTaskStatus, DownPacketProcess aProcess)
    {
        // Example: BASPATCH_ERROR sets -2 and DECOMPRESS_ERROR sets -4, both keeping the task in
        // taskList; BASPATCH or DECOMPRESS sets 4 and finishes it. Any other value has no case and
        // changes nothing.
        switch(aProcess){
            case BASPATCH:
            case DECOMPRESS: {
                this.doDownPacketUpdate(aTaskStatus, 4);
                break;
            }
            
            case BASPATCH_ERROR: {
                this.doDownPacketUpdate(aTaskStatus, -2);
                break;
            }
            
            case DECOMPRESS_ERROR: {
                this.doDownPacketUpdate(aTaskStatus, -4);
                break;
            }
        }
    }
    
    private TaskStatus doDownPacketUpdate(TaskStatus aTaskStatus, int status)
    {
        // The status is saved first so the status-4 lookup in doDownloadedUpdate reads it from the
        // database; observers are told last, after taskList is updated.
        aTaskStatus.setErrorStatus(status);
        
        this.updataDatabase(aTaskStatus);
        this.doDownloadedUpdate(aTaskStatus);
        this.updateProgress(aTaskStatus);
        
        return aTaskStatus;
    }
}
