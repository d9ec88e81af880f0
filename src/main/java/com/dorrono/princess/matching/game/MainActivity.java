/*
 * A menu screen that starts one of three game modes. onCreate makes this activity the click
 * listener of all three buttons, and onClick picks the mode to start from the id of the view that
 * was tapped.
 */
package com.dorrono.princess.matching.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

public class MainActivity extends Activity implements OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		findViewById(R.id.easyBtn).setOnClickListener(this);
		findViewById(R.id.hardBtn).setOnClickListener(this);
		findViewById(R.id.timedBtn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// An id that matches none of the three cases falls through the switch and starts nothing.
		switch (v.getId()) {
		case R.id.easyBtn:
			startActivity(new Intent(this, Easy.class));
			break;
		case R.id.hardBtn:
			startActivity(new Intent(this, Hard.class));
			break;
		case R.id.timedBtn:
			startActivity(new Intent(this, Timed.class));
			break;
		}
	}
}
