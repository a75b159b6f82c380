/*
 * Parsed reply-list result: server time, one ForumPostsList per returned thread, and the shared
 * result fields.
 */
package CalleTo.CalleTo.ProtocalProcess.RallaraProcess.Users.ReplyPostList;

import CalleTo.CalleTo.ProtocalProcess.Default.CommonResult;
import CalleTo.CalleTo.ProtocalProcess.Default.ForumPostsList;

import java.util.ArrayList;

public class ReplyPostsListResponseData {
	
	public String 						   serverTime = "";       // 服务器时间
	public ArrayList<ForumPostsList>       forumPostsList = null; // 回帖列表
	public CommonResult                    commonResult = new CommonResult();     // 通用回复信息
	
	/**
	 * 无参构造函数
	 */
	public ReplyPostsListResponseData(){
		// Created here so the list is empty, not null, when the reply has no threadList.
		forumPostsList = new ArrayList<ForumPostsList>();
	}
}
