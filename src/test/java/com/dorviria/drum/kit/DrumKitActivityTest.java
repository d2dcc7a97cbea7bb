/*
 * Launches DrumKitActivity afresh for each test and plays it like a user. touch turns 1920x1080
 * scene points into a MotionEvent on the game view, which the engine maps back to scene units and
 * hands to the scene's touch areas. The private state the asserts need is read by reflection: the
 * sprites, named m<Name>Sprite, the SoundPool sp, and the engine kept by BaseGameActivity. The
 * kits exist only after load, so any test that touches pads calls it first. ShadowSoundPool's
 * playback records and the music stream's volume show what each touch did.
 */
package com.dorviria.drum.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.FutureTask;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.ZoomCamera;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.input.touch.controller.MultiTouchController;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowToast;

/** Drives the drum kit as Robolectric launches it, with touches on its game view. */
@RunWith(RobolectricTestRunner.class)
public class DrumKitActivityTest {

	/**
	 * Parallel to ACOUSTIC_SAMPLES: the pad at index i must play the sample at index i, so the two
	 * arrays must change together.
	 */
	private static final String[] ACOUSTIC_PADS = { "Kick", "Snare", "Floor", "Tom1", "Tom2", "Tom3", "Ride",
			"Openhh", "Closehh", "Crash1", "Crash2", "Sticks", "Cowbell", "Splash" };
	private static final int[] ACOUSTIC_SAMPLES = { R.raw.kick, R.raw.snare, R.raw.floor, R.raw.tom1, R.raw.tom2,
			R.raw.tom3, R.raw.ride, R.raw.openhh, R.raw.closehh, R.raw.crash1, R.raw.crash2, R.raw.sticks,
			R.raw.cowbell, R.raw.splash };

	/**
	 * Rebuilt before every test, so no touch, volume or kit choice carries over from one test to
	 * the next.
	 */
	private ActivityController<DrumKitActivity> controller;
	private DrumKitActivity activity;
	private AudioManager audio;

	@Before
	public void launch() {
		// After setup the splash scene is still current, as the first test checks, so the kits
		// only appear once a test calls load.
		controller = Robolectric.buildActivity(DrumKitActivity.class).setup();
		activity = controller.get();
		audio = activity.getSystemService(AudioManager.class);
	}

	/**
	 * The feature is set before the clock moves because the activity checks for multitouch inside
	 * its loading timer; the no-multitouch test sees the toast only after firing that timer.
	 * Idling 100 ms lets the engine's 16 ms tick run several times, which is enough for loading in
	 * every test here.
	 */
	private void load(final boolean multiTouch) {
		shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH, multiTouch);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	private Object field(final String name) {
		return field(DrumKitActivity.class, name);
	}

	private Object field(final Class<?> owner, final String name) {
		return field(activity, owner, name);
	}

