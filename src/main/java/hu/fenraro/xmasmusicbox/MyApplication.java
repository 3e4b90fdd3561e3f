package hu.fenraro.xmasmusicbox;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context, so that SoundPlayer can load its sounds without being handed one.
 */
public class MyApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
	super.onCreate();
	context = getApplicationContext();
    }

    /**
     * Null until onCreate has run, so callers must start after the application.
     */
    public static Context getAppContext() {
	return context;
    }

}
