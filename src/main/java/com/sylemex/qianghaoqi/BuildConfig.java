package com.sylemex.qianghaoqi;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
