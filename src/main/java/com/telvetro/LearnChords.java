/*
 * Teaches chords by sight and sound: tapping a chord name in the grid plays its sample and opens a
 * dialog with its diagram. The tapped position is stored in the chord field before the dialog
 * opens, and the dialog's replay button reads that field, so it replays the chord that opened it.
 * CHORDS, CHORDFILES and CHORDPICTURES are indexed by the same position and must stay in the same
 * order.
 */
package com.telvetro;

import android.app.Activity;
import android.app.Dialog;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.HashMap;

public class LearnChords extends Activity {

	static final String[] CHORDS = {"A", "A7", "Am", "B", "B7", "Bm", "C", "C7", "Cm", "D", "D7", "Dm",
			"E", "E7", "Em", "F", "F7", "Fm", "G", "G7", "Gm"};
	static final int[] CHORDFILES = {R.raw.a, R.raw.a7, R.raw.am, R.raw.b, R.raw.b7, R.raw.bm, R.raw.c, R.raw.c7,
			R.raw.cm, R.raw.d, R.raw.d7, R.raw.dm, R.raw.e, R.raw.e7, R.raw.em, R.raw.f, R.raw.f7, R.raw.fm,
			R.raw.g, R.raw.g7, R.raw.gm};
	
	static final int[] CHORDPICTURES = {R.drawable.a, R.drawable.a7, R.drawable.am, R.drawable.b, R.drawable.b7, 
			R.drawable.bm, R.drawable.c, R.drawable.c7, R.drawable.cm, R.drawable.d, R.drawable.d7, R.drawable.dm,
			R.drawable.e, R.drawable.e7, R.drawable.em, R.drawable.f, R.drawable.f7, R.drawable.fm,
			R.drawable.g, R.drawable.g7, R.drawable.gm};
	SoundPool soundPool;
	HashMap<Integer, Integer> soundPoolMap;
	AudioManager audioManager;
	float curVolume;
	float leftVolume;
	float maxVolume;
	float rightVolume;
	int priority = 1;
	int no_loop = 0;
	float normal_playback_rate = 1f;	
	int chord = 0;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.learnchords);
		
        // Allows one stream at most. Samples go in CHORDFILES order, which playHearChord relies on
        // when it turns an index into a sound ID.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC,0);
        soundPoolMap = new HashMap<Integer, Integer>();
        
        for (int i = 0; i < CHORDFILES.length; i++) {
        	soundPoolMap.put(1, soundPool.load(this, CHORDFILES[i], 1));
        }
        audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
        
		curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		
		// Playback volume as a 0 to 1 share of the music stream's maximum, fixed at creation.
		leftVolume = curVolume/maxVolume;
		rightVolume = curVolume/maxVolume;

        GridView lv = (GridView) findViewById(R.id.grid);
        lv.setAdapter(new ArrayAdapter<String>(this,R.layout.list_item, CHORDS));
        
        lv.setTextFilterEnabled(true);
        
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	public void onItemClick(AdapterView<?> parent, View view,
        			int position, long id) {
        		// Must be set before showChord, because the dialog's replay button plays this
        		// field rather than a captured argument.
        		chord = position;
        		playHearChord(position);
        		showChord(position);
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
	 * Builds the diagram dialog, which cannot be cancelled. It reuses the quiz dialog's layout, so
	 * the second button is relabeled as cancel and only closes the dialog, with no new chord
	 * drawn.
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
    	playNext.setText(getString(R.string.cancel));

    	playAgain.setOnClickListener( new View.OnClickListener() {
    		public void onClick (View v) {
    			playHearChord(chord);
    		}
    	});
    	
    	playNext.setOnClickListener( new View.OnClickListener() {
    		public void onClick (View v) {
    			dialog.dismiss();
    		}
    	});
    	
    	dialog.setCancelable(false);
    	
    	dialog.show();
    }
	
	/**
	 * The sound ID is the index plus one, for example position 14 (Em) plays ID 15, with priority
	 * 1, no loop and normal rate.
	 */
	public void playHearChord(int chord) {
		
		soundPool.play(chord+1, leftVolume, rightVolume, priority, no_loop, normal_playback_rate);

	}

}
