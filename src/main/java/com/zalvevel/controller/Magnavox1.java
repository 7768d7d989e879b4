/*
 * Turns the device's IR emitter into a full TV remote: each button id maps to a pattern string
 * that onCreate builds once from a fixed hex table through buildPattern. A press reaches irSend,
 * which on SDK 19 and up parses the string and sends it through ConsumerIrManager. Below 19 it
 * passes the string whole to a write_irsend method found by reflection on the "irda" system
 * service. onCreate uses the same SDK test to pick which backend to set up, and a toast replaces
 * the send when the device lacks the consumer IR feature. Ads follow the shared noAds_KEY flag.
 */
package com.zalvevel.controller;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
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

public class Magnavox1 extends Activity {

    /**
     * System object from getSystemService("irda"); set only below SDK 19 on devices reporting IR,
     * and used as the target of writeIrsendMethod.
     */
    Object irService;
    /**
     * Result of the consumer IR feature check, auto-unboxed at each use; when false, every press
     * shows a toast instead of sending.
     */
    Boolean hasIrBlaster;
    /**
     * Stays null when the IrDA service was never looked up or has no write_irsend(String), and
     * sendViaIrda then does nothing for a press.
     */
    Method writeIrsendMethod;
    /**
     * Keys are view ids, values are the comma-joined strings from buildPattern; an id with no
     * entry gives a null lookup and no send.
     */
    SparseArray buttonCodes;
    /**
     * Set in onCreate whenever SDK is 19 or higher, whether or not the IR feature is reported.
     */
    ConsumerIrManager consumerIrManager;

    InterstitialAd interstitialAd;
    AdView bannerAdView;
    int noAdsState;

    int unusedCounter = 0;

