package com.rallara.protocal.parse.entity.flshare;

/**
 *  评论请求基类
 */
public class CommentRequest {
	/** 评论的哪个分享的自增ID */
	public String itemId = "";
	/**
	 * 回复内容，评论转发内容<p>
	 * 发送信息内容(不管是转发或是普通发送都是此项，转发信息文本框里面的内容)
	 */
	public String content = "";
	/** 用户的头像链接地址 */
	public String logourl = "";
	/**
	 * Every field here starts non-null. Most are empty strings; pageNum defaults to "1", and type,
	 * is_retweet and is_to_original_author default to "0".
	 */
	public String level = "";
	/** 评论的名称<p>
	 *  手机用户 ：手机用户昵称<p>
	 *  网页用户 ：网页用户昵称<p>
	 *  微博用户 ：微博用户昵称*/
	public String name = "";
	/** 当前所在分页 */
	public String pageNum = "1";
	/** 评论类型，默认为0<p>
	 *  0表示直接评论，1表示回复别人评论<p>
	 *  将此方法用于回复评论时，要传回评论
	 */
	public String type = "0";
	/** 转发微博时要转发文本框内的内容,评论时不用传，可空或不传。type为2时改为评论转发，四种类型为0||1||2||3<p>
	 *  <p>
	 *  3表示赞<p>
	 */
	public String text = "";
	/** 标识被回复 /or 被评论的信息的id<p>
	 *  type为1或2时必须添加，可空但不可不传<p>
	 *  type为0或3时，必须为""<p>
	 */
	public String comment_status_id = "";
	/** 是否转发<p>
	 *  0：不转发，默认为0<p>
	 *  1：转发<p>
	 */
	public String is_retweet = "0";
	/** 是否评论再给原微博，type为2时使用<p>
	 *  0：不评论，默认为0<p>
	 *  1：评论<p>
	 */
	public String is_to_original_author = "0";
	/** 转发信息时专用，转发信息id， type为2时评论专用 */
	public String retweeted_status_id = "";
}