	/**
	 * getDeclaredField sees only fields declared on owner itself, not inherited ones, which is why
	 * engine() names BaseGameActivity. A missing or unreadable field becomes an AssertionError, so
	 * the test fails and names the field instead of throwing a checked exception.
	 */
	private static Object field(final Object of, final Class<?> owner, final String name) {
		try {
			final Field field = owner.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(of);
		} catch (final ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * A name maps to its field by the activity's naming: Kick reads mKickSprite, and
	 * ElVolumeScroll reads mElVolumeScrollSprite.
	 */
	private Sprite sprite(final String name) {
		return (Sprite) field("m" + name + "Sprite");
	}

	private Engine engine() {
		return (Engine) field(BaseGameActivity.class, "mEngine");
	}

	/**
	 * The shadow records every play on the activity's pool, by resource and by sound ID, so tests
	 * ask it what was played and at which rate.
	 */
	private ShadowSoundPool sounds() {
		return shadowOf((SoundPool) field("sp"));
	}

	/**
	 * The content view's first child is the frame that holds the game view at index 0 and the ad
	 * banner at index 1.
	 */
	private FrameLayout frame() {
		return (FrameLayout) ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Sends one motion event to the game view, with a pointer at each pair of 1920x1080 scene coordinates. */
	private void touch(final int action, final float... sceneXY) {
		final View view = frame().getChildAt(0);
		// Coordinates come in x,y pairs; an odd trailing value is dropped.
		final int count = sceneXY.length / 2;
		final MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		final MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			// Pointer IDs equal the indices, so the first finger is ID 0 in every event. The
			// scene's binding by pointer ID therefore ties separate touch calls together, and drag
			// relies on that.
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			// Scaling by the view's size undoes the engine's mapping. On an 800x480 view, scene x
			// 960 becomes 400, and the engine turns 400 back into 0 + 400 * 1920 / 800 = 960 when
			// the camera's min x is 0.
			coords[i].x = sceneXY[2 * i] * view.getWidth() / 1920f;
			coords[i].y = sceneXY[2 * i + 1] * view.getHeight() / 1080f;
		}
		// Down and event time are 0, meta and button state are 0, both precisions are 1, and
		// device, edge flags, source and flags are 0; only the action, the pointers and their
		// coordinates reach the scene.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	/** The centre of the part of the sprite that the camera shows. */
	private float[] centre(final Sprite sprite) {
		// Clipping to 0..1920 and 0..1080 keeps the touch on screen for a sprite that hangs over
		// an edge. A sprite at x -100 with width 300 shows 0..200, so the touch lands at x 100.
		// The unscaled size is used, which matches the touch rectangle only while the sprite's
		// scale is 1.
		return new float[] { (Math.max(sprite.getX(), 0) + Math.min(sprite.getX() + sprite.getWidth(), 1920)) / 2,
				(Math.max(sprite.getY(), 0) + Math.min(sprite.getY() + sprite.getHeight(), 1080)) / 2 };
	}

	private void down(final String name) {
		touch(MotionEvent.ACTION_DOWN, centre(sprite(name)));
	}

	/**
	 * Down then up at the same point releases the pointer's binding and lets actions that wait for
	 * release, such as a kit switch or exit, run.
	 */
	private void tap(final String name) {
		final float[] at = centre(sprite(name));
		touch(MotionEvent.ACTION_DOWN, at);
		touch(MotionEvent.ACTION_UP, at);
	}

	/** Puts a finger on the knob and moves it to the point. */
	private void drag(final String knob, final float x, final float y) {
		// When the knob takes the down, pointer 0 is bound to it, so the move reaches the knob
		// wherever the point lies, even off the knob.
		down(knob);
		touch(MotionEvent.ACTION_MOVE, x, y);
	}

	private Set<Integer> pool() {
		// Duplicates in randSounds collapse, so the size counts distinct sound IDs.
		final Set<Integer> pool = new HashSet<Integer>();
		for (final int id : (int[]) field("randSounds")) {
			pool.add(id);
		}
		return pool;
	}

	/** A first finger on the kick, then a second one on the snare. */
	private void twoFingersOnKickAndSnare() {
		final float[] kick = centre(sprite("Kick"));
		final float[] snare = centre(sprite("Snare"));
		touch(MotionEvent.ACTION_DOWN, kick);
		// The pointer-down packs its action index, 1, above the action bits and carries both
		// fingers, so a multi-touch controller sends pointer 1 down on the snare. The kick must
		// play in both modes, so a missing snare afterwards means only the second finger was
		// dropped.
		touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), kick[0], kick[1], snare[0], snare[1]);
		assertTrue(sounds().wasResourcePlayed(R.raw.kick));
	}

	private int volume() {
		return audio.getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	private boolean onCamera(final String name) {
		// Only horizontal overlap with the camera counts, so a sprite above or below the camera
		// would still count as shown.
		return sprite(name).getX() + sprite(name).getWidth() > 0 && sprite(name).getX() < 1920;
	}

	@Test
	public void startShowsTheSplashInLandscapeWithTheBannerOverTheGame() {
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		final ZoomCamera camera = engine().getEngineOptions().getCamera();
		assertEquals(1920, camera.getWidth(), 0);
		assertEquals(1080, camera.getHeight(), 0);

		assertSame(field("mSplashScene"), engine().getScene());
		final Sprite splash = engine().getScene().getChild(0);
		// 2x + width = 1920 means the splash is centred: at width 512 it must sit at x 704.
		assertEquals(1920, 2 * splash.getX() + splash.getWidth(), 0);
		assertEquals(1080, 2 * splash.getY() + splash.getHeight(), 0);
		assertEquals(512, splash.getWidth(), 0);

		assertTrue(frame().getChildAt(1) instanceof AdView);
		assertEquals(Gravity.TOP | Gravity.LEFT, ((FrameLayout.LayoutParams) frame().getChildAt(1).getLayoutParams()).gravity);
	}

	@Test
	public void loadSetsTheVolumeLoadsEverythingAndShowsTheAcousticKit() {
		load(true);
		assertEquals(10, volume());
		final Set<Integer> pool = pool();
		// An ID of 0 would be an unfilled slot, since an int array starts at 0, so all 90 pooled
		// entries must be distinct loaded sounds.
		assertEquals(90, pool.size());
		assertFalse(pool.contains(0));
		assertTrue((Integer) field("soundsplash") != 0);
		for (final String atlas : new String[] { "mTexture", "mTexture2", "mSplashBackgroundTextureAtlas" }) {
			assertTrue(engine().getTextureManager().isTextureLoaded((BitmapTextureAtlas) field(atlas)));
		}
		final Scene kit = engine().getScene();
		assertSame(field("mscene"), kit);
		for (final String pad : ACOUSTIC_PADS) {
			assertTrue(pad, onCamera(pad));
		}
		assertFalse(onCamera("ElKick"));
		// Loading runs once.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertSame(kit, engine().getScene());
	}

	@Test
	public void withMultiTouchTwoFingersPlayTwoPads() {
		load(true);
		assertTrue(engine().getTouchController() instanceof MultiTouchController);
		twoFingersOnKickAndSnare();
		assertTrue(sounds().wasResourcePlayed(R.raw.snare));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void withoutMultiTouchAToastShowsAndTheSecondFingerPlaysNothing() throws Exception {
		shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH, false);
		// AndEngine runs the loading timer on its own update thread, which has no looper.
		final TimerHandler timer = ((List<TimerHandler>) field(engine(), Engine.class, "mUpdateHandlers")).get(0);
		// A full second is passed so that one onUpdate call is enough to fire the timer.
		final FutureTask<Void> update = new FutureTask<Void>(() -> timer.onUpdate(1), null);
		new Thread(update).start();
		// get waits for the thread and rethrows, wrapped in an ExecutionException, anything the
		// callback threw, so the test fails there.
		update.get();
		// The toast is checked only after the main looper has run what the callback posted to it.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sorry your device does NOT support MultiTouch!"));
		assertFalse(engine().getTouchController() instanceof MultiTouchController);
		twoFingersOnKickAndSnare();
		assertFalse(sounds().wasResourcePlayed(R.raw.snare));
	}

	@Test
	public void eachAcousticPadPlaysItsSampleAndGrowsUntilItsNextEvent() {
		load(true);
		for (int i = 0; i < ACOUSTIC_PADS.length; i++) {
			final float[] at = centre(sprite(ACOUSTIC_PADS[i]));
			touch(MotionEvent.ACTION_DOWN, at);
			// Exactly one playback per pad, so a pad that played its sample twice fails here.
			assertEquals(ACOUSTIC_PADS[i], 1, sounds().getResourcePlaybacks(ACOUSTIC_SAMPLES[i]).size());
			assertEquals(1.0f, sounds().getResourcePlaybacks(ACOUSTIC_SAMPLES[i]).get(0).rate, 0);
			// While the pad is at 1.1, contains uses the grown rectangle, so the same centre point
			// still hits it for the up.
			assertEquals(1.1f, sprite(ACOUSTIC_PADS[i]).getScale(), 1e-6);
			touch(MotionEvent.ACTION_UP, at);
			assertEquals(1f, sprite(ACOUSTIC_PADS[i]).getScale(), 0);
		}
	}

	@Test
	public void acousticVolumeSliderSetsTheStreamAndClamps() {
		load(true);
		// The knob's x follows the finger: 1550 puts the knob at 1550 and the volume at 7.
		drag("VolumeScroll", 1550, 40);
		assertEquals(7, volume());
		assertEquals(1550, sprite("VolumeScroll").getX(), 1e-3);
		// The finger stays bound to the knob wherever it goes.
		touch(MotionEvent.ACTION_MOVE, 100, 600);
		assertEquals(0, volume());
		touch(MotionEvent.ACTION_MOVE, 1900, 600);
		assertEquals(15, volume());
		// 1900 lies past the end, so the knob stops at 1650 and the volume at 15, just as 100
		// drove the volume to 0.
		assertEquals(1650, sprite("VolumeScroll").getX(), 0);
	}

	@Test
	public void buttonsAndMenuSwitchKits() {
		// While the splash shows, the menu's switches do nothing.
		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(3)));
		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(4)));
		load(true);
		final float[] toEl = centre(sprite("ToEl"));
		touch(MotionEvent.ACTION_DOWN, toEl);
		// Kits switch on release: after the down alone, the acoustic kick is still on the camera.
		assertTrue(onCamera("Kick"));
		touch(MotionEvent.ACTION_UP, toEl);
		assertElectroShown();

		tap("ToBass");
		assertAcousticShown();

		// Selecting another bank does not outlast a switch: the electro kit opens on bank 4.
		tap("Guitar");
		activity.onOptionsItemSelected(new RoboMenuItem(3));
		assertAcousticShown();
		activity.onOptionsItemSelected(new RoboMenuItem(4));
		assertElectroShown();
	}

	private void assertElectroShown() {
		for (final String shown : new String[] { "ElKick", "ElSnare", "ElTom1", "ElTom2", "ElTom3", "ElCloseHH",
				"ElOpenHH", "ElCrash1", "ElCrash2", "Sticks", "Scroll", "ElVolumeScroll", "Random", "ToBass", "Exit" }) {
			assertTrue(shown, onCamera(shown));
		}
		for (final String hidden : new String[] { "Kick", "Snare", "Ride", "VolumeScroll", "ToEl" }) {
			assertFalse(hidden, onCamera(hidden));
		}
		assertFalse((Boolean) field("randomIsOn"));
		assertEquals(1f, sprite("Drum").getAlpha(), 0);
		assertEquals(0.5f, sprite("Guitar").getAlpha(), 0);
		// The electro kick holds bank 4's kick, s45, each time the electro kit opens.
		assertEquals(field("s45"), field("soundElkick"));
		// The knobs sit where the rate, 1.2, and the volume, 10 of 15, put them.
		assertEquals(1250 + 250 * (1.2f - 0.1f), sprite("Scroll").getX(), 1e-3);
		// 10 * 200 / 15 uses int arithmetic, 2000 / 15 = 133, so the knob must sit at y 397
		// exactly, with no tolerance.
		assertEquals(530 - 10 * 200 / 15, sprite("ElVolumeScroll").getY(), 0);
	}

	private void assertAcousticShown() {
		for (final String pad : ACOUSTIC_PADS) {
			assertTrue(pad, onCamera(pad));
		}
		assertTrue(onCamera("ToEl"));
		for (final String hidden : new String[] { "ElKick", "ElTom1", "Scroll", "Drum", "ToBass" }) {
			assertFalse(hidden, onCamera(hidden));
		}
	}

	@Test
	public void electroPadPlaysBankFourAtRatePointTwo() {
		load(true);
		tap("ToEl");
		down("ElKick");
		assertEquals(1, sounds().getResourcePlaybacks(R.raw.kick).size());
		// Electro pads play at the kit's rate, 1.2 after a switch, while Sticks keeps 1.0 as on
		// the acoustic kit.
		assertEquals(1.2f, sounds().getResourcePlaybacks(R.raw.kick).get(0).rate, 1e-6);
		assertEquals(1.1f, sprite("ElKick").getScale(), 1e-6);
		tap("Sticks");
		assertEquals(1.0f, sounds().getResourcePlaybacks(R.raw.sticks).get(0).rate, 0);
	}

	@Test
	public void bankIconsSelectTheirBankFromTheNextTouch() {
		load(true);
		tap("ToEl");
		final String[] icons = { "Guitar", "Piano", "Skripka", "Truba", "Drum", "Animal", "HomeAnimal", "Nasekomie",
				"Smile", "Cry" };
		// kicks[i] is the sample the electro kick plays once icons[i] is chosen; Drum's bank plays
		// the acoustic kick sample.
		final int[] kicks = { R.raw.p04, R.raw.p14, R.raw.p34, R.raw.p24, R.raw.kick, R.raw.p74, R.raw.p54, R.raw.p84,
				R.raw.p64, R.raw.p94 };
		final float[] guitar = centre(sprite("Guitar"));
		touch(MotionEvent.ACTION_DOWN, guitar);
		// The down alone does not select: Guitar stays at 0.5 until the release.
		assertEquals(0.5f, sprite("Guitar").getAlpha(), 0);
		touch(MotionEvent.ACTION_UP, guitar);
		for (int i = 0; i < icons.length; i++) {
			tap(icons[i]);
			tap("ElKick");
			assertEquals(icons[i], 1, sounds().getResourcePlaybacks(kicks[i]).size());
			for (final String other : icons) {
				assertEquals(other.equals(icons[i]) ? 1f : 0.5f, sprite(other).getAlpha(), 0);
			}
			assertEquals(0.5f, sprite("Random").getAlpha(), 0);
			final Sprite marker = sprite("Select");
			// The Select marker must move to within 6 scene units vertically of the chosen icon.
			assertTrue(icons[i], Math.abs(marker.getY() - sprite(icons[i]).getY()) < 6);
		}
	}

	@Test
	public void randomIconMakesThePadsPlayFromThePool() {
		load(true);
		tap("ToEl");
		tap("Random");
		assertTrue((Boolean) field("randomIsOn"));
		assertEquals(1f, sprite("Random").getAlpha(), 0);
		for (int i = 0; i < 30; i++) {
			tap("ElTom1");
		}
		final Set<Integer> pool = pool();
		final Set<Integer> played = new HashSet<Integer>();
		int plays = 0;
		for (final Field sample : R.raw.class.getFields()) {
			try {
				// Playbacks are looked up per resource over every field of R.raw, so this sees
				// every sound played since launch, including any from the ToEl and Random taps.
				for (final ShadowSoundPool.Playback playback : sounds().getResourcePlaybacks(sample.getInt(null))) {
					assertTrue(pool.contains(playback.soundId));
					assertEquals(1.2f, playback.rate, 1e-6);
					played.add(playback.soundId);
					plays++;
				}
			} catch (final IllegalAccessException e) {
				throw new AssertionError(e);
			}
		}
		// 30 in total means each tom tap played one sound and no other tap played any.
		assertEquals(30, plays);
		// More than one distinct ID shows the pick varies; a fixed pick would give 1.
		assertTrue(played.size() > 1);
		tap("Drum");
		assertFalse((Boolean) field("randomIsOn"));
	}

	@Test
	public void rateSliderSetsTheElectroRateAndClamps() {
		load(true);
		tap("ToEl");
		drag("Scroll", 1500, 1000);
		// The release ends the knob's binding before the pad is tapped.
		touch(MotionEvent.ACTION_UP, 1500, 1000);
		tap("ElKick");
		// By the knob formula in assertElectroShown, x 1500 gives 0.1 + (1500 - 1250) / 250 = 1.1.
		assertEquals(1.1f, sounds().getResourcePlaybacks(R.raw.kick).get(0).rate, 1e-6);
		drag("Scroll", 0, 1000);
		assertEquals(0.1f, (Float) field("elRate"), 1e-6);
		// 0 lies left of the track, so the knob stops at 1250, the 0.1 end.
		assertEquals(1250, sprite("Scroll").getX(), 0);
		touch(MotionEvent.ACTION_MOVE, 1919, 1000);
		// The same formula would give 2.776 at x 1919, so 1.98 is the upper clamp.
		assertEquals(1.98f, (Float) field("elRate"), 1e-6);
	}

	@Test
	public void electroVolumeSliderWorksOnItsInvertedAxisAndClamps() {
		load(true);
		tap("ToEl");
		drag("ElVolumeScroll", 1690, 430);
		// Up is louder. By the formula in assertElectroShown, volume 7 sits at y 437 and volume 8
		// at y 424, and y 430 between them gives 7.
		assertEquals(7, volume());
		touch(MotionEvent.ACTION_MOVE, 1000, 5);
		assertEquals(15, volume());
		// The knob keeps x 1650 whatever the finger's x, since it moves only vertically; y 330 is
		// the volume 15 end.
		assertEquals(330, sprite("ElVolumeScroll").getY(), 0);
		assertEquals(1650, sprite("ElVolumeScroll").getX(), 0);
		touch(MotionEvent.ACTION_MOVE, 1000, 1075);
		assertEquals(0, volume());
	}

	@Test
	public void exitButtonFinishesOnReleaseNotOnDown() {
		load(true);
		final float[] exit = centre(sprite("Exit"));
		touch(MotionEvent.ACTION_DOWN, exit);
		assertFalse(activity.isFinishing());
		touch(MotionEvent.ACTION_UP, exit);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void menuExitVoteBuyAndUnknownItems() {
		// clickMenuItem goes through the options menu, while a RoboMenuItem reaches
		// onOptionsItemSelected directly. Item 2 opens this app's own store page, and item 5 opens
		// a store page for another ID.
		assertTrue(shadowOf(activity).clickMenuItem(2));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.dorviria.drum.kit", intent.getDataString());
		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(5)));
		intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertTrue(intent.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
		assertNotEquals("https://play.google.com/store/apps/details?id=com.dorviria.drum.kit", intent.getDataString());
		// An unknown ID is not handled and must not finish the activity; only item 1 does that.
		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(99)));
		assertFalse(activity.isFinishing());
		assertTrue(shadowOf(activity).clickMenuItem(1));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void adBannerIsRequestedAndFollowsTheActivity() {
		final AdView ad = (AdView) field("adView");
		assertEquals("ca-app-pub-0000000000000000/0000000000", ad.getAdUnitId());
		assertSame(AdSize.BANNER, ad.getAdSize());
		// The banner's request stays pending, because nothing here completes a load.
		assertTrue(ad.isLoading());
		assertFalse(ad.isPaused());
		// The controller's pause and resume must be passed on to the banner.
		controller.pause();
		assertTrue(ad.isPaused());
		controller.resume();
		assertFalse(ad.isPaused());
	}
}
