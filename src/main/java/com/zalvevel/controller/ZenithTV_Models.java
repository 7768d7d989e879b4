/*
 * Model picker for Zenith TVs. onCreate labels six buttons of the tv_models layout, points their
 * clicks at this Activity and hides a seventh. onClick maps the clicked view id to one model's
 * remote Activity, ZenithRTV among them, starts it, and turns that button's text green to mark it
 * as chosen.
 */
package com.zalvevel.controller;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class ZenithTV_Models extends Activity implements View.OnClickListener{

	/**
	 * The buttons are kept as fields so onClick can recolour the one tapped; they are set in
	 * onCreate, before any click can arrive.
	 */
	Button c27a24tButton;
    Button dtv1100Button;
    Button iqb64Button;
    Button izq36Button;
    Button p42w24Button;
    Button rtvButton;
    Button hiddenButton;


	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	
	

	@Override
	public void onClick(View input) {	
		Intent modelChoice = null;
		
		// Only the six ids wired in onCreate reach this switch; any other id matches no case and
		// nothing happens.
		switch (input.getId()){

        case R.id.button:
            modelChoice = new Intent(ZenithTV_Models.this, ZenithC27A24T.class);
            startActivity(modelChoice);
            // The green colour is set on the view only and nothing here stores it, so it shows
            // which models were opened in this instance.
            c27a24tButton.setTextColor(Color.GREEN);
            break;

        case R.id.button10:
            modelChoice = new Intent(ZenithTV_Models.this, ZenithDTV1100.class);
            startActivity(modelChoice);
            dtv1100Button.setTextColor(Color.GREEN);
            break;

        case R.id.button11:
            modelChoice = new Intent(ZenithTV_Models.this, ZenithIQB64.class);
            startActivity(modelChoice);
            iqb64Button.setTextColor(Color.GREEN);
            break;

        case R.id.button12:
            modelChoice = new Intent(ZenithTV_Models.this, ZenithIZQ36.class);
            startActivity(modelChoice);
            izq36Button.setTextColor(Color.GREEN);
            break;

        case R.id.button13:
            modelChoice = new Intent(ZenithTV_Models.this, ZenithP42W24.class);
            startActivity(modelChoice);
            p42w24Button.setTextColor(Color.GREEN);
            break;

        case R.id.button14:
            // The RM RTV label set in onCreate belongs to this button, which opens ZenithRTV.
            modelChoice = new Intent(ZenithTV_Models.this, ZenithRTV.class);
            startActivity(modelChoice);
            rtvButton.setTextColor(Color.GREEN);
            break;

		
		}
		
			
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tv_models);

		c27a24tButton = (Button)findViewById(R.id.button);
		c27a24tButton.setOnClickListener(ZenithTV_Models.this);
		c27a24tButton.setText("Model: C27A24T");

        dtv1100Button = (Button)findViewById(R.id.button10);
        dtv1100Button.setOnClickListener(ZenithTV_Models.this);
        dtv1100Button.setText("Model: DTV-1100");

        iqb64Button = (Button)findViewById(R.id.button11);
        iqb64Button.setOnClickListener(ZenithTV_Models.this);
        iqb64Button.setText("Model: IQB64W10W");

        izq36Button = (Button)findViewById(R.id.button12);
        izq36Button.setOnClickListener(ZenithTV_Models.this);
        izq36Button.setText("Model: IZQ36Z46D");

        p42w24Button = (Button)findViewById(R.id.button13);
        p42w24Button.setOnClickListener(ZenithTV_Models.this);
        p42w24Button.setText("Model: 6710V00092Z");

        rtvButton = (Button)findViewById(R.id.button14);
        rtvButton.setOnClickListener(ZenithTV_Models.this);
        rtvButton.setText("Model: RM RTV");

        // tv_models has a seventh button that Zenith does not use, so it is hidden and given no
        // listener.
        hiddenButton = (Button)findViewById(R.id.button15);
        hiddenButton.setVisibility(View.GONE);

        
       
        
	}

}
