/*
 * Plays chord samples on demand: tapping a chord name in the grid plays its recorded sample, with
 * no scoring and no dialogs. The grid position selects the sample, so CHORDS and CHORDFILES must
 * keep the same order.
 */
package com.telvetro;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import java.util.HashMap;

public class FreePlay extends Activity {

	/**
	 * Grid labels, indexed by the same position as CHORDFILES.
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
		
	   
        
        // A single-stream pool, so at most one chord sounds at a time. Samples are loaded in
        // CHORDFILES order and later played by sound ID.
        soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC,0);
        soundPoolMap = new HashMap<Integer, Integer>();
        
        for (int i = 0; i < CHORDFILES.length; i++) {
        	soundPoolMap.put(1, soundPool.load(this, CHORDFILES[i], 1));
        }
        audioManager = (AudioManager)getSystemService(AUDIO_SERVICE);
        
		curVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        
		maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		
		// The current music volume as a fraction of the maximum, read once at creation. For
		// example, 10 of 15 gives about 0.67 per channel.
		leftVolume = curVolume/maxVolume;
		rightVolume = curVolume/maxVolume;
	

        GridView lv = (GridView) findViewById(R.id.grid);
        lv.setAdapter(new ArrayAdapter<String>(this,R.layout.list_item, CHORDS));
        
        lv.setTextFilterEnabled(true);
        
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	public void onItemClick(AdapterView<?> parent, View view,
        			int position, long id) {
        		chord = position;
        		playHearChord(position);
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
	 * Maps a grid index to a sound ID by adding one, which relies on the sample for index i being
	 * the (i + 1)th one loaded. For example, position 0 (A) plays sound ID 1.
	 */
	public void playHearChord(int chord) {
		
		soundPool.play(chord+1, leftVolume, rightVolume, priority, no_loop, normal_playback_rate);

	}

}
