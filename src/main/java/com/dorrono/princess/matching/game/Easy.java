/*
 * Runs one round of a 16-card memory game. It picks 8 different pictures, places each twice at
 * random positions, shows them for four seconds, then turns them face down and lets the player
 * flip two at a time. onCreate wires the cards, loads the sounds and the saved mute choice, calls
 * resetScreen and sets up the ads. After that, onClick drives play through the shared fields
 * btnCounter, click1, click2, tried and interact. A matched pair is hidden and a missed pair is
 * flipped back after half a second. The eighth match opens a dialog offering the main menu or a
 * new round.
 */
package com.dorrono.princess.matching.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

/**
 * Listens for both the card and sound buttons and for dialog buttons; card positions are numbered
 * 1 to 16 throughout.
 */
public class Easy extends Activity implements OnClickListener,android.content.DialogInterface.OnClickListener {

	// Logcat tag
	private static final String LOG_TAG = "InterstitialSample";

	// Ads
	private AdView adView;
	/**
	 * Loaded once in InterstitialAdSetup and only ever shown through showInterstitial, which
	 * checks isLoaded first.
	 */
	private InterstitialAd interstitialAd;

	// Ad unit IDs
	private static final String AD_UNIT_ID_BANNER = "YOUR_BANNER_AD_UNIT_ID";
	private static final String AD_UNIT_ID_INTERSTITIAL = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	/**
	 * Used only for the delay that turns on isAddActive; the other delays use their own local
	 * handlers.
	 */
	final Handler handler= new Handler();

	/**
	 * Stays false for the first five seconds, so an early back press shows no interstitial.
	 */
	public Boolean isAddActive=false;
	TextView attempt;

	/**
	 * buttonid is the position of the last card clicked, click1 and click2 are the positions of
	 * the current pair, tried counts completed pair attempts, and sayi keeps the last random
	 * number drawn.
	 */
	int buttonid, click1,click2,tried,sayi;
	Button eb1,eb10,eb11,eb12,eb13,eb14,eb15,eb16,eb2,eb3,eb4,eb5,eb6,eb7,eb8,eb9,soundBtn;
	/**
	 * The eb fields are still null when this runs, so the array starts as 17 nulls; onCreate fills
	 * slots 1 to 16 and slot 0 stays null, which is why every loop over it starts at 1.
	 */
	Button[]myArr={eb1,eb1,eb2,eb3,eb4,eb5,eb6,eb7,eb8,eb9,eb10,eb11,eb12,eb13,eb14,eb15,eb16};

	Boolean isPlaying=true;
	private SoundPool sounds;
	private int sCorrect,sWrong;

	/**
	 * Slots 1 to 18 form the picture pool for resetScreen; slot 0 repeats slot 1's picture and is
	 * never chosen, because getmynumber(1, 18) never returns 0.
	 */
	int[]myFruits={R.drawable.ananas,R.drawable.ananas,R.drawable.armut,R.drawable.biber,R.drawable.cilek,R.drawable.domates,R.drawable.elma,R.drawable.findik,R.drawable.hiyar
			,R.drawable.incir,R.drawable.karpuz,R.drawable.kavun,R.drawable.kiraz,R.drawable.kivi,R.drawable.muz,R.drawable.nar,R.drawable.portakal,R.drawable.seftali,R.drawable.uzum};

	int counter=0;
	/**
	 * Maps card positions 1 to 16 to indexes in myFruits; slots 0 and 17 are never written and
	 * stay 0.
	 */
	int[] myimagesArray= new int[18];
	/**
	 * Number of cards face up in the current turn: 0, 1 or 2.
	 */
	int btnCounter=0;

	/**
	 * Matched pairs so far; 8 means all 16 cards are cleared.
	 */
	int interact=0;

