package com.DalneNex.fitnessguide.videofitnessguide.visualfitnessguide;

import android.app.Activity;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

public class MainActivity extends Activity implements View.OnClickListener {

	VideoView mVideoView;
	MediaPlayer mediaPlayer;
	ImageButton play, preve, next;
	String st;
	SurfaceView surfaceView;
	SurfaceHolder surfaceHolder;
	int songs[];
	// uri
	String uriPath;
	Uri uri;
	// ads part here...
	PublisherInterstitialAd interstitialAd;
	// here int array for video
	int arrayvid[];

	// for showing the text
	TextView text, tvc, tv;
	/**
	 * Uptime when playback last started. timeSwap holds the sum of the earlier runs.
	 */
	private long startTime = 0L;
	private Handler myHandler = new Handler();
	CountDownTimer countDownTimer;
	long timeInMillies = 0L;
	long timeSwap = 0L;
	long finalTime = 0L;
	// for the timer
	boolean isStopped = true;
	boolean test = true;

	int index = 0;

	/**
	 * Shows total elapsed time as m:ss:mmm, so finalTime 75250 gives 1:15:250. It reposts itself
	 * with no delay and keeps running until removeCallbacks.
	 */
	private Runnable updateTimerMethod = new Runnable() {
		@Override
		public void run() {
			timeInMillies = SystemClock.uptimeMillis() - startTime;
			finalTime = timeSwap + timeInMillies;

			int seconds = (int) (finalTime / 1000);
			int minutes = seconds / 60;
			seconds = seconds % 60;
			int milliseconds = (int) (finalTime % 1000);

			text.setText("" + minutes + ":"
					+ String.format("%02d", seconds) + ":"
					+ String.format("%03d", milliseconds));
			myHandler.postDelayed(this, 0L);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);
		
		//Initialization Of ADMOB BANNER
		AdView mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		InitAdmobInterstitial();
		

		initialization();
		if (savedInstanceState != null) {
			// A restored process starts with the static code unset, so take it from the saved state.
			Main.isWhatActivity = savedInstanceState.getInt("isWhatActivity");
		}
		// pick the video list for the chosen workout

		switch (Main.isWhatActivity) {
		// Codes come from Main.onItemClick, and any other value leaves arrayvid null. Array order
		// is the playback order.
		case 10:
			arrayvid = new int[] { R.raw.w1, R.raw.w0, R.raw.w2, R.raw.w3,
					R.raw.w4, R.raw.w5, R.raw.w6, R.raw.w7, R.raw.w8,
					R.raw.w9, R.raw.w10, R.raw.w11, R.raw.w12 };
			break;
		case 12:
			arrayvid = new int[] { R.raw.ex1, R.raw.exr2, R.raw.exr3,
					R.raw.exr4, R.raw.exr5 };
			break;
		case 13:
			arrayvid = new int[] { R.raw.ab1, R.raw.ab4, R.raw.ab2, R.raw.ab3 };
			break;
		case 14:
			arrayvid = new int[] { R.raw.withoutgym, R.raw.wjym1, R.raw.wgym2,
					R.raw.wgym3, R.raw.wgym4, R.raw.wgym5, R.raw.wgym6,
					R.raw.wgym7 };

			break;

		default:
			break;
		}

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("isWhatActivity", Main.isWhatActivity);
	}

	private void InitAdmobInterstitial() {
		   interstitialAd = new PublisherInterstitialAd(this);
	        interstitialAd.setAdUnitId("ADMOB_INTERSTITIAL_AD_UNIT_ID");
	        
	        
	        PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
	        interstitialAd.loadAd(adRequest);
	        
	        interstitialAd.setAdListener(new AdListener() {
	            @Override
	            public void onAdLoaded() {
	                if (interstitialAd.isLoaded()) {
	                    interstitialAd.show();  
	                }
	            }
	        });	
	}
	

	private void initialization() {
		// for video view...
		mVideoView = findViewById(R.id.myVideo);
		mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

			@Override
			public void onPrepared(MediaPlayer mp) {
				// Each clip repeats until the user pauses or moves to another one.
				mp.setLooping(true);
			}
		});

		// buttons
		play = findViewById(R.id.btnPlayAB);
		preve = findViewById(R.id.btnprevAB);
		next = findViewById(R.id.btnNextAB);
		// text views...
		tvc = findViewById(R.id.tvcount);
		text = findViewById(R.id.tvtimer);

		// uri path work
		uriPath = "android.resource://com.DalneNex.fitnessguide.videofitnessguide.visualfitnessguide/";
		// uri path end

		play.setOnClickListener(this);
		preve.setOnClickListener(this);
		next.setOnClickListener(this);

		// for the visibility
		preve.setEnabled(false);
		next.setEnabled(false);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.btnPlayAB: {
			// Keeps index in range before playing.
			if (index > arrayvid.length - 1) {
				index = 0;
			}
			// This branch starts playback and restarts the timer from a fresh startTime.
			if (isStopped == true) {
				// will release the media player
				if (mediaPlayer != null) {
					mediaPlayer.release();
				}
				// here i have to write the play command
				play();
				startTime = SystemClock.uptimeMillis();
				myHandler.postDelayed(updateTimerMethod, 0);

				// Previous and next can only be used while playing.
				next.setEnabled(true);
				preve.setEnabled(true);

				isStopped = false;
				play.setBackgroundResource(R.drawable.run);
			} else {
				

				pausevideo();
				// Adds the last measured run to the total so the clock resumes from where it
				// stopped.
				timeSwap += timeInMillies;
				myHandler.removeCallbacks(updateTimerMethod);

				// disable the show visible button
				next.setEnabled(false);
				preve.setEnabled(false);

				isStopped = true;
				play.setBackgroundResource(R.drawable.play);

			}
			break;
		}

		// whiel backword btn is working, now current play video will be stop
		// and previous video.
		
		case R.id.btnprevAB:
			if (mediaPlayer != null) {
				mediaPlayer.release();
			}
			// Wraps backwards, so with 4 clips index 0 becomes 3.
			index--;
			if (index < 0) {
				index = arrayvid.length-1;
			}
			// play the previous video
			play();

			break;
		case R.id.btnNextAB:
			if (mVideoView != null) {
				index++;
			}
			// Wraps forwards, so with 4 clips index 3 becomes 0.
			if (index > arrayvid.length - 1) {
				index = 0;
			}
			play();

			break;

		}
	}

	// stops the video playback
	private void pausevideo() {
		// Resuming calls play(), which reloads the current clip from its start.
		mVideoView.stopPlayback();
	}

	// here i am creating simple method for playing..
	private void play() {
		mVideoView = findViewById(R.id.myVideo);
		// set the count here
		tvc.setText((index + 1) + "");

		// An android.resource URI with the numeric raw resource id appended after the package
		// name.
		uri = Uri.parse(uriPath + arrayvid[index]);
		mVideoView.setVideoURI(uri);
		mVideoView.requestFocus();
		mVideoView.start();

	}

	@Override
	public void onBackPressed() {
		if (mediaPlayer != null && mediaPlayer.isPlaying()) {
			mediaPlayer.stop();
			this.mVideoView.stopPlayback();
			myHandler.removeCallbacks(updateTimerMethod);
			finish();

		} else {
			// Both branches stop the video and remove the timer callback before finishing, since
			// the timer would otherwise keep reposting itself.
			this.mVideoView.stopPlayback();
			myHandler.removeCallbacks(updateTimerMethod);
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		// The timer reposts itself, so remove it or it outlives the player.
		myHandler.removeCallbacks(updateTimerMethod);
		super.onDestroy();
	}

}
