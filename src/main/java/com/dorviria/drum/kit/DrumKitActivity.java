/*
 * Runs a touch drum machine on AndEngine with two kits on one scene: an acoustic kit whose pads
 * play fixed samples at normal speed, and an electro kit whose nine pads play the sounds of
 * whichever of ten icon presets is picked. Electro pads play at a rate set by a slider, or play a
 * random pick from all ninety preset sounds. Startup shows a splash scene, then a one-shot timer
 * loads every sample and texture, builds the main scene with most sprites parked off camera, and
 * shows it with the acoustic kit placed. Switching kits goes clearBg, then loadDrums or
 * loadElDrums, which move sprites into or out of the 1920 by 1080 camera instead of adding or
 * removing them. Both volume sliders write the shared volumeControll into the device music stream,
 * and an ad banner sits over the render surface.
 */
package com.dorviria.drum.kit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Random;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.ZoomCamera;
import org.anddev.andengine.engine.handler.timer.ITimerCallback;
import org.anddev.andengine.engine.handler.timer.TimerHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.sprite.Sprite;
import org.anddev.andengine.extension.input.touch.controller.MultiTouch;
import org.anddev.andengine.extension.input.touch.controller.MultiTouchController;
import org.anddev.andengine.extension.input.touch.exception.MultiTouchException;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.anddev.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * AndEngine's BaseGameActivity calls onLoadEngine, onLoadResources, onLoadScene and onLoadComplete
 * in that order, so the engine and camera exist before any texture or scene work below runs.
 */
public class DrumKitActivity extends BaseGameActivity {

	/**
	 * Fixed virtual resolution that every hard-coded coordinate in this class assumes; changing it
	 * means re-laying out every setPosition call and every slider clamp.
	 */
	private static final int CAMERA_WIDTH = 1920;
	private static final int CAMERA_HEIGHT = 1080;

	/**
	 * The two 2048 square atlases hold every main-scene image; LoadMyResources cuts regions from
	 * them by pixel offset.
	 */
	private BitmapTextureAtlas mTexture;
	private BitmapTextureAtlas mTexture2;
	/**
	 * The splash atlas is kept apart and uploaded in onLoadResources, so the splash can be shown
	 * before the two large atlases are built.
	 */
	private BitmapTextureAtlas mSplashBackgroundTextureAtlas;
	private TextureRegion mSplashBackgroundTextureRegion;

	/**
	 * One image serves both the floor and the kick sprite, which are drawn at the same 673 by 635
	 * size.
	 */
	private TextureRegion mFloorKickTextureRegion;
	/**
	 * One image is shared by three sprites: the closed hi-hat, the open hi-hat and the second
	 * crash.
	 */
	private TextureRegion mClosehhOpenhhCrash2TextureRegion;
	private TextureRegion mCrash1TextureRegion;
	private TextureRegion mCowbellTextureRegion;
	private TextureRegion mSplashTextureRegion;
	private TextureRegion mTom1TextureRegion;
	private TextureRegion mTom2TextureRegion;
	private TextureRegion mTom3TextureRegion;
	private TextureRegion mSticksTextureRegion;
	private TextureRegion mRideTextureRegion;
	private TextureRegion mSnareTextureRegion;
	private TextureRegion mVolumeTextureRegion;

	/**
	 * Shared by the electro closed hi-hat, open hi-hat and first crash sprites.
	 */
	private TextureRegion mElCrash1OpenHHCloseHHTextureRegion;
	/**
	 * Shared by the electro snare and all three electro toms.
	 */
	private TextureRegion mElTomTextureRegion;
	private TextureRegion mElCrash2TextureRegion;
	private TextureRegion mElKickTextureRegion;

	private TextureRegion mBlank1024TextureRegion;
	private TextureRegion mFonTextureRegion;
	private TextureRegion mExitTextureRegion;
	private TextureRegion mLineTextureRegion;
	private TextureRegion mToBassTextureRegion;
	private TextureRegion mToElTextureRegion;
	private TextureRegion mScrollTextureRegion;
	private TextureRegion mAnimalTextureRegion;
	private TextureRegion mCryTextureRegion;
	private TextureRegion mDrumTextureRegion;
	private TextureRegion mGuitarTextureRegion;
	private TextureRegion mHomeAnimalTextureRegion;
	private TextureRegion mNasekomieTextureRegion;
	private TextureRegion mPianoTextureRegion;
	private TextureRegion mRandomTextureRegion;
	private TextureRegion mSkripkaTextureRegion;
	private TextureRegion mSmileTextureRegion;
	private TextureRegion mTrubaTextureRegion;
	private TextureRegion mSelectTextureRegion;
	/**
	 * Each pad sprite is an anonymous subclass built in LoadMyScene, and its touch handler plays
	 * that pad's sound; kits are shown or hidden only by moving these sprites.
	 */
	private Sprite mKickSprite;
	private Sprite mFloorSprite;
	private Sprite mCrash1Sprite;
	private Sprite mCowbellSprite;
	private Sprite mSplashSprite;
	private Sprite mLineSprite;
	private Sprite mScrollSprite;
	private Sprite mRideSprite;
	private Sprite mSnareSprite;
	private Sprite mSticksSprite;
	private Sprite mClosehhSprite;
	private Sprite mOpenhhSprite;
	private Sprite mCrash2Sprite;
	private Sprite mTom1Sprite;
	private Sprite mTom2Sprite;
	private Sprite mTom3Sprite;
	private Sprite mElCrash1Sprite;
	private Sprite mElCrash2Sprite;
	private Sprite mElKickSprite;
	private Sprite mElTom1Sprite;
	private Sprite mElTom2Sprite;
	private Sprite mElTom3Sprite;
	private Sprite mElCloseHHSprite;
	private Sprite mElOpenHHSprite;
	private Sprite mElSnareSprite;
	/**
	 * Background image, stretched to the full camera size.
	 */
	private Sprite mFonSprite;
	private Sprite mExitSprite;
	private Sprite mToBassSprite;
	private Sprite mToElSprite;
	/**
	 * The plain pair is the horizontal volume slider of the acoustic kit, the El pair is the
	 * vertical slider of the electro kit; both write the same volumeControll.
	 */
	private Sprite mVolumeLineSprite;
	private Sprite mVolumeScrollSprite;
	private Sprite mElVolumeLineSprite;
	private Sprite mElVolumeScrollSprite;
	private Sprite mVolumeSprite;
	/**
	 * Eleven selector icons, shown only with the electro kit: ten presets plus random mode.
	 */
	private Sprite mAnimalSprite;
	private Sprite mDrumSprite;
	private Sprite mCrySprite;
	private Sprite mGuitarSprite;
	private Sprite mHomeAnimalSprite;
	private Sprite mNasekomieSprite;
	private Sprite mPianoSprite;
	private Sprite mRandomSprite;
	private Sprite mSkripkaSprite;
	private Sprite mSmileSprite;
	private Sprite mTrubaSprite;
	/**
	 * Frame sprite that each icon handler moves next to the chosen icon.
	 */
	private Sprite mSelectSprite;
	// ===========================================================
	// Fields
	// ===========================================================

	private Scene mscene, mSplashScene;
	/**
	 * Exposed as the engine's camera; positions outside its 0 to 1920 by 0 to 1080 area are
	 * neither drawn nor reachable by touch.
	 */
	private ZoomCamera mCamera;
	/**
	 * maxVolume is the music stream's step count and volumeControll the current step, from 0 to
	 * maxVolume; both sliders write volumeControll, and each kit loader reads it to place its
	 * knob.
	 */
	private int maxVolume, volumeControll;

	@Override
	public boolean onCreateOptionsMenu(final Menu pMenu) {
		// Item ids 1 to 5 are what onOptionsItemSelected switches on, so titles may change freely
		// but the ids must keep matching its cases.
		MenuItem quitItem;
		quitItem = pMenu.add(0, 1, Menu.NONE, "Exit");
		quitItem.setShortcut('5', 'x');
		pMenu.add(0, 2, Menu.NONE, "Vote");
		quitItem.setShortcut('5', 'x');
		pMenu.add(0, 3, Menu.NONE, "Switch to Bass Drum Kit");
		quitItem.setShortcut('5', 'x');
		pMenu.add(0, 4, Menu.NONE, "Switch to Electro Drum Kit");
		quitItem.setShortcut('5', 'x');
		pMenu.add(0, 5, Menu.NONE, "Buy Version Without ADS");
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem pItem) {
		// An id with no case returns false, which leaves the selection to the platform's default
		// handling.
		switch (pItem.getItemId()) {
		case 1:
			finish();
			return true;
		case 2:
			// Opens this app's listing page in whatever app handles ACTION_VIEW for that address.
			String url = "https://play.google.com/store/apps/details?id=com.dorviria.drum.kit";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
			return true;
		case 3:
			// clearBg must come first because each load method places only its own kit. Both calls
			// need the kit's scene, so until it is shown the switches do nothing.
			if (this.mEngine.getScene() != this.mscene) return true;
			clearBg();
			loadDrums();
			return true;
		case 4:
			if (this.mEngine.getScene() != this.mscene) return true;
			clearBg();
			loadElDrums();
			return true;
		case 5:
			// Opens a second listing page the same way as case 2.
			String noAdsUrl = "https://play.google.com/store/apps/details?id=ua.in.gvg.drumkits";
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(noAdsUrl));
			startActivity(intent);
			return true;
		default:
			return false;
		}
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public Engine onLoadEngine() {
		// Keep the screen on
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// Hide title bar
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// The real screen size in pixels is passed to RatioResolutionPolicy, so the render surface
		// keeps the screen's own aspect ratio and fills it; the 1920 by 1080 camera is then scaled
		// into that surface and stretched when the screen is not 16:9.
		DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        
		// Camera at the origin covering exactly CAMERA_WIDTH by CAMERA_HEIGHT; the kit switching
		// depends on anything beyond x 1920 being invisible.
		this.mCamera = new ZoomCamera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// The first EngineOptions argument asks for fullscreen, and the orientation is locked to
		// landscape.
		return new Engine(new EngineOptions(true, EngineOptions.ScreenOrientation.LANDSCAPE,
                new RatioResolutionPolicy(displaymetrics.widthPixels, displaymetrics.heightPixels), this.mCamera));
	}

