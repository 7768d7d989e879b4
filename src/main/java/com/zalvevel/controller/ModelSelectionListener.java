/*
 * Handles taps in a brand list by reading the brand name at the tapped position from
 * FirstScreen.brands and starting the matching remote Activity from GoToRemote. The position
 * indexes the static brands list directly, so that list must hold the brands in the same order as
 * the adapter that shows them, and position must be within its size. Names are compared with
 * equals, so case and spelling must match exactly, and a name with no branch starts nothing.
 */
package com.zalvevel.controller;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ModelSelectionListener implements AdapterView.OnItemClickListener
{
	final GoToRemote remote;

	ModelSelectionListener(GoToRemote remote) {
		this.remote = remote;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	/* THIS IS WHERE YOU SEE WHICH BRAND WAS SELECTED AND START THE
	CORRESPONDING ACTIVITY */
		if (FirstScreen.brands.get(position).getName().equals("SAMSUNG")) {
			// Each test below is a separate if rather than else-if, so every comparison runs on
			// each tap; because the literals all differ, a name can match at most one of them and
			// at most one Activity starts.
			Intent remoteIntent = new Intent(remote, SamsungTV.class);
			remote.startActivity(remoteIntent);
		}
		if (FirstScreen.brands.get(position).getName().equals("SONY")) {
			Intent remoteIntent = new Intent(remote, SonyTV_Models.class);
			remote.startActivity(remoteIntent);
		}
		if (FirstScreen.brands.get(position).getName().equals("LG")) {
			Intent remoteIntent = new Intent(remote, LG_TV.class);
			remote.startActivity(remoteIntent);
		}
		if (FirstScreen.brands.get(position).getName().equals("SHARP")) {
			Intent remoteIntent = new Intent(remote, SHARP_TV.class);
			remote.startActivity(remoteIntent);
		}
		// Casing varies between entries (SAMSUNG, Panasonic, PHILIPS), so each literal must equal
		// the name stored in brands character for character.
		if (FirstScreen.brands.get(position).getName().equals("Panasonic")) {
			Intent remoteIntent = new Intent(remote, Panasonic_TV.class);
			remote.startActivity(remoteIntent);
		}
		if (FirstScreen.brands.get(position).getName().equals("PHILIPS")) {
			Intent remoteIntent = new Intent(remote, PHILIPS_TV.class);
			remote.startActivity(remoteIntent);
		}
		if (FirstScreen.brands.get(position).getName().equals("RCA")) {
			Intent remoteIntent = new Intent(remote, RCATV_Models.class);
			remote.startActivity(remoteIntent);
		}
		// Toshiba, Magnavox and Kogan each map straight to one class (Toshiba2011_12, Magnavox1,
		// KoganTV_42HVAA); changing which screen a brand opens only means editing its Intent
		// target here.
		if (FirstScreen.brands.get(position).getName().equals("Toshiba")) {
			Intent remoteIntent = new Intent(remote, Toshiba2011_12.class);
			remote.startActivity(remoteIntent);
		}
		if (FirstScreen.brands.get(position).getName().equals("Sanyo")) {
			Intent remoteIntent = new Intent(remote, Sanyo.class);
			remote.startActivity(remoteIntent);
		}
		if (FirstScreen.brands.get(position).getName().equals("Vizio"))
		{
			Intent remoteIntent = new Intent(remote, Vizio.class);
			remote.startActivity(remoteIntent);
		}
		if (FirstScreen.brands.get(position).getName().equals("Magnavox")) {
			Intent remoteIntent = new Intent(remote, Magnavox1.class);
			remote.startActivity(remoteIntent);
		}
		if (FirstScreen.brands.get(position).getName().equals("JVC")) {
			Intent remoteIntent = new Intent(remote, JVC_Models.class);
			remote.startActivity(remoteIntent);
		}
		if (FirstScreen.brands.get(position).getName().equals("Sansui")) {
			Intent remoteIntent = new Intent(remote, Sansui.class);
			remote.startActivity(remoteIntent);
		}
		if (FirstScreen.brands.get(position).getName().equals("Emerson"))
		{
			Intent remoteIntent = new Intent(remote, EmersonTV_Models.class);
			remote.startActivity(remoteIntent);
		}
		if (FirstScreen.brands.get(position).getName().equals("Broksonic"))
		{
			// BroksonicTV, like FujitsuTV and HaierTV_Models below, has an AdListener in this
			// package that calls back into it to reload its interstitial when one is closed.
			Intent remoteIntent = new Intent(remote, BroksonicTV.class);
			remote.startActivity(remoteIntent);
		}
		if (FirstScreen.brands.get(position).getName().equals("Bush"))
		{
			Intent remoteIntent = new Intent(remote, BushTV.class);
			remote.startActivity(remoteIntent);
		}
		if (FirstScreen.brands.get(position).getName().equals("Denon"))
		{
			Intent remoteIntent = new Intent(remote, DenonTV.class);
			remote.startActivity(remoteIntent);
		}
		if (FirstScreen.brands.get(position).getName().equals("Element"))
		{
			Intent remoteIntent = new Intent(remote, ElementTV_Models.class);
			remote.startActivity(remoteIntent);
		}
		if (FirstScreen.brands.get(position).getName().equals("Haier"))
		{
			Intent remoteIntent = new Intent(remote, HaierTV_Models.class);
			remote.startActivity(remoteIntent);
		}
		if (FirstScreen.brands.get(position).getName().equals("Insignia"))
		{
			Intent remoteIntent = new Intent(remote, InsigniaTV_Models.class);
			remote.startActivity(remoteIntent);
		}
		if (FirstScreen.brands.get(position).getName().equals("Kogan"))
		{
			Intent remoteIntent = new Intent(remote, KoganTV_42HVAA.class);
			remote.startActivity(remoteIntent);
		}
		if (FirstScreen.brands.get(position).getName().equals("Fujitsu"))
		{
			Intent remoteIntent = new Intent(remote, FujitsuTV.class);
			remote.startActivity(remoteIntent);
		}
		if (FirstScreen.brands.get(position).getName().equals("Proscan"))
		{
			Intent remoteIntent = new Intent(remote, ProscanTV.class);
			remote.startActivity(remoteIntent);
		}
		if (FirstScreen.brands.get(position).getName().equals("Pioneer"))
		{
			Intent remoteIntent = new Intent(remote, PioneerTV_Models.class);
			remote.startActivity(remoteIntent);
		}
		if (FirstScreen.brands.get(position).getName().equals("Westinghouse"))
		{
			// The literal is spelled Westinghouse while the class is WestingHouseTV_Models; only
			// the literal has to match the brands entry.
			Intent remoteIntent = new Intent(remote, WestingHouseTV_Models.class);
			remote.startActivity(remoteIntent);
		}
        if (FirstScreen.brands.get(position).getName().equals("Zenith"))
        {
            // ZenithTV_Models shows six model buttons, one of which opens ZenithRTV.
            Intent remoteIntent = new Intent(remote, ZenithTV_Models.class);
            remote.startActivity(remoteIntent);
        }
	}

}
