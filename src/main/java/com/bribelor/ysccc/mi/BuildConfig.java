package com.bribelor.ysccc.mi;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
