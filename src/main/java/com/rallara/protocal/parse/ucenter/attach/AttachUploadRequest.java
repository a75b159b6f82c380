/*
 * Prepares an "attach/upload" request. The command JSON carries only the file suffix, and
 * getDataBytes appends the raw attachment bytes after the base request bytes, with each part
 * preceded by its length.
 */
package com.rallara.protocal.parse.ucenter.attach;

import com.rallara.protocal.info.base.DataCollection;
import com.rallara.protocal.parse.base.FlRequestBase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 头像上传
 */
public class AttachUploadRequest extends FlRequestBase {
	
	public byte[] mAttach;
	
	public String suffix ;
	
	/**
	 * 构造方法
	 * 
	 * @param dataSource 用户数据信息集合体
	 */
	public AttachUploadRequest(DataCollection dataSource) {
		super(dataSource);
		// Defaults to ".jpg"; assign another suffix before the command is built to send other file
		// types.
		suffix = ".jpg";
		mAction = "attach/upload";
	}
	
	@Override
	protected JSONObject getCommandInfo() {
		
		JSONObject _json = null;
		try {
			
			_json = new JSONObject();
			_json.put("suffix", suffix);
			
		} catch (JSONException e) {
			e.printStackTrace();
			_json = null;
		}
	
		return _json;
	}
	
	@Override
	public byte[] getDataBytes() {
		
		// When mAttach is null, the base bytes are returned unchanged.
		byte[] _result = super.getDataBytes();
		
		if (null != mAttach){
			ByteArrayOutputStream _output = new ByteArrayOutputStream();
			
			// 长度前缀(小端) + 协议数据 + 长度前缀(小端) + 附件数据
			try {
				// For example, 20 protocol bytes and a 1000-byte attachment give 4 + 20 + 4 + 1000
				// = 1028 bytes.
				_output.write(intToBytes(_result.length));
				_output.write(_result);
				_output.write(intToBytes(mAttach.length));
				_output.write(mAttach);
				
				_result = _output.toByteArray();
			} catch (IOException e) {
				e.printStackTrace();
				_result = null;
			}finally{
				if(null != _output){
					try {
						_output.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		
		return _result;
	}
	
	
	/**
	 * Writes value as 4 little-endian bytes, so 300 (0x12C) gives 2C 01 00 00. The byte cast drops
	 * the sign extension that >> carries into the top byte.
	 */
	public byte[] intToBytes(int value){ 
		byte[] src = new byte[4];
	    src[0] = (byte) (value & 0xFF);
	    src[1] = (byte) ((value>>8)&0xFF);
	    src[2] = (byte) ((value & 0xFF0000)>>16);
	    src[3] = (byte) ((value & 0xFF000000)>>24);
	    
	    return src;
	}
	
	/**
	 * Inverse of intToBytes: it reads the first 4 little-endian bytes back into an int, so src
	 * must hold at least 4 elements.
	 */
	public int bytesToInt(byte[] src) {  
	    int value;    
	    value = (int) ((src[0] & 0xFF)   
	            | ((src[1] & 0xFF)<<8)   
	            | ((src[2] & 0xFF)<<16)   
	            | ((src[3] & 0xFF)<<24));  
	    return value;  
	}  
	
}
