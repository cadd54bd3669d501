package com.DalneNex.fitnessguide.videofitnessguide.visualfitnessguide;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
    public final static boolean DEBUG = true;
}
