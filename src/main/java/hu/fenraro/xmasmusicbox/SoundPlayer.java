package hu.fenraro.xmasmusicbox;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.media.SoundPool.OnLoadCompleteListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Every instance writes the same static soundPool and noteMap, so the latest constructed player
 * owns playback; earlier pools stay loaded but unreachable.
 */
public class SoundPlayer {
    private static SoundPool soundPool;

    /**
     * Keys are re-put on every construction, so a later instance overwrites the IDs with those of
     * its new pool.
     */
    public static Map<String, Integer> noteMap = new HashMap<String, Integer>();
    private static float fSpeed;
    protected boolean loaded;
    private Context context;
    private float halfnote;
    /**
     * Note names follow the Hungarian convention: h is B natural, b is B flat, and the -sz/-esz
     * suffixes mark flats.
     */
    private int g0, a0, h0, c1, d1, e1, f1, g1, a1, h1, c2, d2, e2,
	    asz0, b0, desz1, esz1, gesz1, asz1, b1, desz2, esz2, f2;

    private int bell, hohoho, sleighbells, merry1, merry2, merry3, merry4,
	    merry5, merry6;


    public SoundPlayer() {
	// SoundPool(int maxStreams,int streamType, int srcQuality)
	soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

	// When sound file is ready , setup loaded flag in SoundPlayer object
	soundPool.setOnLoadCompleteListener(new OnLoadCompleteListener() {
	    // make it true for play sound file
	    public void onLoadComplete(SoundPool soundPool, int sampleId,
		    int status) {
		// The flag goes true on the first completed load of any sample, whatever its status, so it
		// does not mean all notes are ready.
		loaded = true;

	    }
	});

	// get the app context for load the sound file
	context = MyApplication.getAppContext();

	// Frequency ratio of a half note (twelfth root of two)
	halfnote = 1.0594631F;

	// default play speed
	fSpeed = 1F;

	// load the sound files
	g0 = soundPool.load(context, R.raw.g0, 1);
	// Each key string must match what callers pass to playSound; sample IDs are whatever load
	// returns, and a failed load yields 0.
	noteMap.put("g0", g0);

	a0 = soundPool.load(context, R.raw.a0, 1);
	noteMap.put("a0", a0);

	h0 = soundPool.load(context, R.raw.h0, 1);
	noteMap.put("h0", h0);

	c1 = soundPool.load(context, R.raw.c1, 1);
	noteMap.put("c1", c1);

	d1 = soundPool.load(context, R.raw.d1, 1);
	noteMap.put("d1", d1);

	e1 = soundPool.load(context, R.raw.e1, 1);
	noteMap.put("e1", e1);

	f1 = soundPool.load(context, R.raw.f1, 1);
	noteMap.put("f1", f1);

	g1 = soundPool.load(context, R.raw.g1, 1);
	noteMap.put("g1", g1);

	a1 = soundPool.load(context, R.raw.a1, 1);
	noteMap.put("a1", a1);

	h1 = soundPool.load(context, R.raw.h1, 1);
	noteMap.put("h1", h1);

	c2 = soundPool.load(context, R.raw.c2, 1);
	noteMap.put("c2", c2);

	d2 = soundPool.load(context, R.raw.d2, 1);
	noteMap.put("d2", d2);

	e2 = soundPool.load(context, R.raw.e2, 1);
	noteMap.put("e2", e2);

	asz0 = soundPool.load(context, R.raw.asz0, 1);
	noteMap.put("asz0", asz0);

	b0 = soundPool.load(context, R.raw.b0, 1);
	noteMap.put("b0", b0);

	desz1 = soundPool.load(context, R.raw.desz1, 1);
	noteMap.put("desz1", desz1);

	esz1 = soundPool.load(context, R.raw.esz1, 1);
	noteMap.put("esz1", esz1);

	gesz1 = soundPool.load(context, R.raw.gesz1, 1);
	noteMap.put("gesz1", gesz1);

	asz1 = soundPool.load(context, R.raw.asz1, 1);
	noteMap.put("asz1", asz1);

	b1 = soundPool.load(context, R.raw.b1, 1);
	noteMap.put("b1", b1);

	desz2 = soundPool.load(context, R.raw.desz2, 1);
	noteMap.put("desz2", desz2);

	esz2 = soundPool.load(context, R.raw.esz2, 1);
	noteMap.put("esz2", esz2);

	f2 = soundPool.load(context, R.raw.f2, 1);
	noteMap.put("f2", f2);

	bell = soundPool.load(context, R.raw.bell, 1);
	noteMap.put("bell", bell);

	hohoho = soundPool.load(context, R.raw.hohoho, 1);
	noteMap.put("hohoho", hohoho);

	sleighbells = soundPool.load(context, R.raw.sleighbells, 1);
	noteMap.put("sleighbells", sleighbells);

	// The merry keys do not share the resource names, so merry1 maps to merrychristmas, not
	// merrychristmas1.
	merry1 = soundPool.load(context, R.raw.merrychristmas, 1);
	noteMap.put("merry1", merry1);

	merry2 = soundPool.load(context, R.raw.merrychristmas2, 1);
	noteMap.put("merry2", merry2);

	merry3 = soundPool.load(context, R.raw.merrychristmas3, 1);
	noteMap.put("merry3", merry3);

	merry4 = soundPool.load(context, R.raw.merrychristmas4, 1);
	noteMap.put("merry4", merry4);

	merry5 = soundPool.load(context, R.raw.merrychristmas5, 1);
	noteMap.put("merry5", merry5);

	merry6 = soundPool.load(context, R.raw.merrychristmas6, 1);
	noteMap.put("merry6", merry6);

    }


    // Play sound
    public static void playSound(String note) {
	// Unboxing throws NullPointerException when the name is not a key in noteMap, for example
	// before any SoundPlayer is built.
	// play sound with same right and left volume,with priority 1,zero
	// repeats(i.e play once) .

	soundPool.play(noteMap.get(note), MainActivity.volume, MainActivity.volume, 1, 0,
		fSpeed);

    }

}
