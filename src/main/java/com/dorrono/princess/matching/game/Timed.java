/*
 * Runs a timed memory-matching round over 36 card buttons holding 18 image pairs. onCreate zeroes
 * the shared static score counters, binds the buttons into myArr slots 1..36, restores the sound
 * and best-score preferences, then calls resetScreen. resetScreen deals the pairs face up and,
 * after a 5-second preview, turns them face down and starts a 90-second CountDownTimer. onClick
 * reveals cards two at a time, compares their image numbers, adds 100 for a match or subtracts 10
 * for a miss, and re-enables the board 500 ms later. The round ends when the timer's onFinish
 * fires or when the 18th pair is matched, which adds a time bonus; both paths save a new best
 * score and show a game-over dialog that starts MainActivity or a fresh Timed.
 */
package com.dorrono.princess.matching.game;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

/**
 * Acts as the click listener for the cards and the sound button; its DialogInterface onClick is
 * empty, and the game-over dialogs use their own anonymous listeners.
 */
public class Timed extends Activity implements android.content.DialogInterface.OnClickListener,
		View.OnClickListener{

		/**
		 * Used only for the delayed post that turns on isAddActive; resetScreen and onClick create
		 * local handlers for their own delays.
		 */
		final Handler handler = new Handler();
		/**
		 * Stays false for the first 5 seconds after onCreate, so a back press in that window
		 * closes the screen without trying to show the interstitial.
		 */
		public Boolean isAddActive=false;

		/**
		 * Preference file holding the sound setting under key "ses".
		 */
		public static String filename = "KayitDosyasi";
		/**
		 * Preference file holding the best score under key "highscore".
		 */
		public static String filename2 = "KayitDosyasi2";
		SharedPreferences someData, highStorage;
		
		TextView attempt, score, time, timetxt, highscore;
		/**
		 * Static, so shared by every Timed instance; onCreate zeroes the three per-round counters,
		 * while highScore keeps its value and doubles as the default when the stored best is read.
		 */
		static int correctMatch = 0, wrongMatch = 0, netScore = 0, highScore;

		private static final String AD_UNIT_ID_BANNER = "ca-app-pub-0000000000000000/1111111111";
		private static final String AD_UNIT_ID_INTERSTITIAL = "ca-app-pub-0000000000000000/2222222222";
		private static final String LOG_TAG = "InterstitialSample";
	    private AdView adView;
	    private InterstitialAd interstitialAd;

		/**
		 * buttonid is the slot (1..36) of the card just pressed; click1 and click2 keep the first
		 * and second slots of the current pair so the delayed runnables can flip or hide them.
		 */
		int buttonid, click1, click2;
		CountDownTimer myTimer;
		/**
		 * Whole seconds left as of the latest tick, used for the end-of-round bonus.
		 */
		int timeLeftNum;
		
		private int sCorrect, sWrong;
		private SoundPool sounds;

		Button soundBtn;

		/**
		 * Only read by myArr's field initializer, which runs before onCreate, so every slot starts
		 * null; onCreate then stores the real buttons straight into myArr.
		 */
		Button eb1, eb2, eb3, eb4, eb5, eb6, eb7, eb8, eb9, eb10,
				eb11, eb12, eb13, eb14, eb15, eb16, eb17, eb18, eb19, eb20, eb21,
				eb22, eb23, eb24, eb25, eb26, eb27, eb28, eb29, eb30, eb31, eb32,
				eb33, eb34, eb35, eb36;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(R.layout.timed);

			// Needed because the counters are static and would otherwise carry over from a
			// previous round.
			correctMatch = 0;
			wrongMatch = 0;
			netScore = 0;

			attempt = (TextView) findViewById(R.id.attempt);
			time = (TextView) findViewById(R.id.time);
			timetxt = (TextView) findViewById(R.id.timetxt);
			score = (TextView) findViewById(R.id.score);
			highscore = (TextView) findViewById(R.id.highscore);

			// Slots start at 1 so a card's slot equals the number in its view id; every loop over
			// the cards starts at 1 and skips slot 0.
			myArr[1] = (Button) findViewById(R.id.eb1);
			myArr[2] = (Button) findViewById(R.id.eb2);
			myArr[3] = (Button) findViewById(R.id.eb3);
			myArr[4] = (Button) findViewById(R.id.eb4);
			myArr[5] = (Button) findViewById(R.id.eb5);
			myArr[6] = (Button) findViewById(R.id.eb6);
			myArr[7] = (Button) findViewById(R.id.eb7);
			myArr[8] = (Button) findViewById(R.id.eb8);
			myArr[9] = (Button) findViewById(R.id.eb9);
			myArr[10] = (Button) findViewById(R.id.eb10);
			myArr[11] = (Button) findViewById(R.id.eb11);
			myArr[12] = (Button) findViewById(R.id.eb12);
			myArr[13] = (Button) findViewById(R.id.eb13);
			myArr[14] = (Button) findViewById(R.id.eb14);
			myArr[15] = (Button) findViewById(R.id.eb15);
			myArr[16] = (Button) findViewById(R.id.eb16);
			myArr[17] = (Button) findViewById(R.id.eb17);
			myArr[18] = (Button) findViewById(R.id.eb18);
			myArr[19] = (Button) findViewById(R.id.eb19);
			myArr[20] = (Button) findViewById(R.id.eb20);
			myArr[21] = (Button) findViewById(R.id.eb21);
			myArr[22] = (Button) findViewById(R.id.eb22);
			myArr[23] = (Button) findViewById(R.id.eb23);
			myArr[24] = (Button) findViewById(R.id.eb24);
			myArr[25] = (Button) findViewById(R.id.eb25);
			myArr[26] = (Button) findViewById(R.id.eb26);
			myArr[27] = (Button) findViewById(R.id.eb27);
			myArr[28] = (Button) findViewById(R.id.eb28);
			myArr[29] = (Button) findViewById(R.id.eb29);
			myArr[30] = (Button) findViewById(R.id.eb30);
			myArr[31] = (Button) findViewById(R.id.eb31);
			myArr[32] = (Button) findViewById(R.id.eb32);
			myArr[33] = (Button) findViewById(R.id.eb33);
			myArr[34] = (Button) findViewById(R.id.eb34);
			myArr[35] = (Button) findViewById(R.id.eb35);
			myArr[36] = (Button) findViewById(R.id.eb36);
			
	        for(int i=1;i<myArr.length;i++){
	        	myArr[i].setOnClickListener(this);
	        	// Cards stay disabled during the face-up preview; resetScreen's delayed runnable
	        	// enables them when the timer starts.
	        	myArr[i].setEnabled(false);
	    	}

	        sounds = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
			sCorrect = sounds.load(this, R.raw.correct, 1);
			sWrong = sounds.load(this, R.raw.wrong, 1);

			soundBtn = (Button) findViewById(R.id.soundBtn);
			soundBtn.setOnClickListener(this);
			someData = getSharedPreferences(filename, Context.MODE_PRIVATE);
			// Only the stored value "sessiz" mutes; a missing key returns the fallback string and
			// leaves isPlaying at its initial true.
			if (someData.getString("ses", "Could't Load!").equals("sessiz")) {
				isPlaying = false;
			}
			if (isPlaying == false) {
				soundBtn.setBackgroundResource(R.drawable.ses_k);
			} else {
				isPlaying = true;
				soundBtn.setBackgroundResource(R.drawable.ses_a);
			}
			
			highStorage = getSharedPreferences(filename2, Context.MODE_PRIVATE);
			// Both reads use the same key and default, so the values are equal and the stored
			// best, or the current static highScore when nothing is stored, is displayed.
			Integer returnedDataInt = highStorage.getInt("highscore", highScore);
			highScore = highStorage.getInt("highscore", highScore);
			if (returnedDataInt == highScore) {
				highscore.setText(" " + highScore);
			}
			System.out.println("highScore " + highScore);
			// Must come after the button binding, since resetScreen sets a background on every
			// myArr slot.
			resetScreen();	
			
			// INITIATE INTERSTITIAL AD
		    InterstitialAdSetup();
		    // INITIATE BANNER AD
		    BannerAdSetup();
		    
		 // SET ACTIVE AFTER 5 SEC.
		    handler.postDelayed(new Runnable() {		

		        @Override
		        public void run() {
		        	
		        	// Runs on the main thread 5 seconds after onCreate; from then on a back press
		        	// may show the interstitial.
		        	isAddActive=true;
		        	
		        
		        }
		    }, 5000);
		    
		    
		}

		/**
		 * Builds a smart-banner AdView in code, adds it to the bannerLayout container and requests
		 * an ad; onResume and onDestroy forward lifecycle calls to this view.
		 */
		private void BannerAdSetup() {

			adView = new AdView(this);
		    adView.setAdSize(AdSize.SMART_BANNER);
		    adView.setAdUnitId(AD_UNIT_ID_BANNER);

		    LinearLayout layout = (LinearLayout)findViewById(R.id.bannerLayout);
		    
		    layout.addView(adView);
		 
		    // LOAD ADS
		    AdRequest adRequest = new AdRequest.Builder()
	 							.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	 							.addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
	 							.build();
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

		//END OF BANNER AD SETUP
		
		
		private void InterstitialAdSetup() {
			// Create the interstitial.
		      interstitialAd = new InterstitialAd(this);
		      interstitialAd.setAdUnitId(AD_UNIT_ID_INTERSTITIAL);
		      
		    // Create ad listener
		      interstitialAd.setAdListener(new AdListener() {
		         @Override
		         public void onAdLoaded() {
		        	 Log.d(LOG_TAG, "onAdLoaded");
		        	             
		         }
		         @Override
		         public void onAdFailedToLoad(int errorCode) {
		        	 String message = String.format("onAdFailedToLoad (%s)", getErrorReason(errorCode));
		        		 Log.d(LOG_TAG, message);		        	
		         }		        
		      });

		      // This is the only call to loadInterstitial, so each Timed instance requests one
		      // interstitial, and the listener above only logs.
		      loadInterstitial();
		      
		}
		
		@Override
		public void onBackPressed() {
		       // Default back handling finishes the activity; the interstitial is then shown only
		       // once the 5-second delay has passed and an ad has loaded.
		       super.onBackPressed();
		       if (isAddActive){
		    	   showInterstitial();
		       }	       
		       finish();	       
		}

		// LOAD INTERSTITIAL
		public void loadInterstitial() {
		      AdRequest adRequest = new AdRequest.Builder()
		         .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		         .addTestDevice("INSERT_YOUR_HASHED_DEVICE_ID_HERE")
		         .build();
		      interstitialAd.loadAd(adRequest);
		}
		
		// SHOW INTERSTITIAL
		public void showInterstitial() {
		      if (interstitialAd.isLoaded()) {
		    	  interstitialAd.show();
		      }
		}
		
		/**
		 * Maps the four AdRequest error codes to labels; any other code yields an empty string,
		 * logged as empty parentheses.
		 */
		private String getErrorReason(int errorCode) {
		      String errorReason = "";
		      switch(errorCode) {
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
			// Any pause ends the round for good, including the pause caused when a game-over
			// button starts MainActivity or a new Timed.
			this.finish();
			// myTimer is null until the preview delay ends, so cancelling during the first 5
			// seconds throws and the exception is swallowed here.
			try {
				myTimer.cancel();
			} catch (Exception e) {
			}
		}

		/**
		 * Holds 37 entries: eb1 appears twice so indices 1..36 line up with eb1..eb36; all are
		 * null here and onCreate replaces 1..36, leaving index 0 null.
		 */
		Button[] myArr = { eb1, eb1, eb2, eb3, eb4, eb5, eb6, eb7, eb8, eb9, eb10,
				eb11, eb12, eb13, eb14, eb15, eb16, eb17, eb18, eb19, eb20, eb21,
				eb22, eb23, eb24, eb25, eb26, eb27, eb28, eb29, eb30, eb31, eb32,
				eb33, eb34, eb35, eb36 };

		Boolean isPlaying = true;
		
		/**
		 * Indexed by image numbers 1..18 from myimagesArray; entry 0 repeats entry 1 and is never
		 * picked because image numbers start at 1.
		 */
		int[] myFruits = { 
				R.drawable.ananas,
				R.drawable.ananas,
				R.drawable.armut,
				R.drawable.biber,
				R.drawable.cilek,
				R.drawable.domates,
				R.drawable.elma,
				R.drawable.findik,
				R.drawable.hiyar, 
				R.drawable.incir,
				R.drawable.karpuz,
				R.drawable.kavun, 
				R.drawable.kiraz, 
				R.drawable.kivi, 
				R.drawable.muz, 
				R.drawable.nar,
				R.drawable.portakal,
				R.drawable.seftali,
				R.drawable.uzum
				};

		int counter = 0, sayi;
		/**
		 * Image number for each card slot; 38 entries, but only slots 1..36 are filled and read.
		 */
		int[] myimagesArray = new int[38];

		/**
		 * btnCounter counts cards face up in the current pair (0, 1 or 2), interact counts matched
		 * pairs and ends the round at 18, tried counts completed pair attempts.
		 */
		int btnCounter = 0, interact = 0, tried = 0;
		
		/**
		 * Returns a random int in min..max inclusive: for 1..36, nextInt(36) gives 0..35 and
		 * adding 1 gives 1..36; the result is also kept in sayi.
		 */
		public int getmynumber(int min, int max) {
			Random ran = new Random();
			sayi = ran.nextInt((max - min) + 1) + min;
			return sayi;
		}

		/**
		 * Walks slots 36 down to 1 and swaps each with a random slot in 1..36, leaving slot 0
		 * alone; swaps only move values, so each image number still appears exactly twice.
		 */
		public void shuffleArray(int[] array) {
			for (int i = 36; i >= 1; --i) {
				int j = getmynumber(1, 36);
				int a = array[j];
				array[j] = array[i];
				array[i] = a;
			}
		}

		public void resetScreen() {
			// Slots 1..18 get image numbers 1..18, then slots 19..36 copy them (slot 19 gets 1,
			// slot 36 gets 18), giving two cards per image before the shuffle.
			for (int i = 1; i < 19; i++) {
				myimagesArray[i] = i;
			}
			
			for (int i = 19; i < myArr.length; i++) {
				myimagesArray[i] = myimagesArray[i - 18];
			}

			shuffleArray(myimagesArray);
			
			// Shows every card face up for the preview and makes cards hidden in a previous match
			// visible again.
			for (int i = 1; i < myArr.length; i++) {
				myArr[i].setBackgroundResource(myFruits[myimagesArray[i]]);
				myArr[i].setVisibility(View.VISIBLE);
			}
			
			// Created now but filled in and shown only in the timer's onFinish.
			final AlertDialog builder = new AlertDialog.Builder(Timed.this).create();
			final Handler handler = new Handler();
			handler.postDelayed(new Runnable() {

				// If onPause has already finished the activity during the preview, this returns
				// before enabling cards or starting a timer, since onPause had no timer to cancel
				// then.
				@Override
				public void run() {
					// Do something after 5 seconds 
					if (isFinishing()) return;
					for (int i = 1; i < myArr.length; i++) {
						myArr[i].setBackgroundResource(R.drawable.defalt);
						myArr[i].setEnabled(true);
					}
					timetxt.setText(R.string.timeLeft);
					// 90-second countdown ticking every second; integer division means 89,990 ms
					// left shows 89.
					myTimer =new CountDownTimer(90000, 1000) {
						@Override
						public void onTick(long millisUntilFinished) {
							time.setText(" " + millisUntilFinished / 1000);
							timeLeftNum = (int) (millisUntilFinished / 1000); //can use it to calculate points.
						}

						@Override
						public void onFinish() {
							// show interstitial
							showInterstitial();
							
							// Time is up: every card is turned face down and disabled, so no
							// further presses count.
							for (int i = 1; i < myArr.length; i++) {
								myArr[i].setBackgroundResource(R.drawable.defalt);
								myArr[i].setEnabled(false);
							}							
							// Uses >=, so tying the best score rewrites the stored value too;
							// commit writes synchronously.
							if (netScore >= highScore) {
								highScore = netScore;
								highStorage = getSharedPreferences(filename2, Context.MODE_PRIVATE);
								SharedPreferences.Editor myEditor = highStorage.edit();
								myEditor.putInt("highscore", highScore);
								myEditor.commit();
							}

							builder.setTitle(getString(R.string.gameover));
							builder.setCancelable(false);
							builder.setMessage(getString(R.string.attempt) + ": " + tried + "\n"
											+ getString(R.string.yourScore) + " " + netScore + "\n"
											+ getString(R.string.highscore) + ": " + highScore);
							// Either button starts a new activity; the resulting onPause finishes
							// this one, and a new Timed's onCreate resets the static counters.
							builder.setButton(getString(R.string.mainmenu),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,	int which) {
										Intent mainMenuIntent = new Intent(Timed.this,MainActivity.class);
										startActivity(mainMenuIntent);
									}
								});
							builder.setButton2(getString(R.string.playagain),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,	int which) {
										Intent playAgainIntent = new Intent(Timed.this,Timed.class);
										startActivity(playAgainIntent);
									}
								});
							builder.show();
							time.setText("");
							timetxt.setText(R.string.timeOver);
						}
					};
					myTimer.start();
				}
			}, 5000);

		}

		@Override
		public void onClick(DialogInterface arg0, int arg1) {
		}

		@Override
		public void onClick(View v) {
			// Turns the view id into slot number 1..36; the sound button instead toggles and saves
			// the sound setting and leaves buttonid unchanged.
			switch (v.getId()) {
			case R.id.eb1:
				buttonid = 1;
				break;
			case R.id.eb2:
				buttonid = 2;
				break;
			case R.id.eb3:
				buttonid = 3;
				break;
			case R.id.eb4:
				buttonid = 4;
				break;
			case R.id.eb5:
				buttonid = 5;
				break;
			case R.id.eb6:
				buttonid = 6;
				break;
			case R.id.eb7:
				buttonid = 7;
				break;
			case R.id.eb8:
				buttonid = 8;
				break;
			case R.id.eb9:
				buttonid = 9;
				break;
			case R.id.eb10:
				buttonid = 10;
				break;
			case R.id.eb11:
				buttonid = 11;
				break;
			case R.id.eb12:
				buttonid = 12;
				break;
			case R.id.eb13:
				buttonid = 13;
				break;
			case R.id.eb14:
				buttonid = 14;
				break;
			case R.id.eb15:
				buttonid = 15;
				break;
			case R.id.eb16:
				buttonid = 16;
				break;
			case R.id.eb17:
				buttonid = 17;
				break;
			case R.id.eb18:
				buttonid = 18;
				break;
			case R.id.eb19:
				buttonid = 19;
				break;
			case R.id.eb20:
				buttonid = 20;
				break;
			case R.id.eb21:
				buttonid = 21;
				break;
			case R.id.eb22:
				buttonid = 22;
				break;
			case R.id.eb23:
				buttonid = 23;
				break;
			case R.id.eb24:
				buttonid = 24;
				break;
			case R.id.eb25:
				buttonid = 25;
				break;
			case R.id.eb26:
				buttonid = 26;
				break;
			case R.id.eb27:
				buttonid = 27;
				break;
			case R.id.eb28:
				buttonid = 28;
				break;
			case R.id.eb29:
				buttonid = 29;
				break;
			case R.id.eb30:
				buttonid = 30;
				break;
			case R.id.eb31:
				buttonid = 31;
				break;
			case R.id.eb32:
				buttonid = 32;
				break;
			case R.id.eb33:
				buttonid = 33;
				break;
			case R.id.eb34:
				buttonid = 34;
				break;
			case R.id.eb35:
				buttonid = 35;
				break;
			case R.id.eb36:
				buttonid = 36;
				break;
			case R.id.soundBtn:
				if (isPlaying) {
					// Stores the value onCreate checks to start muted; the other branch stores a
					// different value, which onCreate treats as sound on.
					someData = getSharedPreferences(filename, Context.MODE_PRIVATE);
					SharedPreferences.Editor myEditor = someData.edit();
					myEditor.putString("ses", "sessiz");
					myEditor.commit();
					isPlaying = false;
					soundBtn.setBackgroundResource(R.drawable.ses_k);
				} else {
					someData = getSharedPreferences(filename, Context.MODE_PRIVATE);
					SharedPreferences.Editor myEditor = someData.edit();
					myEditor.putString("ses", "sesli");
					myEditor.commit();
					isPlaying = true;
					soundBtn.setBackgroundResource(R.drawable.ses_a);
				}
				break;
			}

			// Only card presses reveal a card and count toward the pair; a sound-button press
			// leaves btnCounter as is, so with one card up case 1 just re-applies to the same
			// card.
			if (v.getId() != R.id.soundBtn) {
				v.setBackgroundResource(myFruits[myimagesArray[buttonid]]);
				btnCounter++;
			}

			switch (btnCounter) {
			case 1:
				click1 = buttonid;
				// Disables the first card so pressing it again cannot count as the second card of
				// the pair.
				myArr[click1].setEnabled(false);
				break;
			case 2:
				
				click2 = buttonid;
				tried++;
				attempt.setText(" " + tried);
				
				// Locks the whole board until the 500 ms runnable below settles the pair, so a
				// third card cannot be opened meanwhile.
				for(int i=1;i<myArr.length;i++){
					myArr[i].setEnabled(false);
		    	}
				
				// Compares image numbers, not backgrounds; two different slots holding the same
				// number are a pair.
				if (myimagesArray[click1] == myimagesArray[click2]) {

					// Example: after 2 matches and 3 misses, correctMatch is 200 and wrongMatch
					// 30, so netScore is 170.
					correctMatch += 100;
					netScore = correctMatch - wrongMatch;
					score.setText(" " + netScore);
					final Handler handler = new Handler();
					// After 500 ms both matched cards become invisible, which also stops them
					// taking presses, and every card is enabled again.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							// Hide the matched pair after half a second
							myArr[click1].setVisibility(View.INVISIBLE);
							myArr[click2].setVisibility(View.INVISIBLE);
							
							for(int i=1;i<myArr.length;i++){
								myArr[i].setEnabled(true);
					    	}
						}
					}, 500);

					if (isPlaying) {
						// Full volume on both channels, no loop, played at 1.5x rate.
						sounds.play(sCorrect, 1, 1, 0, 0, 1.5f);
					}
					// Reset at once, though the board stays locked until the delayed runnable
					// runs.
					btnCounter = 0;

					interact++; //game over when some kind of condition is achieved.
					// 18 matches means all 36 cards are gone; cancelling the timer keeps onFinish
					// from showing its own dialog.
					if (interact==18){
						myTimer.cancel();
						
						AlertDialog builder = new AlertDialog.Builder(Timed.this)
								.create();
						builder.setTitle(getString(R.string.gameover));
						builder.setCancelable(false);
						
						//add points if time is left
						netScore = netScore + (timeLeftNum*20);

						// Same >= rule and storage as the timeout path, applied after the bonus.
						if (netScore >= highScore) {
							highScore = netScore;
							highStorage = getSharedPreferences(filename2, Context.MODE_PRIVATE);
							SharedPreferences.Editor myEditor = highStorage.edit();
							myEditor.putInt("highscore", highScore);
							myEditor.commit();
						}
						builder.setMessage(getString(R.string.attemptinfo) + ": " + tried + "\n"
								+ getString(R.string.timeLeft) + ": "+ timeLeftNum + "\n"
								+ getString(R.string.yourScore) + " " + netScore+ "\n"								
								+ getString(R.string.highscore) + ": " + highScore);
						// Unlike the timeout dialog, these buttons also try to show the
						// interstitial after starting the next activity.
						builder.setButton(getString(R.string.mainmenu),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick( DialogInterface dialog, int which) {
										 Intent mainMenuIntent = new Intent(Timed.this, MainActivity.class);
										 startActivity(mainMenuIntent);
										 showInterstitial();
									}
								});
						builder.setButton2(getString(R.string.playagain),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										 Intent	playAgainIntent = new Intent(Timed.this, Timed.class);
										 startActivity(playAgainIntent);
										 showInterstitial();
									}
								});

						builder.show();
					}
				} else {// YANLIŞ EŞLEŞMELER

					// Each miss costs 10 points, and netScore can go negative: three misses before
					// any match give -30.
					wrongMatch += 10;
					netScore = correctMatch - wrongMatch;
					score.setText(" " + netScore);

					final Handler handler = new Handler();
					// After 500 ms both cards flip face down and the board is re-enabled,
					// including click1's card that was disabled at the first press.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {

							
							
							myArr[click1].setBackgroundResource(R.drawable.defalt);
							myArr[click2].setBackgroundResource(R.drawable.defalt);
							
							for(int i=1;i<myArr.length;i++){
								myArr[i].setEnabled(true);
					}}}, 500);

					// Same playback settings as the match sound.
					if (isPlaying) {
						sounds.play(sWrong, 1, 1, 0, 0, 1.5f);
					}
					btnCounter = 0;

				}
				break;
			}
		}
		
}
