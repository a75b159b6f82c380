package com.rallara.protocal.entry.fldownload;

import java.io.Serializable;

/**
 * An installed package as ResourceUpdateRequest reports it. All fields default to "".
 */
public class InstalledResource implements Serializable {
	private static final long serialVersionUID = 1L;

	public String name = "";
	public String packageMd5 = "";
	public String packageName = "";
	public String suffix = "";
	public String version = "";
}
