/*
 * Tests that launching the app through its manifest fills SoundPlayer's note map and that
 * playSound plays raw resources at MainActivity's volume. Both tests go through launch, so
 * MainActivity's onCreate has built SoundPlayer before any static state is read.
 */
package hu.fenraro.xmasmusicbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MusicBoxTest {

    // Start the app as Android does: the launcher activity that the manifest names
    private static void launch() throws Exception {
	Application app = RuntimeEnvironment.getApplication();
	Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
	Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName())
		.asSubclass(Activity.class);
	// setup drives the activity through create, start and resume, so onCreate runs here.
	Robolectric.buildActivity(launcher, intent).setup();
    }

    @Test
    public void startLoadsEveryNoteAndEffect() throws Exception {
	// noteMap is static and outlives a single test, so it is emptied first and the count of 32
	// comes from this launch alone.
	SoundPlayer.noteMap.clear();
	launch();
	assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
	assertSame(RuntimeEnvironment.getApplication(), MyApplication.getAppContext());
	assertEquals(32, SoundPlayer.noteMap.size());
	assertFalse(SoundPlayer.noteMap.containsValue(0));
    }

    @Test
    public void playSoundPlaysTheNamedResourceAtTheVolume() throws Exception {
	launch();
	ShadowSoundPool pool = shadowOf(
		(SoundPool) ReflectionHelpers.getStaticField(SoundPlayer.class, "soundPool"));
	MainActivity.volume = 0.5F;
	try {
	    SoundPlayer.playSound("c1");
	    SoundPlayer.playSound("merry1");
	} finally {
	    // volume is static, and restoring it in finally keeps 0.5 out of later tests even when
	    // playSound throws.
	    MainActivity.volume = 1F;
	}
	ShadowSoundPool.Playback c1 = pool.getResourcePlaybacks(R.raw.c1).get(0);
	assertEquals(0.5F, c1.leftVolume, 0F);
	assertEquals(0.5F, c1.rightVolume, 0F);
	// The name merry1 maps to the merrychristmas resource, not a file of the same name.
	assertTrue(pool.wasResourcePlayed(R.raw.merrychristmas));
	assertThrows(NullPointerException.class, () -> SoundPlayer.playSound("c3"));
    }

}
