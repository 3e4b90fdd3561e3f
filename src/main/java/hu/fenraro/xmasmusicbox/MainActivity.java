package hu.fenraro.xmasmusicbox;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
    // Volume of both channels for every sound SoundPlayer plays, full by default
    public static float volume = 1F;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
	// Android requires this call; skipping it makes the activity fail to start.
	super.onCreate(savedInstanceState);
	// load the notes and effects into the pool
	new SoundPlayer();
    }

}
