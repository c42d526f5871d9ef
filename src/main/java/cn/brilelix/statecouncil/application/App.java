/*
 * Sets up app-wide state at process start: Fresco image loading, and the shared Retrofit in
 * mRetrofit, which stays null until onCreate runs.
 */
package cn.brilelix.statecouncil.application;

import android.app.Application;

import com.brilelix.sun.appconfigure.Constants;
import com.facebook.drawee.backends.pipeline.Fresco;

import retrofit2.Retrofit;

public class App extends Application {
    public static Retrofit mRetrofit;

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        mRetrofit = new Retrofit.Builder().baseUrl(Constants.HOST_API).build();
    }
}