	@Override
	public void onLoadResources() {
		// NEAREST filtering is used here, unlike the filtered main atlases.
		this.mSplashBackgroundTextureAtlas = new BitmapTextureAtlas(512, 512,
				TextureOptions.NEAREST);
		this.mSplashBackgroundTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mSplashBackgroundTextureAtlas, this,
						"gfx/loading.png", 0, 0);
		// Uploads the splash atlas now, so it is ready when onLoadScene builds the splash sprite.
		this.mEngine.getTextureManager().loadTextures(
				this.mSplashBackgroundTextureAtlas);
	}

	@Override
	public Scene onLoadScene() {
		// No background fill is drawn for the splash scene, only its sprite.
		this.mSplashScene = new Scene();
		this.mSplashScene.setBackgroundEnabled(false);

		// 704 and 284 equal (1920 - 512) / 2 and (1080 - 512) / 2, the camera size less the splash
		// atlas size, halved.
		final Sprite splash = new Sprite(704, 284,
				this.mSplashBackgroundTextureRegion);
		this.mSplashScene.attachChild(splash);

		return this.mSplashScene;
	}

	@Override
	public void onLoadComplete() {
		// A 0.01 second timer defers the heavy loading until after the splash scene has been set,
		// so the splash can be drawn while loading runs on the update thread.
		this.mEngine.registerUpdateHandler(new TimerHandler(0.01f,
				new ITimerCallback() {
					public void onTimePassed(
							final TimerHandler pTimerHandler) {
						// The handler removes itself first, so it runs exactly once and does not
						// stay in the update loop.
						DrumKitActivity.this.mEngine
								.unregisterUpdateHandler(pTimerHandler);

						// Resources must come before the scene, because LoadMyScene builds sprites
						// from these regions and handlers that play these sound IDs; setScene
						// comes last so the main scene only appears fully built.
						DrumKitActivity.this.LoadMyResources();
						DrumKitActivity.this.LoadMyScene();
						DrumKitActivity.this.mEngine
								.setScene(DrumKitActivity.this.mscene);
					}
				}));
	}

	// ===========================================================
	// Methods
	// ===========================================================

	private SoundPool sp;
	/**
	 * Kept as a field because both volume slider handlers call setStreamVolume on it.
	 */
	AudioManager audioManager;

	/**
	 * Each acoustic ID is the value SoundPool.load returned, and each stays 0 until
	 * LoadMyResources runs.
	 */
	private int soundclosehh = 0;
	private int soundopenhh = 0;
	private int soundcowbell = 0;
	private int soundcrash1 = 0;
	private int soundcrash2 = 0;
	/**
	 * The electro IDs load no sample of their own; they alias one of the sN IDs chosen by a preset
	 * icon. They stay 0 until LoadDrumSound first runs, which loadElDrums does before any electro
	 * pad reaches the camera.
	 */
	private int soundElclosehh = 0;
	private int soundElopenhh = 0;
	private int soundElcrash1 = 0;
	private int soundElcrash2 = 0;
	private int soundfloor = 0;
	private int soundkick = 0;
	private int soundride = 0;
	private int soundsnare = 0;
	private int soundsticks = 0;
	private int soundElkick = 0;
	private int soundElsnare = 0;
	private int soundtom1 = 0;
	private int soundtom2 = 0;
	private int soundtom3 = 0;
	private int soundsplash = 0;
	private int soundEltom1 = 0;
	private int soundEltom2 = 0;
	private int soundEltom3 = 0;

	/**
	 * In sN the tens digit is the preset group 0 to 9 and the units digit 1 to 9 is the pad slot:
	 * closehh, openhh, crash1, crash2, kick, snare, tom1, tom2, tom3, in the order the preset
	 * handlers assign them. No s10, s20 and so on exist.
	 */
	private int s01 = 0, s02 = 0, s03 = 0, s04 = 0, s05 = 0, s06 = 0, s07 = 0,
			s08 = 0, s09 = 0, s11 = 0, s12 = 0, s13 = 0, s14 = 0, s15 = 0,
			s16 = 0, s17 = 0, s18 = 0, s19 = 0, s21 = 0, s22 = 0, s23 = 0,
			s24 = 0, s25 = 0, s26 = 0, s27 = 0, s28 = 0, s29 = 0, s31 = 0,
			s32 = 0, s33 = 0, s34 = 0, s35 = 0, s36 = 0, s37 = 0, s38 = 0,
			s39 = 0, s41 = 0, s42 = 0, s43 = 0, s44 = 0, s45 = 0, s46 = 0,
			s47 = 0, s48 = 0, s49 = 0, s51 = 0, s52 = 0, s53 = 0, s54 = 0,
			s55 = 0, s56 = 0, s57 = 0, s58 = 0, s59 = 0, s61 = 0, s62 = 0,
			s63 = 0, s64 = 0, s65 = 0, s66 = 0, s67 = 0, s68 = 0, s69 = 0,
			s71 = 0, s72 = 0, s73 = 0, s74 = 0, s75 = 0, s76 = 0, s77 = 0,
			s78 = 0, s79 = 0, s81 = 0, s82 = 0, s83 = 0, s84 = 0, s85 = 0,
			s86 = 0, s87 = 0, s88 = 0, s89 = 0, s91 = 0, s92 = 0, s93 = 0,
			s94 = 0, s95 = 0, s96 = 0, s97 = 0, s98 = 0, s99 = 0;
	/**
	 * Playback rate for the electro pads only; the rate slider sets it from 0.1 to 1.98, and the
	 * acoustic pads always play at 1.0.
	 */
	private float elRate = 1.2f;

	/**
	 * While true, every electro pad ignores its preset ID and plays a random entry of randSounds.
	 */
	private boolean randomIsOn = false;

	private Random r;
	/**
	 * Ninety IDs laid out nine per preset group, indexed by r.nextInt(90) in the electro pad
	 * handlers.
	 */
	private int[] randSounds;

	/**
	 * Called once from the loading timer on the engine's update thread; it loads audio, sets the
	 * start volume, cuts both atlases and picks a touch controller.
	 */
	public void LoadMyResources() {

		r = new Random();
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		// volumeControll starts at two thirds of the range using integer division: with 15 steps
		// it is 15 - 15/3 = 15 - 5 = 10.
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		volumeControll = maxVolume - (maxVolume / 3);
		// The start volume is written to the device's music stream straight away, replacing
		// whatever level it had; flag 0 shows no system volume UI.
		audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
				volumeControll, 0);

		// At most three sounds play at once; a fourth overlapping hit makes SoundPool stop one
		// playing stream by its priority rules, and every play call here passes priority 0.
		sp = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		// load returns an ID at once and decodes in the background, so a pad touched before its
		// sample has finished loading plays nothing.
		soundclosehh = sp.load(this, R.raw.closehh, 1);
		soundopenhh = sp.load(this, R.raw.openhh, 1);
		soundcowbell = sp.load(this, R.raw.cowbell, 1);
		soundcrash1 = sp.load(this, R.raw.crash1, 1);
		soundcrash2 = sp.load(this, R.raw.crash2, 1);
		soundfloor = sp.load(this, R.raw.floor, 1);
		soundkick = sp.load(this, R.raw.kick, 1);
		soundride = sp.load(this, R.raw.ride, 1);
		soundsnare = sp.load(this, R.raw.snare, 1);
		soundsticks = sp.load(this, R.raw.sticks, 1);
		soundsplash = sp.load(this, R.raw.splash, 1);
		soundtom1 = sp.load(this, R.raw.tom1, 1);
		soundtom2 = sp.load(this, R.raw.tom2, 1);
		soundtom3 = sp.load(this, R.raw.tom3, 1);
		// The guitar group: s01 to s09 take p00 to p08, so each units digit runs one higher than
		// the resource's.
		s01 = sp.load(this, R.raw.p00, 1);
		s02 = sp.load(this, R.raw.p01, 1);
		s03 = sp.load(this, R.raw.p02, 1);
		s04 = sp.load(this, R.raw.p03, 1);
		s05 = sp.load(this, R.raw.p04, 1);
		s06 = sp.load(this, R.raw.p05, 1);
		s07 = sp.load(this, R.raw.p06, 1);
		s08 = sp.load(this, R.raw.p07, 1);
		s09 = sp.load(this, R.raw.p08, 1);
		s11 = sp.load(this, R.raw.p10, 1);
		s12 = sp.load(this, R.raw.p11, 1);
		s13 = sp.load(this, R.raw.p12, 1);
		s14 = sp.load(this, R.raw.p13, 1);
		s15 = sp.load(this, R.raw.p14, 1);
		s16 = sp.load(this, R.raw.p15, 1);
		s17 = sp.load(this, R.raw.p16, 1);
		s18 = sp.load(this, R.raw.p17, 1);
		s19 = sp.load(this, R.raw.p18, 1);
		// The numbering crosses here: s21 to s29 take p30 to p38, while s31 to s39 below take p20
		// to p28.
		s21 = sp.load(this, R.raw.p30, 1);
		s22 = sp.load(this, R.raw.p31, 1);
		s23 = sp.load(this, R.raw.p32, 1);
		s24 = sp.load(this, R.raw.p33, 1);
		s25 = sp.load(this, R.raw.p34, 1);
		s26 = sp.load(this, R.raw.p35, 1);
		s27 = sp.load(this, R.raw.p36, 1);
		s28 = sp.load(this, R.raw.p37, 1);
		s29 = sp.load(this, R.raw.p38, 1);
		s31 = sp.load(this, R.raw.p20, 1);
		s32 = sp.load(this, R.raw.p21, 1);
		s33 = sp.load(this, R.raw.p22, 1);
		s34 = sp.load(this, R.raw.p23, 1);
		s35 = sp.load(this, R.raw.p24, 1);
		s36 = sp.load(this, R.raw.p25, 1);
		s37 = sp.load(this, R.raw.p26, 1);
		s38 = sp.load(this, R.raw.p27, 1);
		s39 = sp.load(this, R.raw.p28, 1);
		// The acoustic files are loaded a second time in electro pad order, so the drum preset has
		// its own IDs and its hits follow elRate like every other preset.
		s41 = sp.load(this, R.raw.closehh, 1);
		s42 = sp.load(this, R.raw.openhh, 1);
		s43 = sp.load(this, R.raw.crash1, 1);
		s44 = sp.load(this, R.raw.crash2, 1);
		s45 = sp.load(this, R.raw.kick, 1);
		s46 = sp.load(this, R.raw.snare, 1);
		s47 = sp.load(this, R.raw.tom1, 1);
		s48 = sp.load(this, R.raw.tom2, 1);
		s49 = sp.load(this, R.raw.tom3, 1);
		// As with groups 2 and 3, the tens digits cross: s5x takes p7x, s6x takes p5x, s7x takes
		// p8x and s8x takes p6x, while s9x takes p9x.
		s51 = sp.load(this, R.raw.p70, 1);
		s52 = sp.load(this, R.raw.p71, 1);
		s53 = sp.load(this, R.raw.p72, 1);
		s54 = sp.load(this, R.raw.p73, 1);
		s55 = sp.load(this, R.raw.p74, 1);
		s56 = sp.load(this, R.raw.p75, 1);
		s57 = sp.load(this, R.raw.p76, 1);
		s58 = sp.load(this, R.raw.p77, 1);
		s59 = sp.load(this, R.raw.p78, 1);
		s61 = sp.load(this, R.raw.p50, 1);
		s62 = sp.load(this, R.raw.p51, 1);
		s63 = sp.load(this, R.raw.p52, 1);
		s64 = sp.load(this, R.raw.p53, 1);
		s65 = sp.load(this, R.raw.p54, 1);
		s66 = sp.load(this, R.raw.p55, 1);
		s67 = sp.load(this, R.raw.p56, 1);
		s68 = sp.load(this, R.raw.p57, 1);
		s69 = sp.load(this, R.raw.p58, 1);
		s71 = sp.load(this, R.raw.p80, 1);
		s72 = sp.load(this, R.raw.p81, 1);
		s73 = sp.load(this, R.raw.p82, 1);
		s74 = sp.load(this, R.raw.p83, 1);
		s75 = sp.load(this, R.raw.p84, 1);
		s76 = sp.load(this, R.raw.p85, 1);
		s77 = sp.load(this, R.raw.p86, 1);
		s78 = sp.load(this, R.raw.p87, 1);
		s79 = sp.load(this, R.raw.p88, 1);
		s81 = sp.load(this, R.raw.p60, 1);
		s82 = sp.load(this, R.raw.p61, 1);
		s83 = sp.load(this, R.raw.p62, 1);
		s84 = sp.load(this, R.raw.p63, 1);
		s85 = sp.load(this, R.raw.p64, 1);
		s86 = sp.load(this, R.raw.p65, 1);
		s87 = sp.load(this, R.raw.p66, 1);
		s88 = sp.load(this, R.raw.p67, 1);
		s89 = sp.load(this, R.raw.p68, 1);
		s91 = sp.load(this, R.raw.p90, 1);
		s92 = sp.load(this, R.raw.p91, 1);
		s93 = sp.load(this, R.raw.p92, 1);
		s94 = sp.load(this, R.raw.p93, 1);
		s95 = sp.load(this, R.raw.p94, 1);
		s96 = sp.load(this, R.raw.p95, 1);
		s97 = sp.load(this, R.raw.p96, 1);
		s98 = sp.load(this, R.raw.p97, 1);
		s99 = sp.load(this, R.raw.p98, 1);

		// Pool of every loaded sound for the random mode
		randSounds = new int[90];
		// Group k fills slots 9k to 9k+8: s11 lands at 0 + 9 = 9, s19 at 1 + 16 = 17, s21 at 9 + 9
		// = 18 and s99 at 72 + 17 = 89. Groups 0 to 9 match the icon order from top to bottom in
		// loadElDrums, from guitar down to cry.
		randSounds[0] = s01;
		randSounds[0 + 1] = s02;
		randSounds[0 + 2] = s03;
		randSounds[0 + 3] = s04;
		randSounds[0 + 4] = s05;
		randSounds[0 + 5] = s06;
		randSounds[0 + 6] = s07;
		randSounds[0 + 7] = s08;
		randSounds[0 + 8] = s09;
		randSounds[0 + 9] = s11;
		randSounds[1 + 9] = s12;
		randSounds[1 + 10] = s13;
		randSounds[1 + 11] = s14;
		randSounds[1 + 12] = s15;
		randSounds[1 + 13] = s16;
		randSounds[1 + 14] = s17;
		randSounds[1 + 15] = s18;
		randSounds[1 + 16] = s19;
		randSounds[9 + 9] = s21;
		randSounds[9 + 10] = s22;
		randSounds[9 + 11] = s23;
		randSounds[9 + 12] = s24;
		randSounds[9 + 13] = s25;
		randSounds[9 + 14] = s26;
		randSounds[9 + 15] = s27;
		randSounds[9 + 16] = s28;
		randSounds[9 + 17] = s29;
		randSounds[18 + 9] = s31;
		randSounds[18 + 10] = s32;
		randSounds[18 + 11] = s33;
		randSounds[18 + 12] = s34;
		randSounds[18 + 13] = s35;
		randSounds[18 + 14] = s36;
		randSounds[18 + 15] = s37;
		randSounds[18 + 16] = s38;
		randSounds[18 + 17] = s39;
		randSounds[27 + 9] = s41;
		randSounds[27 + 10] = s42;
		randSounds[27 + 11] = s43;
		randSounds[27 + 12] = s44;
		randSounds[27 + 13] = s45;
		randSounds[27 + 14] = s46;
		randSounds[27 + 15] = s47;
		randSounds[27 + 16] = s48;
		randSounds[27 + 17] = s49;
		randSounds[36 + 9] = s51;
		randSounds[36 + 10] = s52;
		randSounds[36 + 11] = s53;
		randSounds[36 + 12] = s54;
		randSounds[36 + 13] = s55;
		randSounds[36 + 14] = s56;
		randSounds[36 + 15] = s57;
		randSounds[36 + 16] = s58;
		randSounds[36 + 17] = s59;
		randSounds[45 + 9] = s61;
		randSounds[45 + 10] = s62;
		randSounds[45 + 11] = s63;
		randSounds[45 + 12] = s64;
		randSounds[45 + 13] = s65;
		randSounds[45 + 14] = s66;
		randSounds[45 + 15] = s67;
		randSounds[45 + 16] = s68;
		randSounds[45 + 17] = s69;
		randSounds[54 + 9] = s71;
		randSounds[54 + 10] = s72;
		randSounds[54 + 11] = s73;
		randSounds[54 + 12] = s74;
		randSounds[54 + 13] = s75;
		randSounds[54 + 14] = s76;
		randSounds[54 + 15] = s77;
		randSounds[54 + 16] = s78;
		randSounds[54 + 17] = s79;
		randSounds[63 + 9] = s81;
		randSounds[63 + 10] = s82;
		randSounds[63 + 11] = s83;
		randSounds[63 + 12] = s84;
		randSounds[63 + 13] = s85;
		randSounds[63 + 14] = s86;
		randSounds[63 + 15] = s87;
		randSounds[63 + 16] = s88;
		randSounds[63 + 17] = s89;
		randSounds[72 + 9] = s91;
		randSounds[72 + 10] = s92;
		randSounds[72 + 11] = s93;
		randSounds[72 + 12] = s94;
		randSounds[72 + 13] = s95;
		randSounds[72 + 14] = s96;
		randSounds[72 + 15] = s97;
		randSounds[72 + 16] = s98;
		randSounds[72 + 17] = s99;

		// Bilinear filtering with premultiplied alpha keeps edges smooth when sprites are scaled,
		// both by the 10 percent press effect and by the camera-to-screen scaling.
		this.mTexture = new BitmapTextureAtlas(2048, 2048,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mTexture2 = new BitmapTextureAtlas(2048, 2048,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);

		this.mBlank1024TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture, this, "gfx/blank.png", 0, 0);
		this.mBlank1024TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture2, this, "gfx/blank.png", 0, 0);

		// Regions sit a few pixels apart, such as the 2 here, so that bilinear sampling at a
		// region's edge does not pull in pixels from its neighbour.
		this.mFonTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture, this, "gfx/fon.jpg", 0 + 2,
						0 + 2);
		// The icon column on the first atlas sits at x 1540 + 383 + 2 = 1925. The ball takes y 2,
		// then the icons follow at y 84, 186, 288 and so on, each 102 pixels below the last.
		this.mScrollTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture, this, "gfx/ball.png",
						1540 + 383 + 2, 0 + 2);
		this.mAnimalTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture, this, "gfx/animalicon.png",
						1540 + 383 + 2, 80 + 2);
		this.mCryTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture, this, "gfx/cryicon.png",
						1540 + 383 + 2, 182 + 2);
		this.mDrumTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture, this, "gfx/drumicon.png",
						1540 + 383 + 2, 284 + 2);
		this.mGuitarTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture, this, "gfx/guitaricon.png",
						1540 + 383 + 2, 386 + 2);
		this.mHomeAnimalTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture, this, "gfx/homeanimalicon.png",
						1540 + 383 + 2, 488 + 2);
		this.mNasekomieTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture, this, "gfx/nasekomie.png",
						1540 + 383 + 2, 590 + 2);
		this.mPianoTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture, this, "gfx/pianoicon.png",
						1540 + 383 + 2, 692 + 2);
		this.mRandomTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture, this, "gfx/randomicon.png",
						1540 + 383 + 2, 794 + 2);
		this.mSkripkaTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture, this, "gfx/skripkaicon.png",
						1540 + 383 + 2, 896 + 2);
		this.mVolumeTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture, this, "gfx/volume.png",
						 0 + 2, 1080 + 4);
		this.mCrash1TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture, this, "gfx/Crash1.png", 0 + 2,
						1499 + 2);
		// The x offsets are running sums: Splash starts at 644 + 673 + 2 = 1319 and Cowbell at
		// 1319 + 327 = 1646, so widening one image means shifting every region to its right.
		this.mFloorKickTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture, this, "gfx/FloorKick.png", 0
						+ 640 + 4, 1080 + 4);
		this.mSplashTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture, this, "gfx/Splash.png", 0
						+ 640 + 4 + 673 + 2, 1080 + 4);
		this.mCowbellTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture, this, "gfx/Cowbell.png", 0
						+ 640 + 4 + 673 + 327 + 2, 1080 + 4);
		// The second atlas is laid out in rows starting at y 40, 630 and 1200, and each row's x
		// offsets step over the images before them.
		this.mRideTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture2, this, "gfx/Ride.png", 0 + 2,
						0 + 40);
		this.mSnareTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture2, this, "gfx/Snare.png", 0+588+1,
						0 + 40);
		this.mTom1TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture2, this, "gfx/Tom1.png", 1144+4,
						0 + 40);
		this.mTom2TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture2, this, "gfx/Tom2.png", 1471+3,
						0 + 40);
		this.mExitTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture2, this, "gfx/exit.png", 1864+2+2,
				0 + 40);
		
		this.mLineTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture2, this, "gfx/line.png",
						1144 + 4, 326 + 40);
		this.mElCrash2TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture2, this, "gfx/elcrash2.png",
						0 + 266 + 2, 590 + 40);
		this.mElTomTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture2, this, "gfx/eldrum.png", 904
						+ 0 + 2 + 1, 590 + 40);
		this.mElKickTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture2, this, "gfx/elkick.png", 1350,
						590 + 40);
		this.mToBassTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture2, this, "gfx/tobass.png", 1726,
						590 + 40);
		// Stacked under tobass in the same x column at 1726, at y 765 + 40 = 805.
		this.mToElTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture2, this, "gfx/toel.png", 1726,
						764+1 + 40);
		
		this.mTom3TextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture2, this, "gfx/Tom3.png",
						0 + 2, 1160 + 40);
		this.mSticksTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture2, this, "gfx/Sticks.png",
								450, 1160 + 40);
		this.mClosehhOpenhhCrash2TextureRegion = BitmapTextureAtlasTextureRegionFactory
						.createFromAsset(this.mTexture2, this, "gfx/Crash2.png",
								680, 1160 + 40);
		this.mElCrash1OpenHHCloseHHTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture2, this, "gfx/elcrash1.png",
						1100, 1160 + 40);
		// Smile, truba and select form a column at x 1580, going down from y 1200.
		this.mSmileTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture2, this, "gfx/smileicon.png",
						1580, 1160 + 40);
		this.mTrubaTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture2, this, "gfx/trubaicon.png",
						1580, 1305);
		this.mSelectTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createFromAsset(this.mTexture2, this, "gfx/select.png",
						1580, 1410);
		// Both atlases are queued for upload only after all of their regions have been placed.
		this.getTextureManager().loadTexture(this.mTexture);
		this.getTextureManager().loadTexture(this.mTexture2);
		
		try {
			// Without MultiTouchController only one pad responds at a time. The toasts only inform
			// the user; loading goes on with single touch either way. This runs on the engine's
			// update thread, which has no looper, so the toasts are shown on the UI thread.
			if(MultiTouch.isSupported(this)) {
				mEngine.setTouchController(new MultiTouchController());
			} else {
				runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(DrumKitActivity.this, "Sorry your device does NOT support MultiTouch!\n\n(Falling back to SingleTouch.)", Toast.LENGTH_LONG).show();
					}
				});
			}
		} catch (final MultiTouchException e) {
			runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(DrumKitActivity.this, "Sorry your Android Version does NOT support MultiTouch!\n\n(Falling back to SingleTouch.)", Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	public Scene LoadMyScene() {

		// The main scene is rebuilt from scratch on each call, and every sprite field below is
		// replaced with it.
		this.mscene = new Scene();

		this.mFonSprite = new Sprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT,
				this.mFonTextureRegion);

		// The volume widgets start at x 3100, off camera, until loadDrums or loadElDrums places
		// one of the two sliders.
		this.mVolumeLineSprite = new Sprite(3000 + 100, 0 + 100, 242, 26,
				this.mLineTextureRegion);
		this.mElVolumeLineSprite = new Sprite(3000 + 100, 0 + 100, 242, 26,
				this.mLineTextureRegion);
		// Turned a quarter turn so the electro kit's volume track runs vertically.
		this.mElVolumeLineSprite.setRotation(90f);
		this.mVolumeSprite = new Sprite(3000 + 100, 0 + 100, 114, 95,
				this.mVolumeTextureRegion);
		// Knob of the acoustic volume slider; its handler reads the scene X of the touch rather
		// than the local one, so the knob follows the finger anywhere along the track.
		this.mVolumeScrollSprite = new Sprite(3000 + 100,
				0 + 100 - 39, 78, 78,
				this.mScrollTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				float x = pSceneTouchEvent.getX();

				// The knob's left edge is clamped to 1450 to 1650, a 200 pixel travel, and its y
				// is pinned at 5.
				if (x < 1900 - 450)
					x = 1900 - 450;
				if (x > 1900 - 250)
					x = 1900 - 250;
				DrumKitActivity.this.mVolumeScrollSprite.setPosition(x, 0 + 5);
				
				// Float math then truncation: with 15 steps, x 1550 gives 100 * 15 / 200 = 7.5,
				// stored as 7; x 1650 gives the full 15.
				volumeControll = (int) ((x - (1900 - 450)) * maxVolume / 200);
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
						volumeControll, 0);
				
				return true;
			}
		};
		// Knob of the electro kit's vertical volume slider; it pins x at 1650 and moves only along
		// y.
		this.mElVolumeScrollSprite = new Sprite(3000 + 100,
				0 + 100 - 39, 78, 78,
				this.mScrollTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				float y = pSceneTouchEvent.getY();

				// The top is loud: y is clamped to 330 to 530, and (530 - y) maps 200 pixels onto
				// the range, so with 15 steps y 430 gives 100 * 15 / 200 = 7.5, stored as 7, and y
				// 330 gives 15.
				if (y < 330)
					y = 330;
				if (y > 530)
					y = 530;
				DrumKitActivity.this.mElVolumeScrollSprite.setPosition(1900 - 250,
						y);
				
				volumeControll = (int) ((530 - y) * maxVolume / 200);
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
						volumeControll, 0);
				
				return true;
			}
		};
		// 100 by 100 frame, just larger than the 95 by 95 icons, so it shows around whichever icon
		// it is moved behind.
		this.mSelectSprite = new Sprite(9000 + 100, 0 + 100 - 39, 100, 100,this.mSelectTextureRegion);
		
		this.mLineSprite = new Sprite(9000 + 0, 0 + 0, 500, 26,
				this.mLineTextureRegion);
		// Playback rate slider for the electro kit; it is only placed on camera by loadElDrums.
		this.mScrollSprite = new Sprite(9000 + 0, 0 + 0, 78, 78,
				this.mScrollTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {

				float x = pSceneTouchEvent.getX();

				// x is clamped to 1250 to 1720 and mapped by (x - 1250) / 250 + 0.1, so 1250 gives
				// 0.1, 1500 gives 1.1 and 1720 gives 1.98; float division, since x is a float.
				if (x < 1000 + 250)
					x = 1000 + 250;
				if (x > 1000 + 720)
					x = 1000 + 720;
				DrumKitActivity.this.mScrollSprite.setPosition(x, 0 + 990);
				elRate = (x - (1000 + 250)) / 250 + 0.1f;
				return true;
			}
		};
		// Switches to the acoustic kit only on finger up, so a press that is dragged away still
		// switches once the finger lifts, given touch-area binding.
		this.mToBassSprite = new Sprite(9000 + 0, 0 + 0, 172, 172,
				this.mToBassTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					DrumKitActivity.this.clearBg();
					DrumKitActivity.this.loadDrums();
				}
				return true;
			}
		};
		// Created at (1556, 10), but loadDrums moves it to (1738, 202) before the scene is shown.
		this.mToElSprite = new Sprite(1540 + 16, 0 + 10, 172, 172,
				this.mToElTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					DrumKitActivity.this.clearBg();
					DrumKitActivity.this.loadElDrums();
				}
				return true;
			}
		};
		// Ends the activity on finger up, in the same way as the Exit menu item.
		this.mExitSprite = new Sprite(1730 - 10, 0 + 10, 172, 172,
				this.mExitTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					DrumKitActivity.this.finish();
				}
				return true;
			}
		};
		// Electro pad pattern: on touch down it plays the current preset ID, or a random one of
		// all ninety, at full left and right volume, priority 0, no loop and rate elRate, and
		// grows 10 percent. Any other action, including a move while the finger is held, restores
		// scale 1.
		this.mElCloseHHSprite = new Sprite(9000 + 0, 0 + 10, 464, 479,
				this.mElCrash1OpenHHCloseHHTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					// nextInt(90) returns 0 to 89, which covers every slot of randSounds.
					if (randomIsOn)
						sp.play(randSounds[r.nextInt(90)], 1, 1, 0, 0, elRate);
					else
						sp.play(soundElclosehh, 1, 1, 0, 0, elRate);
					mElCloseHHSprite.setScale(1 + 0.1f);
				} else {
					mElCloseHHSprite.setScale(1 + 0);
				}
				return true;
			}
		};
		this.mElOpenHHSprite = new Sprite(9000 + 0, 0 + 10, 464, 479,
				this.mElCrash1OpenHHCloseHHTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					if (randomIsOn)
						sp.play(randSounds[r.nextInt(90)], 1, 1, 0, 0, elRate);
					else
						sp.play(soundElopenhh, 1, 1, 0, 0, elRate);
					mElOpenHHSprite.setScale(1 + 0.1f);
				} else {
					mElOpenHHSprite.setScale(1 + 0);
				}
				return true;
			}
		};
		this.mElCrash1Sprite = new Sprite(9000 + 0, 0 + 10, 464, 479,
				this.mElCrash1OpenHHCloseHHTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					if (randomIsOn)
						sp.play(randSounds[r.nextInt(90)], 1, 1, 0, 0, elRate);
					else
						sp.play(soundElcrash1, 1, 1, 0, 0, elRate);
					mElCrash1Sprite.setScale(1 + 0.1f);
				} else {
					mElCrash1Sprite.setScale(1 + 0);
				}
				return true;
			}
		};
		this.mElCrash2Sprite = new Sprite(9000 + 0, 0 + 10, 637, 413,
				this.mElCrash2TextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					if (randomIsOn)
						sp.play(randSounds[r.nextInt(90)], 1, 1, 0, 0, elRate);
					else
						sp.play(soundElcrash2, 1, 1, 0, 0, elRate);
					mElCrash2Sprite.setScale(1 + 0.1f);
				} else {
					mElCrash2Sprite.setScale(1 + 0);
				}
				return true;
			}
		};
		this.mElKickSprite = new Sprite(9000 + 0, 0 + 10, 374, 461,
				this.mElKickTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					if (randomIsOn)
						sp.play(randSounds[r.nextInt(90)], 1, 1, 0, 0, elRate);
					else
						sp.play(soundElkick, 1, 1, 0, 0, elRate);
					mElKickSprite.setScale(1 + 0.1f);
				} else {
					mElKickSprite.setScale(1 + 0);
				}
				return true;
			}
		};
		// Uses the shared eldrum region at the same 440 by 421 size as the three electro toms.
		this.mElSnareSprite = new Sprite(9000 + 0, 0 + 10, 440, 421,
				this.mElTomTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					if (randomIsOn)
						sp.play(randSounds[r.nextInt(90)], 1, 1, 0, 0, elRate);
					else
						sp.play(soundElsnare, 1, 1, 0, 0, elRate);
					mElSnareSprite.setScale(1 + 0.1f);
				} else {
					mElSnareSprite.setScale(1 + 0);
				}
				return true;
			}
		};
		this.mElTom1Sprite = new Sprite(9000 + 0, 0 + 10, 440, 421,
				this.mElTomTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					if (randomIsOn)
						sp.play(randSounds[r.nextInt(90)], 1, 1, 0, 0, elRate);
					else
						sp.play(soundEltom1, 1, 1, 0, 0, elRate);
					mElTom1Sprite.setScale(1 + 0.1f);
				} else {
					mElTom1Sprite.setScale(1 + 0);
				}
				return true;
			}
		};
		this.mElTom2Sprite = new Sprite(9000 + 0, 0 + 10, 440, 421,
				this.mElTomTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					if (randomIsOn)
						sp.play(randSounds[r.nextInt(90)], 1, 1, 0, 0, elRate);
					else
						sp.play(soundEltom2, 1, 1, 0, 0, elRate);
					mElTom2Sprite.setScale(1 + 0.1f);
				} else {
					mElTom2Sprite.setScale(1 + 0);
				}
				return true;
			}
		};
		this.mElTom3Sprite = new Sprite(9000 + 0, 0 + 10, 440, 421,
				this.mElTomTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					if (randomIsOn)
						sp.play(randSounds[r.nextInt(90)], 1, 1, 0, 0, elRate);
					else
						sp.play(soundEltom3, 1, 1, 0, 0, elRate);
					mElTom3Sprite.setScale(1 + 0.1f);
				} else {
					mElTom3Sprite.setScale(1 + 0);
				}
				return true;
			}
		};

		// Acoustic pad pattern: a fixed sound at rate 1.0 on touch down, unaffected by elRate and
		// randomIsOn, with the same 10 percent press scaling.
		this.mClosehhSprite = new Sprite(9000 + 0, 0 + 10, 415, 416,
				this.mClosehhOpenhhCrash2TextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					sp.play(soundclosehh, 1, 1, 0, 0, 1.0f);
					mClosehhSprite.setScale(1 + 0.1f);
				} else {
					mClosehhSprite.setScale(1 + 0);
				}
				return true;
			}
		};
		this.mOpenhhSprite = new Sprite(9000 + 0, 0 + 10, 415, 416,
				this.mClosehhOpenhhCrash2TextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					sp.play(soundopenhh, 1, 1, 0, 0, 1.0f);
					mOpenhhSprite.setScale(1 + 0.1f);
				} else {
					mOpenhhSprite.setScale(1 + 0);
				}
				return true;
			}
		};
		// Cowbell, splash, sticks, ride and the acoustic toms use their own regions and sizes;
		// sticks is also the one acoustic pad that loadElDrums places, so it plays its fixed sound
		// in both kits.
		this.mCowbellSprite = new Sprite(9000 + 0, 0 + 10, 337, 269,
				this.mCowbellTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					sp.play(soundcowbell, 1, 1, 0, 0, 1.0f);
					mCowbellSprite.setScale(1 + 0.1f);
				} else {
					mCowbellSprite.setScale(1 + 0);
				}
				return true;
			}
		};
		this.mCrash1Sprite = new Sprite(9000 + 0, 0 + 10, 533, 534,
				this.mCrash1TextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					sp.play(soundcrash1, 1, 1, 0, 0, 1.0f);
					mCrash1Sprite.setScale(1 + 0.1f);
				} else {
					mCrash1Sprite.setScale(1 + 0);
				}
				return true;
			}
		};
		this.mCrash2Sprite = new Sprite(9000 + 0, 0 + 10, 415, 416,
				this.mClosehhOpenhhCrash2TextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					sp.play(soundcrash2, 1, 1, 0, 0, 1.0f);
					mCrash2Sprite.setScale(1 + 0.1f);
				} else {
					mCrash2Sprite.setScale(1 + 0);
				}
				return true;
			}
		};
		this.mFloorSprite = new Sprite(9000 + 0, 0 + 10, 673, 635,
				this.mFloorKickTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					sp.play(soundfloor, 1, 1, 0, 0, 1.0f);
					mFloorSprite.setScale(1 + 0.1f);
				} else {
					mFloorSprite.setScale(1 + 0);
				}
				return true;
			}
		};
		this.mKickSprite = new Sprite(9000 + 0, 0 + 10, 673, 635,
				this.mFloorKickTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					sp.play(soundkick, 1, 1, 0, 0, 1.0f);
					mKickSprite.setScale(1 + 0.1f);
				} else {
					mKickSprite.setScale(1 + 0);
				}
				return true;
			}
		};
		this.mRideSprite = new Sprite(9000 + 0, 0 + 10, 585, 586,
				this.mRideTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					sp.play(soundride, 1, 1, 0, 0, 1.0f);
					mRideSprite.setScale(1 + 0.1f);
				} else {
					mRideSprite.setScale(1 + 0);
				}
				return true;
			}
		};
		this.mSnareSprite = new Sprite(9000 + 0, 0 + 10, 557, 526,
				this.mSnareTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					sp.play(soundsnare, 1, 1, 0, 0, 1.0f);
					mSnareSprite.setScale(1 + 0.1f);
				} else {
					mSnareSprite.setScale(1 + 0);
				}
				return true;
			}
		};
		this.mSplashSprite = new Sprite(9000 + 0, 0 + 10, 325, 326,
				this.mSplashTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					sp.play(soundsplash, 1, 1, 0, 0, 1.0f);
					mSplashSprite.setScale(1 + 0.1f);
				} else {
					mSplashSprite.setScale(1 + 0);
				}
				return true;
			}
		};
		this.mSticksSprite = new Sprite(9000 + 0, 0 + 10, 223, 553,
				this.mSticksTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					sp.play(soundsticks, 1, 1, 0, 0, 1.0f);
					mSticksSprite.setScale(1 + 0.1f);
				} else {
					mSticksSprite.setScale(1 + 0);
				}
				return true;
			}
		};
		this.mTom1Sprite = new Sprite(9000 + 0, 0 + 10, 324, 306,
				this.mTom1TextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					sp.play(soundtom1, 1, 1, 0, 0, 1.0f);
					mTom1Sprite.setScale(1 + 0.1f);
				} else {
					mTom1Sprite.setScale(1 + 0);
				}
				return true;
			}
		};
		this.mTom2Sprite = new Sprite(9000 + 0, 0 + 10, 392, 370,
				this.mTom2TextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					sp.play(soundtom2, 1, 1, 0, 0, 1.0f);
					mTom2Sprite.setScale(1 + 0.1f);
				} else {
					mTom2Sprite.setScale(1 + 0);
				}
				return true;
			}
		};
		this.mTom3Sprite = new Sprite(9000 + 0, 0 + 10, 446, 421,
				this.mTom3TextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					sp.play(soundtom3, 1, 1, 0, 0, 1.0f);
					mTom3Sprite.setScale(1 + 0.1f);
				} else {
					mTom3Sprite.setScale(1 + 0);
				}
				return true;
			}
		};
		
		// Preset icon pattern on finger up: leave random mode, light this icon and dim the other
		// ten to half alpha, move the frame to it, and point all nine electro pads at this group's
		// IDs. The frame's y of 71 + 419 = 490 sits 3 pixels above this icon's y of 493 in
		// loadElDrums.
		this.mAnimalSprite = new Sprite(9000 + 0, 0 + 10, 95, 95,
				this.mAnimalTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					randomIsOn = false;
					mAnimalSprite.setAlpha(1);
					mDrumSprite.setAlpha(0.5f);
					mCrySprite.setAlpha(0.5f);
					mGuitarSprite.setAlpha(0.5f);
					mHomeAnimalSprite.setAlpha(0.5f);
					mNasekomieSprite.setAlpha(0.5f);
					mPianoSprite.setAlpha(0.5f);
					mRandomSprite.setAlpha(0.5f);
					mSkripkaSprite.setAlpha(0.5f);
					mSmileSprite.setAlpha(0.5f);
					mTrubaSprite.setAlpha(0.5f);
					mSelectSprite.setPosition(1900-88, 71+419);
					soundElclosehh = s51;
					soundElopenhh = s52;
					soundElcrash1 = s53;
					soundElcrash2 = s54;
					soundElkick = s55;
					soundElsnare = s56;
					soundEltom1 = s57;
					soundEltom2 = s58;
					soundEltom3 = s59;
				}
				return true;
			}
		};
		this.mDrumSprite = new Sprite(9000 + 0, 0 + 10, 95, 95,
				this.mDrumTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					// Delegates to LoadDrumSound, the same routine loadElDrums calls, so tapping
					// this icon and entering the electro kit select identical sounds.
					LoadDrumSound();
				}
				return true;
			}
		};
		this.mCrySprite = new Sprite(9000 + 0, 0 + 10, 95, 95,
				this.mCryTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					randomIsOn = false;
					mAnimalSprite.setAlpha(0.5f);
					mDrumSprite.setAlpha(0.5f);
					mCrySprite.setAlpha(1);
					mGuitarSprite.setAlpha(0.5f);
					mHomeAnimalSprite.setAlpha(0.5f);
					mNasekomieSprite.setAlpha(0.5f);
					mPianoSprite.setAlpha(0.5f);
					mRandomSprite.setAlpha(0.5f);
					mSkripkaSprite.setAlpha(0.5f);
					mSmileSprite.setAlpha(0.5f);
					mTrubaSprite.setAlpha(0.5f);
					// Frame y of 263 + 621 = 884 against this icon's 885; cry takes the last
					// group, s91 to s99.
					mSelectSprite.setPosition(1900-88, 263+621);
					soundElclosehh = s91;
					soundElopenhh = s92;
					soundElcrash1 = s93;
					soundElcrash2 = s94;
					soundElkick = s95;
					soundElsnare = s96;
					soundEltom1 = s97;
					soundEltom2 = s98;
					soundEltom3 = s99;
				}
				return true;
			}
		};
		this.mGuitarSprite = new Sprite(9000 + 0, 0 + 10, 95, 95,
				this.mGuitarTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					randomIsOn = false;
					mAnimalSprite.setAlpha(0.5f);
					mDrumSprite.setAlpha(0.5f);
					mCrySprite.setAlpha(0.5f);
					mGuitarSprite.setAlpha(1);
					mHomeAnimalSprite.setAlpha(0.5f);
					mNasekomieSprite.setAlpha(0.5f);
					mPianoSprite.setAlpha(0.5f);
					mRandomSprite.setAlpha(0.5f);
					mSkripkaSprite.setAlpha(0.5f);
					mSmileSprite.setAlpha(0.5f);
					mTrubaSprite.setAlpha(0.5f);
					// Guitar takes group 0, s01 to s09, which fills randSounds slots 0 to 8; its
					// frame sits at y 2 against the icon's 3.
					mSelectSprite.setPosition(1900-88, 2);
					soundElclosehh = s01;
					soundElopenhh = s02;
					soundElcrash1 = s03;
					soundElcrash2 = s04;
					soundElkick = s05;
					soundElsnare = s06;
					soundEltom1 = s07;
					soundEltom2 = s08;
					soundEltom3 = s09;
				}
				return true;
			}
		};
		this.mHomeAnimalSprite = new Sprite(9000 + 0, 0 + 10, 95, 95,
				this.mHomeAnimalTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					randomIsOn = false;
					mAnimalSprite.setAlpha(0.5f);
					mDrumSprite.setAlpha(0.5f);
					mCrySprite.setAlpha(0.5f);
					mGuitarSprite.setAlpha(0.5f);
					mHomeAnimalSprite.setAlpha(1);
					mNasekomieSprite.setAlpha(0.5f);
					mPianoSprite.setAlpha(0.5f);
					mRandomSprite.setAlpha(0.5f);
					mSkripkaSprite.setAlpha(0.5f);
					mSmileSprite.setAlpha(0.5f);
					mTrubaSprite.setAlpha(0.5f);
					// Frame y of 165 + 425 = 590 against this icon's 591.
					mSelectSprite.setPosition(1900-88, 165+425);
					soundElclosehh = s61;
					soundElopenhh = s62;
					soundElcrash1 = s63;
					soundElcrash2 = s64;
					soundElkick = s65;
					soundElsnare = s66;
					soundEltom1 = s67;
					soundEltom2 = s68;
					soundEltom3 = s69;
				}
				return true;
			}
		};
		this.mNasekomieSprite = new Sprite(9000 + 0, 0 + 10, 95, 95,
				this.mNasekomieTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					randomIsOn = false;
					mAnimalSprite.setAlpha(0.5f);
					mDrumSprite.setAlpha(0.5f);
					mCrySprite.setAlpha(0.5f);
					mGuitarSprite.setAlpha(0.5f);
					mHomeAnimalSprite.setAlpha(0.5f);
					mNasekomieSprite.setAlpha(1);
					mPianoSprite.setAlpha(0.5f);
					mRandomSprite.setAlpha(0.5f);
					mSkripkaSprite.setAlpha(0.5f);
					mSmileSprite.setAlpha(0.5f);
					mTrubaSprite.setAlpha(0.5f);
					// Frame y of 263 + 427 = 690 against this icon's 689.
					mSelectSprite.setPosition(1900-88, 263+427);
					soundElclosehh = s71;
					soundElopenhh = s72;
					soundElcrash1 = s73;
					soundElcrash2 = s74;
					soundElkick = s75;
					soundElsnare = s76;
					soundEltom1 = s77;
					soundEltom2 = s78;
					soundEltom3 = s79;
				}
				return true;
			}
		};
		this.mPianoSprite = new Sprite(9000 + 0, 0 + 10, 95, 95,
				this.mPianoTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					randomIsOn = false;
					mAnimalSprite.setAlpha(0.5f);
					mDrumSprite.setAlpha(0.5f);
					mCrySprite.setAlpha(0.5f);
					mGuitarSprite.setAlpha(0.5f);
					mHomeAnimalSprite.setAlpha(0.5f);
					mNasekomieSprite.setAlpha(0.5f);
					mPianoSprite.setAlpha(1);
					mRandomSprite.setAlpha(0.5f);
					mSkripkaSprite.setAlpha(0.5f);
					mSmileSprite.setAlpha(0.5f);
					mTrubaSprite.setAlpha(0.5f);
					// Frame y of 95 + 3 = 98 against this icon's 101.
					mSelectSprite.setPosition(1900-88, 95+3);
					soundElclosehh = s11;
					soundElopenhh = s12;
					soundElcrash1 = s13;
					soundElcrash2 = s14;
					soundElkick = s15;
					soundElsnare = s16;
					soundEltom1 = s17;
					soundEltom2 = s18;
					soundEltom3 = s19;
				}
				return true;
			}
		};
		// Random mode only sets the flag and leaves the electro IDs as they were; the pads ignore
		// those IDs while randomIsOn holds, and only another icon tap turns it off.
		this.mRandomSprite = new Sprite(9000 + 0, 0 + 10, 95, 95,
				this.mRandomTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					randomIsOn = true;
					mAnimalSprite.setAlpha(0.5f);
					mDrumSprite.setAlpha(0.5f);
					mCrySprite.setAlpha(0.5f);
					mGuitarSprite.setAlpha(0.5f);
					mHomeAnimalSprite.setAlpha(0.5f);
					mNasekomieSprite.setAlpha(0.5f);
					mPianoSprite.setAlpha(0.5f);
					mRandomSprite.setAlpha(1);
					mSkripkaSprite.setAlpha(0.5f);
					mSmileSprite.setAlpha(0.5f);
					mTrubaSprite.setAlpha(0.5f);
					// 165 * 6 - 9 = 981, against this icon's y of 983.
					mSelectSprite.setPosition(1900-88, 165*6-9);
				}
				return true;
			}
		};
		this.mSkripkaSprite = new Sprite(9000 + 0, 0 + 10, 95, 95,
				this.mSkripkaTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					randomIsOn = false;
					mAnimalSprite.setAlpha(0.5f);
					mDrumSprite.setAlpha(0.5f);
					mCrySprite.setAlpha(0.5f);
					mGuitarSprite.setAlpha(0.5f);
					mHomeAnimalSprite.setAlpha(0.5f);
					mNasekomieSprite.setAlpha(0.5f);
					mPianoSprite.setAlpha(0.5f);
					mRandomSprite.setAlpha(0.5f);
					mSkripkaSprite.setAlpha(1);
					mSmileSprite.setAlpha(0.5f);
					mTrubaSprite.setAlpha(0.5f);
					// 2 * 95 + 4 = 194, against this icon's y of 199.
					mSelectSprite.setPosition(1900-88, 2*95+4);
					soundElclosehh = s21;
					soundElopenhh = s22;
					soundElcrash1 = s23;
					soundElcrash2 = s24;
					soundElkick = s25;
					soundElsnare = s26;
					soundEltom1 = s27;
					soundEltom2 = s28;
					soundEltom3 = s29;
				}
				return true;
			}
		};
		this.mSmileSprite = new Sprite(9000 + 0, 0 + 10, 95, 95,
				this.mSmileTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					randomIsOn = false;
					mAnimalSprite.setAlpha(0.5f);
					mDrumSprite.setAlpha(0.5f);
					mCrySprite.setAlpha(0.5f);
					mGuitarSprite.setAlpha(0.5f);
					mHomeAnimalSprite.setAlpha(0.5f);
					mNasekomieSprite.setAlpha(0.5f);
					mPianoSprite.setAlpha(0.5f);
					mRandomSprite.setAlpha(0.5f);
					mSkripkaSprite.setAlpha(0.5f);
					mSmileSprite.setAlpha(1);
					mTrubaSprite.setAlpha(0.5f);
					mSelectSprite.setPosition(1900-88, 786);
					soundElclosehh = s81;
					soundElopenhh = s82;
					soundElcrash1 = s83;
					soundElcrash2 = s84;
					soundElkick = s85;
					soundElsnare = s86;
					soundEltom1 = s87;
					soundEltom2 = s88;
					soundEltom3 = s89;
				}
				return true;
			}
		};
		this.mTrubaSprite = new Sprite(9000 + 0, 0 + 10, 95, 95,
				this.mTrubaTextureRegion) {

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					randomIsOn = false;
					mAnimalSprite.setAlpha(0.5f);
					mDrumSprite.setAlpha(0.5f);
					mCrySprite.setAlpha(0.5f);
					mGuitarSprite.setAlpha(0.5f);
					mHomeAnimalSprite.setAlpha(0.5f);
					mNasekomieSprite.setAlpha(0.5f);
					mPianoSprite.setAlpha(0.5f);
					mRandomSprite.setAlpha(0.5f);
					mSkripkaSprite.setAlpha(0.5f);
					mSmileSprite.setAlpha(0.5f);
					mTrubaSprite.setAlpha(1);
					mSelectSprite.setPosition(1900-88, 292);
					soundElclosehh = s31;
					soundElopenhh = s32;
					soundElcrash1 = s33;
					soundElcrash2 = s34;
					soundElkick = s35;
					soundElsnare = s36;
					soundEltom1 = s37;
					soundEltom2 = s38;
					soundEltom3 = s39;
				}
				return true;
			}
		};

		// Attach order is draw order: the background goes first, behind all else, the frame before
		// the icons so they draw over it, and the volume widgets last, on top.
		this.mscene.attachChild(this.mFonSprite);
		this.mscene.attachChild(this.mLineSprite);
		this.mscene.attachChild(this.mScrollSprite);
		this.mscene.attachChild(this.mKickSprite);
		this.mscene.attachChild(this.mSnareSprite);
		this.mscene.attachChild(this.mElKickSprite);
		this.mscene.attachChild(this.mElSnareSprite);
		this.mscene.attachChild(this.mFloorSprite);
		this.mscene.attachChild(this.mTom3Sprite);
		this.mscene.attachChild(this.mTom2Sprite);
		this.mscene.attachChild(this.mTom1Sprite);
		this.mscene.attachChild(this.mElTom3Sprite);
		this.mscene.attachChild(this.mElTom2Sprite);
		this.mscene.attachChild(this.mElTom1Sprite);
		
		this.mscene.attachChild(this.mRideSprite);
		this.mscene.attachChild(this.mOpenhhSprite);
		this.mscene.attachChild(this.mClosehhSprite);
		this.mscene.attachChild(this.mCrash1Sprite);
		this.mscene.attachChild(this.mCrash2Sprite);
		this.mscene.attachChild(this.mElOpenHHSprite);
		this.mscene.attachChild(this.mElCloseHHSprite);
		this.mscene.attachChild(this.mElCrash1Sprite);
		this.mscene.attachChild(this.mElCrash2Sprite);
		this.mscene.attachChild(this.mSticksSprite);
		this.mscene.attachChild(this.mCowbellSprite);
		this.mscene.attachChild(this.mSplashSprite);
		
		this.mscene.attachChild(this.mExitSprite);
		this.mscene.attachChild(this.mToBassSprite);
		this.mscene.attachChild(this.mToElSprite);
		

		this.mscene.attachChild(this.mSelectSprite);
		this.mscene.attachChild(this.mAnimalSprite);
		this.mscene.attachChild(this.mDrumSprite);
		this.mscene.attachChild(this.mCrySprite);
		this.mscene.attachChild(this.mGuitarSprite);
		this.mscene.attachChild(this.mHomeAnimalSprite);
		this.mscene.attachChild(this.mNasekomieSprite);
		this.mscene.attachChild(this.mPianoSprite);
		this.mscene.attachChild(this.mRandomSprite);
		this.mscene.attachChild(this.mSkripkaSprite);
		this.mscene.attachChild(this.mSmileSprite);
		this.mscene.attachChild(this.mTrubaSprite);
		
		this.mscene.attachChild(this.mVolumeSprite);
		this.mscene.attachChild(this.mVolumeLineSprite);
		this.mscene.attachChild(this.mVolumeScrollSprite);
		this.mscene.attachChild(this.mElVolumeLineSprite);
		this.mscene.attachChild(this.mElVolumeScrollSprite);

		// Only registered sprites receive onAreaTouched; the background, track lines, volume icon
		// and frame are never registered.
		this.mscene.registerTouchArea(this.mKickSprite);
		this.mscene.registerTouchArea(this.mSnareSprite);
		this.mscene.registerTouchArea(this.mFloorSprite);
		this.mscene.registerTouchArea(this.mTom3Sprite);
		this.mscene.registerTouchArea(this.mTom2Sprite);
		this.mscene.registerTouchArea(this.mTom1Sprite);
		this.mscene.registerTouchArea(this.mRideSprite);
		this.mscene.registerTouchArea(this.mOpenhhSprite);
		this.mscene.registerTouchArea(this.mClosehhSprite);
		this.mscene.registerTouchArea(this.mCrash1Sprite);
		this.mscene.registerTouchArea(this.mCrash2Sprite);
		this.mscene.registerTouchArea(this.mSticksSprite);
		this.mscene.registerTouchArea(this.mCowbellSprite);
		this.mscene.registerTouchArea(this.mSplashSprite);
		this.mscene.registerTouchArea(this.mElOpenHHSprite);
		this.mscene.registerTouchArea(this.mElCloseHHSprite);
		this.mscene.registerTouchArea(this.mElCrash1Sprite);
		this.mscene.registerTouchArea(this.mElCrash2Sprite);
		this.mscene.registerTouchArea(this.mElKickSprite);
		this.mscene.registerTouchArea(this.mElSnareSprite);
		this.mscene.registerTouchArea(this.mFloorSprite);
		this.mscene.registerTouchArea(this.mElTom3Sprite);
		this.mscene.registerTouchArea(this.mElTom2Sprite);
		this.mscene.registerTouchArea(this.mElTom1Sprite);

		this.mscene.registerTouchArea(this.mScrollSprite);
		this.mscene.registerTouchArea(this.mExitSprite);
		this.mscene.registerTouchArea(this.mToBassSprite);
		this.mscene.registerTouchArea(this.mToElSprite);
		

		this.mscene.registerTouchArea(this.mAnimalSprite);
		this.mscene.registerTouchArea(this.mDrumSprite);
		this.mscene.registerTouchArea(this.mCrySprite);
		this.mscene.registerTouchArea(this.mGuitarSprite);
		this.mscene.registerTouchArea(this.mHomeAnimalSprite);
		this.mscene.registerTouchArea(this.mNasekomieSprite);
		this.mscene.registerTouchArea(this.mPianoSprite);
		this.mscene.registerTouchArea(this.mRandomSprite);
		this.mscene.registerTouchArea(this.mSkripkaSprite);
		this.mscene.registerTouchArea(this.mSmileSprite);
		this.mscene.registerTouchArea(this.mTrubaSprite);
		
		this.mscene.registerTouchArea(this.mVolumeScrollSprite);
		this.mscene.registerTouchArea(this.mElVolumeScrollSprite);

		// With binding on, the moves and the up of a pointer that went down on an area keep going
		// to that area. Sliders can be dragged past their knob, and a pad's reset reaches it even
		// after the finger slides off.
		this.mscene.setTouchAreaBindingEnabled(true);

		// No clearBg is needed here, since every other kit sprite still sits at its off-camera
		// starting position.
		this.loadDrums();

		return this.mscene;
	}
	
	/**
	 * Drum preset selection, shared by the drum icon and loadElDrums; it follows the same steps as
	 * the other icon handlers, with group 4.
	 */
	void LoadDrumSound(){
		randomIsOn = false;

		mAnimalSprite.setAlpha(0.5f);
		mDrumSprite.setAlpha(1);
		mCrySprite.setAlpha(0.5f);
		mGuitarSprite.setAlpha(0.5f);
		mHomeAnimalSprite.setAlpha(0.5f);
		mNasekomieSprite.setAlpha(0.5f);
		mPianoSprite.setAlpha(0.5f);
		mRandomSprite.setAlpha(0.5f);
		mSkripkaSprite.setAlpha(0.5f);
		mSmileSprite.setAlpha(0.5f);
		mTrubaSprite.setAlpha(0.5f);

		// 263 + 129 = 392, three pixels above the drum icon's y of 395.
		mSelectSprite.setPosition(1900-88, 263+129);

		soundElclosehh = s41;
		soundElopenhh = s42;
		soundElcrash1 = s43;
		soundElcrash2 = s44;
		soundElkick = s45;
		soundElsnare = s46;
		soundEltom1 = s47;
		soundEltom2 = s48;
		soundEltom3 = s49;
	}

	/**
	 * Parks every kit sprite of both kits, the sliders and the icons at x from about 3900 to 3998,
	 * well past the camera's 1920, so either loader starts from an empty view. The y values have
	 * no effect while they stay off camera.
	 */
	void clearBg() {

		this.mVolumeSprite.setPosition(3000 + 990, 0 + 280);
		this.mVolumeLineSprite.setPosition(3000 + 990, 0 + 280);
		this.mVolumeScrollSprite.setPosition(3000 + 990, 0 + 280);
		this.mElVolumeLineSprite.setPosition(3000 + 990, 0 + 280);
		this.mElVolumeScrollSprite.setPosition(3000 + 990, 0 + 280);
		
		this.mLineSprite.setPosition(3000 + 990, 0 + 280);
		this.mScrollSprite.setPosition(3000 + 990, 0 + 280);
		this.mElKickSprite.setPosition(3000 + 990, 0 + 280);
		this.mElCrash2Sprite.setPosition(4000 - 82, 0 + 57);
		this.mElOpenHHSprite.setPosition(4000 - 80, 0 + 340);
		this.mElCloseHHSprite.setPosition(4000 - 100, 0 + 220);
		this.mElSnareSprite.setPosition(4000 - 60, 0 + 270);
		this.mSticksSprite.setPosition(4000 - 40, 0 + 392);
		this.mElCrash1Sprite.setPosition(4000 - 10, 0 + 57);
		this.mElTom1Sprite.setPosition(4000 - 35, 0 + 175);
		this.mElTom2Sprite.setPosition(4000 - 18, 0 + 163);
		this.mElTom3Sprite.setPosition(4000 - 88, 0 + 222);
		this.mExitSprite.setPosition(4000 - 80, 0 + 0);
		this.mFloorSprite.setPosition(4000 - 58, 0 + 299);
		this.mKickSprite.setPosition(3000 + 990, 0 + 280);
		this.mRideSprite.setPosition(4000 - 25, 0 + 57);
		this.mCowbellSprite.setPosition(4000 - 86, 0 + 250);
		this.mCrash2Sprite.setPosition(4000 - 82, 0 + 57);
		this.mSplashSprite.setPosition(4000 - 2, 0 + 57);
		this.mOpenhhSprite.setPosition(4000 - 80, 0 + 340);
		this.mClosehhSprite.setPosition(4000 - 100, 0 + 220);
		this.mSnareSprite.setPosition(4000 - 60, 0 + 270);
		this.mCrash1Sprite.setPosition(4000 - 100, 0 + 57);
		this.mTom1Sprite.setPosition(4000 - 35, 0 + 175);
		this.mTom2Sprite.setPosition(4000 - 18, 0 + 163);
		this.mTom3Sprite.setPosition(4000 - 88, 0 + 222);
		this.mExitSprite.setPosition(4000 - 80, 0 + 0);
		this.mToBassSprite.setPosition(4000 - 80, 0 + 0);
		this.mToElSprite.setPosition(4000 - 30, 0 + 0);

		this.mAnimalSprite.setPosition(4000 - 30, 0 + 0);
		this.mDrumSprite.setPosition(4000 - 30, 0 + 0);
		this.mCrySprite.setPosition(4000 - 30, 0 + 0);
		this.mGuitarSprite.setPosition(4000 - 30, 0 + 0);
		this.mHomeAnimalSprite.setPosition(4000 - 30, 0 + 0);
		this.mNasekomieSprite.setPosition(4000 - 30, 0 + 0);
		this.mPianoSprite.setPosition(4000 - 30, 0 + 0);
		this.mRandomSprite.setPosition(4000 - 30, 0 + 0);
		this.mSkripkaSprite.setPosition(4000 - 30, 0 + 0);
		this.mSmileSprite.setPosition(4000 - 30, 0 + 0);
		this.mTrubaSprite.setPosition(4000 - 30, 0 + 0);
		this.mSelectSprite.setPosition(4000 - 30, 0 + 0);
	}

	/**
	 * Places the electro kit, its vertical volume slider, the rate slider, the icon column and the
	 * switch button. It then runs LoadDrumSound, so each switch to this kit resets the preset to
	 * drum and ends random mode.
	 */
	void loadElDrums() {
		
		this.mVolumeSprite.setPosition(-270 + 1900, 0 + 200);
		this.mElVolumeLineSprite.setPosition(-340 + 1900, 0 + 450);
		// If the stream reports zero steps, maxVolume becomes 1, so the division below cannot be
		// by zero.
		if(maxVolume == 0) maxVolume = 1;
		// Multiplying before dividing keeps integer precision: volumeControll 10 of 15 gives 10 *
		// 200 / 15 = 133, so the knob sits at y 530 - 133 = 397.
		this.mElVolumeScrollSprite.setPosition(-250 + 1900, 0 + 530 - volumeControll*200/maxVolume);
		
		// The rate track starts at x 1250, the same as the rate slider's lower clamp, at y 1018.
		this.mLineSprite.setPosition(-650 + 1900, 0 + 1070 - 52);
		// This is the rate slider's formula run backwards: x = 1250 + 250*(elRate - 0.1). The
		// starting value of 1.2 puts it at x 1525.
		this.mScrollSprite.setPosition(-650 + 1900 + 250*(elRate - 0.1f), 0 + 1070 - 80);
		this.mElKickSprite.setPosition(-1250 + 1900, 0 + 720);
		this.mElCrash2Sprite.setPosition(-900 + 1900, 0 + 150);
		this.mElOpenHHSprite.setPosition(-2000 + 1900, 0 + 750);
		this.mElCloseHHSprite.setPosition(-1900 + 1900, 0 + 400);
		this.mElSnareSprite.setPosition(-1620 + 1900, 0 + 600);
		this.mSticksSprite.setPosition(-950 + 1900, 0 + 820);
		this.mElCrash1Sprite.setPosition(-1850 + 1900, 0 + 100);
		this.mElTom1Sprite.setPosition(-1450 + 1900, 0 + 200);
		this.mElTom2Sprite.setPosition(-1080 + 1900, 0 + 380);
		this.mElTom3Sprite.setPosition(-700 + 1900, 0 + 550);
		this.mExitSprite.setPosition(-300 + 1900, 0 + 10);
		// The button leading to this same kit is parked at x 3350, off camera, while the button
		// back to the acoustic kit is placed at x 1408.
		this.mToElSprite.setPosition(1900 + 1450, 0 + 10 + 192);
		this.mToBassSprite.setPosition(1900 - 492, 0 + 10);

		// Icons sit in a column at x 1815, 98 pixels apart from y 3. From the top, guitar to cry
		// follow preset groups 0 to 9, and random comes last.
		this.mAnimalSprite.setPosition(1815, 493);
		this.mDrumSprite.setPosition(1815, 395);
		this.mCrySprite.setPosition(1815, 885);
		this.mGuitarSprite.setPosition(1815, 3);
		this.mHomeAnimalSprite.setPosition(1815, 591);
		this.mNasekomieSprite.setPosition(1815, 689);
		this.mPianoSprite.setPosition(1815, 101);
		this.mRandomSprite.setPosition(1815, 983);
		this.mSkripkaSprite.setPosition(1815, 199);
		this.mSmileSprite.setPosition(1815, 787);
		this.mTrubaSprite.setPosition(1815, 297);
		
		LoadDrumSound();
	}
	
	/**
	 * Places the acoustic kit and its horizontal volume slider. The rate slider, icons, frame and
	 * button back to this kit stay off camera; the button is parked at x 9350.
	 */
	void loadDrums() {

		this.mVolumeSprite.setPosition(-580 + 1900, 0 + 2);
		this.mVolumeLineSprite.setPosition(-450 + 1900, 0 + 28);
		if(maxVolume == 0) maxVolume = 1;
		// With 10 of 15 steps, 10 * 200 / 15 = 133, so the knob sits at x 1450 + 133 = 1583,
		// inside the handler's 1450 to 1650 clamp.
		this.mVolumeScrollSprite.setPosition(-450 + 1900 + volumeControll*200/maxVolume, 0 + 5);
				
		// CAMERA_HEIGHT - 435 puts the floor tom at y 645; the toms below are anchored to the
		// bottom edge in the same way.
		this.mFloorSprite.setPosition(-530 + 1900, CAMERA_HEIGHT - 435);
		this.mKickSprite.setPosition(-1400 + 1900, 0 + 30 + 720);
		this.mRideSprite.setPosition(-765 + 1900, 0 + 50);
		this.mCowbellSprite.setPosition(-217 + 1900, 0 + 380);
		this.mCrash2Sprite.setPosition(-1130 + 1900, 0 + 130);
		this.mSplashSprite.setPosition(-1410 + 1900, 0 + 130);
		this.mOpenhhSprite.setPosition(-2050 + 1900, 0 + 30 + 720);
		this.mClosehhSprite.setPosition(-2000 + 1900, 0 + 400);
		this.mSnareSprite.setPosition(-1770 + 1900, 0 + 660);
		this.mSticksSprite.setPosition(-755 + 1900, 0 + 900);
		this.mCrash1Sprite.setPosition(-1950 + 1900, 0 + 0);
		this.mTom1Sprite.setPosition(-1500 + 1900, CAMERA_HEIGHT - 700);
		this.mTom2Sprite.setPosition(-1200 + 1900, CAMERA_HEIGHT - 660);
		this.mTom3Sprite.setPosition(-900 + 1900, CAMERA_HEIGHT - 530);
		this.mExitSprite.setPosition(1900 - 162, 0 + 10);
		this.mToBassSprite.setPosition(9350, 0 + 10);
		this.mToElSprite.setPosition(1900 - 162, 0 + 10 + 192);
	}

	/**
	 * Builds the view tree by hand instead of using the engine's default, so the ad banner can be
	 * stacked over the game surface.
	 */
	@Override
    protected void onSetContentView() {
        
        FrameLayout frameLayout = new FrameLayout(this);
        FrameLayout.LayoutParams frameLayoutLayoutParams = 
            new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT, 
                FrameLayout.LayoutParams.FILL_PARENT);

        // The banner is created here and kept in the adView field, which onResume, onPause and
        // onDestroy forward their lifecycle calls to.
        adView = new AdView(this);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.BANNER);
        adView.setBackgroundColor(Color.TRANSPARENT);
        
        // The banner takes only its own size, pinned to the top-left corner over the game.
        FrameLayout.LayoutParams adViewLayoutParams =
            new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            Gravity.TOP | Gravity.LEFT);
        
        AdRequest adRequest = new AdRequest.Builder().build();
		// The ad request goes out as soon as the view is built.
		adView.loadAd(adRequest);
  
        // mRenderSurfaceView is the field BaseGameActivity draws into; the engine from
        // onLoadEngine renders into it.
        this.mRenderSurfaceView = new RenderSurfaceView(this);
    
        mRenderSurfaceView.setRenderer(mEngine);
        
        FrameLayout.LayoutParams surfaceViewLayoutParams = 
            new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.FILL_PARENT, 
                FrameLayout.LayoutParams.FILL_PARENT);
        
        // Children added later draw on top, so the surface goes first and the banner second.
        frameLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);
        frameLayout.addView(adView, adViewLayoutParams);
        
        this.setContentView(frameLayout, frameLayoutLayoutParams);
    }
    
	private AdView adView;
    
    /**
     * The banner is resumed and paused together with the activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        adView.pause();
    }

    @Override
    public void onDestroy() {
        // The banner is torn down before super.onDestroy runs.
        adView.destroy();
        // sp is made by the loading timer, so an activity closed during the splash has none.
        if (sp != null) sp.release();
        super.onDestroy();
    }
}
