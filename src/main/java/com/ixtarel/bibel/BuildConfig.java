package com.ixtarel.bibel;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
