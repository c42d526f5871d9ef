package cn.brilelix.statecouncil.application;

import com.facebook.soloader.SoLoader;

/**
 * Robolectric's application for tests: Fresco's SoLoader has no native library folder here.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
