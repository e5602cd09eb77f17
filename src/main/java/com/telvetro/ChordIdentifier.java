/*
 * Runs an ear-training quiz: a hidden chord index is drawn at random, the chord button plays its
 * sample, and the player taps the matching name in a grid. A correct tap raises the score, may
 * store a new high score in shared preferences, and opens a dialog whose next button draws and
 * plays a new chord. A wrong tap resets the score to zero. The rand field and the gameStarted flag
 * are the state that the grid listener, the buttons and the dialog all share.
 */
package com.telvetro;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdView;

import java.util.HashMap;
import java.util.Random;

public class ChordIdentifier extends Activity {
	
	/**
	 * Grid labels. A grid position is used directly as an index into CHORDFILES and CHORDPICTURES,
	 * so entry i of all three arrays must be the same chord (21 entries each).
	 */
	static final String[] CHORDS = {"A", "A7", "Am", "B", "B7", "Bm", "C", "C7", "Cm", "D", "D7", "Dm",
			"E", "E7", "Em", "F", "F7", "Fm", "G", "G7", "Gm"};
	static final int[] CHORDFILES = {R.raw.a, R.raw.a7, R.raw.am, R.raw.b, R.raw.b7, R.raw.bm, R.raw.c, R.raw.c7,
			R.raw.cm, R.raw.d, R.raw.d7, R.raw.dm, R.raw.e, R.raw.e7, R.raw.em, R.raw.f, R.raw.f7, R.raw.fm,
			R.raw.g, R.raw.g7, R.raw.gm};
	static final int[] CHORDPICTURES = {R.drawable.a, R.drawable.a7, R.drawable.am, R.drawable.b, R.drawable.b7, 
			R.drawable.bm, R.drawable.c, R.drawable.c7, R.drawable.cm, R.drawable.d, R.drawable.d7, R.drawable.dm,
			R.drawable.e, R.drawable.e7, R.drawable.em, R.drawable.f, R.drawable.f7, R.drawable.fm,
			R.drawable.g, R.drawable.g7, R.drawable.gm};
	/**
	 * Each chord sample is loaded into this pool once in onCreate and later played by sound ID.
	 */
	SoundPool soundPool;
	HashMap<Integer, Integer> soundPoolMap;
	AudioManager audioManager;
	float curVolume;
	float leftVolume;
	float maxVolume;
	float rightVolume;
	/**
	 * Stays false until the chord button is first pressed, so grid taps before that neither score
	 * nor reset.
	 */
	Boolean gameStarted = false;
	int priority = 1;
	int no_loop = 0;
	float normal_playback_rate = 1f;	
	/**
	 * Index of the chord being asked. playChord plays sound ID rand + 1, and the grid listener
	 * compares the tapped position against it.
	 */
	int rand=0;
	int score = 0;
	Random r = new Random();
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chords);
        
        // Built once here and shown again by the grid listener each time a wrong guess resets the
        // score.
        Toast message = Toast.makeText(this, 
				getString(R.string.scorereset), Toast.LENGTH_SHORT);
        
        AdRequest myRequest = new AdRequest();

        AdView adView = (AdView)findViewById(R.id.adView);
        myRequest.setTesting(true);
        adView.loadAd(myRequest);
        
        // A maxStreams of 1 means at most one chord sounds at a time.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC,0);
        soundPoolMap = new HashMap<Integer, Integer>();
        
        // Samples are loaded in CHORDFILES order, and playChord relies on the sample for index i
        // having sound ID i + 1.
        for (int i = 0; i < CHORDFILES.length; i++) {
        	soundPoolMap.put(1, soundPool.load(this, CHORDFILES[i], 1));
        }
        audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
        
		curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		
		// Scales playback to the current music volume as a 0 to 1 ratio, for example 6 of 15 gives
		// 0.4 per channel. It is read only once, so later volume changes are not picked up.
		leftVolume = curVolume/maxVolume;
		rightVolume = curVolume/maxVolume;
		
		SharedPreferences prefs = getSharedPreferences("MyPreferences",MODE_PRIVATE);
		
		Boolean haveWeShownPreferences = prefs.getBoolean("HaveShownPrefs",false);
		
		// The tutorial shows only on first launch, because the flag is written true right after
		// this check either way.
		if(!haveWeShownPreferences) {
			tutorial();
		}

		SharedPreferences.Editor ed = prefs.edit();
		ed.putBoolean("HaveShownPrefs",true);
		ed.commit();
		
		gameStarted = false;

		// Picks the first hidden chord (0 to 20) up front, so the first chord button press has
		// something to play.
		rand=r.nextInt(CHORDFILES.length);
        
		GridView lv = (GridView) findViewById(R.id.grid);
       
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,R.layout.list_item, CHORDS);
        
        lv.setAdapter(adapter);
        
        lv.setTextFilterEnabled(true);
        Log.i("Child count:",lv.getChildCount()+"");
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	public void onItemClick(AdapterView<?> parent, View view,
        			int position, long id) {
        		if(gameStarted) {
	        		// The tap position and rand index the same CHORDS order, so equality means the
	        		// right chord name was tapped.
	        		if(position == rand)
	        		{
	        			score++;
	        			SharedPreferences prefs = getSharedPreferences("MyPreferences",MODE_PRIVATE);

	        			SharedPreferences.Editor ed = prefs.edit();
	        			int high = prefs.getInt("HighScore", 0);
	        			// Uses >= so a score that ties the stored best still writes. For example,
	        			// with a stored 5, reaching 6 stores 6.
	        			if(score >= high) {
	        				ed.putInt("HighScore", score);
	        				ed.commit();
	        			}
	        			Toast.makeText(getBaseContext(), getString(R.string.scoretext) + 
	        				 " " + score, Toast.LENGTH_SHORT).show();
	        			// Reveals the diagram. After a correct guess, the dialog's next button is
	        			// what draws a new rand.
	        			showChord(rand);
	        		}
	        		else 
	        		{
	        			// A wrong guess leaves rand unchanged, so the same chord can be replayed
	        			// and guessed again.
	        			message.show();
	        			score=0;
	        		}
        		}
        	}
        });
    }
    
    /** Frees the sound pool and its loaded samples when the activity goes away. */
    @Override
    public void onDestroy() {
    	soundPool.release();
    	super.onDestroy();
    }
    
    /**
     * Replays the current chord without drawing a new one. The first press also starts the game
     * and relabels the button.
     */
    public void chordButton(View view) {
    	Button chordBut = (Button) findViewById(R.id.chordbutton);
    	playChord(false);
    	if(gameStarted==false) {
    		gameStarted=true;
    		chordBut.setText(getString(R.string.playagain));
    	}
    }
    
    public void highButton(View view) {
    	SharedPreferences prefs = getSharedPreferences("MyPreferences",MODE_PRIVATE);
    	int highScore = prefs.getInt("HighScore", 0);

    	Toast.makeText(getBaseContext(), getString(R.string.highscoretext) + 
   				 " " + highScore, Toast.LENGTH_SHORT).show();
    	
    }

    /**
     * Plays and reveals the current chord without touching the score. A new chord is drawn only if
     * next is then pressed in the dialog.
     */
    public void skipButton(View view) {
    	playChord(false);
    	showChord(rand);
    }
    /**
     * The dialog cannot be cancelled, so it stays up until OK is pressed.
     */
    public void tutorial() {
    	
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	builder.setMessage(getString(R.string.tutorial))
    	       .setCancelable(false)
    	       .setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
    	           public void onClick(DialogInterface dialog, int id) {
    	        	   dialog.cancel();
    	           }
    	       });

    	builder.show();
    }
    
    /**
     * Shows the diagram for chordPosition in a modal dialog. Play again replays the same chord;
     * play next draws and plays a new one, then closes the dialog. Since the dialog cannot be
     * cancelled, the player must press one of the two buttons.
     */
    public void showChord(int chordPosition) {
    	

    	final Dialog dialog = new Dialog(this);
    	dialog.setContentView(R.layout.showchord);
    	dialog.setTitle(getString(R.string.chordwas));
    	
    	ImageView image = (ImageView) dialog.findViewById(R.id.image);
    	image.setImageResource(CHORDPICTURES[chordPosition]);

    	Button playAgain = (Button) dialog.findViewById(R.id.playagain);
    	playAgain.setText(getString(R.string.playagain));
    	Button playNext = (Button) dialog.findViewById(R.id.playnext);
    	playNext.setText(getString(R.string.playnext));

    	playAgain.setOnClickListener( new View.OnClickListener() {
    		public void onClick (View v) {
    			playChord(false);
    		}
    	});
    	
    	playNext.setOnClickListener( new View.OnClickListener() {
    		public void onClick (View v) {
    			playChord(true);
    			dialog.dismiss();
    		}
    	});
    	
    	dialog.setCancelable(false);
    	
    	dialog.show();
    }
    
    /**
     * When newChord is true, draws a new rand in 0 to 20 first. For example, rand 6 (C) plays
     * sound ID 7 with the volume ratio, priority 1, no looping and normal rate.
     */
    public void playChord(Boolean newChord) {
		if (newChord==true) {
	 		rand=r.nextInt(CHORDFILES.length);
	 		Log.i("Index: ",rand+"");
		}
		soundPool.play(rand+1, leftVolume, rightVolume, priority, no_loop, normal_playback_rate);
	}
    
}