	public static String filename = "KayitDosyasi";
	SharedPreferences someData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.easy);
		attempt=(TextView) findViewById(R.id.attempt);
		myArr[1]=(Button) findViewById(R.id.eb1);
		myArr[2]=(Button) findViewById(R.id.eb2);
		myArr[3]=(Button) findViewById(R.id.eb3);
		myArr[4]=(Button) findViewById(R.id.eb4);
		myArr[5]=(Button) findViewById(R.id.eb5);
		myArr[6]=(Button) findViewById(R.id.eb6);
		myArr[7]=(Button) findViewById(R.id.eb7);
		myArr[8]=(Button) findViewById(R.id.eb8);
		myArr[9]=(Button) findViewById(R.id.eb9);
		myArr[10]=(Button) findViewById(R.id.eb10);
		myArr[11]=(Button) findViewById(R.id.eb11);
		myArr[12]=(Button) findViewById(R.id.eb12);
		myArr[13]=(Button) findViewById(R.id.eb13);
		myArr[14]=(Button) findViewById(R.id.eb14);
		myArr[15]=(Button) findViewById(R.id.eb15);
		myArr[16]=(Button) findViewById(R.id.eb16);
		// define click action for each element
		for(int i=1;i<17;i++){
			myArr[i].setOnClickListener(this);
			// Cards stay disabled until resetScreen's delayed task hides the faces, so none can be
			// clicked during the preview.
			myArr[i].setEnabled(false);
		}
		// load the sound effects
		sounds = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
		sCorrect = sounds.load(this, R.raw.correct,1);
		sWrong = sounds.load(this, R.raw.wrong,1);
		//ses butonu
		soundBtn=(Button) findViewById(R.id.soundBtn);
		soundBtn.setOnClickListener(this);

		//dosyadan bir şey yükle
		someData = getSharedPreferences(filename,
				Context.MODE_PRIVATE);
		// A missing key returns the default string, which is not "sessiz", so sound starts on;
		// only a stored "sessiz" mutes.
		if(someData.getString("ses", "Could't Load!").equals("sessiz"))
		{
			//sessiz
			isPlaying=false;
		}
		if(!isPlaying)
		{
			soundBtn.setBackgroundResource(R.drawable.ses_k);
		}
		else{isPlaying=true;soundBtn.setBackgroundResource(R.drawable.ses_a);}
		
		// Must come after myArr is filled, since resetScreen sets a background on every card.
		resetScreen();
		// Prepare an interstitial ad
		InterstitialAdSetup();
		BannerAdSetup();

		// allow the interstitial on back press only after a delay
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// From now on, a back press may show the interstitial.
				isAddActive = true;
			}

		}, 5000);
	}

	/**
	 * Adds a smart banner to bannerLayout and requests an ad, marking the emulator and the listed
	 * device as test devices.
	 */
	private void BannerAdSetup() {
		// Create a banner ad. The ad size and ad unit ID must be set before
		// calling loadAd.
		adView = new AdView(this);
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdUnitId(AD_UNIT_ID_BANNER);
		// Add the AdView to the view hierarchy.
		LinearLayout layout = (LinearLayout) findViewById(R.id.bannerLayout);
		layout.addView(adView);
		// Initiate a generic request to load it with an ad.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
		adView.loadAd(adRequest);

	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (adView != null) {
			adView.destroy();

		}
	}

	// Invoke showInterstitial() when you are ready to display an
	// interstitial.
	private void InterstitialAdSetup() {
		// Create the InterstitialAd and set the adUnitId.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID_INTERSTITIAL);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				Log.d(LOG_TAG, "onAdLoaded");
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				String message = String.format("onAdFailedToLoad (%s)",
						getErrorReason(errorCode));
				Log.d(LOG_TAG, message);
			}
		});
		loadInterstitial();
	}
	@Override
	public void onBackPressed() {
		// The if has no braces, so it covers only showInterstitial; finish runs on every back
		// press.
		super.onBackPressed();
		if(isAddActive)

			showInterstitial();
			finish();
	}
	public void loadInterstitial() {
		// Load the ad.
		AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE").build();
		interstitialAd.loadAd(adRequest);
	}

	public void showInterstitial() {
		// Show the ad if it's ready.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();

		}
	}

	/**
	 * Codes outside the four cases return an empty string.
	 */
	private String getErrorReason(int errorCode) {
		String errorReason = "";
		switch (errorCode) {
		case AdRequest.ERROR_CODE_INTERNAL_ERROR:
			errorReason = "Internal error";
			break;
		case AdRequest.ERROR_CODE_INVALID_REQUEST:
			errorReason = "Invalid request";
			break;
		case AdRequest.ERROR_CODE_NETWORK_ERROR:
			errorReason = "Network Error";
			break;
		case AdRequest.ERROR_CODE_NO_FILL:
			errorReason = "No fill";
			break;
		}
		return errorReason;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Any pause ends the activity, so a round is never resumed. This includes starting another
		// activity from the end-of-game dialog.
		finish();

	}

	//this function returns a random number between min and max, both included
	public int getmynumber(int min, int max)
	{
		Random ran = new Random();
		// For example, getmynumber(1, 18) calls nextInt(18), which gives 0 to 17; adding 1 gives 1
		// to 18.
		sayi=min+ran.nextInt((max-min)+1);

		return sayi;	
	}
	//this function change our array of images
	public void shuffleArray(int[] ar)
	{
		// Walks positions 16 down to 1 and swaps each with a random position from 1 to 16; a
		// position may swap with itself, and slots 0 and 17 are never touched.
		for (int i = 16; i >= 1; i--)
		{
			int index =getmynumber(1, 16);
			// Simple swap
			int a = ar[index];
			ar[index] = ar[i];
			ar[i] = a;
		}
	}

	//reset the screen conditions
	public void resetScreen()	{
		//	build an array for retaining random images
		Set<Integer> set = new LinkedHashSet<Integer>();
		// The set drops duplicates, so this repeats until it holds 8 distinct indexes from 1 to
		// 18, kept in insertion order.
		while (set.size() < 8)
			set.add(getmynumber(1, 18));

		Iterator<Integer> iter = set.iterator();
		while (iter.hasNext())
		{
			// counter is a field that starts at 0 and is not reset here, so slots 1 to 8 are
			// filled only on the first call for an activity instance.
			counter++;
			myimagesArray[counter]= iter.next();
		}

		// Copies slot i-8 into slot i for positions 9 to 16, so each picture appears exactly twice
		// before the shuffle; for example, slot 12 copies slot 4.
		for(int i=9;i<myArr.length;i++){
			myimagesArray[i] = myimagesArray[i-8];
		}

		//shuffle array's elements

		shuffleArray(myimagesArray);

		//setting buttons image for the first time 
		for(int i=1;i<myArr.length;i++){
			myArr[i].setBackgroundResource(myFruits[myimagesArray[i]]);
			myArr[i].setVisibility(View.VISIBLE);

		}
	
		final Handler handler = new Handler();
		// After 4000 ms the cards show the back image and become clickable.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() 
			{ 
				for(int i=1;i<myArr.length;i++)
				{
					myArr[i].setBackgroundResource(R.drawable.defalt); //set empty image 
					myArr[i].setEnabled(true);  //enable all the buttons

				}
			}
		},4000);

		

	
	}






	/**
	 * Required by the dialog listener interface; the end-of-game dialog buttons use their own
	 * listeners, so this stays empty.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

	@Override
	public void onClick(View v) {
	switch(v.getId()){
	
	case R.id.eb1:
		buttonid=1;
		break;
	case R.id.eb2:
		buttonid=2;
		break;
	case R.id.eb3:
		buttonid=3;
		break;
	case R.id.eb4:
		buttonid=4;
		break;
	case R.id.eb5:
		buttonid=5;
		break;
	case R.id.eb6:
		buttonid=6;
		break;
	case R.id.eb7:
		buttonid=7;
		break;
	case R.id.eb8:
		buttonid=8;
		break;
	case R.id.eb9:
		buttonid=9;
		break;
	case R.id.eb10:
		buttonid=10;
		break;
	case R.id.eb11:
		buttonid=11;
		break;
	case R.id.eb12:
		buttonid=12;
		break;
	case R.id.eb13:
		buttonid=13;
		break;
	case R.id.eb14:
		buttonid=14;
		break;
	case R.id.eb15:
		buttonid=15;
		break;
	case R.id.eb16:
		buttonid=16;
		break;

	// Saves the choice with a synchronous commit and swaps the icon; card state and btnCounter are
	// left alone.
	case R.id.soundBtn:
		//toggle sound and store the choice
		if(isPlaying)
		{
			//İçeri sesi stop et ve kayıt et
			//DOSYA İÇERİĞİNİ GERİ YAZ
			someData = getSharedPreferences(filename,Context.MODE_PRIVATE);
			Editor myEditor = someData.edit();
			myEditor.putString("ses", "sessiz");
			myEditor.commit();
			isPlaying=false;
			soundBtn.setBackgroundResource(R.drawable.ses_k);
		}
		else
		{
			//DOSYA İÇERİĞİNİ GERİ YAZ
			someData = getSharedPreferences(filename,Context.MODE_PRIVATE);
			Editor myEditor = someData.edit();
			myEditor.putString("ses", "sesli");
			myEditor.commit();
			isPlaying=true;
			soundBtn.setBackgroundResource(R.drawable.ses_a);
		}

		break;
	
	}

	// The sound button is skipped here, so it neither turns a card face up nor counts toward a
	// pair.
	if(v.getId()!=R.id.soundBtn)
	{
	v.setBackgroundResource(myFruits[myimagesArray[buttonid]]);
	btnCounter++;
	}
	

	// After a sound toggle this runs with btnCounter unchanged; with one card up, case 1 just
	// records the same first card again.
	switch(btnCounter)
	{
	case 1:
		click1=buttonid;
		// Disabling the first card stops it from also being picked as the second.
		myArr[click1].setEnabled(false);

		break;
	case 2:
		click2=buttonid;
		tried++;
		attempt.setText(""+tried);
		//turn off others
		for(int i=1;i<myArr.length;i++)
		{
			myArr[i].setEnabled(false);

		}

		// All cards were disabled just before this, so btnCounter can return to 0 at once with no
		// third card flipped during the 500 ms delay. The match test compares picture indexes.
		if (myimagesArray[click1]== myimagesArray[click2])
		{
			final Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() 
				{ 			
					// Matched cards stay hidden; enabling every card again is harmless for these,
					// since invisible views get no clicks.
					myArr[click1].setVisibility(View.INVISIBLE); //hide matched button 
					myArr[click2].setVisibility(View.INVISIBLE); //hide matched button 
					for(int i=1;i<myArr.length;i++)
					{
						myArr[i].setEnabled(true);

					}
				}
			}, 500);
			
			// Plays at volume 1 on both channels, with no loop, at 1.5 times normal speed.
			if(isPlaying){sounds.play(sCorrect, 1, 1, 0, 0, 1.5f);}
			btnCounter=0;
			interact++;
			// On the eighth match, the dialog shows the number of attempts.
			if(interact==8)
			{

				AlertDialog builder = new AlertDialog.Builder(this).create();
				builder.setTitle(getString(R.string.gameover));
				builder.setMessage(getString(R.string.attempt)+": "+tried);
				builder.setButton(getString(R.string.mainmenu), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent a1 = new Intent(Easy.this, MainActivity.class);
						startActivity(a1);
						showInterstitial();
					}
				});
				builder.setButton2(getString(R.string.playagain), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						// Starts a fresh round; starting it pauses this activity, and onPause then
						// finishes it.
						Intent a1 = new Intent(Easy.this, Easy.class);
						startActivity(a1);
						showInterstitial();
					}
				});
				builder.show();
			}
			

		}
		else
		{
			final Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() 
				{ 			
					// A miss turns both cards face down again before all cards are re-enabled.
					myArr[click1].setBackgroundResource(R.drawable.defalt); //set empty image 
					myArr[click2].setBackgroundResource(R.drawable.defalt); //set empty image 
					for(int i=1;i<myArr.length;i++)
					{
						myArr[i].setEnabled(true);

					}
				}
			}, 500);
		
			if(isPlaying){sounds.play(sWrong, 1, 1, 0, 0, 1.5f);}
			btnCounter=0;
		}	

		break;
	default:
	break;
	}

	}


	
}
