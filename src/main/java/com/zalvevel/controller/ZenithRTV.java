/*
 * Zenith remote screen that turns hex IR code strings into comma-separated timing patterns at
 * startup and sends the one mapped to a pressed button. onCreate reads the no-ads preference to
 * either load interstitial and banner ads or remove the banner view. It then fills buttonCodes via
 * buildTransmitPattern and sets up the transmitter for the API level. irSend routes presses: on
 * KitKat and later, transmitIrPattern splits the pattern into a frequency and an int array for
 * ConsumerIrManager, while earlier versions pass the whole string to a reflected write_irsend
 * method. Pressing back shows an interstitial when ads are on, then finishes.
 */
package com.zalvevel.controller;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ZenithRTV extends Activity {


	/**
	 * Boxed Boolean set in onCreate from the consumerir feature; both send paths unbox it, so no
	 * press may be handled before onCreate has run.
	 */
	Boolean hasIrEmitter;

	AdView bannerAd;
	/**
	 * Read from noAds_KEY in onCreate: 0 (the default) means ads are shown and 1 means they were
	 * removed; any other value takes neither ad branch there.
	 */
	int noAdsFlag;

	int unusedCounter = 0;


	// BUTTON STORAGE DATA - FORMAT: Hz , transmit pattern
	SparseArray buttonCodes;
	/**
	 * Set only on KitKat and later, by initConsumerIr, and used only by transmitIrPattern.
	 */
	ConsumerIrManager consumerIrManager;

	@TargetApi(Build.VERSION_CODES.M)
	private void transmitIrPattern(View button) {
		// The raw SparseArray returns Object, hence the cast; an id with no entry yields null, and
		// nothing is sent.
		String transmitPattern = (String) buttonCodes.get(button
				.getId());

		if (transmitPattern != null && hasIrEmitter) {
			// Stored strings end with a comma, and split drops the trailing empty field; for
			// "41451,416,832," index 0 is the frequency 41451 and pattern becomes [416, 832], one
			// shorter than toTransmit.
			String[] toTransmit = transmitPattern.split(",");
			int[] pattern = new int[toTransmit.length - 1];

			for (int i = 0; i < pattern.length; i++) {
				pattern[i] = Integer.parseInt(toTransmit[i + 1]);
				Log.d("PATTERN", Integer.toString(pattern[i]));

			}


			try {
				// Only IllegalArgumentException from transmit is caught; a rejected pattern is
				// logged as a stack trace and the press is lost.
				consumerIrManager
						.transmit(Integer.parseInt(toTransmit[0]),
								pattern);
				Log.d("FREQ", toTransmit[0]);

			} catch (IllegalArgumentException ex) {
				ex.printStackTrace();
			}

		} else if (!hasIrEmitter) {
			Toast.makeText(getApplicationContext(),
					getString(R.string.toast), Toast.LENGTH_LONG)
					.show();

		}
	}

	/**
	 * Target object for the reflected call, taken from getSystemService("irda") in
	 * initIrdaService.
	 */
	Object irdaService;

	/**
	 * Stays null unless initIrdaService finds a public write_irsend(String); invokeIrdaWrite
	 * checks it before invoking.
	 */
	Method irdaWriteMethod;

	/**
	 * Below API 19, the whole comma string goes to the reflected write_irsend. This needs
	 * irdaWriteMethod from initIrdaService; while it is null the press is dropped. Only the three
	 * reflection exceptions are caught.
	 */
	private void invokeIrdaWrite(View button) {
		String transmitPattern = (String) buttonCodes.get(button
				.getId());

		if (transmitPattern != null && hasIrEmitter && irdaWriteMethod != null) {
			try {
				irdaWriteMethod.invoke(irdaService, transmitPattern);

			} catch (IllegalArgumentException ex) {
				ex.printStackTrace();
			} catch (IllegalAccessException ex) {
				ex.printStackTrace();
			} catch (InvocationTargetException ex) {
				ex.printStackTrace();
			}
		} else if (!hasIrEmitter) {
			Toast.makeText(getApplicationContext(),
					getString(R.string.toast), Toast.LENGTH_LONG)
					.show();

		}
	}

	/**
	 * Created only when noAdsFlag is 0 in onCreate; in every other case it stays null, so the two
	 * methods below are only reached on the ads-on path.
	 */
	InterstitialAd interstitialAd;
	private void showInterstitialAd() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/**
	 * Starts an asynchronous load with a default request; until it completes, isLoaded is false
	 * and showInterstitialAd does nothing.
	 */
	final void loadInterstitialAd() {
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

	/**
	 * Builds the comma string stored in buttonCodes. The first entry is a frequency derived from
	 * the second hex word, followed by each remaining duration converted for the running device.
	 */
	protected String buildTransmitPattern(String toSource) {
		String patternString = "";

		List<String> pattern = new ArrayList<>(Arrays.asList(toSource
				.split(" ")));
		// The input needs at least four space-separated hex words: the first is dropped, the
		// second becomes freq, the next two are dropped, and only the words after them become
		// durations.
		pattern.remove(0);
		int freq = Integer.parseInt(pattern.remove(0), 16);

		pattern.remove(0);
		pattern.remove(0);

		// TO MICRO SECOND DELAYS
		for (int i = 0; i < pattern.size(); i++) {
			// Conversion depends on the device: API 19 and 20 turn each hex word into decimal; API
			// 21 and later, or any HTC device, also multiply it by 26. Other devices below 19 keep
			// the hex text, which goes unchanged to write_irsend.
			if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT
					|| Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH) {
				pattern.set(i, Integer.toString(Integer.parseInt(pattern
						.get(i), 16)));
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
					|| Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
				pattern.set(
						i,
						Integer.toString(Integer.parseInt(pattern.get(i), 16)
								* 26));
			}
		}

		// Inserted after the loop so it is not scaled; for a freq word of 0x64 (100) it is
		// (int)(1000000 / 24.1246) = 41451.
		pattern.add(0, Integer.toString((int) (1000000 / (freq * 0.241246))));

		// BUILD STRING
		for (String period : pattern) {
			// Every entry, the last included, gets a trailing comma; transmitIrPattern's split
			// ignores the final one.
			patternString += period + ",";
		}

		return patternString;
	}


	@TargetApi(Build.VERSION_CODES.M)
	public void initConsumerIr() {
		consumerIrManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
	}

	public void initIrdaService() {
		// Called only when the emitter feature is reported; getClass requires getSystemService to
		// have returned an object.
		irdaService = getSystemService("irda");
		Class<?> cl = irdaService.getClass();
		Class<?> paramTypes[] = new Class[1];
		paramTypes[0] = String.class;

		try {
			// If write_irsend(String) is absent, the stack trace is printed and irdaWriteMethod
			// stays null, so later presses are dropped.
			irdaWriteMethod = cl.getMethod("write_irsend", paramTypes);
		} catch (NoSuchMethodException ex) {
			ex.printStackTrace();
		}
	}

	public void irSend(View button) {


		// Uses the same KitKat split as the setup at the end of onCreate, so each path reads the
		// object that onCreate prepared for it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			transmitIrPattern(button);
		} else {
			invokeIrdaWrite(button);
		}

	}

	// --------------------------------------------------------------------------------
	// ONBACKPRESSED
	// --------------------------------------------------------------------------------

	@Override
	public void onBackPressed() {
		// super.onBackPressed already finishes the Activity; an interstitial is still offered
		// afterwards, and only when noAdsFlag is 0.
		super.onBackPressed();
		if (noAdsFlag == 0){
			showInterstitialAd();}
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// full_remote must contain adsContainer, adView2 and every button id used as a key in
		// buttonCodes.
		setContentView(R.layout.full_remote);

		// Computed first because both the transmitter setup below and every send depend on it.
		hasIrEmitter = getApplicationContext().getPackageManager()
				.hasSystemFeature("android.hardware.consumerir");
		SharedPreferences noAdsSP = getSharedPreferences("noAds_KEY_SP", MODE_PRIVATE);

		noAdsFlag = noAdsSP.getInt ("noAds_KEY", 0);
		if (noAdsFlag == 0){
			// LOAD INTERSTITIAL AD
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
			loadInterstitialAd();

			// RELOAD INTERSTITIAL AD AFTER DISMISSING
			interstitialAd.setAdListener(new ZenithRTVAdListener(this));

			// LOAD BANNER AD
			bannerAd = (AdView) this.findViewById(R.id.adView2);
			AdRequest adRequest = new AdRequest.Builder().build();
			bannerAd.loadAd(adRequest);
		}else if (noAdsFlag == 1){
			// With ads removed, the banner view is taken out of its container, and interstitialAd
			// stays null.
			LinearLayout adsContainer = (LinearLayout) findViewById(R.id.adsContainer);
			View adView = findViewById(R.id.adView2);
			adsContainer.removeView(adView);
		}

		// INITIALIZE DATA STORAGE
		buttonCodes = new SparseArray();


		// FULL REMOTE HEX CODES
		buttonCodes.put(R.id.powerOnOff,
				buildTransmitPattern("0000 0067 0000 0011 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 00CC 0000 0014 0000 0BA5"));
		// Each entry maps a button view id to a pattern built once here; buttons with no entry
		// send nothing.
		buttonCodes.put(R.id.mute,
				buildTransmitPattern("0000 0067 0000 0011 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 00CC 0000 00CC 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 0BCD"));
		buttonCodes.put(R.id.button1,
				buildTransmitPattern("0000 0067 0000 0011 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 00CC 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 0BCD"));
		buttonCodes.put(R.id.button2,
				buildTransmitPattern("0000 0067 0000 0011 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 00CC 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 00CC 0000 00CC 0000 0014 0000 0BA5"));
		buttonCodes.put(R.id.button3,
				buildTransmitPattern("0000 0067 0000 0011 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 00CC 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 0BCD"));
		buttonCodes.put(R.id.button4,
				buildTransmitPattern("0000 0067 0000 0011 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 00CC 0000 00CC 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 00CC 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 0BA5"));
		buttonCodes.put(R.id.button5,
				buildTransmitPattern("0000 0067 0000 0011 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 00CC 0000 00CC 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 00CC 0000 00CC 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 0BCD"));
		buttonCodes.put(R.id.button6,
				buildTransmitPattern("0000 0067 0000 0011 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 00CC 0000 00CC 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 00CC 0000 0014 0000 0BA5"));
		buttonCodes.put(R.id.button7,
				buildTransmitPattern("0000 0067 0000 0011 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 00CC 0000 00CC 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 0BCD"));
		buttonCodes.put(R.id.button8,
				buildTransmitPattern("0000 0067 0000 0011 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 0BA5"));
		buttonCodes.put(R.id.button9,
				buildTransmitPattern("0000 0067 0000 0011 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 0BCD"));
		buttonCodes.put(R.id.button0,
				buildTransmitPattern("0000 0067 0000 0011 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 00CC 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 0BA5"));
		buttonCodes.put(R.id.volume_UP,
				buildTransmitPattern("0000 0067 0000 0011 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 00CC 0000 00CC 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 00CC 0000 00CC 0000 0014 0000 0BA5"));
		buttonCodes.put(R.id.channel_UP,
				buildTransmitPattern("0000 0067 0000 0011 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 00CC 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 0BCD"));
		buttonCodes.put(R.id.volume_DOWN,
				buildTransmitPattern("0000 0067 0000 0011 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 00CC 0000 00CC 0000 0014 0000 0BA5"));
		buttonCodes.put(R.id.channel_DOWN,
				buildTransmitPattern("0000 0067 0000 0011 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 0BCD"));
		buttonCodes.put(R.id.menu_full,
				buildTransmitPattern("0000 0067 0000 0011 0000 0014 0000 00A4 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 00CC 0000 0014 0000 00A4 0000 0BCD"));


		// Mirrors irSend: KitKat and later get ConsumerIrManager, while older versions try the
		// irda service.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			initConsumerIr();
		} else {
			// Without an emitter the irda fields stay null, and invokeIrdaWrite falls through to
			// the toast.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT && hasIrEmitter) {
				initIrdaService();
			}
		}

	}

}
