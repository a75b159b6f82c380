package com.cymevel.kit.protocolbase;

/**
 * Passed to NetDataCallBack.onError when no reply could be read.
 */
public class ResponseErrorInfo {
}
