/*
 * Builds the command JSON for the "comment/friendList" action from a CommentRequest, which the
 * caller must assign before the command is built.
 */
package com.rallara.protocal.parse.flshare.comment;

import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.parse.base.FlRequestBase;
import com.rallara.protocal.parse.entity.flshare.CommentRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询相关评论
 */
public class CommentFriendListRequest extends FlRequestBase {
	
	public CommentRequest commentRequest;
	
	/**
	 * 构造方法
	 * 
	 * @param dataSource 用户数据信息集合体
	 */
	public CommentFriendListRequest(DataCollection dataSource) {
		super(dataSource);
		
		// Sets the action name field held by FlRequestBase.
		mAction = "comment/friendList";
	}
	
	@Override
	protected JSONObject getCommandInfo() {
		
		// With no commentRequest, or if a put fails, the method returns null instead of a partly
		// built object.
		if (null != commentRequest){
			JSONObject _json = null;
			try {
				
				_json = new JSONObject();
				_json.put("itemId", commentRequest.itemId);
				_json.put("pageNum", commentRequest.pageNum);
				_json.put("type", commentRequest.type);
				
			} catch (JSONException e) {
				e.printStackTrace();
				_json = null;
			}
		
			return _json;
		}else{
			return null;
		}
	}
}
