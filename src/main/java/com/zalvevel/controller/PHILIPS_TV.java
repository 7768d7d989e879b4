package com.zalvevel.controller;

import android.app.Activity;

/**
 * A remote screen that shows only its title, the label the manifest gives it.
 */
public class PHILIPS_TV extends Activity {
}