    @TargetApi(Build.VERSION_CODES.M)
    private void transmitPattern(View button) {
        // Only called from irSend on SDK 19 and up, where buildPattern has already turned every
        // duration into decimal, so the parseInt calls below never see hex.
        final String pattern = (String)buttonCodes.get(button.getId());

        // A null pattern with a working blaster falls through both branches, so an unmapped button
        // does nothing and shows no message.
        if ((pattern != null) && (hasIrBlaster)) {
            // The pattern ends with a comma, but split drops trailing empty strings;
            // "38028,416,832," gives three parts, so parsedInts holds the two durations and index
            // 0 is the carrier.
            final String[] parsedStrings = pattern.split(",");
            final int parsedInts[] = new int[parsedStrings.length-1];
            for (int i = 0; i < parsedInts.length; i++) {
                parsedInts[i] = Integer.parseInt(parsedStrings[i+1]);
                Log.d("PATTERN", Integer.toString(parsedInts[i]));
            }
            try {
                // ConsumerIrManager takes the carrier in hertz and the on/off durations in order;
                // an IllegalArgumentException from it is only logged.
                consumerIrManager.transmit(Integer.parseInt(parsedStrings[0]), parsedInts);
                Log.d("FREQ", parsedStrings[0]);
            }
            catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }

        else if (!hasIrBlaster) {
            Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Used below SDK 19. It passes the whole pattern string, commas included, to write_irsend. Any
     * reflection failure, a missing write_irsend included, is logged and the press is dropped.
     */
    private void sendViaIrda(View button) {
        final String pattern = (String)buttonCodes.get(button.getId());

        // Only a missing IR feature shows the toast; a null pattern or an unresolved write_irsend
        // returns silently.
        if ((pattern != null) && (hasIrBlaster) && (writeIrsendMethod != null)) {
            try {
                writeIrsendMethod.invoke(irService, pattern);
            }
            catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        else if (hasIrBlaster == false) {
            Toast.makeText(getApplicationContext(), getString(R.string.toast), Toast.LENGTH_LONG).show();
        }
    }

    private void showInterstitial() {
        // Skipped until the ad has loaded, so a quick back press may show nothing.
        if(interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    final void loadInterstitial() {
        final AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    // Converts a Pronto hex code into "frequency,duration,duration,..."
    protected String buildPattern(String rawData) {
        // The list is copied into an ArrayList because Arrays.asList gives a fixed size list, and
        // remove would throw on it.
        final List<String> pattern = new ArrayList<>(Arrays.asList(rawData.split(" ")));
        // Of the four header words, only the second is kept, parsed as hex for the carrier; the
        // first, third and fourth are dropped, leaving only durations in the list.
        pattern.remove(0);
        int frequency = Integer.parseInt(pattern.remove(0), 16);
        pattern.remove(0);
        pattern.remove(0);

        // Durations are changed in place by SDK: on 19 and 20 hex becomes plain decimal; on 21+ or
        // any HTC device below 19 they are also multiplied by 26; otherwise they stay as hex text.
        for(int i = 0; i < pattern.size(); i++) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT
                    || Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH)
                pattern.set(i, Integer.toString(Integer.parseInt(pattern.get(i), 16)));
            else
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                    || Build.MANUFACTURER.equalsIgnoreCase("HTC")) {
                // Example: "0010" is 16, times 26 gives "416".
                pattern.set(i, Integer.toString((Integer.parseInt(pattern.get(i), 16) ) * 26));
            }
        }

        // Example: a carrier word "006D" is 109, and 1000000.0 / (109 × 0.241246) ≈ 38028.9, which
        // the cast below truncates to 38028.
        double carrierFrequency = 1000000.0 / (frequency * 0.241246);

        // The carrier goes in front so that index 0 is always the frequency, which transmitPattern
        // relies on.
        pattern.add(0, Integer.toString((int) carrierFrequency));

        // Each element gets a trailing comma, so a list of 38028, 416 and 832 becomes
        // "38028,416,832,".
        String outString = "";
        for (String temp : pattern){
            outString += temp + ",";
        }
        return  outString;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void initConsumerIr() {
        // Called from onCreate on SDK 19 and up, so the manager is ready before any press reaches
        // transmitPattern.
        consumerIrManager = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
    }

    public void initIrdaService() {
        // Called from onCreate only below SDK 19 and only when the IR feature is reported.
        irService = getSystemService("irda");
        final Class irClass = irService.getClass();
        final Class[] args = new Class[1];
        args[0] = String.class;
        try {
            // If the method is missing, the exception is logged and writeIrsendMethod keeps its
            // null, which sendViaIrda checks before invoking.
            writeIrsendMethod = irClass.getMethod("write_irsend", args);
        }
        catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the pressed view, whose id picks the pattern; this uses the same SDK 19 split as
     * onCreate, so each path finds the backend it needs already set up.
     */
    public void irSend(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            transmitPattern(v);
        }
        else {
            sendViaIrda(v);
        }
    }

    @Override
    public void onBackPressed() {
        // The back step runs before the ad check, and finish follows whether or not an ad was
        // shown.
        super.onBackPressed();
        if (noAdsState == 0) {
            showInterstitial();
        }

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_remote);

        hasIrBlaster = getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.consumerir");

        final SharedPreferences getNoAdsState_UI_settings = getSharedPreferences("noAds_KEY_SP", Context.MODE_PRIVATE);
        final int NO_ADS_DEFAULT_STATE = 0;
        noAdsState = getNoAdsState_UI_settings.getInt("noAds_KEY", NO_ADS_DEFAULT_STATE);

        // Only this branch creates interstitialAd and loads the banner; a flag of 1 removes the
        // banner view, and other values leave it unloaded.
        if (noAdsState == 0) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
            loadInterstitial();
            interstitialAd.setAdListener(new Magnavox1AdListener(this));
            bannerAdView = (AdView) findViewById(R.id.adView2);
            final AdRequest adRequest = new AdRequest.Builder().build();
            bannerAdView.loadAd(adRequest);
        }
        else if (noAdsState == 1){
            final LinearLayout adsContainer = (LinearLayout) findViewById(R.id.adsContainer);
            adsContainer.removeView(findViewById(R.id.adView2));
        }

        // Built on every onCreate; each entry is parsed up front so a press only does a map
        // lookup, plus the split and parse on SDK 19 and up.
        buttonCodes = new SparseArray();
        buttonCodes.put(R.id.powerOnOff, buildPattern("0000 0074 0000 000C 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 0021 0000 0020 0000 0C98"));
        buttonCodes.put(R.id.mute, buildPattern("0000 0074 0000 000C 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 0021 0000 003E 0000 0C7A"));
        buttonCodes.put(R.id.buttonAV, buildPattern("0000 0074 0000 000B 0000 0021 0000 0020 0000 0020 0000 003E 0000 003E 0000 0020 0000 0020 0000 0020 0000 0020 0000 0021 0000 0C9A"));
        buttonCodes.put(R.id.button1, buildPattern("0000 0074 0000 000D 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 0C7A"));
        buttonCodes.put(R.id.button2, buildPattern("0000 0074 0000 000C 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 0C98"));
        buttonCodes.put(R.id.button3, buildPattern("0000 0074 0000 000D 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 0020 0000 0C7A"));
        buttonCodes.put(R.id.button4, buildPattern("0000 0074 0000 000C 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 0020 0000 0C98"));
        buttonCodes.put(R.id.button5, buildPattern("0000 0074 0000 000C 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 003E 0000 0C7A"));
        buttonCodes.put(R.id.button6, buildPattern("0000 0074 0000 000C 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 0021 0000 0C98"));
        buttonCodes.put(R.id.button7, buildPattern("0000 0074 0000 000D 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 0020 0000 0020 0000 0C7A"));
        buttonCodes.put(R.id.button8, buildPattern("0000 0074 0000 000C 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 0020 0000 0020 0000 0C98"));
        buttonCodes.put(R.id.button9, buildPattern("0000 0074 0000 000C 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 0020 0000 003E 0000 0C7A"));
        buttonCodes.put(R.id.button0, buildPattern("0000 0074 0000 000D 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0C98"));
        buttonCodes.put(R.id.index, buildPattern("0000 0074 0000 000D 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 0020 0000 0020 0000 0020 0000 0C7A"));
        buttonCodes.put(R.id.Ch_list, buildPattern("0000 0074 0000 000B 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 0020 0000 0020 0000 003E 0000 0C98"));
        buttonCodes.put(R.id.volume_UP, buildPattern("0000 0074 0000 000C 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 0020 0000 0020 0000 0020 0000 0C98"));
        buttonCodes.put(R.id.Ok_Up, buildPattern("0000 0074 0000 000C 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 0020 0000 0021 0000 0020 0000 0C98"));
        buttonCodes.put(R.id.channel_UP, buildPattern("0000 0074 0000 000C 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 0020 0000 0020 0000 003E 0000 0C7A"));
        buttonCodes.put(R.id.Ok_left, buildPattern("0000 0074 0000 000B 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 003E 0000 0021 0000 0020 0000 0C98"));
        buttonCodes.put(R.id.Ok, buildPattern("0000 0074 0000 000C 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 0020 0000 0021 0000 0C98"));
        buttonCodes.put(R.id.Ok_right, buildPattern("0000 0074 0000 000B 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 003E 0000 003E 0000 0020 0000 0C7A"));
        buttonCodes.put(R.id.volume_DOWN, buildPattern("0000 0074 0000 000C 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 0020 0000 0020 0000 003E 0000 0C7A"));
        buttonCodes.put(R.id.OK_Down, buildPattern("0000 0074 0000 000C 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 0020 0000 0021 0000 003E 0000 0C7A"));
        buttonCodes.put(R.id.channel_DOWN, buildPattern("0000 0074 0000 000C 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 0020 0000 0020 0000 0020 0000 003E 0000 0C7A"));
        buttonCodes.put(R.id.menu_full, buildPattern("0000 0074 0000 000B 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 003E 0000 0020 0000 0021 0000 0C98"));
        buttonCodes.put(R.id.red, buildPattern("0000 0074 0000 000C 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 0020 0000 0021 0000 003E 0000 0C7A"));
        buttonCodes.put(R.id.green, buildPattern("0000 0074 0000 000C 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 0020 0000 0021 0000 0020 0000 0C98"));
        buttonCodes.put(R.id.blue, buildPattern("0000 0074 0000 000B 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 003E 0000 0021 0000 0020 0000 0C98"));
        buttonCodes.put(R.id.yellow, buildPattern("0000 0074 0000 000B 0000 0020 0000 0021 0000 0020 0000 0020 0000 0020 0000 0020 0000 003E 0000 003E 0000 003E 0000 0020 0000 0C7A"));

        // With no IR feature below SDK 19, neither backend is set up; sendViaIrda then sees
        // hasIrBlaster false and shows the toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            initConsumerIr();
        }
        else if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) && (hasIrBlaster == true))
            initIrdaService();
    }
}
